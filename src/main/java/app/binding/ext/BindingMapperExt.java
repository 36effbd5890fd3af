/*
 * Answers data binding lookups for one module. collectDependencies lists thirteen other mappers
 * for the binding runtime to consult, and the static tables map local BR ids 0 to 5 to decoded
 * names and layout tags to ids. Neither getDataBinder overload ever builds a binding. Each returns
 * null, or throws when a layout has a positive viewIdMap entry but its view has no tag.
 */
package app.binding.ext;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.binding4.BindingMapper;
import app.core.text.codec.impl.StringDecoder;
import app.data.mapper.ExtraBindingMapper;
import app.databinding4.LayoutBinderMapper;
import app.push.heytap.ModuleMapperC;
import app.recents.ActivityBinderMapper;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BindingMapperExt extends DataBinderMapper {
    private static final SparseIntArray viewIdMap = new SparseIntArray(0);

    /**
     * The names are decoded once, when this nested class is first initialized, for example on the
     * first convertBrIdToString call.
     */
    public static class BrIdHolder {
        public static final SparseArray<String> brIdNames;

        static {
            SparseArray<String> sparseArray = new SparseArray<>(6);
            brIdNames = sparseArray;
            sparseArray.put(0, StringDecoder.decode(new byte[0], 238));
            brIdNames.put(1, StringDecoder.decode(new byte[0], 164));
            brIdNames.put(2, NativeStringDecoder.decodeString(new byte[0], 127));
            brIdNames.put(3, StringDecoder.decode(new byte[0], 173));
            brIdNames.put(4, StringDecoder.decode(new byte[0], 239));
            brIdNames.put(5, NativeStringDecoder.decodeString(new byte[0], 183));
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
        // A fresh list is built on every call, and the capacity of 13 matches the number of adds.
        List<DataBinderMapper> result = new ArrayList<>(13);
        result.add(new DataBinderMapperImpl());
        result.add(new app.databinding5.AppDataBinderMapper());
        result.add(new app.features.kit.binding.three.FeatureThreeMapper());
        result.add(new app.features.kit.binding.four.FeatureFourMapper());
        result.add(new app.features.kit.binding.five.FeatureFiveMapper());
        result.add(new LayoutBinderMapper());
        result.add(new app.binding2.AppDataBinderMapper());
        result.add(new app.data.chat.ChatBinderMapper());
        result.add(new ExtraBindingMapper());
        result.add(new ModuleMapperC());
        result.add(new app.module.settings.ui.ModuleMapperD());
        result.add(new ActivityBinderMapper());
        result.add(new BindingMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, so any id outside 0 to 5 yields null.
        return BrIdHolder.brIdNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get gives 0 for an absent key. For example, an unregistered layoutId
        // gives 0, which is not above 0, so null is returned.
        if (viewIdMap.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[0], 143));
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The checks run left to right, so views[0] is read only when the array is non-empty. Only
        // the first view's tag is tested.
        if (views == null || views.length == 0 || viewIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(StringDecoder.decode(new byte[0], 138));
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal = null;
        // A null tag returns 0, the same value an unknown tag gets.
        if (tag == null) {
            return 0;
        }

        tmpVal = LayoutIdHolder.layoutIds.get(tag);
        // This check avoids unboxing a missing entry, which would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal.intValue();
    }
}
