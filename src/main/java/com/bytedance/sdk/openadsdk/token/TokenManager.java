/*
 * Wraps a single session with the security SDK through SdkBridge. getInstance and init create the
 * one TokenManager; its constructor picks a numeric setting from the CollectionPolicy, then init
 * configures and starts SdkBridge and registers an observer that stores incoming tokens. A static
 * token is shared by the whole process and falls back to the client id stored in AppPrefs.
 * sendEvent, setUserId and fetchData do nothing if init failed, and otherwise fetch the session
 * client lazily before using it. When the SDK requires a config, init(TypeInfo) must run before
 * getInstance(false) can return an instance.
 */
package com.bytedance.sdk.openadsdk.token;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkVersion;
import com.bytedance.sdk.openadsdk.core.config3.AppPrefs;
import com.bytedance.sdk.openadsdk.core.device2.AppIdentity;
import com.bytedance.sdk.openadsdk.crash.TypeInfo;
import com.bytedance.sdk.openadsdk.settings.model.policy.CollectionPolicy;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.volcengine.mobsecBiz.metasec.listener.PglITokenObserver;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.sdk.core.bridge.RequestCallback;
import app.sdk.core.bridge.RequestConfig;
import app.sdk.core.bridge.SdkBridge;
import shield.strings.cipher.core.impl.StringDecoder;

public class TokenManager {
    private final String deviceId;
    private final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Filled by ensureClient; if getSession gives null it stays null and is requested again on the
     * next call.
     */
    private RequestCallback client;

    /**
     * The last user id passed to the client, used to skip repeats; it is still null when init
     * passes it to setKey.
     */
    private volatile String lastToken;
    /**
     * Stays 99999 when there is no policy or the policy allows everything checked below.
     */
    private volatile int timeout = 99999;

    private static volatile TokenManager instance;
    private static volatile String token = "";
    private static volatile TypeInfo config;
    private volatile boolean enabled;

    /**
     * The policy is evaluated before init runs, because init reads timeout.
     */
    private TokenManager(String status) {
        String deviceId = AdSdkManager.getInstance().getDeviceId();
        CollectionPolicy p = AdSdkManager.getInstance().getCollectionPolicy();
        // The value handed to the security SDK shrinks when the policy withholds permissions
        if (p != null) {
            // For example, allowing basic info but withholding device info gives 290, while
            // allowing all three but withholding full collection gives 810.
            if (!p.allowsBasicInfo() || !p.allowsDeviceInfo() || !p.allowsAppInfo()) {
                this.timeout = 290;
            } else if (!p.allowsFullCollection()) {
                this.timeout = 810;
            }

            // From version code 4600 onward, withholding extended collection forces 290, whether
            // the checks above chose 810 or kept 99999.
            if (SdkVersion.versionCode >= 4600 && !p.allowsExtendedCollection()) {
                this.timeout = 290;
            }
        }
        this.lastToken = null;
        this.deviceId = deviceId;
        // enabled records whether init succeeded, and every instance method checks it first.
        this.enabled = this.init(status);
    }

