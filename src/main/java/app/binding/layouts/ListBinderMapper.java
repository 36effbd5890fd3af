/*
 * Maps this module's two layout resources to their binding classes for the data binding framework.
 * getLayoutId turns a tag string into a layout resource through LayoutIdMap. getDataBinder turns a
 * layout id into a small key through layoutIdsByTag, checks the root view's tag, and then builds
 * AnimatedPromptBindingImpl or ListPanelBindingImpl. convertBrIdToString reads variable names from
 * BrIdNames, and collectDependencies lists the other mappers the framework also consults for
 * layouts not handled here. Every lookup table is filled once in a static initialiser and is only
 * read afterwards.
 */
package app.binding.layouts;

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

import app.binding.BinderMapper;
import app.ui.binding.main.MainBinderMapper;
import app.ui.binding.layouts.detail.AnimatedPromptBindingImpl;
import app.ui.binding.layouts.detail.ListPanelBindingImpl;
import app.databinding4.LayoutBinderMapper;
import app.ui.page.PageBinderMapper;
import app.databinding.secondary.SecondaryBinderMapper;
import app.util.text.codec.impl.StringDecoder;
import app.util.format.helper.StringBuilderHelper;

public class ListBinderMapper extends DataBinderMapper {

  /**
   * Maps a tag string to its layout resource. Both keys are decoded strings built when the class
   * is initialised.
   */
  public static class LayoutIdMap {

    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(2);

    static {
      layoutIds.put(NativeStringDecoder.decodeString(new byte[]{}, 100), R.layout.layout_list_panel);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 197), R.layout.layout_animated_prompt);
    }

    private LayoutIdMap() {
    }
  }

  /**
   * Holds the names for variable ids 0 and 1, which convertBrIdToString returns.
   */
  public static class BrIdNames {

    public static final SparseArray<String> brNames = new SparseArray<String>(2);

    static {
      brNames.put(0, NativeStringDecoder.decodeString(new byte[]{}, 35));
      brNames.put(1, StringDecoder.decode(new byte[]{}, 245));
    }

    private BrIdNames() {
    }
  }

  /**
   * Both keys are nonzero because SparseIntArray.get returns 0 for a missing entry, and
   * getDataBinder reads 0 as a layout that does not belong to this module.
   */
  private static final int animatedPromptKey = 1;
  private static final int listPanelKey = 2;
  private static final SparseIntArray layoutIdsByTag = new SparseIntArray(2);

  static {
    layoutIdsByTag.put(R.layout.layout_animated_prompt, animatedPromptKey);
    layoutIdsByTag.put(R.layout.layout_list_panel, listPanelKey);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module gives 0, skips the whole block and returns
    // null, so another mapper can handle it.
    int localizedLayoutId = layoutIdsByTag.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag picks the binding variant, so a view without one cannot be bound and a
      // RuntimeException is thrown.
      if(tag == null) {
        throw new RuntimeException(NativeStringDecoder.decodeString(new byte[]{}, 111));
      }
      switch(localizedLayoutId) {
        case  animatedPromptKey: {
          // The tag must equal one exact decoded string. Any other tag throws
          // IllegalArgumentException, and its message includes the tag.
          if(NativeStringDecoder.decodeString(new byte[]{}, 59).equals(tag)) {
            return new AnimatedPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.appendDecoded(new byte[]{}, 28, new StringBuilder(), tag));
        }
        case  listPanelKey: {
          if(NativeStringDecoder.decodeString(new byte[]{}, 2).equals(tag)) {
            return new ListPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concatDecoded(new byte[]{}, 72, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 matches the seventeen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.lib.base.BaseBinderMapper());
    result.add(new app.lib.module.AppDataBinderMapper());
    result.add(new app.binding3.BindingMapper());
    result.add(new app.lib.list.ListModuleBinderMapper());
    result.add(new app.lib.feature.main.binding.FeatureBinderMapper());
    result.add(new app.lib.feature.extra.core.ExtraCoreBinderMapper());
    result.add(new app.lib.feature.extra.ui.ExtraUiBinderMapper());
    result.add(new app.common.binding.CommonBinderMapper());
    result.add(new LayoutBinderMapper());
    result.add(new PageBinderMapper());
    result.add(new app.ui.shared.SharedBinderMapper());
    result.add(new SecondaryBinderMapper());
    result.add(new app.ui.tab.state.TabBinderMapper());
    result.add(new BinderMapper());
    result.add(new MainBinderMapper());
    result.add(new app.ui.binding.extra.impl.ExtraBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1.
    String localizedName = BrIdNames.brNames.get(localId);
    return localizedName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No multi-root binding is built here. A null or empty array returns null, a known layout
    // whose first view has no tag throws, and every other case returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    if(layoutIdsByTag.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException(NativeStringDecoder.decodeString(new byte[]{}, 148));
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
