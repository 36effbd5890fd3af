/*
 * Shows a result screen that first plays a one-shot PAG animation and fills its gauges from
 * battery, memory and storage readings. It then waits for SpeedTestViewModel to fire a callback,
 * converts its byte counts to whole megabytes and fills two groups of labels and gradient shapes
 * one second apart. Finally it opens another page carrying the three megabyte figures as string
 * extras and finishes the host activity. Tapping the cover image launches a package intent and
 * also finishes the activity. The speed-test steps run only in that callback, so nothing there
 * happens before the view model triggers it.
 */
package app.cleanup.result

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.base4.BaseFragment
import app.base.ui.viewmodel.PageViewModel
import app.binding.location.NetworkFacade
import speedtest.viewmodel.SpeedTestViewModel
import app.ui.vov.VovLayoutBinding
import app.cleanup.navigation.page.launch.launchPackageIntent
import app.cleanup.navigation.page.launch.present
import app.camera.characteristics.MemoryStats
import app.ui.labels.BatteryHelper
import app.ui.labels.MemoryInfoReporter
import app.ui.labels.StorageStats
import com.hjq.shape.config.ShapeGradientOrientation as Orientation
import app.strings.builder.support.StringBuilderHelper
import app.strings.decoding.core.impl.StringDecoder
import com.cxt.skwfml.R
import com.Oo.oo.OOoO.NativeStringDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.libpag.PAGFile

/**
 * Lint check suppressed because labels are set from concatenated numbers rather than string
 * resources.
 */
@SuppressLint("SetTextI18n")
class CleanupFragment : BaseFragment<VovLayoutBinding, PageViewModel>(R.layout.vov) {

    /**
     * Scoped to this fragment through viewModels(), so it is recreated along with the fragment.
     */
    private val speedViewModel by viewModels<SpeedTestViewModel>()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createViewModel(): PageViewModel {
        return PageViewModel()
    }

