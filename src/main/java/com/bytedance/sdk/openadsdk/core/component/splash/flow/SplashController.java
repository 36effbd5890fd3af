/*
 * Loads a splash ad for an AdRequest through SplashLoadManager, SplashRequestHandler or both, and
 * forwards the result to one SplashCallback. The int passed to load picks the strategy: request
 * handler only (0), load manager with request-handler fallback (1), both at once with every result
 * forwarded (2), both at once with only the first success reported (3), or load manager only (4).
 * In cases 2 and 3 the two callbacks share state through splashAd, response and the volatile
 * flags. cancel may be called at any time and only changes where later request-handler successes
 * go.
 */
package com.bytedance.sdk.openadsdk.core.component.splash.flow;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.core.component.splash.cache.SplashLoader;
import com.bytedance.sdk.openadsdk.core.component.splash.loading.SplashLoadManager;
import com.bytedance.sdk.openadsdk.core.component.splash.loading.SplashRequestHandler;
import com.bytedance.sdk.openadsdk.core.config.AdRequest;
import com.bytedance.sdk.openadsdk.core.component.splash.load.model.SplashAd2;
import com.bytedance.sdk.openadsdk.core.component.splash.load.model.SplashError;
import com.bytedance.sdk.openadsdk.core.config.AdRequestInfo;
import com.bytedance.sdk.openadsdk.core.logging.LogInitializer;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;

import stringguard.crypto.text.runtime.StringDecryptor;

public class SplashController {
    private AdRequest adRequest;
    /**
     * Last ad returned by the request handler in cases 2 and 3, kept so a later load-manager
     * failure can attach its load info to it.
     */
    private SplashAd2 splashAd;
    /**
     * Last load-manager error in cases 2 and 3; a request-handler success that comes after it
     * copies its load info and extra.
     */
    private SplashError response;
    private SplashCallback<SplashAd2, SplashError> listener;
    private SplashLoader loaderFactory;

    /**
     * These flags are written by async callbacks and read by the other path, so they are volatile
     * for cross-thread visibility; none are reset, so each controller serves one load call.
     */
    public volatile boolean loaded;
    public volatile boolean loadManagerFailed;
    public volatile boolean requestHandlerFailed;
    public volatile boolean cancelled;

    /**
     * If request or callback is null, nothing is stored and every later load call returns at once.
     */
    public SplashController(AdRequest request, SplashCallback<SplashAd2, SplashError> callback, SplashLoader loaderFactory) {
        if (request == null || callback == null) {
            return;
        }
        adRequest = request;
        listener = callback;
        this.loaderFactory = loaderFactory;

    }

