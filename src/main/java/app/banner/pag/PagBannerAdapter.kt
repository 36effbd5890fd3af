/*
 * Adapts a list of AdData to banner pages, each page showing three PAG animations and two texts.
 * onCreateHolder inflates BannerItemBinding and wraps it in a BannerHolder, and onBindView passes
 * each item to BannerHolder.bind. Each holder loads its two fixed PAG files once, when it is
 * constructed, and reuses them on every bind. The middle animation is loaded from the item's asset
 * path on each bind.
 */
package app.banner.pag

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.main.ui.banner.pag.databinding.BannerItemBinding
import com.Oo.oo.OOoO.NativeStringDecoder
import com.youth.banner.adapter.BannerAdapter
import org.libpag.PAGFile

/**
 * 动效数据的 Adapter 类
 */
class PagBannerAdapter(data: List<AdData>) : BannerAdapter<AdData, PagBannerAdapter.BannerHolder>(data) {

    override fun onBindView(holder: BannerHolder, data: AdData, position: Int, size: Int) {
        holder.bind(data)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        val binding: BannerItemBinding =
            BannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerHolder(binding)
    }

    inner class BannerHolder(val binding: BannerItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Makes each page fill the banner container, replacing whatever layout params the inflated
         * root had.
         */
        init {
            itemView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        /**
         * Loaded once per holder from assets, at a path returned by NativeStringDecoder, and
         * shared by every bind of this holder.
         */
        private val bottom1: PAGFile =
            PAGFile.Load(binding.getRoot().getContext().getAssets(), NativeStringDecoder.decodeString(byteArrayOf(), 118))
        private val bottom2: PAGFile =
            PAGFile.Load(binding.getRoot().getContext().getAssets(), NativeStringDecoder.decodeString(byteArrayOf(), 62))

        fun bind(data: AdData) {
            binding.firstView.setComposition(bottom1)
            binding.firstView.setRepeatCount(0)
            binding.firstView.setCacheEnabled(true)
            binding.firstView.play()

            // Loaded from assets on every bind, so a recycled holder switches to the new item's
            // animation; in PAG, a repeat count of 0 means the animation loops indefinitely.
            binding.imageView.setComposition(
                PAGFile.Load(
                    binding.getRoot().getContext().getAssets(),
                    data.getImagePathValue()
                )
            )
            binding.imageView.setRepeatCount(0)
            binding.imageView.setCacheEnabled(true)
            binding.imageView.play()

            binding.secondView.setComposition(bottom2)
            binding.secondView.setRepeatCount(0)
            binding.secondView.setCacheEnabled(true)
            binding.secondView.play()

            binding.titleView.setText(data.getTitleValue())
            binding.subtitleView.setText(data.getSubtitleValue())
        }
    }
}
