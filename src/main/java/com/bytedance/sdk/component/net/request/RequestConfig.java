/*
 * Holds client settings made through ConfigBuilder: three timeouts with their units, interceptors,
 * trusted hosts, protocols and extras. When HttpClientFactory reports it is enabled, the builder
 * also keeps an HttpClient.Builder delegate and mirrors most settings into it. In that case
 * build() creates the config from the delegate; otherwise it creates it from the builder itself.
 * Each Interceptor2 is wrapped as an Interceptor3 so it can run in the delegate's chain.
 */
package com.bytedance.sdk.component.net.request;

import android.os.Bundle;

import com.bytedance.sdk.component.net.request.HttpClient;
import com.bytedance.sdk.component.httpcore.client.Interceptor3;
import com.bytedance.sdk.component.httpcore.client.Response3;
import com.bytedance.sdk.component.s.vf.vf.HttpClientFactory;
import com.bytedance.sdk.component.net.request.engine.adapter.ChainAdapter;
import com.bytedance.sdk.component.net.request.engine.adapter.ErrorListenerAdapter;
import com.bytedance.sdk.component.net.callback.NetworkErrorListener;
import com.bytedance.sdk.component.net.request.engine.adapter.ResponseHolder;
import com.bytedance.sdk.component.net.request.util.NetUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import strcrypt.runtime.decode.text.impl.StringDecoder;

public class RequestConfig extends BaseOptions implements Cloneable {

  /**
   * Ordered HTTP_2 then HTTP_1_1; only ConfigBuilder(String) presets it, and the no-arg builder
   * leaves protocols null until protocols() is called.
   */
  public static final List<Protocol> DEFAULT_PROTOCOLS =
          NetUtils.immutableList(new Protocol[] {Protocol.HTTP_2, Protocol.HTTP_1_1});
  public List<Interceptor2> interceptors;
  public long connectTimeout;
  public TimeUnit connectTimeUnit;
  public long readTimeout;
  public TimeUnit readTimeUnit;
  public long writeTimeout;
  public TimeUnit writeTimeUnit;
  public Set<String> trustedHosts;
  public List<Protocol> protocols;
  /**
   * Set only by the HttpClient.Builder constructor; the ConfigBuilder constructor leaves it null.
   */
  public HttpClient.Builder delegate;
  public Bundle extras;

  public ConfigBuilder toBuilder() {
    return new ConfigBuilder(this);
  }

  public static final class ConfigBuilder {
    public final List<Interceptor2> interceptors = new ArrayList<>();
    /**
     * Each timeout defaults to 10000 milliseconds, that is 10 seconds.
     */
    public long connectTimeout = 10000;
    public TimeUnit connectTimeUnit = TimeUnit.MILLISECONDS;
    public long readTimeout = 10000;
    public TimeUnit readTimeUnit = TimeUnit.MILLISECONDS;
    public long writeTimeout = 10000;
    public TimeUnit writeTimeUnit = TimeUnit.MILLISECONDS;
    public NetworkErrorListener client;
    public Set<String> trustedHosts;
    public List<Protocol> protocols;
    public Bundle extras;
    /**
     * Non-null only if the factory was enabled when the builder was made and, on the copy path,
     * the source config had a delegate.
     */
    private HttpClient.Builder delegate;

    public ConfigBuilder() {
      if (HttpClientFactory.getInstance().isEnabled()) {
        delegate = new HttpClient.Builder();
      }
    }

    public ConfigBuilder(RequestConfig config) {
      this.connectTimeout = config.connectTimeout;
      this.connectTimeUnit = config.connectTimeUnit;
      this.readTimeout = config.readTimeout;
      this.readTimeUnit = config.readTimeUnit;
      this.writeTimeout = config.writeTimeout;
      this.writeTimeUnit = config.writeTimeUnit;
      this.protocols = config.protocols;
      this.trustedHosts = config.trustedHosts;
      // The delegate is the source config's own object, not a copy, so the assignments below and
      // later setters also change it. The (int) casts keep only the low 32 bits, so timeouts must
      // fit in an int. Interceptors and the error listener are not carried over.
      if (HttpClientFactory.getInstance().isEnabled()) {
        this.delegate = config.delegate;
      }
      if (delegate != null) {
        delegate.connectTimeout = (int) config.connectTimeout;
        delegate.connectTimeUnit = config.connectTimeUnit;
        delegate.writeTimeout = (int) config.writeTimeout;
        delegate.writeTimeUnit = config.writeTimeUnit;
        delegate.readTimeout = (int) config.readTimeout;
        delegate.readTimeUnit = config.readTimeUnit;
        delegate.trustedHosts = config.trustedHosts;
        delegate.extras = config.extras;
      }
    }

    public ConfigBuilder(String tag) {
      protocols = DEFAULT_PROTOCOLS;
      if (HttpClientFactory.getInstance().isEnabled()) {
        delegate = new HttpClient.Builder();
      }
    }

    /** Sets the connect timeout. */
    public ConfigBuilder connectTimeout(long timeout, TimeUnit unit) {
      this.connectTimeout = timeout;
      this.connectTimeUnit = unit;
      // The delegate is updated only while the factory is enabled and a delegate exists; the
      // builder's own fields are set either way.
      if (HttpClientFactory.getInstance().isEnabled() && delegate != null) {
        delegate.setConnectTimeout(connectTimeout, connectTimeUnit);
      }
      return this;
    }

