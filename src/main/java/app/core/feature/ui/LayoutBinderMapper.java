/*
 * Maps one layout, R.layout.l_9, to its generated FrameBindingImpl for the binding runtime and
 * lists the library mappers consulted alongside it. The private layoutIds table turns a layout
 * resource id into an internal index, which getDataBinder switches on before checking the root
 * view's tag. The public LayoutIds map goes the other way, from a tag string to the resource id,
 * for getLayoutId.
 */
package app.core.feature.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.binding.layout.FrameBindingImpl;
import app.util.format.text.MessageBuilder;
import app.util.text.codec.impl.StringCodec;

import com.guard.text.codec.StringDecoder;
import com.cxt.skwfml.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {
    private static final int LAYOUT_L_9 = 1;
    private static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(1);
        layoutIds = sparseIntArray;
        // Index 1 is the value getDataBinder tests for; 0 stays free as the not-found result of
        // SparseIntArray.get.
        sparseIntArray.put(R.layout.l_9, 1);
    }

    public static class BrIds {
        public static final SparseArray<String> brNames;

        static {
            SparseArray<String> sparseArray = new SparseArray<>(1);
            brNames = sparseArray;
            sparseArray.put(0, StringCodec.decode(new byte[0], 118));
        }

        private BrIds() {
        }
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> layouts;

        private LayoutIds() {
        }

        static {
            HashMap<String, Integer> hashMap = new HashMap<>(1);
            layouts = hashMap;
            // The decoded key is the string getLayoutId must receive to yield R.layout.l_9.
            hashMap.put(StringCodec.decode(new byte[0], 42), Integer.valueOf(R.layout.l_9));
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> dependencies = new ArrayList<>(8);
        dependencies.add(new DataBinderMapperImpl());
        dependencies.add(new app.base.core.ModuleBinderMapper());
        dependencies.add(new app.base.ui.ModuleBinderMapper());
        dependencies.add(new app.base.adapter.ModuleBinderMapper());
        dependencies.add(new app.base.view.ModuleBinderMapper());
        dependencies.add(new app.kit.core.ModuleBinderMapper());
        dependencies.add(new app.core.feature.common.ModuleBinderMapper());
        dependencies.add(new app.extension.shared.ModuleBinderMapper());
        return dependencies;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapping, View view, int id) {
        // For example, id equal to R.layout.l_9 gives 1 and goes on to the tag checks; any other
        // id gives 0 and reaches the final null.
        int dataBinderIdx = layoutIds.get(id);
        if (dataBinderIdx > 0) {
            Object tagObj = view.getTag();
            // A known layout with an untagged root cannot be matched to a binding, so it fails
            // here instead of returning null.
            if (tagObj == null) {
                throw new RuntimeException(StringDecoder.decodeString(new byte[0], 202));
            }
            if (dataBinderIdx == 1) {
                // The tag must equal one decoded string exactly; any other tag throws an
                // IllegalArgumentException whose message is decoded text followed by the actual
                // tag.
                if (StringDecoder.decodeString(new byte[0], 191).equals(tagObj)) {
                    return new FrameBindingImpl(mapping, view);
                }
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageBuilder.appendDecoded(new byte[0], 166, builder, tagObj));
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapping, View[] views, int id) {
        // No multi-view binding is built: null comes back unless a known layout arrives with an
        // untagged first view, which throws.
        if (views == null || views.length == 0 || layoutIds.get(id) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(StringDecoder.decodeString(new byte[0], 115));
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // Null or unknown tags give 0, the no-layout result.
        if (tag == null || (tmpVal = LayoutIds.layouts.get(tag)) == null) {
            return 0;
        }
        return tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        return BrIds.brNames.get(id);
    }
}
