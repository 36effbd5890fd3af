// Stand-in for Request2 of the ad SDK (package com.bytedance.sdk.component.image.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.image.core;

import android.graphics.Bitmap;
import com.bytedance.sdk.component.image.Cache2;
import com.bytedance.sdk.component.image.Listener;
import com.bytedance.sdk.component.image.Loader;
import com.bytedance.sdk.component.image.core.decode.Decoder;
import com.bytedance.sdk.component.request.callback.Callback2;
import com.bytedance.sdk.component.x.flow.BytesHandler;
import com.bytedance.sdk.component.x.flow.DiskCacheHandler;
import com.bytedance.sdk.component.x.flow.DispatchHandler;
import com.bytedance.sdk.component.x.flow.ErrorHandler;
import com.bytedance.sdk.component.x.flow.FallbackHandler;
import com.bytedance.sdk.component.x.flow.Handler2;
import com.bytedance.sdk.component.x.flow.MemoryBitmapHandler;
import com.bytedance.sdk.component.x.flow.NetworkHandler;
import com.bytedance.sdk.component.x.flow.QueueHandler;
import com.bytedance.sdk.component.x.flow.ResultHandler;
import java.util.HashMap;
import java.util.Map;

public class Request2 {
    private Object vUrl;
    private Handler2 vStep;
    private ErrorResult vResult;
    private Object vResponseHeaders;
    private int vContentLength;
    private boolean vCacheEnabled;
    public Request2() {
    }
    public Object getBody() {
        return null;
    }
    public Callback2 getCallback() {
        return null;
    }
    public RequestContext getContext() {
        return null;
    }
    public String getDiskKey() {
        return null;
    }
    public Map getHeaders() {
        return null;
    }
    public Listener getListener() {
        return null;
    }
    public int getLoadType() {
        return 0;
    }
    public String getMemoryKey() {
        return null;
    }
    public com.bytedance.sdk.component.image.RequestOptions getOptions() {
        return null;
    }
    public String getRequestKey() {
        return null;
    }
    public CharSequence getUrl() {
        return null;
    }
    public boolean isForceRefresh() {
        return false;
    }
    public void setCacheEnabled(boolean p0) {
        this.vCacheEnabled = p0;
    }
    public void setContentLength(int p0) {
        this.vContentLength = p0;
    }
    public void setResponseHeaders(Object p0) {
        this.vResponseHeaders = p0;
    }
    public void setResult(ErrorResult p0) {
        this.vResult = p0;
    }
    public void setStep(Object p0) {
        this.vStep = p0;
    }
    public void setStep(QueueHandler p0) {
        this.vStep = p0;
    }
    public void setStep(DispatchHandler p0) {
        this.vStep = p0;
    }
    public void setStep(MemoryBitmapHandler p0) {
        this.vStep = p0;
    }
    public void setStep(FallbackHandler p0) {
        this.vStep = p0;
    }
    public void setStep(NetworkHandler p0) {
        this.vStep = p0;
    }
    public void setStep(BytesHandler p0) {
        this.vStep = p0;
    }
    public void setStep(ErrorHandler p0) {
        this.vStep = p0;
    }
    public void setStep(DiskCacheHandler p0) {
        this.vStep = p0;
    }
    public void setStep(ResultHandler p0) {
        this.vStep = p0;
    }
    public void setStep(Handler2 p0) {
        this.vStep = p0;
    }
    public void setUrl(Object p0) {
        this.vUrl = p0;
    }
    public static class Builder {
        public Builder() {
        }
    }
    public static class Request2BitmapCache {
        public Request2BitmapCache() {
        }
        public static Bitmap get(String p0) {
            return null;
        }
    }
    public static class Request2Context {
        public Request2Context() {
        }
        public static Request2.Request2BitmapCache getBitmapCache(com.bytedance.sdk.component.x.flow.RequestOptions p0) {
            return null;
        }
        public static Request2.Request2BitmapCache getBitmapCache(com.bytedance.sdk.component.image.RequestOptions p0) {
            return null;
        }
        public static Decoder getDecoder(Request2 p0) {
            return null;
        }
        public static Request2.Request2DiskCache getDiskCache(com.bytedance.sdk.component.x.flow.RequestOptions p0) {
            return null;
        }
        public static Request2.Request2DiskCache getDiskCache(com.bytedance.sdk.component.image.RequestOptions p0) {
            return null;
        }
        public Loader getLoader() {
            return null;
        }
        public static Cache2 getMemoryCache(com.bytedance.sdk.component.image.RequestOptions p0) {
            return null;
        }
        public static Map getRequestQueue() {
            return null;
        }
    }
    public static class Request2DiskCache {
        public Request2DiskCache() {
        }
        public static HashMap get(String p0) {
            return null;
        }
    }
    public static class Request2Options {
        public Request2Options() {
        }
    }
    public static class Request2Url {
        public Request2Url() {
        }
        public Request2.Request2Url url() {
            return null;
        }
    }
}
