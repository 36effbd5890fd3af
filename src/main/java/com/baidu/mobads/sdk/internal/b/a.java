/*
 * Answers lookup events by turning a resource name carried in the event's data map into an Android
 * drawable resource id, then storing that id back into the same map for the caller to read. run
 * picks a resolver by comparing the event type against four decoded keys. It reads the name under
 * one decoded key and writes the result under another. Only the first resolver, a, holds a real
 * table; the other three always give null. So an event type routed to them, an unrecognised type,
 * or an unknown name all end with null stored in the map, and the passed-in map is the only thing
 * a call changes.
 */
package com.baidu.mobads.sdk.internal.b;

import com.text.codec.runtime.StringCipher;
import com.baidu.mobads.proxy.R;
import com.baidu.mobads.sdk.api.IOAdEvent;
import com.baidu.mobads.sdk.api.IOAdEventListener;

import java.util.Map;

import attachBaseContext.strings.StringDecryptor.StringCrypt.decoder.StringDecoder;

/**
 * Instances hold no fields and keep nothing between calls, so one listener object can serve any
 * number of events in any order. The only side effect of a call is a single put into the event's
 * own data map; whether that map may be touched from several threads is decided by whoever owns
 * it, not here.
 */
public class a implements IOAdEventListener {
    /**
     * Holds string constants, each computed once when this nested class is first initialized, by
     * passing a byte array and an int to one of two decoders. Touching any one field runs the
     * whole static initializer, so every field is decoded at that moment. If a decoder threw
     * during that run, the JVM would report it as an ExceptionInInitializerError on first access,
     * and later accesses would fail with NoClassDefFoundError.
     */
    public static class a_2 {
        /**
         * Fields alternate between the two decoder classes with no visible pattern. A field's
         * value comes from the pair of decoder and int together, so two fields with the same int
         * but different decoders are separate calls and should not be treated as interchangeable
         * when editing.
         */
        public static final String a = StringDecoder.decodeString(new byte[]{}, 176);
        public static final String b = StringCipher.decodeString(new byte[]{}, 148);
        public static final String c = StringCipher.decodeString(new byte[]{}, 91);
        public static final String d = StringCipher.decodeString(new byte[]{}, 97);
        public static final String e = StringCipher.decodeString(new byte[]{}, 17);
        public static final String f = StringDecoder.decodeString(new byte[]{}, 155);
        public static final String g = StringCipher.decodeString(new byte[]{}, 18);
        public static final String h = StringDecoder.decodeString(new byte[]{}, 156);
        public static final String i = StringCipher.decodeString(new byte[]{}, 49);
        public static final String j = StringCipher.decodeString(new byte[]{}, 27);
        public static final String k = StringCipher.decodeString(new byte[]{}, 22);
        public static final String l = StringCipher.decodeString(new byte[]{}, 148);
        public static final String m = StringDecoder.decodeString(new byte[]{}, 6);
        public static final String n = StringDecoder.decodeString(new byte[]{}, 161);
        public static final String o = StringDecoder.decodeString(new byte[]{}, 65);
        public static final String p = StringDecoder.decodeString(new byte[]{}, 144);
        public static final String q = StringCipher.decodeString(new byte[]{}, 9);
        public static final String r = StringDecoder.decodeString(new byte[]{}, 84);
        public static final String s = StringDecoder.decodeString(new byte[]{}, 131);
        public static final String t = StringCipher.decodeString(new byte[]{}, 214);
        public static final String u = StringDecoder.decodeString(new byte[]{}, 187);
        public static final String v = StringDecoder.decodeString(new byte[]{}, 2);
        public static final String w = StringCipher.decodeString(new byte[]{}, 210);
        public static final String x = StringDecoder.decodeString(new byte[]{}, 46);
        public static final String y = StringDecoder.decodeString(new byte[]{}, 97);
        public static final String z = StringDecoder.decodeString(new byte[]{}, 176);
        public static final String A = StringCipher.decodeString(new byte[]{}, 209);
        public static final String B = StringCipher.decodeString(new byte[]{}, 183);
        public static final String C = StringDecoder.decodeString(new byte[]{}, 184);
        public static final String D = StringCipher.decodeString(new byte[]{}, 171);
        public static final String E = StringDecoder.decodeString(new byte[]{}, 214);
        public static final String F = StringCipher.decodeString(new byte[]{}, 142);
        public static final String G = StringDecoder.decodeString(new byte[]{}, 61);
        public static final String H = StringCipher.decodeString(new byte[]{}, 78);
        public static final String I = StringCipher.decodeString(new byte[]{}, 52);
        public static final String J = StringCipher.decodeString(new byte[]{}, 237);
        public static final String K = StringCipher.decodeString(new byte[]{}, 209);
        public static final String L = StringCipher.decodeString(new byte[]{}, 161);
        public static final String M = StringDecoder.decodeString(new byte[]{}, 216);
        public static final String N = StringDecoder.decodeString(new byte[]{}, 85);
        public static final String O_2 = StringDecoder.decodeString(new byte[]{}, 37);
        public static final String P = StringCipher.decodeString(new byte[]{}, 158);
        public static final String Q = StringCipher.decodeString(new byte[]{}, 226);
        public static final String R = StringCipher.decodeString(new byte[]{}, 185);
        public static final String S = StringDecoder.decodeString(new byte[]{}, 208);
        public static final String T = StringDecoder.decodeString(new byte[]{}, 125);
        public static final String U = StringCipher.decodeString(new byte[]{}, 92);
        public static final String V = StringDecoder.decodeString(new byte[]{}, 126);
        public static final String W = StringCipher.decodeString(new byte[]{}, 172);
        public static final String X = StringCipher.decodeString(new byte[]{}, 163);
        public static final String Y = StringCipher.decodeString(new byte[]{}, 118);
        public static final String Z = StringCipher.decodeString(new byte[]{}, 165);
        public static final String aa = StringCipher.decodeString(new byte[]{}, 178);
        public static final String ab = StringDecoder.decodeString(new byte[]{}, 133);
        public static final String ac = StringCipher.decodeString(new byte[]{}, 209);
        public static final String ad = StringDecoder.decodeString(new byte[]{}, 221);
        public static final String ae = StringDecoder.decodeString(new byte[]{}, 104);
        public static final String af = StringCipher.decodeString(new byte[]{}, 62);
        public static final String ag = StringDecoder.decodeString(new byte[]{}, 69);
        public static final String ah = StringCipher.decodeString(new byte[]{}, 151);
        public static final String ai = StringDecoder.decodeString(new byte[]{}, 218);
        public static final String aj = StringDecoder.decodeString(new byte[]{}, 29);
        public static final String ak = StringDecoder.decodeString(new byte[]{}, 184);
        public static final String al = StringDecoder.decodeString(new byte[]{}, 100);
        public static final String am = StringDecoder.decodeString(new byte[]{}, 92);
        public static final String an = StringDecoder.decodeString(new byte[]{}, 249);
        public static final String ao = StringCipher.decodeString(new byte[]{}, 26);
        public static final String ap = StringDecoder.decodeString(new byte[]{}, 20);
        public static final String aq = StringDecoder.decodeString(new byte[]{}, 81);
        public static final String ar = StringDecoder.decodeString(new byte[]{}, 190);
        public static final String as = StringCipher.decodeString(new byte[]{}, 118);
        public static final String at = StringDecoder.decodeString(new byte[]{}, 218);
        public static final String au = StringDecoder.decodeString(new byte[]{}, 231);
        public static final String av = StringCipher.decodeString(new byte[]{}, 179);
        public static final String aw = StringCipher.decodeString(new byte[]{}, 156);
        public static final String ax = StringCipher.decodeString(new byte[]{}, 90);
        public static final String ay = StringDecoder.decodeString(new byte[]{}, 196);
        public static final String az = StringDecoder.decodeString(new byte[]{}, 77);
        public static final String aA = StringDecoder.decodeString(new byte[]{}, 157);
        public static final String aB = StringDecoder.decodeString(new byte[]{}, 134);
        public static final String aC = StringCipher.decodeString(new byte[]{}, 35);
        public static final String aD = StringCipher.decodeString(new byte[]{}, 27);
        public static final String aE = StringCipher.decodeString(new byte[]{}, 207);
        public static final String aF = StringCipher.decodeString(new byte[]{}, 2);
    }

