/*
 * Data binding mapper for this module. It lists twenty other modules' mappers for the framework to
 * consult. It maps binding ids to names through a fixed six-entry table and maps layout tags to
 * ids through a name map. As declared, its own layout flag table is empty, so both getDataBinder
 * overloads return null and binding falls to the listed dependencies.
 */
package app.module.feature.impl;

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

import app.base.library.core.CoreBinderMapper;
import app.recents.ActivityBinderMapper;
import app.common.strings.crypt.impl.StringDecoder;
import app.extra.features.groups.five.FeatureFiveMapper;
import app.extra.features.groups.four.FeatureFourMapper;
import app.extra.features.groups.three.FeatureThreeMapper;
import app.module.account.AppBindingMapper;
import app.module.feature.service.ChatBinderMapper;
import app.data.mapper.ExtraBindingMapper;
import app.module.home.LayoutBinderMapper;
import app.module.login.ui.LoginBinderMapper;
import app.module.media.core.MediaBindingMapper;
import app.module.media.data.MediaDataBinderMapper;
import app.binding.ext.BindingMapperExt;
import app.module.message.CoreMapper;
import app.module.player.ui.PlayerBinderMapper;
import app.push.heytap.ModuleMapperC;
import app.module.search.SearchLayoutBinderMapper;
import app.module.settings.ui.ModuleMapperD;
import app.shared.binding.SharedBinderMapper;

public class BindingMapper extends DataBinderMapper {
    /**
     * Keyed by layout id. SparseIntArray.get returns 0 for a missing key, and the binder lookups
     * treat 0 as "not handled".
     */
    private static final SparseIntArray layoutFlags = new SparseIntArray(0);

    /**
     * Table from binding-variable id to name, used by convertBrIdToString. Ids 0 through 5 are
     * filled when the class is first loaded.
     */
    public static class BrIdNames {
        public static final SparseArray<String> brIdNames = new SparseArray<>(6);

        static {
            brIdNames.put(0, NativeStringDecoder.decodeString(new byte[]{}, 12));
            brIdNames.put(1, StringDecoder.decode(new byte[]{}, 212));
            brIdNames.put(2, NativeStringDecoder.decodeString(new byte[]{}, 208));
            brIdNames.put(3, NativeStringDecoder.decodeString(new byte[]{}, 12));
            brIdNames.put(4, StringDecoder.decode(new byte[]{}, 229));
            brIdNames.put(5, StringDecoder.decode(new byte[]{}, 247));
        }

        private BrIdNames() {
        }
    }

    /**
     * Map from layout tag to layout id, read by getLayoutId. It starts empty.
     */
    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIdByName = new HashMap<>(0);

        private LayoutIdMap() {
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity matches the twenty mappers added below. The framework's merged mapper
        // queries them in list order, so the earlier mapper wins when two handle the same layout.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(20);
        arrayList.add(new DataBinderMapperImpl());
        arrayList.add(new SharedBinderMapper());
        arrayList.add(new FeatureThreeMapper());
        arrayList.add(new FeatureFourMapper());
        arrayList.add(new FeatureFiveMapper());
        arrayList.add(new LoginBinderMapper());
        arrayList.add(new LayoutBinderMapper());
        arrayList.add(new AppBindingMapper());
        arrayList.add(new ChatBinderMapper());
        arrayList.add(new ExtraBindingMapper());
        arrayList.add(new MediaBindingMapper());
        arrayList.add(new MediaDataBinderMapper());
        arrayList.add(new BindingMapperExt());
        arrayList.add(new CoreMapper());
        arrayList.add(new ModuleMapperC());
        arrayList.add(new SearchLayoutBinderMapper());
        arrayList.add(new ModuleMapperD());
        arrayList.add(new PlayerBinderMapper());
        arrayList.add(new ActivityBinderMapper());
        arrayList.add(new CoreBinderMapper());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // Example: with no entries, layoutFlags.get(7) yields 0, so the check below returns null.
        // The view's tag is read only for a flagged layout.
        int localizedLayoutId = layoutFlags.get(layoutId);
        if (localizedLayoutId <= 0 || view.getTag() != null) {
            return null;
        }
        // Reached only for a flagged layout whose view has no tag.
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 238));
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any element is touched. Otherwise, only the
        // first view's tag decides the outcome.
        if (views == null || views.length == 0 || layoutFlags.get(layoutId) <= 0) {
            return null;
        }
        if (views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(NativeStringDecoder.decodeString(new byte[]{}, 178));
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both map to 0, the "no layout" result.
        if (tag == null) {
            return 0;
        }
        Integer num = LayoutIdMap.layoutIdByName.get(tag);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 5 give null, as SparseArray.get does for missing keys.
        return BrIdNames.brIdNames.get(localId);
    }
}
