/*
 * Binds a household-editing screen to five variables: an Integer sex, a
 * HouseholdDetailViewModel.HouseholdInfo record, an Integer pattern, an Integer householdType and
 * a Boolean delJurisdiction. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the object lock and
 * updates only the views whose inputs changed. The phone and name EditTexts are two-way: their
 * text watchers copy typed text back into the current HouseholdInfo. Bit 0x20 marks a full rebind.
 * invalidateAll sets it, and only that bit attaches the watchers and adjusts the title for the
 * status bar.
 */
package com.un.property.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.un.property.BR;
import com.un.property.R;
import com.un.property.vm.HouseholdDetailViewModel;

public class ActivityNewHouseholdBindingImpl extends ActivityNewHouseholdBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 15 to 33 in the 34-slot
        // array built by mapBindings. Slots 0 to 14 are the views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvContactInformation, 15);
        sViewsWithIds.put(R.id.vLine1, 16);
        sViewsWithIds.put(R.id.tvClickOpenCamera, 17);
        sViewsWithIds.put(R.id.tvClickOpenCameraDesc, 18);
        sViewsWithIds.put(R.id.vOpenFace, 19);
        sViewsWithIds.put(R.id.vLine2, 20);
        sViewsWithIds.put(R.id.tvPropertySelectRoom, 21);
        sViewsWithIds.put(R.id.vLine3, 22);
        sViewsWithIds.put(R.id.tvHouseholdType, 23);
        sViewsWithIds.put(R.id.vLine4, 24);
        sViewsWithIds.put(R.id.tvUserName, 25);
        sViewsWithIds.put(R.id.vLine5, 26);
        sViewsWithIds.put(R.id.tvSex, 27);
        sViewsWithIds.put(R.id.vLine6, 28);
        sViewsWithIds.put(R.id.clSelectTime, 29);
        sViewsWithIds.put(R.id.tvTermOfValidity, 30);
        sViewsWithIds.put(R.id.tvStartAndEndTime, 31);
        sViewsWithIds.put(R.id.vLine7, 32);
        sViewsWithIds.put(R.id.btnSave, 33);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Face hint image from slot 6. executeBindings hides it when pattern is 1 and shows it for any
     * other value, including null.
     */
    @NonNull
    public final android.widget.ImageView ivOpenFaceHint;
    // listeners
    public InverseBindingListener phoneChangedListener = new InverseBindingListener() {
        // Runs when the text of etContactInformation changes, once the watcher is attached. It
        // reads the current text and passes it to setPhone on whatever HouseholdInfo mData holds
        // at that moment, so replacing mData sends later edits to the new record.
        @Override
        public void onChange() {
            // Inverse of data.phone
            //         is data.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContactInformation);
            // data
            HouseholdDetailViewModel.HouseholdInfo data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            // With no HouseholdInfo bound, the typed text is dropped and stored nowhere.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setPhone(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Works like phoneChangedListener: it copies the text of etUserName into setName of the
     * current HouseholdInfo and ignores edits while mData is null.
     */
    public InverseBindingListener nameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.name
            //         is data.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUserName);
            // data
            HouseholdDetailViewModel.HouseholdInfo data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setName(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * Builds the 34-slot view array from the inflated root and hands it to the array constructor.
     */
    public ActivityNewHouseholdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the views to the base class in the order of its parameters. A wrong slot index here
     * would cast the wrong view and fail with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public ActivityNewHouseholdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[33]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.EditText) bindings[2]
            , (com.brirolor.meiguanggong.widgets.ContainsEmojiEditText) bindings[10]
            , (com.un.base.ui.widget.StandardTitleHeadLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Space) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[19]
            );
        // Empties each bound view's tag once the view has been located in the array.
        this.btnDel.setTag(null);
        this.cbFemale.setTag(null);
        this.cbHousehold.setTag(null);
        this.cbMale.setTag(null);
        this.cbNonHousehold.setTag(null);
        this.cbTenant.setTag(null);
        this.clSelectRoom.setTag(null);
        this.etContactInformation.setTag(null);
        this.etUserName.setTag(null);
        this.hTitle.setTag(null);
        this.ivPhoto.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivOpenFaceHint = (android.widget.ImageView) bindings[6];
        this.ivOpenFaceHint.setTag(null);
        this.sInterval.setTag(null);
        this.tvAddress.setTag(null);
        setRootTag(root);
        // Queues the first bind. Every view-update mask in executeBindings includes 0x20, so that
        // first pass sets every view and attaches the text watchers.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than ORing into them. 0x20 alone is enough because each view-update
     * check in executeBindings includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any setter or invalidateAll has set a bit that executeBindings has not yet
     * cleared.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching setter and returns false for ids this layout
     * does not use. A value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.sex == variableId) {
            setSex((java.lang.Integer) variable);
        }
        else if (BR.data == variableId) {
            setData((com.un.property.vm.HouseholdDetailViewModel.HouseholdInfo) variable);
        }
        else if (BR.pattern == variableId) {
            setPattern((java.lang.Integer) variable);
        }
        else if (BR.householdType == variableId) {
            setHouseholdType((java.lang.Integer) variable);
        }
        else if (BR.delJurisdiction == variableId) {
            setDelJurisdiction((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the value, set its own bit under the lock, notify
     * observers of the BR property, then request a rebind so the next pass reaches the views. Sex
     * uses bit 0x1.
     */
    @Override
    public void setSex(@Nullable java.lang.Integer Sex) {
        this.mSex = Sex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sex);
        super.requestRebind();
    }
    /**
     * Bit 0x2 covers the four text and image bindings taken from the record. The inverse listeners
     * read mData directly, so they switch to the new record at once, before any rebind runs.
     */
    @Override
    public void setData(@Nullable com.un.property.vm.HouseholdDetailViewModel.HouseholdInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives more views than any other input: the enabled state of two controls, two
     * visibilities and, together with delJurisdiction, the delete button.
     */
    @Override
    public void setPattern(@Nullable Integer Pattern) {
        this.mPattern = Pattern;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pattern);
        super.requestRebind();
    }
    @Override
    public void setHouseholdType(@Nullable Integer HouseholdType) {
        this.mHouseholdType = HouseholdType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.householdType);
        super.requestRebind();
    }
    /**
     * Bit 0x10 only reaches btnDel, and executeBindings reads the value only when pattern is not
     * 0.
     */
    @Override
    public void setDelJurisdiction(@Nullable Boolean DelJurisdiction) {
        this.mDelJurisdiction = DelJurisdiction;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.delJurisdiction);
        super.requestRebind();
    }

    /**
     * The base was given a local field count of 0, so no observable fields are tracked and there
     * is nothing to react to here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Computes every derived value first and writes to the views afterwards. Each step is guarded
     * by a mask of the bits it depends on plus 0x20. The derived bits from 0x40 up are ORed into
     * the local copy only and never stored in mDirtyFlags.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits atomically. A setter running during this pass
        // therefore sets fresh bits that trigger another pass, and no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer sex = mSex;
        boolean sexBoolean1 = false;
        boolean sexBoolean2 = false;
        com.un.property.vm.HouseholdDetailViewModel.HouseholdInfo data = mData;
        java.lang.String dataPhone = null;
        java.lang.Integer pattern = mPattern;
        boolean patternInt1 = false;
        boolean patternInt0 = false;
        java.lang.String dataPhotoUrl = null;
        java.lang.Integer householdType = mHouseholdType;
        boolean householdTypeInt2 = false;
        int intervalVisibility = 0;
        int openFaceHintVisibility = 0;
        java.lang.Boolean delJurisdiction = mDelJurisdiction;
        boolean delJurisdictionBoolean0 = false;
        java.lang.String dataName = null;
        boolean householdTypeInt0 = false;
        boolean householdTypeInt1 = false;
        java.lang.String dataRoomPathName = null;
        int delVisibility = 0;

        // safeUnbox turns a null Integer into 0, so a null sex leaves both sex buttons unchecked.
        // Sex 1 checks cbFemale and sex 2 checks cbMale.
        if ((dirtyFlags & 0x21L) != 0) {



                    // read sex == 1
                    sexBoolean1 = (androidx.databinding.ViewDataBinding.safeUnbox(sex)) == (1);
                    // read sex == 2
                    sexBoolean2 = (androidx.databinding.ViewDataBinding.safeUnbox(sex)) == (2);
        }
        // With a null record the four strings stay null and are still pushed to the views below.
        if ((dirtyFlags & 0x22L) != 0) {



            if (data != null) {
                    // read data.phone
                    dataPhone = data.getPhone();
                    // read data.photoUrl
                    dataPhotoUrl = data.getPhotoUrl();
                    // read data.roomPathName
                    dataRoomPathName = data.getRoomPathName();
                    // read data.name
                    dataName = data.getName();
            }
        }
        // Handles pattern and delJurisdiction together. A null pattern unboxes to 0 and counts as
        // pattern 0.
        if ((dirtyFlags & 0x34L) != 0) {



                    // read pattern == 0
                    patternInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(pattern)) == (0);
            if ((dirtyFlags & 0x34L) != 0) {
                if (patternInt0) {
                        // Setting 0x40 here when pattern is not 0 is what lets the delJurisdiction
                        // read further down run, so this step must come before it.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (patternInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Example: pattern 0 hides sInterval and shows ivOpenFaceHint. Pattern 1 shows
            // sInterval and hides ivOpenFaceHint. Any other value, such as 2, shows both.
            if ((dirtyFlags & 0x24L) != 0) {
                        // read pattern == 0 ? GONE : VISIBLE
                if (patternInt0) { intervalVisibility = android.view.ViewGroup.GONE; } else { intervalVisibility = android.view.ViewGroup.VISIBLE; }
                    // read pattern == 1
                    patternInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(pattern)) == (1);
            if ((dirtyFlags & 0x24L) != 0) {
                if (patternInt1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                        // read pattern == 1 ? GONE : VISIBLE
                if (patternInt1) { openFaceHintVisibility = android.view.ViewGroup.GONE; } else { openFaceHintVisibility = android.view.ViewGroup.VISIBLE; }
            }
        }
        // A null householdType unboxes to 0, so cbNonHousehold ends up checked. Type 1 checks
        // cbHousehold and type 2 checks cbTenant.
        if ((dirtyFlags & 0x28L) != 0) {



                    // read householdType == 2
                    householdTypeInt2 = (androidx.databinding.ViewDataBinding.safeUnbox(householdType)) == (2);
                    // read householdType == 0
                    householdTypeInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(householdType)) == (0);
                    // read householdType == 1
                    householdTypeInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(householdType)) == (1);
        }
        // Runs only when pattern is not 0. A null delJurisdiction unboxes to false, which makes
        // this true and hides the delete button.
        if ((dirtyFlags & 0x40L) != 0) {



                    // read !delJurisdiction
                    delJurisdictionBoolean0 = !(androidx.databinding.ViewDataBinding.safeUnbox(delJurisdiction));
        }
        // Combines both inputs: btnDel is visible only when pattern is not 0 and delJurisdiction
        // is true. Example: pattern 1 with true gives false here and VISIBLE. Pattern 0 gives true
        // and GONE, whatever delJurisdiction is.
        if ((dirtyFlags & 0x34L) != 0) {



                    // read pattern == 0 ? true : !delJurisdiction
                    delJurisdictionBoolean0 = (patternInt0) ? (true) : (delJurisdictionBoolean0);
            if ((dirtyFlags & 0x34L) != 0) {
                if (delJurisdictionBoolean0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                    delVisibility = (delJurisdictionBoolean0) ? (android.view.ViewGroup.GONE) : (android.view.ViewGroup.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            this.btnDel.setVisibility(delVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbFemale, sexBoolean1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbMale, sexBoolean2);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbHousehold, householdTypeInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNonHousehold, householdTypeInt0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTenant, householdTypeInt2);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Room selection and the phone field are enabled only when pattern is 0 or null. The
            // name field has no such restriction.
            this.clSelectRoom.setEnabled(patternInt0);
            this.etContactInformation.setEnabled(patternInt0);
            this.ivOpenFaceHint.setVisibility(openFaceHintVisibility);
            this.sInterval.setVisibility(intervalVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContactInformation, dataPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserName, dataName);
            // Loads the photo URL into ivPhoto, with the camera drawable as the last argument and
            // fixed values for the others.
            com.un.base.utils.ImageViewXMLKt.loadImage(this.ivPhoto, dataPhotoUrl, -1, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, false, false, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPhoto.getContext(), R.drawable.ic_property_camera));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, dataRoomPathName);
        }
        // Runs only on a full rebind. It attaches the two inverse listeners as after-change
        // watchers and sets hTitle for the status bar height, so later rebinds triggered by
        // setters leave these alone.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContactInformation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameChangedListener);
            com.un.base.ui.widget.utils.NotchKt.setViewStatusBarHeight(this.hTitle, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sex
        flag 1 (0x2L): data
        flag 2 (0x4L): pattern
        flag 3 (0x8L): householdType
        flag 4 (0x10L): delJurisdiction
        flag 5 (0x20L): null
        flag 6 (0x40L): pattern != 0
        flag 7 (0x80L): pattern == 0
        flag 8 (0x100L): btnDel visible
        flag 9 (0x200L): btnDel gone
        flag 10 (0x400L): pattern != 1
        flag 11 (0x800L): pattern == 1
        flag 12 (0x1000L): pattern != 0, sInterval visible
        flag 13 (0x2000L): pattern == 0, sInterval gone
    flag mapping end*/
}