    /** Sets the read timeout. */
    public ConfigBuilder readTimeout(long timeout, TimeUnit unit) {
      this.readTimeout = timeout;
      this.readTimeUnit = unit;
      if (HttpClientFactory.getInstance().isEnabled() && delegate != null) {
        delegate.setReadTimeout(readTimeout, readTimeUnit);
      }
      return this;
    }

    /** Sets the write timeout. */
    public ConfigBuilder writeTimeout(long timeout, TimeUnit unit) {
      this.writeTimeout = timeout;
      this.writeTimeUnit = unit;
      if (HttpClientFactory.getInstance().isEnabled() && delegate != null) {
        delegate.setWriteTimeout(writeTimeout, writeTimeUnit);
      }
      return this;
    }

    public ConfigBuilder client(NetworkErrorListener client) {
      this.client = client;
      if (HttpClientFactory.getInstance().isEnabled() && delegate != null) {
        // The delegate gets the listener wrapped in ErrorListenerAdapter, while the unwrapped
        // listener stays in client.
        delegate.setErrorListener(new ErrorListenerAdapter(client));
      }
      return this;
    }

    public ConfigBuilder addInterceptor(final Interceptor2 interceptor) {
      interceptors.add(interceptor);
      if (HttpClientFactory.getInstance().isEnabled() && delegate != null) {
        delegate.addInterceptor(
                new Interceptor3() {
                  @Override
                  public Response3 intercept(final Interceptor3.Chain chain) throws IOException {
                    // The delegate's chain is wrapped in ChainAdapter for the Interceptor2, whose
                    // result must be a ResponseHolder or the cast throws ClassCastException; the
                    // held Response3 is returned.
                    return ((ResponseHolder) interceptor.intercept(new ChainAdapter(chain))).response;
                  }
                });
      }
      return this;
    }

    public ConfigBuilder trustedHosts(Set<String> trustedHosts) {
      this.trustedHosts = trustedHosts;
      // Unlike the timeout setters, this and extras() check only for a delegate, not whether the
      // factory is enabled.
      if (delegate != null) {
        delegate.setTrustedHosts(trustedHosts);
      }
      return this;
    }

    public ConfigBuilder protocols(List<Protocol> protocols) {
      // Works on a copy, so the caller's list is untouched, and a null list throws from the
      // ArrayList constructor. Example: [HTTP_2, SPDY_3, HTTP_1_1] passes the checks and is stored
      // as [HTTP_2, HTTP_1_1]. The result is not passed to the delegate.
      List<Protocol> protocolsCopy = new ArrayList<>(protocols);

      // Validate that the collection contains the elements we want...
      if (!protocolsCopy.contains(Protocol.HTTP_1_1)) {
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 227) + protocolsCopy);
      }
      if (protocolsCopy.contains(Protocol.HTTP_1_0)) {
        throw new IllegalArgumentException(NativeStringDecoder.decodeString(new byte[]{}, 198) + protocolsCopy);
      }
      if (protocolsCopy.contains(null)) {
        throw new IllegalArgumentException(NativeStringDecoder.decodeString(new byte[]{}, 1));
      }
      // SPDY_3 is dropped without error rather than rejected; remove deletes only its first
      // occurrence.
      protocolsCopy.remove(Protocol.SPDY_3);

      this.protocols = Collections.unmodifiableList(protocolsCopy);
      return this;
    }

    public ConfigBuilder extras(Bundle extras) {
      this.extras = extras;
      if (delegate != null) {
        delegate.extras = extras;
      }
      return this;
    }

    public RequestConfig build() {
      if (HttpClientFactory.getInstance().isEnabled()) {
        // The factory is checked again here, so its state at build time, not at construction,
        // decides which source the config comes from.
        return HttpClientFactory.fromDelegate(delegate);
      } else {
        return HttpClientFactory.fromBuilder(this);
      }
    }
  }

  public RequestConfig(ConfigBuilder builder) {
    this.connectTimeout = builder.connectTimeout;
    this.readTimeout = builder.readTimeout;
    this.writeTimeout = builder.writeTimeout;
    this.connectTimeUnit = builder.connectTimeUnit;
    this.readTimeUnit = builder.readTimeUnit;
    this.writeTimeUnit = builder.writeTimeUnit;
    // Shares the builder's interceptor list, so interceptors added to the builder afterwards also
    // appear here; extras and the delegate are not copied.
    this.interceptors = builder.interceptors;
    this.protocols = builder.protocols;
    this.trustedHosts = builder.trustedHosts;
  }

  public RequestConfig(HttpClient.Builder config) {
    // Timeouts come from the delegate's int fields, while interceptors, protocols and extras stay
    // null on this path.
    this.connectTimeout = config.connectTimeout;
    this.readTimeout = config.readTimeout;
    this.writeTimeout = config.writeTimeout;
    this.connectTimeUnit = config.connectTimeUnit;
    this.readTimeUnit = config.readTimeUnit;
    this.writeTimeUnit = config.writeTimeUnit;
    this.trustedHosts = config.trustedHosts;
    this.delegate = config;
  }

  public RequestConfig() {
    // Gives 10-second timeouts, an empty interceptor list and null protocols.
    this(new ConfigBuilder());
  }


  public RequestBody3 getBody() {
    return null;
  }

  public Call4 newCall(Request2 request) {
    return null;
  }

}
