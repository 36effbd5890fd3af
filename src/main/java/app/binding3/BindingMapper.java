/*
 * Mapper for a module that declares no bound layouts. layoutKeys and LayoutNames are empty, so
 * getDataBinder returns null for every id and getLayoutId returns 0 for every tag. It supplies one
 * BR name, at key 0, and depends only on the base adapters mapper.
 */
package app.binding3;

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

public class BindingMapper extends DataBinderMapper {
    // This module declares no bound layouts, so the map stays empty.
    public static final SparseIntArray layoutKeys = new SparseIntArray(0);

    public BindingMapper() {}

    public static class BrNames {
        public static final SparseArray<String> names = new SparseArray<>(1);

        static {
            names.put(0, NativeStringDecoder.decodeString(new byte[0], 193));
        }
    }

    public static class LayoutNames {
        public static final HashMap<String, Integer> names = new HashMap<>(0);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent d, View view, int layoutId) {
        SparseIntArray localizedLayoutId = layoutKeys;
        // layoutKeys is empty, so get returns 0 for any id, and this returns null. The tag check
        // and the throw below are not reached.
        if (localizedLayoutId.get(layoutId) <= 0) {
            return null;
        }
        if (view.getTag() != null) {
            return null;
        }
        throw new RuntimeException(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decode(new byte[0], 201));
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent d, View[] views, int layoutId) {
        // A null or empty array returns null. Otherwise, the empty layoutKeys makes every id
        // return null at the next check.
        if (views != null && views.length != 0) {
            SparseIntArray localizedLayoutId = layoutKeys;
            if (localizedLayoutId.get(layoutId) <= 0) {
                return null;
            }
            if (views[0].getTag() != null) {
                return null;
            }
            throw new RuntimeException(NativeStringDecoder.decodeString(new byte[0], 12));
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag != null) {
            // The map is empty, so the lookup gives null and the method falls through to return 0.
            Integer tmpVal = LayoutNames.names.get(tag);
            if (tmpVal != null) {
                return tmpVal;
            }
        }

        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only key 0 is filled, so any other id yields null.
        return BrNames.names.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The single dependency is the library's base adapters mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }

}
