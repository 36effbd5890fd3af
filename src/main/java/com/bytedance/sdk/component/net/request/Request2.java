package com.bytedance.sdk.component.net.request;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import strcrypt.runtime.decode.text.impl.StringDecoder;

public abstract class Request2 {

  public RequestConfig config;

  public void setConfig(RequestConfig config) {
    this.config = config;
  }

  public RequestBuilder newBuilder() {
    return new RequestBuilder(this);
  }

  public RequestBody2 getBody() {
    return null;
  }

  public abstract Priority getPriority();

  public abstract String getMethod();

  public abstract Object getTag();

  public abstract Map<String, List<String>> getHeaders();

  public abstract HttpUrl getUrl();

  public static class RequestBuilder {
    public HttpUrl url;
    public String method;
    public Priority priority;
    public Map<String, List<String>> headers;
    public Headers2.HeadersBuilder headersBuilder;
    public Object tag;
    public RequestBody2 body;

    public RequestBuilder() {
      this.headers = new HashMap<>();
      this.headersBuilder = new Headers2.HeadersBuilder();
    }

    public RequestBuilder(Request2 request) {
      this.url = request.getUrl();
      this.method = request.getMethod();
      this.headers = request.getHeaders();
      this.tag = request.getTag();
      this.body = request.getBody();
      this.priority = request.getPriority();
    }

    public RequestBuilder addHeader(String key, String value) {
      if (!headers.containsKey(key)) {
        headers.put(key, new ArrayList<String>());
      }
      headers.get(key).add(value);
      return this;
    }

    public RequestBuilder setUrl(HttpUrl url) {
      this.url = url;
      return this;
    }

    public RequestBuilder setPriority(Priority priority) {
      this.priority = priority;
      return this;
    }

    public RequestBuilder tag(Object tag) {
      this.tag = tag;
      return this;
    }

    public RequestBuilder url(String url) {
      if (url == null) throw new NullPointerException(NativeStringDecoder.decodeString(new byte[]{}, 124));

      // Rewrite the scheme prefix before parsing.
      if (url.regionMatches(true, 0, StringDecoder.decode(new byte[]{}, 190), 0, 3)) {
        url = NativeStringDecoder.decodeString(new byte[]{}, 91) + url.substring(3);
      } else if (url.regionMatches(true, 0, NativeStringDecoder.decodeString(new byte[]{}, 206), 0, 4)) {
        url = NativeStringDecoder.decodeString(new byte[]{}, 114) + url.substring(4);
      }

      HttpUrl parsed = HttpUrl.parse(url);
      if (parsed == null) {
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 34) + url);
      }

      return setUrl(parsed);
    }

    public RequestBuilder header(String key, String value) {
      return addHeader(key, value);
    }

    public RequestBuilder headers(Headers2 headers) {
      if (headers != null) this.headers = headers.toMultimap();
      return this;
    }

    public RequestBuilder get() {
      return method(StringDecoder.decode(new byte[]{}, 126), (RequestBody2) null);
    }

    public RequestBuilder method(String method, RequestBody2 body) {
      this.method = method;
      this.body = body;
      return this;
    }

    public RequestBuilder post(RequestBody2 body) {
      return method(StringDecoder.decode(new byte[]{}, 170), body);
    }

    public Request2 build() {
      return new Request2() {
        @Override
        public Priority getPriority() {
          return priority;
        }

        @Override
        public String getMethod() {
          return method;
        }


        @Override
        public Map getHeaders() {
          return headers;
        }

        @Override
        public HttpUrl getUrl() {
          return url;
        }

        @Override
        public Object getTag() {
          return tag;
        }

        @Override
        public RequestBody2 getBody() {
          return body;
        }

        @Override
        public String toString() {
          return "";
        }
      };
    }
  }
    private Object vUrl;
    private Object vStep;
    private com.bytedance.sdk.component.image.core.ErrorResult vResult;
    private Object vResponseHeaders;
    private int vContentLength;
    private boolean vCacheEnabled;
    public com.bytedance.sdk.component.request.callback.Callback2 getCallback() {
        return null;
    }
    public com.bytedance.sdk.component.image.core.RequestContext getContext() {
        return null;
    }
    public String getDiskKey() {
        return null;
    }
    public com.bytedance.sdk.component.image.Listener getListener() {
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
    public void setResult(com.bytedance.sdk.component.image.core.ErrorResult p0) {
        this.vResult = p0;
    }
    public void setStep(Object p0) {
        if (p0 instanceof com.bytedance.sdk.component.x.flow.Step) {
            setStep((com.bytedance.sdk.component.x.flow.Step) p0);
        } else if (p0 instanceof com.bytedance.sdk.component.x.flow.Handler2) {
            setStep((com.bytedance.sdk.component.x.flow.Handler2) p0);
        }
    }
    public void setStep(com.bytedance.sdk.component.x.flow.Step p0) {
        this.vStep = p0;
        p0.process(this);
    }
    public void setStep(com.bytedance.sdk.component.x.flow.Handler2 p0) {
        this.vStep = p0;
        p0.process(this);
    }
    public void setUrl(Object p0) {
        this.vUrl = p0;
    }
    public static class Builder {
        public String url;
        public boolean compressed;
        public byte[] body;
        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }
        public Builder setCompressed(boolean compressed) {
            this.compressed = compressed;
            return this;
        }
        public Builder setBody(byte[] body) {
            this.body = body;
            return this;
        }
        public Request2 build() {
            return new RequestBuilder().tag(this).build();
        }
    }
    public static class Request2BitmapCache {
        public Request2BitmapCache() {
        }
    }
    public static class Request2Context {
        public Request2Context() {
        }
        public static com.bytedance.sdk.component.net.request.Request2.Request2BitmapCache getBitmapCache(com.bytedance.sdk.component.x.flow.RequestOptions p0) {
            return null;
        }
        public static com.bytedance.sdk.component.image.core.decode.Decoder getDecoder(com.bytedance.sdk.component.net.request.Request2 p0) {
            return null;
        }
        public static com.bytedance.sdk.component.net.request.Request2.Request2DiskCache getDiskCache(com.bytedance.sdk.component.x.flow.RequestOptions p0) {
            return null;
        }
        public static com.bytedance.sdk.component.image.Loader getLoader() {
            return null;
        }
        public static com.bytedance.sdk.component.image.Cache2 getMemoryCache(com.bytedance.sdk.component.image.RequestOptions p0) {
            return null;
        }
        public static java.util.Map getRequestQueue() {
            return null;
        }
    }
    public static class Request2DiskCache {
        public Request2DiskCache() {
        }
    }
    public static class Request2Options {
        public Request2Options() {
        }
    }
}
