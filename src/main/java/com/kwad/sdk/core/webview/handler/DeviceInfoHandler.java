/*
 * Answers a script call with a snapshot of SDK, host-app, device, network and screen details.
 * handle ignores its input and passes a newly built DeviceInfo to the callback's onSuccess, so
 * every call gathers the values again instead of reusing earlier ones. DeviceInfo.create takes
 * most values from the ContextService returned by ServiceProvider, from an optional
 * DeviceSignatureComponent, and from static system, device, network and display utilities. getKey
 * returns a fixed key computed by StringCipher.decode, and onDestroy has no state to release.
 */
package com.kwad.sdk.core.webview.handler;

import android.content.Context;

import androidx.annotation.NonNull;

import com.obfuscation.strings.cipher.StringCipher;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.utils.DisplayUtils;
import com.kwad.sdk.components.ComponentManager;
import com.kwad.sdk.components.DeviceSignatureComponent;
import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.core.webview.message.ResultCallback;
import com.kwad.sdk.core.webview.message.ScriptHandler;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ContextService;
import com.kwad.sdk.utils.AppUtils;
import com.kwad.sdk.utils.DeviceUtils;
import com.kwad.sdk.utils.NetworkUtils;
import com.kwad.sdk.utils.PrefsUtils;
import com.kwad.sdk.utils.SystemInfo;

import obfuscation.strings.runtime.decoder.impl.StringDecoder;

public final class DeviceInfoHandler implements ScriptHandler {

    @Override
    public final void handle(final String scriptName, @NonNull final ResultCallback callback) {
        // The scriptName argument is never read, so the result does not depend on what the page
        // sent.
        callback.onSuccess(DeviceInfo.create());
    }

    @Override
    @NonNull
    public final String getKey() {
        // The key is computed on every call rather than kept in a field, so each getKey call
        // decodes it again.
        return StringCipher.decode(new byte[]{}, 29);
    }

    @Override
    public final void onDestroy() { }

    @KsJson
    public static final class DeviceInfo extends JsonParseable {
        public String sdkBuildTag;
        public String sdkApiVersionName;
        public int sdkApiVersionCode;
        public String appInstallId;
        public String appUserToken;
        public String appSignature;
        public String networkName;
        public String deviceVendor;
        public String deviceBrand;
        public int osLevel;
        public String languageTag;
        public String localeTag;
        public String extraFlagsText;
        public boolean dynamicEnabled;
        public String hardwareId;
        public String advertisingId;
        public String systemId;
        public String hardwareAddress;
        public String extraData;

        public String sdkVersionName;
        public int sdkVersionCode;
        public String appVersion;
        public String appPackage;
        public String userAgent;
        public String apiVersion;
        public int apiVersionCode;
        public int sdkType;
        public String appName;
        public String appId;
        public String extraInfo;
        public String deviceId;
        public String oaid;
        public String androidId;
        public String wifiName;
        public String uuid;
        /**
         * Stays null when ComponentManager supplies no DeviceSignatureComponent.
         */
        public String deviceSignature;
        public String networkType;
        public String manufacturer;
        public String model;
        public String brand;
        public int osType;
        public String osVersion;
        public int osApiLevel;
        public String language;
        public String locale;
        public boolean adTrackingLimited;
        public int screenWidth;
        public int screenHeight;
        public String serialNumber;
        public int statusBarHeight;
        public int titleBarHeight;

        /**
         * Returns a new instance on each call. The Context fetched once from ContextService is
         * reused by the app-version, network, screen, wifi, Android ID, serial number and
         * bar-height lookups.
         */
        public static DeviceInfo create() {
            final DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.sdkVersionName = StringDecoder.decode(new byte[]{}, 172);
            // This is a constant written into every snapshot. It is not read from the host app or
            // the device.
            deviceInfo.sdkVersionCode = 3037605;
            deviceInfo.appPackage = StringDecoder.decode(new byte[]{}, 241);
            deviceInfo.userAgent = StringDecoder.decode(new byte[]{}, 148);
            deviceInfo.apiVersion =  ServiceProvider.get(ContextService.class).getApiVersion();
            deviceInfo.apiVersionCode =  ServiceProvider.get(ContextService.class).getApiVersionCode();
            // sdkType here and osType below are both constant 1 and are not looked up.
            deviceInfo.sdkType = 1;

            final Context context = ServiceProvider.get(ContextService.class).getContext();
            deviceInfo.appVersion = AppUtils.getVersionName(context);
            deviceInfo.appName = ServiceProvider.get(ContextService.class).getAppName();
            deviceInfo.appId = ServiceProvider.get(ContextService.class).getAppId();
            // Always set to the empty string, never left null.
            deviceInfo.extraInfo = "";
            deviceInfo.uuid = PrefsUtils.getUuid();

            final DeviceSignatureComponent signatureComponent = ComponentManager.get(DeviceSignatureComponent.class);
            // If ComponentManager returns no component, the signature is skipped and the rest of
            // the snapshot is still built.
            if (signatureComponent != null) {
                deviceInfo.deviceSignature = signatureComponent.getDeviceSignature();
            }

            // The numeric type from NetworkUtils is stored as its decimal text, so 4 becomes "4".
            deviceInfo.networkType = String.valueOf(NetworkUtils.getNetworkType(context));

            deviceInfo.manufacturer = SystemInfo.getManufacturer();
            deviceInfo.model = SystemInfo.getModel();
            deviceInfo.brand = SystemInfo.getBrand();
            deviceInfo.osType = 1;
            deviceInfo.osVersion = SystemInfo.getOsVersion();
            deviceInfo.osApiLevel = SystemInfo.getOsApiLevel();
            deviceInfo.language = SystemInfo.getLanguage();
            deviceInfo.locale = SystemInfo.getLocale();

            // Copied as-is from ContextService. create does not branch on this value.
            deviceInfo.adTrackingLimited = ServiceProvider.get(ContextService.class).isAdTrackingLimited();
            deviceInfo.deviceId = DeviceUtils.getDeviceId();

            deviceInfo.screenWidth = SystemInfo.getScreenWidth(context);
            deviceInfo.screenHeight = SystemInfo.getScreenHeight(context);

            deviceInfo.wifiName = DeviceUtils.getWifiName(context);
            deviceInfo.oaid = DeviceUtils.getOaid();
            deviceInfo.androidId = DeviceUtils.getAndroidId(context);
            deviceInfo.serialNumber = DeviceUtils.getSerialNumber(context);
            deviceInfo.statusBarHeight = DisplayUtils.getStatusBarHeight(context);
            // Title bar height is not measured: it is whatever dpToPx yields for a constant 50dp.
            // The status bar height above is read from the device.
            deviceInfo.titleBarHeight = DisplayUtils.dpToPx(context, 50.0F);

            return deviceInfo;
        }

    }
}
