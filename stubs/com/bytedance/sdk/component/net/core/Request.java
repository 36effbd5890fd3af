// Stand-in for Request of the ad SDK (package com.bytedance.sdk.component.net.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.core;

import android.content.Context;
import com.bytedance.report.core.CollectorType;
import com.bytedance.sdk.component.http.client.MultipartBody;
import com.bytedance.sdk.component.net.request.NetRequestBody;
import com.bytedance.sdk.component.net.request.Priority;
import com.bytedance.sdk.component.panglearmor.ArmorConfig;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.device2.ParamBuilder;
import com.bytedance.sdk.openadsdk.core.nativeexpress.cache.CacheItem;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;

public class Request {
    public com.bytedance.sdk.component.net.request.RequestConfig config;
    public Request() {
    }
    public RequestBody getBody() {
        return null;
    }
    public Request.RequestHeaders getHeaders() {
        return null;
    }
    public String getMethod() {
        return null;
    }
    public Request.RequestUrl getUrl() {
        return null;
    }
    public static Request setParam(int p0, Map p1) {
        return null;
    }
    public static Request setParam(int p0, ParamBuilder p1) {
        return null;
    }
    public static class Builder {
        private long vVideoPosition;
        private String vUserId;
        private long vTotalDuration;
        private boolean vSupportRenderControl;
        private boolean vSupportDeepLink;
        private JSONArray vStatusArray;
        private boolean vStartFlag;
        private int vSoundEnabled;
        private String vSlotName;
        private long vSeekPosition;
        private String vRewardName;
        private int vRewardAmount;
        private String vRequestId;
        private int vReportType;
        private long vPosition;
        private int vPlayerType;
        private long vPlayedDuration;
        private long vPlayDuration;
        private int vNetworkType;
        private boolean vNativeAd;
        private int vMode;
        private String vMediaId;
        private boolean vIsStart;
        private int vImgAcceptedWidth;
        private int vImgAcceptedHeight;
        private boolean vFirstPlay;
        private Map vExtras;
        private String vExtraParams;
        private String vExtraInfo;
        private float vExpressWidth;
        private float vExpressHeight;
        private int vErrorExtra;
        private int vErrorCode;
        private Object vEndState;
        private long vEndPosition;
        private long vDuration;
        private String vDeveloperName;
        private String vCustomData;
        private String vCodeId;
        private Object vCallback;
        private int vBufferPercent;
        private int vBufferCount;
        private int[] vAllowedSizes;
        private String vAdType;
        private int vAdStyle;
        private int vAdCount;
        public Builder() {
        }
        public Builder(Context p0, Object p1, String p2) {
        }
        public Builder(AdSlot2 p0) {
        }
        public Builder(Context p0, SdkContext.SdkContextGet p1, String p2) {
        }
        public void add(String p0, String p1) {
        }
        public void add(CacheItem.CacheItemKey p0, String p1) {
        }
        public void add(CollectorType.CollectorTypeName p0, String p1) {
        }
        public void add(CharSequence p0, String p1) {
        }
        public void addHeader(String p0, String p1) {
        }
        public void addQueryParameter(String p0, String p1) {
        }
        public static Priority build() {
            return null;
        }
        public void cacheControl(Object p0) {
        }
        public static Request.RequestDownX downX(Object p0) {
            return null;
        }
        public void encodedPath(Object p0) {
        }
        public void host(String p0) {
        }
        public void method(Object p0, MultipartBody p1) {
        }
        public void method(Object p0, RequestBody p1) {
        }
        public static Request.RequestNoCache noCache() {
            return null;
        }
        public Request.RequestPost post(NetRequestBody p0) {
            return null;
        }
        public void scheme(String p0) {
        }
        public Request.Builder setAdCount(int p0) {
            this.vAdCount = p0;
            return this;
        }
        public void setAdStyle(int p0) {
            this.vAdStyle = p0;
        }
        public void setAdType(int p0) {
        }
        public void setAdType(String p0) {
            this.vAdType = p0;
        }
        public void setAllowedSizes(int[] p0) {
            this.vAllowedSizes = p0;
        }
        public void setBufferCount(int p0) {
            this.vBufferCount = p0;
        }
        public void setBufferPercent(int p0) {
            this.vBufferPercent = p0;
        }
        public void setCallback(Object p0) {
            this.vCallback = p0;
        }
        public Request.Builder setCodeId(String p0) {
            this.vCodeId = p0;
            return this;
        }
        public void setCustomData(String p0) {
            this.vCustomData = p0;
        }
        public void setDeveloperName(String p0) {
            this.vDeveloperName = p0;
        }
        public void setDuration(long p0) {
            this.vDuration = p0;
        }
        public ArmorConfig.Builder setEnabled(boolean p0) {
            return null;
        }
        public void setEndPosition(long p0) {
            this.vEndPosition = p0;
        }
        public void setEndState(Object p0) {
            this.vEndState = p0;
        }
        public void setErrorCode(int p0) {
            this.vErrorCode = p0;
        }
        public void setErrorExtra(int p0) {
            this.vErrorExtra = p0;
        }
        public void setExpressHeight(float p0) {
            this.vExpressHeight = p0;
        }
        public void setExpressWidth(float p0) {
            this.vExpressWidth = p0;
        }
        public void setExtraInfo(String p0) {
            this.vExtraInfo = p0;
        }
        public void setExtraParams(String p0) {
            this.vExtraParams = p0;
        }
        public void setExtras(Map p0) {
            this.vExtras = p0;
        }
        public void setFirstPlay(boolean p0) {
            this.vFirstPlay = p0;
        }
        public void setImgAcceptedHeight(int p0) {
            this.vImgAcceptedHeight = p0;
        }
        public void setImgAcceptedWidth(int p0) {
            this.vImgAcceptedWidth = p0;
        }
        public void setIsStart(boolean p0) {
            this.vIsStart = p0;
        }
        public void setMediaId(String p0) {
            this.vMediaId = p0;
        }
        public void setMode(int p0) {
            this.vMode = p0;
        }
        public void setNativeAd(boolean p0) {
            this.vNativeAd = p0;
        }
        public void setNetworkType(int p0) {
            this.vNetworkType = p0;
        }
        public void setPlayDuration(long p0) {
            this.vPlayDuration = p0;
        }
        public void setPlayedDuration(long p0) {
            this.vPlayedDuration = p0;
        }
        public void setPlayerType(int p0) {
            this.vPlayerType = p0;
        }
        public void setPosition(long p0) {
            this.vPosition = p0;
        }
        public static Request.Builder setPriority2(int p0) {
            return null;
        }
        public void setReportType(int p0) {
            this.vReportType = p0;
        }
        public void setRequestId(String p0) {
            this.vRequestId = p0;
        }
        public void setRewardAmount(int p0) {
            this.vRewardAmount = p0;
        }
        public void setRewardName(String p0) {
            this.vRewardName = p0;
        }
        public void setSeekPosition(long p0) {
            this.vSeekPosition = p0;
        }
        public void setSlotName(String p0) {
            this.vSlotName = p0;
        }
        public static Request.Builder setSlotType(int p0) {
            return null;
        }
        public void setSoundEnabled(int p0) {
            this.vSoundEnabled = p0;
        }
        public void setStartFlag(boolean p0) {
            this.vStartFlag = p0;
        }
        public void setStatusArray(JSONArray p0) {
            this.vStatusArray = p0;
        }
        public void setSupportDeepLink(boolean p0) {
            this.vSupportDeepLink = p0;
        }
        public void setSupportRenderControl(boolean p0) {
            this.vSupportRenderControl = p0;
        }
        public void setTotalDuration(long p0) {
            this.vTotalDuration = p0;
        }
        public static Request.Builder setType(Object p0) {
            return null;
        }
        public static Request.Builder setUrl(String p0) {
            return null;
        }
        public void setUserId(String p0) {
            this.vUserId = p0;
        }
        public void setVideoPosition(long p0) {
            this.vVideoPosition = p0;
        }
        public void tag(Object p0) {
        }
        public void url(CharSequence p0) {
        }
        public void url(Object[] p0) {
        }
        public void url(Object p0) {
        }
    }
    public static class RequestConfig {
        public RequestConfig() {
        }
    }
    public static class RequestDownX {
        public RequestDownX() {
        }
    }
    public static class RequestHeaders {
        public RequestHeaders() {
        }
        public static boolean containsKey(String p0) {
            return false;
        }
        public static Set entrySet() {
            return null;
        }
        public static int size() {
            return 0;
        }
    }
    public static class RequestNoCache {
        public RequestNoCache() {
        }
    }
    public static class RequestPost {
        public RequestPost() {
        }
    }
    public static class RequestUrl {
        public RequestUrl() {
        }
        public static Request.RequestUrl url() {
            return null;
        }
    }
}
