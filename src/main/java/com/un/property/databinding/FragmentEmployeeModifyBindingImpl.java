/*
 * Binds an EmployeeBeanData to the employee edit form in both directions. executeBindings writes
 * the employee's name, password, mobile, account and region into five views, and three text
 * listeners copy the user's edits in etName, etPwd and etContactWay back into the same employee.
 * Setters mark bits in mDirtyFlags under this object's lock and ask for a rebind; executeBindings
 * takes and clears the bits in one locked step, then reads them to choose which views to update.
 * The constructor maps 27 views from the inflated tree and starts with a full pass.
 */
package com.un.property.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.un.property.BR;
import com.un.property.R;
import com.un.property.entity.data.EmployeeBeanData;

/**
 * Binding for fragment_employee_modify: the account and region show the employee's; name, password
 * and contact edits flow back into the employee.
 */
public class FragmentEmployeeModifyBindingImpl extends FragmentEmployeeModifyBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views bound only by id take slots 6 to 26; slots 1 to 5 are the views that carry bound
    // expressions, and slot 0 is the root.
    sViewsWithIds.put(R.id.btnPre, 6);
    sViewsWithIds.put(R.id.btnSave, 7);
    sViewsWithIds.put(R.id.ivRegion, 8);
    sViewsWithIds.put(R.id.ivReplaceAccount, 9);
    sViewsWithIds.put(R.id.ivResetPassword, 10);
    sViewsWithIds.put(R.id.ivTakePhoto, 11);
    sViewsWithIds.put(R.id.tvHintContactWay, 12);
    sViewsWithIds.put(R.id.tvHintMobile, 13);
    sViewsWithIds.put(R.id.tvHintName, 14);
    sViewsWithIds.put(R.id.tvHintPwd, 15);
    sViewsWithIds.put(R.id.tvHintRegion, 16);
    sViewsWithIds.put(R.id.tvHintTakePhotoDown, 17);
    sViewsWithIds.put(R.id.tvHintTakePhotoTop, 18);
    sViewsWithIds.put(R.id.tvTip, 19);
    sViewsWithIds.put(R.id.v1, 20);
    sViewsWithIds.put(R.id.v2, 21);
    sViewsWithIds.put(R.id.v3, 22);
    sViewsWithIds.put(R.id.v4, 23);
    sViewsWithIds.put(R.id.v5, 24);
    sViewsWithIds.put(R.id.v6, 25);
    sViewsWithIds.put(R.id.v7, 26);
  }

  /**
   * Runs when etName's text changes and stores the text as the employee's name; with no employee
   * set, the edit stays only in the view.
   */
  private final InverseBindingListener etNameAndroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      EmployeeBeanData employee = mEmployee;
      if (employee != null) {
        employee.setName(TextViewBindingAdapter.getTextString(etName));
      }
    }
  };
  private final InverseBindingListener etPwdAndroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      EmployeeBeanData employee = mEmployee;
      if (employee != null) {
        employee.setPassword(TextViewBindingAdapter.getTextString(etPwd));
      }
    }
  };
  /**
   * The contact field feeds setMobile, the same property executeBindings reads into it, so the
   * value goes both ways.
   */
  private final InverseBindingListener etContactWayAndroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      EmployeeBeanData employee = mEmployee;
      if (employee != null) {
        employee.setMobile(TextViewBindingAdapter.getTextString(etContactWay));
      }
    }
  };

  public FragmentEmployeeModifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 slots: the root, the five bound views and the 21 ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private FragmentEmployeeModifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[6]
        , (Button) bindings[7]
        , (EditText) bindings[3]
        , (EditText) bindings[1]
        , (EditText) bindings[2]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (ImageView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[19]
        , (View) bindings[20]
        , (View) bindings[21]
        , (View) bindings[22]
        , (View) bindings[23]
        , (View) bindings[24]
        , (View) bindings[25]
        , (View) bindings[26]
        );
    ((View) bindings[0]).setTag(null);
    // Clears the binding tags on the five bound views once they have been mapped.
    this.etName.setTag(null);
    this.etPwd.setTag(null);
    this.etContactWay.setTag(null);
    this.tvMobile.setTag(null);
    this.tvRegion.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 asks for a full pass: executeBindings tests it both for the employee text and for
      // attaching the text listeners, so the first pass does both.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true only for the two variables this layout declares, editable and employee; any
    // other id returns false and changes nothing.
    if (BR.editable == variableId) {
      setEditable((Boolean) variable);
    } else if (BR.employee == variableId) {
      setEmployee((EmployeeBeanData) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setEditable(@Nullable Boolean Editable) {
    this.mEditable = Editable;
    synchronized(this) {
      // Bit 0x1 stands for editable; it is ORed in so pending bits from other setters are kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.editable);
    super.requestRebind();
  }

  @Override
  public void setEmployee(@Nullable EmployeeBeanData Employee) {
    // Replacing the employee leaves the listeners as they are: they read mEmployee on each change,
    // so later edits go to the new object.
    this.mEmployee = Employee;
    synchronized(this) {
      // Bit 0x2 marks the employee as changed; executeBindings tests it through the mask 0x6.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.employee);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during this pass sets its bit
      // again and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EmployeeBeanData employee = mEmployee;
    // 0x6 covers a new employee (0x2) and a full pass (0x4). For example, flags 0x2 refill the
    // five texts but skip the listener step, and with a null employee each text view is given
    // null.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(etName, employee != null ? employee.getName() : null);
      TextViewBindingAdapter.setText(etPwd, employee != null ? employee.getPassword() : null);
      TextViewBindingAdapter.setText(etContactWay, employee != null ? employee.getMobile() : null);
      TextViewBindingAdapter.setText(tvMobile, employee != null ? employee.getAccount() : null);
      TextViewBindingAdapter.setText(tvRegion, employee != null ? employee.getRegion() : null);
    }
    // Only a full pass attaches the listeners, so they are set once. On the first pass the texts
    // above are filled before this step, so that initial fill does not call back into the
    // employee.
    if ((dirtyFlags & 0x4L) != 0) {
      TextViewBindingAdapter.setTextWatcher(etName, null, null, null, etNameAndroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(etPwd, null, null, null, etPwdAndroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(etContactWay, null, null, null, etContactWayAndroidTextAttrChanged);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
