/*
 * Builds the body of an ApiRequest sent to ApiConfig.getMobileIdUrl. Each getBody call makes a new
 * request id and formats the current time with a decoded pattern. It then hashes the sign key,
 * date, id, a separator and a suffix into a signature and puts five values into mBodyParams under
 * decoded keys. buildBaseBody does nothing, so it adds no entries of its own.
 */
package com.kwad.sdk.mobileid.request;

import android.annotation.SuppressLint;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.network.ApiRequest;
import com.kwad.sdk.ApiConfig;
import com.kwad.sdk.utils.HashUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import runtime.strings.builder.internal.StringBuilderHelper;
import runtime.strings.decode.internal.bytes.StringDecoder;

import org.json.JSONObject;

public final class DeviceIdRequest extends ApiRequest {

    /**
     * 每次请求更新requestId
     */
    private static String requestId;

    @SuppressLint("SimpleDateFormat")
    private static String formatCurrentDate() {
        // A new SimpleDateFormat on each call, because SimpleDateFormat instances are not safe to
        // share between threads.
        final String pattern = NativeStringDecoder.decode(new byte[]{}, 0);
        Date date = new Date();
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    private static String generateRequestId() {
        // Random UUID text with every occurrence of a decoded substring removed, since
        // String.replace replaces all matches.
        return UUID.randomUUID().toString().replace(NativeStringDecoder.decode(new byte[]{}, 153), "");
    }

    private static String signKey() {
        return StringDecoder.decode(new byte[]{}, 127);
    }

    private static String signSuffix() {
        return NativeStringDecoder.decode(new byte[]{}, 32);
    }

    @Override
    public final JSONObject getBody() {
        try {
            // The id is made before signing so the same value goes into both the signature and the
            // body.
            requestId = generateRequestId();

            String dateFormatted = formatCurrentDate();
            String sign = sign(dateFormatted, requestId);
            putBody(StringDecoder.decode(new byte[]{}, 48), dateFormatted);
            putBody(NativeStringDecoder.decode(new byte[]{}, 102), sign);
            putBody(StringDecoder.decode(new byte[]{}, 241), requestId);
            putBody(StringDecoder.decode(new byte[]{}, 200), signKey());
            putBody(StringDecoder.decode(new byte[]{}, 111), NativeStringDecoder.decode(new byte[]{}, 66));
        } catch (Throwable e) {
            this.reportSdkCaughtException(e);
        }
        // Returned even after a failure, so the caller may get a partly filled body.
        return mBodyParams;
    }

    /**
     * The hash covers key, date and id in that order, then the separator and suffix; any change to
     * the order or to one part changes the signature.
     */
    private static String sign(String dateFormatted, String requestId) {
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendAll(builder, signKey(), dateFormatted, requestId);
        builder.append(StringDecoder.decode(new byte[]{}, 120)).append(signSuffix());
        return HashUtils.hash(builder.toString());
    }

    @Override
    public final void buildBaseBody() {
        // No op
    }

    @Override
    public final String getUrl() {
        return ApiConfig.getMobileIdUrl();
    }
}
