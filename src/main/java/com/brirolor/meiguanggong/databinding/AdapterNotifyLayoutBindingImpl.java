/*
 * Binds one UNMsgNotification onto a notification row. setNotification stores the object, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later snapshots and clears the flags under
 * the lock, reads the notification's fields, and derives the discard icon's visibility, a
 * formatted date and read-dependent text colors, then writes all views in one block. invalidateAll
 * sets 0x2 instead, and because every view update tests the mask 0x3, either bit redraws the whole
 * row.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.database.entity.UNMsgNotification;
import com.un.base.utils.ImageViewXMLKt;
import com.un.libunutil.DateUtil;

public class AdapterNotifyLayoutBindingImpl extends AdapterNotifyLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, every bound view is found through the binding tags the layout carries,
        // not by view id.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public AdapterNotifyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and the five bound children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AdapterNotifyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent as content 2, date 3, discard 5, picture 4 and title 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Each tag is cleared once its view is captured in a field.
        this.adapterMsgContent.setTag(null);
        this.adapterMsgDate.setTag(null);
        this.adapterMsgImgDiscard.setTag(null);
        this.adapterMsgPic.setTag(null);
        this.adapterMsgTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh that does not depend on any notification change; it
                // also replaces the all-ones initializer.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 98 is the binding id of the "notification" variable
        if (98 == variableId) {
            setNotification((com.brirolor.meiguanggong.database.entity.UNMsgNotification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable com.brirolor.meiguanggong.database.entity.UNMsgNotification Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll rather than replacing it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 98 before scheduling the rebind; the views change only
        // when executeBindings runs.
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The notification is not observed for field changes, so edits made to the object need
        // another setNotification or invalidateAll to show.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a set that arrives
            // during the pass raises a new flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below apply when notification is null: null texts, start time 0, image id
        // 0, and both booleans false.
        UNMsgNotification notification = mNotification;
        java.lang.String notificationMsgContent = null;
        java.lang.String notificationMsgTitle = null;
        boolean notificationIsdiscard = false;
        long notificationStartTime = 0;
        int notificationHeadImgResId = 0;
        boolean notificationIsreaded = false;
        java.lang.String notificationDateString = null;
        int discardVisibility = 0;
        int dateTextColor = 0;
        int titleTextColor = 0;
        int contentTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (notification != null) {
                    notificationMsgContent = notification.getMsgContent();
                    notificationMsgTitle = notification.getMsgTitle();
                    notificationIsdiscard = notification.getIsdiscard();
                    notificationStartTime = notification.getStartTime();
                    notificationHeadImgResId = notification.getHeadImgResId();
                    notificationIsreaded = notification.getIsreaded();
                }
            if((dirtyFlags & 0x3L) != 0) {
                    if(notificationIsdiscard) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(notificationIsreaded) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
            }
                // the discard mark is only shown for discarded notifications
                discardVisibility = ((notificationIsdiscard) ? (View.VISIBLE) : (View.GONE));
                // The start time is a long passed to DateUtil.long2String; a null notification
                // formats 0.
                notificationDateString = DateUtil.long2String(notificationStartTime);
                // Read rows use notify_read for date, title and content alike, and unread rows use
                // notify_date, notify_title and notify_content. For example, isreaded true gives
                // all three texts the same notify_read color.
                dateTextColor = ((notificationIsreaded) ? (getColorFromResource(adapterMsgDate, R.color.notify_read)) : (getColorFromResource(adapterMsgDate, R.color.notify_date)));
                titleTextColor = ((notificationIsreaded) ? (getColorFromResource(adapterMsgTitle, R.color.notify_read)) : (getColorFromResource(adapterMsgTitle, R.color.notify_title)));
                contentTextColor = ((notificationIsreaded) ? (getColorFromResource(adapterMsgContent, R.color.notify_read)) : (getColorFromResource(adapterMsgContent, R.color.notify_content)));
        }
        // This uses the same mask as above, so after setNotification (0x1) or invalidateAll (0x2)
        // all five views are written together; with flags 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.adapterMsgContent, notificationMsgContent);
            this.adapterMsgContent.setTextColor(contentTextColor);
            TextViewBindingAdapter.setText(this.adapterMsgDate, notificationDateString);
            this.adapterMsgDate.setTextColor(dateTextColor);
            this.adapterMsgImgDiscard.setVisibility(discardVisibility);
            // The head image is set from a resource id through ImageViewXMLKt.resImageUrl; for a
            // null notification it receives 0.
            ImageViewXMLKt.resImageUrl(this.adapterMsgPic, notificationHeadImgResId);
            TextViewBindingAdapter.setText(this.adapterMsgTitle, notificationMsgTitle);
            this.adapterMsgTitle.setTextColor(titleTextColor);
        }
    }
    // dirty flag; 0x1L: notification changed, 0x2L: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
