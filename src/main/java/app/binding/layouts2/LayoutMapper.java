/*
 * Resolves data-binding requests for four layouts in this module. layoutKeys turns a layout
 * resource id into an index from 1 to 4. getDataBinder then compares the root view's tag with the
 * string expected for that index and builds the matching LayoutBinding class. getLayoutId goes the
 * other way, from a tag string to a resource id through LayoutIds, and collectDependencies lists
 * the other mappers to consult. All tables are filled in static initializers, so they are complete
 * before any method reads them.
 */
package app.binding.layouts2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.cxt.skwfml.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.layouts2.databinding.LayoutBinding1;
import app.binding.layouts2.databinding.LayoutBinding2;
import app.binding.layouts2.databinding.LayoutBinding3;
import app.binding.layouts2.databinding.LayoutBinding4;

public class LayoutMapper extends DataBinderMapper {
    public LayoutMapper() {}

    /**
     * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
     * mean the layout is not handled here.
     */
    private static final int LAYOUT_ACTIVITYVIEWER = 1;
    private static final int LAYOUT_ITEMVIEWER = 2;
    private static final int LAYOUT_USERFEEDBACKVIEWER = 3;
    private static final int LAYOUT_VIEWER = 4;
    // Maps each layout resource to the index of its generated binding class.
    public static final SparseIntArray layoutKeys;

    static {
        layoutKeys = new SparseIntArray(4);
        layoutKeys.put(R.layout.w8u, LAYOUT_ACTIVITYVIEWER);
        layoutKeys.put(R.layout.dqc, LAYOUT_ITEMVIEWER);
        layoutKeys.put(R.layout.g9t, LAYOUT_USERFEEDBACKVIEWER);
        layoutKeys.put(R.layout.z6_, LAYOUT_VIEWER);
    }

    /**
     * Holds a single entry at key 0, so convertBrIdToString returns null for every other id, since
     * SparseArray.get returns null for a missing key.
     */
    public static class BrIds {
        public static final SparseArray<String> brNames;

        static {
            brNames = new SparseArray<>(1);
            brNames.put(0, NativeStringDecoder.decodeString(new byte[0], 17));

        }
    }

    /**
     * Four entries, one per layout in layoutKeys, mapping a tag string to its layout resource id
     * for getLayoutId.
     */
    public static class LayoutIds {
        public static final HashMap<String, Integer> ids;

        static {
            ids = new HashMap<>(4);
            ids.put(NativeStringDecoder.decodeString(new byte[0], 137), R.layout.w8u);
            ids.put(
                    app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decode(new byte[0], 192),
                    R.layout.dqc
            );
            ids.put(NativeStringDecoder.decodeString(new byte[0], 225), R.layout.g9t);
            ids.put(
                    app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decode(new byte[0], 153),
                    R.layout.z6_
            );

        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent d, View view, int layoutId) {
        SparseIntArray localizedLayoutId = layoutKeys;
        // The parameter is reused to hold the index. For example, R.layout.dqc becomes 2, and an
        // unknown resource becomes 0 and returns null.
        layoutId = localizedLayoutId.get(layoutId);
        if (layoutId <= 0) {
            return null;
        }
        // A root view without a tag cannot be matched to a binding, so a known layout with no tag
        // throws instead of returning null.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException(NativeStringDecoder.decodeString(new byte[0], 9));
        } else {
            // Each of the four branches either returns its binding or throws
            // IllegalArgumentException carrying the tag. The final return null is reached only for
            // an index outside 1 to 4, which layoutKeys never holds.
            if (layoutId == LAYOUT_ACTIVITYVIEWER) {
                if (NativeStringDecoder.decodeString(new byte[0], 53).equals(tag)) {
                    return new LayoutBinding1(d, view);
                }

                throw new IllegalArgumentException(
                        app.StringDecoder.text.BuilderFactory.StringBuilderHelper
                                .buildMessage(new byte[0], 153, new StringBuilder(), tag)
                );
            }

            if (layoutId == LAYOUT_ITEMVIEWER) {
                if (NativeStringDecoder.decodeString(new byte[0], 180).equals(tag)) {
                    return new LayoutBinding2(d, view);
                }

                throw new IllegalArgumentException(
                        app.StringDecoder.text.BuilderFactory.StringBuilderHelper
                                .buildErrorMessage(new byte[0], 226, new StringBuilder(), tag)
                );
            }

            if (layoutId == LAYOUT_USERFEEDBACKVIEWER) {
                if (app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decode(new byte[0], 105).equals(tag)) {
                    return new LayoutBinding3(d, view);
                }

                throw new IllegalArgumentException(
                        app.StringDecoder.text.BuilderFactory.StringBuilderHelper
                                .buildErrorMessage(new byte[0], 255, new StringBuilder(), tag)
                );
            }

            if (layoutId == LAYOUT_VIEWER) {
                if (NativeStringDecoder.decodeString(new byte[0], 115).equals(tag)) {
                    return new LayoutBinding4(d, view);
                }

                throw new IllegalArgumentException(
                        app.StringDecoder.text.BuilderFactory.StringBuilderHelper
                                .buildMessage(new byte[0], 5, new StringBuilder(), tag)
                );
            }
        }

        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent d, View[] views, int layoutId) {
        // This multi-root path returns null for a null or empty array before any lookup is made.
        if (views == null) {
            return null;
        }

        if (views.length == 0) {
            return null;
        }

        SparseIntArray localizedLayoutId = layoutKeys;
        if (localizedLayoutId.get(layoutId) <= 0) {
            return null;
        }

        // Only the first view's tag is examined. For a known layout, a tagged first view gives
        // null and an untagged one throws.
        if (views[0].getTag() != null) {
            return null;
        }

        throw new RuntimeException(
                app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder
                        .decode(new byte[0], 108)
        );
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag yields 0, the same value that means no layout in layoutKeys.
        if (tag != null) {
            Integer tmpVal = LayoutIds.ids.get(tag);
            if (tmpVal != null) {
                return tmpVal;
            }
        }

        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return BrIds.brNames.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity matches the eleven mappers added below, and the list keeps the order in
        // which they are added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
        result.add(new DataBinderMapperImpl());
        result.add(new app.base.BaseBinderMapper());
        result.add(new app.module.binding.AppDataBinderMapper());
        result.add(new app.binding.root.RootBinderMapper());
        result.add(new app.binding.service.ServiceBinderMapper());
        result.add(new app.binding.module.ModuleBinderMapper());
        result.add(new app.binding3.BindingMapper());
        result.add(new app.fragment.ListBinderMapper());
        result.add(new app.battery.monitor.ModuleMapperD());
        result.add(new app.battery.mapper.ModuleMapperE());
        result.add(new app.databinding5.AppDataBinderMapper());
        return result;
    }

}
