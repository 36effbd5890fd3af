/*
 * Resolves data-binding requests for three layouts to their binding classes. A static table turns
 * a layout resource id into a local index from 1 to 3. getDataBinder uses that index to pick a
 * case, checks the root view's tag against an expected decoded string, and then either builds the
 * matching binding or throws. getLayoutId works the other way, from a tag name through LayoutIdMap
 * to a resource id, and convertBrIdToString reads BrIdNames. collectDependencies supplies four
 * further mappers for layouts this one does not handle.
 */
package app.module.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.cxt.skwfml.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.module.main.ui.mapper.binding.ActivityTabLoader;
import app.module.binding.impl.LayoutKwcBindingImpl;
import app.module.binding.impl.LayoutMt3BindingImpl;
import app.util.format.message.core.StringBuilderHelper;
import app.util.text.decode.core.StringDecoder;

public class AppDataBinderMapper extends androidx.databinding.DataBinderMapper {
    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always
     * means the layout is not one of these three.
     */
    final static int LAYOUT_KWC = 1;
    final static int LAYOUT_MT3 = 2;
    final static int LAYOUT_VIEWTABHOMEBIND = 3;
    // Maps layout ids to the local binder index
    public static final SparseIntArray layoutIdToIndex = new SparseIntArray(3);

    static {
        layoutIdToIndex.put(R.layout.kwc, LAYOUT_KWC);
        layoutIdToIndex.put(R.layout.mt3, LAYOUT_MT3);
        layoutIdToIndex.put(R.layout.bim, LAYOUT_VIEWTABHOMEBIND);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity matches the four mappers added below, and the list keeps them in the order they
        // are added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.binding.base.BaseBinderMapper());
        result.add(new app.fragment.ListBinderMapper());
        result.add(new app.feature.binding.FeatureBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.mt3 yields 2, while any id not put in the table yields 0, which
        // makes the method return null.
        final int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view with no tag cannot be matched to a layout variant, so it fails with an
            // unchecked exception instead of returning null.
            if(tag == null) throw new RuntimeException(StringDecoder.decode(new byte[]{}, 98));
            switch(localizedLayoutId) {
                case  LAYOUT_KWC: {
                    // The tag must equal the expected string exactly; otherwise an
                    // IllegalArgumentException is thrown with the tag built into its message.
                    if(NativeStringDecoder.decode(new byte[]{}, 15).equals(tag)) {
                        return new LayoutKwcBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilderHelper.buildMismatchMessage(new byte[]{}, 173, new StringBuilder(), tag));
                }
                case  LAYOUT_MT3: {
                    if(StringDecoder.decode(new byte[]{}, 233).equals(tag)) {
                        return new LayoutMt3BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilderHelper.buildMismatchMessage(new byte[]{}, 180, new StringBuilder(), tag));
                }
                case  LAYOUT_VIEWTABHOMEBIND: {
                    if(NativeStringDecoder.decode(new byte[]{}, 21).equals(tag)) {
                        // Index 3 builds an ActivityTabLoader, which this method returns as its
                        // ViewDataBinding.
                        return new ActivityTabLoader(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilderHelper.buildMismatchMessageAlt(new byte[]{}, 8, new StringBuilder(), tag));
                }
            }
        }
        // Reached only when layoutId is absent from layoutIdToIndex.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        }
        // Unknown names map to 0, the same value that marks an unknown layout in getDataBinder.
        final Integer tmpVal = LayoutIdMap.layoutNameToId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty view arrays give null before any lookup is made.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; a missing tag throws, and in every other case the
            // method returns null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(NativeStringDecoder.decode(new byte[]{}, 108));
            }
        }
        return null;
    }

    public static class BrIdNames {
        public static final SparseArray<String> brIdToName = new SparseArray<String>(1);

        static {
            // Only id 0 is registered, so for any other id SparseArray.get returns null.
            brIdToName.put(0, NativeStringDecoder.decode(new byte[]{}, 107));
        }
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(3);

        static {
            // Keys are tag strings, and the values are the same three layout resources that
            // layoutIdToIndex lists.
            layoutNameToId.put(NativeStringDecoder.decode(new byte[]{}, 66), R.layout.kwc);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 56), R.layout.mt3);
            layoutNameToId.put(NativeStringDecoder.decode(new byte[]{}, 103), R.layout.bim);
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BrIdNames.brIdToName.get(localId);
    }
}
