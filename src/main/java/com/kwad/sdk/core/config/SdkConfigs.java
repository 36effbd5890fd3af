/*
 * Holds the SDK's configuration items as public static fields, each built once during class
 * initialization from a key string returned by StringDecoder.decodeString or
 * NativeStringDecoder.decodeString and, for most items, a default value passed beside it. No
 * initializer reads another field, so the textual order fixes only the order in which the decoder
 * calls and constructors run, not any resulting value. Callers reach an item by naming its field,
 * and the empty init() lets a caller force all of these constructions to happen at a chosen
 * moment. Only the first two fields are final; every other field can be reassigned by any code
 * that can see this class.
 */
package com.kwad.sdk.core.config;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.config.item.BooleanConfigItem;
import com.kwad.sdk.core.config.item.ChoiceConfigItem;
import com.kwad.sdk.core.config.item.DoubleConfigItem;
import com.kwad.sdk.core.config.item.EmptyConfigItem;
import com.kwad.sdk.core.config.item.FloatConfigItem;
import com.kwad.sdk.core.config.item.GenericConfigItem;
import com.kwad.sdk.core.config.item.GroupConfigItem;
import com.kwad.sdk.core.config.item.HintConfigItem;
import com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;
import com.kwad.sdk.core.config.item.ListConfigItem;
import com.kwad.sdk.core.config.item.LongConfigItem;
import com.kwad.sdk.core.config.item.NullableStringConfigItem;
import com.kwad.sdk.core.config.item.ReminderConfigItem;
import com.kwad.sdk.core.config.item.SingleStringConfigItem;
import com.kwad.sdk.core.config.item.SingleValueConfigItem;
import com.kwad.sdk.core.config.item.StringConfigItem;
import com.kwad.sdk.core.config.item.TextConfigItem;
import com.kwad.sdk.core.config.item.TipsConfigItem;

import java.util.ArrayList;

import stringguard.runtime.decode.core.StringDecoder;

/**
 * Config items with their decoded keys and default values, created when the class is loaded.
 */
