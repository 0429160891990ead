/*
 * Holds typed references to the views of the face-data layout. These are an image with retake and
 * delete texts, a question icon, a Switch, a no-feeling row, and an add-family entry with its
 * icon, image, text and a RecyclerView. Static inflate and bind methods create or attach a binding
 * for R.layout.activity_face_data. The short overloads fetch DataBindingUtil's default component
 * and forward to the deprecated ones, which pass the layout id to ViewDataBinding. There are no
 * bindable variables, so callers set every view directly through these fields.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.meiguanggong.R;

public abstract class ActivityFaceDataBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addFamilyEnter;
    @NonNull
    public final RecyclerView addFamilyFaceRecycler;
    @NonNull
    public final ImageView addFamilyIcon;
    @NonNull
    public final ImageView addFamilyImg;
    @NonNull
    public final TextView addFamilyText;
    @NonNull
    public final ImageView faceImg;
    @NonNull
    public final LinearLayout faceNoFeelingLinear;
    @NonNull
    public final TextView facePhotoAgain;
    @NonNull
    public final TextView facePhotoDelete;
    @NonNull
    public final ImageView faceQuestion;
    @NonNull
    public final Switch switchFace;

    public ActivityFaceDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout addFamilyEnter
        , RecyclerView addFamilyFaceRecycler
        , ImageView addFamilyIcon
        , ImageView addFamilyImg
        , TextView addFamilyText
        , ImageView faceImg
        , LinearLayout faceNoFeelingLinear
        , TextView facePhotoAgain
        , TextView facePhotoDelete
        , ImageView faceQuestion
        , Switch switchFace
    ) {
        // Each view is stored as given, and the field order matches the parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.addFamilyEnter = addFamilyEnter;
        this.addFamilyFaceRecycler = addFamilyFaceRecycler;
        this.addFamilyIcon = addFamilyIcon;
        this.addFamilyImg = addFamilyImg;
        this.addFamilyText = addFamilyText;
        this.faceImg = faceImg;
        this.faceNoFeelingLinear = faceNoFeelingLinear;
        this.facePhotoAgain = facePhotoAgain;
        this.facePhotoDelete = facePhotoDelete;
        this.faceQuestion = faceQuestion;
        this.switchFace = switchFace;
    }
    @NonNull
    public static ActivityFaceDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root at once. When it is false,
        // root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFaceDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFaceDataBinding bind(@NonNull View view) {
        // The view must be the root of an activity_face_data layout for the lookup to yield this
        // binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFaceDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_face_data, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityFaceDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater ignores the root element's layout attributes, so the
        // returned tree is detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_face_data, null, false, component);
    }
    @Deprecated
    public static ActivityFaceDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns a general ViewDataBinding.
        return (ActivityFaceDataBinding)bind(component, view, R.layout.activity_face_data);
    }
}
