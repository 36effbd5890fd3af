/*
 * Exposes device and app properties as getters, each tagged with a numeric ATSMethod id under a
 * single-instance "device_info" ATS registration, so callers can look values up by id. Most
 * getters forward to AppInfo, DeviceInfo, DeviceInfoCollector or AppEnvUtils, or read Build,
 * Locale and TimeZone directly. The class keeps no state of its own; most values come back as
 * strings, and a few as ints.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.ats.ATS;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;
import com.bytedance.sdk.openadsdk.core.info.AppInfo;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.tt.DeviceInfoCollector;
import com.bytedance.sdk.openadsdk.core.webview.WebViewInfo;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.text.DecimalFormat;
import java.util.Formatter;
import java.util.Locale;
import java.util.TimeZone;

import protect.runtime.strings.decode.decode.StringDecoder;

@ATS(value = "device_info", single = true)
public class DeviceInfoService {

    @ATSMethod(23)
    public String getUserAgent() {
        return AppInfo.getUserAgent();
    }

    @ATSMethod(22)
    public String getIp() {
        return AppInfo.getIp();
    }

    @ATSMethod(5)
    public String getDeveloperMode() {
        Context context = SdkContext.getContext();
        if (context == null) {
            return "";
        }
        return Settings.Global.getString(context.getContentResolver(), StringDecoder.decodeString(new byte[]{}, 223));
    }

    @ATSMethod(16)
    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    @ATSMethod(30)
    public String getKernelVersion() {
        return DeviceInfoCollector.getKernelVersion();
    }

    @ATSMethod(9)
    public String getDeviceModelName() {
        return AppInfo.getDeviceModelName();
    }

    @ATSMethod(27)
    public String getAppId() {
        return AppInfo.getAppId();
    }

    @ATSMethod(32)
    public String getScreenSize() {
        // Formats the screen metrics that ScreenHelper reads from the SDK context.
        return DeviceInfoCollector.formatScreenSize(ScreenHelper.getScreenMetrics(SdkContext.getContext()));
    }

    @ATSMethod(12)
    public String getOsVersion() {
        // The concatenation turns the value into a String, giving "null" if the release field is
        // null.
        return Build.VERSION.RELEASE + "";
    }

    @ATSMethod(15)
    public String getCpuCount() {
        // The CPU count from AppEnvUtils, returned as a decimal string.
        return String.valueOf(AppEnvUtils.getCpuCount());
    }

    @ATSMethod(28)
    public int getConnectionStatus() {
        return DeviceInfo.getConnectionStatus(SdkContext.getContext(), false);
    }

    @ATSMethod(25)
    public String getAppName() {
        return AppInfo.getAppName();
    }

    @ATSMethod(24)
    public String getSdkVersion() {
        return AppInfo.getSdkVersion();
    }

    @ATSMethod(18)
    public String getBuildId() {
        return AppInfo.getBuildId();
    }

    @ATSMethod(3)
    public int getScreenDensity() {
        return DisplayUtils.getScreenDensity(SdkContext.getContext());
    }

    @ATSMethod(31)
    public int getSdkType() {
        return DeviceInfoCollector.getSdkType();
    }

    @ATSMethod(13)
    public String getTimeZoneName() {
        try {
            // Uses the standard time (false) name in the short style (0) for the default locale.
            // Any throwable is logged and yields an empty string.
            return TimeZone.getDefault().getDisplayName(false, 0);
        } catch (Throwable e) {
            LogUtils.logThrowable(e);
            return "";
        }
    }

    @ATSMethod(14)
    public String getTotalMemory() {
        // AppEnvUtils reports kilobytes, which are scaled to bytes; for example, "2048" becomes
        // "2097152".
        return String.valueOf(Long.parseLong(AppEnvUtils.getTotalMemoryKb()) * 1024);
    }

    @ATSMethod(29)
    public String getDiskInfo() {
        return AppEnvUtils.getDiskInfo();
    }

    @ATSMethod(17)
    public String getUptime() {
        // Wall-clock time minus time since boot gives the boot moment in epoch seconds. For
        // example, now = 10,000,000 ms and elapsed = 4,000,000 ms give 6000.0.
        double currentTimeMillis = (System.currentTimeMillis() - SystemClock.elapsedRealtime()) / 1000.0d;
        String str = "";
        try {
            str = new Formatter().format(StringDecoder.decodeString(new byte[]{}, 132), Double.valueOf(currentTimeMillis)).toString();
        } catch (Exception unused) {
        }
        // If the Formatter pattern throws or yields an empty string, a DecimalFormat pattern is
        // tried; if that also throws, the empty string is returned.
        if (TextUtils.isEmpty(str)) {
            try {
                str = new DecimalFormat(NativeStringDecoder.decodeString(new byte[]{}, 78)).format(currentTimeMillis);
                return str;
            } catch (Exception unused2) {
                return str;
            }
        }
        return str;
    }

    @ATSMethod(4)
    public String getNetworkOperator() {
        return AppInfo.getNetworkOperator();
    }

    @ATSMethod(2)
    public String getApiLevel() {
        // The API level number as a decimal string.
        return Build.VERSION.SDK_INT + "";
    }

    @ATSMethod(21)
    public String getWebViewVersion() {
        return WebViewInfo.getVersion();
    }

    @ATSMethod(20)
    public String getRomInfo() {
        return DeviceInfo.getRomInfo();
    }

    @ATSMethod(8)
    public String getBuildNumber() {
        return DeviceInfo.getBuildNumber();
    }

    @ATSMethod(10)
    public String getRegion() {
        return AppInfo.getRegion();
    }

    @ATSMethod(1)
    public String getModel() {
        return AppInfo.getModel();
    }

    @ATSMethod(7)
    public String getLanguage() {
        // Only the language code of the default locale, without the country.
        return Locale.getDefault().getLanguage();
    }

    @ATSMethod(19)
    public String getDeviceBrand() {
        return AppInfo.getDeviceBrand();
    }

    @ATSMethod(26)
    public String getSerialNumber() {
        return AppInfo.getSerialNumber();
    }

    @ATSMethod(11)
    public int getVersionCode() {
        // Always 1, regardless of the host app.
        return 1;
    }
}
