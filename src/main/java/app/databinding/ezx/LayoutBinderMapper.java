/*
 * Maps one layout resource to its generated binding class for the data binding runtime.
 * getDataBinder turns a layout resource id into a local index through layoutIds, checks the root
 * view's tag against an expected decoded string, and builds a ConstraintLayoutBinding. Ids it does
 * not know give null. getLayoutId maps a tag string back to its resource id through LayoutIdMap,
 * and collectDependencies lists the mappers of other modules that are used alongside this one.
 */
package app.databinding.ezx;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.cxt.skwfml.R;

import app.databinding.base.BaseBinderMapper;
import app.fragment.ListBinderMapper;
import app.databinding.module.AppDataBinderMapper;
import app.databinding.ezx.impl.ConstraintLayoutBinding;
import app.feature.databinding.FeatureBinderMapper;
import app.util.format.message.StringBuilderHelper;
import app.util.text.codec.strings.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {

    /**
     * Local index for the ezx layout; it must be nonzero because SparseIntArray.get returns 0 for
     * a missing key, and 0 is read as "not handled here".
     */
    private static final int LAYOUT_TEXT_PANEL = 1;

    /**
     * Maps a layout resource id to its local index; it has one entry.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.ezx, LAYOUT_TEXT_PANEL);
    }

    public static class LayoutIdMap {
        /**
         * Maps a layout tag string to its resource id; getLayoutId reads it.
         */
        public static final HashMap<String, Integer> layoutNameIds = new HashMap<>(1);
        static {
            layoutNameIds.put(StringDecoder.decode(new byte[]{}, 5), R.layout.ezx);
        }
    }

    public static class BrIdNames {
        /**
         * Maps a BR id to a variable name; only id 0 has an entry.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<>(1);
        static {
            brIdNames.put(0, NativeStringDecoder.decodeString(new byte[]{}, 23));
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.ezx gives 1, while any other id gives 0 and falls through to
        // return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The root tag selects the binding, so an untagged view fails here instead of being
            // bound blindly.
            if (tag == null) {
                throw new RuntimeException(NativeStringDecoder.decodeString(new byte[]{}, 43));
            }
            if (localizedLayoutId == LAYOUT_TEXT_PANEL) {
                // The tag must equal the decoded expected string; on a mismatch the exception
                // message ends with the actual tag.
                if (!StringDecoder.decode(new byte[]{}, 109).equals(tag)) {
                    throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{}, 49, new StringBuilder(), tag));
                }
                return new ConstraintLayoutBinding(component, view);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here has several roots, so this throws only when a known id comes with an
        // untagged first root; every other case returns null.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException(NativeStringDecoder.decodeString(new byte[]{}, 252));
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdMap.layoutNameIds.get(tag);
        // The null check avoids a NullPointerException when an absent entry would be unboxed.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Gives null for any id other than 0.
        return BrIdNames.brIdNames.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Five mappers, returned in the order they are added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new DataBinderMapperImpl());
        result.add(new BaseBinderMapper());
        result.add(new AppDataBinderMapper());
        result.add(new ListBinderMapper());
        result.add(new FeatureBinderMapper());
        return result;
    }
}
