/*
 * Gathers location helpers tied to the application held by ActivityTracker.helper: fetching the
 * location service, checking permission and provider state, and opening the app-details or
 * location settings screens. The singleton has no fields, so every call reads the application
 * afresh.
 */
package app.binding.location;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.guard.text.codec.StringDecoder;

import app.activity.tracker.ActivityTracker;
import app.util.text.codec.impl.StringCodec;

public final class LocationHelper {
    public static final LocationHelper INSTANCE = new LocationHelper();
    public static final String TAG = StringCodec.decode(new byte[0], 113);

    private LocationHelper() {
    }

    public final LocationManager getLocationManager() {
        Context context = ActivityTracker.helper.getApplication();
        String serviceName = StringCodec.decode(new byte[0], 133);
        // The cast needs a non-null service; a null one becomes a NullPointerException with a
        // decoded message.
        Object systemService = context.getSystemService(serviceName);
        if (systemService != null) {
            return (LocationManager) systemService;
        }
        throw new NullPointerException(StringDecoder.decodeString(new byte[0], 190));
    }

    public final void openAppSettings() {
        Intent intent = new Intent(StringCodec.decode(new byte[0], 159));
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed to start an activity from the application
        // context.
        intent.addFlags(268435456);
        // The URI pairs a decoded scheme with this app's package name and no fragment.
        Uri fromParts = Uri.fromParts(StringCodec.decode(new byte[0], 168), ActivityTracker.helper.getApplication().getPackageName(), null);
        intent.setData(fromParts);
        ActivityTracker.helper.getApplication().startActivity(intent);
    }

    public final void openLocationSettings() {
        Intent intent = new Intent(StringCodec.decode(new byte[0], 240));
        intent.addFlags(268435456);
        ActivityTracker.helper.getApplication().startActivity(intent);
    }

    public final boolean hasLocationPermission() {
        // 0 is PackageManager.PERMISSION_GRANTED; any other result means not granted.
        return ContextCompat.checkSelfPermission(ActivityTracker.helper.getApplication(), StringDecoder.decodeString(new byte[0], 89)) == 0;
    }

    public final boolean isLocationEnabled() {
        return getLocationManager().isProviderEnabled(StringCodec.decode(new byte[0], 59));
    }

    // The flag is ignored; the location settings screen is always opened.
    public final boolean requestLocation(boolean showDialog) {
        openLocationSettings();
        // True only means the settings screen was launched, not that location is on.
        return true;
    }
}
