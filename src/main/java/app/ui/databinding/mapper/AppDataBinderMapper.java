/*
 * Maps two app layouts to their bindings and lists the other binder mappers that serve the rest of
 * the app. getDataBinder translates a layout id through extras into one of two local codes and
 * checks the root view's tag against an expected string. It then constructs ImageTextBindingImpl
 * or ContentBindingImpl, and unknown ids yield null. getLayoutId and convertBrIdToString read the
 * LayoutIdLookup and BrIdLookup tables, whose strings come from StringDecoder and
 * NativeStringDecoder.
 */
package app.ui.databinding.mapper;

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

import app.core.base.BaseBinderMapper;
import app.binding3.BindingMapper;
import app.core.components.extra.tab.TabBinderMapper;
import app.binding.main2.MainBinderMapper;
import app.fragment.ListBinderMapper;
import app.text.decode.impl.StringDecoder;
import app.text.format.impl.StringBuilders;
import app.binding.BinderMapper;
import app.ui.databinding.feature.generated.GeneratedLayoutMapper;
import app.ui.binding2.ContentBindingImpl;
import app.ui.binding2.ImageTextBindingImpl;
import app.databinding4.LayoutBinderMapper;
import app.databinding.secondary.SecondaryBinderMapper;

public class AppDataBinderMapper extends DataBinderMapper {
    private static final int LAYOUT_IMAGE_TEXT = 1;
    private static final int LAYOUT_CONTENT = 2;
    /**
     * Keys are layout resource ids and values are the LAYOUT_ codes; any other id reads as
     * SparseIntArray's default 0.
     */
    private static final SparseIntArray extras = new SparseIntArray(2);
    
    static {
        extras.put(R.layout.v0s, LAYOUT_IMAGE_TEXT);
        extras.put(R.layout.jb0, LAYOUT_CONTENT);
    }
    
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sixteen mappers are added below, matching the initial capacity.
        final ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(16);
        list.add(new DataBinderMapperImpl());
        list.add(new BaseBinderMapper());
        list.add(new app.core.module.AppDataBinderMapper());
        list.add(new BindingMapper());
        list.add(new ListBinderMapper());
        list.add(new MainBinderMapper());
        list.add(new app.core.components.extra.mapper.AppDataBinderMapper());
        list.add(new TabBinderMapper());
        list.add(new app.media.binding.AppDataBinderMapper());
        list.add(new app.ui.events.listener.AppDataBinderMapper());
        list.add(new LayoutBinderMapper());
        list.add(new app.ui.binding.AppDataBinderMapper());
        list.add(new SecondaryBinderMapper());
        list.add(new app.ui.tab.state.AppDataBinderMapper());
        list.add(new BinderMapper());
        list.add(new GeneratedLayoutMapper());
        return list;
    }
    
    @Override
    public String convertBrIdToString(final int n) {
        // SparseArray.get returns null for any id other than 0, the only entry in BrIdLookup.
        String s = BrIdLookup.brIds.get(n);
        return s;
    }
    
    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent dataBindingComponent, final View view, final int n) {
        final int value = AppDataBinderMapper.extras.get(n);
        // Zero means the layout is not one of the two handled here, so control falls through to
        // return null. Example: n = R.layout.jb0 gives value 2, the tag must equal the string
        // StringDecoder returns for 217, and a ContentBindingImpl is returned.
        if (value > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[0], 244));
            }
            if (value == LAYOUT_IMAGE_TEXT) {
                final String decodeString = NativeStringDecoder.decodeString(new byte[0], 175);
                if (!decodeString.equals(tag)) {
                    // The message is built with the actual tag, so the mismatching value shows in
                    // the exception.
                    throw new IllegalArgumentException(StringBuilders.buildMessage(new byte[0], 45, new StringBuilder(), tag));
                }
                return new ImageTextBindingImpl(dataBindingComponent, view);
            }
            else if (value == AppDataBinderMapper.LAYOUT_CONTENT) {
                final String decode = StringDecoder.decode(new byte[0], 217);
                if (!decode.equals(tag)) {
                    throw new IllegalArgumentException(StringBuilders.buildMessage(new byte[0], 48, new StringBuilder(), tag));
                }
                return new ContentBindingImpl(dataBindingComponent, view);
            }
        }
        return null;
    }
    
    @Override
    public int getLayoutId(final String key) {
        final int n = 0;
        // Both a null key and a key absent from layoutIds return 0.
        if (key == null) {
            return 0;
        }
        final Integer n2 = AppDataBinderMapper.LayoutIdLookup.layoutIds.get(key);
        int intValue = n;
        if (n2 != null) {
            intValue = n2;
        }
        return intValue;
    }
    
    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent dataBindingComponent, final View[] array, final int n) {
        if (array == null || array.length == 0) {
            return null;
        }
        // This overload builds no binding, so even a tagged first view of a known layout ends in
        // null.
        if (AppDataBinderMapper.extras.get(n) > 0 && array[0].getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[0], 225));
        }
        return null;
    }
    
    public static class LayoutIdLookup
    {
        public static final HashMap<String, Integer> layoutIds;
        
        static {
            (layoutIds = new HashMap<String, Integer>(2)).put(NativeStringDecoder.decodeString(new byte[0], 9), R.layout.v0s);
            // The two keys pair with the same two layout ids that extras maps, so getLayoutId and
            // getDataBinder cover the same layouts.
            AppDataBinderMapper.LayoutIdLookup.layoutIds.put(StringDecoder.decode(new byte[0], 101), R.layout.jb0);
        }

        private LayoutIdLookup() {}
    }
    
    public static class BrIdLookup
    {
        public static final SparseArray<String> brIds;
        
        static {
            (brIds = new SparseArray<String>(1)).put(0, NativeStringDecoder.decodeString(new byte[0], 50));
        }

        private BrIdLookup() {}
    }
}
