/*
 * Binds the order-details screen's views to ten string and boolean variables, and tracks which
 * ones changed in a bit mask so that only the affected views are updated. Each setter stores its
 * value, sets its own bit under the object lock and schedules a rebind. Later, executeBindings
 * snapshots and clears the mask, derives texts and GONE/VISIBLE states for the dirty groups,
 * writes them to the views, and then runs the included layout's bindings. A full invalidation sets
 * bit 0x800, which every update group also tests, so the first pass after construction writes
 * every bound view. The included inGate binding shares invalidation, pending-work checks and the
 * lifecycle owner with this one.
 */
package com.un.receivingOrders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.un.receivingOrders.BR;
import com.un.receivingOrders.R;

public class ActivityOrdersDetailsBindingImpl extends ActivityOrdersDetailsBinding {

    /**
     * Declares one included layout: slot 2 (clContent) contains layout_file_template, whose own
     * binding object fills slot 14 of the bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to fixed slots 15 to 23 of the
     * bindings array. The constructor reads those same slot numbers, so the map and the
     * constructor must change together.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 24 matches the slot count passed to mapBindings in the two-argument
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(2, 
            new String[] {"layout_file_template"},
            new int[] {14},
            new int[] {R.layout.layout_file_template});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCustomerService, 15);
        sViewsWithIds.put(R.id.ivShare, 16);
        sViewsWithIds.put(R.id.svContent, 17);
        sViewsWithIds.put(R.id.leftPadding, 18);
        sViewsWithIds.put(R.id.rightPadding, 19);
        sViewsWithIds.put(R.id.tvContext, 20);
        sViewsWithIds.put(R.id.vLine, 21);
        sViewsWithIds.put(R.id.rvList, 22);
        sViewsWithIds.put(R.id.contentBottomLine, 23);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final android.widget.TextView tvUnitUploadProgress;
    @NonNull
    public final android.widget.LinearLayout llAmountReceived;
    @NonNull
    public final android.widget.TextView tvAmountReceived;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvAdopt;

    /**
     * Inflation entry point: mapBindings walks the view tree under root, fills a 24-entry array by
     * slot number, and hands it to the three-argument constructor.
     */
    public ActivityOrdersDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Reads views out of the slot array by index. The 1 passed to super is the number of observed
     * local fields, and the only one is the included inGate binding with local field id 0.
     */
    public ActivityOrdersDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (com.un.receivingOrders.databinding.LayoutFileTemplateBinding) bindings[14]
            , (com.un.base.ui.widget.view.RoundImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[21]
            );
        // Each setTag(null) clears the layout tag that mapBindings used to locate that view.
        this.btnGrabbingOrders.setTag(null);
        // Registers inGate as a contained binding, so its rebinds run through this binding.
        setContainedBinding(this.inGate);
        this.ivContentImage.setTag(null);
        this.llUploaded.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvUnitUploadProgress = (android.widget.TextView) bindings[10];
        this.tvUnitUploadProgress.setTag(null);
        this.llAmountReceived = (android.widget.LinearLayout) bindings[12];
        this.llAmountReceived.setTag(null);
        this.tvAmountReceived = (android.widget.TextView) bindings[13];
        this.tvAmountReceived.setTag(null);
        this.clContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.clContent.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[6];
        this.tvTime.setTag(null);
        this.tvAdopt = (android.widget.TextView) bindings[9];
        this.tvAdopt.setTag(null);
        this.standardTitleHeadLayout.setTag(null);
        this.textView.setTag(null);
        this.tvGateName.setTag(null);
        this.tvOrdersTitle.setTag(null);
        // Associates root with this binding object, so lookups by the root view return it.
        setRootTag(root);
        // Starts with every group dirty, so the first executeBindings writes all values, nulls
        // included.
        invalidateAll();
    }

    /**
     * Overwrites the mask with the full-refresh bit 0x800 instead of OR-ing it in, because every
     * update group in executeBindings tests that bit. The included binding is invalidated as well
     * before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        inGate.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's mask is nonzero or when inGate has pending work of
     * its own. The lock covers only the read of the shared mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inGate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching setter and casts the value. A value of the
     * wrong type throws ClassCastException, and an unknown id changes nothing and returns false.
     * Example: BR.adopt with Boolean.TRUE calls setAdopt and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.amountReceived == variableId) {
            setAmountReceived((String) variable);
        }
        else if (BR.submitBtnName == variableId) {
            setSubmitBtnName((String) variable);
        }
        else if (BR.unitUploadProgress == variableId) {
            setUnitUploadProgress((String) variable);
        }
        else if (BR.contentImageUrl == variableId) {
            setContentImageUrl((String) variable);
        }
        else if (BR.memory == variableId) {
            setMemory((String) variable);
        }
        else if (BR.contentText == variableId) {
            setContentText((String) variable);
        }
        else if (BR.gateName == variableId) {
            setGateName((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.adopt == variableId) {
            setAdopt((Boolean) variable);
        }
        else if (BR.time == variableId) {
            setTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every bindable setter follows the same order: store the value, set its own mask bit under
     * the lock (0x2 here), notify property observers, then schedule a rebind. The views are not
     * touched until executeBindings runs.
     */
    @Override
    public void setAmountReceived(@Nullable String AmountReceived) {
        this.mAmountReceived = AmountReceived;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.amountReceived);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives both the text and the visibility of btnGrabbingOrders.
     */
    @Override
    public void setSubmitBtnName(@Nullable String submitBtnName) {
        this.mSubmitBtnName = submitBtnName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.submitBtnName);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives the progress text and the visibility of llUploaded.
     */
    @Override
    public void setUnitUploadProgress(@Nullable String unitUploadProgress) {
        this.mUnitUploadProgress = unitUploadProgress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.unitUploadProgress);
        super.requestRebind();
    }
    /**
     * Bit 0x10 triggers image loading into ivContentImage.
     */
    @Override
    public void setContentImageUrl(@Nullable String contentImageUrl) {
        this.mContentImageUrl = contentImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.contentImageUrl);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives the prefixed text shown in textView.
     */
    @Override
    public void setMemory(@Nullable String memory) {
        this.mMemory = memory;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.memory);
        super.requestRebind();
    }
    @Override
    public void setContentText(@Nullable String contentText) {
        // not bound to any view, only stored
        this.mContentText = contentText;
    }
    /**
     * Bit 0x80 drives tvGateName and the visibility of the included inGate root together.
     */
    @Override
    public void setGateName(@Nullable String gateName) {
        this.mGateName = gateName;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.gateName);
        super.requestRebind();
    }
    /**
     * Bit 0x100 drives tvOrdersTitle.
     */
    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    /**
     * Bit 0x200 selects one of two fixed labels for tvAdopt.
     */
    @Override
    public void setAdopt(@Nullable Boolean adopt) {
        this.mAdopt = adopt;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.adopt);
        super.requestRebind();
    }
    /**
     * Bit 0x400 drives the prefixed countdown text and its visibility.
     */
    @Override
    public void setTime(@Nullable String time) {
        this.mTime = time;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    /**
     * Passes the same owner to inGate, so both bindings observe data against one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inGate.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is inGate; any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInGate((com.un.receivingOrders.databinding.LayoutFileTemplateBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) on inGate sets bit 0x1 and returns true. A change to a
     * single property of inGate returns false.
     */
    public final boolean onChangeInGate(com.un.receivingOrders.databinding.LayoutFileTemplateBinding InGate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock, so a setter running meanwhile sets bits for the
     * next pass instead of losing them. Everything after that works only from the local copy and
     * from local snapshots of the fields.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amountReceived = mAmountReceived;
        java.lang.String submitBtnName = mSubmitBtnName;
        java.lang.String unitUploadProgress = mUnitUploadProgress;
        java.lang.String contentImageUrl = mContentImageUrl;
        java.lang.String memory = mMemory;
        java.lang.String gateName = mGateName;
        java.lang.String title = mTitle;
        java.lang.Boolean adopt = mAdopt;
        java.lang.String time = mTime;
        // Defaults for the derived values. Each is overwritten only when its group's bit is set,
        // and it reaches a view only under that same mask.
        int viewGONEViewVISIBLEAmountReceivedIsEmpty = 0;
        boolean amountReceivedIsEmpty = false;
        java.lang.String stringValueOfMemory = null;
        java.lang.String stringValueOfAmountReceived = null;
        int viewGONEViewVISIBLEGateNameIsEmpty = 0;
        java.lang.String stringTime = null;
        boolean submitBtnNameIsEmpty = false;
        int viewGONEViewVISIBLEUnitUploadProgressIsEmpty = 0;
        int viewGONEViewVISIBLESubmitBtnNameIsEmpty = 0;
        boolean timeIsEmpty = false;
        boolean unitUploadProgressIsEmpty = false;
        java.lang.String adoptText = null;
        boolean gateNameIsEmpty = false;
        int viewGONEViewVISIBLETimeIsEmpty = 0;
        boolean adoptValue = false;

        // Mask 0x802 means the amount bit or the full-refresh bit. A null amount counts as not
        // empty, so the row stays VISIBLE and shows the prefix followed by the text null. An empty
        // string hides llAmountReceived. Example: "12" gives the prefix plus 12, and the row is
        // VISIBLE.
        if ((dirtyFlags & 0x802L) != 0) {
            // read ("￥") + (amountReceived)
            stringValueOfAmountReceived = "￥" + amountReceived;


            // read amountReceived.isEmpty()
            amountReceivedIsEmpty = ((amountReceived) != null) ? amountReceived.isEmpty() : false;
            if((dirtyFlags & 0x802L) != 0) {
                if(amountReceivedIsEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


            // read amountReceivedIsEmpty ? View.GONE : View.VISIBLE
            viewGONEViewVISIBLEAmountReceivedIsEmpty = ((amountReceivedIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // An empty button name hides btnGrabbingOrders. A null name counts as not empty and leaves
        // the button VISIBLE.
        if ((dirtyFlags & 0x804L) != 0) {
            // read submitBtnName.isEmpty()
            submitBtnNameIsEmpty = ((submitBtnName) != null) ? submitBtnName.isEmpty() : false;
            if((dirtyFlags & 0x804L) != 0) {
                if(submitBtnNameIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read submitBtnNameIsEmpty ? View.GONE : View.VISIBLE
            viewGONEViewVISIBLESubmitBtnNameIsEmpty = ((submitBtnNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Applies the same empty test to the upload progress, but the result controls llUploaded
        // rather than the TextView that receives the text.
        if ((dirtyFlags & 0x808L) != 0) {
            // read unitUploadProgress.isEmpty()
            unitUploadProgressIsEmpty = ((unitUploadProgress) != null) ? unitUploadProgress.isEmpty() : false;
            if((dirtyFlags & 0x808L) != 0) {
                if(unitUploadProgressIsEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


            // read unitUploadProgressIsEmpty ? View.GONE : View.VISIBLE
            viewGONEViewVISIBLEUnitUploadProgressIsEmpty = ((unitUploadProgressIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Memory gets a fixed prefix with no empty check, so an empty value still shows the prefix
        // on its own.
        if ((dirtyFlags & 0x820L) != 0) {
            // read ("价值 ￥") + (memory)
            stringValueOfMemory = "价值 ￥" + memory;
        }
        // One GONE/VISIBLE result is shared by tvGateName and the inGate root, so both hide
        // together when the gate name is an empty string.
        if ((dirtyFlags & 0x880L) != 0) {
            // read gateName.isEmpty()
            gateNameIsEmpty = ((gateName) != null) ? gateName.isEmpty() : false;
            if((dirtyFlags & 0x880L) != 0) {
                if(gateNameIsEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


            // read gateNameIsEmpty ? View.GONE : View.VISIBLE
            viewGONEViewVISIBLEGateNameIsEmpty = ((gateNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null adopt is treated as false and selects the second label; only Boolean.TRUE selects
        // the first.
        if ((dirtyFlags & 0xa00L) != 0) {
            // read adopt != null ? adopt : false
            adoptValue = ((adopt != null) ? (adopt) : false);
            if((dirtyFlags & 0xa00L) != 0) {
                if(adoptValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


            // read adoptValue ? "已通过" : "已上传"
            adoptText = ((adoptValue) ? ("已通过") : ("已上传"));
        }
        // Time gets both a prefixed text and a visibility. An empty string hides tvTime, while
        // null keeps it visible with the prefix followed by the text null.
        if ((dirtyFlags & 0xc00L) != 0) {
            // read time.isEmpty()
            timeIsEmpty = ((time) != null) ? time.isEmpty() : false;
            if((dirtyFlags & 0xc00L) != 0) {
                if(timeIsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


            // read ("订单倒计时：") + (time)
            stringTime = "订单倒计时：" + time;


            // read timeIsEmpty ? View.GONE : View.VISIBLE
            viewGONEViewVISIBLETimeIsEmpty = ((timeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // View writes follow, each under the same mask that computed its value, so no view
        // receives a default left over from a skipped group.
        if ((dirtyFlags & 0x804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGrabbingOrders, submitBtnName);
            this.btnGrabbingOrders.setVisibility(viewGONEViewVISIBLESubmitBtnNameIsEmpty);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            this.inGate.getRoot().setVisibility(viewGONEViewVISIBLEGateNameIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGateName, gateName);
            this.tvGateName.setVisibility(viewGONEViewVISIBLEGateNameIsEmpty);
        }
        // Only the URL varies; every other loadImage argument is fixed at null or false.
        if ((dirtyFlags & 0x810L) != 0) {
            com.un.base.utils.ImageViewXMLKt.loadImage(this.ivContentImage, contentImageUrl, null, null, null, false, false, null);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            this.llUploaded.setVisibility(viewGONEViewVISIBLEUnitUploadProgressIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitUploadProgress, unitUploadProgress);
        }
        // Runs only on a full refresh, so the two NotchKt calls on clRoot and
        // standardTitleHeadLayout happen once per invalidateAll and not on each variable change.
        if ((dirtyFlags & 0x800L) != 0) {
            com.un.base.ui.widget.utils.NotchKt.setViewVirtualKey(this.clRoot, true);
            com.un.base.ui.widget.utils.NotchKt.setViewStatusBarHeight(this.standardTitleHeadLayout, true);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            this.llAmountReceived.setVisibility(viewGONEViewVISIBLEAmountReceivedIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountReceived, stringValueOfAmountReceived);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, stringTime);
            this.tvTime.setVisibility(viewGONEViewVISIBLETimeIsEmpty);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdopt, adoptText);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, stringValueOfMemory);
        }
        // Mask 0x900 means the title bit or the full-refresh bit.
        if ((dirtyFlags & 0x900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrdersTitle, title);
        }
        // Flushes inGate's own pending bindings after this binding's views are written, so the
        // included layout is brought up to date in the same pass.
        executeBindingsOn(inGate);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
