/*
 * Turns Android data-binding layout resources into their generated binding objects and answers the
 * framework's id-to-name and tag-to-layout lookups. A static SparseIntArray gives each of twelve
 * layout resource ids a local index from 1 to 12. getDataBinder(View) switches on that index,
 * checks the root view's tag against one expected string per layout, and either constructs the
 * matching ViewDataBinding subclass or throws. getLayoutId goes from a tag string to a resource id
 * through LayoutIdLookup, and convertBrIdToString goes from a BR id to a name through BrIdLookup.
 * collectDependencies lists the other mappers that the data-binding library also consults, for
 * layouts absent from this table.
 */
package app.databinding2;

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

import app.databinding2.bindings.ListItemBinding;
import app.databinding2.bindings.ViewBinding8;
import app.databinding2.bindings.ViewBinding1;
import app.databinding2.bindings.ViewBinding9;
import app.databinding2.bindings.ViewBinding2;
import app.databinding2.bindings.ViewBinding12;
import app.databinding2.bindings.ViewBinding4;
import app.databinding2.bindings.ViewBinding11;
import app.databinding2.bindings.ViewBinding7;
import app.databinding2.bindings.ViewBinding3;
import app.databinding4.LayoutBinderMapper;
import app.binding4.BindingMapper;
import app.strings.decoding.core.impl.StringDecoder;
import app.strings.messages.core.MessageFormatter;

public class ViewBinderMapper extends DataBinderMapper  {
    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
     * reserved to mean the layout is not handled here.
     */
    private static final int LAYOUT_ID_1 = 1;
    private static final int LAYOUT_ID_10 = 10;
    private static final int LAYOUT_ID_11 = 11;
    private static final int LAYOUT_ID_12 = 12;
    private static final int LAYOUT_ID_2 = 2;
    private static final int LAYOUT_ID_3 = 3;
    private static final int LAYOUT_ID_4 = 4;
    private static final int LAYOUT_ID_5 = 5;
    private static final int LAYOUT_ID_6 = 6;
    private static final int LAYOUT_ID_7 = 7;
    private static final int LAYOUT_ID_8 = 8;
    private static final int LAYOUT_ID_9 = 9;

    // Maps layout resource ids to the local binding index used in getDataBinder
    private static final SparseIntArray layoutIds = new SparseIntArray(12);

