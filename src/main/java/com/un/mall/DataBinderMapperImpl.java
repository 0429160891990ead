/*
 * Turns a layout resource id and an inflated root view into the matching generated binding object
 * for 29 layouts. A layout id is first translated through layoutIdToIndex into a local index from
 * 1 to 29, and the view's tag is then checked against the one tag that index accepts before the
 * binding class is constructed. LayoutTags runs the other way, from a tag string back to a layout
 * id, and BrNames turns a local property id into its name. All lookup tables are static and filled
 * once in static initializers, so the methods only read them. collectDependencies returns eight
 * mappers from other packages, and any layout not listed here yields null or 0 from this class.
 */
package com.un.mall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.un.mall.databinding.ActivityBenefitBindingImpl;
import com.un.mall.databinding.ActivityCardSelectBindingImpl;
import com.un.mall.databinding.ActivityFeedBindingImpl;
import com.un.mall.databinding.ActivityItemLayoutBindingImpl;
import com.un.mall.databinding.ActivityMemberBindingImpl;
import com.un.mall.databinding.ActivityPreMemberBindingImpl;
import com.un.mall.databinding.CustomTabLayoutBindingImpl;
import com.un.mall.databinding.DialogExplainMuLayoutBindingImpl;
import com.un.mall.databinding.DialogPayTypeBindingImpl;
import com.un.mall.databinding.FragForWebLayoutBindingImpl;
import com.un.mall.databinding.FragmentActivityLayoutBindingImpl;
import com.un.mall.databinding.FragmentContainerBindingImpl;
import com.un.mall.databinding.FragmentFindNewLayoutBindingImpl;
import com.un.mall.databinding.FragmentRecommendBindingImpl;
import com.un.mall.databinding.ItemBenefitAreaBindingImpl;
import com.un.mall.databinding.ItemBenefitAreaVerticalBindingImpl;
import com.un.mall.databinding.ItemBenefitChildBindingImpl;
import com.un.mall.databinding.ItemCardGoodsLayoutBindingImpl;
import com.un.mall.databinding.ItemImgTvLayoutBindingImpl;
import com.un.mall.databinding.ItemRecommendBindingImpl;
import com.un.mall.databinding.LayoutCardSelectBindingImpl;
import com.un.mall.databinding.RecAdLayoutBindingImpl;
import com.un.mall.databinding.RecBannerLayoutBindingImpl;
import com.un.mall.databinding.RecBenifitLayoutBindingImpl;
import com.un.mall.databinding.RecChitumaLayoutBindingImpl;
import com.un.mall.databinding.RecGoodsLayoutBindingImpl;
import com.un.mall.databinding.RecMealLayoutBindingImpl;
import com.un.mall.databinding.RecYouthBannerBindingImpl;
import com.un.mall.databinding.WidgetMallTitleLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a key that is absent, so the local indices start at 1 and 0
   * means the layout does not belong to this mapper. The initial capacity of 29 matches the 29
   * entries put below.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(29);

  static {
    layoutIdToIndex.put(R.layout.activity_benefit, 1);
    layoutIdToIndex.put(R.layout.activity_card_select, 2);
    layoutIdToIndex.put(R.layout.activity_feed, 3);
    layoutIdToIndex.put(R.layout.activity_item_layout, 4);
    layoutIdToIndex.put(R.layout.activity_member, 5);
    layoutIdToIndex.put(R.layout.activity_pre_member, 6);
    layoutIdToIndex.put(R.layout.custom_tab_layout, 7);
    layoutIdToIndex.put(R.layout.dialog_explain_mu_layout, 8);
    layoutIdToIndex.put(R.layout.dialog_pay_type, 9);
    layoutIdToIndex.put(R.layout.frag_for_web_layout, 10);
    layoutIdToIndex.put(R.layout.fragment_activity_layout, 11);
    layoutIdToIndex.put(R.layout.fragment_container, 12);
    layoutIdToIndex.put(R.layout.fragment_find_new_layout, 13);
    layoutIdToIndex.put(R.layout.fragment_recommend, 14);
    layoutIdToIndex.put(R.layout.item_benefit_area, 15);
    layoutIdToIndex.put(R.layout.item_benefit_area_vertical, 16);
    layoutIdToIndex.put(R.layout.item_benefit_child, 17);
    layoutIdToIndex.put(R.layout.item_card_goods_layout, 18);
    layoutIdToIndex.put(R.layout.item_img_tv_layout, 19);
    layoutIdToIndex.put(R.layout.item_recommend, 20);
    layoutIdToIndex.put(R.layout.layout_card_select, 21);
    layoutIdToIndex.put(R.layout.rec_ad_layout, 22);
    layoutIdToIndex.put(R.layout.rec_banner_layout, 23);
    layoutIdToIndex.put(R.layout.rec_benifit_layout, 24);
    layoutIdToIndex.put(R.layout.rec_chituma_layout, 25);
    layoutIdToIndex.put(R.layout.rec_goods_layout, 26);
    layoutIdToIndex.put(R.layout.rec_meal_layout, 27);
    layoutIdToIndex.put(R.layout.rec_youth_banner, 28);
    layoutIdToIndex.put(R.layout.widget_mall_title_layout, 29);
  }

  /**
   * Builds a new list on every call, sized for exactly the eight mappers added, each one a fresh
   * instance from a different package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pridelix.banner.DataBinderMapperImpl());
    result.add(new com.brirolor.meiguanggong_.DataBinderMapperImpl());
    result.add(new com.un.Utils.DataBinderMapperImpl());
    result.add(new com.un.advertisement.DataBinderMapperImpl());
    result.add(new com.un.base.DataBinderMapperImpl());
    result.add(new com.un.config.DataBinderMapperImpl());
    result.add(new com.un.kotlinMvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a binding only when the layout id is known here and the root view's tag matches; an
   * unknown layout id returns null, while a known id with a missing or wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids read as 0, which fails the test below and falls through to the final
    // return of null without touching the view.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known, so views of other layouts are never
      // required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag formed as layout/ plus the layout name plus _0. For example
      // the id of dialog_pay_type maps to 9, the view must carry "layout/dialog_pay_type_0", and a
      // DialogPayTypeBindingImpl is returned; any other tag raises IllegalArgumentException naming
      // the tag received.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_benefit_0".equals(tag)) {
            return new ActivityBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_benefit is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_card_select_0".equals(tag)) {
            return new ActivityCardSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_select is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_feed_0".equals(tag)) {
            return new ActivityFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_item_layout_0".equals(tag)) {
            return new ActivityItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_item_layout is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_member_0".equals(tag)) {
            return new ActivityMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_pre_member_0".equals(tag)) {
            return new ActivityPreMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_member is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/custom_tab_layout_0".equals(tag)) {
            return new CustomTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_tab_layout is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_explain_mu_layout_0".equals(tag)) {
            return new DialogExplainMuLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_explain_mu_layout is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_pay_type_0".equals(tag)) {
            return new DialogPayTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_type is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/frag_for_web_layout_0".equals(tag)) {
            return new FragForWebLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_for_web_layout is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_activity_layout_0".equals(tag)) {
            return new FragmentActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_layout is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_container_0".equals(tag)) {
            return new FragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_container is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_find_new_layout_0".equals(tag)) {
            return new FragmentFindNewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_new_layout is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_benefit_area_0".equals(tag)) {
            return new ItemBenefitAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_benefit_area is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/item_benefit_area_vertical_0".equals(tag)) {
            return new ItemBenefitAreaVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_benefit_area_vertical is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/item_benefit_child_0".equals(tag)) {
            return new ItemBenefitChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_benefit_child is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/item_card_goods_layout_0".equals(tag)) {
            return new ItemCardGoodsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_goods_layout is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/item_img_tv_layout_0".equals(tag)) {
            return new ItemImgTvLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img_tv_layout is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/item_recommend_0".equals(tag)) {
            return new ItemRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/layout_card_select_0".equals(tag)) {
            return new LayoutCardSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_select is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/rec_ad_layout_0".equals(tag)) {
            return new RecAdLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_ad_layout is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/rec_banner_layout_0".equals(tag)) {
            return new RecBannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_banner_layout is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/rec_benifit_layout_0".equals(tag)) {
            return new RecBenifitLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_benifit_layout is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/rec_chituma_layout_0".equals(tag)) {
            return new RecChitumaLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_chituma_layout is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/rec_goods_layout_0".equals(tag)) {
            return new RecGoodsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_goods_layout is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/rec_meal_layout_0".equals(tag)) {
            return new RecMealLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_meal_layout is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/rec_youth_banner_0".equals(tag)) {
            return new RecYouthBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_youth_banner is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/widget_mall_title_layout_0".equals(tag)) {
            return new WidgetMallTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_mall_title_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutIdToIndex, because every case inside the
    // switch either returns or throws.
    return null;
  }

  /**
   * Resolves a tag such as "layout/activity_feed_0" to the layout id stored in LayoutTags,
   * returning 0 both for a null tag and for a tag not in the map.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so that a null tag gives 0 instead of being looked up in the HashMap.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    // The null test must come before unboxing, since unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a local property id to its name through BrNames; SparseArray.get gives null for a missing
   * key, so any id outside 0 to 23 returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrNames.idToBrName.get(localId);
    return tmpVal;
  }

  /**
   * Handles the case of a layout inflated into several root views, using the tag on the first view
   * only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // For a known layout the first view must carry a tag or a RuntimeException is thrown, but no
    // binding is built from several views, so every path that passes the check ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps the mapper's own property ids, 0 to 23, to their names; this numbering differs from BR,
   * where for example checked is 11 instead of 1.
   */
  public static class BrNames {
    /**
     * Capacity 24 equals the number of entries; the names after _all are in ascending order, with
     * mCardType placed before memberGoodBean because 'C' sorts before 'e'.
     */
    public static final SparseArray<String> idToBrName = new SparseArray<String>(24);

    static {
      idToBrName.put(0, "_all");
      idToBrName.put(1, "checked");
      idToBrName.put(2, "enable");
      idToBrName.put(3, "hiddenPB");
      idToBrName.put(4, "hiddenTV");
      idToBrName.put(5, "hideRedDot");
      idToBrName.put(6, "iconDesc");
      idToBrName.put(7, "iconName");
      idToBrName.put(8, "iconPath");
      idToBrName.put(9, "isShow");
      idToBrName.put(10, "mCardType");
      idToBrName.put(11, "memberGoodBean");
      idToBrName.put(12, "memberPermsBean");
      idToBrName.put(13, "oneData");
      idToBrName.put(14, "path");
      idToBrName.put(15, "payChecked");
      idToBrName.put(16, "phone");
      idToBrName.put(17, "picResId");
      idToBrName.put(18, "picUrl");
      idToBrName.put(19, "recommendVisiable");
      idToBrName.put(20, "redDotCount");
      idToBrName.put(21, "threeData");
      idToBrName.put(22, "tips");
      idToBrName.put(23, "twoData");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each of the 29 tag strings is keyed to its layout
   * resource id, and getLayoutId reads it.
   */
  public static class LayoutTags {
    /**
     * Holds the same 29 layouts as layoutIdToIndex, but keyed by tag. A layout added to one table
     * and its switch case needs a matching entry here, or getLayoutId returns 0 for it.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(29);

    static {
      tagToLayoutId.put("layout/activity_benefit_0", com.un.mall.R.layout.activity_benefit);
      tagToLayoutId.put("layout/activity_card_select_0", com.un.mall.R.layout.activity_card_select);
      tagToLayoutId.put("layout/activity_feed_0", com.un.mall.R.layout.activity_feed);
      tagToLayoutId.put("layout/activity_item_layout_0", com.un.mall.R.layout.activity_item_layout);
      tagToLayoutId.put("layout/activity_member_0", com.un.mall.R.layout.activity_member);
      tagToLayoutId.put("layout/activity_pre_member_0", com.un.mall.R.layout.activity_pre_member);
      tagToLayoutId.put("layout/custom_tab_layout_0", com.un.mall.R.layout.custom_tab_layout);
      tagToLayoutId.put("layout/dialog_explain_mu_layout_0", com.un.mall.R.layout.dialog_explain_mu_layout);
      tagToLayoutId.put("layout/dialog_pay_type_0", com.un.mall.R.layout.dialog_pay_type);
      tagToLayoutId.put("layout/frag_for_web_layout_0", com.un.mall.R.layout.frag_for_web_layout);
      tagToLayoutId.put("layout/fragment_activity_layout_0", com.un.mall.R.layout.fragment_activity_layout);
      tagToLayoutId.put("layout/fragment_container_0", com.un.mall.R.layout.fragment_container);
      tagToLayoutId.put("layout/fragment_find_new_layout_0", com.un.mall.R.layout.fragment_find_new_layout);
      tagToLayoutId.put("layout/fragment_recommend_0", com.un.mall.R.layout.fragment_recommend);
      tagToLayoutId.put("layout/item_benefit_area_0", com.un.mall.R.layout.item_benefit_area);
      tagToLayoutId.put("layout/item_benefit_area_vertical_0", com.un.mall.R.layout.item_benefit_area_vertical);
      tagToLayoutId.put("layout/item_benefit_child_0", com.un.mall.R.layout.item_benefit_child);
      tagToLayoutId.put("layout/item_card_goods_layout_0", com.un.mall.R.layout.item_card_goods_layout);
      tagToLayoutId.put("layout/item_img_tv_layout_0", com.un.mall.R.layout.item_img_tv_layout);
      tagToLayoutId.put("layout/item_recommend_0", com.un.mall.R.layout.item_recommend);
      tagToLayoutId.put("layout/layout_card_select_0", com.un.mall.R.layout.layout_card_select);
      tagToLayoutId.put("layout/rec_ad_layout_0", com.un.mall.R.layout.rec_ad_layout);
      tagToLayoutId.put("layout/rec_banner_layout_0", com.un.mall.R.layout.rec_banner_layout);
      tagToLayoutId.put("layout/rec_benifit_layout_0", com.un.mall.R.layout.rec_benifit_layout);
      tagToLayoutId.put("layout/rec_chituma_layout_0", com.un.mall.R.layout.rec_chituma_layout);
      tagToLayoutId.put("layout/rec_goods_layout_0", com.un.mall.R.layout.rec_goods_layout);
      tagToLayoutId.put("layout/rec_meal_layout_0", com.un.mall.R.layout.rec_meal_layout);
      tagToLayoutId.put("layout/rec_youth_banner_0", com.un.mall.R.layout.rec_youth_banner);
      tagToLayoutId.put("layout/widget_mall_title_layout_0", com.un.mall.R.layout.widget_mall_title_layout);
    }
  }
}
