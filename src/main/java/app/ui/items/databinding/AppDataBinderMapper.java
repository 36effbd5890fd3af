/*
 * Routes layout resource ids to the two binding classes and answers name and id lookups from
 * static tables. getDataBinder turns a layout id into a local code through LAYOUT_IDS, checks the
 * root view's tag against the string expected for that layout, and builds the matching Impl, which
 * then maps its own views. Layouts outside LAYOUT_IDS get null here; collectDependencies lists
 * four other mappers that the library consults as well.
 */
package app.ui.items.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.decode.core.impl.StringDecoder;
import app.text.format.core.StringBuilderHelper;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_IMAGETEXTITEM = 1;

  private static final int LAYOUT_PROGRESSITEM = 2;

  /**
   * SparseIntArray reads unknown keys as 0, which is why local codes start at 1 and callers test
   * for greater than 0.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

  static {
    LAYOUT_IDS.put(com.cxt.skwfml.R.layout.yap, LAYOUT_IMAGETEXTITEM);
    LAYOUT_IDS.put(com.cxt.skwfml.R.layout.znz, LAYOUT_PROGRESSITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.ui.events.listener.AppDataBinderMapper());
    result.add(new app.databinding4.LayoutBinderMapper());
    result.add(new app.recents.ActivityBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.znz gives 2, while any unlisted id gives 0 and falls through to the
    // null return.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag was not inflated as a binding layout, so it is refused with an
      // exception.
      if(tag == null) {
        String p0 = StringDecoder.decode(new byte[]{}, 25);
        throw new RuntimeException(p0);
      }
      switch(localizedLayoutId) {
        case  LAYOUT_IMAGETEXTITEM: {
          // The tag must equal the decoded tag for this layout; otherwise a message built from the
          // tag is thrown, so a view from another layout cannot be bound as this one.
          if(!NativeStringDecoder.decode(new byte[]{}, 198).equals(tag)) {
            StringBuilder str = new StringBuilder();
            String p0 = StringBuilderHelper.joinDecoded(new byte[]{}, 111, str, tag);
            throw new IllegalArgumentException(p0);
          }
          return new app.databinding.item.ImageTextItemBindingImpl(component, view);
        }
        case  LAYOUT_PROGRESSITEM: {
          // Same guard as above, using the tag expected for layout znz.
          if(!NativeStringDecoder.decode(new byte[]{}, 236).equals(tag)) {
            StringBuilder str = new StringBuilder();
            String p0 = StringBuilderHelper.concatDecoded(new byte[]{}, 33, str, tag);
            throw new IllegalArgumentException(p0);
          }
          return new app.databinding.item.ProgressItemBindingImpl(component, view);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null name maps to 0, the same result as an unknown name.
      return 0;
    }
    Integer tmpVal = LayoutIds.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIds.namesById.get(localId);
    // SparseArray returns null for ids not in namesById.
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // For these two layouts only the null-tag check runs, and the method returns null afterwards.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        String p0 = NativeStringDecoder.decode(new byte[]{}, 162);
        throw new RuntimeException(p0);
      }
    }
    return null;
  }

  public static class BrIds {
    private BrIds() {
    }

    /**
     * Keys 0 to 3 map variable ids to names produced by the decoders.
     */
    public static final SparseArray<String> namesById = new SparseArray<>(4);

    static {
      namesById.put(0, NativeStringDecoder.decode(new byte[]{}, 244));
      namesById.put(1, StringDecoder.decode(new byte[]{}, 102));
      namesById.put(2, StringDecoder.decode(new byte[]{}, 45));
      namesById.put(3, NativeStringDecoder.decode(new byte[]{}, 55));
    }
  }

  public static class LayoutIds {
    private LayoutIds() {
    }

    /**
     * Maps two decoded layout names to layouts yap and znz for getLayoutId.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<>(2);

    static {
      idsByName.put(NativeStringDecoder.decode(new byte[]{}, 57), com.cxt.skwfml.R.layout.yap);
      idsByName.put(StringDecoder.decode(new byte[]{}, 163), com.cxt.skwfml.R.layout.znz);
    }
  }
}
