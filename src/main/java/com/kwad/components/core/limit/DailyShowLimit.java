/*
 * Keeps a show counter and the time of the last show, and decides whether one more show is
 * allowed. isAllowed formats the stored and current times with one shared date pattern; if the two
 * strings differ the count starts over, otherwise an hour interval and a daily maximum decide.
 * Every path that returns true first calls recordShow, so the caller must save the object after a
 * true result.
 */
package com.kwad.components.core.limit;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.base.JsonParseable;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;

import stringguard.runtime.builder.support.StringBuilderHelper;
import stringguard.runtime.decoder.bytes.impl.StringDecoder;

@KsJson
public class DailyShowLimit extends JsonParseable implements JsonModel {
    /**
     * One formatter serves every instance, and its pattern alone sets how coarse a change of time
     * must be before the count resets.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, 231));
    public int count;
    /**
     * Epoch milliseconds of the last recorded show; 0, the default for a fresh or unparsed object,
     * means nothing has been recorded yet.
     */
    public long lastTime;

    public final boolean isAllowed(int intervalHour, int maxCountOneDay) {
        Logger2.d(NativeStringDecoder.decodeString(new byte[]{}, 6), StringDecoder.decode(new byte[]{}, 191) + intervalHour + StringDecoder.decode(new byte[]{}, 18) + maxCountOneDay);
        if (lastTime > 0) {
            long currentTime = System.currentTimeMillis();
            String lastTimeStr = dateFormat.format(new Date(lastTime));
            String currentTimeStr = dateFormat.format(new Date(currentTime));
            Logger2.d(NativeStringDecoder.decodeString(new byte[]{}, 202), NativeStringDecoder.decodeString(new byte[]{}, 173) + lastTimeStr + NativeStringDecoder.decodeString(new byte[]{}, 184) + currentTimeStr);
            // A new day resets the counter
            if (!lastTimeStr.equals(currentTimeStr)) {
                this.count = 0;
                recordShow();
                return true;
            }
            // The cast to long comes before the multiplication so large hour values cannot
            // overflow int; for example intervalHour 2 and lastTime T give T + 7,200,000.
            long showTimeThreshold = (((long) intervalHour) * 60 * 60 * 1000) + lastTime;
            String tag = StringDecoder.decode(new byte[]{}, 148);
            StringBuilderHelper.appendInt(new StringBuilder(StringDecoder.decode(new byte[]{}, 109)).append(showTimeThreshold).append(StringDecoder.decode(new byte[]{}, 147)), this.count, tag);
            // The check uses count > max, not >=, so with max 3 and count 3 one more show is
            // allowed and count becomes 4; the show after that is refused.
            if (!(showTimeThreshold >= currentTime || this.count > maxCountOneDay)) {
                recordShow();
                return true;
            }
            return false;
        }
        // A lastTime of zero or below counts as a first show and is always allowed.
        recordShow();
        return true;
    }

    public final void recordShow() {
        this.lastTime = System.currentTimeMillis();
        this.count++;
        String tag = StringDecoder.decode(new byte[]{}, 118);
        StringBuilderHelper.appendInt(new StringBuilder(StringDecoder.decode(new byte[]{}, 187)).append(this.lastTime).append(NativeStringDecoder.decodeString(new byte[]{}, 112)), this.count, tag);
    }
}
