package app.score.ui.list

import app.binding.component.ItemPairBinding
import app.databinding5.adapter.base.BaseAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cxt.skwfml.R

class AdData : BaseAdapter(R.layout.xi9) {
    override fun convert(holder: BaseViewHolder, item: Any?) {
        val baseHolder = holder as BaseDataBindingHolder<*>
        val itemPair = item as Pair<CharSequence?, CharSequence?>
        (baseHolder.dataBinding as ItemPairBinding?)?.run {
            titleText.text = itemPair.first
            valueText.text = itemPair.second
        }
    }
}
