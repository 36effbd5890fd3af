/*
 * Acts as this module's data-binding mapper and delegates to the base-adapter library mapper
 * through collectDependencies. Its layout tables are empty, so every tag resolves to 0. Both
 * getDataBinder overloads return null after only checking that a tag-requiring layout's root view
 * has a tag.
 */
package app.databinding7;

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

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.idsByName.get(tag);
    // Unboxing the null that an unknown tag produces would throw, so absent tags map to 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for absent keys, so with the empty table this check passes for
    // every layoutId.
    if (tagRequiredIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked, so an empty array must return before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    if(tagRequiredIds.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }
  public static class LayoutIds {
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
  }
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so convertBrIdToString returns "_all" for 0 and null for any other
      // id.
      sKeys.put(0, "_all");
    }
  }
}
