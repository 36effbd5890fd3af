/*
 * Shows a preference screen built from R.xml.an4 whose two switches mirror flags kept in
 * CacheStore. onCreatePreferences inflates the XML, finds each switch by its decoded key, seeds
 * its checked state from CacheStore and attaches a click lambda that writes the new state back.
 * CacheStore.instance is the shared state behind both the initial read and every later write. Once
 * the host activity exists, the screen sets the activity title and sends one analytics message.
 */
package app.about.fragment

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.common.security.codec.text.StringDecoder
import app.cache.CacheStore
import app.settings.fragment.SettingFragment
import app.recents.Analytics
import com.alibaba.android.arouter.facade.annotation.Route
import com.cxt.skwfml.R
import com.Oo.oo.OOoO.NativeStringDecoder

@Route(path = "/open/fragment/openSetting")
class SettingsFragment : PreferenceFragmentCompat(),
    Preference.OnPreferenceClickListener {
    companion object {
        /**
         * Decoded once when the companion object is initialised, and exposed as a static field to
         * Java callers through JvmField.
         */
        @JvmField
        val stringConstant = StringDecoder.decode(byteArrayOf(80, -124, -24, -91, -100, 63, -63, 1, -64, 83, -103, -56, -96, 0, -42, 80, -124, -24, -91, -110, 63, -63, 44, -60, 78, -103, -66, -63, 0, -97, 91, -37, -30, -84, -109, 38, -56, 34, -106, 74, -89, -86, -36, 3, -53, 94, -121, -90, -38, 38, -13, 33, -97, 93, -30, -15, -21, 17, -91, 76, -62, 90, -97, 79, -37, -18, -33, 41, -90, 32, -44, 5, -128, 5, -38, 59, -99, 57, -112, 60, -63, 2, -126, 82, -37, -85, -72, 50, -71, 71, -116, 92, -98, 51, -26, -107, -98, 45, -30, -11, -77, 26, -114, 94, -120, 64, -75, 4, -47, 10, -73, -65, -123, 69, -115, 6, -42, 15, -55, 68, -17, -90, -84, 4, -77, 32, -127, 49, -78, -120), 26)

        /**
         * The switch has already toggled when its click listener runs, so isChecked holds the new
         * value; a null switch stores false. Returning false leaves the click unhandled, so the
         * library's default handling still runs.
         */
        private fun onFirstSwitchClick(
            switchCompat: SwitchPreferenceCompat?,
            preference: Preference
        ): Boolean{
            CacheStore.instance.setFlagFour(switchCompat?.isChecked?:false)
            return false
        }
        /**
         * Same pattern as onFirstSwitchClick, but this one writes flag three: the first switch
         * maps to flag four and the second to flag three.
         */
        private fun onSecondSwitchClick(
            switchCompat: SwitchPreferenceCompat?,
            preference: Preference
        ): Boolean{
            CacheStore.instance.setFlagThree(switchCompat?.isChecked?:false)
            return false
        }

        @JvmStatic
        fun createStore() = SettingFragment()
    }

    // Keys of the two switch preferences declared in R.xml.an4
    private fun firstSwitchKey(): String = StringDecoder.decode(byteArrayOf(68, 125, -13, -23, -101, -25, -77, -104, 117, -32, -54, 58, 25, 33, -60, 43, -2, 51, -116, 3, 118, -89, -67, -120, 10, -124, -36, 69, 6, -115, 85, 0, -46, 70, -18, -38, 120, -122, -103, -68, 64, 109, -123, -27, -42, 36, 60, -57, 68, 99, -108, -114, 73, 126, 81, -13, -74, 33, 109, -110, -55, 107, -104, 16, -25, -81, -50, -114, -25, -51, -112, -98, 86, 95, -62, -15, -29, 111, -51, -28, 3, -77, -94, -67, -83, 16, -103, -104, 94, -69, -14, 105, 20, 76, -17), 184)

    private fun secondSwitchKey(): String = StringDecoder.decode(byteArrayOf(-121, -120, -46, -69, 112, -75, -91, 114, 116, -48, -88, 34, 71, 36, 0, 57, -111, -63, -38, 109, 28, -18, -123, 99, 3, -67, -8, 42, 2, -9, 16, 57), 57)

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // This must run before the findPreference calls, because without it both lookups return
        // null and the safe calls silently skip seeding and listeners.
        addPreferencesFromResource(R.xml.an4)
        val firstSwitch = findPreference<SwitchPreferenceCompat>(firstSwitchKey())
        // Reads the stored flag, so the switch shows the saved state each time the screen is
        // built.
        firstSwitch?.isChecked = CacheStore.instance.getFlagFour()
        firstSwitch?.setOnPreferenceClickListener {
            onFirstSwitchClick(firstSwitch, it)
        }
        val secondSwitch = findPreference<SwitchPreferenceCompat>(secondSwitchKey())
        secondSwitch?.isChecked = CacheStore.instance.getFlagThree()
        secondSwitch?.setOnPreferenceClickListener {
            onSecondSwitchClick(secondSwitch, it)
        }
    }

    /**
     * The fragment declares the click interface, but its own handler declines every click; the two
     * switches use their own lambdas instead.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
       return false
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // activity is nullable, so the title is set only while the fragment is attached.
        activity?.setTitle(NativeStringDecoder.decodeString(byteArrayOf(53, -102, 6, -11, 60, -46, 57, -78, 24, 64, 65, 7, 55, 99, 113, -66, -19, 54, -1, -17, -80, 126, -37, -51, 2, 127, 29, 108, 36, 95, -110, -26, -93, 15, 49, -27), 65))
        Analytics.sendMessage(NativeStringDecoder.decodeString(byteArrayOf(99, 11, -4, 67, 27, 75, 74, 5, -29, -51, -108, 5, -19, -44, -105, 64, -100, -25, -22, -127, 100, -29, -74, -10, -10, 67, 108, -55, -39, 33, -37, -116, 27, 29, 17, 39), 35))
    }

}
