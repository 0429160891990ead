/*
 * Maps this module's single data-binding layout to its binding class and resolves layout tags and
 * property ids to names, handing everything else to the five dependency mappers that
 * collectDependencies returns. getDataBinder first turns a global layout resource id into a local
 * index, then checks the view's tag before it builds DialogRedpacketSettlementBindingImpl.
 */
package com.un.redpacket;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.un.redpacket.databinding.DialogRedpacketSettlementBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGREDPACKETSETTLEMENT = 1;

  /**
   * SparseIntArray.get returns 0 for an unknown key, which is why local indexes start at 1 and
   * both getDataBinder overloads test for a value above 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_redpacket_settlement, LAYOUT_DIALOGREDPACKETSETTLEMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGREDPACKETSETTLEMENT: {
          // The tag written by the layout must match exactly, including the _0 suffix; any other
          // non-null tag raises IllegalArgumentException rather than returning null.
          if ("layout/dialog_redpacket_settlement_0".equals(tag)) {
            return new DialogRedpacketSettlementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_redpacket_settlement is invalid. Received: " + tag);
        }
      }
    }
    // Returns null for any layout id that is not in the lookup, including 0.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This multi-root form never builds a binding: a null or empty array gives null, and after the
    // tag check every layout also gives null.
    if(views == null || views.length == 0) {
      return null;
    }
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null when the id is absent, so any id above 7 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.un.Utils.DataBinderMapperImpl());
    result.add(new com.un.base.DataBinderMapperImpl());
    result.add(new com.un.config.DataBinderMapperImpl());
    result.add(new com.un.kotlinMvvm.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds eight names under ids 0 to 7, sorted by name, and convertBrIdToString reads only this
     * table, so an id of 2 yields isGo.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "hideRedDot");
      sKeys.put(2, "isGo");
      sKeys.put(3, "isShow");
      sKeys.put(4, "path");
      sKeys.put(5, "phone");
      sKeys.put(6, "redDotCount");
      sKeys.put(7, "redPacketNumber");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/dialog_redpacket_settlement_0", R.layout.dialog_redpacket_settlement);
    }
  }
}
