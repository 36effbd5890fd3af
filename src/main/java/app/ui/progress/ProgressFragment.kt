/*
 * Shows a timed progress screen that plays an animation once and counts a percentage up to 100
 * over about five and a half seconds, changing a status label at thresholds. At 100 it swaps the
 * running view for the done view, recolours the screen and opens the first tab. The first and
 * second tabs show fields of the first and second DeviceRecord read from SimInfoReader, and the
 * third shows network stats from AppConfig and the speed-test value. Exit finishes the activity,
 * and settings launches a package activity.
 */
package app.ui.progress

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.download.Resource
import app.binding.location.AppConfig
import app.binding.location.NetworkFacade
import app.camera.characteristics.DeviceRecord
import app.common.util.text.strings.StringDecoder
import app.navigation.launch.startPackageActivity as launchPackageIntent
import app.ui.base4.BaseFragment
import app.ui.labels.SimInfoReader
import app.ui.progress.databinding.ProgressBinding
import app.ui.tint.applyBackgroundColor
import app.ui.tint.applyTextColor
import app.wifi.info.WifiInfoViewModel
import com.Oo.oo.OOoO.NativeStringDecoder
import com.cxt.skwfml.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import speedtest.viewmodel.SpeedTestViewModel
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Screen built on BaseFragment, with WifiInfoViewModel as its main view model and a separate
 * SpeedTestViewModel scoped to this fragment.
 */
