/*
 * Turns an inflated view plus an Android layout resource id into the matching data-binding object
 * for this module's layouts, and answers the reverse lookups the binding runtime asks for. A
 * layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local number from 1
 * to 44, which selects a switch case. The view's tag must then equal the expected
 * "layout/<name>_0" string before the binding class is constructed. getLayoutId goes the other
 * way, from such a tag string back to the resource id via InnerLayoutIdLookup, and
 * convertBrIdToString turns a numeric bindable-property id into its name via InnerBrLookup. All
 * three tables are static, filled once in static initializers, and must be kept in step by hand
 * whenever a layout is added or removed.
 */
package com.un.property;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.un.property.databinding.ActivityAppOpenDoorBindingImpl;
import com.un.property.databinding.ActivityAppOpenDoorRecordBindingImpl;
import com.un.property.databinding.ActivityAppOpenDoorSettingBindingImpl;
import com.un.property.databinding.ActivityBigPictureShowBindingImpl;
import com.un.property.databinding.ActivityEmployeeAddBindingImpl;
import com.un.property.databinding.ActivityEmployeeManagerBindingImpl;
import com.un.property.databinding.ActivityHouseholdListBindingImpl;
import com.un.property.databinding.ActivityModifyAccountCheckSmsBindingImpl;
import com.un.property.databinding.ActivityModifyPermissionJobBindingImpl;
import com.un.property.databinding.ActivityNewHouseholdBindingImpl;
import com.un.property.databinding.ActivityPropertyManagerHomeBindingImpl;
import com.un.property.databinding.ActivityResetPasswordCheckSmsBindingImpl;
import com.un.property.databinding.ActivitySearchBindingImpl;
import com.un.property.databinding.ActivitySelectColBindingImpl;
import com.un.property.databinding.ActivitySelectControlBindingImpl;
import com.un.property.databinding.ActivitySelectDeptBindingImpl;
import com.un.property.databinding.ActivityUserIdentifyBindingImpl;
import com.un.property.databinding.AdapterRvDoorRecordBindingImpl;
import com.un.property.databinding.AdapterRvIdentifyBindingImpl;
import com.un.property.databinding.AdapterRvOpenDoorBindingImpl;
import com.un.property.databinding.AdapterRvPositionBindingImpl;
import com.un.property.databinding.AdapterRvSelectColBindingImpl;
import com.un.property.databinding.AdapterRvTodoBindingImpl;
import com.un.property.databinding.AdapterRvWorkBenchBindingImpl;
import com.un.property.databinding.DialogCreatePositionBindingImpl;
import com.un.property.databinding.DialogRejectVerifyBindingImpl;
import com.un.property.databinding.DialogSeeAllPositionBindingImpl;
import com.un.property.databinding.DialogSelectJobBindingImpl;
import com.un.property.databinding.DialogSelectRoomOtherBindingImpl;
import com.un.property.databinding.DialogSelectUnitBindingImpl;
import com.un.property.databinding.EmployeeLayoutFilterBindingImpl;
import com.un.property.databinding.FragmentEmployeeAddSmsCheckBindingImpl;
import com.un.property.databinding.FragmentEmployeeListBindingImpl;
import com.un.property.databinding.FragmentEmployeeModifyBindingImpl;
import com.un.property.databinding.FragmentJobListBindingImpl;
import com.un.property.databinding.HouseholdFilterBindingImpl;
import com.un.property.databinding.ItemDialogSelectBindingImpl;
import com.un.property.databinding.ItemEmployeeListBindingImpl;
import com.un.property.databinding.ItemHouseHoldBindingImpl;
import com.un.property.databinding.ItemMultipleSelectBindingImpl;
import com.un.property.databinding.ItemSelectCommunityListBindingImpl;
import com.un.property.databinding.ItemSelectRoomBindingImpl;
import com.un.property.databinding.SelectRoomListBindingImpl;
import com.un.property.databinding.ViewSearchWithDelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper that holds no instance state, so every instance
 * behaves the same and all lookups read the shared static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder treats 0 as "not one of this module's layouts". Each number must be unique
   * and must match exactly one case label in the switch of getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYAPPOPENDOOR = 1;

  private static final int LAYOUT_ACTIVITYAPPOPENDOORRECORD = 2;

  private static final int LAYOUT_ACTIVITYAPPOPENDOORSETTING = 3;

  private static final int LAYOUT_ACTIVITYEMPLOYEEADD = 4;

  private static final int LAYOUT_ACTIVITYEMPLOYEEMANAGER = 5;

  private static final int LAYOUT_ACTIVITYHOUSEHOLDLIST = 6;

  private static final int LAYOUT_ACTIVITYMODIFYACCOUNTCHECKSMS = 7;

  private static final int LAYOUT_ACTIVITYMODIFYPERMISSIONJOB = 8;

  private static final int LAYOUT_ACTIVITYNEWHOUSEHOLD = 9;

  private static final int LAYOUT_ACTIVITYPROPERTYMANAGERHOME = 10;

  private static final int LAYOUT_ACTIVITYRESETPASSWORDCHECKSMS = 11;

  private static final int LAYOUT_ACTIVITYSEARCH = 12;

  private static final int LAYOUT_ACTIVITYSELECTCOL = 13;

  private static final int LAYOUT_ACTIVITYSELECTCONTROL = 14;

  private static final int LAYOUT_ACTIVITYSELECTDEPT = 15;

  private static final int LAYOUT_ACTIVITYUSERIDENTIFY = 16;

  private static final int LAYOUT_ADAPTERRVDOORRECORD = 17;

  private static final int LAYOUT_ADAPTERRVIDENTIFY = 18;

  private static final int LAYOUT_ADAPTERRVOPENDOOR = 19;

  private static final int LAYOUT_ADAPTERRVPOSITION = 20;

  private static final int LAYOUT_ADAPTERRVSELECTCOL = 21;

  private static final int LAYOUT_ADAPTERRVTODO = 22;

  private static final int LAYOUT_ADAPTERRVWORKBENCH = 23;

  private static final int LAYOUT_DIALOGCREATEPOSITION = 24;

  private static final int LAYOUT_DIALOGREJECTVERIFY = 25;

  private static final int LAYOUT_DIALOGSEEALLPOSITION = 26;

  private static final int LAYOUT_DIALOGSELECTJOB = 27;

  private static final int LAYOUT_DIALOGSELECTROOMOTHER = 28;

  private static final int LAYOUT_DIALOGSELECTUNIT = 29;

  private static final int LAYOUT_EMPLOYEELAYOUTFILTER = 30;

  private static final int LAYOUT_FRAGMENTEMPLOYEEADDSMSCHECK = 31;

  private static final int LAYOUT_FRAGMENTEMPLOYEELIST = 32;

  private static final int LAYOUT_FRAGMENTEMPLOYEEMODIFY = 33;

  private static final int LAYOUT_FRAGMENTJOBLIST = 34;

  private static final int LAYOUT_HOUSEHOLDFILTER = 35;

  private static final int LAYOUT_ITEMDIALOGSELECT = 36;

  private static final int LAYOUT_ITEMEMPLOYEELIST = 37;

  private static final int LAYOUT_ITEMHOUSEHOLD = 38;

  private static final int LAYOUT_ITEMMULTIPLESELECT = 39;

  private static final int LAYOUT_ITEMSELECTCOMMUNITYLIST = 40;

  private static final int LAYOUT_ITEMSELECTROOM = 41;

  private static final int LAYOUT_SELECTROOMLIST = 42;

  private static final int LAYOUT_VIEWSEARCHWITHDEL = 43;

  /**
   * Numbered 44, after view_search_with_del, and registered last in the static block below. The
   * numbers only need to be distinct and positive, not alphabetical, so a new layout can take the
   * next free number.
   */
  private static final int LAYOUT_ACTIVITYBIGPICTURESHOW = 44;

  /**
   * Keyed by Android resource id because that is what callers pass into getDataBinder. A resource
   * id absent from this table yields 0 and therefore a null binding rather than an exception.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Example: R.layout.activity_search is stored with value 12, so a later lookup of that
    // resource id selects case LAYOUT_ACTIVITYSEARCH.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_open_door, LAYOUT_ACTIVITYAPPOPENDOOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_open_door_record, LAYOUT_ACTIVITYAPPOPENDOORRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_open_door_setting, LAYOUT_ACTIVITYAPPOPENDOORSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee_add, LAYOUT_ACTIVITYEMPLOYEEADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee_manager, LAYOUT_ACTIVITYEMPLOYEEMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_household_list, LAYOUT_ACTIVITYHOUSEHOLDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_account_check_sms, LAYOUT_ACTIVITYMODIFYACCOUNTCHECKSMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_permission_job, LAYOUT_ACTIVITYMODIFYPERMISSIONJOB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_household, LAYOUT_ACTIVITYNEWHOUSEHOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_property_manager_home, LAYOUT_ACTIVITYPROPERTYMANAGERHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password_check_sms, LAYOUT_ACTIVITYRESETPASSWORDCHECKSMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_col, LAYOUT_ACTIVITYSELECTCOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_control, LAYOUT_ACTIVITYSELECTCONTROL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_dept, LAYOUT_ACTIVITYSELECTDEPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_identify, LAYOUT_ACTIVITYUSERIDENTIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_rv_door_record, LAYOUT_ADAPTERRVDOORRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_rv_identify, LAYOUT_ADAPTERRVIDENTIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_rv_open_door, LAYOUT_ADAPTERRVOPENDOOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_rv_position, LAYOUT_ADAPTERRVPOSITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_rv_select_col, LAYOUT_ADAPTERRVSELECTCOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_rv_todo, LAYOUT_ADAPTERRVTODO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_rv_work_bench, LAYOUT_ADAPTERRVWORKBENCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_position, LAYOUT_DIALOGCREATEPOSITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reject_verify, LAYOUT_DIALOGREJECTVERIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_see_all_position, LAYOUT_DIALOGSEEALLPOSITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_job, LAYOUT_DIALOGSELECTJOB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_room_other, LAYOUT_DIALOGSELECTROOMOTHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_unit, LAYOUT_DIALOGSELECTUNIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employee_layout_filter, LAYOUT_EMPLOYEELAYOUTFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_add_sms_check, LAYOUT_FRAGMENTEMPLOYEEADDSMSCHECK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_list, LAYOUT_FRAGMENTEMPLOYEELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_modify, LAYOUT_FRAGMENTEMPLOYEEMODIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_list, LAYOUT_FRAGMENTJOBLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.household_filter, LAYOUT_HOUSEHOLDFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_select, LAYOUT_ITEMDIALOGSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_employee_list, LAYOUT_ITEMEMPLOYEELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_house_hold, LAYOUT_ITEMHOUSEHOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multiple_select, LAYOUT_ITEMMULTIPLESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_community_list, LAYOUT_ITEMSELECTCOMMUNITYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_room, LAYOUT_ITEMSELECTROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_room_list, LAYOUT_SELECTROOMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_with_del, LAYOUT_VIEWSEARCHWITHDEL);
    // Last entry; 44 distinct layouts are registered in total, one per switch case in
    // getDataBinder and one per key in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_big_picture_show, LAYOUT_ACTIVITYBIGPICTURESHOW);
  }

  /**
   * Builds the binding for a single root view in four steps. It translates layoutId to the local
   * number and returns null if the id is not one of this module's layouts. It then insists the
   * root view carries a tag and checks that tag against the one expected for that layout. An
   * unknown id gives null, while a known id with a missing or wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId was never put, which the positive check on the
    // next line relies on.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from other layouts are
      // not required to have one.
      final Object tag = view.getTag();
      // A tagless root cannot be matched to a layout, so this is an error rather than a null
      // result, unlike an unknown layoutId.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case has the same shape: compare the tag to the one string this layout expects,
        // then construct its binding class with the component and view, or else throw naming both
        // the layout and the received tag. equals is called on the literal, so the comparison
        // works for a tag of any type.
        case  LAYOUT_ACTIVITYAPPOPENDOOR: {
          if ("layout/activity_app_open_door_0".equals(tag)) {
            return new ActivityAppOpenDoorBindingImpl(component, view);
          }
          // Reached when the resource id is known but the tag differs, for example the tag
          // "layout/activity_search_0" arriving with the resource id of activity_app_open_door.
          // The mismatch is reported instead of building a binding for the wrong layout.
          throw new IllegalArgumentException("The tag for activity_app_open_door is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOPENDOORRECORD: {
          if ("layout/activity_app_open_door_record_0".equals(tag)) {
            return new ActivityAppOpenDoorRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_open_door_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOPENDOORSETTING: {
          if ("layout/activity_app_open_door_setting_0".equals(tag)) {
            return new ActivityAppOpenDoorSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_open_door_setting is invalid. Received: " + tag);
        }
        // Case 4. Like every case, the binding is built from nothing but the component and the
        // view, so the view passed in must already be the tagged root of this layout.
        case  LAYOUT_ACTIVITYEMPLOYEEADD: {
          if ("layout/activity_employee_add_0".equals(tag)) {
            return new ActivityEmployeeAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employee_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPLOYEEMANAGER: {
          if ("layout/activity_employee_manager_0".equals(tag)) {
            return new ActivityEmployeeManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employee_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSEHOLDLIST: {
          if ("layout/activity_household_list_0".equals(tag)) {
            return new ActivityHouseholdListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_household_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYACCOUNTCHECKSMS: {
          if ("layout/activity_modify_account_check_sms_0".equals(tag)) {
            return new ActivityModifyAccountCheckSmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_account_check_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPERMISSIONJOB: {
          if ("layout/activity_modify_permission_job_0".equals(tag)) {
            return new ActivityModifyPermissionJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_permission_job is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWHOUSEHOLD: {
          if ("layout/activity_new_household_0".equals(tag)) {
            return new ActivityNewHouseholdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_household is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROPERTYMANAGERHOME: {
          if ("layout/activity_property_manager_home_0".equals(tag)) {
            return new ActivityPropertyManagerHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_property_manager_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORDCHECKSMS: {
          if ("layout/activity_reset_password_check_sms_0".equals(tag)) {
            return new ActivityResetPasswordCheckSmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password_check_sms is invalid. Received: " + tag);
        }
        // Trace: layoutId R.layout.activity_search maps to 12 and this case is chosen. With tag
        // "layout/activity_search_0" an ActivitySearchBindingImpl is returned; any other tag
        // string throws on the line below.
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCOL: {
          if ("layout/activity_select_col_0".equals(tag)) {
            return new ActivitySelectColBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_col is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCONTROL: {
          if ("layout/activity_select_control_0".equals(tag)) {
            return new ActivitySelectControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTDEPT: {
          if ("layout/activity_select_dept_0".equals(tag)) {
            return new ActivitySelectDeptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_dept is invalid. Received: " + tag);
        }
        // Each binding class is referenced only in its own case. A layout whose binding class is
        // removed must therefore lose its case, its constant and both table entries together.
        case  LAYOUT_ACTIVITYUSERIDENTIFY: {
          if ("layout/activity_user_identify_0".equals(tag)) {
            return new ActivityUserIdentifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_identify is invalid. Received: " + tag);
        }
        // Cases 17 to 23 serve the adapter_rv_* layouts with the same tag check. A list item view
        // whose root lacks the tag fails at the null check above, just like an activity layout.
        case  LAYOUT_ADAPTERRVDOORRECORD: {
          if ("layout/adapter_rv_door_record_0".equals(tag)) {
            return new AdapterRvDoorRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_rv_door_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRVIDENTIFY: {
          if ("layout/adapter_rv_identify_0".equals(tag)) {
            return new AdapterRvIdentifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_rv_identify is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRVOPENDOOR: {
          if ("layout/adapter_rv_open_door_0".equals(tag)) {
            return new AdapterRvOpenDoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_rv_open_door is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRVPOSITION: {
          if ("layout/adapter_rv_position_0".equals(tag)) {
            return new AdapterRvPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_rv_position is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRVSELECTCOL: {
          if ("layout/adapter_rv_select_col_0".equals(tag)) {
            return new AdapterRvSelectColBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_rv_select_col is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRVTODO: {
          if ("layout/adapter_rv_todo_0".equals(tag)) {
            return new AdapterRvTodoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_rv_todo is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRVWORKBENCH: {
          if ("layout/adapter_rv_work_bench_0".equals(tag)) {
            return new AdapterRvWorkBenchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_rv_work_bench is invalid. Received: " + tag);
        }
        // The component argument is passed through unchanged to every binding constructor; this
        // method neither reads nor checks it.
        case  LAYOUT_DIALOGCREATEPOSITION: {
          if ("layout/dialog_create_position_0".equals(tag)) {
            return new DialogCreatePositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_position is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREJECTVERIFY: {
          if ("layout/dialog_reject_verify_0".equals(tag)) {
            return new DialogRejectVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reject_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEEALLPOSITION: {
          if ("layout/dialog_see_all_position_0".equals(tag)) {
            return new DialogSeeAllPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_see_all_position is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTJOB: {
          if ("layout/dialog_select_job_0".equals(tag)) {
            return new DialogSelectJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_job is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTROOMOTHER: {
          if ("layout/dialog_select_room_other_0".equals(tag)) {
            return new DialogSelectRoomOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_room_other is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTUNIT: {
          if ("layout/dialog_select_unit_0".equals(tag)) {
            return new DialogSelectUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_unit is invalid. Received: " + tag);
        }
        // employee_layout_filter and household_filter have no activity_ or item_ prefix, but the
        // tag rule is unchanged: "layout/" plus the exact layout name plus "_0".
        case  LAYOUT_EMPLOYEELAYOUTFILTER: {
          if ("layout/employee_layout_filter_0".equals(tag)) {
            return new EmployeeLayoutFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for employee_layout_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPLOYEEADDSMSCHECK: {
          if ("layout/fragment_employee_add_sms_check_0".equals(tag)) {
            return new FragmentEmployeeAddSmsCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employee_add_sms_check is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPLOYEELIST: {
          if ("layout/fragment_employee_list_0".equals(tag)) {
            return new FragmentEmployeeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employee_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPLOYEEMODIFY: {
          if ("layout/fragment_employee_modify_0".equals(tag)) {
            return new FragmentEmployeeModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employee_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBLIST: {
          if ("layout/fragment_job_list_0".equals(tag)) {
            return new FragmentJobListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_list is invalid. Received: " + tag);
        }
        // The tag strings in these cases must stay identical to the keys in InnerLayoutIdLookup,
        // because getLayoutId relies on that table to map the same string back to this layout's
        // resource id.
        case  LAYOUT_HOUSEHOLDFILTER: {
          if ("layout/household_filter_0".equals(tag)) {
            return new HouseholdFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for household_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGSELECT: {
          if ("layout/item_dialog_select_0".equals(tag)) {
            return new ItemDialogSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPLOYEELIST: {
          if ("layout/item_employee_list_0".equals(tag)) {
            return new ItemEmployeeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_employee_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOUSEHOLD: {
          if ("layout/item_house_hold_0".equals(tag)) {
            return new ItemHouseHoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_house_hold is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIPLESELECT: {
          if ("layout/item_multiple_select_0".equals(tag)) {
            return new ItemMultipleSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multiple_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTCOMMUNITYLIST: {
          if ("layout/item_select_community_list_0".equals(tag)) {
            return new ItemSelectCommunityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_community_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTROOM: {
          if ("layout/item_select_room_0".equals(tag)) {
            return new ItemSelectRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_room is invalid. Received: " + tag);
        }
        // select_room_list is matched on its full name. The similarly named item_select_room has
        // its own number 41, so the two never share a case.
        case  LAYOUT_SELECTROOMLIST: {
          if ("layout/select_room_list_0".equals(tag)) {
            return new SelectRoomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_room_list is invalid. Received: " + tag);
        }
        // This binding's constructor takes a View array, so the single root view is wrapped in a
        // one-element array. It is also the only layout handled by the View[] overload below.
        case  LAYOUT_VIEWSEARCHWITHDEL: {
          if ("layout/view_search_with_del_0".equals(tag)) {
            return new ViewSearchWithDelBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_search_with_del is invalid. Received: " + tag);
        }
        // Local number 44 is handled last. The order of cases does not matter because the switch
        // selects by value.
        case  LAYOUT_ACTIVITYBIGPICTURESHOW: {
          if ("layout/activity_big_picture_show_0".equals(tag)) {
            return new ActivityBigPictureShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_big_picture_show is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; every known local number
    // returns or throws inside its own case.
    return null;
  }

  /**
   * Overload for layouts whose root is supplied as several views, where the tag of the first view
   * decides the match. Only view_search_with_del is handled here. Any other known layout falls out
   * of the switch and returns null, as does an unknown layoutId.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from, so null is returned before any
    // lookup instead of failing on views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; tags on the later views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWSEARCHWITHDEL: {
          if ("layout/view_search_with_del_0".equals(tag)) {
            // The whole array, not just the first view, is passed on to the binding constructor.
            return new ViewSearchWithDelBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_search_with_del is invalid. Received: " + tag);
        }
      }
    }
    // Null here covers both a layoutId outside this module and a known layout other than
    // view_search_with_del.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id; for example
   * "layout/activity_search_0" gives R.layout.activity_search. Returns 0 for a null tag or an
   * unknown string, matching the 0 that INTERNAL_LAYOUT_ID_LOOKUP uses for "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 early, so the lookup table is neither consulted nor its nested class
    // initialized.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class and fills its map.
    // The Integer is null when the tag is not a key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, hence the explicit null test
    // before returning the int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric bindable-property id to its name via InnerBrLookup; for example 14 gives
   * "phone" and 0 gives "_all". SparseArray.get returns null for an id not in the table, so
   * callers receive null for anything outside 0 to 19, including negative ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding one mapper instance from each of six other packages, so the data
   * binding runtime can also resolve layouts declared there. The list is built afresh on each call
   * and sized exactly for its six entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Each mapper is created with no arguments and receives nothing from this one. The list order
    // follows the order of the adds below.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.un.Utils.DataBinderMapperImpl());
    result.add(new com.un.base.DataBinderMapperImpl());
    result.add(new com.un.config.DataBinderMapperImpl());
    result.add(new com.un.kotlinMvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table behind convertBrIdToString, mapping ids 0 to 19 to property names. The ids are
   * contiguous, so a SparseArray of initial size 20 holds all of them without growing.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Key 0 is "_all"; the remaining keys 1 to 19 follow the property names in alphabetical
      // order.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "delJurisdiction");
      sKeys.put(3, "editable");
      sKeys.put(4, "employee");
      sKeys.put(5, "hideRedDot");
      sKeys.put(6, "hintText");
      sKeys.put(7, "householdType");
      sKeys.put(8, "inputText");
      sKeys.put(9, "isShow");
      sKeys.put(10, "item");
      sKeys.put(11, "name");
      sKeys.put(12, "path");
      sKeys.put(13, "pattern");
      sKeys.put(14, "phone");
      sKeys.put(15, "positionShow");
      sKeys.put(16, "redDotCount");
      sKeys.put(17, "selectTermOfValidity");
      sKeys.put(18, "sex");
      // The highest id is 19. An id of 20 or more is not in the table, and convertBrIdToString
      // returns null for it.
      sKeys.put(19, "work");
    }
  }

  /**
   * Table behind getLayoutId and the inverse of the tag checks in getDataBinder. Each key is
   * exactly the tag string one switch case accepts, and each value is that layout's resource id.
   * As a nested class, its map is built only when getLayoutId first reads it, not when
   * DataBinderMapperImpl itself loads.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Key format is "layout/" plus the layout name plus "_0". A tag that differs in any
      // character, including letter case, is not found, and getLayoutId returns 0.
      sKeys.put("layout/activity_app_open_door_0", com.un.property.R.layout.activity_app_open_door);
      sKeys.put("layout/activity_app_open_door_record_0", com.un.property.R.layout.activity_app_open_door_record);
      sKeys.put("layout/activity_app_open_door_setting_0", com.un.property.R.layout.activity_app_open_door_setting);
      sKeys.put("layout/activity_employee_add_0", com.un.property.R.layout.activity_employee_add);
      sKeys.put("layout/activity_employee_manager_0", com.un.property.R.layout.activity_employee_manager);
      sKeys.put("layout/activity_household_list_0", com.un.property.R.layout.activity_household_list);
      sKeys.put("layout/activity_modify_account_check_sms_0", com.un.property.R.layout.activity_modify_account_check_sms);
      sKeys.put("layout/activity_modify_permission_job_0", com.un.property.R.layout.activity_modify_permission_job);
      sKeys.put("layout/activity_new_household_0", com.un.property.R.layout.activity_new_household);
      sKeys.put("layout/activity_property_manager_home_0", com.un.property.R.layout.activity_property_manager_home);
      sKeys.put("layout/activity_reset_password_check_sms_0", com.un.property.R.layout.activity_reset_password_check_sms);
      sKeys.put("layout/activity_search_0", com.un.property.R.layout.activity_search);
      sKeys.put("layout/activity_select_col_0", com.un.property.R.layout.activity_select_col);
      sKeys.put("layout/activity_select_control_0", com.un.property.R.layout.activity_select_control);
      sKeys.put("layout/activity_select_dept_0", com.un.property.R.layout.activity_select_dept);
      sKeys.put("layout/activity_user_identify_0", com.un.property.R.layout.activity_user_identify);
      sKeys.put("layout/adapter_rv_door_record_0", com.un.property.R.layout.adapter_rv_door_record);
      sKeys.put("layout/adapter_rv_identify_0", com.un.property.R.layout.adapter_rv_identify);
      sKeys.put("layout/adapter_rv_open_door_0", com.un.property.R.layout.adapter_rv_open_door);
      sKeys.put("layout/adapter_rv_position_0", com.un.property.R.layout.adapter_rv_position);
      sKeys.put("layout/adapter_rv_select_col_0", com.un.property.R.layout.adapter_rv_select_col);
      sKeys.put("layout/adapter_rv_todo_0", com.un.property.R.layout.adapter_rv_todo);
      sKeys.put("layout/adapter_rv_work_bench_0", com.un.property.R.layout.adapter_rv_work_bench);
      sKeys.put("layout/dialog_create_position_0", com.un.property.R.layout.dialog_create_position);
      sKeys.put("layout/dialog_reject_verify_0", com.un.property.R.layout.dialog_reject_verify);
      sKeys.put("layout/dialog_see_all_position_0", com.un.property.R.layout.dialog_see_all_position);
      sKeys.put("layout/dialog_select_job_0", com.un.property.R.layout.dialog_select_job);
      sKeys.put("layout/dialog_select_room_other_0", com.un.property.R.layout.dialog_select_room_other);
      sKeys.put("layout/dialog_select_unit_0", com.un.property.R.layout.dialog_select_unit);
      sKeys.put("layout/employee_layout_filter_0", com.un.property.R.layout.employee_layout_filter);
      sKeys.put("layout/fragment_employee_add_sms_check_0", com.un.property.R.layout.fragment_employee_add_sms_check);
      sKeys.put("layout/fragment_employee_list_0", com.un.property.R.layout.fragment_employee_list);
      sKeys.put("layout/fragment_employee_modify_0", com.un.property.R.layout.fragment_employee_modify);
      sKeys.put("layout/fragment_job_list_0", com.un.property.R.layout.fragment_job_list);
      sKeys.put("layout/household_filter_0", com.un.property.R.layout.household_filter);
      sKeys.put("layout/item_dialog_select_0", com.un.property.R.layout.item_dialog_select);
      sKeys.put("layout/item_employee_list_0", com.un.property.R.layout.item_employee_list);
      sKeys.put("layout/item_house_hold_0", com.un.property.R.layout.item_house_hold);
      sKeys.put("layout/item_multiple_select_0", com.un.property.R.layout.item_multiple_select);
      sKeys.put("layout/item_select_community_list_0", com.un.property.R.layout.item_select_community_list);
      sKeys.put("layout/item_select_room_0", com.un.property.R.layout.item_select_room);
      sKeys.put("layout/select_room_list_0", com.un.property.R.layout.select_room_list);
      sKeys.put("layout/view_search_with_del_0", com.un.property.R.layout.view_search_with_del);
      // Last of 44 entries, matching the 44 resource ids in INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // added there without an entry here would still bind, but getLayoutId would return 0 for its
      // tag.
      sKeys.put("layout/activity_big_picture_show_0", com.un.property.R.layout.activity_big_picture_show);
    }
  }
}
