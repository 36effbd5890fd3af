/*
 * Provides a data-binding mapper that binds no layout itself. It lists fourteen dependency
 * mappers, maps binding-variable ids 0 to 5 to names in the static BrIds table, and answers
 * layout-id lookups from the static LayoutIds tag table. Both getDataBinder overloads return null
 * unless the cache holds a positive value for the layout while the first or only view has no tag,
 * in which case they throw.
 */
package app.data.state;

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

import app.support.strings.codec.impl.StringDecoder;

public class BindingMapper extends DataBinderMapper {
    /**
     * Read by both getDataBinder overloads; a missing key reads as 0, which never satisfies their
     * positive-value check.
     */
    private static final SparseIntArray brIdCache = new SparseIntArray(0);

    /**
     * 레이아웃 아이디 유지하라 키가 태그입니다.
     * 값은 레이아웃 아이디.
     */
    public static class LayoutIds {
        /**
         * Starts empty; a tag not present here makes getLayoutId answer 0.
         */
        public static final HashMap<String, Integer> layouts = new HashMap<>(0);

        private LayoutIds() {}
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 14 matches the fourteen mappers added below, and every call builds new
        // instances of each.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
        result.add(new DataBinderMapperImpl());
        result.add(new app.databinding.qdm.SecondLayoutBinderMapper());
        result.add(new app.common.binding.AppDataBinderMapper());
        result.add(new app.feature.modules.binding.main.FeatureThreeMapper());
        result.add(new app.feature.modules.binding.extra.FeatureFourMapper());
        result.add(new app.feature.modules.binding.shared.FeatureFiveMapper());
        result.add(new app.core.events.listener.AppDataBinderMapper());
        result.add(new app.core.views.LayoutBinderMapper());
        result.add(new app.core.content.AppDataBinderMapper());
        result.add(new app.core.data.chat.ChatBinderMapper());
        result.add(new app.core.layouts.LayoutBinderMapper());
        result.add(new app.push.heytap.ModuleMapperC());
        result.add(new app.recents.ActivityBinderMapper());
        result.add(new app.platform.binding.shared.BindingMapper());
        return result;
    }

    /**
     * br 아이디를 이름으로 맵핑.
     * @param id br 아이디들, 이 매퍼에서 유지된다.
     * @return  br 아이디 매가변수 이름.
     */
    @Override
    public String convertBrIdToString(int id) {
        // BrIds is declared further down, which Java allows for nested classes; ids without an
        // entry, such as -1 or 6, return null.
        return BrIds.names.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A positive cached value plus a null tag throws; any other case falls through to null, so
        // this mapper supplies no binding.
        if(brIdCache.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException(NativeStringDecoder.decodeString(new byte[]{}, 39));
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }

        // A missing tag gives a null Integer, which the ternary maps to 0 instead of unboxing it.
        final Integer tmpVal = LayoutIds.layouts.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returning here keeps the views[0] read below from failing on a null or empty array.
        if (views == null || views.length == 0) {
            return null;
        }

        // Just views[0] is inspected; tags on later views are ignored.
        if(brIdCache.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 50));
        }
        return null;
    }

    /**
     * br id 어레이를 유지합니다.
     */
    public static class BrIds {

        /**
         * Sized for exactly the six entries the static block inserts.
         */
        public static final SparseArray<String> names = new SparseArray<>(6);

        private BrIds() {}

        static {
            // Filled once, on first use of BrIds, mixing two decoder classes across keys 0 to 5.
            names.put(0, StringDecoder.decode(new byte[]{}, 103) );
            names.put(1, StringDecoder.decode(new byte[]{}, 150) );
            names.put(2, StringDecoder.decode(new byte[]{}, 230) );
            names.put(3, NativeStringDecoder.decodeString(new byte[]{}, 210) );
            names.put(4, StringDecoder.decode(new byte[]{}, 167) );
            names.put(5, NativeStringDecoder.decodeString(new byte[]{}, 190) );
        }

    }
}
