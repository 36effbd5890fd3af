/*
 * Maps two layout resource ids to their data-binding classes and lists the other binder mappers
 * the framework should also consult. getDataBinder turns a layout id into a small local code
 * through layoutIdMap, checks the root view's tag against an expected decoded tag, and builds the
 * matching binding. getLayoutId and convertBrIdToString answer the reverse lookups from two nested
 * tables that static initializers fill once, when each class loads.
 */
package app.ui.binding.feature.mapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.text.codec.StringDecoder;
import app.common.util.strings.MessageFormatter;
import app.ui.binding2.ContentBindingImpl;
import app.ui.binding.feature.mapper.impl.PanelBindingImpl;
import com.cxt.skwfml.R;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends androidx.databinding.DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always
   * means the layout is not handled here.
   */
  private static final int LAYOUT_CONTENT = 1;

  private static final int LAYOUT_PANEL = 2;

  private static final SparseIntArray layoutIdMap = new SparseIntArray(2);

  static {
    layoutIdMap.put(R.layout.ok9, LAYOUT_CONTENT);
    layoutIdMap.put(R.layout.ntd, LAYOUT_PANEL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view,
      int layoutId) {
    // For a layout id outside the map, localizedLayoutId is 0, both branches are skipped and the
    // method falls through to null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The inflated root must carry a tag; a null tag throws before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(NativeStringDecoder.decodeString(new byte[]{}, 105));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CONTENT: {
          // The tag must equal the decoded expected string exactly; any other tag throws, with a
          // message built from a decoded prefix followed by the tag itself.
          if (StringDecoder.decode(new byte[]{}, 255).equals(tag)) {
            return new ContentBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.decodeAndAppend(new byte[]{}, 69, new StringBuilder(), tag));
        }
        case  LAYOUT_PANEL: {
          if (StringDecoder.decode(new byte[]{}, 200).equals(tag)) {
            return new PanelBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.decodeAndAppend(new byte[]{}, 127, new StringBuilder(), tag));
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views,
      int layoutId) {
    // A null or empty array of root views returns null rather than throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // For a mapped id only the first view's tag is checked. No multi-root binding is built for
    // either layout, so a tagged first view still ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(NativeStringDecoder.decodeString(new byte[]{}, 254));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 is stored, so every other id returns the null that SparseArray.get gives for a
    // missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 matches the eleven mappers added below, and they are returned in the
    // order added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.module.events.BaseBinderMapper());
    result.add(new app.module.binding.AppDataBinderMapper());
    result.add(new app.fragment.ListBinderMapper());
    result.add(new app.core.databinding.CoreBinderMapper());
    result.add(new app.ui.common.binding.CommonBinderMapper());
    result.add(new app.ui.main.MainBinderMapper());
    result.add(new app.ui.widget.WidgetBinderMapper());
    result.add(new app.databinding.secondary.SecondaryBinderMapper());
    result.add(new app.ui.binding.feature.content.ContentBinderMapper());
    result.add(new app.ui.tab.state.AppDataBinderMapper());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Filled once, when the class loads, with a single entry for BR id 0.
      sKeys.put(0, StringDecoder.decode(new byte[]{}, 15));
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // Maps decoded tag strings back to the two layout ids; getLayoutId returns these ids or 0.
      sKeys.put(StringDecoder.decode(new byte[]{}, 202), R.layout.ok9);
      sKeys.put(NativeStringDecoder.decodeString(new byte[]{}, 79), R.layout.ntd);
    }

    private InnerLayoutIdLookup() {}
  }
}