    private boolean init(String status) {
        // Any Throwable during setup is logged and makes init return false, which leaves the
        // instance disabled.
        try {
            Context ctx = SdkContext.getContext();
            RequestConfig.Builder config = new RequestConfig.Builder(NativeStringDecoder.decodeString(new byte[]{}, 6), this.deviceId, StringDecoder.decode(new byte[]{}, 210), this.timeout);
            config.setTokenObserver(new PglITokenObserver() {
                @Override
                public void onTokenLoaded(String token) {
                    // The token is stored in the static field, and a non-empty token is also saved
                    // to AppPrefs so getToken can recover it later.
                    TokenManager.setToken(token);
                    if (!TextUtils.isEmpty(token)) { AppPrefs.getInstance().setClientId(token); }
                }
            });
            // The status is set only when identifiers are allowed and not restricted; when they
            // are not allowed an extra parameter is added instead, and when they are restricted
            // neither happens.
            if (!AdSdkManager.getInstance().allowsIdentifier()) {
                config.addParam(NativeStringDecoder.decodeString(new byte[]{}, 55), StringDecoder.decode(new byte[]{}, 132));
            } else if (!AdSdkManager.getInstance().isIdentifierRestricted()) {
                config.setStatus(status);
            }
            if (!AdSdkManager.getInstance().allowsDeviceParams()) { config.addParam(NativeStringDecoder.decodeString(new byte[]{}, 62), StringDecoder.decode(new byte[]{}, 229)); }
            if (!AdSdkManager.getInstance().allowsExtraParams()) { config.addParam(NativeStringDecoder.decodeString(new byte[]{}, 203), NativeStringDecoder.decodeString(new byte[]{}, 151)); }
            config.setKey(this.lastToken);
            config.setLevel(1);
            // initialize must come before release and getSession, since both work on the bridge
            // initialized here.
            SdkBridge.initialize(ctx, config.build());
            SdkBridge.release(NativeStringDecoder.decodeString(new byte[]{}, 81));
            this.ensureClient();
            return true;
        } catch (Throwable t) {
            LogUtils.e(StringDecoder.decode(new byte[]{}, 230), NativeStringDecoder.decodeString(new byte[]{}, 31), t);
        }
        return false;
    }

    public static String setToken(String token) {
        TokenManager.token = token;
        return token;
    }

    /**
     * Double-checked locking on the volatile instance; the argument affects only the first
     * creation, and later calls return the existing instance.
     */
    private static TokenManager createInstance(String config) {
        if (instance == null) {
            synchronized (TokenManager.class) {
                if (instance == null) {
                    instance = new TokenManager(config);
                }
            }
        }
        return instance;
    }

    /**
     * Never creates an instance, so it returns null until one has been made.
     */
    public static TokenManager peekInstance() {
        return instance;
    }

    public void sendEvent(String payload) {
        if (!this.enabled) { return; }
        this.ensureClient();
        if (this.client != null) {
            this.client.sendEvent(payload);
        }
    }

    private void ensureClient() {
        if (this.client == null) {
            this.client = SdkBridge.getSession(StringDecoder.decode(new byte[]{}, 91));
        }
    }

    public void setUserId(String userId) {
        if (!this.enabled) { return; }
        this.ensureClient();
        // lastToken is updated only after these checks pass, so a call that found no client can be
        // retried with the same id.
        if (TextUtils.isEmpty(userId) || userId.equals(this.lastToken) || this.client == null) {
            return;
        }
        this.lastToken = userId;
        this.client.setUserId(userId);
    }

    public static String getToken() {
        // If AppPrefs is also empty, the token stays empty and is looked up again on the next
        // call.
        if (TextUtils.isEmpty(TokenManager.token)) {
            TokenManager.token = AppPrefs.getInstance().getClientId();
        }
        return TokenManager.token;
    }

    /**
     * Returns a new empty map when disabled or when no client is available.
     */
    public Map<String, String> fetchData(String config, byte[] data) {
        if (!this.enabled) { return new HashMap<>(); }
        this.ensureClient();
        if (this.client != null) {
            return this.client.fetchData(config, data);
        }
        return new HashMap<>();
    }

    /**
     * The config is stored first so that getInstance sees it and creates the instance from the
     * model name.
     */
    public static void init(TypeInfo cfg) {
        TokenManager.config =  cfg;
        getInstance(true);
    }

    public static TokenManager getInstance(boolean createIfMissing) {
        // When a config is required, an existing instance is returned or one is built from the
        // model name; without a config, one is built from a fixed string only if createIfMissing
        // is true, otherwise null is returned. When no config is required, the instance is created
        // with a null status.
        if (AdSdkManager.getInstance().isConfigRequired()) {
            if (TokenManager.config != null) {
                return TokenManager.instance != null
                        ? TokenManager.instance
                        : createInstance(AppIdentity.getModelName(TokenManager.config));
            } else if (createIfMissing) {
                return createInstance(StringDecoder.decode(new byte[]{}, 203));
            }
            return null;
        } else {
            return createInstance(null);
        }
    }
}
