/*
 * Connects this module's binding layouts to their binding classes. getDataBinder looks up a layout
 * resource id in INTERNAL_LAYOUT_ID_LOOKUP to get a local number from 1 to 12, checks the root
 * view's tag and builds the matching binding. getLayoutId does the reverse lookup from a tag
 * string to a layout id, and convertBrIdToString turns a binding id into its name.
 * collectDependencies lists the mappers of the other modules whose layouts are looked up alongside
 * these.
 */
package com.un.receivingOrders;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.un.receivingOrders.databinding.ActivityOrderListBindingImpl;
import com.un.receivingOrders.databinding.ActivityOrdersDetailsBindingImpl;
import com.un.receivingOrders.databinding.DialogSelectBuildingBindingImpl;
import com.un.receivingOrders.databinding.FragmentOrderNotReceivedBindingImpl;
import com.un.receivingOrders.databinding.FragmentOrderReceivedBindingImpl;
import com.un.receivingOrders.databinding.ItemOrderNotReceivedBindingImpl;
import com.un.receivingOrders.databinding.ItemOrderReceivedBindingImpl;
import com.un.receivingOrders.databinding.ItemSelectBuildingBindingImpl;
import com.un.receivingOrders.databinding.LayoutBuildingUnitBindingImpl;
import com.un.receivingOrders.databinding.LayoutFileTemplateBindingImpl;
import com.un.receivingOrders.databinding.OrderDialogTipsBindingImpl;
import com.un.receivingOrders.databinding.OrderDialogTipsIconBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYORDERLIST = 1;

  private static final int LAYOUT_ACTIVITYORDERSDETAILS = 2;

  private static final int LAYOUT_DIALOGSELECTBUILDING = 3;

  private static final int LAYOUT_FRAGMENTORDERNOTRECEIVED = 4;

  private static final int LAYOUT_FRAGMENTORDERRECEIVED = 5;

  private static final int LAYOUT_ITEMORDERNOTRECEIVED = 6;

  private static final int LAYOUT_ITEMORDERRECEIVED = 7;

  private static final int LAYOUT_ITEMSELECTBUILDING = 8;

  private static final int LAYOUT_LAYOUTBUILDINGUNIT = 9;

  private static final int LAYOUT_LAYOUTFILETEMPLATE = 10;

  private static final int LAYOUT_ORDERDIALOGTIPS = 11;

  private static final int LAYOUT_ORDERDIALOGTIPSICON = 12;

  /**
   * Capacity 12 matches the twelve layouts registered in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each key is a layout resource id from R.layout and each value is the local number used by
    // the switch in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_orders_details, LAYOUT_ACTIVITYORDERSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_building, LAYOUT_DIALOGSELECTBUILDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_not_received, LAYOUT_FRAGMENTORDERNOTRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_received, LAYOUT_FRAGMENTORDERRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_not_received, LAYOUT_ITEMORDERNOTRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_received, LAYOUT_ITEMORDERRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_building, LAYOUT_ITEMSELECTBUILDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_building_unit, LAYOUT_LAYOUTBUILDINGUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_file_template, LAYOUT_LAYOUTFILETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_dialog_tips, LAYOUT_ORDERDIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_dialog_tips_icon, LAYOUT_ORDERDIALOGTIPSICON);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.pridelix.banner.DataBinderMapperImpl());
    result.add(new com.un.Utils.DataBinderMapperImpl());
    result.add(new com.un.base.DataBinderMapperImpl());
    result.add(new com.un.kotlinMvvm.DataBinderMapperImpl());
    result.add(new com.un.share.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, which fails the check below, so the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view bound through this mapper must carry the layout's tag on its root. A null tag
      // throws instead of returning null, so a missing tag surfaces at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same rule: only the exact "layout/<name>_0" string builds the
      // binding, and any other tag throws IllegalArgumentException naming the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYORDERLIST: {
          if ("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSDETAILS: {
          if ("layout/activity_orders_details_0".equals(tag)) {
            return new ActivityOrdersDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_orders_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTBUILDING: {
          if ("layout/dialog_select_building_0".equals(tag)) {
            return new DialogSelectBuildingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_building is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERNOTRECEIVED: {
          if ("layout/fragment_order_not_received_0".equals(tag)) {
            return new FragmentOrderNotReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_not_received is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERRECEIVED: {
          if ("layout/fragment_order_received_0".equals(tag)) {
            return new FragmentOrderReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_received is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERNOTRECEIVED: {
          if ("layout/item_order_not_received_0".equals(tag)) {
            return new ItemOrderNotReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_not_received is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERRECEIVED: {
          if ("layout/item_order_received_0".equals(tag)) {
            return new ItemOrderReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_received is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTBUILDING: {
          if ("layout/item_select_building_0".equals(tag)) {
            return new ItemSelectBuildingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_building is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBUILDINGUNIT: {
          if ("layout/layout_building_unit_0".equals(tag)) {
            return new LayoutBuildingUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_building_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILETEMPLATE: {
          if ("layout/layout_file_template_0".equals(tag)) {
            return new LayoutFileTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_file_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGTIPS: {
          if ("layout/order_dialog_tips_0".equals(tag)) {
            return new OrderDialogTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGTIPSICON: {
          if ("layout/order_dialog_tips_icon_0".equals(tag)) {
            return new OrderDialogTipsIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_tips_icon is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the lookup; all twelve local numbers have a case that
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag still throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a known layout with a tagged first view still falls through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from the HashMap, which is turned into 0 rather than unboxed, so an
    // unknown tag returns 0 instead of throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Holds 32 entries with keys 0 to 31, matching the initial capacity; the names follow the same
     * ASCII order, with _all at 0.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adopt");
      sKeys.put(2, "amountReceived");
      sKeys.put(3, "buildingName");
      sKeys.put(4, "cellName");
      sKeys.put(5, "contentImageUrl");
      sKeys.put(6, "contentText");
      sKeys.put(7, "desc");
      sKeys.put(8, "distance");
      sKeys.put(9, "gateName");
      sKeys.put(10, "hideRedDot");
      sKeys.put(11, "imageUrl");
      sKeys.put(12, "isSelect");
      sKeys.put(13, "isShow");
      sKeys.put(14, "isUploadFile");
      sKeys.put(15, "loadFailed");
      sKeys.put(16, "memory");
      sKeys.put(17, "money");
      sKeys.put(18, "name");
      sKeys.put(19, "near");
      sKeys.put(20, "path");
      sKeys.put(21, "phone");
      sKeys.put(22, "process");
      sKeys.put(23, "redDotCount");
      sKeys.put(24, "state");
      sKeys.put(25, "stateInfo");
      sKeys.put(26, "submitBtnName");
      sKeys.put(27, "text");
      sKeys.put(28, "time");
      sKeys.put(29, "title");
      sKeys.put(30, "unitName");
      sKeys.put(31, "unitUploadProgress");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The string keys must equal the tags checked in getDataBinder character for character; one
     * entry per layout, twelve in all.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_orders_details_0", R.layout.activity_orders_details);
      sKeys.put("layout/dialog_select_building_0", R.layout.dialog_select_building);
      sKeys.put("layout/fragment_order_not_received_0", R.layout.fragment_order_not_received);
      sKeys.put("layout/fragment_order_received_0", R.layout.fragment_order_received);
      sKeys.put("layout/item_order_not_received_0", R.layout.item_order_not_received);
      sKeys.put("layout/item_order_received_0", R.layout.item_order_received);
      sKeys.put("layout/item_select_building_0", R.layout.item_select_building);
      sKeys.put("layout/layout_building_unit_0", R.layout.layout_building_unit);
      sKeys.put("layout/layout_file_template_0", R.layout.layout_file_template);
      sKeys.put("layout/order_dialog_tips_0", R.layout.order_dialog_tips);
      sKeys.put("layout/order_dialog_tips_icon_0", R.layout.order_dialog_tips_icon);
    }
  }
}
