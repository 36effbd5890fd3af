/*
 * Saves a file sent from web content. handleMessage parses the JSON on a worker thread into
 * SaveRequest, which splits its payload into a file name and Base64-decoded bytes. These go to
 * LocalFileWriter together with a decoded prefix plus the current time, formatted by the shared
 * date format. The write result maps to success or to error code -1, -2 or -3. notifySuccess and
 * notifyError deliver every reply on the UI thread. The context is held weakly; once it is
 * collected, messages are dropped with no reply.
 */
package com.kwad.components.core.webview.jshandler.bridge;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.crypto.Base64Codec;
import com.kwad.sdk.core.local.LocalFileWriter;
import com.kwad.sdk.core.local.LocalWriteResult;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.webview.message.MessageCallback;
import com.kwad.sdk.core.webview.message.MessageHandler;
import com.kwad.sdk.utils.IoUtils;
import com.kwad.sdk.utils.ThreadUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

import stringguard.codec.runtime.support.decode.StringDecoder;

import org.json.JSONObject;

import com.kwad.sdk.core.response.base.JsonParseable;

public final class LocalFileSaveHandler implements MessageHandler {
    /**
     * One formatter shared by every instance and returned by getDateFormat; its pattern is decoded
     * when the class loads.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decodeString(new byte[]{}, 166));
    private final WeakReference<Context> contextRef;

    public LocalFileSaveHandler(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * Logs, then posts onSuccess(null) to the UI thread; a null callback is tolerated.
     */
    private void notifySuccess(final MessageCallback callback) {
        Logger2.d(NativeStringDecoder.decodeString(new byte[]{}, 226), NativeStringDecoder.decodeString(new byte[]{}, 201) + callback);
        IoUtils.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }
        });
    }

    public static SimpleDateFormat getDateFormat() {
        return dateFormat;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 87);
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void handleMessage(final String json, @NonNull final MessageCallback callback) {
        final Context context = this.contextRef.get();
        if (context == null) {
            // Returns without any callback, so the web side gets no response when the context is
            // gone.
            return;
        }
        // Parsing, decoding and the file write all run off the calling thread.
        ThreadUtils.execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    SaveRequest saveRequest = new SaveRequest();
                    saveRequest.parseJson(new JSONObject(json));
                    Logger2.d(StringDecoder.decodeString(new byte[]{}, 245), StringDecoder.decodeString(new byte[]{}, 180) + saveRequest.getFileName());
                    // Third argument to the writer: a decoded prefix followed by the current time
                    // in the shared format.
                    StringBuilder sb = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 151));
                    sb.append(LocalFileSaveHandler.dateFormat.format(new Date()));
                    LocalWriteResult result = LocalFileWriter.write(context, saveRequest.getFileName(), saveRequest.getBytes(), sb.toString());
                    // SUCCESS maps to success and FAIL to -1; any other result, including null,
                    // maps to -2.
                    if (LocalWriteResult.SUCCESS.equals(result)) {
                        notifySuccess(callback);
                    } else if (LocalWriteResult.FAIL.equals(result)) {
                        notifyError(callback, StringDecoder.decodeString(new byte[]{}, 197), -1);
                    } else {
                        notifyError(callback, StringDecoder.decodeString(new byte[]{}, 27), -2);
                    }
                } catch (Throwable throwable) {
                    // Any throwable from parsing, decoding or writing becomes -3, with its message
                    // appended to a decoded prefix.
                    notifyError(callback, StringDecoder.decodeString(new byte[]{}, 117) + throwable.getMessage(), -3);
                }
            }
        });
    }

    /**
     * Logs, then posts onError(errorCode, message) to the UI thread; a null callback is tolerated.
     */
    private void notifyError(final MessageCallback callback, final String message, final int errorCode) {
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 79), NativeStringDecoder.decodeString(new byte[]{}, 12) + message);
        IoUtils.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (callback != null) {
                    callback.onError(errorCode, message);
                }
            }
        });
    }

    @KsJson
    public static class SaveRequest extends JsonParseable {
        private byte[] bytes;
        private String fileName;
        public String payload;

        // The payload holds a header part and an encoded data part; the file name follows a 5-character prefix in the header.
        @Override
        public void afterParseJson(@Nullable JSONObject jsonObject) {
            super.afterParseJson(jsonObject);
            String[] split = this.payload.split(StringDecoder.decodeString(new byte[]{}, 246));
            // With fewer than two parts, fileName and bytes both stay null. Parts after the second
            // are ignored.
            if (split.length < 2) {
                return;
            }
            String header = split[0];
            // If the header lacks the prefix, fileName stays null while the bytes are still
            // decoded.
            if (header.startsWith(NativeStringDecoder.decodeString(new byte[]{}, 90))) {
                this.fileName = toBaseName(header.substring(5));
            }
            this.bytes = Base64Codec.getDecoder().decode(split[1]);
        }

        /**
         * Keeps only the last path segment, so "dir/sub/a.txt" and "../a.txt" both become "a.txt".
         * A name that is empty, ".", or ".." yields null.
         */
        private static String toBaseName(String name) {
            String baseName = new File(name).getName();
            if (baseName.isEmpty() || ".".equals(baseName) || "..".equals(baseName)) {
                return null;
            }
            return baseName;
        }

        public final byte[] getBytes() {
            return this.bytes;
        }

        public final String getFileName() {
            return this.fileName;
        }
    }
}
