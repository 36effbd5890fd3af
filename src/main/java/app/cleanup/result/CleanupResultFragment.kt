/*
 * Builds a result screen after a cleanup by filling bound views with three text extras from the
 * host activity's intent, the battery level, a memory ratio and the network state. The extras are
 * read lazily and cached on first access, so they need the fragment attached to an activity.
 * initViews fills every view and wires two buttons, and each button opens another screen and then
 * finishes the activity.
 */
package app.cleanup.result

import android.view.View
import androidx.fragment.app.createViewModelLazy
import app.ui.base4.BaseFragment
import app.base.ui.viewmodel.PageViewModel
import app.core.strings.codec.impl.decoder.StringDecoder
import app.camera.characteristics.MemoryStats
import app.ui.labels.BatteryHelper
import app.ui.labels.MemoryInfoReporter
import app.navigation.launch.startPackageActivity as launchPackageIntent
import app.navigation.launch.openStyledRoute as presentFragment
import app.feature.screens.cleanup.result.databinding.CleanupResultBinding
import app.binding.location.NetworkFacade
import speedtest.viewmodel.SpeedTestViewModel
import com.cxt.skwfml.R
import com.Oo.oo.OOoO.NativeStringDecoder

class CleanupResultFragment : BaseFragment<CleanupResultBinding, PageViewModel>(R.layout.nmf) {
    // The fragment itself owns the view model store.
    private val speedViewModelLazy: Lazy<SpeedTestViewModel> = createViewModelLazy(SpeedTestViewModel::class, { viewModelStore })

    /**
     * Evaluated once, on the first read of title; requireActivity throws if the fragment is not
     * attached, and a missing extra becomes an empty string.
     */
    private val titleLazy: Lazy<String> = lazy { requireActivity().intent.getStringExtra(NativeStringDecoder.decodeString(byteArrayOf(), 173)) ?: "" }

    private val pathLazy: Lazy<String> = lazy { requireActivity().intent.getStringExtra(NativeStringDecoder.decodeString(byteArrayOf(), 226)) ?: "" }

    private val typeLazy: Lazy<String> = lazy { requireActivity().intent.getStringExtra(NativeStringDecoder.decodeString(byteArrayOf(), 85)) ?: "" }

    private val speedViewModel: SpeedTestViewModel
        get() = speedViewModelLazy.value

    private val title: String
        get() = titleLazy.value

    private val path: String
        get() = pathLazy.value

    private val type: String
        get() = typeLazy.value

    private fun onShareClicked(view: View) {
        // Finishing the activity right after opening the route means pressing back does not return
        // to this result screen.
        presentFragment(requireContext(), StringDecoder.decodeString(byteArrayOf(), 166), NativeStringDecoder.decodeString(byteArrayOf(), 92))
        requireActivity().finish()
    }

    override fun initViews() {

        val batteryInfo = BatteryHelper.getBatteryInfo(requireContext(), null)

        val memUsage = MemoryStats()
        // The MemoryStats instance is passed to reportMemory before ratioMemory is read below, so
        // these two lines must stay ahead of that read.
        MemoryInfoReporter.reportMemory(requireContext(), memUsage)

        val batteryLevel = batteryInfo.levelValue
        binding.shareButton.setOnClickListener { onShareClicked(it) }

        val memoryPercent = memUsage.ratioMemory
        // The ratio is printed as is with a percent sign, so a ratio of 63 shows as "63%".
        binding.ratioText.setText("$memoryPercent%")
        binding.batteryText.setText("$batteryLevel%")
        val typeValue = type
        binding.typeText1.setText(typeValue)
        binding.typeText2.setText(typeValue)
        binding.titleText.setText(title)
        binding.pathText.setText(path)
        // hasNetwork is called separately here and on the next line, so the two texts can disagree
        // if connectivity changes between the calls.
        binding.statusOkText.setText(if (NetworkFacade.hasNetwork(requireContext())) StringDecoder.decodeString(byteArrayOf(), 66) else NativeStringDecoder.decodeString(byteArrayOf(), 192))
        binding.statusFailText.setText(if (NetworkFacade.hasNetwork(requireContext())) StringDecoder.decodeString(byteArrayOf(), 61) else NativeStringDecoder.decodeString(byteArrayOf(), 52))

        binding.cleanButton.setOnClickListener { onCleanClicked(it) }
    }

    private fun onCleanClicked(view: View) {
        // As with sharing, the activity is finished after the launch so this screen is left
        // behind.
        launchPackageIntent(requireContext())
        requireActivity().finish()
    }

    override fun createViewModel(): PageViewModel {
        return PageViewModel()
    }

    companion object {
        @JvmField
        val primaryLabel: String = NativeStringDecoder.decodeString(byteArrayOf(), 149)

        @JvmField
        val secondaryLabel: String = StringDecoder.decodeString(byteArrayOf(), 248)

        @JvmField
        val tertiaryLabel: String = StringDecoder.decodeString(byteArrayOf(), 165)

        @JvmField
        val quaternaryLabel: String = StringDecoder.decodeString(byteArrayOf(), 147)
    }
}
