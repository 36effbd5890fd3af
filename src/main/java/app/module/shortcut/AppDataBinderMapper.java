/*
 * Maps this module's two data-binding layouts to their binding classes and lists the other mappers
 * that data binding must also consult. A layout id is first translated through LAYOUT_IDS to a
 * local constant. The root view's tag is then checked against the decoded tag expected for that
 * layout before a binding is built. The nested lookups turn tag strings back into layout ids and
 * binding-variable ids into names.
 */
package app.module.shortcut;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.cxt.skwfml.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.recents.ActivityBinderMapper;
import app.util.format.helper.StringBuilderHelper;
import app.util.text.codec.impl.StringDecoder;

public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, which
   * getDataBinder reads as a layout not handled here.
   */
  private static final int LAYOUT_W = 1;

  private static final int LAYOUT_QPU = 2;

  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

  static {
    LAYOUT_IDS.put(R.layout.w_4, LAYOUT_W);
    LAYOUT_IDS.put(R.layout.qpu, LAYOUT_QPU);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 matches the mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new DataBinderMapperImpl());
    result.add(new app.databinding5.mapper.AppDataBinderMapper());
    result.add(new app.feature.ui.binding.three.FeatureThreeMapper());
    result.add(new app.feature.ui.binding.four.FeatureFourMapper());
    result.add(new app.feature.ui.binding.five.FeatureFiveMapper());
    result.add(new app.databinding7.core.mapper.AppDataBinderMapper());
    result.add(new app.events.listener.AppDataBinderMapper());
    result.add(new app.databinding4.LayoutBinderMapper());
    result.add(new app.binding2.AppDataBinderMapper());
    result.add(new app.chat.binding.ChatBinderMapper());
    result.add(new ActivityBinderMapper());
    result.add(new app.binding4.BindingMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.w_4 yields 1 (LAYOUT_W), while any unregistered layout yields 0 and
    // falls through to return null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a tag cannot be matched to a binding, so this throws instead of
      // returning one.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 124));
      }
      if(localizedLayoutId == LAYOUT_W) {

        // The tag must equal the decoded string for this layout; any other tag is put into the
        // IllegalArgumentException message.
        if(NativeStringDecoder.decodeString(new byte[]{}, 63).equals(tag)) {
          return new app.shape.LoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringBuilderHelper.buildWithTag(new byte[]{}, 146, new StringBuilder(), tag));
      }
      if(localizedLayoutId == LAYOUT_QPU) {

        if(NativeStringDecoder.decodeString(new byte[]{}, 94).equals(tag)) {
          return new app.shape.GradientBackgroundBinding(component, view);
        }
        throw new IllegalArgumentException(StringBuilderHelper.joinWithTag(new byte[]{}, 92, new StringBuilder(), tag));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // A null or empty root array has no first view to read a tag from, so nothing is bound.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and even a known layout with a tag ends at return
      // null in this overload.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 133));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids outside 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Binding-variable ids 0 to 3 mapped to their decoded names, filled once at class load.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, NativeStringDecoder.decodeString(new byte[]{}, 43));
      sKeys.put(1, StringDecoder.decode(new byte[]{}, 69));
      sKeys.put(2, StringDecoder.decode(new byte[]{}, 174));
      sKeys.put(3, NativeStringDecoder.decodeString(new byte[]{}, 145));
    }

    private InnerBrLookup() {}
  }

  /**
   * Decoded layout tags mapped to layout resource ids, the reverse of the match done in
   * getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put(NativeStringDecoder.decodeString(new byte[]{}, 72), R.layout.w_4);
      sKeys.put(NativeStringDecoder.decodeString(new byte[]{}, 219), R.layout.qpu);
    }

    private InnerLayoutIdLookup() {}
  }
}
