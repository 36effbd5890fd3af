/*
 * Acts as a data binding mapper that has no layouts of its own: its tag and layout tables start
 * empty, so lookups return defaults and both getDataBinder overloads return null after a tag
 * check. collectDependencies hands the binding runtime five further mappers.
 */
package app.binding.main2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Oo.oo.OOoO.NativeStringDecoder;

import app.fragment.ListBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainBinderMapper extends DataBinderMapper {
    /**
     * Maps a layout id to a positive value when that layout's root view must carry a tag. It
     * starts empty, so get returns the default 0 and the tag checks below pass.
     */
    public static final SparseIntArray tagIds = new SparseIntArray(0);

    public static class BrIdNameMap {
        /**
         * Only key 0 is filled by the static block below.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<>(1);

        static {
            brIdNames.put(0, NativeStringDecoder.decodeString(new byte[]{}, 238));
        }
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }


    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 matches the mappers added, and they are returned in insertion order.
        List<DataBinderMapper> result = new ArrayList<>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.base.BaseBinderMapper());
        result.add(new app.module.binding.AppDataBinderMapper());
        result.add(new ListBinderMapper());
        result.add(new app.databinding5.AppDataBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for any key it lacks, so every id except 0 maps to null.
        return BrIdNameMap.brIdNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The && short-circuits, so view is dereferenced only for listed layouts. Unlisted ids
        // return null without a check.
        if (tagIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException(NativeStringDecoder.decodeString(new byte[]{}, 105));
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag yields 0 before it reaches the HashMap.
        if (tag == null) {
            return 0;
        }
        Integer tmp = LayoutIdMap.layoutIds.get(tag);
        // An unknown tag also yields 0. The null check keeps unboxing from throwing.
        return tmp == null ? 0 : tmp;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returning here keeps views[0] below from being read on an empty array.
        if (views == null || views.length == 0) {
            return null;
        }
        // Only the first view's tag is tested. For example, layoutId 7 with no entry returns null
        // without touching views.
        if (tagIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException(NativeStringDecoder.decodeString(new byte[]{}, 104));
            }
        }
        return null;
    }
}
