/*
 * Fills one not-received order row from its bindable values. Each setter stores its value, sets
 * its own bit in mDirtyFlags, notifies property observers and asks for a rebind. executeBindings
 * later copies and clears the bits and updates only the views whose inputs changed. Bit 0x40, set
 * by invalidateAll from the constructor, makes every view update once. The near flag decides
 * whether the distance text is shown, and the description is rendered as HTML. Every read or
 * change of mDirtyFlags happens inside a block synchronized on the binding.
 */
package com.un.receivingOrders.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.un.receivingOrders.BR;
import com.un.receivingOrders.R;
import com.un.receivingOrders.ui.widget.TopRoundImageView;

public class ItemOrderNotReceivedBindingImpl extends ItemOrderNotReceivedBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // ivIcon and tvPriceTip are found by id into slots 5 and 6. Slots 1 to 4 hold tvDesc,
        // tvPrice, tvCellName and tvDistance, and slot 0 holds the root, so mapBindings fills 7
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 5);
        sViewsWithIds.put(R.id.tvPriceTip, 6);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvCellName;
    @NonNull
    public final TextView tvDistance;

    public ItemOrderNotReceivedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemOrderNotReceivedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TopRoundImageView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the tag each of these views carried for mapping once it sits in its field.
        this.rootLayout.setTag(null);
        this.tvCellName = (TextView) bindings[3];
        this.tvCellName.setTag(null);
        this.tvDistance = (TextView) bindings[4];
        this.tvDistance.setTag(null);
        this.tvDesc.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so the next pass refreshes
                // all views.
                mDirtyFlags = 0x40L;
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
            // Matches the id against each BR constant in turn and casts the value; a value of the
            // wrong type throws ClassCastException.
            if (BR.process == variableId) {
                setProcess((String) variable);
            }
        else if (BR.near == variableId) {
                setNear((Boolean) variable);
            }
        else if (BR.distance == variableId) {
                setDistance((String) variable);
            }
        else if (BR.desc == variableId) {
                setDesc((String) variable);
            }
        else if (BR.cellName == variableId) {
                setCellName((String) variable);
            }
        else if (BR.money == variableId) {
                setMoney((String) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCellName(@Nullable String CellName) {
        this.mCellName = CellName;
        synchronized(this) {
            // Marks cellName as changed; executeBindings tests this bit through mask 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.cellName);
        super.requestRebind();
    }
    @Override
    public void setDesc(@Nullable String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.desc);
        super.requestRebind();
    }
    @Override
    public void setDistance(@Nullable String Distance) {
        this.mDistance = Distance;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.distance);
        super.requestRebind();
    }
    @Override
    public void setMoney(@Nullable String Money) {
        this.mMoney = Money;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.money);
        super.requestRebind();
    }
    @Override
    public void setNear(@Nullable Boolean Near) {
        this.mNear = Near;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.near);
        super.requestRebind();
    }
    @Override
    public void setProcess(@Nullable String Process) {
        // Only stores the value; no bit is set, no observer is notified and no rebind is
        // requested.
        this.mProcess = Process;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean near = mNear;
        java.lang.String distance = mDistance;
        java.lang.String desc = mDesc;
        java.lang.String cellName = mCellName;
        java.lang.String money = mMoney;

        int tvDistanceVISIBLEtvDistanceGONE = 0;
        java.lang.String descDescEmpty1 = null;
        boolean descDescEmpty = false;
        boolean nearBoolean = false;

        // Runs when near changed (0x2) or on a full rebind (0x40). safeUnbox turns null into
        // false, and the flag picks VISIBLE or GONE; for example, near null gives GONE and removes
        // tvDistance from the layout.
        if ((dirtyFlags & 0x42L) != 0) {


                    // read near
                    nearBoolean = ViewDataBinding.safeUnbox(near);
                if((dirtyFlags & 0x42L) != 0) {
                    if(nearBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read near ? View.VISIBLE : View.GONE
                tvDistanceVISIBLEtvDistanceGONE = ((nearBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs when desc changed (0x8) or on a full rebind; a null desc becomes the empty string,
        // so Html.fromHtml always receives a string.
        if ((dirtyFlags & 0x48L) != 0) {

                // read desc == null
                descDescEmpty = (desc) == (null);
                if((dirtyFlags & 0x48L) != 0) {
                    if(descDescEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read desc == null ? "" : desc
                descDescEmpty1 = ((descDescEmpty) ? ("") : (desc));
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Parses desc as HTML, so for example "<b>2 km</b>" shows as bold text rather than as
            // tags.
            TextViewBindingAdapter.setText(this.tvDesc, Html.fromHtml(descDescEmpty1));
        }
        // Each view is set only if its variable's bit or 0x40 is present. After only setCellName,
        // dirtyFlags is 0x10, and 0x10 & 0x50 is nonzero while every other test gives zero, so
        // only tvCellName changes.
        if ((dirtyFlags & 0x50L) != 0) {

            TextViewBindingAdapter.setText(this.tvCellName, cellName);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            TextViewBindingAdapter.setText(this.tvDistance, distance);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Visibility comes from near and the text from distance, so the two are updated under
            // separate masks.
            this.tvDistance.setVisibility(tvDistanceVISIBLEtvDistanceGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(this.tvPrice, money);
        }
    }
    // dirty flag: 0x2 near, 0x4 distance, 0x8 desc, 0x10 cellName, 0x20 money, 0x40 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