    // Resolves the requested drawable for the event type and writes the result back into the event data.
    @Override
    public void run(IOAdEvent event) {
        // A null event returns at once and nothing is written anywhere. A non-null event, by
        // contrast, always receives a put below, even when nothing resolves. A caller therefore
        // cannot learn anything from a null event, but can rely on the result key being set for
        // every non-null one.
        if (event != null) {
            // The type is read once and reused for each comparison below. It may be null; the
            // comparisons are written so that a null type matches nothing instead of throwing.
            String eventType = event.getType();
            // The map is used directly, with no null check, so every non-null event must carry a
            // data map or the get below throws NullPointerException. The same map object receives
            // the result, which is how the answer reaches the caller without a return value.
            Map<String, Object> data = event.getData();
            // The name is read under one decoded key and cast to String. A value of another type
            // under that key throws ClassCastException here. A missing key yields null, which no
            // branch of a matches, so the stored result is null.
            String resId = (String) data.get(StringCipher.decodeString(new byte[]{}, 141));
            // Starts as null, so an event type matching none of the four branches still writes
            // null below. That overwrites any earlier value left under the result key rather than
            // letting a stale id survive.
            Integer drawableId = null;

            // Each comparison calls equals on the decoded constant, not on eventType, so a null
            // type is simply unequal. The branches are tested top to bottom and the first match
            // wins. Every test decodes its key afresh on each call, since nothing caches the
            // decoded text.
            if (StringDecoder.decodeString(new byte[]{}, 36).equals(eventType)) {
                // Only this branch leads to a real table. For example, a name equal to the third
                // key tested in a returns the id of bd_bg_hot_recommendation, boxed as an Integer,
                // which is then stored by the put below.
                drawableId = a(resId);
            } else if (StringDecoder.decodeString(new byte[]{}, 58).equals(eventType)) {
                // b, c and d all return null whatever name they receive. These three event types
                // are therefore recognised but answered exactly like an unrecognised type: with
                // null under the result key.
                drawableId = b(resId);
            } else if (StringDecoder.decodeString(new byte[]{}, 176).equals(eventType)) {
                drawableId = c(resId);
            } else if (StringCipher.decodeString(new byte[]{}, 113).equals(eventType)) {
                drawableId = d(resId);
            }
            // The put runs for every non-null event and replaces any value already under the
            // result key. Null here is the signal that no drawable was found, which is why the
            // resolvers return Integer rather than int. The map must accept null values; a map
            // that rejects them, such as ConcurrentHashMap, would throw NullPointerException on
            // every failed lookup.
            data.put(StringCipher.decodeString(new byte[]{}, 97), drawableId);
        }
    }