class ProgressFragment : BaseFragment<ProgressBinding, WifiInfoViewModel>(
    R.layout.bm5,
) {
    private val speedTestViewModel: SpeedTestViewModel by viewModels()
    private val repository by lazy {
        AppConfig.getInstance()
    }
    /**
     * Read once, on first access by a tab method, and then reused for every later tab switch.
     */
    private val items: List<DeviceRecord> by lazy {
        SimInfoReader.readSimInfos(requireContext())
    }

    override fun initViews() {
        // Passes the current Wi-Fi connection state so the view model can load its items before
        // the third tab observes infoLiveData.
        viewModel.loadAllItems(NetworkFacade.isWifiConnected(requireContext()))
        speedTestViewModel.setCountdownTime(5)

        speedTestViewModel.toggle(viewLifecycleOwner) { }


        with(binding) {

            // White is used while running, and the done branch switches these to black once the
            // background changes.
            settingsButton.imageTintList = ColorStateList.valueOf(Color.WHITE)
            settingsLabel.applyTextColor(Color.WHITE)
            // Running progress
            runningView.visibility = View.VISIBLE



            // PAG load
            val target = pagView
            target.visibility = View.VISIBLE
            val pagFile = PAGFile.Load(requireContext().assets, NativeStringDecoder.decode(byteArrayOf(), 86))
            target.setComposition(pagFile)
            // Plays the composition one time instead of looping it.
            target.setRepeatCount(1)
            target.play()

            // The progress loop runs in the fragment's lifecycleScope, so it stops when the
            // fragment is destroyed.
            lifecycleScope.launch {
                flow {
                    var current = 1
                    val total = 5500
                    // Current starts at 1 and rises by 100 before each emission, giving 101, 201
                    // and so on up to 5501, which is 55 emissions spaced about 100 ms apart.
                    while (total >= current) {
                        current += 100
                        // Converts to a rounded percent: 101/5500 gives 1.84 and emits 2, and
                        // 5501/5500 gives 100.02, which min clamps to exactly 100 on the final
                        // emission.
                        val progress = min(current.toFloat() / total.toFloat() * 100, 100f)
                            .roundToInt()
                        emit(progress)

                        delay(100)
                    }
                }.flowOn(Dispatchers.IO)
                    .onEach {
                        // The branches are tried in order, so 50 falls in the first branch, and
                        // values below 25 leave the status text unchanged.
                        when (it) {
                            in 25..50 -> {
                                binding.statusText.text = NativeStringDecoder.decode(byteArrayOf(), 68)
                            }

                            in 50..99 -> {
                                binding.statusText.text = NativeStringDecoder.decode(byteArrayOf(), 10)
                            }

                            in 100..Int.MAX_VALUE -> {
                                // Reached only by the last emission, so the switch to the done
                                // state and the first tab happens once per run.
                                binding.runningView.visibility = View.GONE
                                binding.doneView.visibility = View.VISIBLE
                                binding.root.applyBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 42)))
                                binding.settingsButton.imageTintList = ColorStateList.valueOf(Color.BLACK)
                                binding.settingsLabel.applyTextColor(Color.BLACK)
                                showFirstTab()
                            }
                        }
                    }
                    .collect {
                        // Shows the raw percent number on every emission, including values below
                        // 25.
                        withContext(Dispatchers.Main) {
                            binding.progressValue.text = it.toString()
                        }
                    }
            }

            // Tab click listeners
            tabFirst.setOnClickListener { onFirstTabClick(it) }
            tabSecond.setOnClickListener { onSecondTabClick(it) }
            tabThird.setOnClickListener { onThirdTabClick(it) }

            // Exit click
            exitButton.setOnClickListener { onExitClick(it) }

            settingsButton.setOnClickListener {
                onSettingsClick(it)
            }
        }
    }

    /**
     * BaseFragment obtains the main view model through this factory.
     */
    override fun createViewModel(): WifiInfoViewModel = WifiInfoViewModel()

    /**
     * Clears every tab first so only the tab set inside showFirstTab ends up selected.
     */
    private fun onFirstTabClick(view: View) {
        resetTabs()
        showFirstTab()
    }

    /**
     * Shows the details panel and hides the stats panel, filling labels from the first record.
     */
    private fun showFirstTab() = with(binding) {
        tabFirst.isSelected = true
        statsPanel.visibility = View.GONE
        progressPanel.visibility = View.VISIBLE

        headerText.text = NativeStringDecoder.decode(byteArrayOf(), 195)
        // getOrNull gives null when no record exists, so each field falls back to its own decoded
        // default independently.
        val serial = items.getOrNull(0)?.serial ?: StringDecoder.decode(byteArrayOf(), 53)
        val version = items.getOrNull(0)?.version ?: StringDecoder.decode(byteArrayOf(), 181)
        val key = items.getOrNull(0)?.key ?: StringDecoder.decode(byteArrayOf(), 19)
        val name = items.getOrNull(0)?.name ?: StringDecoder.decode(byteArrayOf(), 243)
        val model = items.getOrNull(0)?.model ?: StringDecoder.decode(byteArrayOf(), 129)

        // The key appears in both title1 and title3.
        title1.text = key
        title2.text = serial

        // The version is shown with a trailing space appended.
        subtitle1.text = "$version "
        title3.text = key
        subtitle2.text = name
        subtitle3.text = model

    }

    /**
     * Deselects all three tabs, and each click handler calls it before selecting one.
     */
    private fun resetTabs() = with(binding) {
        tabFirst.isSelected = false
        tabSecond.isSelected = false
        tabThird.isSelected = false
    }

    /**
     * observeProgress selects the third tab itself, after this reset.
     */
    private fun onThirdTabClick(view: View) {
        resetTabs()
        observeProgress()
    }

    /**
     * Same layout as the first tab, but read from the second record, with its own fallbacks.
     */
    private fun showSecondTab() = with(binding) {
        tabSecond.isSelected = true
        statsPanel.visibility = View.GONE
        progressPanel.visibility = View.VISIBLE
        headerText.text = StringDecoder.decode(byteArrayOf(), 153)
        val serial = items.getOrNull(1)?.serial ?: StringDecoder.decode(byteArrayOf(), 113)
        val version = items.getOrNull(1)?.version ?: StringDecoder.decode(byteArrayOf(), 253)
        val key = items.getOrNull(1)?.key ?: NativeStringDecoder.decode(byteArrayOf(), 133)
        val name = items.getOrNull(1)?.name ?: NativeStringDecoder.decode(byteArrayOf(), 228)
        val model = items.getOrNull(1)?.model ?: StringDecoder.decode(byteArrayOf(), 85)

        title1.text = key
        title2.text = serial

        subtitle1.text = "$version "
        title3.text = key
        subtitle2.text = name
        subtitle3.text = model
    }

    private fun onSecondTabClick(view: View) {
        resetTabs()
        showSecondTab()
    }

    /**
     * Shows the stats panel and registers an observer that refills it each time infoLiveData
     * emits.
     */
    private fun observeProgress() = with(binding) {

        // The observer ignores the emitted value and reads fresh signal, SSID and frequency from
        // the repository on each update.
        viewModel.infoLiveData.observe(this@ProgressFragment) {

            val signalStr = repository.signalPercent()
            val wifiInfo = repository.wifiInfo()
            val signalFreq = wifiInfo.frequency
            binding.ssidText.text = repository.ssid()
            binding.securityText.text = if (NetworkFacade.isWifiConnected(requireContext()))
                NativeStringDecoder.decode(byteArrayOf(), 219)
            else
                StringDecoder.decode(byteArrayOf(), 102)

            // Takes only the current snapshot of the speed data, and a null resource or null data
            // shows as 0.
            val item: Resource<Long>? = speedTestViewModel.getSpeedLiveData().value
            val signalData = item?.data ?: 0L

            binding.signalText.text = "$signalStr%"
            // Divides by 1024 twice with integer division, so 3,000,000 becomes 2929 and then 2.
            binding.dataText.text = ((signalData / 1024) / 1024).toString() + StringDecoder.decode(byteArrayOf(), 69)
            binding.freqText.text = "${signalFreq}" + StringDecoder.decode(byteArrayOf(), 98)
        }

        binding.apply {
            tabThird.isSelected = true
            statsPanel.visibility = View.VISIBLE
            progressPanel.visibility = View.GONE
        }

    }

    /**
     * Closes the whole host activity, not just this fragment.
     */
    private fun onExitClick(view: View) {
        requireActivity().finish()
    }

    private fun onSettingsClick(view: View) {
        launchPackageIntent(requireContext())
    }

    companion object {
        /**
         * Exposes the tag as a plain static field to Java callers.
         */
        @JvmField
        val TAG: String = NativeStringDecoder.decode(byteArrayOf(), 43)
    }
}
