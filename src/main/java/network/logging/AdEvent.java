/*
 * OkHttp interceptor that merges configured headers into each request and, when enabled, logs the
 * request and response through ActivityLauncher helpers. Its configuration lives in the nested
 * Builder, which the interceptor keeps by reference: header and level changes made on the builder
 * later still apply, while the enabled flag is copied once at construction. Bodies are logged only
 * for content subtypes that contain one of a fixed set of strings. A logged response body is read,
 * passed through ActivityLauncher.attachBaseContext and replaced with a new body holding the
 * returned text.
 */
package network.logging;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.StringDecoder.StringDecryptor.StringCrypt.core.StringDecoder;

public class AdEvent implements Interceptor {

  private Builder config;

  private boolean enabled;

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Request originalRequest = chain.request();

    // 添加header
    if (config.getHeaders().size() > 0) {
      // Rebuilds the headers with the configured ones first, then adds back each original name.
      // Headers.get returns the last value for a name, so a name sent several times keeps only its
      // last value, and a name present in both places ends up with both values.
      Headers headers = originalRequest.headers();
      Iterator<String> iterable = headers.names().iterator();

      okhttp3.Request.Builder builder = originalRequest.newBuilder();
      builder.headers(config.getHeaders());
      while (iterable.hasNext()) {
        String key = iterable.next();
        builder.addHeader(key, headers.get(key));
      }
      originalRequest = builder.build();
    }

    // The header merge above runs even when logging is off.
    if (!enabled || config.getLevel()== LogLevel.NONE) {
      return chain.proceed(originalRequest);
    }

    MediaType contentType = null;
    if (originalRequest.body() != null) {
      contentType = originalRequest.body().contentType();
    }
    // A request with no body has no content type, so it takes the without-body logging path.
    String subtype = contentType != null ? contentType.subtype() : null;
    if (subtype != null
            && (subtype.contains(StringDecoder.decode(new byte[]{}, 246))
            || subtype.contains(NativeStringDecoder.decodeString(new byte[]{}, 202))
            || subtype.contains(NativeStringDecoder.decodeString(new byte[]{}, 9))
            || subtype.contains(StringDecoder.decode(new byte[]{}, 141)))) {
      ActivityLauncher.logRequestWithBody(config, originalRequest);
    } else {
      ActivityLauncher.logRequestWithoutBody(config, originalRequest);
    }

    // 记录耗时
    long startNs = System.nanoTime();
    // 执行
    Response response = chain.proceed(originalRequest);
    // Stays empty unless the request carries a tag; the tag is cast to Request to read its URL
    // path segments.
    List<String> segments = new ArrayList<>();
    if (originalRequest.tag() != null) {
      segments = ((Request) originalRequest.tag()).url().encodedPathSegments();
    }
    // Measured from just before chain.proceed to after it returns, before any response body is
    // read.
    long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
    String headers = response.headers().toString();
    int code = response.code();
    boolean isSuccessful = response.isSuccessful();
    ResponseBody responseBody = response.body();
    MediaType contentType2 = responseBody.contentType();
    String subtype2 = contentType2 != null ? contentType2.subtype() : null;
    boolean shouldLogBody = subtype2 != null
            && (
            subtype2.contains(NativeStringDecoder.decodeString(new byte[]{}, 226))
                    || subtype2.contains(NativeStringDecoder.decodeString(new byte[]{}, 243))
                    || subtype2.contains(StringDecoder.decode(new byte[]{}, 147))
                    || subtype2.contains(NativeStringDecoder.decodeString(new byte[]{}, 125)));
    if (shouldLogBody) {
      ResponseBody newBody = null;
      try {
        // string() consumes the one-shot body, so the response returned below must carry a new
        // body built from the possibly altered text.
        String orig = responseBody.string();
        String content = ActivityLauncher.attachBaseContext(orig);
        ActivityLauncher.logResponseWithBody(config, tookMs, isSuccessful, code, headers, content, segments);
        newBody = ResponseBody.create(contentType2, content);
      } catch (Exception e) {
        e.printStackTrace();
      }
      return response.newBuilder().body(newBody).build();
    } else {
      ActivityLauncher.logResponseWithoutBody(config, tookMs, isSuccessful, code, headers, segments);
      return response;
    }
  }

  private AdEvent(Builder b) {
    this.config = b;
    this.enabled = Builder.isEnabled(b);
  }

  public static class Builder {

    /**
     * Static, so setDefaultTag on any builder changes the fallback tag for every builder and
     * interceptor.
     */
    private static String defaultTag = StringDecoder.decode(new byte[]{}, 137);

    private int type = 4;

    private LogLevel level = LogLevel.extras;

    private Headers.Builder headers = new okhttp3.Headers.Builder();

    private boolean enabled;

    private String requestTag;

    private String responseTag;

    private LogSink logger;

    public static boolean isEnabled(Builder b) {
      return b.enabled;
    }

    public int getType() {
      return type;
    }

    /**
     * Returns requestTag or responseTag depending on the flag, falling back to the shared
     * defaultTag when the chosen tag is null or empty.
     */
    public String resolveTag(boolean request) {
      if (request) {
        return TextUtils.isEmpty(requestTag) ? defaultTag : requestTag;
      }
      return TextUtils.isEmpty(responseTag) ? defaultTag : responseTag;
    }

    public Builder setLevel(LogLevel b) {
      this.level = b;
      return this;
    }

    public Builder setType(int t) {
      type = t;
      return this;
    }

    /**
     * Uses set, so a later call with the same name replaces the earlier value rather than adding a
     * second one.
     */
    public Builder addHeader(String k, String v) {
      headers.set(k, v);
      return this;
    }

    public Builder setRequestTag(String t) {
      this.requestTag = t;
      return this;
    }

    public Builder setResponseTag(String t) {
      this.responseTag = t;
      return this;
    }

    /**
     * Builds a fresh Headers snapshot on every call, so intercept also sees headers added after
     * the interceptor was built.
     */
    public Headers getHeaders() {
      return headers.build();
    }

    public LogLevel getLevel() {
      return level;
    }

    public Builder setLogger(LogSink logger) {
      this.logger = logger;
      return this;
    }

    public Builder setDefaultTag(String tag) {
      Builder.defaultTag = tag;
      return this;
    }

    public LogSink getLogger() {
      return logger;
    }

    /**
     * Read only in the AdEvent constructor, so changing it after build() does not affect an
     * existing interceptor.
     */
    public Builder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public AdEvent build() {
      return new AdEvent(this);
    }
  }
}
