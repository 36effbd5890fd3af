/*
 * Handles the server reply to a buy-channel lookup and always ends by reporting a channel through
 * SolarChannelAdapter.setBuyChannel for the task's channel. A 200 code with a non-empty value
 * reports that value after StringCodec.decode, and every other outcome reports an empty string.
 * Only the parsed-JSON path notifies the shared attribution listener and stores a completion flag.
 */
package com.solrivex.attribution;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;

import app.net.http.HttpResponse;
import app.net.http.HttpClient;
import app.storage.MmkvStore;
import app.storage.StringCodec;
import app.storage.LogUtils;
import core.text.builder.helper.StringBuilderHelper;
import core.text.decode.strings.impl.StringDecoder;

import org.json.JSONObject;

/**
 * ChannelUploadTask.run builds one per request and passes itself and the request URL; the URL is
 * used only in the log line.
 */
public class ChannelUploadCallback implements HttpClient.ResponseCallback {
    public final ChannelUploadTask task;
    public final String url;

    public ChannelUploadCallback(ChannelUploadTask channelUploadTask, String str) {
        this.task = channelUploadTask;
        this.url = str;
    }

    @Override
    public void onResponse(HttpResponse response) {
        String message = response.getMessage();
        StringBuilder builder = new StringBuilder().append(NativeStringDecoder.decodeString(new byte[]{}, 158))
                .append(this.url);
        LogUtils.log(StringDecoder.decodeString(new byte[]{}, 140),
                StringBuilderHelper.appendText(new byte[]{}, 13, builder, message));
        if (!TextUtils.isEmpty(message)) {
            try {
                // A body that is not JSON throws here and lands in the catch, which skips the
                // listener and the stored flag but still reaches the empty-channel report at the
                // end.
                JSONObject jSONObject = new JSONObject(message);
                // optInt yields 0 when the code key is absent, so a body like {} takes the non-200
                // branch and reports an empty channel.
                int optInt = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 145));
                if (optInt == 200) {
                    String optString = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 202));
                    LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 9),
                            new StringBuilder().append(NativeStringDecoder.decodeString(new byte[]{}, 92))
                                .append(optString)
                        .toString());
                    if (TextUtils.isEmpty(optString)) {
                        LogUtils.logToFile(StringDecoder.decodeString(new byte[]{}, 220),
                                NativeStringDecoder.decodeString(new byte[]{}, 59));
                        this.task.adapter.setBuyChannel(this.task.channel, "");
                    } else {
                        // A value that decodes to empty is treated like a missing one.
                        String decode = StringCodec.decode(optString);
                        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 114),
                                new StringBuilder().append(NativeStringDecoder.decodeString(new byte[]{}, 18))
                                    .append(decode)
                                .toString());
                        if (!TextUtils.isEmpty(decode)) {
                            this.task.adapter.setBuyChannel(this.task.channel, decode);
                        } else {
                            LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 183),
                                    StringDecoder.decodeString(new byte[]{}, 153));
                            this.task.adapter.setBuyChannel(this.task.channel, "");
                        }
                    }
                } else {
                    LogUtils.logToFile(StringDecoder.decodeString(new byte[]{}, 194),
                            new StringBuilder().append(StringDecoder.decodeString(new byte[]{}, 55))
                    .append(optInt)
                    .toString());
                    this.task.adapter.setBuyChannel(this.task.channel, "");
                }
                // The listener is static on SolarChannelAdapter and may be unset, hence the null
                // check; it fires only after the channel was reported.
                if (SolarChannelAdapter.mSolarAttributionResultListener != null) {
                    SolarChannelAdapter.mSolarAttributionResultListener.onFinish();
                    LogUtils.logToFile(StringDecoder.decodeString(new byte[]{}, 107),
                            NativeStringDecoder.decodeString(new byte[]{}, 102));
                }
                MmkvStore.putBoolean(NativeStringDecoder.decodeString(new byte[]{}, 172), true);
                return;
            } catch (Throwable th) {
                th.printStackTrace();
                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 249),
                        StringDecoder.decodeString(new byte[]{}, 136)
                        + th.getMessage());
            }
        } else {
            LogUtils.logToFile(StringDecoder.decodeString(new byte[]{}, 186),
                    NativeStringDecoder.decodeString(new byte[]{}, 108));
        }
        this.task.adapter.setBuyChannel(this.task.channel, "");
    }
}
