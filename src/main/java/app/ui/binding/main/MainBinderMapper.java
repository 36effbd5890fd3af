/*
 * Data binding mapper for a module that declares no layouts of its own. Its layout table and tag
 * table are empty, so getDataBinder returns null and getLayoutId returns 0 for every input, and
 * lookups fall through to the mappers listed in collectDependencies. It contributes one variable
 * name, for id 0, through BrIdNames.
 */
package app.ui.binding.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Oo.oo.OOoO.NativeStringDecoder;

import app.lib.list.ListModuleBinderMapper;
import app.binding.BinderMapper;
import app.databinding.secondary.SecondaryBinderMapper;
import app.util.text.codec.impl.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainBinderMapper extends DataBinderMapper {

  public static class LayoutIdMap {

    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

    private LayoutIdMap() {
    }
  }

  public static class BrIdNames {

    public static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, NativeStringDecoder.decodeString(new byte[]{}, 174));
    }

    private BrIdNames() {
    }
  }

  /**
   * The table is empty, so get returns 0 for every layout id.
   */
  private static final SparseIntArray requiresTagLayouts = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // With an empty table the test is always false, so this method returns null.
    if(requiresTagLayouts.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException(StringDecoder.decode(new byte[]{}, 33));
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.lib.base.BaseBinderMapper());
    result.add(new app.lib.module.AppDataBinderMapper());
    result.add(new ListModuleBinderMapper());
    result.add(new app.common.binding.CommonBinderMapper());
    result.add(new app.ui.shared.SharedBinderMapper());
    result.add(new SecondaryBinderMapper());
    result.add(new app.ui.tab.state.TabBinderMapper());
    result.add(new BinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the single name for id 0 and null for any other id.
    String localizedName = BrIdNames.brNames.get(localId);
    return localizedName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view variant, the empty table keeps the throw unreachable, and a null or
    // empty array also returns null.
    if(requiresTagLayouts.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException(StringDecoder.decode(new byte[]{}, 68));
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // With an empty map, every tag, including null, gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
