/*
 * Maps data-binding layout resource ids to this module's binding classes and chains to other
 * modules' mappers. getDataBinder turns a layout id into a local index from 1 to 5 through
 * layoutIdMap, checks the root view's tag against the string expected for that index, and builds
 * the matching binding, throwing when the tag is missing or differs. getLayoutId goes the other
 * way, from a tag string to a layout id, through the nested LayoutIdMap, and convertBrIdToString
 * reads variable names from BrIdToStringMap. Each table is filled in a static initializer, so it
 * is complete before its class is first used.
 */
package app.module.main.ui.mapper;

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

import app.module.main.ui.mapper.binding.AdInfo2;
import app.module.main.ui.mapper.binding.AdRequest;
import app.module.main.ui.mapper.binding.AdEvent;
import app.module.main.ui.mapper.binding.ActivityTabLoader;
import app.module.main.ui.mapper.binding.ScreenBindingImpl;
import app.util.format.text.StringBuilderHelper;
import app.util.strings.codec.decode.StringDecoder;

public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Maps a layout resource id to a local index from 1 to 5; SparseIntArray.get returns 0 for an
     * id that is not present, and getDataBinder treats 0 as a layout this mapper does not handle.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(5);

    public static class LayoutIdMap {
        /**
         * Keyed by strings built when the class loads and valued by the same five layout ids as
         * layoutIdMap, so getLayoutId resolves only these layouts.
         */
        public static final HashMap<String,Integer> _layoutIdMap = new HashMap<>(5);
        static
        {
            _layoutIdMap.put(StringDecoder.decode(new byte[]{}, 87), R.layout.wj9);
            _layoutIdMap.put(NativeStringDecoder.decodeString(new byte[]{},       98),R.layout.q4x);
            _layoutIdMap.put(NativeStringDecoder.decodeString(new byte[]{},      212),R.layout.mb0);
            _layoutIdMap.put(StringDecoder.decode(new byte[]{},  33),R.layout.jl5);
            _layoutIdMap.put(NativeStringDecoder.decodeString(new byte[]{},      166),R.layout.fms);
        }
    }

    public static class BrIdToStringMap {
       /**
        * Holds a single entry, for variable id 0.
        */
       public static final SparseArray<String> brIdNames = new SparseArray<>(1);
       static{
           brIdNames.put(0,NativeStringDecoder.decodeString(new byte[]{},119));
       }
    }

    static {
        layoutIdMap.put(R.layout.wj9,1);
        layoutIdMap.put(R.layout.q4x,2);
        layoutIdMap.put(R.layout.mb0,3);
        layoutIdMap.put(R.layout.jl5,4);
        layoutIdMap.put(R.layout.fms,5);
    }


    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A result of 0 skips every check below, and the method returns null so that another
        // mapper can handle the layout.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view bound through this mapper must carry a tag; a null tag raises a
            // RuntimeException instead of returning null.
            if(tag == null) {
                String retStr = NativeStringDecoder.decodeString(new byte[] {}, 161);
                throw new RuntimeException(retStr);
            }
            // Each case compares the tag with its expected string and constructs the matching
            // binding; a different tag raises IllegalArgumentException with a message built from
            // the tag. Example: R.layout.mb0 maps to 3, and a matching tag then yields an
            // ActivityTabLoader.
            switch(localizedLayoutId) {
                case  1: {
                    if(StringDecoder.decode(new byte[]{},253).equals(tag)) {
                        return new ScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{},247, new StringBuilder(),tag));
                }
                case  2: {
                    if(StringDecoder.decode(new byte[]{},133).equals(tag)) {
                        return new AdEvent(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{},39, new StringBuilder(),tag));
                }
                case  3: {
                    if(StringDecoder.decode(new byte[]{},128).equals(tag)) {
                        return new ActivityTabLoader(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{},15, new StringBuilder(),tag));
                }
                case  4: {
                    if(StringDecoder.decode(new byte[]{},210).equals(tag)) {
                        return new AdInfo2(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderHelper.buildMessageAlt(new byte[]{},81, new StringBuilder(),tag));
                }
                case  5: {
                    if(StringDecoder.decode(new byte[]{},94).equals(tag)) {
                        return new AdRequest(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{},250, new StringBuilder(),tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        // For a known layout only the first view's tag is checked, and a null tag throws; in every
        // other case the method returns null.
        int localizedLayoutId = (layoutIdMap.get(layoutId));
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{},158));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same value as an unknown tag, so a caller cannot tell the two
        // cases apart.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdMap._layoutIdMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0.
        String tmpVal = BrIdToStringMap.brIdNames.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The data-binding framework adds the seven mappers returned here alongside this one, so
        // layouts from those modules resolve as well.
        ArrayList<DataBinderMapper> result = new ArrayList<>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.binding.base.BaseBinderMapper());
        result.add(new app.common.binding.CommonBinderMapper());
        result.add(new app.binding3.BindingMapper());
        result.add(new app.fragment.ListBinderMapper());
        result.add(new app.binding.main2.MainBinderMapper());
        result.add(new app.shared.binding.SharedBinderMapper());
        return result;
    }
}
