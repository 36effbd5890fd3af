/*
 * Binds each String item to a row of layout R.layout.bbu through a data-binding holder. For every
 * row, convert compares the item with the value currently selected in AppConfig. A match gets one
 * decoded title and a background color parsed from a decoded string, and any other item gets
 * another title on gray.
 */
package app.ui.page.adapter

import android.graphics.Color
import app.binding.location.AppConfig
import com.chad.library.adapter.base.BaseQuickAdapter as BaseAdapter
import app.ui.layout.ItemPageBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cxt.skwfml.R
import protect.strings.StringDecoder

class PageAdapter:
    BaseAdapter<String,BaseDataBindingHolder<ItemPageBinding>>(R.layout.bbu) {
    override fun convert(holder: BaseDataBindingHolder<ItemPageBinding>, item: String) {
        // If the holder has no data binding, the row is left as it was.
        holder.dataBinding?.apply {
            // The entry matching the current selection is highlighted
            if(AppConfig.getInstance().getSelectedValue()==item){
                titleView.text = StringDecoder.decode(byteArrayOf(), 91)
                titleView.shapeDrawableBuilder.apply {
                    setSolidColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 204)))
                }.buildBackground()
            }else{
                // Both branches set the title text and the background color, so a reused row never
                // keeps the previous item's look.
                titleView.text = StringDecoder.decode(byteArrayOf(), 2)
                titleView.shapeDrawableBuilder.apply {
                    setSolidColor(Color.GRAY)
                }.buildBackground()
            }
            // The content line is a decoded prefix followed by the item itself.
            contentView.text = StringDecoder.decode(byteArrayOf(), 118)+item
        }
    }

}
