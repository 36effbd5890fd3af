/*
 * Resolves layout resource ids and layout tag strings to concrete binding classes for three
 * layouts, and lists other mappers as dependencies. getDataBinder turns the resource id into a
 * local constant, reads the root view's tag and picks a binding class by comparing the tag with
 * strings from decodeString. It throws if the tag is null or unrecognised. getLayoutId and
 * convertBrIdToString only read static tables filled when the class loads.
 */
package app.databinding.generated.screens;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.databinding.events.listener.AppDataBinderMapper;
import app.databinding.generated.layouts.ConstraintProgressBinding;
import app.databinding.generated.layouts.FragmentConstraintBinding;
import app.databinding.generated.layouts.ImageLinearBinding;
import app.databinding.generated.layouts.ImageLinearTextBinding;
import app.recents.ActivityBinderMapper;
import app.strings.builder.factory.StringBuilderHelper;
import app.strings.decryptor.crypt.decoder.StringDecoder;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.cxt.skwfml.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * LayoutBinderMapper
 */
// CHECKSTYLE:OFF
public class LayoutBinderMapper extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_ID_X52 = 1;

  private static final int LAYOUT_ID_WFE = 2;

  private static final int LAYOUT_ID_FR = 3;

  private static final SparseIntArray layoutIdMap = new SparseIntArray(3);

  static {
    layoutIdMap.put(R.layout.x52, LAYOUT_ID_X52);
    layoutIdMap.put(R.layout.wfe, LAYOUT_ID_WFE);
    layoutIdMap.put(R.layout.fr, LAYOUT_ID_FR);
  }

  // Maps layout tags to layout ids.
  public static class LayoutIdLookup {
    /**
     * Four tags map to three layouts: two tags point at x52, one for each binding variant that
     * getDataBinder chooses between.
     */
    public static final HashMap<String, Integer> layoutNameIds = new HashMap<String, Integer>(4);
    static {
        layoutNameIds.put(NativeStringDecoder.decodeString(new byte[]{}, 80),  R.layout.x52);
        layoutNameIds.put(NativeStringDecoder.decodeString(new byte[]{}, 120),  R.layout.x52);
        layoutNameIds.put(NativeStringDecoder.decodeString(new byte[]{}, 134),  R.layout.wfe);
        layoutNameIds.put(NativeStringDecoder.decodeString(new byte[]{}, 140),  R.layout.fr);
    }
    private LayoutIdLookup() {}
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fr gives 3 and goes to the last case, while any other layout id gives
    // 0 and the method returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag no variant can be chosen, so this fails with RuntimeException instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 12));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ID_X52: {
          // x52 accepts two tags: the first gives ImageLinearTextBinding and the second gives
          // ImageLinearBinding. Any other tag throws IllegalArgumentException with a message built
          // by describeTag from the tag.
          if (NativeStringDecoder.decodeString(new byte[]{}, 145).equals(tag)) {
            return new ImageLinearTextBinding(component, view);
          }
          if (!StringDecoder.decodeString(new byte[]{}, 195).equals(tag)) {
            StringBuilder __descriptor = new StringBuilder();
            throw new IllegalArgumentException(StringBuilderHelper.describeTag(new byte[]{}, 250, __descriptor, tag));
          }
          return new ImageLinearBinding(component, view);
        }
        case  LAYOUT_ID_WFE: {
          // wfe accepts exactly one tag. A mismatch throws before any binding is created.
          if (!NativeStringDecoder.decodeString(new byte[]{}, 185).equals(tag)) {
            StringBuilder __descriptor = new StringBuilder();
            throw new IllegalArgumentException(StringBuilderHelper.describeTag(new byte[]{}, 157, __descriptor, tag));
          }
          return new FragmentConstraintBinding(component, view);
        }
        case  LAYOUT_ID_FR: {
          // fr also accepts exactly one tag, but its error message comes from formatTagMessage
          // instead of describeTag.
          if (!NativeStringDecoder.decodeString(new byte[]{}, 59).equals(tag)) {
            StringBuilder __descriptor = new StringBuilder();
            throw new IllegalArgumentException(StringBuilderHelper.formatTagMessage(new byte[]{}, 23, __descriptor, tag));
          }
          return new ConstraintProgressBinding(component, view);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] is only read when at least
    // one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout this only checks that the first view has a tag; with a tag present,
        // the method returns null for every layout.
        throw new RuntimeException(NativeStringDecoder.decodeString(new byte[]{}, 117));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag, which the caller reads as not
    // found.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdLookup.layoutNameIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 19 equals the number of mappers added below. Several share a simple name, so
    // all but the imported ones are written fully qualified.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new DataBinderMapperImpl());
    result.add(new app.base.core.BaseBinderMapper());
    result.add(new app.fragment.ListBinderMapper());
    result.add(new app.common.data.AppDataBinderMapper());
    result.add(new app.feature.modules.ui.three.FeatureThreeMapper());
    result.add(new app.feature.modules.ui.four.FeatureFourMapper());
    result.add(new app.feature.modules.ui.five.FeatureFiveMapper());
    result.add(new AppDataBinderMapper());
    result.add(new app.databinding.pages.LayoutBinderMapper());
    result.add(new app.databinding.settings.AppDataBinderMapper());
    result.add(new app.databinding.chat.ui.ChatBinderMapper());
    result.add(new app.databinding.content.list.BindingMapper());
    result.add(new app.databinding.content.detail.AppDataBinderMapper());
    result.add(new app.binding.ext.BindingMapperExt());
    result.add(new app.databinding.widgets.LayoutBinderMapper());
    result.add(new app.databinding.tabs.state.AppDataBinderMapper());
    result.add(new app.databinding.ads.registry.AppDataBinderMapper());
    result.add(new ActivityBinderMapper());
    result.add(new app.history.recents.list.BindingMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 5, and the ternary passes that null on
    // unchanged.
    String tmpVal = LayoutNameLookup.brIdNames.get(localId);
    return tmpVal == null ? null : tmpVal;
  }

  // Maps binding variable ids to their names.
  public static class LayoutNameLookup {
    /**
     * Six names keyed 0 to 5, filled once in the static block below.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(6);

    static {
      brIdNames.put(0, StringDecoder.decodeString(new byte[]{}, 222));
      brIdNames.put(1, StringDecoder.decodeString(new byte[]{}, 66));
      brIdNames.put(2, StringDecoder.decodeString(new byte[]{}, 13));
      brIdNames.put(3, StringDecoder.decodeString(new byte[]{}, 171));
      brIdNames.put(4, NativeStringDecoder.decodeString(new byte[]{}, 132));
      brIdNames.put(5, StringDecoder.decodeString(new byte[]{}, 118));
    }

    private LayoutNameLookup() {}
  }
}
// CHECKSTYLE:ON
