/*
 * Holds typed references to eight views of the map test layout, including an AMap MapView, a
 * search EditText and a RecyclerView of results. It also offers static inflate and bind entry
 * points. The short overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those inflate or bind R.layout.activity_test_a_map through
 * ViewDataBinding, and the library picks the concrete binding object from that layout.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.brirolor.meiguanggong.R;

public abstract class ActivityTestAMapBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final EditText mapBigEdit;

    @NonNull
    public final RecyclerView mapBigRecycler;

    @NonNull
    public final LinearLayout mapBigSearch;

    @NonNull
    public final ImageView mapBigSearchBack;

    @NonNull
    public final RelativeLayout mapSearch;

    @NonNull
    public final LinearLayout mapSmallSearch;

    @NonNull
    public final MapView mapView;

    /**
     * A subclass passes in the views it located in the inflated tree. _localFieldCount is the
     * number of observable fields tracked, and the Impl passes 0.
     */
    public ActivityTestAMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backImg, EditText mapBigEdit, RecyclerView mapBigRecycler,
            LinearLayout mapBigSearch, ImageView mapBigSearchBack, RelativeLayout mapSearch,
            LinearLayout mapSmallSearch, MapView mapView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImg = backImg;
        this.mapBigEdit = mapBigEdit;
        this.mapBigRecycler = mapBigRecycler;
        this.mapBigSearch = mapBigSearch;
        this.mapBigSearchBack = mapBigSearchBack;
        this.mapSearch = mapSearch;
        this.mapSmallSearch = mapSmallSearch;
        this.mapView = mapView;
    }

    @NonNull
    public static ActivityTestAMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTestAMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned tree is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTestAMapBinding bind(@NonNull View view) {
        // The view must come from activity_test_a_map, because the layout id selects the binding
        // class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTestAMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root as a child.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_test_a_map, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityTestAMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and no attach gives a detached tree, for example one a caller can
        // pass to setContentView.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_test_a_map, null, false, component);
    }

    @Deprecated
    public static ActivityTestAMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_test_a_map, since bind
        // looks up the binding by that layout id.
        return (ActivityTestAMapBinding)bind(component, view, R.layout.activity_test_a_map);
    }
}
