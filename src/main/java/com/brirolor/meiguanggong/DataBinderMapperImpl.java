/*
 * Builds data-binding objects for this module's layouts. A layout resource id is turned into a
 * dense internal id through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against
 * the one string that layout expects, and one of two helper switches constructs the matching
 * binding class. getLayoutId goes the other way, from a tag string to a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a numeric BR id into a property name through
 * InnerBrLookup. All tables are static and filled once in static initialisers, and the tag strings
 * in the helper switches and in InnerLayoutIdLookup must stay identical so both directions agree.
 */
package com.brirolor.meiguanggong;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.databinding.ActivityAddFaceFamilyBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivityAutographHistoryBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivityCancelAccountBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivityChangePasswordBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivityChangePhoneNewBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivityChangePhoneOldBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivityCurrentUseGuidingBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivityCustomScanMultiBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivityDialogCodeBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivityDisturbSettingBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivityEditAutographBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivityEditHeadInfoBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivityEditMachineNameBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivityEditNicknameBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivityFaceDataBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivityFaceDetectorBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivityFaceFamilyShowBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivityForgetPwdBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivityGuestAuthorizedAddBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivityGuestAuthorizedBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivityNotificationMvvmMainBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivityOneClickLoginBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivityPropertyManagementFeeBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivityPropertyPayInfoBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivityPwdCodeLoginBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivityRepairRecordBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivityRepairRecordDetailBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivityRepairUploadBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivityRoomSettingBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivityScanLoginSuccessBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivityScanSuccessBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivitySettingAddPersonBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivitySettingBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivitySettingFamilyGlobalBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivitySettingFamilyReceiverBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivitySideSlipBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivityTabMain2BindingImpl;
import com.brirolor.meiguanggong.databinding.ActivityTestAMapBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivityUnbindHouseDetailBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivityUnbindHouseListBindingImpl;
import com.brirolor.meiguanggong.databinding.ActivityWarmTipsBindingImpl;
import com.brirolor.meiguanggong.databinding.AdapterAddFamilyFaceBindingImpl;
import com.brirolor.meiguanggong.databinding.AdapterAnimationBindingImpl;
import com.brirolor.meiguanggong.databinding.AdapterNotifyLayoutBindingImpl;
import com.brirolor.meiguanggong.databinding.AdapterSingleTextviewBindingImpl;
import com.brirolor.meiguanggong.databinding.AdapterTypeLayoutBindingImpl;
import com.brirolor.meiguanggong.databinding.DialogFragPwdBindingImpl;
import com.brirolor.meiguanggong.databinding.DialogPermissionUpperDisplayBindingImpl;
import com.brirolor.meiguanggong.databinding.DialogUserMachinePwdLayoutBindingImpl;
import com.brirolor.meiguanggong.databinding.FragGuidingEightBindingImpl;
import com.brirolor.meiguanggong.databinding.FragGuidingFiveBindingImpl;
import com.brirolor.meiguanggong.databinding.FragGuidingFourBindingImpl;
import com.brirolor.meiguanggong.databinding.FragGuidingOneBindingImpl;
import com.brirolor.meiguanggong.databinding.FragGuidingSevenBindingImpl;
import com.brirolor.meiguanggong.databinding.FragGuidingSixBindingImpl;
import com.brirolor.meiguanggong.databinding.FragGuidingThreeBindingImpl;
import com.brirolor.meiguanggong.databinding.FragGuidingTwoBindingImpl;
import com.brirolor.meiguanggong.databinding.FragGuidingZeroBindingImpl;
import com.brirolor.meiguanggong.databinding.FragOpenColSysLayoutBindingImpl;
import com.brirolor.meiguanggong.databinding.FragmentDeviceModelBindingImpl;
import com.brirolor.meiguanggong.databinding.FragmentEquipmentModelBindingImpl;
import com.brirolor.meiguanggong.databinding.FragmentFamilyModelBindingImpl;
import com.brirolor.meiguanggong.databinding.FragmentNewHomeOneBindingImpl;
import com.brirolor.meiguanggong.databinding.FragmentNewUnitMachineBindingImpl;
import com.brirolor.meiguanggong.databinding.FragmentSwipeSwitchBindingImpl;
import com.brirolor.meiguanggong.databinding.FragmentTestBindingImpl;
import com.brirolor.meiguanggong.databinding.FragmentUserBindingImpl;
import com.brirolor.meiguanggong.databinding.FragmentWaitInstallBindingImpl;
import com.brirolor.meiguanggong.databinding.IncludeRoomSettingAddFamilyBindingImpl;
import com.brirolor.meiguanggong.databinding.ItemEditAutographBindingImpl;
import com.brirolor.meiguanggong.databinding.ItemFamilyDeviceAddBindingImpl;
import com.brirolor.meiguanggong.databinding.ItemFamilyPeopleAddBindingImpl;
import com.brirolor.meiguanggong.databinding.ItemFamilyPeopleTitleBindingImpl;
import com.brirolor.meiguanggong.databinding.ItemGuestAuthorizedBindingImpl;
import com.brirolor.meiguanggong.databinding.ItemHeadPortraitBindingImpl;
import com.brirolor.meiguanggong.databinding.ItemRepairItemLayoutBindingImpl;
import com.brirolor.meiguanggong.databinding.ItemRepairPicAddLayoutBindingImpl;
import com.brirolor.meiguanggong.databinding.ItemRepairPicLayoutBindingImpl;
import com.brirolor.meiguanggong.databinding.ItemRepairRecordBindingImpl;
import com.brirolor.meiguanggong.databinding.ItemUnbindHouseBindingImpl;
import com.brirolor.meiguanggong.databinding.FragmentUnderDoorBindingImpl;
import com.brirolor.meiguanggong.databinding.ItemUnderDoorMachineBindingImpl;
import com.brirolor.meiguanggong.databinding.LayoutPasswordBindingImpl;
import com.brirolor.meiguanggong.databinding.WidgetBottomIconLayout2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's 84 data-bound layouts to their binding classes, first by resource id and then
 * by root tag. It also maps BR ids to property names. Layouts belonging to other modules are
 * handled by the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are dense, start at 1, and follow the order of the import list. Value 0 must
   * never be used, because it is the miss value of INTERNAL_LAYOUT_ID_LOOKUP. The value also
   * decides which helper method handles a layout: 1 to 50 go to internalGetViewDataBinding0 and 51
   * to 84 go to internalGetViewDataBinding1. Renumbering a constant without moving its case
   * between those methods makes lookups for it return null.
   */
  private static final int LAYOUT_ACTIVITYADDFACEFAMILY = 1;

  /**
   * Ids 1 to 83 run in the ASCII order of the layout names, so a constant's value can be read off
   * its layout's position in that order; fragment_under_door, at 84, is the only one outside that
   * order.
   */
  private static final int LAYOUT_ACTIVITYAUTOGRAPHHISTORY = 2;

  private static final int LAYOUT_ACTIVITYCANCELACCOUNT = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPHONENEW = 5;

  private static final int LAYOUT_ACTIVITYCHANGEPHONEOLD = 6;

  private static final int LAYOUT_ACTIVITYCURRENTUSEGUIDING = 7;

  private static final int LAYOUT_ACTIVITYCUSTOMSCANMULTI = 8;

  private static final int LAYOUT_ACTIVITYDIALOGCODE = 9;

  private static final int LAYOUT_ACTIVITYDISTURBSETTING = 10;

  private static final int LAYOUT_ACTIVITYEDITAUTOGRAPH = 11;

  private static final int LAYOUT_ACTIVITYEDITHEADINFO = 12;

  private static final int LAYOUT_ACTIVITYEDITMACHINENAME = 13;

  private static final int LAYOUT_ACTIVITYEDITNICKNAME = 14;

  private static final int LAYOUT_ACTIVITYFACEDATA = 15;

  private static final int LAYOUT_ACTIVITYFACEDETECTOR = 16;

  private static final int LAYOUT_ACTIVITYFACEFAMILYSHOW = 17;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 18;

  private static final int LAYOUT_ACTIVITYGUESTAUTHORIZED = 19;

  private static final int LAYOUT_ACTIVITYGUESTAUTHORIZEDADD = 20;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONMVVMMAIN = 21;

  private static final int LAYOUT_ACTIVITYONECLICKLOGIN = 22;

  private static final int LAYOUT_ACTIVITYPROPERTYMANAGEMENTFEE = 23;

  private static final int LAYOUT_ACTIVITYPROPERTYPAYINFO = 24;

  private static final int LAYOUT_ACTIVITYPWDCODELOGIN = 25;

  private static final int LAYOUT_ACTIVITYREPAIRRECORD = 26;

  private static final int LAYOUT_ACTIVITYREPAIRRECORDDETAIL = 27;

  private static final int LAYOUT_ACTIVITYREPAIRUPLOAD = 28;

  private static final int LAYOUT_ACTIVITYROOMSETTING = 29;

  private static final int LAYOUT_ACTIVITYSCANLOGINSUCCESS = 30;

  private static final int LAYOUT_ACTIVITYSCANSUCCESS = 31;

  /**
   * activity_setting gets 32 and activity_setting_add_person gets 33 because a name sorts before
   * any longer name that starts with it; the two are still told apart by exact key and exact tag,
   * never by prefix.
   */
  private static final int LAYOUT_ACTIVITYSETTING = 32;

  private static final int LAYOUT_ACTIVITYSETTINGADDPERSON = 33;

  private static final int LAYOUT_ACTIVITYSETTINGFAMILYGLOBAL = 34;

  private static final int LAYOUT_ACTIVITYSETTINGFAMILYRECEIVER = 35;

  private static final int LAYOUT_ACTIVITYSIDESLIP = 36;

  private static final int LAYOUT_ACTIVITYTABMAIN2 = 37;

  private static final int LAYOUT_ACTIVITYTESTAMAP = 38;

  private static final int LAYOUT_ACTIVITYUNBINDHOUSEDETAIL = 39;

  private static final int LAYOUT_ACTIVITYUNBINDHOUSELIST = 40;

  private static final int LAYOUT_ACTIVITYWARMTIPS = 41;

  /**
   * The adapter_ layouts take 42 to 46, directly after the 41 activity_ layouts, and every one of
   * them is still in bucket 0, since (42 - 1) / 50 = 0 and (46 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ADAPTERADDFAMILYFACE = 42;

  private static final int LAYOUT_ADAPTERANIMATION = 43;

  private static final int LAYOUT_ADAPTERNOTIFYLAYOUT = 44;

  private static final int LAYOUT_ADAPTERSINGLETEXTVIEW = 45;

  private static final int LAYOUT_ADAPTERTYPELAYOUT = 46;

  /**
   * The three dialog_ layouts take 47 to 49, the last ids before the bucket edge, which
   * frag_guiding_eight fills at 50.
   */
  private static final int LAYOUT_DIALOGFRAGPWD = 47;

  private static final int LAYOUT_DIALOGPERMISSIONUPPERDISPLAY = 48;

  private static final int LAYOUT_DIALOGUSERMACHINEPWDLAYOUT = 49;

  /**
   * Last id of bucket 0, because (50 - 1) / 50 = 0, so its case must stay in
   * internalGetViewDataBinding0. If a new layout were placed before it and the later ids were
   * shifted up by one, this constant would become 51 and its case would have to move to
   * internalGetViewDataBinding1, or lookups for it would return null.
   */
  private static final int LAYOUT_FRAGGUIDINGEIGHT = 50;

  /**
   * First id of bucket 1, because (51 - 1) / 50 = 1. The frag_guiding_ names take 50 to 58 in text
   * order (eight, five, four, one, seven, six, three, two, zero), so these values do not follow
   * the number words in the names.
   */
  private static final int LAYOUT_FRAGGUIDINGFIVE = 51;

  private static final int LAYOUT_FRAGGUIDINGFOUR = 52;

  private static final int LAYOUT_FRAGGUIDINGONE = 53;

  private static final int LAYOUT_FRAGGUIDINGSEVEN = 54;

  private static final int LAYOUT_FRAGGUIDINGSIX = 55;

  private static final int LAYOUT_FRAGGUIDINGTHREE = 56;

  private static final int LAYOUT_FRAGGUIDINGTWO = 57;

  private static final int LAYOUT_FRAGGUIDINGZERO = 58;

  private static final int LAYOUT_FRAGOPENCOLSYSLAYOUT = 59;

  private static final int LAYOUT_FRAGMENTDEVICEMODEL = 60;

  private static final int LAYOUT_FRAGMENTEQUIPMENTMODEL = 61;

  private static final int LAYOUT_FRAGMENTFAMILYMODEL = 62;

  private static final int LAYOUT_FRAGMENTNEWHOMEONE = 63;

  private static final int LAYOUT_FRAGMENTNEWUNITMACHINE = 64;

  private static final int LAYOUT_FRAGMENTSWIPESWITCH = 65;

  private static final int LAYOUT_FRAGMENTTEST = 66;

  private static final int LAYOUT_FRAGMENTUSER = 67;

  private static final int LAYOUT_FRAGMENTWAITINSTALL = 68;

  /**
   * fragment_under_door, whose name would sort between fragment_test and fragment_user, holds 84,
   * so the ids here run on from fragment_wait_install at 68 without a gap.
   */
  private static final int LAYOUT_INCLUDEROOMSETTINGADDFAMILY = 69;

  private static final int LAYOUT_ITEMEDITAUTOGRAPH = 70;

  private static final int LAYOUT_ITEMFAMILYDEVICEADD = 71;

  private static final int LAYOUT_ITEMFAMILYPEOPLEADD = 72;

  private static final int LAYOUT_ITEMFAMILYPEOPLETITLE = 73;

  private static final int LAYOUT_ITEMGUESTAUTHORIZED = 74;

  private static final int LAYOUT_ITEMHEADPORTRAIT = 75;

  private static final int LAYOUT_ITEMREPAIRITEMLAYOUT = 76;

  private static final int LAYOUT_ITEMREPAIRPICADDLAYOUT = 77;

  private static final int LAYOUT_ITEMREPAIRPICLAYOUT = 78;

  private static final int LAYOUT_ITEMREPAIRRECORD = 79;

  private static final int LAYOUT_ITEMUNBINDHOUSE = 80;

  private static final int LAYOUT_ITEMUNDERDOORMACHINE = 81;

  private static final int LAYOUT_LAYOUTPASSWORD = 82;

  /**
   * (83 - 1) / 50 = 1, so this is bucket 1, like every id from 51 up to 100.
   */
  private static final int LAYOUT_WIDGETBOTTOMICONLAYOUT2 = 83;

  /**
   * Highest id, and the one out of alphabetical place. A further layout would take 85 and would
   * still route to internalGetViewDataBinding1, because (85 - 1) / 50 = 1; the first id that would
   * reach a third bucket is 101.
   */
  private static final int LAYOUT_FRAGMENTUNDERDOOR = 84;

  /**
   * The initial capacity of 84 equals the number of layout constants above. The array still grows
   * if more entries are put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(84);

  static {
    // Keys are the generated R.layout resource ids and values are the internal ids. SparseIntArray
    // keeps its keys sorted and finds them by binary search, so the order of these puts has no
    // effect on lookups. A key put twice would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_face_family, LAYOUT_ACTIVITYADDFACEFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_autograph_history, LAYOUT_ACTIVITYAUTOGRAPHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_account, LAYOUT_ACTIVITYCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_new, LAYOUT_ACTIVITYCHANGEPHONENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_old, LAYOUT_ACTIVITYCHANGEPHONEOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_current_use_guiding, LAYOUT_ACTIVITYCURRENTUSEGUIDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_scan_multi, LAYOUT_ACTIVITYCUSTOMSCANMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog_code, LAYOUT_ACTIVITYDIALOGCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disturb_setting, LAYOUT_ACTIVITYDISTURBSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_autograph, LAYOUT_ACTIVITYEDITAUTOGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_head_info, LAYOUT_ACTIVITYEDITHEADINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_machine_name, LAYOUT_ACTIVITYEDITMACHINENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_nickname, LAYOUT_ACTIVITYEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_data, LAYOUT_ACTIVITYFACEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_detector, LAYOUT_ACTIVITYFACEDETECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_family_show, LAYOUT_ACTIVITYFACEFAMILYSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guest_authorized, LAYOUT_ACTIVITYGUESTAUTHORIZED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guest_authorized_add, LAYOUT_ACTIVITYGUESTAUTHORIZEDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_mvvm_main, LAYOUT_ACTIVITYNOTIFICATIONMVVMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_click_login, LAYOUT_ACTIVITYONECLICKLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_property_management_fee, LAYOUT_ACTIVITYPROPERTYMANAGEMENTFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_property_pay_info, LAYOUT_ACTIVITYPROPERTYPAYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pwd_code_login, LAYOUT_ACTIVITYPWDCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_record, LAYOUT_ACTIVITYREPAIRRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_record_detail, LAYOUT_ACTIVITYREPAIRRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_upload, LAYOUT_ACTIVITYREPAIRUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_setting, LAYOUT_ACTIVITYROOMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_login_success, LAYOUT_ACTIVITYSCANLOGINSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_success, LAYOUT_ACTIVITYSCANSUCCESS);
    // activity_setting and activity_setting_add_person are separate resource ids and so separate
    // keys; the lookup matches exact keys only and never confuses names that share a prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_add_person, LAYOUT_ACTIVITYSETTINGADDPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_family_global, LAYOUT_ACTIVITYSETTINGFAMILYGLOBAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_family_receiver, LAYOUT_ACTIVITYSETTINGFAMILYRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_side_slip, LAYOUT_ACTIVITYSIDESLIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_main2, LAYOUT_ACTIVITYTABMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_a_map, LAYOUT_ACTIVITYTESTAMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unbind_house_detail, LAYOUT_ACTIVITYUNBINDHOUSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unbind_house_list, LAYOUT_ACTIVITYUNBINDHOUSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warm_tips, LAYOUT_ACTIVITYWARMTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_add_family_face, LAYOUT_ADAPTERADDFAMILYFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_animation, LAYOUT_ADAPTERANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_notify_layout, LAYOUT_ADAPTERNOTIFYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_single_textview, LAYOUT_ADAPTERSINGLETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_type_layout, LAYOUT_ADAPTERTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_frag_pwd, LAYOUT_DIALOGFRAGPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_upper_display, LAYOUT_DIALOGPERMISSIONUPPERDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_machine_pwd_layout, LAYOUT_DIALOGUSERMACHINEPWDLAYOUT);
    // frag_guiding_eight maps to 50, the highest value bucket 0 accepts; the next put,
    // frag_guiding_five, carries the first value for bucket 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_guiding_eight, LAYOUT_FRAGGUIDINGEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_guiding_five, LAYOUT_FRAGGUIDINGFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_guiding_four, LAYOUT_FRAGGUIDINGFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_guiding_one, LAYOUT_FRAGGUIDINGONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_guiding_seven, LAYOUT_FRAGGUIDINGSEVEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_guiding_six, LAYOUT_FRAGGUIDINGSIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_guiding_three, LAYOUT_FRAGGUIDINGTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_guiding_two, LAYOUT_FRAGGUIDINGTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_guiding_zero, LAYOUT_FRAGGUIDINGZERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_open_col_sys_layout, LAYOUT_FRAGOPENCOLSYSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_model, LAYOUT_FRAGMENTDEVICEMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_equipment_model, LAYOUT_FRAGMENTEQUIPMENTMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_model, LAYOUT_FRAGMENTFAMILYMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_home_one, LAYOUT_FRAGMENTNEWHOMEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_unit_machine, LAYOUT_FRAGMENTNEWUNITMACHINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swipe_switch, LAYOUT_FRAGMENTSWIPESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wait_install, LAYOUT_FRAGMENTWAITINSTALL);
    // fragment_under_door is put here, between fragment_wait_install and
    // include_room_setting_add_family, but maps to 84, the largest id. Because SparseIntArray
    // orders entries by key, its place in this block changes nothing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_under_door, LAYOUT_FRAGMENTUNDERDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_room_setting_add_family, LAYOUT_INCLUDEROOMSETTINGADDFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_autograph, LAYOUT_ITEMEDITAUTOGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_device_add, LAYOUT_ITEMFAMILYDEVICEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_people_add, LAYOUT_ITEMFAMILYPEOPLEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_people_title, LAYOUT_ITEMFAMILYPEOPLETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guest_authorized, LAYOUT_ITEMGUESTAUTHORIZED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_portrait, LAYOUT_ITEMHEADPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repair_item_layout, LAYOUT_ITEMREPAIRITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repair_pic_add_layout, LAYOUT_ITEMREPAIRPICADDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repair_pic_layout, LAYOUT_ITEMREPAIRPICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repair_record, LAYOUT_ITEMREPAIRRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unbind_house, LAYOUT_ITEMUNBINDHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_under_door_machine, LAYOUT_ITEMUNDERDOORMACHINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_password, LAYOUT_LAYOUTPASSWORD);
    // After this put the array holds 84 entries, one per constant, which fits the requested
    // capacity, so class initialisation does not grow the arrays.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_bottom_icon_layout2, LAYOUT_WIDGETBOTTOMICONLAYOUT2);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the tag with the one string
   * its layout expects and, on a match, constructs that layout's binding class from the given
   * component and view. Any other tag, including null or a non-String object, makes equals return
   * false, and the case throws IllegalArgumentException. getDataBinder passes ids from
   * INTERNAL_LAYOUT_ID_LOOKUP and a tag it has already checked for null, but this method is public
   * and can be called with any values.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // No range check comes before the switch; a value without a case here goes straight to the
    // null return at the end.
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDFACEFAMILY: {
        // The string literal is the receiver of equals, so a null or non-String tag gives false
        // instead of a NullPointerException or ClassCastException.
        if ("layout/activity_add_face_family_0".equals(tag)) {
          return new ActivityAddFaceFamilyBindingImpl(component, view);
        }
        // The message names the expected layout and appends the tag through string concatenation,
        // which prints a null tag as "null" and any other object through its toString.
        throw new IllegalArgumentException("The tag for activity_add_face_family is invalid. Received: " + tag);
      }
      // The string compared here must equal the key for this layout in InnerLayoutIdLookup. If the
      // two differed by one character, getLayoutId would resolve a tag that this case then
      // rejects.
      case  LAYOUT_ACTIVITYAUTOGRAPHHISTORY: {
        if ("layout/activity_autograph_history_0".equals(tag)) {
          return new ActivityAutographHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_autograph_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELACCOUNT: {
        if ("layout/activity_cancel_account_0".equals(tag)) {
          return new ActivityCancelAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      // activity_change_phone_new and activity_change_phone_old differ only in their last word. A
      // view inflated from one but looked up with the other's resource id reaches the wrong case
      // and throws, because the tag, not the resource id alone, decides whether a binding is
      // built.
      case  LAYOUT_ACTIVITYCHANGEPHONENEW: {
        if ("layout/activity_change_phone_new_0".equals(tag)) {
          return new ActivityChangePhoneNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPHONEOLD: {
        if ("layout/activity_change_phone_old_0".equals(tag)) {
          return new ActivityChangePhoneOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone_old is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCURRENTUSEGUIDING: {
        if ("layout/activity_current_use_guiding_0".equals(tag)) {
          return new ActivityCurrentUseGuidingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_current_use_guiding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMSCANMULTI: {
        if ("layout/activity_custom_scan_multi_0".equals(tag)) {
          return new ActivityCustomScanMultiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_scan_multi is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIALOGCODE: {
        if ("layout/activity_dialog_code_0".equals(tag)) {
          return new ActivityDialogCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dialog_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISTURBSETTING: {
        if ("layout/activity_disturb_setting_0".equals(tag)) {
          return new ActivityDisturbSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disturb_setting is invalid. Received: " + tag);
      }
      // activity_edit_autograph and item_edit_autograph share the words edit_autograph, but their
      // tags differ right after "layout/", so neither case accepts the other's view.
      case  LAYOUT_ACTIVITYEDITAUTOGRAPH: {
        if ("layout/activity_edit_autograph_0".equals(tag)) {
          return new ActivityEditAutographBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_autograph is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITHEADINFO: {
        if ("layout/activity_edit_head_info_0".equals(tag)) {
          return new ActivityEditHeadInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_head_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITMACHINENAME: {
        if ("layout/activity_edit_machine_name_0".equals(tag)) {
          return new ActivityEditMachineNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_machine_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITNICKNAME: {
        if ("layout/activity_edit_nickname_0".equals(tag)) {
          return new ActivityEditNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACEDATA: {
        if ("layout/activity_face_data_0".equals(tag)) {
          return new ActivityFaceDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACEDETECTOR: {
        if ("layout/activity_face_detector_0".equals(tag)) {
          return new ActivityFaceDetectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_detector is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACEFAMILYSHOW: {
        if ("layout/activity_face_family_show_0".equals(tag)) {
          return new ActivityFaceFamilyShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_family_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPWD: {
        if ("layout/activity_forget_pwd_0".equals(tag)) {
          return new ActivityForgetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
      }
      // The tag of activity_guest_authorized_add starts with the same text as this one, but equals
      // compares the whole string. A view tagged "layout/activity_guest_authorized_add_0" that
      // arrives under id 19 therefore throws here instead of binding as the shorter layout.
      case  LAYOUT_ACTIVITYGUESTAUTHORIZED: {
        if ("layout/activity_guest_authorized_0".equals(tag)) {
          return new ActivityGuestAuthorizedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guest_authorized is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUESTAUTHORIZEDADD: {
        if ("layout/activity_guest_authorized_add_0".equals(tag)) {
          return new ActivityGuestAuthorizedAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guest_authorized_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONMVVMMAIN: {
        if ("layout/activity_notification_mvvm_main_0".equals(tag)) {
          return new ActivityNotificationMvvmMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_mvvm_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONECLICKLOGIN: {
        if ("layout/activity_one_click_login_0".equals(tag)) {
          return new ActivityOneClickLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_click_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROPERTYMANAGEMENTFEE: {
        if ("layout/activity_property_management_fee_0".equals(tag)) {
          return new ActivityPropertyManagementFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_property_management_fee is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROPERTYPAYINFO: {
        if ("layout/activity_property_pay_info_0".equals(tag)) {
          return new ActivityPropertyPayInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_property_pay_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPWDCODELOGIN: {
        if ("layout/activity_pwd_code_login_0".equals(tag)) {
          return new ActivityPwdCodeLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pwd_code_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPAIRRECORD: {
        if ("layout/activity_repair_record_0".equals(tag)) {
          return new ActivityRepairRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPAIRRECORDDETAIL: {
        if ("layout/activity_repair_record_detail_0".equals(tag)) {
          return new ActivityRepairRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPAIRUPLOAD: {
        if ("layout/activity_repair_upload_0".equals(tag)) {
          return new ActivityRepairUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOMSETTING: {
        if ("layout/activity_room_setting_0".equals(tag)) {
          return new ActivityRoomSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANLOGINSUCCESS: {
        if ("layout/activity_scan_login_success_0".equals(tag)) {
          return new ActivityScanLoginSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_login_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANSUCCESS: {
        if ("layout/activity_scan_success_0".equals(tag)) {
          return new ActivityScanSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_success is invalid. Received: " + tag);
      }
      // Every call constructs a new binding object and this mapper caches none, so two calls for
      // the same view produce two separate bindings.
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGADDPERSON: {
        if ("layout/activity_setting_add_person_0".equals(tag)) {
          return new ActivitySettingAddPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_add_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGFAMILYGLOBAL: {
        if ("layout/activity_setting_family_global_0".equals(tag)) {
          return new ActivitySettingFamilyGlobalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_family_global is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGFAMILYRECEIVER: {
        if ("layout/activity_setting_family_receiver_0".equals(tag)) {
          return new ActivitySettingFamilyReceiverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_family_receiver is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIDESLIP: {
        if ("layout/activity_side_slip_0".equals(tag)) {
          return new ActivitySideSlipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_side_slip is invalid. Received: " + tag);
      }
      // The 2 in activity_tab_main2 is part of the layout name, so the tag ends in "main2_0"; only
      // the final "_0" is the suffix every tag shares.
      case  LAYOUT_ACTIVITYTABMAIN2: {
        if ("layout/activity_tab_main2_0".equals(tag)) {
          return new ActivityTabMain2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tab_main2 is invalid. Received: " + tag);
      }
      // The tag keeps the underscore between every word of the resource name, and the binding
      // class joins the same words in camel case; both have to match the layout name exactly.
      case  LAYOUT_ACTIVITYTESTAMAP: {
        if ("layout/activity_test_a_map_0".equals(tag)) {
          return new ActivityTestAMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_a_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNBINDHOUSEDETAIL: {
        if ("layout/activity_unbind_house_detail_0".equals(tag)) {
          return new ActivityUnbindHouseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unbind_house_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNBINDHOUSELIST: {
        if ("layout/activity_unbind_house_list_0".equals(tag)) {
          return new ActivityUnbindHouseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unbind_house_list is invalid. Received: " + tag);
      }
      // Id 41, the last of the activity_ cases; the adapter_ and dialog_ cases follow and fill ids
      // 42 to 49.
      case  LAYOUT_ACTIVITYWARMTIPS: {
        if ("layout/activity_warm_tips_0".equals(tag)) {
          return new ActivityWarmTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_warm_tips is invalid. Received: " + tag);
      }
      // From here to the end of this switch the cases cover ids 42 to 50; with the 41 activity_
      // cases above, this helper holds 50 cases, one for each id its bucket can receive.
      case  LAYOUT_ADAPTERADDFAMILYFACE: {
        if ("layout/adapter_add_family_face_0".equals(tag)) {
          return new AdapterAddFamilyFaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_add_family_face is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERANIMATION: {
        if ("layout/adapter_animation_0".equals(tag)) {
          return new AdapterAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_animation is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNOTIFYLAYOUT: {
        if ("layout/adapter_notify_layout_0".equals(tag)) {
          return new AdapterNotifyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_notify_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSINGLETEXTVIEW: {
        if ("layout/adapter_single_textview_0".equals(tag)) {
          return new AdapterSingleTextviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_single_textview is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERTYPELAYOUT: {
        if ("layout/adapter_type_layout_0".equals(tag)) {
          return new AdapterTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_type_layout is invalid. Received: " + tag);
      }
      // The dialog_ cases at 47 to 49 follow the same rule as the rest: the tag alone decides
      // between building the binding and throwing.
      case  LAYOUT_DIALOGFRAGPWD: {
        if ("layout/dialog_frag_pwd_0".equals(tag)) {
          return new DialogFragPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_frag_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSIONUPPERDISPLAY: {
        if ("layout/dialog_permission_upper_display_0".equals(tag)) {
          return new DialogPermissionUpperDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_upper_display is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERMACHINEPWDLAYOUT: {
        if ("layout/dialog_user_machine_pwd_layout_0".equals(tag)) {
          return new DialogUserMachinePwdLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_machine_pwd_layout is invalid. Received: " + tag);
      }
      // Id 50, the last case in this helper. A view tagged for it arrives here only because (50 -
      // 1) / 50 = 0 in getDataBinder.
      case  LAYOUT_FRAGGUIDINGEIGHT: {
        if ("layout/frag_guiding_eight_0".equals(tag)) {
          return new FragGuidingEightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_guiding_eight is invalid. Received: " + tag);
      }
    }
    // Never reached from getDataBinder, which passes only ids 1 to 50, each of which has a case. A
    // direct call with 0, with 51 to 84 or with any other value not listed ends here.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 84, from LAYOUT_FRAGGUIDINGFIVE up to
   * LAYOUT_FRAGMENTUNDERDOOR. It follows the same tag rule as internalGetViewDataBinding0.
   * Ids 1 to 50 are not listed here and would return null.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first id of this bucket. The tag test works as in the other helper: the literal
      // is the receiver of equals, so a null or non-String tag reaches the exception.
      case  LAYOUT_FRAGGUIDINGFIVE: {
        if ("layout/frag_guiding_five_0".equals(tag)) {
          return new FragGuidingFiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_guiding_five is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGGUIDINGFOUR: {
        if ("layout/frag_guiding_four_0".equals(tag)) {
          return new FragGuidingFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_guiding_four is invalid. Received: " + tag);
      }
      // frag_guiding_one has id 53, not 1; the frag_guiding_ ids follow text order, so the number
      // word in the name gives no hint of the constant's value.
      case  LAYOUT_FRAGGUIDINGONE: {
        if ("layout/frag_guiding_one_0".equals(tag)) {
          return new FragGuidingOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_guiding_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGGUIDINGSEVEN: {
        if ("layout/frag_guiding_seven_0".equals(tag)) {
          return new FragGuidingSevenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_guiding_seven is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGGUIDINGSIX: {
        if ("layout/frag_guiding_six_0".equals(tag)) {
          return new FragGuidingSixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_guiding_six is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGGUIDINGTHREE: {
        if ("layout/frag_guiding_three_0".equals(tag)) {
          return new FragGuidingThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_guiding_three is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGGUIDINGTWO: {
        if ("layout/frag_guiding_two_0".equals(tag)) {
          return new FragGuidingTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_guiding_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGGUIDINGZERO: {
        if ("layout/frag_guiding_zero_0".equals(tag)) {
          return new FragGuidingZeroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_guiding_zero is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGOPENCOLSYSLAYOUT: {
        if ("layout/frag_open_col_sys_layout_0".equals(tag)) {
          return new FragOpenColSysLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_open_col_sys_layout is invalid. Received: " + tag);
      }
      // frag_ and fragment_ are different name prefixes. This tag begins "layout/fragment_", so a
      // view tagged for one of the frag_guiding_ layouts can never satisfy this case.
      case  LAYOUT_FRAGMENTDEVICEMODEL: {
        if ("layout/fragment_device_model_0".equals(tag)) {
          return new FragmentDeviceModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_model is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEQUIPMENTMODEL: {
        if ("layout/fragment_equipment_model_0".equals(tag)) {
          return new FragmentEquipmentModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_equipment_model is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAMILYMODEL: {
        if ("layout/fragment_family_model_0".equals(tag)) {
          return new FragmentFamilyModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_model is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWHOMEONE: {
        if ("layout/fragment_new_home_one_0".equals(tag)) {
          return new FragmentNewHomeOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_home_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWUNITMACHINE: {
        if ("layout/fragment_new_unit_machine_0".equals(tag)) {
          return new FragmentNewUnitMachineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_unit_machine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWIPESWITCH: {
        if ("layout/fragment_swipe_switch_0".equals(tag)) {
          return new FragmentSwipeSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swipe_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEST: {
        if ("layout/fragment_test_0".equals(tag)) {
          return new FragmentTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSER: {
        if ("layout/fragment_user_0".equals(tag)) {
          return new FragmentUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAITINSTALL: {
        if ("layout/fragment_wait_install_0".equals(tag)) {
          return new FragmentWaitInstallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wait_install is invalid. Received: " + tag);
      }
      // This case carries id 84 yet sits between 68 and 69. Java matches case labels by value, not
      // by position, so it is found all the same.
      case  LAYOUT_FRAGMENTUNDERDOOR: {
        if ("layout/fragment_under_door_0".equals(tag)) {
          return new FragmentUnderDoorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_under_door is invalid. Received: " + tag);
      }
      // Id 69. It follows the case for 84 in the source, but routing goes only by the value, so
      // (69 - 1) / 50 = 1 brings it here.
      case  LAYOUT_INCLUDEROOMSETTINGADDFAMILY: {
        if ("layout/include_room_setting_add_family_0".equals(tag)) {
          return new IncludeRoomSettingAddFamilyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_room_setting_add_family is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITAUTOGRAPH: {
        if ("layout/item_edit_autograph_0".equals(tag)) {
          return new ItemEditAutographBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_autograph is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAMILYDEVICEADD: {
        if ("layout/item_family_device_add_0".equals(tag)) {
          return new ItemFamilyDeviceAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_device_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAMILYPEOPLEADD: {
        if ("layout/item_family_people_add_0".equals(tag)) {
          return new ItemFamilyPeopleAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_people_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAMILYPEOPLETITLE: {
        if ("layout/item_family_people_title_0".equals(tag)) {
          return new ItemFamilyPeopleTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_people_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGUESTAUTHORIZED: {
        if ("layout/item_guest_authorized_0".equals(tag)) {
          return new ItemGuestAuthorizedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guest_authorized is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADPORTRAIT: {
        if ("layout/item_head_portrait_0".equals(tag)) {
          return new ItemHeadPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_head_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPAIRITEMLAYOUT: {
        if ("layout/item_repair_item_layout_0".equals(tag)) {
          return new ItemRepairItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repair_item_layout is invalid. Received: " + tag);
      }
      // item_repair_pic_add_layout and item_repair_pic_layout differ only by "add_"; exact
      // comparison keeps the tag of one from being accepted by the other's case.
      case  LAYOUT_ITEMREPAIRPICADDLAYOUT: {
        if ("layout/item_repair_pic_add_layout_0".equals(tag)) {
          return new ItemRepairPicAddLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repair_pic_add_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPAIRPICLAYOUT: {
        if ("layout/item_repair_pic_layout_0".equals(tag)) {
          return new ItemRepairPicLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repair_pic_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPAIRRECORD: {
        if ("layout/item_repair_record_0".equals(tag)) {
          return new ItemRepairRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repair_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUNBINDHOUSE: {
        if ("layout/item_unbind_house_0".equals(tag)) {
          return new ItemUnbindHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unbind_house is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUNDERDOORMACHINE: {
        if ("layout/item_under_door_machine_0".equals(tag)) {
          return new ItemUnderDoorMachineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_under_door_machine is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPASSWORD: {
        if ("layout/layout_password_0".equals(tag)) {
          return new LayoutPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_password is invalid. Received: " + tag);
      }
      // Id 83, the last case written in this switch; the highest value this helper handles is 84,
      // in the fragment_under_door case further up.
      case  LAYOUT_WIDGETBOTTOMICONLAYOUT2: {
        if ("layout/widget_bottom_icon_layout2_0".equals(tag)) {
          return new WidgetBottomIconLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_bottom_icon_layout2 is invalid. Received: " + tag);
      }
    }
    // This line is reached only when internalId is not in the range 51 to 84.
    return null;
  }

  /**
   * Entry point for one root view. It maps the resource id to an internal id, reads the root tag,
   * and routes to a helper by bucket. Unknown layouts give null. A known layout with no tag throws
   * RuntimeException, and a known layout whose tag differs from the expected string throws
   * IllegalArgumentException from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, which is why no constant uses 0; a
    // layout that is not one of this module's 84 gets 0 and skips straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any layout id not in INTERNAL_LAYOUT_ID_LOOKUP skips the tag check entirely and returns
    // null. So an untagged view never throws here unless its layout is one of the 84 known ones.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read; child views are not looked at here.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged root of a known layout fails with a plain RuntimeException, not the
        // IllegalArgumentException the helpers throw for a tag with the wrong value, so a caller
        // catching one type will not catch the other.
        throw new RuntimeException("view must have a tag");
      }
      // The bucket is (internal id - 1) / 50, so internal ids 1 to 50 go to bucket 0 and ids 51 to
      // 100 go to bucket 1. For example, id 50 gives 49 / 50 = 0 and id 51 gives 50 / 50 = 1. The
      // highest id, 84 for fragment_under_door, gives 83 / 50 = 1. An id above 100 would
      // give bucket 2, which has no case here, so this method would return null for it. The
      // subtraction of 1 matters because ids start at 1: without it, id 50 would fall into bucket
      // 1 and be missed by both helper methods.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          // Bucket 0 takes ids 1 to 50, together with the tag already checked for null.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Bucket 1 takes ids 51 to 84; with the current constants no id reaches a third bucket.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the lookup gave 0. INTERNAL_LAYOUT_ID_LOOKUP holds only values 1 to 84, all of
    // them covered by the two helpers, so a known layout either returns a binding or throws before
    // this line.
    return null;
  }

  /**
   * Variant taking an array of root views for one layout. A null or empty array gives null before
   * any lookup, and only the first element's tag is checked for a known layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length checks come before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id lookup as the single-view form; 0 means the layout is not one of this
    // module's 84.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; a null element at index 0 would throw from getTag, and later
      // elements are never touched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same untagged-root rule and exception type as the single-view form.
        throw new RuntimeException("view must have a tag");
      }
      switch ((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: returns the R.layout id of the layout whose root carries the given
   * tag string, or 0 when the tag is null or unknown. For example, "layout/activity_setting_0"
   * returns R.layout.activity_setting, while "layout/activity_setting" without the "_0" suffix is
   * not a key and returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup, so a null tag returns 0 without reading InnerLayoutIdLookup;
    // that nested class is initialised only when its sKeys is first read.
    if (tag == null) {
      return 0;
    }
    // The keys are the same "layout/<name>_0" strings that the helper methods compare against. A
    // tag that is not one of the 84 known strings is not found and maps to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing: returning tmpVal directly for a missing key would throw
    // NullPointerException when the null Integer is converted to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id to its property name through InnerBrLookup. Ids 0 to 163 are all present; any
   * other id, negative or 164 and above, gives null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, id 95 gives "name", id 0 gives "_all" and id 164 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding a new instance of each of the 24 dependent mappers. Nothing is
   * cached, so repeated calls produce distinct list and mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 24 equals the number of add calls below, so the backing array is sized once
    // and never grows during this method.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(24);
    // The first entry is the base-adapters mapper shipped with the data binding library; entries
    // appear in the list in the order they are added here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.baidu.swan.openhost.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.github.lzyzsd.library.DataBinderMapperImpl());
    result.add(new com.pridelix.banner.DataBinderMapperImpl());
    result.add(new com.syrevio.multiscan.DataBinderMapperImpl());
    result.add(new com.brirolor.meiguanggong_.DataBinderMapperImpl());
    result.add(new com.un.Utils.DataBinderMapperImpl());
    result.add(new com.un.advertisement.DataBinderMapperImpl());
    result.add(new com.un.app.log.DataBinderMapperImpl());
    result.add(new com.un.base.DataBinderMapperImpl());
    result.add(new com.un.cityPage.DataBinderMapperImpl());
    result.add(new com.un.config.DataBinderMapperImpl());
    result.add(new com.un.encrypt.DataBinderMapperImpl());
    result.add(new com.un.formCheck.DataBinderMapperImpl());
    result.add(new com.un.kotlinMvvm.DataBinderMapperImpl());
    result.add(new com.un.mall.DataBinderMapperImpl());
    result.add(new com.un.property.DataBinderMapperImpl());
    result.add(new com.un.receivingOrders.DataBinderMapperImpl());
    result.add(new com.un.redpacket.DataBinderMapperImpl());
    result.add(new com.un.share.DataBinderMapperImpl());
    result.add(new com.un.urlScheme.DataBinderMapperImpl());
    result.add(new com.un.wallet.DataBinderMapperImpl());
    result.add(new com.melledex.communication.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of BR ids 0 to 163, dense and ascending, each mapped to a bindable property name; the
   * capacity of 164 equals the number of entries. After _all at 0 the names run in ASCII order, so
   * uppercase letters sort before lowercase ones and before the underscore.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(164);

    static {
      // _all at id 0 is the name the data binding library uses for a change to every property of
      // an object.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "adopt");
      sKeys.put(3, "againNewPassword");
      sKeys.put(4, "amountReceived");
      sKeys.put(5, "avatarUrl");
      sKeys.put(6, "bg");
      sKeys.put(7, "buildingName");
      sKeys.put(8, "canShowCity");
      sKeys.put(9, "cellName");
      sKeys.put(10, "certificationDescription");
      sKeys.put(11, "checked");
      sKeys.put(12, "cityName");
      sKeys.put(13, "cityTextColor");
      sKeys.put(14, "content");
      sKeys.put(15, "contentImageUrl");
      sKeys.put(16, "contentText");
      sKeys.put(17, "data");
      sKeys.put(18, "defMachineName");
      sKeys.put(19, "defaultImg");
      sKeys.put(20, "delJurisdiction");
      sKeys.put(21, "desc");
      sKeys.put(22, "distance");
      sKeys.put(23, "editable");
      sKeys.put(24, "employee");
      sKeys.put(25, "enable");
      sKeys.put(26, "expired");
      sKeys.put(27, "expiredMoney");
      sKeys.put(28, "eyeOpen");
      sKeys.put(29, "familyCount");
      sKeys.put(30, "familyHeadImg1");
      sKeys.put(31, "familyHeadImg2");
      sKeys.put(32, "familyHeadImg3");
      sKeys.put(33, "familyIsLogin1");
      sKeys.put(34, "familyIsLogin2");
      sKeys.put(35, "familyIsLogin3");
      sKeys.put(36, "fileMax");
      sKeys.put(37, "fileNum");
      sKeys.put(38, "forgetMode");
      sKeys.put(39, "gateName");
      sKeys.put(40, "headImg");
      sKeys.put(41, "headText");
      sKeys.put(42, "hiddenPB");
      sKeys.put(43, "hiddenTV");
      sKeys.put(44, "hideColSys");
      sKeys.put(45, "hideOpenDoor");
      sKeys.put(46, "hideRedDot");
      sKeys.put(47, "hint");
      sKeys.put(48, "hintText");
      sKeys.put(49, "houseBean");
      sKeys.put(50, "householdType");
      sKeys.put(51, "iconDesc");
      sKeys.put(52, "iconName");
      sKeys.put(53, "iconPath");
      // icon_head1 comes after iconPath because in ASCII an uppercase P sorts before an
      // underscore.
      sKeys.put(54, "icon_head1");
      sKeys.put(55, "icon_head2");
      sKeys.put(56, "icon_head3");
      sKeys.put(57, "image");
      sKeys.put(58, "imageUrl");
      sKeys.put(59, "inputPhoneErrorInfo");
      sKeys.put(60, "inputText");
      sKeys.put(61, "inputTransferOutMoneyErrorInfo");
      sKeys.put(62, "inputUserNameErrorInfo");
      sKeys.put(63, "introduce");
      sKeys.put(64, "isA");
      sKeys.put(65, "isAuthorize");
      sKeys.put(66, "isChecked");
      sKeys.put(67, "isGo");
      sKeys.put(68, "isHadMachine");
      sKeys.put(69, "isHasRoom");
      sKeys.put(70, "isMerchant");
      sKeys.put(71, "isMoneyAdd");
      sKeys.put(72, "isOpenAppNotice");
      sKeys.put(73, "isPwdMode");
      sKeys.put(74, "isSelect");
      sKeys.put(75, "isSelectCityTag");
      sKeys.put(76, "isSelectingRoom");
      sKeys.put(77, "isShow");
      sKeys.put(78, "isShowIcon");
      sKeys.put(79, "isTypeImage");
      sKeys.put(80, "isUploadFile");
      sKeys.put(81, "isUpvote");
      sKeys.put(82, "item");
      sKeys.put(83, "loadFailed");
      // mCardType sorts before machineName because uppercase C comes before lowercase a in ASCII.
      sKeys.put(84, "mCardType");
      sKeys.put(85, "machineName");
      sKeys.put(86, "memberGoodBean");
      sKeys.put(87, "memberPermsBean");
      sKeys.put(88, "memory");
      sKeys.put(89, "miIsAlwaysNotice");
      sKeys.put(90, "miIsBackground");
      sKeys.put(91, "miIsFloating");
      sKeys.put(92, "miIsLockShow");
      sKeys.put(93, "miIsSelfLaunch");
      sKeys.put(94, "money");
      sKeys.put(95, "name");
      sKeys.put(96, "near");
      sKeys.put(97, "newPassword");
      sKeys.put(98, "notification");
      sKeys.put(99, "oldPassword");
      sKeys.put(100, "oneData");
      sKeys.put(101, "openFamilyModule");
      sKeys.put(102, "originalPrice");
      sKeys.put(103, "password");
      sKeys.put(104, "path");
      sKeys.put(105, "pattern");
      sKeys.put(106, "payChecked");
      sKeys.put(107, "phone");
      sKeys.put(108, "phoneNumber");
      sKeys.put(109, "phoneNumberPrivacy");
      sKeys.put(110, "picPath");
      sKeys.put(111, "picResId");
      sKeys.put(112, "picUrl");
      sKeys.put(113, "positionShow");
      sKeys.put(114, "presentPrice");
      sKeys.put(115, "process");
      sKeys.put(116, "pwd");
      sKeys.put(117, "pwd_one");
      sKeys.put(118, "recommendVisiable");
      sKeys.put(119, "redCount");
      sKeys.put(120, "redDotCount");
      sKeys.put(121, "redPacketNumber");
      sKeys.put(122, "remark");
      sKeys.put(123, "removeAllBindAccount");
      sKeys.put(124, "repair");
      sKeys.put(125, "repairDetail");
      sKeys.put(126, "repairItem");
      sKeys.put(127, "revenue");
      sKeys.put(128, "roomName");
      sKeys.put(129, "roomNum");
      sKeys.put(130, "select");
      sKeys.put(131, "selectTermOfValidity");
      sKeys.put(132, "selectTextColor");
      sKeys.put(133, "selectedOpen");
      sKeys.put(134, "selectedSys");
      sKeys.put(135, "setMeal");
      sKeys.put(136, "sex");
      sKeys.put(137, "state");
      sKeys.put(138, "stateInfo");
      sKeys.put(139, "status");
      sKeys.put(140, "submitBtnName");
      sKeys.put(141, "surePwd");
      sKeys.put(142, "text");
      sKeys.put(143, "threeData");
      sKeys.put(144, "time");
      sKeys.put(145, "tips");
      sKeys.put(146, "title");
      sKeys.put(147, "transferOutMoney");
      sKeys.put(148, "twoData");
      // uNAccessFamily comes before uiGuestBean, and both before unAccessDevice, because uppercase
      // N sorts before i and i before n.
      sKeys.put(149, "uNAccessFamily");
      sKeys.put(150, "uiGuestBean");
      sKeys.put(151, "unAccessDevice");
      sKeys.put(152, "unSelect");
      sKeys.put(153, "unSelectTextColor");
      sKeys.put(154, "unitName");
      sKeys.put(155, "unitUploadProgress");
      sKeys.put(156, "upvoteCount");
      sKeys.put(157, "url");
      sKeys.put(158, "userName");
      sKeys.put(159, "verifyCode");
      sKeys.put(160, "viewCount");
      sKeys.put(161, "withdraw");
      sKeys.put(162, "withdrawalAmount");
      sKeys.put(163, "work");
    }
  }

  /**
   * Maps each root tag string to the R.layout id of its layout. It holds the same 84 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP but runs from tag to resource id, and its values are resource ids,
   * not the internal ids 1 to 84. getLayoutId is the method here that reads it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 84 rounds up to a table of 128
     * slots. That gives a resize threshold of 128 * 0.75 = 96, so the 84 puts below fit without a
     * resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(84);

    static {
      // The fully qualified R here names the same class that the unqualified R in
      // INTERNAL_LAYOUT_ID_LOOKUP resolves to, since this class lives in that package, so both
      // tables see the same resource ids.
      sKeys.put("layout/activity_add_face_family_0", com.brirolor.meiguanggong.R.layout.activity_add_face_family);
      sKeys.put("layout/activity_autograph_history_0", com.brirolor.meiguanggong.R.layout.activity_autograph_history);
      sKeys.put("layout/activity_cancel_account_0", com.brirolor.meiguanggong.R.layout.activity_cancel_account);
      sKeys.put("layout/activity_change_password_0", com.brirolor.meiguanggong.R.layout.activity_change_password);
      sKeys.put("layout/activity_change_phone_new_0", com.brirolor.meiguanggong.R.layout.activity_change_phone_new);
      sKeys.put("layout/activity_change_phone_old_0", com.brirolor.meiguanggong.R.layout.activity_change_phone_old);
      sKeys.put("layout/activity_current_use_guiding_0", com.brirolor.meiguanggong.R.layout.activity_current_use_guiding);
      sKeys.put("layout/activity_custom_scan_multi_0", com.brirolor.meiguanggong.R.layout.activity_custom_scan_multi);
      sKeys.put("layout/activity_dialog_code_0", com.brirolor.meiguanggong.R.layout.activity_dialog_code);
      sKeys.put("layout/activity_disturb_setting_0", com.brirolor.meiguanggong.R.layout.activity_disturb_setting);
      sKeys.put("layout/activity_edit_autograph_0", com.brirolor.meiguanggong.R.layout.activity_edit_autograph);
      sKeys.put("layout/activity_edit_head_info_0", com.brirolor.meiguanggong.R.layout.activity_edit_head_info);
      sKeys.put("layout/activity_edit_machine_name_0", com.brirolor.meiguanggong.R.layout.activity_edit_machine_name);
      sKeys.put("layout/activity_edit_nickname_0", com.brirolor.meiguanggong.R.layout.activity_edit_nickname);
      sKeys.put("layout/activity_face_data_0", com.brirolor.meiguanggong.R.layout.activity_face_data);
      sKeys.put("layout/activity_face_detector_0", com.brirolor.meiguanggong.R.layout.activity_face_detector);
      sKeys.put("layout/activity_face_family_show_0", com.brirolor.meiguanggong.R.layout.activity_face_family_show);
      sKeys.put("layout/activity_forget_pwd_0", com.brirolor.meiguanggong.R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_guest_authorized_0", com.brirolor.meiguanggong.R.layout.activity_guest_authorized);
      sKeys.put("layout/activity_guest_authorized_add_0", com.brirolor.meiguanggong.R.layout.activity_guest_authorized_add);
      sKeys.put("layout/activity_notification_mvvm_main_0", com.brirolor.meiguanggong.R.layout.activity_notification_mvvm_main);
      sKeys.put("layout/activity_one_click_login_0", com.brirolor.meiguanggong.R.layout.activity_one_click_login);
      sKeys.put("layout/activity_property_management_fee_0", com.brirolor.meiguanggong.R.layout.activity_property_management_fee);
      sKeys.put("layout/activity_property_pay_info_0", com.brirolor.meiguanggong.R.layout.activity_property_pay_info);
      sKeys.put("layout/activity_pwd_code_login_0", com.brirolor.meiguanggong.R.layout.activity_pwd_code_login);
      sKeys.put("layout/activity_repair_record_0", com.brirolor.meiguanggong.R.layout.activity_repair_record);
      sKeys.put("layout/activity_repair_record_detail_0", com.brirolor.meiguanggong.R.layout.activity_repair_record_detail);
      sKeys.put("layout/activity_repair_upload_0", com.brirolor.meiguanggong.R.layout.activity_repair_upload);
      sKeys.put("layout/activity_room_setting_0", com.brirolor.meiguanggong.R.layout.activity_room_setting);
      sKeys.put("layout/activity_scan_login_success_0", com.brirolor.meiguanggong.R.layout.activity_scan_login_success);
      sKeys.put("layout/activity_scan_success_0", com.brirolor.meiguanggong.R.layout.activity_scan_success);
      sKeys.put("layout/activity_setting_0", com.brirolor.meiguanggong.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_add_person_0", com.brirolor.meiguanggong.R.layout.activity_setting_add_person);
      sKeys.put("layout/activity_setting_family_global_0", com.brirolor.meiguanggong.R.layout.activity_setting_family_global);
      sKeys.put("layout/activity_setting_family_receiver_0", com.brirolor.meiguanggong.R.layout.activity_setting_family_receiver);
      sKeys.put("layout/activity_side_slip_0", com.brirolor.meiguanggong.R.layout.activity_side_slip);
      sKeys.put("layout/activity_tab_main2_0", com.brirolor.meiguanggong.R.layout.activity_tab_main2);
      sKeys.put("layout/activity_test_a_map_0", com.brirolor.meiguanggong.R.layout.activity_test_a_map);
      sKeys.put("layout/activity_unbind_house_detail_0", com.brirolor.meiguanggong.R.layout.activity_unbind_house_detail);
      sKeys.put("layout/activity_unbind_house_list_0", com.brirolor.meiguanggong.R.layout.activity_unbind_house_list);
      sKeys.put("layout/activity_warm_tips_0", com.brirolor.meiguanggong.R.layout.activity_warm_tips);
      sKeys.put("layout/adapter_add_family_face_0", com.brirolor.meiguanggong.R.layout.adapter_add_family_face);
      sKeys.put("layout/adapter_animation_0", com.brirolor.meiguanggong.R.layout.adapter_animation);
      sKeys.put("layout/adapter_notify_layout_0", com.brirolor.meiguanggong.R.layout.adapter_notify_layout);
      sKeys.put("layout/adapter_single_textview_0", com.brirolor.meiguanggong.R.layout.adapter_single_textview);
      sKeys.put("layout/adapter_type_layout_0", com.brirolor.meiguanggong.R.layout.adapter_type_layout);
      sKeys.put("layout/dialog_frag_pwd_0", com.brirolor.meiguanggong.R.layout.dialog_frag_pwd);
      sKeys.put("layout/dialog_permission_upper_display_0", com.brirolor.meiguanggong.R.layout.dialog_permission_upper_display);
      sKeys.put("layout/dialog_user_machine_pwd_layout_0", com.brirolor.meiguanggong.R.layout.dialog_user_machine_pwd_layout);
      sKeys.put("layout/frag_guiding_eight_0", com.brirolor.meiguanggong.R.layout.frag_guiding_eight);
      sKeys.put("layout/frag_guiding_five_0", com.brirolor.meiguanggong.R.layout.frag_guiding_five);
      sKeys.put("layout/frag_guiding_four_0", com.brirolor.meiguanggong.R.layout.frag_guiding_four);
      sKeys.put("layout/frag_guiding_one_0", com.brirolor.meiguanggong.R.layout.frag_guiding_one);
      sKeys.put("layout/frag_guiding_seven_0", com.brirolor.meiguanggong.R.layout.frag_guiding_seven);
      sKeys.put("layout/frag_guiding_six_0", com.brirolor.meiguanggong.R.layout.frag_guiding_six);
      sKeys.put("layout/frag_guiding_three_0", com.brirolor.meiguanggong.R.layout.frag_guiding_three);
      sKeys.put("layout/frag_guiding_two_0", com.brirolor.meiguanggong.R.layout.frag_guiding_two);
      sKeys.put("layout/frag_guiding_zero_0", com.brirolor.meiguanggong.R.layout.frag_guiding_zero);
      sKeys.put("layout/frag_open_col_sys_layout_0", com.brirolor.meiguanggong.R.layout.frag_open_col_sys_layout);
      sKeys.put("layout/fragment_device_model_0", com.brirolor.meiguanggong.R.layout.fragment_device_model);
      sKeys.put("layout/fragment_equipment_model_0", com.brirolor.meiguanggong.R.layout.fragment_equipment_model);
      sKeys.put("layout/fragment_family_model_0", com.brirolor.meiguanggong.R.layout.fragment_family_model);
      sKeys.put("layout/fragment_new_home_one_0", com.brirolor.meiguanggong.R.layout.fragment_new_home_one);
      sKeys.put("layout/fragment_new_unit_machine_0", com.brirolor.meiguanggong.R.layout.fragment_new_unit_machine);
      sKeys.put("layout/fragment_swipe_switch_0", com.brirolor.meiguanggong.R.layout.fragment_swipe_switch);
      sKeys.put("layout/fragment_test_0", com.brirolor.meiguanggong.R.layout.fragment_test);
      sKeys.put("layout/fragment_user_0", com.brirolor.meiguanggong.R.layout.fragment_user);
      sKeys.put("layout/fragment_wait_install_0", com.brirolor.meiguanggong.R.layout.fragment_wait_install);
      // fragment_under_door is put among the fragment_ entries here as well; order does not matter
      // in a HashMap keyed by string.
      sKeys.put("layout/fragment_under_door_0", com.brirolor.meiguanggong.R.layout.fragment_under_door);
      sKeys.put("layout/include_room_setting_add_family_0", com.brirolor.meiguanggong.R.layout.include_room_setting_add_family);
      sKeys.put("layout/item_edit_autograph_0", com.brirolor.meiguanggong.R.layout.item_edit_autograph);
      sKeys.put("layout/item_family_device_add_0", com.brirolor.meiguanggong.R.layout.item_family_device_add);
      sKeys.put("layout/item_family_people_add_0", com.brirolor.meiguanggong.R.layout.item_family_people_add);
      sKeys.put("layout/item_family_people_title_0", com.brirolor.meiguanggong.R.layout.item_family_people_title);
      sKeys.put("layout/item_guest_authorized_0", com.brirolor.meiguanggong.R.layout.item_guest_authorized);
      sKeys.put("layout/item_head_portrait_0", com.brirolor.meiguanggong.R.layout.item_head_portrait);
      sKeys.put("layout/item_repair_item_layout_0", com.brirolor.meiguanggong.R.layout.item_repair_item_layout);
      sKeys.put("layout/item_repair_pic_add_layout_0", com.brirolor.meiguanggong.R.layout.item_repair_pic_add_layout);
      sKeys.put("layout/item_repair_pic_layout_0", com.brirolor.meiguanggong.R.layout.item_repair_pic_layout);
      sKeys.put("layout/item_repair_record_0", com.brirolor.meiguanggong.R.layout.item_repair_record);
      sKeys.put("layout/item_unbind_house_0", com.brirolor.meiguanggong.R.layout.item_unbind_house);
      sKeys.put("layout/item_under_door_machine_0", com.brirolor.meiguanggong.R.layout.item_under_door_machine);
      sKeys.put("layout/layout_password_0", com.brirolor.meiguanggong.R.layout.layout_password);
      // This is the 84th put. The string keys are all distinct, so none overwrites another and the
      // map ends with 84 entries.
      sKeys.put("layout/widget_bottom_icon_layout2_0", com.brirolor.meiguanggong.R.layout.widget_bottom_icon_layout2);
    }
  }
}
