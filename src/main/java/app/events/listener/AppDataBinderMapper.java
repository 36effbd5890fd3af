/*
 * Plugs into Android data binding: it maps layout tags to ids, binding-resource ids to names, and
 * passes two further mappers to the framework. Both getDataBinder overloads look the layout id up
 * in layoutIdLookup, which is created empty, so SparseIntArray.get returns its default 0 and they
 * return null before looking at any view. getLayoutId and convertBrIdToString read the nested
 * static maps, and collectDependencies returns the base-adapters mapper followed by
 * LayoutBinderMapper.
 */
package app.events.listener;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.databinding4.LayoutBinderMapper;
import app.util.text.codec.strings.StringDecoder;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
    private static final SparseIntArray layoutIdLookup = new SparseIntArray(0);

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // A layout id not in the table gives 0, which fails this test and yields null; a view with
        // no tag throws only for ids with a positive entry.
        if (layoutIdLookup.get(layoutId) <= 0) {
            return null;
        }
        if (view.getTag() == null) {
            throw new RuntimeException(NativeStringDecoder.decodeString(new byte[0], 169));
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer num;
        // A null tag or one absent from layoutIds both give 0 rather than throwing.
        if (tag == null || (num = LayoutIdMap.layoutIds.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);

        private LayoutIdMap() {
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id without an entry; only id 0 is filled in by
        // IdMap.
        return IdMap.idNames.get(localId);
    }

    public static class IdMap {
        public static final SparseArray<String> idNames = new SparseArray<>(1);

        private IdMap() {
        }

        static {
            idNames.put(0, StringDecoder.decode(new byte[0], 225));
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // The null and length checks come first so views[0] is only read when the array has an
        // element.
        if (views == null || views.length == 0 || layoutIdLookup.get(layoutId) <= 0) {
            return null;
        }
        if (views[0].getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[0], 45));
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Returned so the framework can also query these mappers; the list is rebuilt with new
        // instances on every call.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
        arrayList.add(new DataBinderMapperImpl());
        arrayList.add(new LayoutBinderMapper());
        return arrayList;
    }
}
