/*
 * Declares the typed base for the item_iwanna layout. It holds a bindable URL string, the delete
 * ImageView, and static inflate and bind entry points that pass R.layout.item_iwanna to
 * inflateInternal or bind and cast the result. The subclass implements setUrl, which stores the
 * URL and schedules a rebind, and getUrl returns the last value set. The overloads without a
 * component use DataBindingUtil's default, and the ones that take a component are deprecated.
 */
package com.un.cityPage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.un.cityPage.R;

public abstract class ItemIwannaBinding extends ViewDataBinding {
    /**
     * Stays null until setUrl is called and holds the last URL passed to it.
     */
    @Bindable
    public String mUrl;
    @NonNull 
    public final android.widget.ImageView ivDel;
    /**
     * ivDel is the only view exposed here; the picture view and the root are held by the subclass.
     */
    public ItemIwannaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivDel
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.ivDel = ivDel;
    }

    /**
     * Implementations store the URL and mark the binding dirty so the picture reloads.
     */
    public abstract void setUrl(@Nullable java.lang.String url);

    @Nullable
    public java.lang.String getUrl() {
        return mUrl;
    }

    @NonNull 
    public static ItemIwannaBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull 
    public static ItemIwannaBinding inflate(@NonNull android.view.LayoutInflater inflater
, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root.
        return (ItemIwannaBinding) inflateInternal(inflater, R.layout.item_iwanna, null, false, bindingComponent);
    }
    @NonNull 
    public static ItemIwannaBinding inflate(@NonNull android.view.LayoutInflater inflater
, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull 
    public static ItemIwannaBinding inflate(@NonNull android.view.LayoutInflater inflater
, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent, when given, supplies layout parameters, and attachToRoot decides whether the
        // root is added to it.
        return (ItemIwannaBinding)inflateInternal(inflater, R.layout.item_iwanna, root, attachToRoot, bindingComponent);
    }
    public static ItemIwannaBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemIwannaBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
         // Wraps a view already inflated from item_iwanna instead of creating one.
         return (ItemIwannaBinding)bind(bindingComponent, view, R.layout.item_iwanna); 
    }
}
