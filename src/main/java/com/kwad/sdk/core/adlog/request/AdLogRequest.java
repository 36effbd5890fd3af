/*
 * Mutable record of one ad log send held in the retry queue: target url, JSON extras, the log
 * info, creation time, retry count, source type and tag. Setters return this, so a request can be
 * built in one chain. retryCount has no setter and is changed directly by the queue.
 */
package com.kwad.sdk.core.adlog.request;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.adlog.params.AdLogInfo;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringguard.runtime.decoder.core.StringDecoder;
import stringguard.runtime.text.core.StringBuilderHelper;

import org.json.JSONObject;

public final class AdLogRequest {
    public JSONObject extras;
    public AdLogInfo info;
    /**
     * Creation time in epoch milliseconds; takeForRetry subtracts it from the current time to get
     * the age it compares with the expiry.
     */
    public long timestamp;
    /**
     * Starts at 0 and rises by one on each takeForRetry.
     */
    public int retryCount;
    public String tag;
    public int sourceType;
    public String url;

    public static AdLogRequest create() {
        return new AdLogRequest();
    }

    public final AdLogRequest setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public final AdLogRequest setInfo(AdLogInfo info) {
        this.info = info;
        return this;
    }

    public final AdLogRequest setSourceType(int sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    public final AdLogRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    public final AdLogRequest setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public final AdLogRequest setExtras(JSONObject extras) {
        this.extras = extras;
        return this;
    }

    @Override
    @NonNull
    public final String toString() {
        // Requires info to be non-null, because its actionType is read here. The result lists
        // action type, retry count, source type and tag and ends with a closing brace.
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 91));
        sb.append(this.info.actionType);
        sb.append(StringDecoder.decode(new byte[]{}, 33));
        sb.append(this.retryCount);
        sb.append(NativeStringDecoder.decodeString(new byte[]{}, 99));
        sb.append(this.sourceType);
        sb.append(NativeStringDecoder.decodeString(new byte[]{}, 140));
        return StringBuilderHelper.appendAndBuild(sb, this.tag, '}');
    }
}
