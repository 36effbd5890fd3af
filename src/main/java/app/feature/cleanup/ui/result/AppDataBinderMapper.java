/*
 * Connects three layout resources in this module to their generated binding classes, and lists the
 * other modules' mappers to consult. getDataBinder turns a resource id into a local id from 1 to 3
 * through a sparse array. It then requires a tag on the root view and builds the matching binding
 * only when that tag equals an expected decoded string. Otherwise it throws. getLayoutId maps a
 * tag string back to a resource id through a name map, and convertBrIdToString reads a one-entry
 * key table. The static tables are filled once per class load and shared by every caller.
 */
package app.feature.cleanup.ui.result;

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

import app.base.core.BaseBinderMapper;
import app.fragment.ListBinderMapper;
import app.feature.cleanup.ui.result.binding.NmfBindingImpl;
import app.feature.cleanup.ui.result.binding.QtiBindingImpl;
import app.feature.cleanup.ui.result.binding.VovBindingImpl;
import app.databinding4.LayoutBinderMapper;
import app.databinding.secondary.SecondaryBinderMapper;
import app.util.format.message.StringBuilderHelper;
import app.util.text.decode.StringDecoder;

public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * These local ids must match the values put into INTERNAL_LAYOUT_ID_LOOKUP below. VOV is 2 and
   * QTI is 3, so they are not in declaration order.
   */
  private static final int LAYOUT_NMF = 1;

  private static final int LAYOUT_QTI = 3;

  private static final int LAYOUT_VOV = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not one of these
   * three. That is why the local ids start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nmf, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vov, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qti, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 matches the twelve mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new DataBinderMapperImpl());
    result.add(new BaseBinderMapper());
    result.add(new app.base.module.AppDataBinderMapper());
    result.add(new ListBinderMapper());
    result.add(new app.data.binding.AppDataBinderMapper());
    result.add(new LayoutBinderMapper());
    result.add(new SecondaryBinderMapper());
    result.add(new app.feature.events.AppDataBinderMapper());
    result.add(new app.feature.listener.binding.AppDataBinderMapper());
    result.add(new app.feature.tab.state.AppDataBinderMapper());
    result.add(new app.binding.BinderMapper());
    result.add(new app.shared.ui.binding.AppDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layoutId that is not in the table gives 0, which skips straight to returning null so the
    // caller can look elsewhere.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The inflated root must carry a tag. A null tag throws rather than falling through to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[] {  }, 191));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NMF: {
          // A binding is built only when the tag matches the expected string for this layout. A
          // mismatch throws IllegalArgumentException, and the actual tag is included in the
          // message.
          if(StringDecoder.decodeString(new byte[] {  }, 93).equals(tag)) {
            return new NmfBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[] {  }, 92, new StringBuilder(), tag));
        }
        case  LAYOUT_VOV: {
          if(NativeStringDecoder.decodeString(new byte[] {  }, 114).equals(tag)) {
            return new VovBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildErrorMessage(new byte[] {  }, 46, new StringBuilder(), tag));
        }
        case  LAYOUT_QTI: {
          if(StringDecoder.decodeString(new byte[] {  }, 89).equals(tag)) {
            return new QtiBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildErrorMessage(new byte[] {  }, 237, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // For the multi-root form, a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. Even for a known layout no binding is built here,
      // and once the tag is found non-null the method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(NativeStringDecoder.decodeString(new byte[] {  }, 5));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.idByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, the only key stored.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, StringDecoder.decodeString(new byte[] {  }, 79));
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * This is the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag name. It is filled when the
     * nested class is first used, which happens on the first non-null getLayoutId call.
     */
    public static final HashMap<String, Integer> idByName = new HashMap<String, Integer>(3);

    static {
      idByName.put(NativeStringDecoder.decodeString(new byte[] {  }, 197), R.layout.nmf);
      idByName.put(NativeStringDecoder.decodeString(new byte[] {  }, 57), R.layout.vov);
      idByName.put(StringDecoder.decodeString(new byte[] {  }, 100), R.layout.qti);
    }

    private InnerLayoutIdLookup() {}
  }
}
