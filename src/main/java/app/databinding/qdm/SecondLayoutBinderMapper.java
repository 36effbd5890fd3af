/*
 * Maps two layout resources to their generated binding classes for the data binding runtime.
 * getDataBinder turns a resource id into a local index through layoutIds, then checks the root
 * view's tag against the decoded string expected for that layout before it builds the matching
 * binding. Unknown ids give null. getLayoutId turns a tag string back into a resource id through
 * LayoutIdMap, convertBrIdToString reads BrIdNames, and collectDependencies lists the mappers of
 * other modules that are used with this one.
 */
package app.databinding.qdm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.cxt.skwfml.R;

import app.databinding.base.BaseBinderMapper;
import app.fragment.ListBinderMapper;
import app.module.ui.binding.ItemImageTextAltBindingImpl;
import app.module.ui.binding.ItemImageTextBindingImpl;
import app.feature.databinding.FeatureBinderMapper;
import app.util.format.message.StringBuilderHelper;
import app.util.text.codec.strings.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SecondLayoutBinderMapper extends DataBinderMapper {

    /**
     * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 means
     * "not handled here".
     */
    private static final int LAYOUT_ITEM_IMAGE_TEXT = 1;

    private static final int LAYOUT_ITEM_IMAGE_TEXT_ALT = 2;

    /**
     * Sized for its two entries, one per handled layout.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.qdm, LAYOUT_ITEM_IMAGE_TEXT);
        layoutIds.put(R.layout.ca2, LAYOUT_ITEM_IMAGE_TEXT_ALT);
    }

    public static class LayoutIdMap {
        /**
         * Tag string to resource id for both layouts, used by getLayoutId.
         */
        public static final HashMap<String, Integer> layoutNameIds = new HashMap<>(2);
        static {
            layoutNameIds.put(StringDecoder.decode(new byte[]{}, 123), R.layout.qdm);
            layoutNameIds.put(NativeStringDecoder.decodeString(new byte[]{}, 77), R.layout.ca2);
        }
    }

    public static class BrIdNames {
        /**
         * Only BR id 0 has a name, so every other id gives null.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<>(1);
        static {
            brIdNames.put(0, NativeStringDecoder.decodeString(new byte[]{}, 55));
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.ca2 gives 2, while an id that is not in the table gives 0 and
        // skips straight to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Each layout has its own expected tag, so an untagged root cannot be matched to
            // either one and fails here.
            if (tag == null) {
                throw new RuntimeException(NativeStringDecoder.decodeString(new byte[]{}, 42));
            }
            // Index 1 takes the first layout. Its tag must equal the decoded expected string, or
            // the exception message includes the actual tag.
            if (localizedLayoutId == LAYOUT_ITEM_IMAGE_TEXT) {
                if (!NativeStringDecoder.decodeString(new byte[]{}, 54).equals(tag)) {
                    throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{}, 213, new StringBuilder(), tag));
                }
                return new ItemImageTextBindingImpl(component, view);
            }
            // Index 2 is checked against a different expected string, so a view inflated from one
            // layout cannot be bound with the other layout's class.
            if (localizedLayoutId == LAYOUT_ITEM_IMAGE_TEXT_ALT) {
                if (!NativeStringDecoder.decodeString(new byte[]{}, 79).equals(tag)) {
                    throw new IllegalArgumentException(StringBuilderHelper.composeMessage(new byte[]{}, 65, new StringBuilder(), tag));
                }
                return new ItemImageTextAltBindingImpl(component, view);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Neither layout has several roots, so this throws only for a known id whose first root
        // has no tag, and otherwise returns null.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 147));
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same value as an unknown tag.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdMap.layoutNameIds.get(tag);
        // The null check avoids a NullPointerException when an absent entry would be unboxed.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BrIdNames.brIdNames.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Four mappers, returned in the order they are added.
        ArrayList<DataBinderMapper> result = new ArrayList<>(4);
        result.add(new DataBinderMapperImpl());
        result.add(new BaseBinderMapper());
        result.add(new ListBinderMapper());
        result.add(new FeatureBinderMapper());
        return result;
    }
}
