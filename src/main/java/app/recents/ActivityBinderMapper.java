/*
 * Maps data binding layout resources to binding classes for six layouts and chains to seven other
 * mappers for layouts it does not know. A layout resource ID is first turned into a local code
 * from 1 to 6 through LAYOUT_IDS. getDataBinder then checks the root view's tag against the tag
 * expected for that code before it builds the binding. getLayoutId and convertBrIdToString answer
 * reverse lookups from the LayoutIds and BrNames tables, which are filled in static initializers
 * when the class loads.
 */
package app.recents;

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

import app.databinding2.ViewBinderMapper;
import app.binding4.BindingMapper;
import app.features.five.FeatureFiveMapper;
import app.features.four.FeatureFourMapper;
import app.features.three.FeatureThreeMapper;
import app.modules.AdError2;
import app.util.codec.StringDecoder;
import app.util.text.StringBuilderHelper;
import ui.binding2.ActivityTabLoader;
import ui.binding2.HeaderLayoutBinding;
import ui.binding2.ItemDetailBinding;
import ui.binding2.ItemLayoutBinding;
import ui.binding2.ListLayoutBinding;
import ui.binding2.TabLayoutBinding;

public class ActivityBinderMapper extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so
   * getDataBinder can treat 0 as "not one of these layouts".
   */
  private static final int LAYOUT_TAB_LAYOUT = 2;
  private static final int LAYOUT_ITEM_DETAIL = 4;
  private static final int LAYOUT_HEADER_LAYOUT = 5;
  private static final int LAYOUT_LIST_LAYOUT = 1;
  private static final int LAYOUT_ITEM_LAYOUT = 6;
  private static final int LAYOUT_ACTIVITY_TAB_LOADER = 3;
  /**
   * Capacity 6 matches the six entries put below; keys are R.layout IDs and values are the local
   * codes.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(6);
  static {
    LAYOUT_IDS.put(R.layout.q0e, LAYOUT_LIST_LAYOUT);
    LAYOUT_IDS.put(R.layout.w7r, LAYOUT_TAB_LAYOUT);
    LAYOUT_IDS.put(R.layout.xbz, LAYOUT_ACTIVITY_TAB_LOADER);
    LAYOUT_IDS.put(R.layout.oss, LAYOUT_ITEM_DETAIL);
    LAYOUT_IDS.put(R.layout.v96, LAYOUT_HEADER_LAYOUT);
    LAYOUT_IDS.put(R.layout.gqq, LAYOUT_ITEM_LAYOUT);
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new DataBinderMapperImpl());
    result.add(new FeatureThreeMapper());
    result.add(new FeatureFourMapper());
    result.add(new FeatureFiveMapper());
    result.add(new ViewBinderMapper());
    result.add(new AdError2());
    result.add(new BindingMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an ID not in BrNames, which holds only IDs 0 to 3.
    return BrNames.namesById.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: a layoutId never put in LAYOUT_IDS gives 0, so the whole block is skipped and null
    // is returned, leaving the lookup to other mappers.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required because each case below picks the binding by comparing the tag to an
      // expected string; a null tag throws RuntimeException before any case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, 235));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LIST_LAYOUT: {
          // equals is called on the decoded expected value, so a tag that is not a String simply
          // fails the match; on a mismatch the tag goes into the exception message and no binding
          // is built.
          if (StringDecoder.decode(new byte[] {}, 206).equals(tag)) {
            return new ListLayoutBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(StringBuilderHelper.formatWithTag(new byte[] {}, 236, builder, tag));
        }
        case  LAYOUT_TAB_LAYOUT: {
          if (NativeStringDecoder.decodeString(new byte[] {}, 140).equals(tag)) {
            return new TabLayoutBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(StringBuilderHelper.buildWithTag(new byte[] {}, 25, builder, tag));
        }
        case  LAYOUT_ACTIVITY_TAB_LOADER: {
          if (StringDecoder.decode(new byte[] {}, 199).equals(tag)) {
            return new ActivityTabLoader(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(StringBuilderHelper.buildWithTag(new byte[] {}, 77, builder, tag));
        }
        case  LAYOUT_ITEM_DETAIL: {
          if (StringDecoder.decode(new byte[] {}, 25).equals(tag)) {
            return new ItemDetailBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(StringBuilderHelper.formatWithTag(new byte[] {}, 112, builder, tag));
        }
        case  LAYOUT_HEADER_LAYOUT: {
          if (NativeStringDecoder.decodeString(new byte[] {}, 24).equals(tag)) {
            return new HeaderLayoutBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(StringBuilderHelper.formatWithTag(new byte[] {}, 17, builder, tag));
        }
        case  LAYOUT_ITEM_LAYOUT: {
          if (NativeStringDecoder.decodeString(new byte[] {}, 144).equals(tag)) {
            return new ItemLayoutBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(StringBuilderHelper.formatWithTag(new byte[] {}, 97, builder, tag));
        }
      }
    }
    // Reached only for layouts absent from LAYOUT_IDS, since every case inside the block either
    // returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a name missing from LayoutIds both yield 0, the same "unknown" value that
    // SparseIntArray gives in getDataBinder.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = ActivityBinderMapper.LayoutIds.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This overload never builds a binding: it returns null for an unknown layout, a null or empty
    // array, or a tagged first view, and it throws RuntimeException only when the first view of a
    // known layout has no tag.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if (localizedLayoutId > 0) {
      if (views != null && views.length != 0) {
        if (views[0].getTag() != null) {
          return null;
        }

        throw new RuntimeException(NativeStringDecoder.decodeString(new byte[] {}, 41));
      }

      return null;
    }

    return null;
  }
  public static class BrNames {
    /**
     * Maps the four BR IDs 0 to 3 to names for convertBrIdToString; it is filled once when the
     * class loads.
     */
    public static final SparseArray<String> namesById = new SparseArray(4);
    static {
      namesById.put(0, NativeStringDecoder.decodeString(new byte[] {}, 71));
      namesById.put(1, StringDecoder.decode(new byte[] {}, 145));
      namesById.put(2, NativeStringDecoder.decodeString(new byte[] {}, 241));
      namesById.put(3, StringDecoder.decode(new byte[] {}, 68));
    }

    private BrNames() {}
  }
  public static class LayoutIds {
    /**
     * Keys are tag names and values are R.layout IDs, the reverse direction of LAYOUT_IDS;
     * getLayoutId reads it.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap(6);
    static {
      idsByName.put(StringDecoder.decode(new byte[] {}, 155), R.layout.q0e);
      idsByName.put(NativeStringDecoder.decodeString(new byte[] {}, 136), R.layout.w7r);
      idsByName.put(StringDecoder.decode(new byte[] {}, 171), R.layout.xbz);
      idsByName.put(NativeStringDecoder.decodeString(new byte[] {}, 56), R.layout.oss);
      idsByName.put(NativeStringDecoder.decodeString(new byte[] {}, 154), R.layout.v96);
      idsByName.put(StringDecoder.decode(new byte[] {}, 44), R.layout.gqq);
    }

    private LayoutIds() {}
  }
}
