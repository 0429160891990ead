/*
 * Declares the typed handle for the guiding fragment layout. It holds eleven final references set
 * once by the constructor: plain views, a pager2banner Banner, a StandardTitleHeadLayout title bar
 * and the binding of an included loading-page layout. Static inflate and bind overloads resolve
 * R.layout.fragment_guiding_layout. The ones without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads, which call ViewDataBinding.inflateInternal
 * or bind.
 */
package com.un.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.to.aboomy.pager2banner.Banner;
import com.un.base.R;
import com.un.base.ui.widget.StandardTitleHeadLayout;

public abstract class FragmentGuidingLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fTitleRight;
    /**
     * Typed as the pager2banner Banner, so the view at this id must be that widget or the subclass
     * cast fails.
     */
    @NonNull
    public final Banner flAdContainer;
    @NonNull
    public final FrameLayout flVideoContainer;
    @NonNull
    public final View ivLoadingBg;
    @NonNull
    public final ImageView ivTitleBackground;
    @NonNull
    public final LinearLayout llLeftElement;
    /**
     * Holds the binding of the included dialog_loading_page layout rather than a view. The
     * subclass forwards invalidation, pending checks and the lifecycle owner to it.
     */
    @NonNull
    public final DialogLoadingPageBinding loadingPage;
    @NonNull
    public final StandardTitleHeadLayout rlWebTitle;
    @NonNull
    public final ImageView tvRightImage;
    @NonNull
    public final TextView tvRightText;
    @NonNull
    public final FrameLayout webViewLayout;
    /**
     * Parameters are in alphabetical field order, and the subclass must pass its slots in that
     * same order.
     */
    public FragmentGuidingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fTitleRight
        , Banner flAdContainer
        , FrameLayout flVideoContainer
        , View ivLoadingBg
        , ImageView ivTitleBackground
        , LinearLayout llLeftElement
        , DialogLoadingPageBinding loadingPage
        , StandardTitleHeadLayout rlWebTitle
        , ImageView tvRightImage
        , TextView tvRightText
        , FrameLayout webViewLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fTitleRight = fTitleRight;
        this.flAdContainer = flAdContainer;
        this.flVideoContainer = flVideoContainer;
        this.ivLoadingBg = ivLoadingBg;
        this.ivTitleBackground = ivTitleBackground;
        this.llLeftElement = llLeftElement;
        this.loadingPage = loadingPage;
        this.rlWebTitle = rlWebTitle;
        this.tvRightImage = tvRightImage;
        this.tvRightText = tvRightText;
        this.webViewLayout = webViewLayout;
    }
    //fragment_guiding_layout
    @NonNull
    public static FragmentGuidingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends at inflateInternal with a null root and attachToRoot false, so the tree comes back
        // detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGuidingLayoutBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentGuidingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable  Object component) {
            return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guiding_layout, null, false, component);
        }
    @Deprecated
    @NonNull
    public static FragmentGuidingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
            // root and attachToRoot reach inflateInternal unchanged.
            return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guiding_layout, root, attachToRoot, component);
        }
    public static FragmentGuidingLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGuidingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding the library returns for this view under the guiding layout id.
        return (FragmentGuidingLayoutBinding) bind(component, view, R.layout.fragment_guiding_layout);
    }
}
