/*
 * Supplies this module's androidx DataBinderMapper, which turns layout ids and tags into binding
 * objects and BR ids into names. Its tables are almost empty: tagRequiredIds and layoutIds have no
 * entries, and idToName holds only 0 mapped to "_all". As a result, both getDataBinder overloads
 * return null, getLayoutId returns 0, and convertBrIdToString resolves only id 0.
 * collectDependencies hands over two other mappers that the framework can consult as well.
 */
package com.un.app.log;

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
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.un.Utils.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNameMap.idToName.get(localId);
    if (tmpVal != null) {
      return tmpVal;
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. With the empty table, every layoutId
    // therefore takes the else branch and returns null without reading the tag.
    if (tagRequiredIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
            return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // A tag absent from the empty map yields null, which is reported as 0 instead of being
    // unboxed, so no NullPointerException is thrown.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Checking for a null or empty array first keeps view[0] below from throwing
    // ArrayIndexOutOfBoundsException.
    if(view == null || view.length == 0) {
            return null;
    }
    if (tagRequiredIds.get(layoutId) > 0) {
      if (view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
            return null;
    }
    return null;
  }

  public static class BrIdNameMap {
    public static final SparseArray<String> idToName = new SparseArray<String>(1);

    static {
      idToName.put(0, "_all");
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
