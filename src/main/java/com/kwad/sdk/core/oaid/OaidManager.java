/*
 * Resolves the device OAID and keeps it in a static field shared by all methods, and in
 * preferences. getOaid answers in priority order: a custom OAID when enabled and non-empty, the
 * in-memory value, a background lookup scheduled when custom OAID is off and
 * SystemUtils.canReadOaid allows it, or else the stored value. The background task loads the
 * stored value first, then runs a manufacturer-specific reader, then asks OADIDSDKHelper or
 * OADIDSDKHelper25 through a callback. Found values are written back to preferences; empty ones
 * are not.
 */
package com.kwad.sdk.core.oaid;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.oaid2.ComponentOaidClient;
import com.kwad.sdk.core.oaid2.SettingsOaidClient;
import com.kwad.sdk.core.oaid2.ActionOaidClient;
import com.kwad.sdk.core.oaid2.ClassNameOaidClient;
import com.kwad.sdk.core.oaid2.CursorOaidReader;
import com.kwad.sdk.core.oaid2.ProviderCallOaidClient;
import com.kwad.sdk.core.oaid2.SerIdServiceClient;
import com.kwad.sdk.core.oaid2.IdServiceClient;
import com.kwad.sdk.core.oaid2.ContentProviderOaidReader;
import com.kwad.sdk.core.oaid2.ReflectionOaidReader;
import com.kwad.sdk.core.oaid2.OaidServiceClient;
import com.kwad.sdk.oaid.OADIDSDKHelper;
import com.kwad.sdk.oaid.OADIDSDKHelper25;
import com.kwad.sdk.utils.PrefsUtils;
import com.kwad.sdk.utils.DeviceInfoUtils;
import com.kwad.sdk.utils.AsyncTask2;
import com.kwad.sdk.utils.ThreadUtils;
import com.kwad.sdk.utils.SystemUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import stringguard.generated.runtime.codec.decoder.StringDecoder;

public final class OaidManager {
    /**
     * Set while a background lookup is queued or running; initAsync's getAndSet lets only one task
     * start until the flag is cleared again.
     */
    private static final AtomicBoolean oaidInitStarted = new AtomicBoolean();
    /**
     * An empty string means unknown; every check here uses TextUtils.isEmpty, so null is treated
     * the same way.
     */
    private static String oaid = "";
    /**
     * Set when a manufacturer read ends empty and never reset, so fetchOaid skips the readers for
     * the rest of the process.
     */
    private static boolean sGetOaidFail;
    private static final AtomicBoolean oaidLoadAttempted = new AtomicBoolean();
    /**
     * Only the first call reads preferences and overwrites the field with the stored value or an
     * empty string; later calls return the field as it is now, which other paths may have changed
     * since.
     */
    private static String readCachedOaid() {
        if (oaidLoadAttempted.getAndSet(true)) {
            return oaid;
        }
        oaid = PrefsUtils.getString(NativeStringDecoder.decodeString(new byte[]{}, 64),
                NativeStringDecoder.decodeString(new byte[]{}, 29), "");
        return oaid;
    }

    public static String getCachedOaid() {
        return readCachedOaid();
    }

    /**
     * Hands out the AtomicBoolean itself, so callers can read or reset it.
     */
    public static AtomicBoolean getOaidInitFlag() {
        return oaidInitStarted;
    }

    /**
     * Trace with custom OAID off, canReadOaid true and nothing known: the first call schedules
     * initAsync and returns an empty string at once; a later call returns the value once the task
     * sets it. With custom OAID on but empty, the stored value is returned instead.
     */
    public static String getOaid(Context context) {
        if (DeviceInfoUtils.isCustomOaidEnabled()
                && !TextUtils.isEmpty(DeviceInfoUtils.getCustomOaid())) {
            return DeviceInfoUtils.getCustomOaid();
        }
        if (!TextUtils.isEmpty(oaid)) {
            return oaid;
        }
        if (!DeviceInfoUtils.isCustomOaidEnabled() && SystemUtils.canReadOaid()) {
            initAsync(context);
            return oaid;
        }
        oaid = readCachedOaid();
        return oaid;
    }

