/*
 * Maps this module's two data-binding layouts to their binding classes and lists the mappers of
 * other modules as dependencies. A layout resource id is first turned into a local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then compares the root view's tag with a
 * decoded string for that layout and builds AdData or AdEvent, or throws if the tag does not
 * match. getLayoutId and convertBrIdToString answer the reverse lookups from the static tables in
 * InnerLayoutIdLookup and InnerBrLookup. All tables are filled once in static initializers and are
 * not changed by the code here.
 */
package app.ui.binding.generated;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.cxt.skwfml.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding4.LayoutBinderMapper;

public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Local ids are used only as switch cases in getDataBinder and start at 1, never 0.
   */
  private static final int LAYOUT_RWV = 2;

  private static final int LAYOUT_U87 = 1;

  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means "not a layout of this mapper" and
   * the real constants must stay positive.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u87, LAYOUT_U87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rwv, LAYOUT_RWV);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sixteen mappers are added below, so an initial capacity of 16 avoids any resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.lib.base.BaseBinderMapper());
    result.add(new app.lib.module.AppDataBinderMapper());
    result.add(new app.binding3.BindingMapper());
    result.add(new app.fragment.ListBinderMapper());
    result.add(new app.binding.main2.MainBinderMapper());
    result.add(new app.lib.shared.extra.mapper.AppDataBinderMapper());
    result.add(new app.lib.shared.extra.tab.AppDataBinderMapper());
    result.add(new app.core.binding.AppDataBinderMapper());
    result.add(new app.ui.home.binding.AppDataBinderMapper());
    result.add(new LayoutBinderMapper());
    result.add(new app.ui.common.AppDataBinderMapper());
    result.add(new app.databinding.secondary.SecondaryBinderMapper());
    result.add(new app.ui.tab.state.AppDataBinderMapper());
    result.add(new app.binding.BinderMapper());
    result.add(new app.ui.binding.main.mapper.AppDataBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only key 0 is stored in InnerBrLookup, so every other id yields null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layoutId gives 0, skips the block and returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout a missing tag is an error, unlike an unknown layout, which returns
      // null.
      if(tag == null) {
        throw new RuntimeException(NativeStringDecoder.decodeString(new byte[]{}, 117));
      }
      // the root tag names the layout variant the view was inflated from
      switch(localizedLayoutId) {
        case  LAYOUT_U87: {
          // Calling equals on the decoded string lets tag be any Object; a non-String tag fails
          // the comparison and reaches the throw below.
          if(NativeStringDecoder.decodeString(new byte[]{}, 132).equals(tag)) {
            return new app.ui.binding.main.generated.impl.AdData(bindingComponent, view);
          }
          // The offending tag is passed to the message builder along with a decoded prefix.
          throw new IllegalArgumentException(app.StringDecoder.text.BuilderFactory.StringBuilderHelper.buildMessage(new byte[]{}, 45, new StringBuilder(), tag));
        }
        case  LAYOUT_RWV: {
          if(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decode(new byte[]{}, 98).equals(tag)) {
            return new app.ui.binding.main.generated.impl.AdEvent(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.StringDecoder.text.BuilderFactory.StringBuilderHelper.buildMessage(new byte[]{}, 234, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag, so callers see one "not found"
    // value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key; unboxing that directly into int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any layout lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decode(new byte[]{}, 167));
      }
    }
    // Even a known layout whose first view has a tag gets null here; no multi-view binding is
    // built by this mapper.
    return null;
  }

  /**
   * Maps BR ids to property names for convertBrIdToString; only id 0 has an entry.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decode(new byte[]{}, 128));
    }

    private InnerBrLookup() {}
  }

  /**
   * Maps root-tag strings to layout resource ids for getLayoutId; a tag not listed here yields 0.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decode(new byte[]{}, 237), R.layout.u87);
      sKeys.put(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decode(new byte[]{}, 127), R.layout.rwv);
    }

    private InnerLayoutIdLookup() {}
  }
}
