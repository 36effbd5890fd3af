package app.binding.mapper

import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import androidx.annotation.RequiresApi
import com.Oo.oo.OOoO.NativeStringDecoder
import java.util.Calendar
import app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder
import app.logging2.Logger2

object AdError2 {
    /**
     * Collects today's and this month's network usage of all apps.
     *
     * @param context The application context.
     * @return Today's total bytes, this month's total bytes, this month's usage per uid and the active network type.
     */
    fun collectUsage(context: Context): ListState {
        val pageKey = ListState(-1, 0, 0, emptyList());
        val networkType = getActiveNetworkType(context);
        val androidUsageDataHashMap = HashMap<Int, PageKey>();

        val packageManager = context.packageManager
        // Get the NetworkStatsManager
        val networkStatsManager = context.getSystemService(NativeStringDecoder.decode(byteArrayOf(), 19)) as NetworkStatsManager

        // Time range calculations for today and this month
        val nowMillis = System.currentTimeMillis()

        // Calculate first day of the month
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val startOfToday = calendar.timeInMillis
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        val timeWindow = (dayOfMonth - 1) * 1000L * 60 * 60 * 24
        val startOfMonth = startOfToday - timeWindow

        // Today's stats (Wi-Fi and Mobile)
        val todayWifiStats = networkStatsManager.querySummary(
            ConnectivityManager.TYPE_WIFI,
            null, // All subscribers
            startOfToday,
            nowMillis
        )
        val todayMobileStats = networkStatsManager.querySummary(
            ConnectivityManager.TYPE_MOBILE,
            null, // All subscribers
            startOfToday,
            nowMillis
        )

        // This month's stats (Wi-Fi + Mobile combined)
        val monthWifiStats = networkStatsManager.querySummary(
            ConnectivityManager.TYPE_WIFI,
            null, // All subscribers
            startOfMonth,
            nowMillis
        )
        val monthMobileStats = networkStatsManager.querySummary(
            ConnectivityManager.TYPE_MOBILE,
            null, // All subscribers
            startOfMonth,
            nowMillis
        )

        // Process TODAY's WiFi data
        var bucket: NetworkStats.Bucket = NetworkStats.Bucket()
        while (todayWifiStats.hasNextBucket()) {
            todayWifiStats.getNextBucket(bucket)
            val uid = bucket.uid
            var packageName: CharSequence? =
                packageManager.getPackagesForUid(uid)?.get(0) ?: ""
            if (uid <= 0 || packageName.isNullOrEmpty()) {
                // Skip root and uids without a package
                continue
            }
            pageKey.size += bucket.rxBytes
            pageKey.size += bucket.txBytes
            Logger2.logDebug(
                NativeStringDecoder.decode(byteArrayOf(), 222),
                StringDecoder.decode(byteArrayOf(), 240) + pageKey.size
            )
        }

        // Process TODAY's Mobile data
        while (todayMobileStats.hasNextBucket()) {
            todayMobileStats.getNextBucket(bucket)
            val uid = bucket.uid
            var packageName: CharSequence? =
                packageManager.getPackagesForUid(uid)?.get(0) ?: ""
            if (uid <= 0 || packageName.isNullOrEmpty()) {
                // Skip root and uids without a package
                continue
            }
            pageKey.size += bucket.rxBytes
            pageKey.size += bucket.txBytes
            Logger2.logDebug(
                NativeStringDecoder.decode(byteArrayOf(), 103),
                StringDecoder.decode(byteArrayOf(), 4) + pageKey.size
            )
        }

        // Process THIS MONTH's WiFi data
        while (monthWifiStats.hasNextBucket()) {
            // Get the next bucket
            monthWifiStats.getNextBucket(bucket)
            // Get the UID (User ID) of the app
            val uid = bucket.uid
            // Get the package name associated with the UID
            val packageName = packageManager.getPackagesForUid(uid)?.get(0) ?: ""
            if (uid <= 0 || packageName.isEmpty()) {
                // Skip root and uids without a package
                continue
            }
            pageKey.totalSize += bucket.rxBytes + bucket.txBytes

            // Add to the HashMap with UID as the key
            androidUsageDataHashMap.accumulateUidBytes(bucket.uid, bucket.rxBytes + bucket.txBytes)
        }

        // Process THIS MONTH's Mobile data
        while (monthMobileStats.hasNextBucket()) {
            // Get the next bucket
            monthMobileStats.getNextBucket(bucket)
            // Get the UID (User ID) of the app
            val uid = bucket.uid
            // Get the package name associated with the UID
            val packageName = packageManager.getPackagesForUid(uid)?.get(0) ?: ""
            if (uid <= 0 || packageName.isEmpty()) {
                // Skip root and uids without a package
                continue
            }
            pageKey.totalSize += bucket.rxBytes + bucket.txBytes

            // Add to the HashMap with UID as the key
            androidUsageDataHashMap.accumulateUidBytes(bucket.uid, bucket.rxBytes + bucket.txBytes)
        }

        pageKey.count = networkType
        pageKey.items = androidUsageDataHashMap.values.toList()

        return pageKey;
    }

    /**
     * Check if the app has the usage access permission granted
     */
    fun hasUsageAccess(context: Context): Boolean {
        val appOps = context.getSystemService(StringDecoder.decode(byteArrayOf(), 221)) as android.app.AppOpsManager
        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appOps.unsafeCheckOpNoThrow(
                StringDecoder.decode(byteArrayOf(), 113),
                android.os.Process.myUid(),
                context.packageName
            )
        } else {
            @Suppress("DEPRECATION")
            appOps.checkOpNoThrow(
                StringDecoder.decode(byteArrayOf(), 128),
                android.os.Process.myUid(),
                context.packageName
            )
        }
        return (mode == android.app.AppOpsManager.MODE_ALLOWED)
    }

    // Helper function to get the active network type (e.g., WiFi, Cellular), or -1 without an active network
    fun getActiveNetworkType(context: Context): Int {
        val connectivityManager =
            context.getSystemService(NativeStringDecoder.decode(byteArrayOf(), 159)) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo?.type ?: -1
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun HashMap<Int, PageKey>.accumulateUidBytes(uid: Int, bytes: Long): PageKey {
        val item = this[uid] ?: PageKey(
            uid,
            0
        )
        item.offset += bytes
        Logger2.logDebug(
            StringDecoder.decode(byteArrayOf(), 107),
            StringDecoder.decode(byteArrayOf(), 113) + item.offset
        )
        this[uid] = item
        return item
    }
}
