/*
 * Opens a cleanup dialog and starts playback when the link view is tapped. createViewModel
 * supplies a CleanupViewModel, and initViews casts the binding to LinkBinding and registers the
 * click handler through NavUtils.
 */
package app.ui.cleanup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.binding.layouts2.cleanup.LinkBinding
import app.loading.viewmodel.CleanupViewModel
import app.nav.util.NavUtils
import app.player.lifecycle.ActivityProvider
import app.player.lifecycle.PlayerHolder
import app.ui.base4.BaseFragment
import app.viewmodel.base.BaseViewModel
import com.cxt.skwfml.R
import com.strings.codec.util.ByteStringDecoder

 class LinkFragment : BaseFragment<ViewDataBinding, BaseViewModel>(R.layout.z6_) {

        override fun initViews() {
            val binding = binding as LinkBinding
            NavUtils.setOnClick(binding.linkView) {
                // Each click builds a new JunkCleanFragment and shows it under the child fragment
                // manager, using a tag decoded from a byte array.
                val dialog = JunkCleanFragment()
                dialog.showDialog(childFragmentManager, ByteStringDecoder.decodeString(byteArrayOf(), 50))
                PlayerHolder.play(PlayerHolder.title, PlayerHolder.configKey, ActivityProvider(requireActivity()), null, LinkAdEvent())

            }
        }

        override fun createViewModel(): BaseViewModel {
            return ViewModelProvider(this).get(CleanupViewModel::class.java)
        }
    }
