/*
 * Registers data binding for sixteen layouts by mapping each layout resource id to a small code,
 * then turning a code into the matching generated binding class. getDataBinder reads layoutCodes,
 * checks the root view's tag against the string expected for that code, and then builds the
 * binding or throws. The two nested lookup classes hold static tables filled in static
 * initializers: one maps BR field ids to names, the other maps tag strings to layout resource ids.
 * collectDependencies lists the other mappers that the data binding runtime consults alongside
 * this one.
 */
package app.databinding.layouts;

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

import app.databinding.layouts.companion.LayoutBinder1;
import app.databinding.layouts.companion.LayoutBinder10;
import app.databinding.layouts.companion.LayoutBinder11;
import app.databinding.layouts.companion.LayoutBinder12;
import app.databinding.layouts.companion.LayoutBinder13;
import app.databinding.layouts.companion.LayoutBinder14;
import app.databinding.layouts.companion.LayoutBinder15;
import app.databinding.layouts.companion.LayoutBinder16;
import app.databinding.layouts.companion.LayoutBinder2;
import app.databinding.layouts.companion.LayoutBinder3;
import app.databinding.layouts.companion.LayoutBinder4;
import app.databinding.layouts.companion.LayoutBinder5;
import app.databinding.layouts.companion.LayoutBinder6;
import app.databinding.layouts.companion.LayoutBinder7;
import app.databinding.layouts.companion.LayoutBinder8;
import app.databinding.layouts.companion.LayoutBinder9;
import app.recents.ActivityBinderMapper;

/**
 * Stateless apart from static tables that are filled once when the class loads, so any number of
 * instances share the same lookups.
 */
public class LayoutBinderMapper extends DataBinderMapper {

    /**
     * The codes run from 1 to 16 and each is unique; they must stay above zero because
     * SparseIntArray.get returns 0 for an unknown key, and getDataBinder treats 0 as "not handled
     * here".
     */
    private static final int layoutCode1 = 1;

    private static final int layoutCode11 = 11;

    private static final int layoutCode12 = 12;

    private static final int layoutCode13 = 13;

    private static final int layoutCode14 = 14;

    private static final int layoutCode15 = 15;

    private static final int layoutCode16 = 16;

    private static final int layoutCode2 = 2;

    private static final int layoutCode3 = 3;

    private static final int layoutCode4 = 4;

    private static final int layoutCode5 = 5;

    private static final int layoutCode6 = 6;

    private static final int layoutCode7 = 7;

    private static final int layoutCode8 = 8;

    private static final int layoutCode9 = 9;

    // Maps layout resource ids to the internal binder codes used in getDataBinder
    private static final SparseIntArray layoutCodes = new SparseIntArray(16);

    /**
     * Declared after layoutCodes but still usable in the static block below, because a static
     * final int with a constant initializer is a compile-time constant that is inlined.
     */
    private static final int layoutCode10 = 10;

    static {
        // Pairs each layout resource with one code; the code picks the switch case in
        // getDataBinder. For example, R.layout.s74 maps to 1, so case layoutCode1 builds a
        // LayoutBinder1. If two resource ids were equal, the later put would overwrite the earlier
        // one.
        layoutCodes.put(R.layout.s74, layoutCode1);
        layoutCodes.put(R.layout.jbq, layoutCode2);
        layoutCodes.put(R.layout.oji, layoutCode3);
        layoutCodes.put(R.layout.oz0, layoutCode4);
        layoutCodes.put(R.layout.cqe, layoutCode5);
        layoutCodes.put(R.layout.glp, layoutCode6);
        layoutCodes.put(R.layout.ddl, layoutCode7);
        layoutCodes.put(R.layout.pjp, layoutCode8);
        layoutCodes.put(R.layout.c6q, layoutCode9);
        layoutCodes.put(R.layout.gqk, layoutCode10);
        layoutCodes.put(R.layout.dja, layoutCode11);
        layoutCodes.put(R.layout.n5a, layoutCode12);
        layoutCodes.put(R.layout.l_u, layoutCode13);
        layoutCodes.put(R.layout.fu6, layoutCode14);
        layoutCodes.put(R.layout.lxo, layoutCode15);
        layoutCodes.put(R.layout.w5g, layoutCode16);
    }

