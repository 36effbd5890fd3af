/*
 * Shows a result screen made of two PAG animations and a title picked by a status string from the
 * host activity's intent. initViews plays the first animation once and registers this fragment as
 * its listener; when that play ends, finishIfAlive opens a route and finishes the activity. The
 * status is matched against a series of decoded keys, and each branch sets the title, loops its
 * own asset in secondPag, and in some cases tints the content root. Teardown removes the listener
 * and sends analytics event 100010, both in onDestroyView and again in onDestroy.
 */
package app.databinding.generated

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import app.core.security.strings.codec.StringDecoder.decodeString
import app.ui.base2.BindingFragment
import app.navigation.launch.openRoute
import app.display.MessageDispatcher
import app.ui.layout.PagViewsBinding
import com.Oo.oo.OOoO.NativeStringDecoder
import common.view.tint.colorize
import org.libpag.PAGFile
import org.libpag.PAGView

/**
 * The fragment is its own PAGView listener, but only onAnimationEnd has a body; the other four
 * callbacks are empty on purpose.
 */
class AnimationResultFragment: BindingFragment<PagViewsBinding>(), PAGView.PAGViewListener {

    /**
     * Reached only from the first animation's end callback. The isFinishing check means an end
     * event that arrives after the activity has started finishing opens no second route.
     */
    private fun finishIfAlive() {
        // requireActivity throws if the fragment is no longer attached, so this must run while the
        // fragment is attached.
        if(!requireActivity().isFinishing) {
                                    val context = requireContext()

            // The route is opened with the fragment's context before the activity is finished, so
            // the next screen starts and this one leaves the back stack.
            openRoute(context, NativeStringDecoder.decodeString(byteArrayOf(), 88))
            requireActivity().finish()
        }
    }

    companion object {

        @JvmField
        val KEY_STATUS_ARG = NativeStringDecoder.decodeString(byteArrayOf(), 117)
        @JvmField
        val KEY_RESULT_ARG = NativeStringDecoder.decodeString(byteArrayOf(), 188)
    }

    /**
     * Lazy because the activity intent cannot be reached at construction; the first read happens
     * in initViews. A missing extra yields null.
     */
    private val statusLazy: String? by lazy { requireActivity().intent.getStringExtra(decodeString(byteArrayOf(), 249)) }

    private val status: String? get() = statusLazy

    /**
     * Returns the binding whose firstPag, secondPag and titleText views initViews configures.
     */
    override fun createBinding(): PagViewsBinding {
        val inflate = PagViewsBinding.inflateDefault(layoutInflater)

        return inflate
    }

    override fun onAnimationStart(view: PAGView) {
    }

    /**
     * A repeat count of 1 on firstPag makes this fire after a single play, which closes the
     * screen. secondPag never gets this listener, so its endless loop does not affect closing.
     */
    override fun onAnimationEnd(view: PAGView) {
        finishIfAlive()
    }

    override fun onAnimationCancel(view: PAGView) {
    }

    override fun onAnimationRepeat(view: PAGView) {
    }

    override fun onAnimationUpdate(view: PAGView) {
    }

    override fun onDestroy() {
        super.onDestroy()

        MessageDispatcher.AnalyticsReporter.sendEmpty(100010)
        binding.firstPag.removeListener(this)
    }

