/*
 * Reports an ad event to the host's interaction listener after a configured delay, allowing at
 * most a set number of reports in each rolling 24-hour window. reportEvent first checks that the
 * AdConfig is enabled and that a listener is registered, then asks checkInterval for permission.
 * checkInterval keeps the times of recent sends as one delimited string in the shared settings
 * store, read and written through getRecord and saveRecord. Only when every check passes is a
 * runnable posted to the main thread. It gathers the event fields, encodes the extra context and
 * tells the listener whether the target package is installed.
 */
package com.bytedance.sdk.openadsdk.core.imagecache;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.MainThreadHandler;
import com.bytedance.sdk.component.utils.StringCodec;
import com.bytedance.sdk.openadsdk.TTAdInteractionListener;
import com.bytedance.sdk.openadsdk.core.AppSettings;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.download.DownloadHelper;

import java.util.HashMap;
import java.util.Map;

import stringprotect.runtime.codec.internal.decoder.StringDecoder;

import org.json.JSONObject;

public class AdEventReporter implements AdEventCallback {

    /**
     * Supplies the on/off switch, the delay in seconds and the per-window cap that reportEvent
     * uses.
     */
    private AdConfig config;

    public AdEventReporter(AdConfig config) {
        this.config = config;
    }

    @Override
    public boolean reportEvent(final String tag,
                               final String label,
                               final String url,
                               final int eventType,
                               final String value,
                               final String extra,
                               final int delay,
                               final String extraInfo,
                               final String creativeId) {
        if (!config.isEnabled()) {
            return false;
        }
        // The delay is in seconds and is multiplied by 1000 when posting, so a value of 3 gives
        // 3000 ms.
        long delaySeconds = config.getRetryDelay();
        final TTAdInteractionListener listener = DownloadHelper.getInteractionListener();
        if (listener != null) {
            // 1440 minutes is 24 hours, so reports are capped at getMaxCount() per rolling day; a
            // denied check returns false and nothing is posted.
            if (!this.checkInterval(1440, config.getMaxCount())) {
                return false;
            }
            // The method returns true as soon as the runnable is scheduled, not when the listener
            // has received the event.
            MainThreadHandler.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Map<String, Object> params = new HashMap<String, Object>();
                    params.put(NativeStringDecoder.decode(new byte[] {}, 156), tag);
                    params.put(StringDecoder.decode(new byte[] {}, 88), label);
                    params.put(NativeStringDecoder.decode(new byte[] {}, 147), eventType);
                    params.put(StringDecoder.decode(new byte[] {}, 255), url);
                    // Android's JSONObject.put removes the key when the value is null, and putOpt
                    // skips a null extraInfo. The empty catch lets the event go out with whatever
                    // keys were added.
                    JSONObject context = new JSONObject();
                    try {
                        context.put(StringDecoder.decode(new byte[] {}, 210), creativeId);
                        context.put(NativeStringDecoder.decode(new byte[] {}, 205), value);
                        context.putOpt(NativeStringDecoder.decode(new byte[] {}, 124), extraInfo);
                    } catch (Exception e) {

                    }
                    // The url is checked as an installed package, and the result picks the event
                    // code: 102 when installed, 101 otherwise.
                    boolean result = AppEnvUtils.isPackageInstalled(SdkContext.getContext(), url);
                    String base64Context = StringCodec.encode(context.toString());
                    params.put(StringDecoder.decode(new byte[] {}, 185), base64Context);
                    int code = result ? 102 : 101;
                    listener.onAdEvent(code, params);
                }
            }, delaySeconds * 1000);
            return true;
        }
        return false;
    }

    @Override
    public boolean reportSimpleEvent(final String tag,
                                     final String label,
                                     final String url,
                                     final String value,
                                     final int eventType,
                                     final String extraInfo,
                                     final String creativeId) {
        // Always declines, so simple events are never delivered by this reporter.
        return false;
    }

    /**
     * intervalCount is in minutes and timesCount is the most sends allowed inside that window; it
     * returns true when a send may go out. Every call that gets past the argument check rewrites
     * the record with the current time, even when it then returns false. Any exception, such as a
     * stored entry that is not a number, is logged and yields false.
     */
    public boolean checkInterval(long intervalCount, int timesCount) {
        try {
            Long interval = -1L;
            int times = -1;
            // Converts minutes to milliseconds: 1440 becomes 1440 × 60 × 1000 = 86,400,000.
            Long intervalMills = intervalCount * 60 * 1000;
            try {
                interval = intervalMills;
                times = timesCount;
            } catch (Exception e) {
                LogUtils.error(NativeStringDecoder.decode(
                                new byte[] {}, 104),
                        NativeStringDecoder.decode(
                                new byte[] {}, 207),
                        e.getMessage());
            }
            // A zero or negative window or cap turns sending off entirely.
            if (interval < 0 || times < 0 || interval == 0 || times == 0) {
                return false;
            }
            // 取出上次的保存结果
            String history = getRecord();

            StringBuilder buffer = new StringBuilder();

            // 当前时间戳
            long currentMills = System.currentTimeMillis();

            // history 没取到的
            if (TextUtils.isEmpty(history)) {
                // The first send with no stored history records just the current time and is
                // allowed.
                buffer.append(currentMills);
                saveRecord(buffer.toString());
                return true;
            } else {
                String[] hs = history.split(NativeStringDecoder.decode(
                        new byte[] {}, 58));
                // Splitting a non-empty string yields at least one element, so hs[len - 1] below
                // is in range.
                int len = hs.length;

                // 历史记录数 小于 限制次数
                if (len < times) {
                    // 校验最后一条记录是否为有效时间戳
                    Long.parseLong(hs[len - 1]);
                    for (int i = 0; i < len; i++) {
                        buffer.append(hs[i]);
                        buffer.append(StringDecoder.decode(
                                new byte[] {}, 174));
                    }
                    buffer.append(currentMills);
                    // 保存记录
                    saveRecord(buffer.toString());
                    return true;
                } else { // 历史记录数 不小于 限制次数
                    // hs[index] is the oldest send that still counts against the cap. With times 3
                    // and five stored entries, index is 2, and entries 2, 3 and 4 are the last
                    // three sends.
                    int index = len - times;
                    long lastMills = Long.valueOf(Long.parseLong(hs[index]));
                    // 当前时间-历史记录时间
                    long intervalMillsTemp = currentMills - lastMills;

                    // The entry at index is dropped and the later ones kept, so after appending
                    // now the record holds at most times entries and does not grow without bound.
                    for (int i = index; i < len; i++) {
                        String temp = hs[i];
                        if (i == index) {
                            continue;
                        }

                        if (TextUtils.isEmpty(temp)) {
                            continue;
                        }
                        buffer.append(temp);
                        buffer.append(StringDecoder.decode(
                                new byte[] {}, 58));
                    }
                    buffer.append(currentMills);
                    // 保存记录
                    saveRecord(buffer.toString());

                    // A send is allowed only if the oldest counted send is more than one window
                    // old. With times 3, entries at hours 0, 5 and 10, and now at hour 23, the gap
                    // of 23 h is under 24 h, so the result is false. The record still becomes 5,
                    // 10, 23.
                    return intervalMillsTemp > interval;
                }
            }
        } catch (Exception e) {
            LogUtils.logException(e);
            return false;
        }
    }

    /**
     * Returns an empty string when nothing is stored, which checkInterval treats as no history.
     */
    public static String getRecord() {
        return AppSettings.getStore().getString(StringDecoder.decode(
                new byte[] {}, 230), "");
    }

    public static void saveRecord(String data) {
        AppSettings.getStore().putString(NativeStringDecoder.decode(
                new byte[] {}, 202), data);
    }
}