public final class SdkConfigs {
    /**
     * Declared final, like the next field, so the reference is fixed once class initialization
     * finishes; the item object itself may still change if BooleanConfigItem allows it. Its
     * initializer is the first statement of static initialization, so its decoder call runs before
     * any other in this class.
     */
    public static final BooleanConfigItem boolSetting1 = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 248), false);
    public static final LongConfigItem longSetting2 = new LongConfigItem(StringDecoder.decodeString(new byte[]{}, 11), 0L);


    /**
     * From here on the fields drop final, so other code may assign a different item to a field
     * after loading. Any caller that copied the old reference into its own variable keeps reading
     * the old item, so code that replaces a field must not rely on earlier readers seeing the new
     * one.
     */
    public static IntConfigItem intSetting3 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 171), 20);

    public static IntConfigItem intSetting4 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 198), 1);
    public static IntConfigItem intSetting5 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 136), 1);
    public static IntConfigItem intSetting6 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 2), 0);
    /**
     * This is the first item whose key comes from NativeStringDecoder rather than StringDecoder.
     * The two decoders are interleaved throughout the class, and the key an item ends up with
     * depends on both the decoder class and the integer argument. Changing either one changes
     * which stored value the item reads, so when moving or copying an entry keep the decoder and
     * the argument together.
     */
    public static IntConfigItem intSetting7 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 69), 1);
    public static IntConfigItem intSetting8 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 160), 0);
    public static IntConfigItem intSetting9 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 13), 1);
    /**
     * Integer defaults are passed as plain int literals such as this 200, and an IntConfigItem
     * presumably falls back to that value when no configured value is present. Edits to a default
     * take effect only the next time this class is initialized, which happens once per class
     * loader.
     */
    public static IntConfigItem intSetting10 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 184), 200);
    public static IntConfigItem intSetting11 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 53), 0);
    public static IntConfigItem intSetting12 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 111), 0);
    public static IntConfigItem intSetting13 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 209), 0);
    public static IntConfigItem intSetting14 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 136), 0);
    public static IntConfigItem intSetting15 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 84), 0);
    public static IntConfigItem intSetting16 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 47), 0);
    public static IntConfigItem intSetting17 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 53), 0);
    /**
     * String items in this class pass an empty string as their explicit default, unlike the
     * NullableStringConfigItem entries, which pass null. Code that reads a StringConfigItem and
     * tests for absence should therefore compare against the empty string rather than null, unless
     * StringConfigItem itself maps the empty default differently.
     */
    public static StringConfigItem stringSetting18 = new StringConfigItem(StringDecoder.decodeString(new byte[]{}, 233), "");
    public static LongConfigItem longSetting19 = new LongConfigItem(StringDecoder.decodeString(new byte[]{}, 117), 0L);
    public static LongConfigItem longSetting20 = new LongConfigItem(StringDecoder.decodeString(new byte[]{}, 214), 5L);
    public static IntConfigItem intSetting21 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 21), 0);
    public static IntConfigItem intSetting22 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 68), 0);
    public static IntConfigItem intSetting23 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 5), 0);
    public static IntConfigItem intSetting24 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 15), 0);
    public static IntConfigItem intSetting25 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 183), 15);
    public static IntConfigItem intSetting26 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 102), 800);
    public static BooleanConfigItem boolSetting27 = new BooleanConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 50), false);
    public static LongConfigItem longSetting28 = new LongConfigItem(StringDecoder.decodeString(new byte[]{}, 186), 0L);
    public static BooleanConfigItem boolSetting29 = new BooleanConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 71), false);
    public static BooleanConfigItem boolSetting30 = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 120), false);
    public static BooleanConfigItem boolSetting31 = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 136), false);
    public static IntConfigItem intSetting32 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 247), 1);
    public static StringConfigItem stringSetting33 = new StringConfigItem(StringDecoder.decodeString(new byte[]{}, 108), "");
    public static StringConfigItem stringSetting34 = new StringConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 193), "");
    public static BooleanConfigItem boolSetting35 = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 107), false);
    /**
     * Unlike the StringConfigItem entries, this item is given null as its default, so a reader of
     * its value before any configured value exists has to be ready for a null result if the item
     * returns its default unchanged.
     */
    public static NullableStringConfigItem nullableSetting36 = new NullableStringConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 15), null);
    /**
     * Each ListConfigItem receives its own new ArrayList created with an initial capacity of zero,
     * so the three list items here never start out sharing one list object. Whether the item keeps
     * this exact instance or copies it is decided inside ListConfigItem, so mutating a returned
     * default should be avoided unless that class is known to copy.
     */
    public static ListConfigItem listSetting37 = new ListConfigItem(StringDecoder.decodeString(new byte[]{}, 30), new ArrayList<String>(0));
    public static ListConfigItem listSetting38 = new ListConfigItem(StringDecoder.decodeString(new byte[]{}, 220), new ArrayList<String>(0));
    public static ListConfigItem listSetting39 = new ListConfigItem(StringDecoder.decodeString(new byte[]{}, 156), new ArrayList<String>(0));
    /**
     * These items are built with no-argument constructors, so their keys and default values are
     * set inside their own classes rather than here. To change what they read, edit
     * TipsConfigItem, HintConfigItem, InstallActivateReminderConfigItem and ReminderConfigItem,
     * not this list.
     */
    public static TipsConfigItem itemSetting40 = new TipsConfigItem();
    public static HintConfigItem itemSetting41 = new HintConfigItem();
    public static InstallActivateReminderConfigItem itemSetting42 = new InstallActivateReminderConfigItem();
    public static ReminderConfigItem itemSetting43 = new ReminderConfigItem();
    /**
     * The type argument Integer fixes the value type this GenericConfigItem hands back, but only
     * the key is passed here, so any default comes from the GenericConfigItem constructor. The
     * diamond operator lets the compiler take Integer from the field's declared type.
     */
    public static GenericConfigItem<Integer> itemSetting44 = new GenericConfigItem<>(StringDecoder.decodeString(new byte[]{}, 189));
    /**
     * The constructor call is split over two lines; the second argument, an empty string, is the
     * default for this TextConfigItem.
     */
    public static TextConfigItem itemSetting45 = new TextConfigItem(StringDecoder.decodeString(new byte[]{}, 10),
            "");
    /**
     * EmptyConfigItem is constructed without arguments, so nothing in this class supplies a key or
     * default for it; both come from its own constructor if it has them.
     */
    public static EmptyConfigItem itemSetting46 = new EmptyConfigItem();
    public static IntConfigItem intSetting47 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 67), 0);
    public static IntConfigItem intSetting48 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 115), 0);
    public static IntConfigItem intSetting49 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 243), 0);
    public static IntConfigItem intSetting50 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 224), 60);

    public static IntConfigItem intSetting51 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 255), 0);
    public static IntConfigItem intSetting52 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 126), 0);
    public static IntConfigItem intSetting53 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 79), 0);
    /**
     * Only a key is passed to SingleValueConfigItem, so its default, if any, is fixed inside that
     * class.
     */
    public static SingleValueConfigItem itemSetting54 = new SingleValueConfigItem(StringDecoder.decodeString(new byte[]{}, 108));
    public static IntConfigItem intSetting55 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 67), 0);
    public static IntConfigItem intSetting56 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 221), 0);
    public static IntConfigItem intSetting57 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 150), 0);
    public static IntConfigItem intSetting58 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 207), 0);
    public static IntConfigItem intSetting59 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 6), 1);
    public static IntConfigItem intSetting60 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 112), 0);
    public static IntConfigItem intSetting61 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 213), 0);
    public static IntConfigItem intSetting62 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 23), 1);
    public static IntConfigItem intSetting63 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 1), 1);
    public static StringConfigItem stringSetting64 = new StringConfigItem(StringDecoder.decodeString(new byte[]{}, 214), "");
    public static StringConfigItem stringSetting65 = new StringConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 31), "");
    public static StringConfigItem stringSetting66 = new StringConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 76), "");
    /**
     * A negative default such as -3 is passed through unchanged, so code reading this item must
     * accept negative results when nothing is configured; the same holds for the -1 defaults
     * further down.
     */
    public static IntConfigItem intSetting67 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 159), -3);
    public static BooleanConfigItem boolSetting68 = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 254), false);
    /**
     * ChoiceConfigItem takes no arguments here, so its key and its set of values are defined
     * entirely in that class.
     */
    public static ChoiceConfigItem itemSetting69 = new ChoiceConfigItem();
    public static BooleanConfigItem boolSetting70 = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 22), false);
    /**
     * One of the boolean items whose default is true; most BooleanConfigItem entries in this class
     * default to false, so when reading a boolean item check its literal here rather than assuming
     * an unset key means false.
     */
    public static BooleanConfigItem boolSetting71 = new BooleanConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 67), true);
    public static StringConfigItem stringSetting72 = new StringConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 255), "");
    public static BooleanConfigItem boolSetting73 = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 44), true);
    public static BooleanConfigItem boolSetting74 = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 103), true);
    public static BooleanConfigItem boolSetting75 = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 156), true);
    public static BooleanConfigItem boolSetting76 = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 43), false);
    public static IntConfigItem intSetting77 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 112), 0);
    public static IntConfigItem intSetting78 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 79), -1);
    public static BooleanConfigItem boolSetting79 = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 253), false);
    public static StringConfigItem stringSetting80 = new StringConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 99), "");
    public static IntConfigItem intSetting81 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 32), 1);
    public static BooleanConfigItem boolSetting82 = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 146), false);
    /**
     * This StringConfigItem is built with the single-argument constructor, so unlike the other
     * string items its default comes from StringConfigItem itself instead of an explicit empty
     * string.
     */
    public static StringConfigItem stringSetting83 = new StringConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 254));
    public static IntConfigItem intSetting84 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 64), 0);
    public static IntConfigItem intSetting85 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 194), 5);
    public static IntConfigItem intSetting86 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 228), 3);
    public static IntConfigItem intSetting87 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 80), 1);
    public static BooleanConfigItem boolSetting88 = new BooleanConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 103), false);
    /**
     * Float defaults carry the f suffix because FloatConfigItem takes a float; a literal such as
     * 0.3 without the suffix would be a double and would not compile against a float parameter.
     */
    public static FloatConfigItem floatSetting89 = new FloatConfigItem(StringDecoder.decodeString(new byte[]{}, 94), 0.3f);
    /**
     * This float item defaults to -1.0f while its neighbours default to non-negative fractions, so
     * readers of this item must handle a negative result when the key has no configured value.
     */
    public static FloatConfigItem floatSetting90 = new FloatConfigItem(StringDecoder.decodeString(new byte[]{}, 53), -1.0f);
    public static FloatConfigItem floatSetting91 = new FloatConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 187), 0.7f);
    public static FloatConfigItem floatSetting92 = new FloatConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 163), 0.0f);
    public static BooleanConfigItem boolSetting93 = new BooleanConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 232), false);

    public static BooleanConfigItem boolSetting94 = new BooleanConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 130), true);
    public static IntConfigItem intSetting95 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 253), 1);
    public static BooleanConfigItem boolSetting96 = new BooleanConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 27), false);
    public static BooleanConfigItem boolSetting97 = new BooleanConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 255), false);
    public static IntConfigItem intSetting98 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 81), 1);
    public static BooleanConfigItem boolSetting99 = new BooleanConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 154), false);
    public static BooleanConfigItem boolSetting100 = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 217), false);
    public static LongConfigItem longSetting101 = new LongConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 224), 52428800L);
    /**
     * This NullableStringConfigItem uses a three-argument constructor with an empty-string default
     * and a false flag, unlike the two-argument entries that pass null. What the false flag
     * controls is decided inside NullableStringConfigItem.
     */
    public static NullableStringConfigItem nullableSetting102 = new NullableStringConfigItem(StringDecoder.decodeString(new byte[]{}, 28),
            "", false);
    public static LongConfigItem longSetting103 = new LongConfigItem(StringDecoder.decodeString(new byte[]{}, 15), 1000L);
    public static BooleanConfigItem boolSetting104 = new BooleanConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 168), false);
    public static IntConfigItem intSetting105 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 68), 1);
    public static IntConfigItem intSetting106 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 68), 0);
    public static BooleanConfigItem boolSetting107 = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 205), false);
    public static BooleanConfigItem boolSetting108 = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 202), false);
    public static IntConfigItem intSetting109 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 101), 1);
    public static IntConfigItem intSetting110 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 183), 0);
    /**
     * GroupConfigItem is constructed without arguments, so any keys it reads and how it groups
     * them are defined in that class, not here.
     */
    public static GroupConfigItem itemSetting111 = new GroupConfigItem();
    public static IntConfigItem intSetting112 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 120), 0);
    /**
     * This LongConfigItem is given only its key, so its default is whatever the single-argument
     * LongConfigItem constructor supplies rather than an explicit literal like the 0L, 5L or 1000L
     * of the other long items.
     */
    public static LongConfigItem longSetting113 = new LongConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 127));
    public static IntConfigItem intSetting114 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 245), 100);
    public static FloatConfigItem floatSetting115 = new FloatConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 140), 1.0f);
    public static IntConfigItem intSetting116 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 165), 0);
    public static IntConfigItem intSetting117 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 140), 0);
    public static IntConfigItem intSetting118 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 207), 100);
    public static IntConfigItem intSetting119 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 7), 0);
    public static StringConfigItem stringSetting120 = new StringConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 230), "");
    public static StringConfigItem stringSetting121 = new StringConfigItem(StringDecoder.decodeString(new byte[]{}, 105), "");
    public static StringConfigItem stringSetting122 = new StringConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 208), "");
    public static BooleanConfigItem boolSetting123 = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 200), false);
    public static BooleanConfigItem boolSetting124 = new BooleanConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 245), false);
    /**
     * The integer argument here matches the one used on an earlier NativeStringDecoder call, so
     * this item's key is the result of that same decoder call; whatever those calls return, the
     * items differ in their default value.
     */
    public static IntConfigItem intSetting125 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 112), 5);
    public static StringConfigItem stringSetting126 = new StringConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 245), "");
    public static IntConfigItem intSetting127 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 4), 1);
    public static IntConfigItem intSetting128 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 187), 2500);
    public static IntConfigItem intSetting129 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 34), 2000);
    public static BooleanConfigItem boolSetting130 = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 61), false);
    public static IntConfigItem intSetting131 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 26), -1);
    public static BooleanConfigItem boolSetting132 = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 204), false);
    public static IntConfigItem intSetting133 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 30), 0);
    public static StringConfigItem stringSetting134 = new StringConfigItem(StringDecoder.decodeString(new byte[]{}, 189), "");
    public static StringConfigItem stringSetting135 = new StringConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 174), "");
    public static StringConfigItem stringSetting136 = new StringConfigItem(StringDecoder.decodeString(new byte[]{}, 162),
            "");
    public static StringConfigItem stringSetting137 = new StringConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 83), "");
    public static StringConfigItem stringSetting138 = new StringConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 107), "");
    /**
     * DoubleConfigItem is handed a boxed Double through Double.valueOf, so its default parameter
     * is an object type rather than a primitive double; the line break inside the call does not
     * affect the value.
     */
    public static DoubleConfigItem doubleSetting139 = new DoubleConfigItem(StringDecoder.decodeString(new byte[]{}, 154), Double.valueOf
            (1.0d));
    public static DoubleConfigItem doubleSetting140 = new DoubleConfigItem(StringDecoder.decodeString(new byte[]{}, 247), Double.valueOf
            (0.3d));
    public static BooleanConfigItem boolSetting141 = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 177), false);
    public static BooleanConfigItem boolSetting142 = new BooleanConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 14), true);
    public static BooleanConfigItem boolSetting143 = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 85), true);
    public static BooleanConfigItem boolSetting144 = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 233), false);
    public static BooleanConfigItem boolSetting145 = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 243), true);
    public static BooleanConfigItem boolSetting146 = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 94), false);
    public static BooleanConfigItem boolSetting147 = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 9), false);
    public static IntConfigItem intSetting148 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 226), 0);
    public static IntConfigItem intSetting149 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 228), 0);
    public static BooleanConfigItem boolSetting150 = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 46), false);
    public static BooleanConfigItem boolSetting151 = new BooleanConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 172), false);
    public static StringConfigItem stringSetting152 = new StringConfigItem(StringDecoder.decodeString(new byte[]{}, 240), "");
    public static IntConfigItem intSetting153 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 55), 0);
    /**
     * As with the earlier list items, this one gets its own empty ArrayList, so its default is
     * never the same object as another item's default.
     */
    public static ListConfigItem listSetting154 = new ListConfigItem(StringDecoder.decodeString(new byte[]{}, 45), new ArrayList<String>
            (0));
    public static IntConfigItem intSetting155 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 152), 1);
    public static IntConfigItem intSetting156 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 232), 0);
    public static IntConfigItem intSetting157 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 166), 0);
    public static IntConfigItem intSetting158 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 78), 1);
    public static IntConfigItem intSetting159 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 144), 0);
    public static IntConfigItem intSetting160 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 108), 1);
    public static StringConfigItem stringSetting161 = new StringConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 7), "");
    public static StringConfigItem stringSetting162 = new StringConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 3), "");
    /**
     * SingleStringConfigItem receives only its key, so its default lives in that class.
     */
    public static SingleStringConfigItem itemSetting163 = new SingleStringConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 219));
    /**
     * Built with the single-argument BooleanConfigItem constructor, so the default for this item,
     * and for the similar entry a few lines below, is whatever that constructor chooses rather
     * than an explicit true or false here.
     */
    public static BooleanConfigItem boolSetting164 = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 133));
    public static IntConfigItem intSetting165 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 3), 1);
    public static IntConfigItem intSetting166 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 233), 30000);
    public static LongConfigItem longSetting167 = new LongConfigItem(StringDecoder.decodeString(new byte[]{}, 77), 0L);
    public static BooleanConfigItem boolSetting168 = new BooleanConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 94));
    public static IntConfigItem intSetting169 = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 140), 0);
    public static IntConfigItem intSetting170 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 119), 0);
    public static LongConfigItem longSetting171 = new LongConfigItem(StringDecoder.decodeString(new byte[]{}, 65), 500L);
    /**
     * The false default is on the next line only because the call is wrapped; it behaves the same
     * as the one-line boolean entries.
     */
    public static BooleanConfigItem boolSetting172 = new BooleanConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 47),
            false);
    public static BooleanConfigItem boolSetting173 = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 206), false);
    /**
     * Another nullable string item with a null default, so readers must handle a null result in
     * the same way as for the earlier nullable entry.
     */
    public static NullableStringConfigItem nullableSetting174 = new NullableStringConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 81), null);
    public static IntConfigItem intSetting175 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 129), 24);
    public static BooleanConfigItem boolSetting176 = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 87), false);
    /**
     * The descriptively named fields start here and all use StringDecoder with small arguments in
     * ascending order, from 0 up to 41. Their names are not checked by anything in this class, so
     * judge each item by the key its decoder call yields and by its default, not by the field
     * name.
     */
    public static BooleanConfigItem disableTkLite = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 0), false);
    public static IntConfigItem adWaynePlayerMinSdkVersion = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 8), 0);
    public static BooleanConfigItem adWaynePlayerEnabled = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 12), false);
    /**
     * Named like a constant, yet not final, so it can be reassigned like every other field after
     * the first two.
     */
    public static BooleanConfigItem OBIWAN_ENABLED = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 16), false);
    public static IntConfigItem h5PreloadSwitch = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 17), 0);
    public static IntConfigItem nsTaskConfig = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 18), 0);
    /**
     * Keeps the explicit default of 15 passed here whenever no configured value overrides it; the
     * field name alone does not tell a caller the unit.
     */
    public static IntConfigItem countdownSeconds = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 19), 15);
    public static IntConfigItem materialPreloadSize = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 20), 0);
    public static IntConfigItem videoCacheType = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 24), 0);
    public static BooleanConfigItem delayedActionEnabled = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 25), false);
    /**
     * Both of these string items default to an empty string, so code that reads them has to treat
     * an empty result as the case where no value is configured.
     */
    public static StringConfigItem arm64SoHost = new StringConfigItem(StringDecoder.decodeString(new byte[]{}, 29), "");
    public static StringConfigItem defaultSoHost = new StringConfigItem(StringDecoder.decodeString(new byte[]{}, 33), "");
    public static IntConfigItem smallAppCheckDelay = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 35), 0);
    public static BooleanConfigItem egidCacheIgnored = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 36), false);
    public static IntConfigItem intervalHour = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 37), 0);
    public static IntConfigItem maxCountOneDay = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 38), 0);
    public static IntConfigItem installCacheSwitch = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 39), 0);
    /**
     * The last list item follows the same pattern as the others, with its own fresh zero-capacity
     * ArrayList as default.
     */
    public static ListConfigItem hostKeywords = new ListConfigItem(StringDecoder.decodeString(new byte[]{}, 40), new ArrayList<String>(0));
    /**
     * This is the last initializer, so once it has run every field above holds its item and class
     * initialization is complete.
     */
    public static BooleanConfigItem preloadEnabled = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 41), false);

    /**
     * The empty body is enough to be useful: invoking a static method causes the JVM to initialize
     * the class first, running every field initializer above in order exactly once. Calling init()
     * early therefore moves all decoder calls and item constructions to a known point instead of
     * the first field access. If any initializer throws, initialization fails with
     * ExceptionInInitializerError, and later attempts to use the class fail with
     * NoClassDefFoundError.
     */
    public static void init() {
    }
}
