/*
 * Shows a settings screen whose two switches store an on/off choice as a timestamp in CacheStore,
 * and whose two checkboxes send their clicks to onPreferenceClick for navigation.
 * onCreatePreferences inflates the layout, reads each stored timestamp to set its switch, and
 * attaches listeners. Each switch listener writes the current time or 0 back and reports the
 * change to Analytics. Keys, titles and messages are all produced at runtime by
 * NativeStringDecoder.decodeString or StringCrypt.getString; a key that matches nothing makes
 * findPreference return null, and the safe calls then skip that preference.
 */
package app.settings.fragment

import android.os.Bundle
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.recents.Analytics
import app.cache.CacheStore
import app.ads.timeout.navigateWithParam
import app.util.text.crypt.strings.StringCrypt
import com.alibaba.android.arouter.facade.annotation.Route
import com.cxt.skwfml.R
import com.Oo.oo.OOoO.NativeStringDecoder
import java.util.concurrent.TimeUnit
import kotlin.math.abs

@Route(path = "/open/fragment/setting")
class SettingFragment : PreferenceFragmentCompat(), Preference.OnPreferenceClickListener {

    /**
     * Each key getter is a function, so every call runs the decoder again and no string is cached.
     */
    private fun getMoreKey(): String = NativeStringDecoder.decodeString(byteArrayOf(), 222)

    private fun getTimerKey(): String = NativeStringDecoder.decodeString(byteArrayOf(), 120)

    private fun getCardKey(): String = StringCrypt.getString(byteArrayOf(), 92)

    private fun getSwitchKey(): String = StringCrypt.getString(byteArrayOf(), 82)

    /**
     * Each time the host activity is created, this sets its title and sends one Analytics message;
     * while no activity is attached, the title step is skipped.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.title = NativeStringDecoder.decodeString(byteArrayOf(), 249)
        Analytics.sendMessage(NativeStringDecoder.decodeString(byteArrayOf(), 194))
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The layout must be inflated before any findPreference call, or every lookup below
        // returns null.
        addPreferencesFromResource(R.xml.hwa)

        // Checked while the stored time lies within the last 24 hours
        val alarmSwitch = findPreference(getTimerKey()) as SwitchPreferenceCompat?
        alarmSwitch?.isChecked =
            abs(CacheStore.getInstanceLazy()
                .getCountSix() - System.currentTimeMillis()) <= TimeUnit.HOURS.toMillis(24L)
        // By the time this listener runs, the switch has already applied the toggle, so isChecked
        // is the new state. Turning it on stores now, which keeps it checked on later visits for
        // 24 hours: switched on at time T and reopened at T plus 25 hours, it shows off. Turning
        // it off stores 0, which is always far more than 24 hours from now.
        alarmSwitch?.setOnPreferenceClickListener {
            if (alarmSwitch?.isChecked == true) {
                CacheStore.getInstanceLazy().setCountSix(System.currentTimeMillis())
                Analytics.sendMessage(NativeStringDecoder.decodeString(byteArrayOf(), 52))
            } else {
                CacheStore.getInstanceLazy().setCountSix(0L)
                Analytics.sendMessage(NativeStringDecoder.decodeString(byteArrayOf(), 168))
            }
            // Returning false leaves the click unconsumed, so the preference framework goes on
            // with its usual handling.
            return@setOnPreferenceClickListener false
        }

        // Clicks on this checkbox go to onPreferenceClick below.
        val featureSwitch = findPreference(getCardKey()) as CheckBoxPreference?
        featureSwitch?.onPreferenceClickListener = this

        // Checked while the stored time lies within the last 24 hours
        val cardSwitch = findPreference(getSwitchKey()) as SwitchPreferenceCompat?
        cardSwitch?.isChecked =
            abs(CacheStore.getInstanceLazy().getCountTwo() - System.currentTimeMillis()) <= TimeUnit.HOURS.toMillis(24L)
        // This follows the timer switch pattern, but the timestamp is read and written with
        // getCountTwo and setCountTwo.
        cardSwitch?.setOnPreferenceClickListener {
            if (cardSwitch?.isChecked == true) {
                CacheStore.getInstanceLazy().setCountTwo(System.currentTimeMillis())
                Analytics.sendMessage(StringCrypt.getString(byteArrayOf(), 165))
            } else {
                CacheStore.getInstanceLazy().setCountTwo(0L)
                Analytics.sendMessage(NativeStringDecoder.decodeString(byteArrayOf(), 200))
            }
            return@setOnPreferenceClickListener false
        }

        // This checkbox is also routed to onPreferenceClick.
        val pcheck = findPreference(getMoreKey()) as CheckBoxPreference?
        pcheck?.onPreferenceClickListener = this
    }

    /**
     * Compares the clicked preference's key with two runtime-produced strings; on a match it opens
     * a destination through navigateWithParam using two more such strings, and any other key does
     * nothing. Navigation is skipped while the fragment has no context. It always returns false,
     * so the click is never reported as handled.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        when (preference.key) {
            NativeStringDecoder.decodeString(byteArrayOf(), 17) -> {
                context?.also {
                    navigateWithParam(
                        it,
                        StringCrypt.getString(byteArrayOf(), 169),
                        StringCrypt.getString(byteArrayOf(), 43)
                    )
                }
            }
            StringCrypt.getString(byteArrayOf(), 176) -> {
                context?.also {
                    navigateWithParam(
                        it,
                        StringCrypt.getString(byteArrayOf(), 119),
                        StringCrypt.getString(byteArrayOf(), 71)
                    )
                }
            }
        }
        return false
    }

    /**
     * TAG and newInstance give Java callers a static name for the fragment and a factory that
     * passes no arguments.
     */
    companion object {
        @JvmField
        val TAG: String = NativeStringDecoder.decodeString(byteArrayOf(), 28)

        @JvmStatic
        fun newInstance() = SettingFragment()
    }
}