    public void load(int type) {
        if (adRequest == null || listener == null) return;

        // Logs a message that ends with the requested load type.
        LogInitializer.logError(StringDecryptor.decrypt(new byte[]{}, 171),
                NativeStringDecoder.decode(new byte[]{}, 76) + type);
        // Any type outside 0 to 4 starts no load and never calls the listener.
        switch (type){
            case 0:
                new SplashRequestHandler().loadSplash(adRequest, listener);
            break;
            case 1:
                //先由 SplashLoadManager 加载，失败后改由 SplashRequestHandler 加载
                new SplashLoadManager(loaderFactory).load(adRequest, new SplashCallback<SplashAd2, SplashError>() {
                    @Override
                    public void onSuccess(SplashAd2 splashAd2) {
                        listener.onSuccess(splashAd2);
                        // After a success, loaderFactory.loadAd is also started when SplashLoader
                        // allows type 1.
                        if (SplashLoader.isTypeAllowed(type) && loaderFactory != null && adRequest != null) {
                            loaderFactory.loadAd(adRequest.getAdSlot(), adRequest.getLoadConfig());
                        }
                    }

                    @Override
                    public void onFailure(SplashError response) {
                        if (response != null && adRequest!= null) {
                            adRequest.setLoadInfo(response.getLoadInfo());
                            adRequest.setLoadExtra(response.getLoadExtra());
                        }
                        new SplashRequestHandler().loadSplash(adRequest, new SplashCallback<SplashAd2, SplashError>() {
                            @Override
                            public void onSuccess(SplashAd2 splashResponse) {
                                // If cancel was called before the fallback succeeds, the ad goes
                                // to loaderFactory.startSplashLoad with mode 1 and the listener is
                                // not called.
                                if (cancelled) {
                                    if (loaderFactory != null && adRequest != null) {
                                        loaderFactory.startSplashLoad(splashResponse, adRequest.getAdSlot(), true, 1);
                                    }
                                } else {
                                    listener.onSuccess(splashResponse);
                                }
                            }

                            @Override
                            public void onFailure(SplashError callback) {
                                // A fallback failure always reaches the listener, even after
                                // cancel.
                                listener.onFailure(callback);
                                if (SplashLoader.isTypeAllowed(type) && loaderFactory != null && adRequest != null) {
                                    loaderFactory.loadAd(adRequest.getAdSlot(), adRequest.getLoadConfig());
                                }
                            }
                        });
                    }
                });
                break;
            case 2:
                // In case 2 both loads run side by side with no flag choosing between them, so the
                // listener can get two results.
                new SplashRequestHandler().loadSplash(adRequest, new SplashCallback<SplashAd2, SplashError>() {
                    @Override
                    public void onSuccess(SplashAd2 splashAd2) {
                        splashAd = splashAd2;
                        // Only true if the load manager has already failed; its load info is then
                        // moved onto this ad.
                        if (response != null && splashAd2 != null) {
                            splashAd2.setLoadInfo(response.getLoadInfo());
                            splashAd2.setLoadExtra(response.getLoadExtra());
                        }
                        LogInitializer.logError(StringDecryptor.decrypt(new byte[]{}, 239),
                                NativeStringDecoder.decode(new byte[]{}, 169) + splashAd2.getLogInfo());
                        listener.onSuccess(splashAd2);
                    }

                    @Override
                    public void onFailure(SplashError callback) {
                        LogInitializer.logError(NativeStringDecoder.decode(new byte[]{}, 67),
                                StringDecryptor.decrypt(new byte[]{}, 137));
                        listener.onFailure(callback);
                    }
                });
                new SplashLoadManager(loaderFactory).load(adRequest, new SplashCallback<SplashAd2, SplashError>() {
                    @Override
                    public void onSuccess(SplashAd2 splashAd2) {
                        LogInitializer.logError(NativeStringDecoder.decode(new byte[]{}, 90),
                                StringDecryptor.decrypt(new byte[]{}, 218) + splashAd2.getLogInfo());
                        listener.onSuccess(splashAd2);
                    }

                    @Override
                    public void onFailure(SplashError response) {
                        SplashController.this.response = response;
                        LogInitializer.logError(StringDecryptor.decrypt(new byte[]{}, 65),
                                StringDecryptor.decrypt(new byte[]{}, 107));
                        // Covers the opposite order: the request handler finished first, so the
                        // stored ad gets the load info.
                        if (splashAd != null && response != null) {
                            splashAd.setLoadInfo(response.getLoadInfo());
                            splashAd.setLoadExtra(response.getLoadExtra());
                        }
                        listener.onFailure(response);
                    }
                });
                break;
            case 3:
                //两路并行加载，只回调先成功的一路；两路都失败时才回调失败
                new SplashRequestHandler().loadSplash(adRequest, new SplashCallback<SplashAd2, SplashError>() {
                    @Override
                    public void onSuccess(SplashAd2 splashAd2) {
                        splashAd = splashAd2;
                        // In case 3 only the first success reaches the listener. If the load
                        // manager already won, or cancel was called, this ad goes to
                        // startSplashLoad with mode 3 instead.
                        if (!loaded && !cancelled) {
                            if (response != null && splashAd2 != null) {
                                splashAd2.setLoadInfo(response.getLoadInfo());
                                splashAd2.setLoadExtra(response.getLoadExtra());
                            }
                            loaded = true;
                            listener.onSuccess(splashAd2);
                            return;
                        }
                        if (loaderFactory != null && adRequest != null) {
                            loaderFactory.startSplashLoad(splashAd2, adRequest.getAdSlot(), true, 3);
                        }
                    }

                    @Override
                    public void onFailure(SplashError callback) {
                        // Each path records its failure and reports only if the other has already
                        // failed, so the listener hears one failure, from whichever failed last.
                        // Example: the manager fails first (loadManagerFailed true, nothing
                        // reported), then the handler fails, sees that flag and reports its own
                        // error.
                        requestHandlerFailed = true;
                        if (loadManagerFailed) {
                            listener.onFailure(callback);
                        }
                        // Runs on every handler failure, whether or not the failure was reported.
                        if (SplashLoader.isTypeAllowed(type) && loaderFactory != null && adRequest != null) {
                            loaderFactory.loadAd(adRequest.getAdSlot(), adRequest.getLoadConfig());
                        }
                    }
                });
                new SplashLoadManager(loaderFactory).load(adRequest, new SplashCallback<SplashAd2, SplashError>() {
                    @Override
                    public void onSuccess(SplashAd2 splashAd2) {
                        // The load-manager path checks only loaded, not cancelled, so after cancel
                        // it can still report success.
                        if (loaded) {
                            return;
                        }
                        loaded = true;
                        listener.onSuccess(splashAd2);
                    }

                    @Override
                    public void onFailure(SplashError response) {
                        SplashController.this.response = response;
                        // Passes load info to an ad the request handler already returned, as in
                        // case 2.
                        if (splashAd != null && response != null) {
                            splashAd.setLoadInfo(response.getLoadInfo());
                            splashAd.setLoadExtra(response.getLoadExtra());
                        }
                        loadManagerFailed = true;
                        if (requestHandlerFailed) {
                            listener.onFailure(response);
                        }
                    }
                });
                break;
            case 4:
                // Case 4 passes both outcomes straight to the listener.
                new SplashLoadManager(loaderFactory).load(adRequest, new SplashCallback<SplashAd2, SplashError>() {
                    @Override
                    public void onSuccess(SplashAd2 splashAd2) {
                        listener.onSuccess(splashAd2);
                    }

                    @Override
                    public void onFailure(SplashError response) {
                        listener.onFailure(response);
                    }
                });
                break;
        }

    }

    /**
     * Only sets a flag; loads already running are not stopped. It is read by the fallback success
     * in case 1 and the request-handler success in case 3.
     */
    public void cancel() {
        cancelled = true;
    }


    /**
     * True only if both arguments are non-null, the slot id is non-empty and info.status is zero
     * or below; for example, a status of 1 gives false.
     */
    public static boolean isValidAd(AdSlot2 adSlot2, AdRequestInfo info) {
        return adSlot2 != null && null != info && !TextUtils.isEmpty(adSlot2.getSlotId()) && info.status <= 0;
    }

}