    // Maps a drawable name to its resource id, or null when the name is not known.
    private Integer a(String resId) {
        // Each branch compares one decoded name with resId and returns the boxed id of one
        // drawable. The chain holds 84 comparisons, tested in order, so a name matched near the
        // end costs one decode and one String.equals per earlier branch. A name that matches
        // nothing costs all 84 before reaching null.
        if (StringDecoder.decodeString(new byte[]{}, 67).equals(resId)) {
            // R.drawable fields are the int constants Android generates for packaged drawables.
            // Integer.valueOf boxes them so a match and a miss can share the Integer return type,
            // with null standing for a miss.
            return Integer.valueOf(R.drawable.bd_bg_blur_white);
        } else if (StringCipher.decodeString(new byte[]{}, 209).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_bg_app_icon);
        } else if (StringDecoder.decodeString(new byte[]{}, 240).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_bg_hot_recommendation);
        } else if (StringDecoder.decodeString(new byte[]{}, 201).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_bg_black_round_rectangle);
        } else if (StringDecoder.decodeString(new byte[]{}, 253).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_bg_red_rect);
        } else if (StringCipher.decodeString(new byte[]{}, 66).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_bg_red_circle);
        } else if (StringDecoder.decodeString(new byte[]{}, 65).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_bg_red_ribbon_rect);
        } else if (StringCipher.decodeString(new byte[]{}, 209).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_bg_red_ribbon_circle);
        } else if (StringDecoder.decodeString(new byte[]{}, 228).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_video_play);
        } else if (StringDecoder.decodeString(new byte[]{}, 201).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_stars);
        } else if (StringDecoder.decodeString(new byte[]{}, 235).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_fallback);
        } else if (StringCipher.decodeString(new byte[]{}, 233).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_guide_circle);
        } else if (StringCipher.decodeString(new byte[]{}, 169).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_guide_finger);
        } else if (StringCipher.decodeString(new byte[]{}, 84).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_white_play);
        } else if (StringCipher.decodeString(new byte[]{}, 60).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_white_pause);
        } else if (StringCipher.decodeString(new byte[]{}, 114).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_white_apo);
        } else if (StringDecoder.decodeString(new byte[]{}, 147).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_white_dl);
        } else if (StringCipher.decodeString(new byte[]{}, 166).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_white_link);
        } else if (StringCipher.decodeString(new byte[]{}, 72).equals(resId)) {
            // The shrink and stretch fullscreen icons are separate entries with separate names.
            // Matching is plain String.equals, so it is exact and case-sensitive, with no prefix,
            // suffix or partial matching between related names.
            return Integer.valueOf(R.drawable.bd_ic_white_fullscreen_shrink);
        } else if (StringDecoder.decodeString(new byte[]{}, 176).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_white_fullscreen_stretch);
        } else if (StringCipher.decodeString(new byte[]{}, 204).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_black_cross);
        } else if (StringCipher.decodeString(new byte[]{}, 21).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_white_cross_dark_round);
        } else if (StringCipher.decodeString(new byte[]{}, 75).equals(resId)) {
            // The big and small heart drawables are likewise two independent entries; a caller
            // must send the exact name of the size it wants, because nothing here picks a size.
            return Integer.valueOf(R.drawable.bd_rsp_big_red_heart);
        } else if (StringDecoder.decodeString(new byte[]{}, 127).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_rsp_small_red_heart);
        } else if (StringCipher.decodeString(new byte[]{}, 181).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_gray_cross);
        } else if (StringCipher.decodeString(new byte[]{}, 38).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_light_gray_cross);
        } else if (StringCipher.decodeString(new byte[]{}, 121).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_white_cross);
        } else if (StringCipher.decodeString(new byte[]{}, 180).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_gray_complaints);
        } else if (StringDecoder.decodeString(new byte[]{}, 2).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_gray_low_quality);
        } else if (StringDecoder.decodeString(new byte[]{}, 78).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_gray_repeat);
        } else if (StringCipher.decodeString(new byte[]{}, 150).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_gray_unlike);
        } else if (StringDecoder.decodeString(new byte[]{}, 106).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_white_ad_logo_gray_bg);
        } else if (StringDecoder.decodeString(new byte[]{}, 21).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_white_bqt_logo_gray_bg);
        } else if (StringCipher.decodeString(new byte[]{}, 114).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_white_shake_gesture);
        } else if (StringDecoder.decodeString(new byte[]{}, 135).equals(resId)) {
            // Drawables are matched by name alone. Colour, shape and size variants such as the
            // arrow, cross and logo families each need a branch of their own, and nothing here
            // derives one variant from another.
            return Integer.valueOf(R.drawable.bd_ic_arrow_up);
        } else if (StringCipher.decodeString(new byte[]{}, 143).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_blue_no_ad);
        } else if (StringDecoder.decodeString(new byte[]{}, 39).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_fallback_gray);
        } else if (StringCipher.decodeString(new byte[]{}, 160).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_gift_box);
        } else if (StringCipher.decodeString(new byte[]{}, 22).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_gift_ribbon);
        } else if (StringDecoder.decodeString(new byte[]{}, 29).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_gold_star);
        } else if (StringDecoder.decodeString(new byte[]{}, 212).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_gray_left_quot);
        } else if (StringDecoder.decodeString(new byte[]{}, 235).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_gray_right_quot);
        } else if (StringDecoder.decodeString(new byte[]{}, 16).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_gray_star);
        } else if (StringDecoder.decodeString(new byte[]{}, 231).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_half_gold_star);
        } else if (StringCipher.decodeString(new byte[]{}, 148).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_orange_cross);
        } else if (StringDecoder.decodeString(new byte[]{}, 177).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_twist_phone);
        } else if (StringDecoder.decodeString(new byte[]{}, 155).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_white_ad_logo);
        } else if (StringCipher.decodeString(new byte[]{}, 200).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_white_answer_error);
        } else if (StringDecoder.decodeString(new byte[]{}, 160).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_white_answer_right);
        } else if (StringDecoder.decodeString(new byte[]{}, 141).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_white_cross_in_circle);
        } else if (StringDecoder.decodeString(new byte[]{}, 237).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_black_arrow_left);
        } else if (StringDecoder.decodeString(new byte[]{}, 254).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_black_three_points);
        } else if (StringDecoder.decodeString(new byte[]{}, 118).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_gray_ad);
        } else if (StringDecoder.decodeString(new byte[]{}, 120).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_gray_ad_logo);
        } else if (StringDecoder.decodeString(new byte[]{}, 194).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_gray_bqt_logo);
        } else if (StringDecoder.decodeString(new byte[]{}, 5).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_gray_cross_black_round);
        } else if (StringDecoder.decodeString(new byte[]{}, 228).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_gray_cross_white_oval);
        } else if (StringCipher.decodeString(new byte[]{}, 31).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_gray_logo);
        } else if (StringCipher.decodeString(new byte[]{}, 227).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_slide_arrow_duplicate);
        } else if (StringCipher.decodeString(new byte[]{}, 193).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_slide_arrow_point);
        } else if (StringDecoder.decodeString(new byte[]{}, 142).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_white_ad_gray_bg);
        } else if (StringDecoder.decodeString(new byte[]{}, 244).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_white_arrow_left);
        } else if (StringDecoder.decodeString(new byte[]{}, 7).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_white_arrow_right);
        } else if (StringDecoder.decodeString(new byte[]{}, 168).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_white_bqt_gray_bg);
        } else if (StringDecoder.decodeString(new byte[]{}, 176).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_white_bqt_logo);
        } else if (StringDecoder.decodeString(new byte[]{}, 126).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_white_comments);
        } else if (StringDecoder.decodeString(new byte[]{}, 26).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_white_cross_circle_shadow);
        } else if (StringDecoder.decodeString(new byte[]{}, 61).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_white_finger_shadow);
        } else if (StringDecoder.decodeString(new byte[]{}, 111).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_white_logo);
        } else if (StringCipher.decodeString(new byte[]{}, 122).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_white_logo_gray_bg);
        } else if (StringDecoder.decodeString(new byte[]{}, 117).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_white_pause_gray_round);
        } else if (StringCipher.decodeString(new byte[]{}, 132).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_white_replay);
        } else if (StringCipher.decodeString(new byte[]{}, 8).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_white_replay_gray_round);
        } else if (StringCipher.decodeString(new byte[]{}, 234).equals(resId)) {
            // Each playback-speed icon has its own branch. The name is never parsed as a number,
            // so only the exact speed names listed here resolve; any other speed name gets null.
            return Integer.valueOf(R.drawable.bd_ic_white_speed075);
        } else if (StringCipher.decodeString(new byte[]{}, 230).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_white_speed100);
        } else if (StringCipher.decodeString(new byte[]{}, 39).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_white_speed125);
        } else if (StringDecoder.decodeString(new byte[]{}, 92).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_white_speed150);
        } else if (StringCipher.decodeString(new byte[]{}, 76).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_white_speed175);
        } else if (StringDecoder.decodeString(new byte[]{}, 125).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_white_speed200);
        } else if (StringDecoder.decodeString(new byte[]{}, 164).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_white_three_points);
        } else if (StringDecoder.decodeString(new byte[]{}, 111).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_white_voice);
        } else if (StringDecoder.decodeString(new byte[]{}, 228).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_white_voice_mute);
        } else if (StringCipher.decodeString(new byte[]{}, 250).equals(resId)) {
            return Integer.valueOf(R.drawable.bd_ic_yellow_dl_black_bg);
        } else if (StringDecoder.decodeString(new byte[]{}, 254).equals(resId)) {
            // Last mapped entry. A new drawable is added as another else-if before the final else.
            // Because the first equal name returns at once, a new entry whose name equals an
            // earlier key is never reached, so placement and uniqueness of names matter.
            return Integer.valueOf(R.drawable.bd_ic_yellow_lp_black_bg);
        } else {
            // Reached after all 84 comparisons fail, which includes a null resId, because
            // equals(null) is false for every String. run then stores this null as the answer.
            return null;
        }
    }

    // No drawables are mapped for this event type.
    private Integer b(String resId) {
        // Takes the name but never reads it. Returning null makes run store null for this event
        // type, the same outcome as for a type that matches no branch.
        return null;
    }

    // No drawables are mapped for this event type.
    private Integer c(String resId) {
        // Like b, ignores its argument and always returns null. The event type that routes here is
        // still compared in run, so recognising it changes nothing in the stored result.
        return null;
    }

    // No drawables are mapped for this event type.
    private Integer d(String resId) {
        // The last of the three resolvers without a table: it ignores resId and returns null.
        // Giving this event type real drawables would mean replacing this body with a name-to-id
        // chain like the one in a.
        return null;
    }
}
