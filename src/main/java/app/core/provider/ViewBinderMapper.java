/*
 * Data-binding mapper that forwards to one base mapper and resolves no bindings of its own. Layout
 * ids come from the LayoutIds tag map and binding-resource names come from BrNames. Here the tag
 * map is built with no entries and BrNames with one name at key 0. BR_FLAGS is private and nothing
 * here fills it, so both getDataBinder overloads end by returning null.
 */
package app.core.provider;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ViewBinderMapper extends DataBinderMapper {
    private static final SparseIntArray BR_FLAGS = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for the single base mapper it returns.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both map to 0, so callers get one sentinel for no layout. The
        // ternary also avoids unboxing a null Integer from the map.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get yields null for every id except 0, the only key BrNames stores here.
        return BrNames.brNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for absent keys, so only a layout flagged with a positive
        // value reaches the tag check.
        if (BR_FLAGS.get(layoutId) > 0) {
            Object tag = view.getTag();
            if (tag == null) throw new RuntimeException(NativeStringDecoder.decodeString(new byte[]{},187));
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first so that views[0] below is never read from a null or empty array.
        if (views == null || views.length == 0) {
            return null;
        }
        if (BR_FLAGS.get(layoutId) > 0) {
            Object tag = views[0].getTag();
            if (tag == null) throw new RuntimeException(NativeStringDecoder.decodeString(new byte[]{},43));
        }
        return null;
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);

        private LayoutIds() {
        }
    }

    public static class BrNames {
        public static final SparseArray<String> brNames = new SparseArray<>(1);
        static {
            brNames.put(0, NativeStringDecoder.decodeString(new byte[]{},184));
        }

        private BrNames() {
        }
    }
}