    /**
     * Returns a fresh list of fresh mapper instances on every call. The capacity of 9 matches the
     * nine adds below, so the list never has to grow.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        // The library's base adapters mapper goes first; the rest are feature and module mappers
        // built with their no-argument constructors.
        result.add(new DataBinderMapperImpl());
        result.add(new app.feature.navigation.core.featurethree.FeatureThreeMapper());
        result.add(new app.feature.navigation.core.featurefour.FeatureFourMapper());
        result.add(new app.feature.navigation.core.featurefive.FeatureFiveMapper());
        result.add(new app.databinding2.ViewBinderMapper());
        result.add(new app.databinding.shared.SharedBinderMapper());
        result.add(new ActivityBinderMapper());
        result.add(new app.recents.ui.main.RecentsBinderMapper());
        result.add(new app.binding4.BindingMapper());
        return result;
    }

    /**
     * Looks up the name stored for a BR id in BrIdLookup. SparseArray.get returns null for an id
     * outside 0 to 5.
     */
    @Override
    public String convertBrIdToString(int id) {
        return BrIdLookup.brStringsById.get(id);
    }

    /**
     * Resolves a single root view to its binding, or returns null when layoutId is not one of this
     * mapper's sixteen layouts.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                         int layoutId) {
        // An unknown layoutId gives 0 here, which is the SparseIntArray default, so it skips
        // straight to the final return of null.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to belong to this mapper, so views from
            // other modules' layouts are never inspected here.
            final Object tag = view.getTag();
            // A mapped layout whose root has no tag cannot be matched to a binding, so it fails
            // with a RuntimeException. Its message comes from the decoder call rather than a
            // literal.
            if(tag == null) {
                String byteArray = NativeStringDecoder.decodeString(new byte[]{}, 66);
                throw new RuntimeException(byteArray);
            }
            // Each layout's tag must match the expected name before its binding is created
            switch(localizedLayoutId) {
                // Every case follows the same pattern. It compares the expected tag string with
                // the view's tag, throws IllegalArgumentException on a mismatch, and otherwise
                // constructs the binding class with the same number.
                case  layoutCode1: {
                    // equals is called on the decoded String with the tag as its argument. A tag
                    // that is not a String, or has different text, fails the check instead of
                    // throwing ClassCastException.
                    if(!app.strings.decryptor.crypt.impl.StringDecoder.decode(new byte[]{}, 32).equals(tag)) {
                        byte[] commonByteArray = new byte[]{};
                        // The helper is passed the mismatched tag along with its other arguments,
                        // and its result becomes the exception message.
                        String stringPrefix = app.strings.format.builder.StringBuilderHelper.buildWithTag(commonByteArray, 95, new StringBuilder(), tag);
                        throw new IllegalArgumentException(stringPrefix);
                    }
                    // Only reached when the tag matched, so the binding is constructed on a view
                    // whose tag agrees with the layout code it was resolved from.
                    return new LayoutBinder1(bindingComponent, view);
                }
                // The mismatch path here uses concatWithTag where case 1 used buildWithTag. Both
                // receive the tag, and both results are thrown the same way.
                case  layoutCode2: {
                    if(!app.strings.decryptor.crypt.impl.StringDecoder.decode(new byte[]{}, 210).equals(tag)) {
                        byte[] commonByteArray14 = new byte[]{};
                        String stringPrefix15 = app.strings.format.builder.StringBuilderHelper.concatWithTag(commonByteArray14, 205, new StringBuilder(), tag);
                        throw new IllegalArgumentException(stringPrefix15);
                    }
                    return new LayoutBinder2(bindingComponent, view);
                }
                case  layoutCode3: {
                    // This case gets its expected string from NativeStringDecoder rather than
                    // StringDecoder. Cases use the two decoders case by case, and both return a
                    // String that is compared with equals.
                    if(!NativeStringDecoder.decodeString(new byte[]{}, 0).equals(tag)) {
                        byte[] commonByteArray201 = new byte[]{};
                        String stringPrefix202 = app.strings.format.builder.StringBuilderHelper.buildWithTag(commonByteArray201, 163, new StringBuilder(), tag);
                        throw new IllegalArgumentException(stringPrefix202);
                    }
                    return new LayoutBinder3(bindingComponent, view);
                }
                case  layoutCode4: {
                    if(!NativeStringDecoder.decodeString(new byte[]{}, 216).equals(tag)) {
                        byte[] commonByteArray195 = new byte[]{};
                        String stringPrefix196 = app.strings.format.builder.StringBuilderHelper.buildWithTag(commonByteArray195, 215, new StringBuilder(), tag);
                        throw new IllegalArgumentException(stringPrefix196);
                    }
                    return new LayoutBinder4(bindingComponent, view);
                }
                case  layoutCode5: {
                    if(!app.strings.decryptor.crypt.impl.StringDecoder.decode(new byte[]{}, 76).equals(tag)) {
                        byte[] commonByteArray189 = new byte[]{};
                        String stringPrefix190 = app.strings.format.builder.StringBuilderHelper.concatWithTag(commonByteArray189, 163, new StringBuilder(), tag);
                        throw new IllegalArgumentException(stringPrefix190);
                    }
                    return new LayoutBinder5(bindingComponent, view);
                }
                // Same check-then-construct shape. A matching tag yields LayoutBinder6, and any
                // other tag throws before the binding exists.
                case  layoutCode6: {
                    if(!app.strings.decryptor.crypt.impl.StringDecoder.decode(new byte[]{}, 67).equals(tag)) {
                        byte[] commonByteArray183 = new byte[]{};
                        String stringPrefix184 = app.strings.format.builder.StringBuilderHelper.concatWithTag(commonByteArray183, 243, new StringBuilder(), tag);
                        throw new IllegalArgumentException(stringPrefix184);
                    }
                    return new LayoutBinder6(bindingComponent, view);
                }
                case  layoutCode7: {
                    if(!NativeStringDecoder.decodeString(new byte[]{}, 83).equals(tag)) {
                        byte[] commonByteArray177 = new byte[]{};
                        String stringPrefix178 = app.strings.format.builder.StringBuilderHelper.concatWithTag(commonByteArray177, 130, new StringBuilder(), tag);
                        throw new IllegalArgumentException(stringPrefix178);
                    }
                    return new LayoutBinder7(bindingComponent, view);
                }
                case  layoutCode8: {
                    if(!NativeStringDecoder.decodeString(new byte[]{}, 18).equals(tag)) {
                        byte[] commonByteArray29 = new byte[]{};
                        String stringPrefix30 = app.strings.format.builder.StringBuilderHelper.concatWithTag(commonByteArray29, 140, new StringBuilder(), tag);
                        throw new IllegalArgumentException(stringPrefix30);
                    }
                    return new LayoutBinder8(bindingComponent, view);
                }
                case  layoutCode9: {
                    if(!NativeStringDecoder.decodeString(new byte[]{}, 71).equals(tag)) {
                        byte[] commonByteArray35 = new byte[]{};
                        String stringPrefix36 = app.strings.format.builder.StringBuilderHelper.concatWithTag(commonByteArray35, 241, new StringBuilder(), tag);
                        throw new IllegalArgumentException(stringPrefix36);
                    }
                    return new LayoutBinder9(bindingComponent, view);
                }
                // Code 10 is looked up by its constant, so its declaration position among the
                // fields has no effect on which case runs.
                case  layoutCode10: {
                    if(!NativeStringDecoder.decodeString(new byte[]{}, 37).equals(tag)) {
                        byte[] commonByteArray41 = new byte[]{};
                        String stringPrefix42 = app.strings.format.builder.StringBuilderHelper.buildWithTag(commonByteArray41, 151, new StringBuilder(), tag);
                        throw new IllegalArgumentException(stringPrefix42);
                    }
                    return new LayoutBinder10(bindingComponent, view);
                }
                case  layoutCode11: {
                    if(!NativeStringDecoder.decodeString(new byte[]{}, 114).equals(tag)) {
                        byte[] commonByteArray48 = new byte[]{};
                        String stringPrefix49 = app.strings.format.builder.StringBuilderHelper.buildWithTag(commonByteArray48, 15, new StringBuilder(), tag);
                        throw new IllegalArgumentException(stringPrefix49);
                    }
                    return new LayoutBinder11(bindingComponent, view);
                }
                // This expected tag comes from the same decoder call with the same arguments as
                // case 10. The case to run is still chosen by the layout code, not by the tag.
                case  layoutCode12: {
                    if(!NativeStringDecoder.decodeString(new byte[]{}, 37).equals(tag)) {
                        byte[] commonByteArray55 = new byte[]{};
                        String stringPrefix56 = app.strings.format.builder.StringBuilderHelper.concatWithTag(commonByteArray55, 187, new StringBuilder(), tag);
                        throw new IllegalArgumentException(stringPrefix56);
                    }
                    return new LayoutBinder12(bindingComponent, view);
                }
                case  layoutCode13: {
                    if(!NativeStringDecoder.decodeString(new byte[]{}, 187).equals(tag)) {
                        byte[] commonByteArray168 = new byte[]{};
                        String stringPrefix169 = app.strings.format.builder.StringBuilderHelper.buildWithTag(commonByteArray168, 248, new StringBuilder(), tag);
                        throw new IllegalArgumentException(stringPrefix169);
                    }
                    return new LayoutBinder13(bindingComponent, view);
                }
                case  layoutCode14: {
                    if(!app.strings.decryptor.crypt.impl.StringDecoder.decode(new byte[]{}, 92).equals(tag)) {
                        byte[] commonByteArray10 = new byte[]{};
                        String stringPrefix11 = app.strings.format.builder.StringBuilderHelper.buildWithTag(commonByteArray10, 140, new StringBuilder(), tag);
                        throw new IllegalArgumentException(stringPrefix11);
                    }
                    return new LayoutBinder14(bindingComponent, view);
                }
                case  layoutCode15: {
                    if(!app.strings.decryptor.crypt.impl.StringDecoder.decode(new byte[]{}, 65).equals(tag)) {
                        byte[] commonByteArray222 = new byte[]{};
                        String stringPrefix223 = app.strings.format.builder.StringBuilderHelper.buildWithTag(commonByteArray222, 165, new StringBuilder(), tag);
                        throw new IllegalArgumentException(stringPrefix223);
                    }
                    return new LayoutBinder15(bindingComponent, view);
                }
                // This is the last mapped code. There is no default branch, but any positive code
                // from layoutCodes is one of 1 to 16 and so has a case.
                case  layoutCode16: {
                    if(!app.strings.decryptor.crypt.impl.StringDecoder.decode(new byte[]{}, 228).equals(tag)) {
                        byte[] commonByteArray61 = new byte[]{};
                        String stringPrefix62 = app.strings.format.builder.StringBuilderHelper.buildWithTag(commonByteArray61, 129, new StringBuilder(), tag);
                        throw new IllegalArgumentException(stringPrefix62);
                    }
                    return new LayoutBinder16(bindingComponent, view);
                }
            }
        }
        // Reached only when layoutId is unmapped, because every mapped case either returns a
        // binding or throws.
        return null;
    }

    /**
     * Maps a tag string back to its layout resource id through LayoutIdLookup. The value 0 means
     * "not one of this mapper's layouts".
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the lookup.
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
        // The null check avoids a NullPointerException from unboxing when the tag is not in the
        // map, giving 0 instead.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Handles a layout whose root is split across several views; only the first view's tag is
     * examined.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                         int layoutId) {
        // A null or empty array returns null before views[0] is indexed, which avoids an
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same layoutCodes table and the same 0-means-unknown rule as the single-view
        // overload.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // For a mapped layout, a null tag on the first view throws a RuntimeException whose
            // message comes from the decoder, just as in the single-view path.
            final Object tag = views[0].getTag();
            if(tag == null) {
                String byteArray0 = NativeStringDecoder.decodeString(new byte[]{}, 1);
                throw new RuntimeException(byteArray0);
            }
        }
        // Every path through this overload that does not throw returns null, including mapped
        // layouts whose first view has a non-null tag.
        return null;
    }

    /**
     * Static holder for the BR id-to-name table that convertBrIdToString reads; it is filled when
     * the class first loads.
     */
    public static class BrIdLookup {

