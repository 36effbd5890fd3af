/*
 * Acts as a data binding mapper with empty tag and layout tables, so its own lookups return 0 or
 * null after a tag check. It differs from the sibling mappers in listing six dependencies,
 * including BindingMapper, and in decoding its strings with StringDecoder.
 */
package app.binding.service;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.fragment.ListBinderMapper;

import app.util.strings.StringDecoder;

public class ServiceBinderMapper extends DataBinderMapper {
    /**
     * An entry above 0 means the layout's root needs a tag. The array is created empty, so get
     * defaults to 0.
     */
    public static final SparseIntArray tagIds = new SparseIntArray(0);

    public static class BrIdNameMap {
        /**
         * Filled only at key 0 by the static initializer.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<>(1);

        static {
            brIdNames.put(0, StringDecoder.decode(new byte[]{}, 196));
        }
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for the six mappers added below, in the order the runtime will receive them.
        List<DataBinderMapper> result = new ArrayList<>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.base.BaseBinderMapper());
        result.add(new app.module.binding.AppDataBinderMapper());
        result.add(new app.binding3.BindingMapper());
        result.add(new ListBinderMapper());
        result.add(new app.databinding5.AppDataBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids other than 0 return null from the SparseArray.
        return BrIdNameMap.brIdNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // view is read only after tagIds reports a positive entry, so an unlisted layoutId returns
        // null without touching it.
        if (tagIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 55));
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null tags short-circuit to 0.
        if (tag == null) {
            return 0;
        }
        Integer tmp = LayoutIdMap.layoutIds.get(tag);
        // Absent tags give 0, and the ternary stops a null Integer from being unboxed.
        return tmp == null ? 0 : tmp;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The early return prevents an index error on views[0] for an empty array.
        if (views == null || views.length == 0) {
            return null;
        }
        if (tagIds.get(layoutId) > 0) {
            // Only views[0] is required to carry a tag.
            if (views[0].getTag() == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 205));
            }
        }
        return null;
    }
}
