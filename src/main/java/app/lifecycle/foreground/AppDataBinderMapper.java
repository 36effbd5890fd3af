/*
 * Data-binding mapper that chains two dependency mappers, the base-adapter mapper and
 * LayoutBinderMapper, and resolves no bindings itself. Its tables start with no layout tags and a
 * single binding-resource name at key 0. BR_FLAGS is private and given no entries, so each
 * getDataBinder overload returns null after its guard.
 */
package app.lifecycle.foreground;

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

import app.databinding4.LayoutBinderMapper;
import app.support.text.codec.decoder.StringDecoder;

public class AppDataBinderMapper extends DataBinderMapper {
    private static final SparseIntArray BR_FLAGS;

    static {
        BR_FLAGS = new SparseIntArray(0);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity matches the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new DataBinderMapperImpl());
        result.add(new LayoutBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // && short-circuits, so the tag is read only for a layout flagged above 0.
        // SparseIntArray.get gives 0 for keys that are not present.
        if (BR_FLAGS.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException(NativeStringDecoder.decodeString(new byte[]{},48));
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Order matters: the null and length tests must pass before views[0] is touched, or an
        // empty array would throw ArrayIndexOutOfBoundsException.
        if (views != null && views.length != 0 && BR_FLAGS.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{},247));
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both return 0. The ternary avoids unboxing a null Integer from the
        // map.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Null for any id without an entry in BrIds.
        String tmpVal = BrIds.brIds.get(localId);
        return tmpVal;
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIds;

        static {
            layoutIds = new HashMap<String, Integer>(0);
        }

        private LayoutIds() {
        }
    }

    public static class BrIds {
        public static final SparseArray<String> brIds;

        static {
            brIds = new SparseArray<String>(1);
            brIds.put(0, StringDecoder.decode(new byte[]{},14));
        }

        private BrIds() {
        }
    }
}
