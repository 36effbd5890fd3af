/*
 * Wraps a single AdManager and forwards ad operations to it, shielding callers from its failures.
 * The manager is built once in the private constructor; if that throws, nativeCore stays null and
 * every method does nothing and returns null or false. Each forwarding call catches any Throwable,
 * so a manager failure shows only as a default return value or a printed stack trace. requestAd
 * posts its call to the main thread instead of running it inline.
 */
package app.core.ad.container;

import com.Oo.oo.OOoO.NativeStringDecoder;
import ad.core.container.AdActionType;
import ad.core.container.AdData;
import sdk.ads.core.manager.AdListener;
import com.app.manager.AdManager;

import app.storage.LogUtils;
import app.storage.MainThreadHandler;

public class AdRegistry {
    /**
     * Stays null when construction failed; nothing reassigns it after the constructor.
     */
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

    /**
     * Used from the Runnable in requestAd; the field is read when the task runs, not when it is
     * posted.
     */
    public static AdManager getNativeCore(final AdRegistry dispatch) {
        return dispatch.nativeCore;
    }

    /**
     * Creates the instance on the first call; later calls return the same object.
     */
    public static AdRegistry getInstance() {
        if (instance == null) {
            instance = new AdRegistry();
        }
        return instance;
    }

    /**
     * Returns what the manager gives for id, or null when the manager is missing or throws.
     */
    public Object getPendingAd(int id) {
        if (nativeCore != null) {
            try {
                return nativeCore.getPendingAd(id);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * false covers a missing manager, a thrown error and a false answer from the manager alike.
     */
    public boolean loadAd(AdActionType mode, AdListener listener) {
        if (nativeCore != null) {
            try {
                return nativeCore.loadAd(mode, listener);
            } catch (Throwable e) {
            }
        }
        return false;
    }

    public void closeMatchingAd(String cmd) {
        if (nativeCore != null) {
            try {
                nativeCore.closeMatchingAd(cmd);
            } catch (Throwable e) {
            }
        }
    }

    public boolean updateAd(AdData ad) {
        if (nativeCore != null) {
            try {
                return nativeCore.updateAd(ad);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public void removePendingAd(int key) {
        // The file log is written before the null check, so it records every call even when
        // nothing is removed.
        LogUtils.logToFile(TAG, NativeStringDecoder.decode(new byte[]{}, 99));
        if (nativeCore != null) {
            try {
                nativeCore.removePendingAd(key);
            } catch (Throwable e) {
            }
        }
    }

    public void putPendingAd(int id, Object ad) {
        if (nativeCore != null) {
            try {
                nativeCore.putPendingAd(id, ad);
            } catch (Throwable e) {
            }
        }
    }

    public void closeAdView(int id) {
        if (nativeCore != null) {
            try {
                nativeCore.closeAdView(id);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public void replaceActiveAd(AdActionType ad) {
        if (nativeCore != null) {
            try {
                nativeCore.replaceActiveAd(ad);
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Forwards action to onAdEvent with a fixed second argument of 1 and no extra data.
     */
    public void updateState(int action) {
        if (nativeCore != null) {
            try {
                nativeCore.onAdEvent(action, 1, null);
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Returns true as soon as the task is posted, before the manager has run requestAd, and errors
     * inside the posted task are not caught here. false means there is no manager or posting
     * failed; a posting failure is logged to file with its message.
     */
    public boolean requestAd(final AdData ad, final AdListener listener) {
        if (nativeCore != null) {
            try {
                MainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        getNativeCore(AdRegistry.this).requestAd(ad, listener);
                    }
                });
                return true;
            } catch (Throwable e) {
                LogUtils.logToFile(TAG, NativeStringDecoder.decode(new byte[]{}, 93) + e.getMessage());
                e.printStackTrace();
            }
        }
        return false;
    }
}
