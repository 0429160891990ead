/*
 * Connects this module's layout resources to their binding classes, and translates layout ids,
 * view tags and binding variable ids back and forth. getDataBinder turns an R.layout id into a
 * local constant from 1 to 17 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root
 * view's tag is the matching "layout/<name>_0" string before constructing the binding. getLayoutId
 * runs the other way, from tag to R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns variable ids into names through InnerBrLookup. collectDependencies
 * supplies the other modules' mappers, so each lookup here only needs to recognise this module's
 * own layouts.
 */
package com.un.cityPage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.un.cityPage.databinding.ActivityIwannaBindingImpl;
import com.un.cityPage.databinding.ActivityProductionDetailBindingImpl;
import com.un.cityPage.databinding.ActivityVideoWorksDetailsBindingImpl;
import com.un.cityPage.databinding.CityDialogDelBindingImpl;
import com.un.cityPage.databinding.CityDialogSelectTagBindingImpl;
import com.un.cityPage.databinding.CityDialogSetMealBindingImpl;
import com.un.cityPage.databinding.CityDialogTipsBindingImpl;
import com.un.cityPage.databinding.DialogCitySendSelectTypeBindingImpl;
import com.un.cityPage.databinding.FragmentPictureDetailBindingImpl;
import com.un.cityPage.databinding.FragmentUnknownDetailBindingImpl;
import com.un.cityPage.databinding.ItemAddSetMealBindingImpl;
import com.un.cityPage.databinding.ItemIwannaBindingImpl;
import com.un.cityPage.databinding.ItemLabelPictureBindingImpl;
import com.un.cityPage.databinding.ItemSetMealBindingImpl;
import com.un.cityPage.databinding.ItemSetMealPictureBindingImpl;
import com.un.cityPage.databinding.LayoutWorksDetailsBindingImpl;
import com.un.cityPage.databinding.LayoutWorksDetailsMinBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Because it extends DataBinderMapper, the data binding runtime can ask this class for bindings; a
 * null result or a 0 layout id tells the caller that the layout is not one of this module's.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * to mean "not ours"; the `> 0` checks in getDataBinder rely on this.
   */
  private static final int LAYOUT_ACTIVITYIWANNA = 1;

  private static final int LAYOUT_ACTIVITYPRODUCTIONDETAIL = 2;

  private static final int LAYOUT_ACTIVITYVIDEOWORKSDETAILS = 3;

  private static final int LAYOUT_CITYDIALOGDEL = 4;

  private static final int LAYOUT_CITYDIALOGSELECTTAG = 5;

  private static final int LAYOUT_CITYDIALOGSETMEAL = 6;

  private static final int LAYOUT_CITYDIALOGTIPS = 7;

  private static final int LAYOUT_DIALOGCITYSENDSELECTTYPE = 8;

  private static final int LAYOUT_FRAGMENTPICTUREDETAIL = 9;

  private static final int LAYOUT_FRAGMENTUNKNOWNDETAIL = 10;

  private static final int LAYOUT_ITEMADDSETMEAL = 11;

  private static final int LAYOUT_ITEMIWANNA = 12;

  private static final int LAYOUT_ITEMLABELPICTURE = 13;

  private static final int LAYOUT_ITEMSETMEAL = 14;

  private static final int LAYOUT_ITEMSETMEALPICTURE = 15;

  private static final int LAYOUT_LAYOUTWORKSDETAILS = 16;

  private static final int LAYOUT_LAYOUTWORKSDETAILSMIN = 17;

  /**
   * Keys are R.layout ids and values are the local constants above. The capacity of 17 matches the
   * number of entries, and adding a layout means adding a constant, an entry here, an entry in
   * InnerLayoutIdLookup and a switch case.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // For example, R.layout.city_dialog_tips maps to 7, so getDataBinder takes the
    // LAYOUT_CITYDIALOGTIPS case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_iwanna, LAYOUT_ACTIVITYIWANNA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_production_detail, LAYOUT_ACTIVITYPRODUCTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_works_details, LAYOUT_ACTIVITYVIDEOWORKSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_dialog_del, LAYOUT_CITYDIALOGDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_dialog_select_tag, LAYOUT_CITYDIALOGSELECTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_dialog_set_meal, LAYOUT_CITYDIALOGSETMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_dialog_tips, LAYOUT_CITYDIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_city_send_select_type, LAYOUT_DIALOGCITYSENDSELECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picture_detail, LAYOUT_FRAGMENTPICTUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unknown_detail, LAYOUT_FRAGMENTUNKNOWNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_set_meal, LAYOUT_ITEMADDSETMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_iwanna, LAYOUT_ITEMIWANNA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label_picture, LAYOUT_ITEMLABELPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_set_meal, LAYOUT_ITEMSETMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_set_meal_picture, LAYOUT_ITEMSETMEALPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_works_details, LAYOUT_LAYOUTWORKSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_works_details_min, LAYOUT_LAYOUTWORKSDETAILSMIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table, such as one belonging to a dependency module, yields 0,
    // skips the whole block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout the tag is required, because it is the only evidence of which layout
      // file the view really came from; a missing tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: construct the binding only if the tag equals that
      // layout's "_0" string, otherwise throw IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIWANNA: {
          // Calling equals on the literal means a non-String tag or a tag from a different layout
          // simply fails the comparison, and its toString value ends up in the exception message.
          if("layout/activity_iwanna_0".equals(tag)) {
            return new ActivityIwannaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_iwanna is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTIONDETAIL: {
          if("layout/activity_production_detail_0".equals(tag)) {
            return new ActivityProductionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_production_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOWORKSDETAILS: {
          if("layout/activity_video_works_details_0".equals(tag)) {
            return new ActivityVideoWorksDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_works_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CITYDIALOGDEL: {
          if("layout/city_dialog_del_0".equals(tag)) {
            return new CityDialogDelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for city_dialog_del is invalid. Received: " + tag);
        }
        case  LAYOUT_CITYDIALOGSELECTTAG: {
          if("layout/city_dialog_select_tag_0".equals(tag)) {
            return new CityDialogSelectTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for city_dialog_select_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_CITYDIALOGSETMEAL: {
          if("layout/city_dialog_set_meal_0".equals(tag)) {
            return new CityDialogSetMealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for city_dialog_set_meal is invalid. Received: " + tag);
        }
        case  LAYOUT_CITYDIALOGTIPS: {
          if("layout/city_dialog_tips_0".equals(tag)) {
            return new CityDialogTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for city_dialog_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCITYSENDSELECTTYPE: {
          if("layout/dialog_city_send_select_type_0".equals(tag)) {
            return new DialogCitySendSelectTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_city_send_select_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICTUREDETAIL: {
          if("layout/fragment_picture_detail_0".equals(tag)) {
            return new FragmentPictureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_picture_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNKNOWNDETAIL: {
          if("layout/fragment_unknown_detail_0".equals(tag)) {
            return new FragmentUnknownDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unknown_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDSETMEAL: {
          if("layout/item_add_set_meal_0".equals(tag)) {
            return new ItemAddSetMealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_set_meal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIWANNA: {
          if("layout/item_iwanna_0".equals(tag)) {
            return new ItemIwannaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_iwanna is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLABELPICTURE: {
          if("layout/item_label_picture_0".equals(tag)) {
            return new ItemLabelPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_label_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETMEAL: {
          if("layout/item_set_meal_0".equals(tag)) {
            return new ItemSetMealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_set_meal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETMEALPICTURE: {
          if("layout/item_set_meal_picture_0".equals(tag)) {
            return new ItemSetMealPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_set_meal_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWORKSDETAILS: {
          if("layout/layout_works_details_0".equals(tag)) {
            return new LayoutWorksDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_works_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWORKSDETAILSMIN: {
          if("layout/layout_works_details_min_0".equals(tag)) {
            return new LayoutWorksDetailsMinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_works_details_min is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown to this module, so that the caller can try
    // another mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked, and a null tag throws. Every path
    // that does not throw returns null, because no layout here has a case in this overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag would be a valid HashMap key, so it is rejected up front and given the same 0
    // result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag returns 0 rather than
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 23, so unknown ids come back as null; id 0
    // gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added below. These cover the layouts of the data
    // binding base adapters, the libraries and the other com.un modules, which this class does not
    // resolve itself.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.github.lzyzsd.library.DataBinderMapperImpl());
    result.add(new com.un.Utils.DataBinderMapperImpl());
    result.add(new com.un.base.DataBinderMapperImpl());
    result.add(new com.un.config.DataBinderMapperImpl());
    result.add(new com.un.formCheck.DataBinderMapperImpl());
    result.add(new com.un.kotlinMvvm.DataBinderMapperImpl());
    result.add(new com.un.map.DataBinderMapperImpl());
    result.add(new com.un.share.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Variable ids 0 to 23 run without gaps and follow the alphabetical order of their names; the
     * capacity of 24 equals the number of entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "avatarUrl");
      sKeys.put(2, "canShowCity");
      sKeys.put(3, "content");
      sKeys.put(4, "data");
      sKeys.put(5, "fileMax");
      sKeys.put(6, "fileNum");
      sKeys.put(7, "hideRedDot");
      sKeys.put(8, "image");
      sKeys.put(9, "introduce");
      sKeys.put(10, "isMerchant");
      sKeys.put(11, "isShow");
      sKeys.put(12, "isTypeImage");
      sKeys.put(13, "isUpvote");
      sKeys.put(14, "originalPrice");
      sKeys.put(15, "path");
      sKeys.put(16, "phone");
      sKeys.put(17, "presentPrice");
      sKeys.put(18, "redDotCount");
      sKeys.put(19, "setMeal");
      sKeys.put(20, "title");
      sKeys.put(21, "upvoteCount");
      sKeys.put(22, "url");
      sKeys.put(23, "viewCount");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys must be exactly the tag strings that getDataBinder compares against, since a tag
     * found here but failing the switch check would be resolved to a layout and then rejected when
     * its binding is built. Each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as a
     * key.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_iwanna_0", R.layout.activity_iwanna);
      sKeys.put("layout/activity_production_detail_0", R.layout.activity_production_detail);
      sKeys.put("layout/activity_video_works_details_0", R.layout.activity_video_works_details);
      sKeys.put("layout/city_dialog_del_0", R.layout.city_dialog_del);
      sKeys.put("layout/city_dialog_select_tag_0", R.layout.city_dialog_select_tag);
      sKeys.put("layout/city_dialog_set_meal_0", R.layout.city_dialog_set_meal);
      sKeys.put("layout/city_dialog_tips_0", R.layout.city_dialog_tips);
      sKeys.put("layout/dialog_city_send_select_type_0", R.layout.dialog_city_send_select_type);
      sKeys.put("layout/fragment_picture_detail_0", R.layout.fragment_picture_detail);
      sKeys.put("layout/fragment_unknown_detail_0", R.layout.fragment_unknown_detail);
      sKeys.put("layout/item_add_set_meal_0", R.layout.item_add_set_meal);
      sKeys.put("layout/item_iwanna_0", R.layout.item_iwanna);
      sKeys.put("layout/item_label_picture_0", R.layout.item_label_picture);
      sKeys.put("layout/item_set_meal_0", R.layout.item_set_meal);
      sKeys.put("layout/item_set_meal_picture_0", R.layout.item_set_meal_picture);
      sKeys.put("layout/layout_works_details_0", R.layout.layout_works_details);
      sKeys.put("layout/layout_works_details_min_0", R.layout.layout_works_details_min);
    }
  }
}
