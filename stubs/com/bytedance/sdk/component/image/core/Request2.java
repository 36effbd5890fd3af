// Stand-in for Request2 of the ad SDK (package com.bytedance.sdk.component.image.core), which no registry serves: an image
// request that holds what it is given and what its x/flow steps set, and runs each step it is handed.
package com.bytedance.sdk.component.image.core;

import com.bytedance.sdk.component.image.Listener;
import com.bytedance.sdk.component.image.RequestOptions;
import com.bytedance.sdk.component.request.callback.Callback2;
import com.bytedance.sdk.component.x.flow.Handler2;
import com.bytedance.sdk.component.x.flow.Step;
import java.util.Map;

public class Request2 {
    private final RequestContext context;
    private final RequestOptions options;
    private final Callback2 callback;
    private final Listener listener;
    private final int loadType;
    private final boolean forceRefresh;
    private final String key;
    private Object url;
    private Map headers;
    private Object body;
    private Object step;
    private ErrorResult result;
    private Object responseHeaders;
    private int contentLength;
    private boolean cacheEnabled = true;

    public Request2(RequestContext context, RequestOptions options, Object url, int loadType, boolean forceRefresh, Callback2 callback, Listener listener) {
        this.context = context;
        this.options = options;
        this.url = url;
        this.key = String.valueOf(url);
        this.loadType = loadType;
        this.forceRefresh = forceRefresh;
        this.callback = callback;
        this.listener = listener;
    }

    public RequestContext getContext() {
        return context;
    }

    public RequestOptions getOptions() {
        return options;
    }

    public Callback2 getCallback() {
        return callback;
    }

    public Listener getListener() {
        return listener;
    }

    public int getLoadType() {
        return loadType;
    }

    public boolean isForceRefresh() {
        return forceRefresh;
    }

    public String getRequestKey() {
        return key;
    }

    public String getMemoryKey() {
        return key;
    }

    public String getDiskKey() {
        return key;
    }

    public Object getUrl() {
        return url;
    }

    public void setUrl(Object url) {
        this.url = url;
    }

    public Map getHeaders() {
        return headers;
    }

    public Object getBody() {
        return body;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public void setContentLength(int contentLength) {
        this.contentLength = contentLength;
    }

    public void setResponseHeaders(Object responseHeaders) {
        this.responseHeaders = responseHeaders;
    }

    public void setResult(ErrorResult result) {
        this.result = result;
    }

    public void setStep(Step step) {
        this.step = step;
        step.process(this);
    }

    public void setStep(Handler2 step) {
        this.step = step;
        step.process(this);
    }

    public void setStep(Object step) {
        if (step instanceof Step) {
            setStep((Step) step);
        } else if (step instanceof Handler2) {
            setStep((Handler2) step);
        }
    }
}
