/*
 * Declares the typed view fields for the edit-head-info layout and the static entry points that
 * inflate that layout or attach to a view already inflated from it. Each entry point without a
 * component argument fetches DataBindingUtil's default component and forwards to a deprecated
 * overload. That overload passes R.layout.activity_edit_head_info to ViewDataBinding, so the
 * object returned is the binding for that layout. The constructor only stores the views it
 * receives, and which view fills which field is decided by the subclass that maps the layout's
 * ids.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.widgets.ContainsEmojiEditText;

public abstract class ActivityEditHeadInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView editAvatar;
    @NonNull
    public final TextView editConfirm;
    @NonNull
    public final ContainsEmojiEditText editNickName;
    @NonNull
    public final ContainsEmojiEditText editSignature;
    @NonNull
    public final TextView tvEditNickCount;
    @NonNull
    public final TextView tvNickAllCount;
    @NonNull
    public final TextView tvSignatureAllCount;
    @NonNull
    public final TextView tvSignatureEditCount;

    public ActivityEditHeadInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView editAvatar
        , TextView editConfirm
        , ContainsEmojiEditText editNickName
        , ContainsEmojiEditText editSignature
        , TextView tvEditNickCount
        , TextView tvNickAllCount
        , TextView tvSignatureAllCount
        , TextView tvSignatureEditCount
    ) {
        // The local field count is the number of observable fields the binding tracks, and the
        // implementation passes 0 here.
        super(_bindingComponent, _root, _localFieldCount);
        this.editAvatar = editAvatar;
        this.editConfirm = editConfirm;
        this.editNickName = editNickName;
        this.editSignature = editSignature;
        this.tvEditNickCount = tvEditNickCount;
        this.tvNickAllCount = tvNickAllCount;
        this.tvSignatureAllCount = tvSignatureAllCount;
        this.tvSignatureEditCount = tvSignatureEditCount;
    }
    @NonNull
    public static ActivityEditHeadInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters. When it is true, the
        // inflated tree is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditHeadInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditHeadInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEditHeadInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityEditHeadInfoBinding>inflateInternal(inflater, R.layout.activity_edit_head_info, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityEditHeadInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, LayoutInflater ignores the root element's
        // layout attributes, so the result comes back detached.
        return androidx.databinding.ViewDataBinding.<ActivityEditHeadInfoBinding>inflateInternal(inflater, R.layout.activity_edit_head_info, null, false, component);
    }
    @Deprecated
    public static ActivityEditHeadInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of an activity_edit_head_info layout. The base bind returns a
        // general ViewDataBinding, so the cast assumes the layout id matches.
        return (ActivityEditHeadInfoBinding)bind(component, view, R.layout.activity_edit_head_info);
    }
}
