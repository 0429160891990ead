/*
 * Answers binding lookups for this module but registers nothing: emptyIdMap and
 * LayoutIdHolder.sKeys are both empty. As a result both getDataBinder overloads return null, and
 * getLayoutId returns 0. convertBrIdToString resolves only id 0. collectDependencies names the
 * androidx base adapters mapper as the one other mapper.
 */
package com.pridelix.banner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray emptyIdMap = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The single dependency is the androidx base adapters mapper, which matches the list's initial
    // capacity of 1.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, and emptyIdMap holds no keys. So for any
    // layoutId the tag check is skipped and null is returned.
    if(emptyIdMap.get(layoutId) > 0 ){
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // Null or empty views, or any layoutId at all (none are in emptyIdMap), return null here
    // before views[0] is read.
    if(views == null || views.length == 0 || emptyIdMap.get(layoutId) <= 0 ){
      return null;
    }
    final Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.sKeys.get(tag);
    // A tag that is not in sKeys maps to 0, and since sKeys is empty, every tag does.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    return BrIdHolder.idToName.get(id);
  }

  public static class BrIdHolder {
    public static final SparseArray<String> idToName = new SparseArray<String>(2);
    static {
        idToName.put(0, "_all");
    }
  }

  public static class LayoutIdHolder {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
