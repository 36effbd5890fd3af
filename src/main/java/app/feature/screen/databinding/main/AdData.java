/*
 * Resolves the binding for the single layout c6p and produces FrameContentBinding when the root
 * view carries the expected tag. getDataBinder maps the resource id to local code 1 through
 * layoutCodes and then checks the tag. getLayoutId maps tag text back to R.layout.c6p through
 * LayoutIdMap, and convertBrIdToString reads the one entry in BrIdMap. collectDependencies names
 * the other mappers to consult alongside this one, and ListBinderMapper includes an AdData in its
 * own list.
 */
package app.feature.screen.databinding.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.feature.layout.LayoutBinderMapper;
import app.databinding.main.frame.FrameContentBinding;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.cxt.skwfml.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdData extends DataBinderMapper {

    private static final SparseIntArray layoutCodes = new SparseIntArray(1);
    private static final int LAYOUT_C6P_CODE =  1;

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns 16 mappers, which matches the list capacity, and creates new instances on each
        // call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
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
        result.add(new LayoutBinderMapper());
        result.add(new app.binding.BinderMapper());
        result.add(new app.binding.BinderMapper());
        result.add(new app.binding.BinderMapper());
        result.add(new app.binding.BinderMapper());
        result.add(new app.binding.BinderMapper());
        return result;
    }

    static {
        layoutCodes.put(R.layout.c6p, LAYOUT_C6P_CODE);
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BrIdMap.brIds.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                         int layoutId) {
        // R.layout.c6p gives 1 and enters the switch, while any other id gives 0 and falls through
        // to return null.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A c6p root with no tag is treated as an error rather than as a layout not handled
            // here, so it throws.
            if(tag == null) {
                throw new RuntimeException(app.strings.decryptor.crypt.decoder.StringDecoder.decode(new byte[]{}, 205)
                );
            }
            switch(localizedLayoutId) {
                case  LAYOUT_C6P_CODE: {
                    // The FrameContentBinding built here is what ContentLayoutBinding's factories
                    // cast to their own type; a mismatched tag throws an IllegalArgumentException
                    // whose message names the tag.
                    if (NativeStringDecoder.decode(new byte[]{}, 79).equals(tag)) {
                        return new FrameContentBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.strings.message.builder.StringBuilderHelper.buildMessage(new byte[]{}, 93, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for a null tag or for any tag other than the one registered in LayoutIdMap.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // Only views[0] is examined, and even when a tag is present the method returns null, so
        // c6p is never bound from a view array.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(app.strings.decryptor.crypt.decoder.StringDecoder.decode(new byte[]{}, 65)
                );
            }
        }
        return null;
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(1);

        static {
            layoutIds.put(NativeStringDecoder.decode(new byte[]{}, 85), R.layout.c6p);
        }

        private LayoutIdMap() {}
    }

    /**
     * Only id 0 is registered, so convertBrIdToString returns null for every other id.
     */
    public static class BrIdMap {
        public static final SparseArray<String> brIds = new SparseArray<>(1);

        private BrIdMap() {}

        static {
            brIds.put(0, app.strings.decryptor.crypt.decoder.StringDecoder.decode(new byte[]{}, 44));
        }
    }
}
