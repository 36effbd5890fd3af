/*
 * Shows a settings screen with one switch that mirrors a boolean kept in CacheStore.
 * onCreatePreferences inflates the layout, sets the switch from getFlagFour, and attaches a
 * listener that writes the new state back with setFlagFour and sends an Analytics message that
 * differs for on and off.
 */
package app.settings.fragment.more

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.recents.Analytics
import app.cache.CacheStore
import app.util.text.crypt.strings.StringCrypt
import com.alibaba.android.arouter.facade.annotation.Route
import com.cxt.skwfml.R
import com.Oo.oo.OOoO.NativeStringDecoder

@Route(path = "/open/fragment/setting/more_lcs")
class MoreLcsFragment : PreferenceFragmentCompat() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The title uses the same NativeStringDecoder.decodeString call that SettingFragment
        // compares against in onPreferenceClick.
        activity?.title = NativeStringDecoder.decodeString(byteArrayOf(), 17)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.cq7)

        // When no preference has this key, the whole block is skipped and the stored flag is
        // neither shown nor changed.
        val switch0 = findPreference(StringCrypt.getString(byteArrayOf(), 135)) as SwitchPreferenceCompat?
        if (switch0 != null) {
            switch0.isChecked = CacheStore.getInstanceLazy().getFlagFour()
            // The switch has already toggled when this runs, so isChecked is the value to store;
            // returning false lets the framework keep handling the click.
            switch0.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                if (switch0.isChecked) {
                    CacheStore.getInstanceLazy().setFlagFour(true)
                    Analytics.sendMessage(NativeStringDecoder.decodeString(byteArrayOf(), 126))
                } else {
                    CacheStore.getInstanceLazy().setFlagFour(false)
                    Analytics.sendMessage(NativeStringDecoder.decodeString(byteArrayOf(), 42))
                }
                return@OnPreferenceClickListener false
            }
        }
    }

    companion object {
        @JvmField
        val TAG: String = StringCrypt.getString(byteArrayOf(), 59)

        @JvmStatic
        fun newInstance() = MoreLcsFragment()
    }
}
