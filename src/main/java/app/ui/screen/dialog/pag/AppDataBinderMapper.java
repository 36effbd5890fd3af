/*
 * Resolves data-binding requests for two layouts, R.layout.vwv and R.layout.l9r, and names sixteen
 * other binder mappers as dependencies. A layout resource id is first turned into a local index
 * through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against a
 * decoded string for that index and builds PagBindingImpl or FrameBindingImpl. The nested holder
 * classes keep the reverse maps, tag name to layout id and binding id to name, that getLayoutId
 * and convertBrIdToString read. Ids outside these tables yield null or 0.
 */
package app.ui.screen.dialog.pag;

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

import app.binding3.BindingMapper;
import app.common.core.BaseBinderMapper;
import app.fragment.ListBinderMapper;
import app.network.core.mapper.NetworkBinderMapper;
import network.monitor.CheckoutBinderMapper;
import app.text.decode.util.strings.StringDecoder;
import app.text.format.util.StringBuilderHelper;
import app.ui.main.AdError2;
import app.binding.BinderMapper;
import app.ui.binding.page.FrameBindingImpl;
import app.ui.binding.page.PagBindingImpl;
import app.ui.screen.layout.LayoutBinderMapper;
import app.databinding.secondary.SecondaryBinderMapper;
import app.widget.view.WidgetBinderMapper;

public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Local indexes; they equal the values INTERNAL_LAYOUT_ID_LOOKUP stores and the values
     * getDataBinder compares against.
     */
    private static final int LAYOUT_VWV = 1;

    private static final int LAYOUT_L9R = 2;

    // Layout resource id mapped to the local layout index
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vwv, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.l9r, 2);
    }

    /**
     * A static nested holder, so its map is built on first use of this class and not when the
     * mapper itself loads.
     */
    public static class LayoutIdHolder {
        public static final HashMap<String, Integer> layoutIdByName = new HashMap<>(2);

        static {
            layoutIdByName.put(StringDecoder.decode(new byte[]{}, 90), Integer.valueOf(R.layout.vwv));
            layoutIdByName.put(StringDecoder.decode(new byte[]{}, 141), Integer.valueOf(R.layout.l9r));
        }

        private LayoutIdHolder() {
        }
    }

    public static class BrIdHolder {
        public static final SparseArray<String> brIdNames = new SparseArray<>(1);

        static {
            brIdNames.put(0, StringDecoder.decode(new byte[]{}, 9));
        }

        private BrIdHolder() {
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 16 matches the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(16);
        result.add(new DataBinderMapperImpl());
        result.add(new BaseBinderMapper());
        result.add(new app.common.module.AppDataBinderMapper());
        result.add(new BindingMapper());
        result.add(new ListBinderMapper());
        result.add(new WidgetBinderMapper());
        result.add(new app.ui.events.listener.AppDataBinderMapper());
        result.add(new AdError2());
        result.add(new app.ui.home.AppDataBinderMapper());
        result.add(new SecondaryBinderMapper());
        result.add(new app.ui.tab.state.AppDataBinderMapper());
        result.add(new BinderMapper());
        result.add(new app.ui.screen.mapper.AppDataBinderMapper());
        result.add(new LayoutBinderMapper());
        result.add(new NetworkBinderMapper());
        result.add(new CheckoutBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unregistered id, so any layout not listed here falls
        // through to the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A view of a known layout must carry its layout tag, because the binding type is
            // chosen by comparing that tag.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 188));
            }
            // For example, R.layout.vwv maps to 1, so its view must carry the matching tag to
            // yield a PagBindingImpl; any other tag raises IllegalArgumentException with a message
            // built from that tag.
            if (localizedLayoutId == 1) {
                if (NativeStringDecoder.decodeString(new byte[]{}, 197).equals(tag)) {
                    return new PagBindingImpl(bindingComponent, view);
                }
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{}, 63, builder, tag));
            } else if (localizedLayoutId == 2) {
                if (StringDecoder.decode(new byte[]{}, 57).equals(tag)) {
                    return new FrameBindingImpl(bindingComponent, view);
                }
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{}, 109, builder, tag));
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered; SparseArray.get returns null for every other id.
        return BrIdHolder.brIdNames.get(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The assignment inside the condition runs only for a non-null tag, so a null tag never
        // reaches the HashMap lookup.
        if (tag == null || (tmpVal = LayoutIdHolder.layoutIdByName.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    // Merged layouts are not supported; a known layout without a tag is an error
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The null and length checks come first, so views[0] is read only when the array has at
        // least one element.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 37));
    }
}
