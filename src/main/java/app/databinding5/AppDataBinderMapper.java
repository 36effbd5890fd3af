/*
 * Supplies the data-binding mapper for this module and hands layout resolution to one dependency
 * mapper from the base adapters library. As built here, the tag-required table and the layout map
 * are empty, so both getDataBinder overloads create no binding and return null. getLayoutId
 * answers 0 for every tag not in the map. The only binding id with a name is 0.
 */
package app.databinding5;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  public AppDataBinderMapper() {}

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency mapper added on the next line.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout id with no entry never requires
    // a tag and never throws.
    if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns here before views[0] is read, which would otherwise throw.
    if (views == null || views.length == 0) {
      return null;
    }
    if (tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0 without a map lookup, and a tag missing from the map also yields 0
    // below.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for any id that was never put, so every id except 0 maps to
    // null.
    return BrIdMap.idToName.get(id);
  }

  public static class BrIdMap {
    public static final SparseArray<String> idToName = new SparseArray<String>(1);

    static {
      idToName.put(0, "_all");
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds =
        new HashMap<String, Integer>(0);
  }
}