        /**
         * Holds six entries under keys 0 to 5, matching the initial capacity of 6.
         */
        public static final SparseArray<String> brStringsById = new SparseArray<String>(6);

        static {
            // Each name is produced by a decoder call at class-initialization time, so a failing
            // decoder would surface when BrIdLookup first loads.
            brStringsById.put(0, app.strings.decryptor.crypt.impl.StringDecoder.decode(new byte[]{}, 127));

            brStringsById.put(1, NativeStringDecoder.decodeString(new byte[]{}, 189));

            brStringsById.put(2, NativeStringDecoder.decodeString(new byte[]{}, 18));

            brStringsById.put(3, NativeStringDecoder.decodeString(new byte[]{}, 4));

            brStringsById.put(4, app.strings.decryptor.crypt.impl.StringDecoder.decode(new byte[]{}, 251));

            brStringsById.put(5, app.strings.decryptor.crypt.impl.StringDecoder.decode(new byte[]{}, 231));

        }

        /**
         * The private constructor leaves only the static table as the way to use this class.
         */
        private BrIdLookup() {}
    }

    /**
     * Static holder for the tag-to-layout table that getLayoutId reads. Its keys are strings,
     * unlike layoutCodes, which is keyed by resource id.
     */
    public static class LayoutIdLookup {