    /**
     * Skipped when a value is already known, the context is null, or an earlier read failed. The
     * application context is handed to the readers rather than the given context.
     */
    private static void fetchOaid(Context context) {
        if ((!TextUtils.isEmpty(oaid)) || context == null) {
            return;
        }
        if (sGetOaidFail) {
            return;
        }
        Context appContext = context.getApplicationContext();
        try {
            String manufacturer = Build.MANUFACTURER;
            String manufacturerUpper = manufacturer.toUpperCase();
            // Pick a vendor-specific reader by the hash of the manufacturer name, then by its exact value.
            switch (manufacturerUpper.hashCode()) {
                // The equals check after each hash match guards against hash collisions; a failed
                // match leaves oaid empty. Some reader classes serve more than one manufacturer.
                case -2053026509:
                    if (manufacturerUpper.equals(StringDecoder.decodeString(new byte[]{}, 93))) {
                        oaid = new ClassNameOaidClient(appContext).getOAID();
                    }
                    break;
                case -1712043046:
                    if (manufacturerUpper.equals(NativeStringDecoder.decodeString(new byte[]{}, 25))) {
                        oaid = new IdServiceClient(appContext).getOAID();
                    }
                    break;
                case -1706170181:
                    if (manufacturerUpper.equals(StringDecoder.decodeString(new byte[]{}, 186))) {
                        oaid = new ReflectionOaidReader(appContext).getOAID();
                    }
                    break;
                case -1134767290:
                    if (manufacturerUpper.equals(StringDecoder.decodeString(new byte[]{}, 219))) {
                        oaid = new ReflectionOaidReader(appContext).getOAID();
                    }
                    break;
                case -602397472:
                    if (manufacturerUpper.equals(StringDecoder.decodeString(new byte[]{}, 38))) {
                        oaid = new SerIdServiceClient(appContext).getOAID();
                    }
                    break;
                case 89163:
                    if (manufacturerUpper.equals(NativeStringDecoder.decodeString(new byte[]{}, 189))) {
                        oaid = new OaidServiceClient(appContext).getOAID();
                    }
                    break;
                case 2018896:
                    if (manufacturerUpper.equals(NativeStringDecoder.decodeString(new byte[]{}, 239))) {
                        oaid = new ComponentOaidClient(appContext).getOAID();
                    }
                    break;
                case 2432928:
                    if (manufacturerUpper.equals(StringDecoder.decodeString(new byte[]{}, 50))) {
                        oaid = new SerIdServiceClient(appContext).getOAID();
                    }
                    break;
                case 2555124:
                    if (manufacturerUpper.equals(StringDecoder.decodeString(new byte[]{}, 193))) {
                        oaid = new OaidServiceClient(appContext).getOAID();
                    }
                    break;
                case 2634924:
                    if (manufacturerUpper.equals(NativeStringDecoder.decodeString(new byte[]{}, 38))) {
                        oaid = new ContentProviderOaidReader(appContext).getOAID();
                    }
                    break;
                case 68924490:
                    if (manufacturerUpper.equals(StringDecoder.decodeString(new byte[]{}, 219))) {
                        oaid = new SettingsOaidClient(appContext).getOAID();
                    }
                    break;
                case 73239724:
                    if (manufacturerUpper.equals(StringDecoder.decodeString(new byte[]{}, 6))) {
                        oaid = new CursorOaidReader(appContext).getOAID();
                    }
                    break;
                case 74632627:
                    if (manufacturerUpper.equals(NativeStringDecoder.decodeString(new byte[]{}, 1))) {
                        oaid = new ProviderCallOaidClient(appContext).getOAID();
                    }
                    break;
                case 630905871:
                    if (manufacturerUpper.equals(StringDecoder.decodeString(new byte[]{}, 119))) {
                        oaid = new ClassNameOaidClient(appContext).getOAID();
                    }
                    break;
                case 976565563:
                    if (manufacturerUpper.equals(NativeStringDecoder.decodeString(new byte[]{}, 13))) {
                        oaid = new OaidServiceClient(appContext).getOAID();
                    }
                    break;
                case 2141820391:
                    if (manufacturerUpper.equals(NativeStringDecoder.decodeString(new byte[]{}, 144))) {
                        oaid = new ActionOaidClient(appContext).getOAID();
                    }
                    break;
                // An unlisted manufacturer leaves oaid empty, which the check below records as a
                // failure.
                default:
                    break;
            }
            Logger2.i(NativeStringDecoder.decodeString(new byte[]{}, 135),
                    StringDecoder.decodeString(new byte[]{}, 40)
                            + manufacturerUpper
                            + StringDecoder.decodeString(new byte[]{}, 94)
                            + oaid);
            // A failure is recorded only for an empty result; a thrown exception skips this, so a
            // later call can try again.
            if (TextUtils.isEmpty(oaid)) {
                sGetOaidFail = true;
            }
            // persistOaid ignores empty values, so a failed read never clears a previously stored
            // OAID.
            persistOaid(oaid);
        } catch (Throwable e) {
            Logger2.printStackTraceOnly(e);
        }
    }

