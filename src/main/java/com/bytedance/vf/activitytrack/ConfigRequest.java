/*
 * Builds the CONFIG report. It starts from whatever the base collector's collect returns, then
 * adds a constant flag, a fixed string value and platform info. It also attaches extra data
 * holding app and SDK info and the foreground state. The request signature is filled in last.
 */
package com.bytedance.vf.activitytrack;

import android.content.Context;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.processmemory.ParamUtils;
import com.bytedance.report.core.CollectorType;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.ExtraData;
import com.bytedance.report.core.data.ReportBuilder;

import stringcodec.runtime.text.decode.core.StringDecoder;

public class ConfigRequest extends BaseCollector {
    public ConfigRequest(Context context, ActivityTracker activityTracker, BatteryMonitor batteryMonitor) {
        super(CollectorType.CONFIG, context, activityTracker, batteryMonitor);
    }

    @Override
    public ReportBuilder collect(ReportBuilder builder) {
        // The base collect result is extended here, not the raw builder.
        ReportBuilder b = super.collect(builder);
        b.put(
            NativeStringDecoder.decodeString(new byte[] { }, 46),
            1
        );
        b.put(
            StringDecoder.decodeString(new byte[] { }, 145),
            NativeStringDecoder.decodeString(new byte[] { }, 118)
        );

        addPlatformInfo(b);

        ExtraData extraData = ExtraData.create(context);
        extraData.setAppInfo(SdkContext.getInstance().getInfo());
        extraData.setSdkInfo(SdkContext.getSdkInfo().getInfo());
        // The foreground flag comes from the inherited config field.
        extraData.setConfig(config.isForeground());
        b.setExtra(extraData);

        // Called only after every field and the extra data are set on the builder.
        ParamUtils.fillRequestSignature(b, extraData, type);

        return b;
    }
}
