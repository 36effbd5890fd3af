/*
 * Resolves data binding classes for two layouts and chains to 22 other mappers through
 * collectDependencies. A layout resource id is first turned into a local id (1 or 2) by
 * layoutIdMap. getDataBinder then checks the root view's tag against the string expected for that
 * layout before building the binding. getLayoutId goes from a tag string back to a resource id
 * through LayoutIdLookup, and BrIdLookup names variable ids.
 */
package app.feature.web.page.content;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.cxt.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BindingMapper extends DataBinderMapper {
    private static final int LAYOUT_COUNT = 2;

    private final static int FIRST_LAYOUT_ID = 1;

    /**
     * Maps a resource id to a local id. Local ids start at 1 because SparseIntArray.get returns 0
     * for a missing key, and 0 is read as an unknown layout.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(LAYOUT_COUNT);

    static {
        layoutIdMap.put(R.layout.dow, 1);
        layoutIdMap.put(R.layout.iya, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity matches the 22 mappers added below, so the list never grows.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.common.base.BaseBinderMapper());
        result.add(new app.common.module.AppDataBinderMapper());
        result.add(new app.common.extra.BindingMapper());
        result.add(new app.fragment.ListBinderMapper());
        result.add(new app.binding.main2.MainBinderMapper());
        result.add(new app.common.main.ui.base.AppDataBinderMapper());
        result.add(new app.common.main.ui.tab.AppDataBinderMapper());
        result.add(new app.library.base.AppDataBinderMapper());
        result.add(new app.feature.events.listener.AppDataBinderMapper());
        result.add(new app.feature.layout.LayoutBinderMapper());
        result.add(new app.feature.shared.AppDataBinderMapper());
        result.add(new app.databinding.secondary.SecondaryBinderMapper());
        result.add(new app.feature.web.base.WebBinderMapper());
        result.add(new app.feature.tab.state.AppDataBinderMapper());
        result.add(new app.binding.BinderMapper());
        result.add(new app.feature.binding.mapper.AppDataBinderMapper());
        result.add(new app.feature.screen.databinding.main.AdData());
        result.add(new app.feature.binding.generated.mapper.AppDataBinderMapper());
        result.add(new app.feature.binding.ui.LayoutBinderMapper());
        result.add(new app.network.core.base.NetworkBinderMapper());
        result.add(new network.monitor.CheckoutBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get yields null for any id other than 0, the only entry in BrIdLookup.
        return BrIdLookup.brIds.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.dow gives 1 and R.layout.iya gives 2. Any other id gives 0 and falls
        // through to return null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A mapped layout whose root has no tag throws here, whereas an unmapped layout just
            // returns null.
            if (tag == null) {
                throw new RuntimeException(app.strings.decode.base.core.StringDecoder.decode(new byte[]{}, 93));
            }
            switch(localizedLayoutId) {
                case 1: {
                    // The tag must equal the expected string exactly. On a mismatch, the exception
                    // message is composed with the actual tag, and no binding is created.
                    if (!app.strings.decode.base.core.StringDecoder.decode(new byte[]{}, 109).equals(tag)) {
                        throw new IllegalArgumentException(app.strings.format.base.StringBuilderHelper.composeMessage(new byte[]{}, 124, new StringBuilder(), tag));
                    }
                    return new app.ui.binding.layouts.NestedScrollBinding(component, view);
                }
                case 2: {
                    // Applies the same check for the second layout, using the value from
                    // NativeStringDecoder.decodeString as the expected tag.
                    if (!NativeStringDecoder.decodeString(new byte[]{}, 49).equals(tag)) {
                        throw new IllegalArgumentException(app.strings.format.base.StringBuilderHelper.composeTagMessage(new byte[]{}, 180, new StringBuilder(), tag));
                    }
                    return new app.ui.binding.layouts.ConstraintWebBinding(component, view);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both yield 0, matching the 0 that layoutIdMap gives for unknown
        // ids.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The first view of a known layout must carry a tag.
        if (views == null || views.length == 0) {
            return null;
        } else if (layoutIdMap.get(layoutId) > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(app.strings.decode.base.core.StringDecoder.decode(new byte[]{}, 176));
            }
        }
        // Every path that does not throw returns null, whether or not the layout is mapped.
        return null;
    }
    public static class LayoutIdLookup {

        /**
         * Keys are the strings returned by the two decoder calls. Values are the same two layout
         * ids used in layoutIdMap, so getLayoutId and getDataBinder cover the same layouts.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(LAYOUT_COUNT);

        static {
            layoutIds.put(NativeStringDecoder.decodeString(new byte[]{}, 146), R.layout.dow);
            layoutIds.put(app.strings.decode.base.core.StringDecoder.decode(new byte[]{}, 174), R.layout.iya);
        }

        private LayoutIdLookup() {}
    }
    public static class BrIdLookup {

        /**
         * Holds one name, for variable id 0.
         */
        public static final SparseArray<String> brIds = new SparseArray<String>(1);

        static {
            brIds.put(0, app.strings.decode.base.core.StringDecoder.decode(new byte[]{}, 153));
        }

        private BrIdLookup() {}
    }
}
