/*
 * Binds each PageKey to a list row with an app icon, a name and a formatted size. The page field
 * is treated as a uid and resolved through PackageManager to its first package, whose icon and
 * label fill the row; offset goes to FileSizeFormatter for the size text.
 */
package oooO0oo0.OOOO.OOOO.oooO0oo0.appinfo

import app.binding.mapper.FileSizeFormatter
import app.binding.mapper.PageKey
import app.usage.traffic.main.databinding.ItemInfoBinding
import app.widget.list.adapter.base.BaseAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cxt.skwfml.R
import com.Oo.oo.OOoO.NativeStringDecoder

class ItemListAdapter : BaseAdapter<PageKey, BaseDataBindingHolder<ItemInfoBinding>>(R.layout.b8c) {
    override fun convert(holder: BaseDataBindingHolder<ItemInfoBinding>, item: PageKey) {
        val binding = holder.dataBinding
        if (binding != null) {
            val context = binding.root.context
            val packageManager = context.packageManager
            // A uid with no packages gives null, and orEmpty turns that into an empty name so the
            // placeholder branch handles it.
            val packageName = packageManager.getPackagesForUid(item.page)?.get(0).orEmpty()
            if (packageName.isEmpty()) {
                // No package owns this uid: show a placeholder entry
                binding.icon.setImageResource(R.drawable.b5r)
                binding.title.text = NativeStringDecoder.decode(byteArrayOf(), 246)
            } else {
                val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
                binding.icon.setImageDrawable(applicationInfo.loadIcon(packageManager))
                binding.title.text = applicationInfo.loadLabel(packageManager)
            }
            binding.size.text = FileSizeFormatter.formatSize(item.offset)
        }
    }
}