        /**
         * Sixteen entries, one for each layout in layoutCodes, with an initial capacity of 16.
         */
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(16);

        static {
            // Keys are decoded strings and values are the same R.layout ids registered in
            // layoutCodes. If two decoded keys were equal, the later put would replace the earlier
            // layout.
            layoutIdsByName.put(NativeStringDecoder.decodeString(new byte[]{}, 15), R.layout.s74);
            layoutIdsByName.put(NativeStringDecoder.decodeString(new byte[]{}, 124), R.layout.jbq);
            layoutIdsByName.put(app.strings.decryptor.crypt.impl.StringDecoder.decode(new byte[]{}, 142), R.layout.oji);
            layoutIdsByName.put(app.strings.decryptor.crypt.impl.StringDecoder.decode(new byte[]{}, 169), R.layout.oz0);
            layoutIdsByName.put(NativeStringDecoder.decodeString(new byte[]{}, 50), R.layout.cqe);
            layoutIdsByName.put(app.strings.decryptor.crypt.impl.StringDecoder.decode(new byte[]{}, 236), R.layout.glp);
            layoutIdsByName.put(NativeStringDecoder.decodeString(new byte[]{}, 46), R.layout.ddl);
            layoutIdsByName.put(NativeStringDecoder.decodeString(new byte[]{}, 184), R.layout.pjp);
            layoutIdsByName.put(NativeStringDecoder.decodeString(new byte[]{}, 26), R.layout.c6q);
            layoutIdsByName.put(app.strings.decryptor.crypt.impl.StringDecoder.decode(new byte[]{}, 40), R.layout.gqk);
            layoutIdsByName.put(app.strings.decryptor.crypt.impl.StringDecoder.decode(new byte[]{}, 230), R.layout.dja);
            layoutIdsByName.put(NativeStringDecoder.decodeString(new byte[]{}, 19), R.layout.n5a);
            layoutIdsByName.put(app.strings.decryptor.crypt.impl.StringDecoder.decode(new byte[]{}, 44), R.layout.l_u);
            layoutIdsByName.put(NativeStringDecoder.decodeString(new byte[]{}, 143), R.layout.fu6);
            layoutIdsByName.put(NativeStringDecoder.decodeString(new byte[]{}, 204), R.layout.lxo);
            layoutIdsByName.put(app.strings.decryptor.crypt.impl.StringDecoder.decode(new byte[]{}, 50), R.layout.w5g);
        }

        /**
         * The private constructor leaves only the static map as the way to use this class.
         */
        private LayoutIdLookup() {}
    }
}
