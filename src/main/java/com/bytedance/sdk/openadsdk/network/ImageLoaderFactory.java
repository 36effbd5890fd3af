/*
 * Sets up image loading for the SDK. buildLoader assembles a LoaderConfig from a memory and disk
 * cache sized from the heap, the shared TaskExecutor and a Caller that runs each fetch through the
 * SDK's image HTTP client. buildRequest hands a context and that config to ImageLoaders.create,
 * and getContext supplies the SDK-wide context for it. The Caller turns every fetch into a
 * NetResponse, whether it succeeds or fails, and may attach timing stamps and response headers.
 * Nothing is kept between calls, so each buildLoader call builds a new config and caller.
 */
package com.bytedance.sdk.openadsdk.network;

import android.content.Context;

import com.bytedance.sdk.component.image.Caller;
import com.bytedance.sdk.component.imageloader.FetchRequest;
import com.bytedance.sdk.openadsdk.core.image.loader.ImageLoader;
import com.bytedance.sdk.component.imageloader.LoaderConfig;
import com.bytedance.sdk.component.imageloader.impl.ImageLoaders;
import com.bytedance.sdk.component.service.cipher.CacheConfig;
import com.bytedance.sdk.component.imageloader.impl.config.LoaderConfigBuilder;
import com.bytedance.processmemory.IoUtils;
import com.bytedance.sdk.component.net.request.NetResponse;
import com.bytedance.sdk.component.imageloader.net.RequestTiming;
import com.bytedance.sdk.component.net.request.Headers2;
import com.bytedance.sdk.component.net.request.HttpClient;
import com.bytedance.sdk.component.net.request.Request2;
import com.bytedance.sdk.component.net.request.Response2;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.network.ClientProvider;
import com.bytedance.sdk.openadsdk.playback.MediaCacheDir;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import shield.strings.cipher.core.impl.StringDecoder;

public class ImageLoaderFactory {
    @ATSMethod
    public static Context getContext() {
        return SdkContext.getContext();
    }

    @ATSMethod
    public static ImageLoader buildRequest(Context context, LoaderConfig config) {
        return ImageLoaders.create(context, config);
    }

    @ATSMethod
    public static LoaderConfig buildLoader() {
        // maxMemory is a long and intValue keeps only its low 32 bits, so the heap can come out
        // smaller or negative; a negative value clamps to 5 MB below. For example, a 256 MB heap
        // gives 16 MB, which is capped at 10 MB, while a 64 MB heap gives 4 MB, which is raised to
        // 5 MB.
        int maxMemory = Long.valueOf(Runtime.getRuntime().maxMemory()).intValue();
        // A sixteenth of the heap, kept between 5 MB and 10 MB
        int memCacheSize = Math.max(Math.min(maxMemory / 16, 10485760), 5242880);

        // The clamped size is the first argument; the other values are fixed, with the directory
        // taken from MediaCacheDir.getLibDir().
        CacheConfig config = new CacheConfig(memCacheSize, 0, 41943040L, true, true, new File(MediaCacheDir.getLibDir()));
        // The loader calls the anonymous Caller below once for each network fetch it needs.
        LoaderConfigBuilder builder = new LoaderConfigBuilder()
                .cacheConfig(config)
                .executor(TaskExecutor.getExecutor())
                .caller(new Caller() {
                    @Override
                    public NetResponse call(FetchRequest fetchRequest) {
                        // metrics stays null unless the request asks for timing, so every later
                        // timestamp is guarded by a null check.
                        RequestTiming metrics = null;

                        // The start time is taken before the client lookup and request building,
                        // so measured time includes that setup.
                        long start = System.currentTimeMillis();
                        HttpClient request = ClientProvider.getInstance().getNetwork().getImageClient();
                        Request2 req = new Request2.RequestBuilder()
                                .tag(fetchRequest.getUrl())
                                .get()
                                .header(NativeStringDecoder.decodeString(new byte[]{}, 82), StringDecoder.decode(new byte[]{}, 222))
                                .build();

                        if (fetchRequest.isTimingEnabled()) {
                            metrics = new RequestTiming();
                        }
                        if (metrics != null) {
                            metrics.setStartTime(start);
                        }

                        // Declared outside the try so the finally block can close it; if execute
                        // throws, it is still null there.
                        Response2 response2 = null;
                        try {
                            response2 = request.newCall(req).execute();
                            if (metrics != null) {
                                metrics.setResponseTime(System.currentTimeMillis());
                            }

                            // Stage 3 is reported once the response has arrived and before the
                            // body is read.
                            if (fetchRequest.getStageCallback() != null) {
                                fetchRequest.getStageCallback().onStage(3, null);
                            }

                            // The map is created even when headers are not wanted, because a
                            // body-length entry is always added below.
                            Map<String, String> headers = new HashMap<>();
                            if (fetchRequest.needsHeaders()) {
                                Headers2 headers2 = response2.headers();
                                int hLen = headers2.size();
                                for (int i = 0; i < hLen; i++) {
                                    String name = headers2.name(i);
                                    String value = headers2.value(i);
                                    // Headers without a name are dropped; values are copied as
                                    // they are, including null.
                                    if (name != null) {
                                        headers.put(name, value);
                                    }
                                }
                            }

                            byte[] bytes = response2.body().bytes();
                            // The length entry is written after the copied headers, so it replaces
                            // any response header of the same name; a 2048-byte body gives "2048",
                            // and a null body gives "0".
                            headers.put(NativeStringDecoder.decodeString(new byte[]{}, 68), String.valueOf(bytes != null ? bytes.length : 0));

                            NetResponse response = new NetResponse(response2.code(), bytes, "", headers);
                            if (metrics != null) {
                                metrics.setEndTime(System.currentTimeMillis());
                            }
                            // setTiming receives null when timing was not requested.
                            response.setTiming(metrics);
                            return response;
                        } catch (Throwable e) {
                            LogUtils.e(NativeStringDecoder.decodeString(new byte[]{}, 148), e.getMessage());
                            if (metrics != null) {
                                metrics.setEndTime(System.currentTimeMillis());
                            }
                            NetResponse r = new NetResponse(0, e, NativeStringDecoder.decodeString(new byte[]{}, 66));
                            r.setTiming(metrics);
                            return r;
                        } finally {
                            // Runs on both the success and failure paths, after the body bytes
                            // have been read.
                            IoUtils.closeQuietly(response2);
                        }
                    }
                });

        return builder.build();
    }
}
