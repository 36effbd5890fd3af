/*
 * Declares static native entry points and one process-wide listener slot that two static methods
 * forward notifications into. The class cannot be instantiated, so every member is used through
 * the class itself. The native methods have no Java bodies, so each call runs native code.
 * setListener stores the single shared listener. eTKkBiq and aGaGuWlsFOLPDBFIlV deliver to
 * whichever listener is stored at the moment they run. A listener must be set before a
 * notification arrives, because one that arrives while the slot is null is dropped, not queued.
 */
package com.jalraren;

public final class xakxqfsbc {

    /**
     * Callback pair that receives what the two forwarding methods below pass on: a plain load
     * signal and an integer event code.
     */
    public interface Listener {
        void onLoaded();
        void onEvent(int code);
    }

    /**
     * A single slot shared by the whole process. Each setListener call overwrites it, and while it
     * is null every forwarded notification is silently skipped.
     */
    private static Listener listener;

    /**
     * Nine consecutive codes, 0 through 8, declared as compile-time constants.
     */
    public static final int CODE_0 = 0;
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;

    /**
     * Private so no instance can be made.
     */
    private xakxqfsbc() {}

    /**
     * Calling any of these before a native library providing the matching symbol has been loaded
     * throws UnsatisfiedLinkError, as with any Java native method.
     */
    public static native void BfFqkqP(int first, int second, int third);
    public static native void BvMo(String value);
    public static native void EBTOQwkNBTjvI(String value);
    public static native String FCsWPiG(String first, String second);
    public static native void FNfMzULUxSeOrhi(String value);
    public static native int FOvCDmkWvg();
    public static native void FaUSLmeDgdQG();
    public static native void GZkzuYbZ(int value);
    public static native void HagmXm(boolean enabled);
    public static native boolean HxKMnyYPdPZZiFKnje(String value, int number);
    public static native boolean IJAucOXXRP(String first, String second);
    public static native void JlrfNVCBkaH();
    public static native int MBHfQJYFAJxBHRknTupb(String value);
    public static native boolean MXxjMD(String value);
    public static native void QzFiuPTEbmpwPAvx();
    public static native void RJJr(int value);
    public static native String RYLPqEQn(String value);
    public static native void SmfY(String value);
    public static native void TjFGQX(int first, int second, int third);
    public static native int TkRslhHXaL();
    public static native void UUgFqYART(int first, int second, int third, String text);
    public static native void UpZIKpP(int first, int second, int third, String text, int fourth);
    public static native void WGpudrUQOdFUpeehVDH(int number, String text);
    public static native String ZqGexv(String value);
    public static native boolean aVOEEX(String value);
    public static native boolean adTXlL();
    public static native void avNrGKSjIfvRDMxMcBsS(int first, int second);
    public static native String awOZ(String text, int first, int second, int third, int fourth, int fifth);
    public static native boolean bVgrnaG();
    public static native void beAymcE(int value);
    public static native boolean bpBTkSqbGABaIDIQvJdz(String value);
    public static native void bzWQZl(String text, int first, int second);
    public static native String cAXKoQtzQY(String value);
    public static native void edBIfZeOLfnfh(int first, int second);
    public static native void fUHb();
    public static native void gGJC(String value);
    public static native void hEXATNmwtNomnLxUv(String value);
    public static native void hdzjiGoxtr(int first, int second);
    public static native int hwhrcqIJyKsSHktCfR();
    public static native boolean hxiZzcsZcfP(String value);
    public static native String ihFJhqdA(String value);
    public static native void jsmVXjwIhkIOlX();
    public static native String kUSpInG(String value);
    public static native void kvZXSrJowjxrACorH(String text, int first, int second, int third, int fourth);
    public static native int lMnrgi(String text, int first, int second);
    public static native void lZRfGXnzvUjjQlaRvaF(String value);
    public static native boolean loyFpPVnkgpPItyDrLY(String value);
    public static native void mFBJeIEPhrLwTLk(int first, int second);
    public static native int ngkuUrBWspdzgb();
    public static native int rIifHqw(String value);
    public static native boolean suSQPOgWapxHTX(String value);
    public static native void tSTMFEmYiXqTw(String value);
    public static native void uoCunP(String value);
    public static native String vUyrnUGqLOX();
    public static native void wUcd(int value);
    public static native String xeXo(String value);
    public static native boolean zIBaVn(String value);
    public static native boolean zwkAApr();

    /**
     * Replaces the previous listener rather than adding to it. Passing null clears the slot, so
     * later notifications go nowhere.
     */
    public static void setListener(Listener newListener) {
        xakxqfsbc.listener = newListener;
    }

    // Forwards the load notification to the registered listener, if any.
    public static void eTKkBiq() {
        // Reading the field once into a local makes the null check and the call use the same
        // reference, even if setListener swaps the field in between.
        Listener current = xakxqfsbc.listener;
        if (current != null) {
            current.onLoaded();
        }
    }

    // Forwards an event code to the registered listener, if any.
    public static void aGaGuWlsFOLPDBFIlV(int code) {
        // Same single read as above, so a listener cleared between the check and the call cannot
        // cause a NullPointerException here.
        Listener current = xakxqfsbc.listener;
        if (current != null) {
            current.onEvent(code);
        }
    }
}
