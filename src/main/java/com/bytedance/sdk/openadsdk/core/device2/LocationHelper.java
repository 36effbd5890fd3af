/*
 * Supplies a device latitude/longitude to the SDK in three tiers: an in-memory LocationInfo with
 * its update time, a JSON copy saved as timed strings in AppPrefs, and a fresh lookup.
 * getCachedOrFreshLocation walks these tiers in order, throttled by requestInterval. When nothing
 * usable is cached it stamps the request times and queues a background refresh, so the caller gets
 * the current memory value, possibly null, and later calls see the new fix. The lookup takes an
 * externally supplied LocationData when canUseLocation returns false, and otherwise uses
 * LocationManager's last-known positions plus a one-shot live update. The static volatile fields
 * are shared between callers and worker threads.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.thread.CallableFutureTask;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.utils.EncodeUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.MainThreadHandler;
import com.bytedance.sdk.openadsdk.api.privacy.location.LocationController;
import com.bytedance.sdk.openadsdk.api.privacy.location.LocationData;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config3.AppPrefs;
import com.bytedance.sdk.openadsdk.core.config3.DeviceInfo;
import com.bytedance.sdk.openadsdk.core.executor.ExecutorConfig;
import com.bytedance.sdk.openadsdk.core.executor.ExecutorTask;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import strings.guard.decode.core.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationHelper {

    /**
     * Minimum gap between fresh lookups, 60,000 ms. isRequestDue compares against it with a strict
     * greater-than.
     */
    private static long requestInterval = 60 * 1000;      // 60s
    /**
     * 30 min = 1,800,000 ms. An in-memory location whose lastUpdateTime is older than this counts
     * as stale.
     */
    private static long cacheValidity = 30 * 60 * 1000;  // 默认缓存有效期30分钟

    /**
     * Volatile so that a value set by the background refresh is visible to callers on other
     * threads. It stays null until some lookup succeeds.
     */
    private static volatile LocationInfo cachedLocation;     //全局经纬度
    private static volatile long lastUpdateTime;  //全局获取时间
    /**
     * Setting this to 0 makes the next isRequestDue true, because any current time minus 0 exceeds
     * 60,000 ms.
     */
    private static volatile long lastRequestTime; //经纬度上次请求时间

    /**
     * Example: last request at 100,000 ms, now 150,000 ms. The gap of 50,000 is not above 60,000,
     * so no new request is due; at 160,001 ms one is.
     */
    private static boolean isRequestDue() {
        long now = System.currentTimeMillis();
        return (now - lastRequestTime) > requestInterval;
    }

    /**
     * Also true while lastUpdateTime is still 0, so a cache that has never been stamped counts as
     * expired.
     */
    private static boolean isCacheExpired() {
        long now = System.currentTimeMillis();
        return (now - lastUpdateTime) > cacheValidity;
    }

    /**
     * Public entry point that queues the same background refresh that getCachedOrFreshLocation
     * uses.
     */
    public static void refreshLocation() {
        cacheLocationAsync();
    }
    
    private static void cacheLocationAsync() {
        // Runs on the TaskExecutor pool so the blocking waits inside locateDevice, up to several
        // seconds, stay off the caller's thread.
        TaskExecutor.execute(new DelayedTask(NativeStringDecoder.decodeString(new byte[]{}, 245)) {
            @Override
            public void run() {
                // Blocks this worker until locateDevice returns. The value is the last-known or
                // external fix, not the live update started inside it.
                final LocationInfo locationInfo = getLocation(SdkContext.getContext());

                // The throttle is cleared whether or not a location came back, so the next
                // throttled call may start another lookup at once.
                setLastRequestTime(0);
                if (locationInfo != null) {
                    // Only the memory value is set here; lastUpdateTime is not changed by this
                    // task.
                    setCachedLocation(locationInfo);

                    // 写入本地缓存
                    try {
                        // Coordinates are stored as strings and the timestamp as a long. The read
                        // side in getCachedOrFreshLocation uses optString for coordinates and
                        // optLong for the time.
                        JSONObject location = new JSONObject();
                        location.put(StringDecoder.decode(new byte[]{}, 23),
                                Float.toString(locationInfo.latitude));
                        location.put(NativeStringDecoder.decodeString(new byte[]{},
                                161),
                                Float.toString(locationInfo.longitude));
                        location.put(StringDecoder.decode(new byte[]{},
                                249),
                                locationInfo.timestamp);

                        String infoLoc = location.toString();
                        // Both the plain JSON and its EncodeUtils form are written, each under its
                        // own decoded preference key.
                        String encoded = EncodeUtils.encode(infoLoc);
                        AppPrefs.getInstance().putTimedString(StringDecoder.decode(new byte[]{},
                                133), infoLoc);
                        AppPrefs.getInstance().putTimedString(StringDecoder.decode(new byte[]{},
                                240),
                                encoded);
                    } catch (JSONException e) {
                        // A JSON failure only skips persistence; the in-memory value set above is
                        // kept.
                        LogUtils.logError(e);
                    }
                }
            }
        });
    }

    /**
     * Returns a LocationInfo stamped with the current time, or null. When canUseLocation is false
     * the value comes from the controller via fetchLocationInfo. When it is true the value comes
     * from LocationManager's last-known fix, and a live single update is also started.
     */
    private static LocationInfo locateDevice(final Context context) {
        LocationController locationManagerWrapper = AdSdkManager.getInstance().getLocationController();
        LocationInfo result = null;
        // On this branch LocationManager is never touched.
        if(!locationManagerWrapper.canUseLocation()){
            try {
                LocationData loc = fetchLocationInfo();
                if ( loc != null){
                    // Coordinates are narrowed from double to float for LocationInfo.
                    float lat = Double.valueOf(loc.getLatitude()).floatValue();
                    float lng = Double.valueOf(loc.getLongitude()).floatValue();
                    return new LocationInfo(lat,lng, System.currentTimeMillis());
                }
            } catch (Throwable e) {
                // 获取失败时返回 null
            }
            // Reached when the external fetch returns null, times out or throws.
            return null;
        }
        final LocationManager locationManager = getLocationManager(context);
        if (null != locationManager) {
            try {
                // Each provider tried may block up to one second, and up to three are tried, so
                // this can take about three seconds.
                Location lastLocation = getLastKnownBestLocation(locationManager);
                // A fix with zero latitude or longitude is dropped by hasCoordinates, which leaves
                // result null.
                if (null != lastLocation && hasCoordinates(lastLocation)) {
                    result = new LocationInfo((float)lastLocation.getLatitude(), (float)lastLocation.getLongitude(), System.currentTimeMillis());
                }
                // 请求实时定位
                MainThreadHandler.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        requestSingleLocation(context, locationManager);
                    }
                });
            } catch (Throwable e) {
                // Errors are logged only in debug builds. result keeps whatever was set before the
                // failure.
                if (LogUtils.isDebug()) {
                    LogUtils.logError(e);
                }
            }
        }
        return result;
    }

    /**
     * Runs the controller's getLocation on a pool thread and waits at most one second. A timeout
     * or any error yields null.
     */
    private static LocationData fetchLocationInfo(){
        try {
            LocationInfoFetcher fetcher = new LocationInfoFetcher();
            final CallableFutureTask<LocationData> task = new CallableFutureTask<>(fetcher,1,2);
            TaskExecutor.execute(new DelayedTask(StringDecoder.decode(new byte[]{},59)) {
                @Override
                public void run() {
                    task.run();
                }
            });
            return task.get(1, TimeUnit.SECONDS);
        }catch (Throwable e){
            return null;
        }
    }
    
    /**
     * Returns null if the system service lookup throws.
     */
    private static LocationManager getLocationManager(Context context) {
        LocationManager locationManager = null;
        try {
            locationManager = (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{},
                    36));
        } catch (Exception e) {
            // 获取失败时返回 null
        }
        return locationManager;
    }

    /**
     * 获取当前设备定位
     */
    public static LocationInfo getLocation(final Context context) {
        // Synchronous and may block for seconds; cacheLocationAsync calls it from a worker thread.
        return locateDevice(context);
    }

    /**
     * Returns its argument so it can be used inline.
     */
    public static LocationInfo setCachedLocation(LocationInfo cachedLocation) {
        LocationHelper.cachedLocation = cachedLocation;
        return cachedLocation;
    }

    /**
     * 请求单次定位更新
     */
    public static void requestSingleLocation(Context context, LocationManager locationManager) {
        // Needs a thread with a Looper, because the listener is registered on Looper.myLooper().
        // locateDevice posts this call to the main handler.
        requestSingleUpdate(context, locationManager); // 请求实时定位
    }

    /**
     * 移除位置监听回调
     *
     * @param locationManager manager
     * @param locationListener callback
     */
    public static void removeLocationListener(LocationManager locationManager, LocationListener locationListener) {
        removeUpdatesSafely(locationManager, locationListener);
    }

    /**
     * 检查是否为有效的位置信息
     * @param location 位置信息
     * @return 是否有效
     */
    public static boolean isValidLocation(Location location) {
        // Same rule as hasCoordinates: both latitude and longitude must be non-zero. A null
        // location is not accepted.
        return hasCoordinates(location);
    }

    public static long setLastRequestTime(long lastRequestTime) {
        LocationHelper.lastRequestTime = lastRequestTime;
        return lastRequestTime;
    }
    
    /**
     * 获取经纬度
     *     请求间隔默认1分钟
     * @return Location
     */
    public static LocationInfo getLocationIfAllowed(){
        // Whether DeviceInfo is not expired is passed as returnStored. While it holds, a copy
        // found in AppPrefs is returned without further checks.
        return getCachedOrFreshLocation(!DeviceInfo.isExpired());
    }

    /**
     * Order: a fresh memory value; then the throttle, which returns the memory value while the
     * last request is under 60 s old; then the stored JSON, returned outright when returnStored is
     * true; then memory again; then the external controller; last, stamping the times and starting
     * a background refresh.
     */
    public static LocationInfo getCachedOrFreshLocation(boolean returnStored) {
        //全局缓存优先
        if ((cachedLocation != null) && !isCacheExpired()) {
            return cachedLocation;
        } else {
            //再判断请求是否间隔足够
            // 如果距离上次请求时间未超过 requestInterval，则直接复用缓存的 cachedLocation
            if (!isRequestDue()) {
                // The throttle wins over freshness: this can return null or a stale value.
                // Example: the cache expired and the last request was 20 s ago, so the old value
                // comes back with no lookup.
                return cachedLocation;
            }
        }
        
        //读取本地；如果没有再调接口
        String infoLoc =
                EncodeUtils.decode(AppPrefs.getInstance().getFreshString(
                        NativeStringDecoder.decodeString(new byte[]{},
                                20),
                        Integer.MAX_VALUE));
        // The stored string, read with Integer.MAX_VALUE as getFreshString's second argument and
        // passed through EncodeUtils.decode, is parsed only when it is non-null.
        if (infoLoc != null) { // 本地有定位存储

            try {
                // 解析缓存的数据为JSONObject
                JSONObject jsonObject = new JSONObject(infoLoc);

                // 获取经纬度和时间
                String latitude = jsonObject.optString(StringDecoder.decode(new byte[]{},
                        218));
                String longitude = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{},
                                161));
                long lastRequestTime = jsonObject.optLong(NativeStringDecoder.decodeString(new byte[]{},
                                28));

                // Both coordinates must be present. lastUpdateTime takes the stored time; a
                // missing time parses as 0, which isCacheExpired treats as expired.
                if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                    cachedLocation = new LocationInfo(Float.valueOf(latitude), Float.valueOf(longitude), lastRequestTime);
                    lastUpdateTime = lastRequestTime;
                }
            } catch (Throwable e) {
                // Float.valueOf throws on non-numeric text. The error is logged and the earlier
                // memory value stays.
                LogUtils.logError(e);
            }

            // Returns the parsed value, or whatever was in memory if parsing failed, even if stale
            // or null.
            if (returnStored) {
                return cachedLocation;
            }
        }

        // 内存缓存优先
        if ((cachedLocation != null) && !isCacheExpired()) {
            return cachedLocation;
        }

        //使用外部提供的定位
        LocationController controller = AdSdkManager.getInstance().getLocationController();
        // Same canUseLocation split as locateDevice. Here the controller is called on the caller's
        // thread, with no one-second limit.
        if (!controller.canUseLocation()) {
            LocationData info = controller.getLocation();
            if (info != null) {
                // lastUpdateTime and the LocationInfo timestamp both use the current time, so this
                // value stays fresh for 30 minutes.
                lastUpdateTime = System.currentTimeMillis();
                cachedLocation = new LocationInfo((float) info.getLatitude(), (float) info.getLongitude(), System.currentTimeMillis());
            }

            // 写入本地缓存
            try {
                // If cachedLocation is still null, an empty JSON object is saved.
                JSONObject location = new JSONObject();
                if (cachedLocation != null) {
                    location.put(StringDecoder.decode(new byte[]{},
                            190),
                            Float.toString(cachedLocation.latitude));
                    location.put(StringDecoder.decode(new byte[]{},
                            33),
                            Float.toString(cachedLocation.longitude));
                    location.put(StringDecoder.decode(new byte[]{},
                            86),
                            cachedLocation.timestamp);
                }
                String infoLoc2 = location.toString();
                String encoded = EncodeUtils.encode(infoLoc2);
                AppPrefs.getInstance().putTimedString(
                        NativeStringDecoder.decodeString(new byte[]{},
                                212),
                        infoLoc2);
                AppPrefs.getInstance().putTimedString(
                        StringDecoder.decode(new byte[]{},
                                182),
                        encoded);
            } catch (Exception e) {
                LogUtils.logError(e);
            }
            // May be null when the controller returned nothing and nothing was cached.
            return cachedLocation;
        }

        //获取最新经纬度
        
        lastUpdateTime = System.currentTimeMillis();
        // Stamping both times before the refresh makes callers within the next 60 s return through
        // the throttle instead of starting more refreshes. An existing non-null value also passes
        // as fresh for the next 30 minutes.
        lastRequestTime = System.currentTimeMillis();

        // When ExecutorConfig is enabled, the refresh runs as a level-5 ExecutorTask whose
        // callback also resets lastRequestTime. Otherwise it goes straight to the TaskExecutor.
        if (ExecutorConfig.isEnabled()) {
            ExecutorTask task = new ExecutorTask(StringDecoder.decode(new byte[]{},124));
            task.setLevel(5).setCallback(new Runnable() {
                @Override
                public void run() {
                    setLastRequestTime(0);
                }
            }).submit(new Runnable() {
                @Override
                public void run() {
                    refreshLocation();
                }
            });
        } else {
            //普通线程池
            cacheLocationAsync();
        }
        // Returns before the refresh finishes; only later calls see its result.
        return cachedLocation;
    }

    /**
     * Checks three providers in a fixed order and returns a name for the first enabled one. It
     * returns null when none is enabled, and requestSingleUpdate then stops early.
     */
    private static String getBestProvider(LocationManager locationManager) {
        if (locationManager.isProviderEnabled(
                NativeStringDecoder.decodeString(new byte[]{},
                        148))) {
            return NativeStringDecoder.decodeString(new byte[]{},
                    188);
        } else if (locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{},
                94))) {
            return NativeStringDecoder.decodeString(new byte[]{},
                    9);
        } else if (locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{},
                107))) {
            return NativeStringDecoder.decodeString(new byte[]{},
                    117);
        }
        return null;
    }

    /**
     * Registers a one-shot listener and schedules its removal after 30,000 ms, so the listener is
     * unregistered whether or not a fix arrives.
     */
    private static void requestSingleUpdate(Context context, final LocationManager locationManager) {
        if (context == null || locationManager == null)
            return;
        // The listener is defined before the try so the catch below can unregister it.
        final LocationListener locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (location != null) {
                    isValidLocation(location);
                }
                // The listener unregisters itself after its first callback, so only one update is
                // consumed.
                removeLocationListener(locationManager,this);
            }

            @Override
            public void onProviderDisabled(String provider) {
                // 提供者被禁用时的处理逻辑
            }

            @Override
            public void onProviderEnabled(String provider) {
                // 提供者被启用时的处理逻辑
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                // 状态发生变化时的处理逻辑
            }
        };
        try {
            String provider = getBestProvider(locationManager);
            // With no enabled provider, nothing is registered and no removal is scheduled.
            if (TextUtils.isEmpty(provider))
                return;
            locationManager.requestSingleUpdate(NativeStringDecoder.decodeString(new byte[]{},
                    225), locationListener, Looper.myLooper()); // 请求单次定位更新
            MainThreadHandler.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    removeLocationListener(locationManager,locationListener);
                }
            }, 30*1000);
        } catch (Throwable e) {
            if (LogUtils.isDebug()) {
                LogUtils.logError(e);
            }
            // Any failure during registration also attempts removal, so the listener is not left
            // partly registered.
            removeUpdatesSafely(locationManager, locationListener);
        }
    }

    /**
     * Does nothing for null arguments. Removal errors are swallowed and logged only in debug
     * builds.
     */
    private static void removeUpdatesSafely(LocationManager locationManager, LocationListener locationListener) {
        if (locationManager != null && locationListener != null) {
            try {
                locationManager.removeUpdates(locationListener);
            } catch (Throwable e) {
                if (LogUtils.isDebug()) {
                    LogUtils.logError(e);
                }
            }
        }
    }

    private static boolean hasCoordinates(Location location) {
        // Exactly zero in either coordinate fails; for example, a fix at latitude 0.0 counts as
        // missing. Callers check for null first, because a null location would throw here.
        return location.getLatitude() != 0 && location.getLongitude() != 0;
    }

    // 依次尝试多个提供者获取上一次已知的位置信息
    private static Location getLastKnownBestLocation(LocationManager locationManager) {
        // A later provider is tried only when the previous one returned null, timed out or threw.
        Location location = getLastKnownLocation(locationManager, NativeStringDecoder.decodeString(new byte[]{},
                35));

        if (location == null) {
            location = getLastKnownLocation(locationManager, StringDecoder.decode(new byte[]{},
                    74));
        }

        if (location == null) {
            location = getLastKnownLocation(locationManager, NativeStringDecoder.decodeString(new byte[]{},
                    44));
        }

        return location;
    }

    // 获取上一次已知的位置信息
    // 根据提供者获取上一次已知的位置信息,线程池中执行
    private static Location getLastKnownLocation(LocationManager locationManager, String provider) {
        // Each call waits at most one second. A timeout, an interruption or any exception returns
        // null.
        try {
            LastLocationFetcher runnAble = new LastLocationFetcher(locationManager,provider);

            //可切线程
            final CallableFutureTask<Location> task = new CallableFutureTask<>(runnAble,1,2);
            TaskExecutor.execute(new DelayedTask(StringDecoder.decode(new byte[]{},209)) {
                @Override
                public void run() {
                    task.run();
                }
            });
            
            return task.get(1, TimeUnit.SECONDS);
        } catch (Throwable e) {
            return null;
        }
    }

    /***
     * 获取外部提供的定位信息
     */
    public static class LocationInfoFetcher implements Callable<LocationData> {

        /**
         * The private constructor means only LocationHelper creates this fetcher.
         */
        private LocationInfoFetcher() {
        }

        @Override
        public LocationData call() throws Exception {
            // Calls the controller on whichever pool thread runs the task.
            return AdSdkManager.getInstance().getLocationController().getLocation();
        }
    }

    /***
     * 获取指定提供者上一次已知的位置
     */
    public static class LastLocationFetcher implements Callable<Location> {
        private String provider;
        private LocationManager locationManager;

        public LastLocationFetcher(LocationManager locationManager, String provider) {
            this.locationManager =locationManager;
            this.provider  = provider;
        }

        @Override
        public Location call() throws Exception {
            long testStart = System.currentTimeMillis();
            // Returns null when the provider has no cached fix. Without location permission it
            // throws SecurityException, which getLastKnownLocation turns into null.
            Location locationAPI = locationManager.getLastKnownLocation(provider);
            long testEnd = System.currentTimeMillis();
            return locationAPI;
        }
    }
}
