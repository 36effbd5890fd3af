/*
 * Holds the first show time and the show count for the most recent day, serialized to and from
 * JSON by FullscreenShowStore. It has helpers to test whether a new timestamp falls on the same
 * day and whether the count has hit a limit.
 */
package com.kwad.components.ad.fullscreen.cache;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.base.JsonParseable;

import java.text.SimpleDateFormat;
import java.util.Date;

import stringguard.runtime.strings.codec.impl.StringDecoder;

@KsJson
public class ShowRecord extends JsonParseable {
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, 200));
    public long lastShowTime = -1L;  // 上次展示的时间戳
    public int showCount = -1; // 最近一天的展示次数

    public ShowRecord() {
    }

    public ShowRecord(long showTime, int showCount) {
        this.lastShowTime = showTime;
        this.showCount = 1;
    }

    /**
     * Non-positive timestamps never match, including the default -1 of an unset record, so such a
     * record is treated as a new day. Days are compared as strings formatted with the shared
     * dateFormat.
     */
    public final boolean isSameDay(final long currentTime) {
        if (lastShowTime <= 0 || currentTime <= 0) {
            return false;
        }
        try {
            String showDay = dateFormat.format(new Date(lastShowTime));
            String nowDay = dateFormat.format(new Date(currentTime));
            return showDay.equals(nowDay);
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
        }
        return false;
    }

    /**
     * The showCount > 0 check keeps an unset record (count -1) from ever reaching a limit. With a
     * limit of 0, any positive count already counts as reached.
     */
    public final boolean reachedLimit(final int limit) {
        return showCount > 0 && showCount >= limit;
    }
}
