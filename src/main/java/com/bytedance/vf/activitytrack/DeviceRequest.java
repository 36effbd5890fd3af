/*
 * Builds the DEVICE report. It extends the base collector's result with extra data carrying app
 * and SDK info and the foreground state. It then adds the current process name and fills in the
 * request signature last.
 */
package com.bytedance.vf.activitytrack;

import android.content.Context;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.processmemory.ParamUtils;
import com.bytedance.processmemory.ProcessMemoryCollector;
import com.bytedance.report.core.CollectorType;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.ExtraData;
import com.bytedance.report.core.data.ReportBuilder;

public class DeviceRequest extends BaseCollector {
    public DeviceRequest(Context context, ActivityTracker activityTracker, BatteryMonitor batteryMonitor) {
        super(CollectorType.DEVICE, context, activityTracker, batteryMonitor);
    }

    @Override
    public ReportBuilder collect(ReportBuilder builder) {
        ReportBuilder b = super.collect(builder);

        ExtraData extraData = ExtraData.create(context);
        extraData.setAppInfo(SdkContext.getInstance().getInfo());
        extraData.setSdkInfo(SdkContext.getSdkInfo().getInfo());
        extraData.setConfig(config.isForeground());
        // The extra data is attached before the signature call below, which receives it too.
        b.setExtra(extraData);

        b.put(NativeStringDecoder.decodeString(new byte[] { }, 148), ProcessMemoryCollector.getProcessName(context));
        // Runs after the process name is put, so it is the last step on the builder.
        ParamUtils.fillRequestSignature(b, extraData, type);

        return b;
    }

}