    /**
     * Fragments get onDestroyView before onDestroy, so the listener removal and event 100010
     * happen here first, then run again in onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        MessageDispatcher.AnalyticsReporter.sendEmpty(100010)
        binding.firstPag.removeListener(this)
    }

    override fun initViews() {
        // The first animation is made visible, loaded from a decoded asset path, set to play
        // exactly once and started.
        with(binding.firstPag) {
            visibility = View.VISIBLE
            composition =
                PAGFile.Load(requireContext().assets, decodeString(byteArrayOf(), 209))

            setRepeatCount(1)
            play()
        }

        // Registering here is what lets onAnimationEnd end the screen after the single play.
        binding.firstPag.addListener(this)

        // Status is compared by equality with each decoded key from top to bottom, and the first
        // match wins. A null or unknown status matches no key and takes the else branch. Branches
        // differ only in title, asset and whether the root is tinted.
        when (status) {
            // A branch of this kind has no tint: it sets the title and then loops the branch's own
            // asset in secondPag.
            decodeString(byteArrayOf(), 154) -> {
                binding.titleText.text =
                    decodeString(byteArrayOf(), 179)

                with(binding.secondPag) {
                    visibility = View.VISIBLE
                    composition =
                        PAGFile.Load(requireContext().assets, NativeStringDecoder.decodeString(byteArrayOf(), 220))

                    // In libpag a repeat count of 0 loops forever, so secondPag keeps playing
                    // until the screen is closed by the first animation.
                    setRepeatCount(0)
                    play()
                }
            }

            decodeString(byteArrayOf(), 201) -> {
                binding.titleText.text =
                    NativeStringDecoder.decodeString(byteArrayOf(), 109)

                with(binding.secondPag) {
                    visibility = View.VISIBLE
                    composition =
                        PAGFile.Load(requireContext().assets, NativeStringDecoder.decodeString(byteArrayOf(), 43))

                    setRepeatCount(0)
                    play()
                }
            }

            NativeStringDecoder.decodeString(byteArrayOf(), 61) -> {
                binding.titleText.text =
                    NativeStringDecoder.decodeString(byteArrayOf(), 108)

                with(binding.secondPag) {
                    visibility = View.VISIBLE
                    composition =
                        PAGFile.Load(requireContext().assets, decodeString(byteArrayOf(), 199))

                    setRepeatCount(0)
                    play()
                }
            }

            // Tinting branch. The activity's android.R.id.content frame is looked up and its first
            // child gets the colour. The as? cast and ?. calls skip the tint without error if the
            // frame is not a ViewGroup or has no child.
            decodeString(byteArrayOf(), 72) -> {
                binding.titleText.text =
                    NativeStringDecoder.decodeString(byteArrayOf(), 198)

                (requireActivity().findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)
                    ?.colorize(
                        Color.parseColor(
                            NativeStringDecoder.decodeString(
                                byteArrayOf(),
                                223
                            )
                        )
                    )

                with(binding.secondPag) {
                    visibility = View.VISIBLE
                    composition =
                        PAGFile.Load(requireContext().assets, decodeString(byteArrayOf(), 9))

                    setRepeatCount(0)
                    play()
                }
            }

            // Tinting branch, with the same lookup of the first child of the content root as
            // above.
            decodeString(byteArrayOf(), 164) -> {
                binding.titleText.text =
                    decodeString(byteArrayOf(), 254)

                (requireActivity().findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)
                    ?.colorize(
                        Color.parseColor(
                            decodeString(
                                byteArrayOf(),
                                10
                            )
                        )
                    )

                with(binding.secondPag) {
                    visibility = View.VISIBLE
                    composition =
                        PAGFile.Load(requireContext().assets, NativeStringDecoder.decodeString(byteArrayOf(), 189))

                    setRepeatCount(0)
                    play()
                }
            }

            // Tinting branch. Color.parseColor throws IllegalArgumentException if the decoded
            // colour string cannot be parsed, so every colour key must decode to a valid colour.
            NativeStringDecoder.decodeString(byteArrayOf(), 192) -> {
                binding.titleText.text =
                    NativeStringDecoder.decodeString(byteArrayOf(), 214)

                (requireActivity().findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)
                    ?.colorize(
                        Color.parseColor(
                            NativeStringDecoder.decodeString(
                                byteArrayOf(),
                                105
                            )
                        )
                    )

                with(binding.secondPag) {
                    visibility = View.VISIBLE
                    composition =
                        PAGFile.Load(requireContext().assets, decodeString(byteArrayOf(), 28))

                    setRepeatCount(0)
                    play()
                }
            }

            // Tinting branch. It uses its own colour, title and looping asset.
            decodeString(byteArrayOf(), 144) -> {
                binding.titleText.text =
                    decodeString(byteArrayOf(), 241)

                (requireActivity().findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)
                    ?.colorize(
                        Color.parseColor(
                            NativeStringDecoder.decodeString(
                                byteArrayOf(),
                                30
                            )
                        )
                    )

                with(binding.secondPag) {
                    visibility = View.VISIBLE
                    composition =
                        PAGFile.Load(requireContext().assets, decodeString(byteArrayOf(), 247))

                    setRepeatCount(0)
                    play()
                }
            }

            // Untinted branch: it sets only the title and the looping asset.
            NativeStringDecoder.decodeString(byteArrayOf(), 160) -> {
                binding.titleText.text =
                    NativeStringDecoder.decodeString(byteArrayOf(), 99)

                with(binding.secondPag) {
                    visibility = View.VISIBLE
                    composition =
                        PAGFile.Load(requireContext().assets, decodeString(byteArrayOf(), 231))

                    setRepeatCount(0)
                    play()
                }
            }

            // Tinting branch. Like the other tinting branches, it tints before secondPag is shown.
            decodeString(byteArrayOf(), 49) -> {
                binding.titleText.text =
                    decodeString(byteArrayOf(), 86)

                (requireActivity().findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)
                    ?.colorize(
                        Color.parseColor(
                            decodeString(
                                byteArrayOf(),
                                250
                            )
                        )
                    )

                with(binding.secondPag) {
                    visibility = View.VISIBLE
                    composition =
                        PAGFile.Load(requireContext().assets, NativeStringDecoder.decodeString(byteArrayOf(), 87))

                    setRepeatCount(0)
                    play()
                }
            }

            // Untinted branch. Any earlier tint from another screen on the same activity root is
            // left as it is.
            decodeString(byteArrayOf(), 155) -> {
                binding.titleText.text =
                    NativeStringDecoder.decodeString(byteArrayOf(), 15)

                with(binding.secondPag) {
                    visibility = View.VISIBLE
                    composition =
                        PAGFile.Load(requireContext().assets, decodeString(byteArrayOf(), 94))

                    setRepeatCount(0)
                    play()
                }
            }

            // Untinted branch, and the last keyed case before the fallback.
            NativeStringDecoder.decodeString(byteArrayOf(), 74) -> {
                binding.titleText.text =
                    decodeString(byteArrayOf(), 73)

                with(binding.secondPag) {
                    visibility = View.VISIBLE
                    composition =
                        PAGFile.Load(requireContext().assets, decodeString(byteArrayOf(), 6))

                    setRepeatCount(0)
                    play()
                }
            }

            else -> {
                // Fallback for a null or unmatched status. It sets a default title, tints the
                // content root and loops a default asset.
                binding.titleText.text =
                    decodeString(byteArrayOf(), 12)

                (requireActivity().findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)
                    ?.colorize(
                        Color.parseColor(
                            NativeStringDecoder.decodeString(
                                byteArrayOf(),
                                238
                            )
                        )
                    )

                with(binding.secondPag) {
                    visibility = View.VISIBLE
                    composition =
                        PAGFile.Load(requireContext().assets, NativeStringDecoder.decodeString(byteArrayOf(), 126))

                    setRepeatCount(0)
                    play()
                }
            }
        }

    }

    /**
     * Nothing is needed here, because the only listener, on firstPag, is already registered in
     * initViews.
     */
    override fun initListeners() {

    }
}
