/*
 * Holds typed references to the views of the edit-nickname layout: a head row with title, confirm
 * text and divider, a ContainsEmojiEditText for the nickname, and two count labels. It also offers
 * static ways to inflate that layout or attach to a view already inflated from it. Overloads
 * without a component use DataBindingUtil's default one and forward to the deprecated overloads,
 * which hand R.layout.activity_edit_nickname to ViewDataBinding. The fields are final and set once
 * in the constructor, so they refer to the same views for the binding's whole life.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.widgets.ContainsEmojiEditText;
import com.un.base.ui.widget.StandardTitleHeadLayout;

public abstract class ActivityEditNicknameBinding extends ViewDataBinding {
    @NonNull
    public final TextView editConfirm;
    @NonNull
    public final ContainsEmojiEditText editNickname;
    @NonNull
    public final View lineHead;
    @NonNull
    public final RelativeLayout rlHead;
    @NonNull
    public final StandardTitleHeadLayout titleHead;
    @NonNull
    public final TextView tvAllCount;
    @NonNull
    public final TextView tvEditCount;

    public ActivityEditNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView editConfirm
        , ContainsEmojiEditText editNickname
        , View lineHead
        , RelativeLayout rlHead
        , StandardTitleHeadLayout titleHead
        , TextView tvAllCount
        , TextView tvEditCount
    ) {
        // The implementation passes 0 here, so no observable fields are registered for change
        // tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.editConfirm = editConfirm;
        this.editNickname = editNickname;
        this.lineHead = lineHead;
        this.rlHead = rlHead;
        this.titleHead = titleHead;
        this.tvAllCount = tvAllCount;
        this.tvEditCount = tvEditCount;
    }
    @NonNull
    public static ActivityEditNicknameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only lends layout parameters. When it is true, the
        // inflated tree is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditNicknameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditNicknameBinding bind(@NonNull android.view.View view) {
        // Expects the root view of an activity_edit_nickname layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEditNicknameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityEditNicknameBinding>inflateInternal(inflater, R.layout.activity_edit_nickname, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityEditNicknameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater ignores the root element's layout attributes, so the
        // view comes back detached.
        return androidx.databinding.ViewDataBinding.<ActivityEditNicknameBinding>inflateInternal(inflater, R.layout.activity_edit_nickname, null, false, component);
    }
    @Deprecated
    public static ActivityEditNicknameBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns a general ViewDataBinding.
        return (ActivityEditNicknameBinding)bind(component, view, R.layout.activity_edit_nickname);
    }
}
