/*
 * Resolves this module's layouts for androidx data binding in three directions: layout resource id
 * to binding object, tag string to layout resource id, and local property id to property name.
 * getDataBinder first turns the resource id into a case number from 1 to 17 through
 * layoutIndexById. It then accepts the root view only if its tag equals the single string expected
 * for that layout, and constructs the matching binding class. All lookups read static tables that
 * are filled once by static initialisers and not changed afterwards in the code here.
 * collectDependencies supplies mappers from other modules for the framework to consult alongside
 * this one.
 */
package com.un.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.un.base.databinding.ActivityAppletBindingImpl;
import com.un.base.databinding.ActivityChiTuMaWebViewBindingImpl;
import com.un.base.databinding.ActivitySeeImageBindingImpl;
import com.un.base.databinding.ActivitySeeVideoBindingImpl;
import com.un.base.databinding.DialogAddContactsBindingImpl;
import com.un.base.databinding.DialogDefaultBindingImpl;
import com.un.base.databinding.DialogFragCallBindingImpl;
import com.un.base.databinding.DialogListBindingImpl;
import com.un.base.databinding.DialogLoadingPageBindingImpl;
import com.un.base.databinding.DialogOneProjectTipBindingImpl;
import com.un.base.databinding.DialogPaySuccessBindingImpl;
import com.un.base.databinding.DialogSelectHourMinuteBindingImpl;
import com.un.base.databinding.DialogSelectYearMonthBindingImpl;
import com.un.base.databinding.DialogSelectYearMonthDayBindingImpl;
import com.un.base.databinding.DialogWithSingleBtnBindingImpl;
import com.un.base.databinding.FragmentGuidingLayoutBindingImpl;
import com.un.base.databinding.WidgetRedDotLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the framework's DataBinderMapper; each override below answers only for this module's
 * seventeen layouts and six local property ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are the case numbers getDataBinder switches on.
   * SparseIntArray.get returns 0 for a missing key, so 0 is never stored here, and a 0 result
   * means the layout is not one of this module's.
   */
  public static final SparseIntArray layoutIndexById = new SparseIntArray(17);

  static {
    // Each number must match the case in getDataBinder that builds the same layout's binding.
    // Renumbering here without changing the switch would pair a layout with the wrong binding
    // class, or reach no case at all.
    layoutIndexById.put(R.layout.activity_applet, 1);
    layoutIndexById.put(R.layout.activity_chi_tu_ma_web_view, 2);
    layoutIndexById.put(R.layout.activity_see_image, 3);
    layoutIndexById.put(R.layout.activity_see_video, 4);
    layoutIndexById.put(R.layout.dialog_add_contacts, 5);
    layoutIndexById.put(R.layout.dialog_default, 6);
    layoutIndexById.put(R.layout.dialog_frag_call, 7);
    layoutIndexById.put(R.layout.dialog_list, 8);
    layoutIndexById.put(R.layout.dialog_loading_page, 9);
    layoutIndexById.put(R.layout.dialog_one_project_tip, 10);
    layoutIndexById.put(R.layout.dialog_pay_success, 11);
    layoutIndexById.put(R.layout.dialog_select_hour_minute, 12);
    layoutIndexById.put(R.layout.dialog_select_year_month, 13);
    layoutIndexById.put(R.layout.dialog_select_year_month_day, 14);
    layoutIndexById.put(R.layout.dialog_with_single_btn, 15);
    layoutIndexById.put(R.layout.fragment_guiding_layout, 16);
    layoutIndexById.put(R.layout.widget_red_dot_layout, 17);
  }

  /**
   * Builds a new list and new mapper instances on every call; nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.baidu.swan.openhost.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.github.lzyzsd.library.DataBinderMapperImpl());
    result.add(new com.pridelix.banner.DataBinderMapperImpl());
    result.add(new com.brirolor.meiguanggong_.DataBinderMapperImpl());
    result.add(new com.un.Utils.DataBinderMapperImpl());
    result.add(new com.un.advertisement.DataBinderMapperImpl());
    result.add(new com.un.config.DataBinderMapperImpl());
    result.add(new com.un.encrypt.DataBinderMapperImpl());
    result.add(new com.un.formCheck.DataBinderMapperImpl());
    result.add(new com.un.kotlinMvvm.DataBinderMapperImpl());
    result.add(new com.un.map.DataBinderMapperImpl());
    result.add(new com.un.share.DataBinderMapperImpl());
    result.add(new com.melledex.communication.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module this lookup gives 0, so the method returns null without
    // reading the view's tag.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be local; a missing tag throws
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // equals on the literal accepts only a String with exactly this text. Any other tag,
          // whatever its type, falls through to IllegalArgumentException, whose message includes
          // the tag received.
          if("layout/activity_applet_0".equals(tag)) {
            return new ActivityAppletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_applet is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_chi_tu_ma_web_view_0".equals(tag)) {
            return new ActivityChiTuMaWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chi_tu_ma_web_view is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_see_image_0".equals(tag)) {
            return new ActivitySeeImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_see_image is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_see_video_0".equals(tag)) {
            return new ActivitySeeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_see_video is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/dialog_add_contacts_0".equals(tag)) {
            return new DialogAddContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_contacts is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/dialog_default_0".equals(tag)) {
            return new DialogDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_default is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/dialog_frag_call_0".equals(tag)) {
            return new DialogFragCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_frag_call is invalid. Received: " + tag);
        }
        case  8: {
          // Example: a view from dialog_list tagged layout/dialog_list_0 yields a
          // DialogListBindingImpl, while the same view tagged layout/dialog_list_1 throws.
          if("layout/dialog_list_0".equals(tag)) {
            return new DialogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/dialog_loading_page_0".equals(tag)) {
            return new DialogLoadingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_page is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/dialog_one_project_tip_0".equals(tag)) {
            return new DialogOneProjectTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_one_project_tip is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/dialog_pay_success_0".equals(tag)) {
            return new DialogPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_success is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/dialog_select_hour_minute_0".equals(tag)) {
            return new DialogSelectHourMinuteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_hour_minute is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/dialog_select_year_month_0".equals(tag)) {
            return new DialogSelectYearMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_year_month is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/dialog_select_year_month_day_0".equals(tag)) {
            return new DialogSelectYearMonthDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_year_month_day is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/dialog_with_single_btn_0".equals(tag)) {
            return new DialogWithSingleBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_with_single_btn is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/fragment_guiding_layout_0".equals(tag)) {
            return new FragmentGuidingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guiding_layout is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/widget_red_dot_layout_0".equals(tag)) {
            return new WidgetRedDotLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_red_dot_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from layoutIndexById, because each of the seventeen cases
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexById.get(layoutId);
    // For a local layout only the first view's tag is checked, and only for null. No branch here
    // builds a binding, so every call that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Works as the inverse of the tag check in getDataBinder. A null tag and an unknown tag both
    // give 0, the same value that marks an unknown layout in layoutIndexById.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/dialog_default_0" finds R.layout.dialog_default, while
    // "layout/dialog_default_1" misses and the method returns 0. The Integer is unboxed only after
    // the null check, which keeps a miss from throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Reads InnerBrLookup only; SparseArray.get returns null for an id it lacks, and that null is
    // passed back to the caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Holds six names under ids 0 to 5, in the same character-code order as BR but numbered
     * separately. Here 1 is hideRedDot, while in BR 1 is address and hideRedDot is 46.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // 0 maps to _all both here and in BR; it is the only id on which the two numberings agree.
      sKeys.put(0, "_all");
      sKeys.put(1, "hideRedDot");
      sKeys.put(2, "isShow");
      sKeys.put(3, "path");
      sKeys.put(4, "phone");
      sKeys.put(5, "redDotCount");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings getDataBinder accepts, each being the layout name wrapped in
     * layout/ and _0, and the capacity of 17 matches the entries below. A layout added to
     * layoutIndexById needs its tag here too, or getLayoutId returns 0 for it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_applet_0", R.layout.activity_applet);
      sKeys.put("layout/activity_chi_tu_ma_web_view_0", R.layout.activity_chi_tu_ma_web_view);
      sKeys.put("layout/activity_see_image_0", R.layout.activity_see_image);
      sKeys.put("layout/activity_see_video_0", R.layout.activity_see_video);
      sKeys.put("layout/dialog_add_contacts_0", R.layout.dialog_add_contacts);
      sKeys.put("layout/dialog_default_0", R.layout.dialog_default);
      sKeys.put("layout/dialog_frag_call_0", R.layout.dialog_frag_call);
      sKeys.put("layout/dialog_list_0", R.layout.dialog_list);
      sKeys.put("layout/dialog_loading_page_0", R.layout.dialog_loading_page);
      sKeys.put("layout/dialog_one_project_tip_0", R.layout.dialog_one_project_tip);
      sKeys.put("layout/dialog_pay_success_0", R.layout.dialog_pay_success);
      sKeys.put("layout/dialog_select_hour_minute_0", R.layout.dialog_select_hour_minute);
      sKeys.put("layout/dialog_select_year_month_0", R.layout.dialog_select_year_month);
      sKeys.put("layout/dialog_select_year_month_day_0", R.layout.dialog_select_year_month_day);
      sKeys.put("layout/dialog_with_single_btn_0", R.layout.dialog_with_single_btn);
      sKeys.put("layout/fragment_guiding_layout_0", R.layout.fragment_guiding_layout);
      // widget_red_dot_layout closes this table just as it closes layoutIndexById at case 17, so
      // both tables list the same seventeen layouts in the same order.
      sKeys.put("layout/widget_red_dot_layout_0", R.layout.widget_red_dot_layout);
    }
  }
}