    public static void requestOaid(final Context context) {
        fetchOaid(context);
    }

    /**
     * Writes preferences only; the in-memory field is changed separately through setOaid.
     */
    public static void storeOaid(String oaidValue) {
        persistOaid(oaidValue);
    }

    private static void persistOaid(String value) {
        if (!TextUtils.isEmpty(value)) {
            PrefsUtils.putString(StringDecoder.decodeString(new byte[]{},
                            60),
                    StringDecoder.decodeString(new byte[]{}, 82),
                    value);
        }
    }

    public static void notifyOaidReady() {
        // stub
    }


    /**
     * Accepts any value, including null or empty, which later checks treat as unknown.
     */
    public static String setOaid(String value) {
        oaid = value;
        return oaid;
    }

    /**
     * Returns without scheduling when the context is null or a lookup is already in progress.
     */
    private static void initAsync(final Context context) {
        if (context == null) {
            return;
        }

        if (oaidInitStarted.getAndSet(true)) {
            return;
        }

        ThreadUtils.execute(new AsyncTask2() {
            @Override
            public void doTask() {
                // A stored value ends the task early; the init flag then stays set, but getOaid no
                // longer reaches initAsync because oaid is now non-empty.
                setOaid(readCachedOaid());

                if (!TextUtils.isEmpty(oaid)) {
                    return;
                }

                // Runs the manufacturer reader synchronously on this worker thread.
                requestOaid(context);

                // The helper is asked even when the reader above just produced a value, and its
                // callback replaces oaid with its result. OADIDSDKHelper is preferred over
                // OADIDSDKHelper25.
                if (OADIDSDKHelper.isSupport()) {
                    OADIDSDKHelper.getOAId(context, new OADIDSDKHelper.OaidCallback() {
                        @Override
                        public void onOaidResult(String oaidStr) {
                            setOaid(oaidStr);
                            storeOaid(oaidStr);
                            notifyOaidReady();
                        }
                    });
                } else if (OADIDSDKHelper25.isSupport()) {
                    OADIDSDKHelper25.getOAId(context, new OADIDSDKHelper25.OaidCallback() {
                        @Override
                        public void onOaidResult(String oaidStr) {
                            setOaid(oaidStr);
                            storeOaid(oaidStr);
                            notifyOaidReady();
                        }
                    });
                }

                // Cleared without waiting for the helper callback, so another lookup can be
                // scheduled before that callback arrives.
                getOaidInitFlag().set(false);
            }
        });
    }
}