    static {
        // Each resource id gets a distinct index, and these same twelve resources are keyed by tag
        // in LayoutIdLookup. Adding a layout means adding it here, to a switch case in
        // getDataBinder, and to LayoutIdLookup.
        layoutIds.put(R.layout.j3t, LAYOUT_ID_1);
        layoutIds.put(R.layout.b8r, LAYOUT_ID_2);
        layoutIds.put(R.layout.rm_, LAYOUT_ID_3);
        layoutIds.put(R.layout.jbu, LAYOUT_ID_4);
        layoutIds.put(R.layout.tmu, LAYOUT_ID_5);
        layoutIds.put(R.layout.k5y, LAYOUT_ID_6);
        layoutIds.put(R.layout.a4y, LAYOUT_ID_7);
        layoutIds.put(R.layout.wk_, LAYOUT_ID_8);
        layoutIds.put(R.layout.gfz, LAYOUT_ID_9);
        layoutIds.put(R.layout.a3a, LAYOUT_ID_10);
        layoutIds.put(R.layout.kjf, LAYOUT_ID_11);
        layoutIds.put(R.layout.lhx, LAYOUT_ID_12);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 matches the six mappers added below; the returned list holds only the
        // mappers created in this call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new DataBinderMapperImpl());
        result.add(new app.features.binding.mappers.three.FeatureThreeMapper());
        result.add(new app.features.binding.mappers.four.FeatureFourMapper());
        result.add(new app.features.binding.mappers.five.FeatureFiveMapper());
        result.add(new LayoutBinderMapper());
        result.add(new BindingMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, so any id other than 0 or 1 yields null.
        return BrIdLookup.brIdToName.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view, int layoutId) {
        // An unknown layout id reads as 0, skips the switch and returns null; for example,
        // R.layout.a3a reads as 10 and leads to ListItemBinding.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root tag selects the binding class, so without a tag nothing can be matched and
            // the call fails at once with a RuntimeException.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(NativeStringDecoder.decode(new byte[]{}, 62));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ID_1: {
                    // Each case compares its expected String against the tag with equals, so a tag
                    // that is not a String never matches. On a mismatch the case throws
                    // IllegalArgumentException instead of falling through to null.
                    if(StringDecoder.decode(new byte[]{}, 54).equals(tag)) {
                        return new ViewBinding1(mBindingComponent, view);
                    }
                    // The exception message is built by MessageFormatter into a fresh
                    // StringBuilder and includes the tag that failed to match.
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 74, new StringBuilder(), tag));
                }
                case  LAYOUT_ID_2: {
                    if(NativeStringDecoder.decode(new byte[]{}, 214).equals(tag)) {
                        return new ViewBinding2(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concatDecoded(new byte[]{}, 45, new StringBuilder(), tag));
                }
                case  LAYOUT_ID_3: {
                    if(NativeStringDecoder.decode(new byte[]{}, 134).equals(tag)) {
                        return new ViewBinding3(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 133, new StringBuilder(), tag));
                }
                case  LAYOUT_ID_4: {
                    if(NativeStringDecoder.decode(new byte[]{}, 45).equals(tag)) {
                        return new ViewBinding4(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concatDecoded(new byte[]{}, 72, new StringBuilder(), tag));
                }
                case  LAYOUT_ID_5: {
                    if(StringDecoder.decode(new byte[]{}, 87).equals(tag)) {
                        // Case 5 is the one case that names its binding class by its fully
                        // qualified name; it builds it the same way as the other cases.
                        return new app.databinding2.bindings.AdData(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 165, new StringBuilder(), tag));
                }
                case  LAYOUT_ID_6: {
                    if(StringDecoder.decode(new byte[]{}, 138).equals(tag)) {
                        return new AdError2(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 167, new StringBuilder(), tag));
                }
                case  LAYOUT_ID_7: {
                    if(StringDecoder.decode(new byte[]{}, 177).equals(tag)) {
                        return new ViewBinding7(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concatDecoded(new byte[]{}, 70, new StringBuilder(), tag));
                }
                case  LAYOUT_ID_8: {
                    if(NativeStringDecoder.decode(new byte[]{}, 196).equals(tag)) {
                        return new ViewBinding8(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concatDecoded(new byte[]{}, 204, new StringBuilder(), tag));
                }
                case  LAYOUT_ID_9: {
                    if(NativeStringDecoder.decode(new byte[]{}, 115).equals(tag)) {
                        return new ViewBinding9(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 130, new StringBuilder(), tag));
                }
                case  LAYOUT_ID_10: {
                    if(StringDecoder.decode(new byte[]{}, 2).equals(tag)) {
                        return new ListItemBinding(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concatDecoded(new byte[]{}, 202, new StringBuilder(), tag));
                }
                case  LAYOUT_ID_11: {
                    if(NativeStringDecoder.decode(new byte[]{}, 16).equals(tag)) {
                        return new ViewBinding11(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concatDecoded(new byte[]{}, 111, new StringBuilder(), tag));
                }
                case  LAYOUT_ID_12: {
                    if(NativeStringDecoder.decode(new byte[]{}, 39).equals(tag)) {
                        return new ViewBinding12(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 171, new StringBuilder(), tag));
                }
            }
        }
        // Reached only for layout ids outside the table, which leaves them to the mappers from
        // collectDependencies.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same "unknown layout" value that a missing map entry gives
        // below.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutNameToId.get(tag);
        // The null check guards the unboxing, since HashMap.get returns null for an unknown tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return before views[0] is read, which would otherwise throw.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the remaining views are not inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 49));
            }
        }
        // No binding is built from a view array here: a known layout with a tagged first view also
        // ends in null.
        return null;
    }

    // Maps BR field ids to their names
    public static class BrIdLookup {
        /**
         * Holds two names, keyed by BR ids 0 and 1, and is filled once when the class loads.
         */
        public static final SparseArray<String> brIdToName;

        static {
            brIdToName = new SparseArray<String>(2);
            brIdToName.put(0, NativeStringDecoder.decode(new byte[]{}, 244));
            brIdToName.put(1, NativeStringDecoder.decode(new byte[]{}, 14));
        }

        /**
         * The private constructor keeps this a holder for static data only.
         */
        private BrIdLookup() {
        }
    }

    // Maps layout tags to layout resource ids
    public static class LayoutIdLookup {
        /**
         * Its twelve entries map to the same resources as layoutIds, so a tag resolved by
         * getLayoutId can then be turned into a local index 1 to 12 by that table.
         */
        public static final HashMap<String, Integer> layoutNameToId;

        static {
            layoutNameToId = new HashMap<String, Integer>(12);
            layoutNameToId.put(NativeStringDecoder.decode(new byte[]{}, 204), R.layout.j3t);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 173), R.layout.b8r);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 178), R.layout.rm_);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 4), R.layout.jbu);
            layoutNameToId.put(NativeStringDecoder.decode(new byte[]{}, 0), R.layout.tmu);
            layoutNameToId.put(NativeStringDecoder.decode(new byte[]{}, 11), R.layout.k5y);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 208), R.layout.a4y);
            layoutNameToId.put(NativeStringDecoder.decode(new byte[]{}, 122), R.layout.wk_);
            layoutNameToId.put(NativeStringDecoder.decode(new byte[]{}, 144), R.layout.gfz);
            layoutNameToId.put(NativeStringDecoder.decode(new byte[]{}, 178), R.layout.a3a);
            layoutNameToId.put(NativeStringDecoder.decode(new byte[]{}, 177), R.layout.kjf);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 98), R.layout.lhx);
        }

        /**
         * The private constructor keeps this a holder for static data only.
         */
        private LayoutIdLookup() {
        }
    }

}
