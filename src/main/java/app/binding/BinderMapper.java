/*
 * Supplies this module's data binding lookup tables and lists the library mappers the binding
 * runtime should also consult. Its tables start empty, so lookups fall through: getDataBinder
 * returns null, getLayoutId returns 0 for any tag until the public map gains entries, and only
 * binding id 0 has a name.
 */
package app.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.core.base.binding.BaseBinderMapper;
import app.core.shared.SharedBinderMapper;
import app.util.text.codec.impl.StringCodec;

import com.guard.text.codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BinderMapper extends DataBinderMapper {
    private static final SparseIntArray bindingIds;

    public static class BrIds {
        /**
         * Binding-variable names indexed by id; only id 0 is filled, with a decoded name.
         */
        public static final SparseArray<String> brNames;

        static {
            SparseArray<String> sparseArray = new SparseArray<>(1);
            brNames = sparseArray;
            sparseArray.put(0, StringCodec.decode(new byte[0], 50));
        }

        private BrIds() {
        }
    }

    public static class LayoutIds {
        /**
         * Layout tag to layout resource id; it is created empty, with capacity 0.
         */
        public static final HashMap<String, Integer> layouts;

        private LayoutIds() {
        }

        static {
            layouts = new HashMap<>(0);
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 10 matches the ten mappers added below.
        List<DataBinderMapper> dependencies = new ArrayList<>(10);
        dependencies.add(new DataBinderMapperImpl());
        dependencies.add(new app.base.core.ModuleBinderMapper());
        dependencies.add(new app.base.ui.ModuleBinderMapper());
        dependencies.add(new app.base.view.ModuleBinderMapper());
        dependencies.add(new app.kit.core.ModuleBinderMapper());
        dependencies.add(new BaseBinderMapper());
        dependencies.add(new SharedBinderMapper());
        dependencies.add(new app.core.runtime.ModuleBinderMapper());
        dependencies.add(new app.core.tools.binding.ModuleBinderMapper());
        dependencies.add(new app.core.pages.binding.ModuleBinderMapper());
        return dependencies;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(0);
        bindingIds = sparseIntArray;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int resId) {
        // SparseIntArray.get yields 0 for absent keys, and this table is empty, so the test fails
        // for every resId and null is returned.
        if (bindingIds.get(resId) > 0 && view.getTag() == null) {
            throw new RuntimeException(StringDecoder.decodeString(new byte[0], 148));
        } else {
            return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int resId) {
        // Null comes back for a missing or empty array, an unknown layout, or a tagged first view;
        // only an untagged first view of a known layout reaches the exception.
        if (viewArr == null || viewArr.length == 0 || bindingIds.get(resId) <= 0 || viewArr[0].getTag() != null) {
            return null;
        } else {
            throw new RuntimeException(StringCodec.decode(new byte[0], 119));
        }
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag and an unmapped tag both give 0, the no-layout result; assigning inside the
        // condition avoids a second lookup.
        if (tag == null || (tmpVal = LayoutIds.layouts.get(tag)) == null) {
            return 0;
        }
        return tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for ids with no name.
        return BrIds.brNames.get(id);
    }
}
