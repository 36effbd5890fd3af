// Stand-in for DeviceInfo of the ad SDK (package com.kwad.sdk.components.device), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.components.device;

import android.content.Context;

/**
 * Holds device and app identity values in public fields that no member here sets; getDeviceCode
 * always returns null, and each nested class is empty apart from a no-argument constructor.
 */
public class DeviceInfo {
    public String advertisingId;
    public String appInstallId;
    public String appSignature;
    public String appUserToken;
    public String deviceBrand;
    public String deviceVendor;
    public boolean dynamicEnabled;
    public String extraData;
    public String extraFlagsText;
    public String hardwareAddress;
    public String hardwareId;
    public String languageTag;
    public String localeTag;
    public String networkName;
    public int osLevel;
    public int sdkApiVersionCode;
    public String sdkApiVersionName;
    public String sdkBuildTag;
    public String systemId;
    public DeviceInfo() {
    }
    public static Object getDeviceCode(Context p0) {
        return null;
    }
    public static class AdvertisingId {
        public AdvertisingId() {
        }
    }
    public static class AppInstallId {
        public AppInstallId() {
        }
    }
    public static class AppSignature {
        public AppSignature() {
        }
    }
    public static class AppUserToken {
        public AppUserToken() {
        }
    }
    public static class DeviceBrand {
        public DeviceBrand() {
        }
    }
    public static class DeviceVendor {
        public DeviceVendor() {
        }
    }
    public static class ExtraData {
        public ExtraData() {
        }
    }
    public static class ExtraFlagsText {
        public ExtraFlagsText() {
        }
    }
    public static class HardwareAddress {
        public HardwareAddress() {
        }
    }
    public static class HardwareId {
        public HardwareId() {
        }
    }
    public static class LanguageTag {
        public LanguageTag() {
        }
    }
    public static class LocaleTag {
        public LocaleTag() {
        }
    }
    public static class NetworkName {
        public NetworkName() {
        }
    }
    public static class SdkApiVersionName {
        public SdkApiVersionName() {
        }
    }
    public static class SdkBuildTag {
        public SdkBuildTag() {
        }
    }
    public static class SystemId {
        public SystemId() {
        }
    }
}
