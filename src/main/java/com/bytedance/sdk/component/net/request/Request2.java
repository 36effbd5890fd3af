/*
 * Describes an HTTP request through abstract getters for URL, method, headers, tag, priority and
 * body. RequestBuilder creates concrete requests: it starts empty or copies an existing request's
 * values, then collects settings through chained setters. Its build() returns an anonymous
 * subclass whose getters read the builder's fields on every call. Builder separately holds a URL,
 * a compression flag and body bytes, and attaches itself to a new request as that request's tag.
 */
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
    // Returns null unless a subclass overrides it; requests made by RequestBuilder return the
    // builder's body.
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
      // Keeps the map returned by getHeaders, not a copy, so addHeader on this builder writes into
      // the source request's map; headersBuilder stays null on this path.
      this.headers = request.getHeaders();
      this.tag = request.getTag();
      this.body = request.getBody();
      this.priority = request.getPriority();
    }

    public RequestBuilder addHeader(String key, String value) {
      // Keys match exactly in the HashMap made by the no-arg constructor; repeated calls for one
      // key append values in call order.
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
        // A case-insensitive match on the first three characters replaces them with a fixed
        // prefix; otherwise a four-character match is tried and replaced the same way.
        url = NativeStringDecoder.decodeString(new byte[]{}, 91) + url.substring(3);
      } else if (url.regionMatches(true, 0, NativeStringDecoder.decodeString(new byte[]{}, 206), 0, 4)) {
        url = NativeStringDecoder.decodeString(new byte[]{}, 114) + url.substring(4);
      }

      HttpUrl parsed = HttpUrl.parse(url);
      // Text that HttpUrl.parse rejects becomes an IllegalArgumentException whose message includes
      // the rewritten URL.
      if (parsed == null) {
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 34) + url);
      }

      return setUrl(parsed);
    }

    public RequestBuilder header(String key, String value) {
      return addHeader(key, value);
    }

    public RequestBuilder headers(Headers2 headers) {
      // Replaces the whole map with the multimap, whose keys are lowercased and compared ignoring
      // case; a null argument keeps the current headers.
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
      // The anonymous request reads the builder's fields rather than copies, so changing this
      // builder after build() changes what the built request returns.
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
            // The returned request carries only this Builder as its tag, and url, compressed and
            // body are reached through getTag. Its method, URL and priority stay null, and its
            // headers are an empty map.
            return new RequestBuilder().tag(this).build();
        }
    }
    public static class Request2Context {
        public Request2Context() {
        }
    }
}
