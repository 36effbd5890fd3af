/*
 * Answers data binding lookups for one module. collectDependencies names ten other mappers for the
 * runtime, and the static tables map local BR ids 0 to 3 to decoded names and layout tags to ids.
 * Both getDataBinder overloads return null unless viewIdMap holds a positive value for the layout
 * and the view is untagged, in which case they throw.
 */
package app.binding.mapper2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.core.text.codec.impl.StringDecoder;
import app.databinding4.LayoutBinderMapper;
import app.recents.ActivityBinderMapper;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BindingMapper extends DataBinderMapper {
    private static final SparseIntArray viewIdMap = new SparseIntArray(0);

    public static class BrIdHolder {
        /**
         * The four names are decoded on first access to this holder class and are shared by every
         * mapper instance.
         */
        public static final SparseArray<String> brIdNames;

        static {
            SparseArray<String> sparseArray = new SparseArray<>(4);
            brIdNames = sparseArray;
            sparseArray.put(0, StringDecoder.decode(new byte[0], 110));
            brIdNames.put(1, NativeStringDecoder.decodeString(new byte[0], 143));
            brIdNames.put(2, NativeStringDecoder.decodeString(new byte[0], 49));
            brIdNames.put(3, NativeStringDecoder.decodeString(new byte[0], 157));
        }

        private BrIdHolder() {
        }
    }

    public static class LayoutIdHolder {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);

        private LayoutIdHolder() {
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds a new list. The order of the adds is kept in the returned list.
        List<DataBinderMapper> result = new ArrayList<>(10);
        result.add(new DataBinderMapperImpl());
        result.add(new app.databinding5.AppDataBinderMapper());
        result.add(new app.features.kit.binding.three.FeatureThreeMapper());
        result.add(new app.features.kit.binding.four.FeatureFourMapper());
        result.add(new app.features.kit.binding.five.FeatureFiveMapper());
        result.add(new LayoutBinderMapper());
        result.add(new app.binding2.AppDataBinderMapper());
        result.add(new app.data.chat.ChatBinderMapper());
        result.add(new ActivityBinderMapper());
        result.add(new app.binding4.BindingMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Keys 0 to 3 are stored, and any other id gets null from SparseArray.get.
        return BrIdHolder.brIdNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout with no entry reads as 0, so the throw needs both a registered layout and a
        // view with no tag.
        if (viewIdMap.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[0], 58));
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is touched, and only the first view's
        // tag decides the throw.
        if (views == null || views.length == 0 || viewIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(StringDecoder.decode(new byte[0], 159));
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal = null;
        if (tag == null) {
            return 0;
        }

        // An unknown or null tag gives 0, and the null check keeps a missing entry from being
        // unboxed.
        tmpVal = LayoutIdHolder.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }
}
