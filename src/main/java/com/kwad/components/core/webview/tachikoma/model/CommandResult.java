/*
 * Holds a command outcome read through JsonParseable: an integer error code, a string error
 * reason, a string status and a sequence number. Each is-method compares status against one fixed
 * string from a decoder. getErrorReasonCode turns the textual reason into a number.
 */
package com.kwad.components.core.webview.tachikoma.model;

import android.text.TextUtils;

import com.text.codec.primary.TextDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.base.JsonParseable;

import strings.codec.runtime.decode.impl.StringDecoder;

@KsJson
public class CommandResult extends JsonParseable {
    public int errorCode;
    public String errorReason;
    public String status;
    public int sequence;

    public final boolean isFailed() {
        // TextUtils.equals compares content and accepts a null status without throwing.
        return TextUtils.equals(TextDecoder.decodeString(new byte[]{}, 245), this.status);
    }

    public final boolean isStatusOne() {
        return TextUtils.equals(StringDecoder.decodeString(new byte[]{}, 252), this.status);
    }

    public final boolean isStatusTwo() {
        return TextUtils.equals(StringDecoder.decodeString(new byte[]{}, 98), this.status);
    }

    public final boolean isStatusThree() {
        return TextUtils.equals(TextDecoder.decodeString(new byte[]{}, 111), this.status);
    }

    public final boolean isStatusFour() {
        return TextUtils.equals(TextDecoder.decodeString(new byte[]{}, 157), this.status);
    }

    public final boolean isStatusFive() {
        return TextUtils.equals(TextDecoder.decodeString(new byte[]{}, 129), this.status);
    }

    public final int getErrorReasonCode() {
        int i = 0;
        try {
            // Parsing as a long and then narrowing keeps only the low 32 bits: "12" gives 12, but
            // "4294967297" gives 1. A null or non-numeric reason throws NumberFormatException and
            // leaves the result at 0.
            i = (int) Long.parseLong(this.errorReason);
        } catch (NumberFormatException e) {
            Logger2.printStackTrace(e);
        }
        return i;
    }
}
