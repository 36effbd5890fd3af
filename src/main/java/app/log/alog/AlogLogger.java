/*
 * Declares the logging operations published under the ATS API name "alog", with each method given
 * a numeric ATSMethod id. The ids are not contiguous: 2, 8 and 12 are never assigned. The methods
 * cover setup (initialize, configure, setLevel, setTag), messages at debug, info, warning and
 * error levels, variants that carry a throwable, and flush, upload and close.
 */
package app.log.alog;

import android.content.Context;

import com.bytedance.sdk.openadsdk.ats.ATSApi;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;

import org.json.JSONObject;

/**
 * Alog 日志接口
 * 使用 @ATSMethod 注解为成员方法编号。
 */
@ATSApi("alog")
public interface AlogLogger {

    /**
     * This interface does not fix which keys the options object holds.
     */
    @ATSMethod(1)
    void initialize(Context context, JSONObject options);

    @ATSMethod(3)
    void flush();

    @ATSMethod(4)
    void setLevel(int level);

    @ATSMethod(5)
    void configure(Context context, String appId, String appVersion);

    @ATSMethod(6)
    void setTag(String tag);

    @ATSMethod(7)
    void close();

    @ATSMethod(9)
    void logDebug(String tag, String message);

    @ATSMethod(10)
    void logInfo(String tag, String message);

    @ATSMethod(11)
    void logWarning(String tag, String message);

    /**
     * The throwable overloads have ids of their own, separate from the plain message versions at
     * 11 and 14.
     */
    @ATSMethod(13)
    void logWarningWithThrowable(String tag, String message, Throwable throwable);

    @ATSMethod(14)
    void logError(String tag, String message);

    @ATSMethod(15)
    void logErrorWithThrowable(String tag, String message, Throwable throwable);

    @ATSMethod(16)
    void logThrowable(String tag, Throwable throwable);

    @ATSMethod(17)
    void uploadLogs();
}
