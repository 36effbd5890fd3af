/*
 * Holds a JSON-mapped show count and a last show time, which is -1 when unset, plus a date
 * formatter that is built when the class loads.
 */
package com.kwad.components.ad.interstitial.popup;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.JsonParseable;

import java.text.SimpleDateFormat;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

@KsJson
public class PopupRecord extends JsonParseable {
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(o0oooO.o0oooO(new byte[]{}, 86));
    public long lastShowTime = -1;
    public int showCount = 0;
}
