/*
 * Data-binding mapper for a module that declares no binding layouts of its own. Both getDataBinder
 * overloads return null, and getLayoutId returns 0 for every tag. collectDependencies hands the
 * framework the base-adapters mapper, so bindings from that library are still resolved.
 */
package com.lorvalix.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Empty and never filled in this class, so get returns 0 for any id and the tag checks below
   * never throw.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LayoutIdLookup.ids.get(tag);
    // The ids map is empty, so every tag resolves to 0, the value used for an unknown layout.
    return layoutId != null ? layoutId.intValue() : 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays skip the check, and only the first view's tag is examined.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int brId) {
    // Only id 0 has a name, "_all"; SparseArray.get returns null for any other id.
    return BrIdLookup.names.get(brId);
  }

  // Maps layout tags to layout ids
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);
  }

  // Maps binding resource ids to their names
  public static class BrIdLookup {
    public static final SparseArray<String> names = new SparseArray<String>(1);

    static {
      names.put(0, "_all");
    }
  }
}
