/*
 * Maps data-binding layout resource IDs to binding classes for two banner layouts, and lists the
 * other binder mappers the binding runtime should also use. LAYOUT_IDS turns a resource ID into a
 * local ID of 1 or 2. getDataBinder then checks the root view's tag against a decoded string
 * before it builds the matching binding. getLayoutId goes the other way, from a tag string to a
 * resource ID through LayoutIdLookup, and convertBrIdToString reads BrIdLookup. All three static
 * tables are filled once when their class loads and are only read after that.
 */
package app.ui.banner.pag.databinding;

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

public class AppDataBinderMapper extends DataBinderMapper {
    private static final int FIRST_LAYOUT_ID = 1;
    private static final int SECOND_LAYOUT_ID = 2;
    /**
     * SparseIntArray.get returns 0 for a missing key, so the local IDs start at 1 and 0 keeps
     * meaning "not a layout of this mapper".
     */
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

    static {
        LAYOUT_IDS.put(R.layout.sz9, FIRST_LAYOUT_ID);
        LAYOUT_IDS.put(R.layout.cmk, SECOND_LAYOUT_ID);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 17 matches the seventeen mappers added below, so the list never has to
        // grow.
        List<DataBinderMapper> mapperList = new ArrayList<>(17);
        mapperList.add(new DataBinderMapperImpl());
        mapperList.add(new app.common.base.BaseBinderMapper());
        mapperList.add(new app.common.widget.WidgetBinderMapper());
        mapperList.add(new app.binding3.BindingMapper());
        mapperList.add(new app.fragment.ListBinderMapper());
        mapperList.add(new app.binding.main2.MainBinderMapper());
        mapperList.add(new app.common.media.image.loader.ImageLoaderBinderMapper());
        mapperList.add(new app.common.media.image.preview.ImagePreviewBinderMapper());
        mapperList.add(new app.core.base.CoreBinderMapper());
        mapperList.add(new app.ui.main.home.HomeBinderMapper());
        mapperList.add(new app.databinding4.LayoutBinderMapper());
        mapperList.add(new app.ui.profile.ProfileBinderMapper());
        mapperList.add(new app.databinding.secondary.SecondaryBinderMapper());
        mapperList.add(new app.ui.task.page.TaskBinderMapper());
        mapperList.add(new app.binding.BinderMapper());
        mapperList.add(new app.ui.banner.pag.base.PagBaseBinderMapper());
        mapperList.add(new app.data.model.entity.EntityBinderMapper());
        return mapperList;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id that BrIdLookup does not hold, which is every id except 0.
        return BrIdLookup.BR_ID_NAMES.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.sz9 gives 1 and enters the switch, while any other layout gives 0
        // and falls through to return null.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A null tag means the view carries no binding tag, so the call throws instead of
            // picking a binding.
            if (tag == null) {
                throw new RuntimeException(app.util.text.codec.core.StringDecoder.decodeString(new byte[]{}, 213));
            }
            switch (localizedLayoutId) {
                case FIRST_LAYOUT_ID:
                    // The tag must equal the decoded string exactly. A different tag throws
                    // IllegalArgumentException with a message built from that tag.
                    if (NativeStringDecoder.decodeString(new byte[]{}, 184).equals(tag)) {
                        return new app.ui.banner.pag.databinding.impl.BannerItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(app.util.string.builder.StringBuilderHelper.decodeWithBuilder(new byte[]{}, 129, new StringBuilder(), tag));
                case SECOND_LAYOUT_ID:
                    if (NativeStringDecoder.decodeString(new byte[]{}, 107).equals(tag)) {
                        return new app.ui.banner.pag.databinding.impl.BannerAltItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(app.util.string.builder.StringBuilderHelper.decodeWithBuilderTag(new byte[]{}, 176, new StringBuilder(), tag));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // A null tag gives 0, the same result as a tag with no entry in the table.
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.LAYOUT_IDS_BY_NAME.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null when views is null or empty, when the layout is not one of the two, or when
        // the first view has a tag. It throws only for a known layout whose first view is
        // untagged.
        if (views == null || views.length == 0 || LAYOUT_IDS.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(app.util.text.codec.core.StringDecoder.decodeString(new byte[]{}, 42));
    }

    public static class LayoutIdLookup {
        /**
         * Keys are decoded tag strings. Values are the same two layout resource IDs used as keys
         * in LAYOUT_IDS.
         */
        public static final HashMap<String, Integer> LAYOUT_IDS_BY_NAME = new HashMap<>(2);

        private LayoutIdLookup() {
        }

        static {
            LAYOUT_IDS_BY_NAME.put(NativeStringDecoder.decodeString(new byte[]{}, 216), R.layout.sz9);
            LAYOUT_IDS_BY_NAME.put(app.util.text.codec.core.StringDecoder.decodeString(new byte[]{}, 25), R.layout.cmk);
        }
    }

    public static class BrIdLookup {
        /**
         * Holds a single entry, for BR id 0.
         */
        public static final SparseArray<String> BR_ID_NAMES = new SparseArray<>(1);

        private BrIdLookup() {
        }

        static {
            BR_ID_NAMES.put(0, NativeStringDecoder.decodeString(new byte[]{}, 118));
        }
    }
}
