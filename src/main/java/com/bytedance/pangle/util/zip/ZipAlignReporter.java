/*
 * Runs the zip alignment pass over one archive file and, when asked, reports how it went.
 * alignWithReport opens the archive, hands it to ZipAligner, and returns true on success or false
 * when any Throwable is caught. When mode is non-zero, each outcome builds a short info string
 * from the two flags, logs it, and passes it with the elapsed time to reportAlign. reportAlign
 * packs the values into three JSON objects and sends them as one align event.
 */
package com.bytedance.pangle.util.zip;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.pangle.log.LogValues;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.report.ReportEvents;
import com.bytedance.pangle.util.zip.io.ZipReader;
import com.bytedance.pangle.util.zip.model.ZipArchive;
import com.bytedance.sdk.openadsdk.core.logging.ExceptionReporter;

import strings.core.builder.util.StringBuilderHelper;
import strings.core.text.decode.table.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ZipAlignReporter {

    /**
     * 执行ZipAlign并上报结果
     *
     * @param mode 0:不上报 1、2:成功或失败都上报
     */
    public static boolean alignWithReport(String filePath, boolean shouldAlignSo, boolean shouldAlignResources, String tag, int alignType, int mode) {
        // Taken before the archive is opened, so the reported duration covers reading, aligning
        // and rewriting the file, or the time until the error.
        long startTime = System.currentTimeMillis();
        // Mode 1 maps to the first-attempt statuses and mode 2 to the second. Any other non-zero
        // mode still reports, but with this left at 0.
        int reportType = 0;
        try {
            ZipArchive zipArchive = new ZipReader().open(filePath);
            ZipAligner alignPro = new ZipAligner(zipArchive);
            alignPro.align(shouldAlignSo, shouldAlignResources);
        } catch (Throwable throwable) {
            // If error logging itself throws, the failure is still reported when mode is non-zero,
            // and then the logging error is rethrown instead of returning false.
            try {
                ZeusLogger.errReport(NativeStringDecoder.decodeString(new byte[]{}, 50), new StringBuilder(StringDecoder.decode(new byte[]{}, 147)).append(filePath).append(NativeStringDecoder.decodeString(new byte[]{}, 16)).append(shouldAlignSo).append(StringDecoder.decode(new byte[]{}, 229)).append(shouldAlignResources).toString(), throwable);
            } catch (Throwable logError) {
                if (mode != 0) {
                    reportType = mode == 1 ? ReportEvents.Status.FIRST_FAILURE : (mode == 2 ? ReportEvents.Status.SECOND_FAILURE : reportType);
                    StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, 26)).append(shouldAlignResources);
                    String infoStr = StringBuilderHelper.appendFlagAndBuild(new byte[]{}, 32, builder, shouldAlignSo);
                    ZeusLogger.d(StringDecoder.decode(new byte[]{}, 78), StringDecoder.decode(new byte[]{}, 137).concat(String.valueOf(infoStr)));
                    reportAlign(reportType, tag, alignType, System.currentTimeMillis() - startTime, throwable, infoStr);
                }
                throw logError;
            }
            // Usual failure path: the original throwable goes into the report, and false tells the
            // caller the file was not aligned.
            if (mode != 0) {
                reportType = mode == 1 ? ReportEvents.Status.FIRST_FAILURE : (mode == 2 ? ReportEvents.Status.SECOND_FAILURE : reportType);
                StringBuilder builder = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 24)).append(shouldAlignResources);
                String infoStr = StringBuilderHelper.appendFlagAndFinish(new byte[]{}, 248, builder, shouldAlignSo);
                ZeusLogger.d(NativeStringDecoder.decodeString(new byte[]{}, 81), NativeStringDecoder.decodeString(new byte[]{}, 255).concat(String.valueOf(infoStr)));
                reportAlign(reportType, tag, alignType, System.currentTimeMillis() - startTime, throwable, infoStr);
            }
            return false;
        }
        // Reached only when align returned normally, so the report carries a null throwable.
        if (mode != 0) {
            reportType = mode == 1 ? ReportEvents.Status.FIRST_SUCCESS : (mode == 2 ? ReportEvents.Status.SECOND_SUCCESS : reportType);
            StringBuilder builder = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 124)).append(shouldAlignResources);
            String infoStr = StringBuilderHelper.appendFlagAndFinish(new byte[]{}, 234, builder, shouldAlignSo);
            ZeusLogger.d(NativeStringDecoder.decodeString(new byte[]{}, 87), NativeStringDecoder.decodeString(new byte[]{}, 160).concat(String.valueOf(infoStr)));
            reportAlign(reportType, tag, alignType, System.currentTimeMillis() - startTime, null, infoStr);
        }
        return true;
    }

    /**
     * Splits one outcome into three JSON objects. logInfo gets the status, tag and align type,
     * metric gets the duration, and category gets the info string followed by the safe value of
     * the throwable, which is null on success.
     */
    private static void reportAlign(int reportType, String tag, int alignType, long dur, Throwable throwable, String extra) {
        // 上报
        JSONObject logInfo = new JSONObject();
        JSONObject category = new JSONObject();
        JSONObject metric = new JSONObject();
        try {
            logInfo.putOpt(StringDecoder.decode(new byte[]{}, 180), LogValues.safeValue(Integer.valueOf(reportType)));
            logInfo.putOpt(StringDecoder.decode(new byte[]{}, 96), LogValues.safeValue(tag));
            logInfo.putOpt(StringDecoder.decode(new byte[]{}, 60), LogValues.safeValue(Integer.valueOf(alignType)));
            metric.putOpt(StringDecoder.decode(new byte[]{}, 78), LogValues.metricValue(dur));
            category.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 127), extra + LogValues.safeValue(throwable));
        } catch (JSONException throwable2) {
            ExceptionReporter.report(throwable2);
        }
        ReportEvents.getInstance().report(ReportEvents.ALIGN_EVENT, logInfo, metric, category);
    }
}
