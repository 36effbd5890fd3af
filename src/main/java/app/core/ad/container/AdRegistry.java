package app.core.ad.container;

import com.Oo.oo.OOoO.NativeStringDecoder;
import ad.core.container.AdActionType;
import ad.core.container.AdData;
import sdk.ads.core.manager.AdListener;
import com.app.manager.AdManager;

import app.storage.LogUtils;
import app.storage.MainThreadHandler;

public class AdRegistry {
    private AdManager nativeCore = null;
    private static AdRegistry instance;
    private static String TAG = "NativeDispachProxy";

    private AdRegistry() {
        try {
            nativeCore = new AdManager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static AdManager getNativeCore(final AdRegistry dispatch) {
        return dispatch.nativeCore;
    }

    public static AdRegistry getInstance() {
        if (instance == null) {
            instance = new AdRegistry();
        }
        return instance;
    }

    public Object fetchValue(int SAFETY_CHECK) {
        if (nativeCore != null) {
            try {
                return nativeCore.getPendingAd(SAFETY_CHECK);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public boolean checkState(AdActionType mode, AdListener iRequestAdCallback) {
        if (nativeCore != null) {
            try {
                return nativeCore.loadAd(mode, iRequestAdCallback);
            } catch (Throwable e) {
            }
        }
        return false;
    }

    public void runCommand(String cmd) {
        if (nativeCore != null) {
            try {
                nativeCore.closeMatchingAd(cmd);
            } catch (Throwable e) {
            }
        }
    }

    public boolean process(AdData AdConfig) {
        if (nativeCore != null) {
            try {
                return nativeCore.updateAd(AdConfig);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public void startSession(int key) {
        LogUtils.logToFile(TAG, NativeStringDecoder.decode(new byte[]{}, 99));
        if (nativeCore != null) {
            try {
                nativeCore.removePendingAd(key);
            } catch (Throwable e) {
            }
        }
    }

    public void setValue(int SAFETY_CHECK, Object obj) {
        if (nativeCore != null) {
            try {
                nativeCore.putPendingAd(SAFETY_CHECK, obj);
            } catch (Throwable e) {
            }
        }
    }

    public void stop(int SAFETY_CHECK) {
        if (nativeCore != null) {
            try {
                nativeCore.closeAdView(SAFETY_CHECK);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public void setListener(AdActionType AdConfig) {
        if (nativeCore != null) {
            try {
                nativeCore.replaceActiveAd(AdConfig);
            } catch (Throwable e) {
            }
        }
    }

    public void updateState(int action) {
        if (nativeCore != null) {
            try {
                nativeCore.onAdEvent(action, 1, null);
            } catch (Throwable e) {
            }
        }
    }

    public boolean postTask(final AdData AdConfig, final AdListener iChecker) {
        if (nativeCore != null) {
            try {
                MainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        getNativeCore(AdRegistry.this).requestAd(AdConfig, iChecker);
                    }
                });
            } catch (Throwable e) {
                LogUtils.logToFile(TAG, NativeStringDecoder.decode(new byte[]{}, 93) + e.getMessage());
                e.printStackTrace();
            }
        }
        return false;
    }
}
