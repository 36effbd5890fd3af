/*
 * Resolves data-binding objects for two layouts, aou and rza, when the library asks for them by
 * layout resource id or by root tag. getDataBinder turns the resource id into a local code through
 * layoutCodes. It then checks the root view's tag against an expected string and builds
 * ScrollContentBindingImpl or ScrollPanelBindingImpl. getLayoutId goes the other way, from tag
 * text to a resource id through ListLayoutIdMap. collectDependencies lists other mappers,
 * including AdData, that are consulted alongside this one, and convertBrIdToString reads variable
 * names from ListBrIdMap.
 */
package app.feature.screen.databinding.list;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.ui.scroll.binding.ScrollContentBindingImpl;
import app.ui.scroll.binding.ScrollPanelBindingImpl;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.cxt.skwfml.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListBinderMapper extends DataBinderMapper {

    /**
     * Maps layout resource ids to the local codes below; an id that is absent reads back as 0,
     * which getDataBinder treats as a layout not handled here.
     */
    private static final SparseIntArray layoutCodes = new SparseIntArray(2);
    private static final int LAYOUT_AOU_CODE =  1;
    private static final int LAYOUT_RZA_CODE =  2;

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns 30 mappers in this order; the capacity matches the count, and each call creates
        // new instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(30);
        result.add(new DataBinderMapperImpl());
        result.add(new app.binding.BinderMapper());
        result.add(new app.binding.BinderMapper());
        result.add(new app.binding.BinderMapper());
        result.add(new app.binding.BinderMapper());
        result.add(new app.binding.BinderMapper());
        result.add(new app.binding.BinderMapper());
        result.add(new app.binding.BinderMapper());
        result.add(new app.binding.BinderMapper());
        result.add(new app.feature.events.listener.AppDataBinderMapper());
        result.add(new app.feature.layout.LayoutBinderMapper());
        result.add(new app.binding.BinderMapper());
        result.add(new app.binding.BinderMapper());
        result.add(new app.binding.BinderMapper());
        result.add(new app.binding.BinderMapper());
        result.add(new app.binding.BinderMapper());
        result.add(new app.binding.BinderMapper());
        result.add(new app.binding.BinderMapper());
        result.add(new app.binding.BinderMapper());
        result.add(new app.binding.BinderMapper());
        result.add(new app.binding.BinderMapper());
        result.add(new app.binding.BinderMapper());
        result.add(new app.binding.BinderMapper());
        result.add(new app.feature.screen.databinding.main.AdData());
        result.add(new app.binding.BinderMapper());
        result.add(new app.binding.BinderMapper());
        result.add(new app.binding.BinderMapper());
        result.add(new app.binding.BinderMapper());
        result.add(new app.binding.BinderMapper());
        result.add(new app.binding.BinderMapper());
        return result;
    }

    static {
        layoutCodes.put(R.layout.aou, LAYOUT_AOU_CODE);
        layoutCodes.put(R.layout.rza, LAYOUT_RZA_CODE);
    }

    @Override
    public String convertBrIdToString(int localId) {
        return ListBrIdMap.brIds.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                         int layoutId) {
        // For example, R.layout.rza yields 2 and reaches the rza case, while a layout id that is
        // not registered yields 0, skips the block and returns null.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A handled layout whose root has no tag cannot be matched, so it fails with a
            // RuntimeException instead of returning null.
            if(tag == null) {
                throw new RuntimeException(NativeStringDecoder.decode(new byte[]{}, 151));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_AOU_CODE: {
                    // Only the exact expected tag builds the binding; any other tag throws an
                    // IllegalArgumentException whose message includes the tag.
                    if (NativeStringDecoder.decode(new byte[]{}, 141).equals(tag)) {
                        return new ScrollContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(app.strings.message.builder.StringBuilderHelper.composeMessage(new byte[]{}, 81, new StringBuilder(), tag));
                }
                case  LAYOUT_RZA_CODE: {
                    if (NativeStringDecoder.decode(new byte[]{}, 197).equals(tag)) {
                        return new ScrollPanelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(app.strings.message.builder.StringBuilderHelper.composeMessage(new byte[]{}, 127, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0, the same value that layoutCodes returns for a layout that
        // is not handled.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = ListLayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        // Only the first view's tag is checked; for both layouts a tagged root still leads to
        // null, so no binding is built from a view array here.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(app.strings.decryptor.crypt.decoder.StringDecoder.decode(new byte[]{}, 132)
                );
            }
        }
        return null;
    }

    /**
     * Maps tag text to a layout resource id; getLayoutId reads it, and an absent key makes that
     * method return 0.
     */
    public static class ListLayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(2);

        static {
            layoutIds.put(NativeStringDecoder.decode(new byte[]{}, 246), R.layout.aou);
            layoutIds.put(NativeStringDecoder.decode(new byte[]{}, 144), R.layout.rza);
        }

        private ListLayoutIdMap() {}
    }

    public static class ListBrIdMap {
        /**
         * Holds the names for binding variable ids 0 and 1, read by convertBrIdToString.
         */
        public static final SparseArray<String> brIds = new SparseArray<>(2);

        private ListBrIdMap() {}

        static {
            brIds.put(0, app.strings.decryptor.crypt.decoder.StringDecoder.decode(new byte[]{}, 29));
            brIds.put(1, app.strings.decryptor.crypt.decoder.StringDecoder.decode(new byte[]{}, 147));
        }
    }
}
