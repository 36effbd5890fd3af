/*
 * Resolves data-binding objects for nine item layouts. getDataBinder turns a layout resource id
 * into a local code 1–9 through LAYOUT_IDS_BY_CODE, requires the root view to carry a tag, and
 * builds the matching ItemBinder class only when that tag equals the decoded string expected for
 * that layout. getLayoutId goes the other way, from a tag string to a layout resource id, through
 * LayoutIdLookup. convertBrIdToString reads BrIdLookup. collectDependencies hands back fifteen
 * further mappers.
 */
package app.databinding.generated;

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

import app.admob.StringDecoder;
import app.ui.layout.ItemBinderOne;
import app.ui.layout.ItemBinderTwo;
import app.ui.layout.ItemBinderThree;
import app.ui.layout.ItemBinderFour;
import app.ui.layout.ItemBinderFive;
import app.ui.layout.ItemBinderSix;
import app.ui.layout.ItemBinderSeven;
import app.ui.layout.ItemBinderEight;
import app.ui.layout.ItemBinderNine;
import app.util.StringBuilderHelper;

public class AdData
    extends DataBinderMapper {
  /**
   * Local layout codes. Their values match those stored in LAYOUT_IDS_BY_CODE and select the
   * switch cases in getDataBinder. They start at 1 because 0 is reserved for "unknown".
   */
  private static final int LAYOUT_7 = 7;

  private static final int LAYOUT_8 = 8;

  private static final int LAYOUT_2 = 2;

  private static final int LAYOUT_4 = 4;

  private static final int LAYOUT_5 = 5;

  private static final int LAYOUT_1 = 1;

  private static final int LAYOUT_6 = 6;

  private static final int LAYOUT_9 = 9;

  private static final int LAYOUT_3 = 3;

  /**
   * Maps layout resource ids to local codes. SparseIntArray.get yields 0 for a missing key, so any
   * id outside these nine reads as 0.
   */
  private static final SparseIntArray LAYOUT_IDS_BY_CODE;

  static {
    // The initial capacity of 9 equals the number of puts below.
    LAYOUT_IDS_BY_CODE = new SparseIntArray(9);
    LAYOUT_IDS_BY_CODE.put(R.layout.item_binder_one, 1);
    LAYOUT_IDS_BY_CODE.put(R.layout.item_binder_two, 2);
    LAYOUT_IDS_BY_CODE.put(R.layout.item_binder_three, 3);
    LAYOUT_IDS_BY_CODE.put(R.layout.item_binder_four, 4);
    LAYOUT_IDS_BY_CODE.put(R.layout.item_binder_five, 5);
    LAYOUT_IDS_BY_CODE.put(R.layout.item_binder_six, 6);
    LAYOUT_IDS_BY_CODE.put(R.layout.item_binder_seven, 7);
    LAYOUT_IDS_BY_CODE.put(R.layout.item_binder_eight, 8);
    LAYOUT_IDS_BY_CODE.put(R.layout.item_binder_nine, 9);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 equals the number of mappers added. Each is a fresh instance on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.binding.base.BaseBinderMapper());
    result.add(new app.module.binding.AppDataBinderMapper());
    result.add(new app.binding3.BindingMapper());
    result.add(new app.fragment.ListBinderMapper());
    result.add(new app.binding.main2.MainBinderMapper());
    result.add(new app.databinding.mapper3.AppDataBinderMapper());
    result.add(new app.tab.ui.AppDataBinderMapper());
    result.add(new app.databinding5.AppDataBinderMapper());
    result.add(new app.events.listener.AppDataBinderMapper());
    result.add(new app.databinding4.LayoutBinderMapper());
    result.add(new app.binding2.AppDataBinderMapper());
    result.add(new app.databinding.secondary.SecondaryBinderMapper());
    result.add(new app.tab.state.AppDataBinderMapper());
    result.add(new app.binding.BinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only id 0 is registered, so any other id yields null from SparseArray.get.
    return BrIdLookup.brIdNames.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the id of item_binder_three gives 3 and reaches the LAYOUT_3 case. An id not in
    // the table gives 0, skips the whole block and returns null.
    final int localizedLayoutId = LAYOUT_IDS_BY_CODE.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged view fails for every known layout before any case is tried.
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 153));
      }
      // Each case compares the decoded expected string against the tag with equals. A tag that is
      // not an equal String fails the check and leads to an IllegalArgumentException whose message
      // is built from the tag.
      switch(localizedLayoutId) {
        case  LAYOUT_1: {
          if(NativeStringDecoder.decodeString(new byte[]{}, 121).equals(tag)) {
            return new ItemBinderOne(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildErrorMessage(new byte[]{}, 105, new StringBuilder(), tag));
        }
        case  LAYOUT_2: {
          if(StringDecoder.decodeString(new byte[]{}, 188).equals(tag)) {
            return new ItemBinderTwo(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildErrorMessage(new byte[]{}, 157, new StringBuilder(), tag));
        }
        case  LAYOUT_3: {
          if(StringDecoder.decodeString(new byte[]{}, 85).equals(tag)) {
            return new ItemBinderThree(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildErrorMessage(new byte[]{}, 76, new StringBuilder(), tag));
        }
        case  LAYOUT_4: {
          if(StringDecoder.decodeString(new byte[]{}, 172).equals(tag)) {
            return new ItemBinderFour(component, view);
          }
          // Unlike the other cases, this one builds its message with buildErrorMessageAlt.
          throw new IllegalArgumentException(StringBuilderHelper.buildErrorMessageAlt(new byte[]{}, 121, new StringBuilder(), tag));
        }
        case  LAYOUT_5: {
          if(StringDecoder.decodeString(new byte[]{}, 18).equals(tag)) {
            return new ItemBinderFive(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildErrorMessage(new byte[]{}, 43, new StringBuilder(), tag));
        }
        case  LAYOUT_6: {
          if(StringDecoder.decodeString(new byte[]{}, 187).equals(tag)) {
            return new ItemBinderSix(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildErrorMessage(new byte[]{}, 25, new StringBuilder(), tag));
        }
        case  LAYOUT_7: {
          if(NativeStringDecoder.decodeString(new byte[]{}, 37).equals(tag)) {
            return new ItemBinderSeven(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildErrorMessage(new byte[]{}, 230, new StringBuilder(), tag));
        }
        case  LAYOUT_8: {
          if(StringDecoder.decodeString(new byte[]{}, 225).equals(tag)) {
            return new ItemBinderEight(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildErrorMessage(new byte[]{}, 6, new StringBuilder(), tag));
        }
        case  LAYOUT_9: {
          if(StringDecoder.decodeString(new byte[]{}, 86).equals(tag)) {
            return new ItemBinderNine(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildErrorMessage(new byte[]{}, 210, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for layout ids this mapper does not hold.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without a map lookup.
    if (tag == null) {
      return 0;
    }
    // An unregistered tag returns 0, the same value used for "no layout".
    Integer tmpVal = LayoutIdLookup.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Array form of getDataBinder. No path here constructs a binding; each path ends in null or an
   * exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // Only a known layout whose first view lacks a tag is rejected; nothing is bound here.
    if (view == null || view.length == 0 || LAYOUT_IDS_BY_CODE.get(layoutId) <= 0 || view[0].getTag() != null) {
      return null;
    }
    // Reached only when the array is non-empty, the layout is one of the nine and the first view
    // has no tag.
    throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 183));
  }

  /**
   * Holds the single string name registered for id 0, read by convertBrIdToString.
   */
  public static class BrIdLookup {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      // The entry is filled when the class first initialises, on the first access to brIdNames.
      brIdNames.put(0, StringDecoder.decodeString(new byte[]{}, 141));
    }

    /**
     * The private constructor prevents instances; only the static map is used.
     */
    private BrIdLookup() {}
  }

  public static class LayoutIdLookup {
    /**
     * Maps tag strings to layout resource ids, keyed by the strings decoded below. The capacity of
     * 9 matches the nine entries.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(9);

    static {
      // This block runs on first access to idsByName, which happens on the first getLayoutId call
      // with a non-null tag.
      idsByName.put(StringDecoder.decodeString(new byte[]{}, 24), R.layout.item_binder_one);
      idsByName.put(StringDecoder.decodeString(new byte[]{}, 52), R.layout.item_binder_two);
      idsByName.put(StringDecoder.decodeString(new byte[]{}, 25), R.layout.item_binder_three);
      idsByName.put(NativeStringDecoder.decodeString(new byte[]{}, 168), R.layout.item_binder_four);
      idsByName.put(NativeStringDecoder.decodeString(new byte[]{}, 192), R.layout.item_binder_five);
      idsByName.put(StringDecoder.decodeString(new byte[]{}, 139), R.layout.item_binder_six);
      idsByName.put(StringDecoder.decodeString(new byte[]{}, 224), R.layout.item_binder_seven);
      idsByName.put(StringDecoder.decodeString(new byte[]{}, 240), R.layout.item_binder_eight);
      idsByName.put(NativeStringDecoder.decodeString(new byte[]{}, 6), R.layout.item_binder_nine);
    }

    /**
     * The private constructor prevents instances; access goes through idsByName.
     */
    private LayoutIdLookup() {}
  }
}
