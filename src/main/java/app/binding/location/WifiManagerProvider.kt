package app.binding.location

import android.net.wifi.WifiManager
import app.activity.tracker.ActivityTracker
import com.Oo.oo.OOoO.NativeStringDecoder

object WifiManagerProvider : () -> WifiManager {
    override fun invoke(): WifiManager = ActivityTracker.getContext().applicationContext
        .getSystemService(NativeStringDecoder.decodeString(byteArrayOf(), 217)) as WifiManager
}