    override fun initViews() {
        // Set before toggle() below registers the callback, so the view model has the value first.
        speedViewModel.setCountdownTime(5)

        binding.animationView.apply {
            visibility = View.VISIBLE
            composition = PAGFile.Load(
                requireContext().assets,
                NativeStringDecoder.decode(byteArrayOf(), 186)
            )
            // With a repeat count of 1 the animation plays once and stops on its last frame.
            setRepeatCount(1)
            play()
        }
        val context = requireContext()
        // The same level value fills both the caption and the progress bar, so the two always
        // agree.
        val battery = BatteryHelper.getBatteryInfo(context, null)
        binding.captionText.text = battery.levelValue.toString()
        binding.progressIndicator.progress = battery.levelValue

        val memoryInfo = MemoryStats()
        MemoryInfoReporter.reportMemory(requireContext(), memoryInfo)

        // Fills the same MemoryStats instance as reportMemory(), so ratioMemory is read only after
        // both have run.
        StorageStats.loadExternalStorage(requireContext(), memoryInfo)
        val ratio = memoryInfo.ratioMemory
        binding.errorText.text = ratio
        // The ratio text is parsed back to an integer for the bar.
        binding.loadingIndicator.progress = ratio.toInt()

        binding.coverImage.setOnClickListener {
            requireContext().launchPackageIntent()
            requireActivity().finish()
        }
        // Everything in this lambda runs only when the view model invokes the callback. It runs in
        // lifecycleScope so that delay() can suspend without blocking the main thread.
        speedViewModel.toggle(this) {
            lifecycleScope.launch {
                // Integer division drops the fraction twice. For example 5,767,168 bytes gives
                // 5632 and then 5 MB.
                val totalMb = speedViewModel.getMaxSpeed() / 1024 / 1024
                // A missing value or missing data counts as 0, so loadedMb is 0 before any result
                // arrives.
                val loadedMb = (speedViewModel.getSpeedLiveData().value?.data ?: 0L) / 1024 / 1024
                // Becomes negative when the loaded amount is larger than the maximum.
                val remainingMb = totalMb - loadedMb

                // Shared by both gradient shapes so they draw in the same direction.
                val orientation = Orientation.TOP_TO_BOTTOM
                binding.apply {
                    val titleBuilder = StringBuilder()
                    StringBuilderHelper.appendWithValue(byteArrayOf(), 142, titleBuilder, totalMb)
                    titleText.text = titleBuilder.append(NativeStringDecoder.decode(byteArrayOf(), 103)).toString()
                    val warningBuilder = StringBuilder()
                    StringBuilderHelper.appendValue(byteArrayOf(), 168, warningBuilder, remainingMb)
                    warningText.text = warningBuilder.append(StringDecoder.decode(byteArrayOf(), 28)).toString()
                    // Reads the Wi-Fi state at the moment the label is set, so a later change in
                    // connectivity is not shown.
                    if (NetworkFacade.isWifiActive) {
                        hintText.text = StringDecoder.decode(byteArrayOf(), 183)
                    } else {
                        hintText.text = StringDecoder.decode(byteArrayOf(), 167)
                    }

                    overlayShape.getShapeDrawableBuilder().apply {
                        colors = intArrayOf(
                            Color.parseColor(StringDecoder.decode(byteArrayOf(), 21)),
                            Color.parseColor(NativeStringDecoder.decode(byteArrayOf(), 179))
                        )
                        this.orientation = orientation
                        // build() applies the new colors and orientation to the shape. Setting the
                        // fields alone does not redraw it.
                        build()
                    }
                    avatarImage.setImageResource(R.drawable.j0k)
                }
                // Makes the second group of labels appear one second after the first.
                delay(1000)

                binding.apply {
                    val subtitleBuilder = StringBuilder()
                    StringBuilderHelper.appendValue(byteArrayOf(), 18, subtitleBuilder, loadedMb)
                    subtitleText.text = subtitleBuilder.append(StringDecoder.decode(byteArrayOf(), 135)).toString()
                    val footnoteBuilder = StringBuilder()
                    StringBuilderHelper.appendValue(byteArrayOf(), 99, footnoteBuilder, remainingMb)
                    footnoteText.text = footnoteBuilder.append(StringDecoder.decode(byteArrayOf(), 180)).toString()
                    if (NetworkFacade.isWifiActive) {
                        linkText.text = NativeStringDecoder.decode(byteArrayOf(), 67)
                    } else {
                        linkText.text = StringDecoder.decode(byteArrayOf(), 176)
                    }

                    iconImage.setImageResource(R.drawable.j0k)
                    highlightShape.getShapeDrawableBuilder().apply {
                        colors = intArrayOf(
                            Color.parseColor(StringDecoder.decode(byteArrayOf(), 154)),
                            Color.parseColor(NativeStringDecoder.decode(byteArrayOf(), 131))
                        )
                        this.orientation = orientation
                        build()
                    }
                }

                // The trailing block fills the extras of the page being opened with the total,
                // loaded and remaining megabytes as strings.
                requireContext().present(
                    NativeStringDecoder.decode(byteArrayOf(), 99),
                    StringDecoder.decode(byteArrayOf(), 187)
                ) {
                    extras.putString(
                        NativeStringDecoder.decode(byteArrayOf(), 171),
                        StringBuilderHelper.appendAndBuild(byteArrayOf(), 216, StringBuilder().append(totalMb))
                    )
                    extras.putString(
                        StringDecoder.decode(byteArrayOf(), 173),
                        StringBuilderHelper.appendAndFinish(byteArrayOf(), 34, StringBuilder().append(loadedMb))
                    )
                    extras.putString(
                        NativeStringDecoder.decode(byteArrayOf(), 220),
                        StringBuilderHelper.appendAndBuild(byteArrayOf(), 59, StringBuilder().append(remainingMb))
                    )
                }
                // Called after present(), so the new page is requested before this activity
                // closes.
                requireActivity().finish()
            }
        }
    }

    companion object {
        /**
         * Exposed as a static Java field, so Java callers can read it without going through
         * Companion.
         */
        @JvmField
        val TAG: String = NativeStringDecoder.decode(byteArrayOf(), 97)
    }
}
