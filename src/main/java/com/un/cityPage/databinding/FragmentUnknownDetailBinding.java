/*
 * Gives typed entry points for the fragment_unknown_detail layout. Each inflate and bind overload
 * ends in inflateInternal or ViewDataBinding.bind with that layout id and casts the result to this
 * type. The overloads without a component use DataBindingUtil's default component, and the
 * overloads that take one are deprecated. The class declares no view fields and no variables, so
 * callers reach only the root through it.
 */
package com.un.cityPage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.un.cityPage.R;

public abstract class FragmentUnknownDetailBinding extends ViewDataBinding {
    public FragmentUnknownDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    @NonNull 
    public static FragmentUnknownDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Supplies DataBindingUtil's default component and delegates to the deprecated overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull 
    public static FragmentUnknownDetailBinding inflate(@NonNull android.view.LayoutInflater inflater
, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return (FragmentUnknownDetailBinding) inflateInternal(inflater, R.layout.fragment_unknown_detail, null, false, bindingComponent);
    }
    @NonNull 
    public static FragmentUnknownDetailBinding inflate(@NonNull android.view.LayoutInflater inflater
, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the parent through so the inflated root gets layout parameters from it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull 
    public static FragmentUnknownDetailBinding inflate(@NonNull android.view.LayoutInflater inflater
, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentUnknownDetailBinding)inflateInternal(inflater, R.layout.fragment_unknown_detail, root, attachToRoot, bindingComponent);
    }
    public static FragmentUnknownDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUnknownDetailBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
         // Wraps a view already inflated from fragment_unknown_detail instead of inflating a new
         // one.
         return (FragmentUnknownDetailBinding)bind(bindingComponent, view, R.layout.fragment_unknown_detail); 
    }
}
