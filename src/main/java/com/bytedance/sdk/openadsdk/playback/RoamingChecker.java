/*
 * Implements RoamingDetector by reading the data registration state of the default data
 * subscription. It gives an answer only on API 29 and above when a certain permission is granted.
 * Otherwise, and on any failure along the way, it reports not roaming.
 */
package com.bytedance.sdk.openadsdk.playback;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.utils.RoamingDetector;

import java.lang.reflect.Method;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

public class RoamingChecker implements RoamingDetector {

    @Override
    public boolean isRoaming(Context ctx, TelephonyManager tm) {
        return checkRoaming(ctx, tm);
    }

    private static boolean checkRoaming(Context ctx, TelephonyManager tm) {
        if (ctx == null) {
            return false;
        }
        // Both conditions must hold. A null TelephonyManager here ends in the catch below and
        // yields false.
        if (Build.VERSION.SDK_INT >= 29 && ctx.checkSelfPermission(o0oooO.o0oooO(new byte[]{}, 159)) == PackageManager.PERMISSION_GRANTED) {
            try {
                int defaultSubId = getDefaultDataSubId();
                ServiceState state;
                // -1 means there is no default data subscription, so the manager's own service
                // state is used instead.
                if (defaultSubId == -1) {
                    state = tm.getServiceState();
                } else {
                    // Service state of the default data subscription, looked up via reflection
                    Method declaredMethod = TelephonyManager.class.getDeclaredMethod(o0oooO.o0oooO(new byte[]{}, 250), int.class);
                    declaredMethod.setAccessible(true);
                    state = (ServiceState) declaredMethod.invoke(tm, defaultSubId);
                }
                return isRoamingState(state);
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    private static int getDefaultDataSubId() {
        return SubscriptionManager.getDefaultDataSubscriptionId();
    }

    /**
     * Reads an integer state through a getter looked up by reflection and returns true only for
     * the values 2 or 3. A null result fails unboxing and, like every reflection error, gives
     * false.
     */
    private static boolean isRoamingState(ServiceState state) {
        try {
            Method method = state.getClass().getMethod(O.o0oooO(new byte[]{}, 208));
            if (method != null) {
                method.setAccessible(true);
                Integer dataRegState = (Integer) method.invoke(state);
                return (dataRegState == 3 || dataRegState==2);
            }
        } catch (Exception e) {
        }

        return false;
    }

}
