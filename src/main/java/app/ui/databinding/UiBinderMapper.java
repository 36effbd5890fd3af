/*
 * Maps layout resource ids to the binding classes for us4 and ag2, and chains other mappers for
 * layouts it does not own. getDataBinder looks the layout id up in layoutIds, checks the root
 * view's tag against a decoded string and builds the matching Impl. It throws when the tag is
 * missing or does not match, and returns null for unknown layouts. The two nested lookup classes
 * turn a tag name back into a layout id and a BR id into its name.
 */
package app.ui.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.layout.ConstraintItemBindingImpl;
import app.databinding.layout.RecyclerCardBindingImpl;
import app.util.message.codec.MessageDecoder;
import app.util.text.codec.core.StringDecoder;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UiBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_RECYCLER_CARD = 1;

  private static final int LAYOUT_CONSTRAINT_ITEM = 2;

  /**
   * Values are small local codes used by the switch below; SparseIntArray.get returns 0 for absent
   * keys, which is why these codes start at 1.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(com.cxt.skwfml.R.layout.us4, LAYOUT_RECYCLER_CARD);
    layoutIds.put(com.cxt.skwfml.R.layout.ag2, LAYOUT_CONSTRAINT_ITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The data-binding library consults the mappers listed here for layouts that this class does
    // not map itself.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.fragment.ListBinderMapper());
    result.add(new app.module.binding.AppDataBinderMapper());
    result.add(new app.databinding.ezx.LayoutBinderMapper());
    result.add(new app.fragment.ListBinderMapper());
    result.add(new app.library.binding.AppDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A result of 0 means the layout id is not one of the two layouts owned here, so the method
    // falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For an owned layout, a root view without a tag ends in an exception rather than a binding.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, 16));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_RECYCLER_CARD: {
          if(StringDecoder.decode(new byte[] {}, 214).equals(tag)) {
            return new RecyclerCardBindingImpl(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(MessageDecoder.decodeWith(new byte[] {}, 44, builder, tag));
        }
        case  LAYOUT_CONSTRAINT_ITEM: {
          if(NativeStringDecoder.decodeString(new byte[] {}, 117).equals(tag)) {
            return new ConstraintItemBindingImpl(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(MessageDecoder.decodeWith(new byte[] {}, 123, builder, tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag that is not in the table gives 0, the same value layoutIds returns for an absent key.
    Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Unlike the single-view form, this never builds a binding: for an owned layout it only checks
    // the first view's tag, throwing if it is null, and otherwise returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, 162));
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIdLookup.brIdToName.get(localId);
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(2);

    static {
      layoutIdsByName.put(NativeStringDecoder.decodeString(new byte[] {}, 32), com.cxt.skwfml.R.layout.us4);
      layoutIdsByName.put(StringDecoder.decode(new byte[] {}, 234), com.cxt.skwfml.R.layout.ag2);
    }
  }

  public static class BrIdLookup {
    public static final SparseArray<String> brIdToName = new SparseArray<String>(1);

    static {
      brIdToName.put(0, StringDecoder.decode(new byte[] {}, 219));
    }
  }
}
