/*
 * Builds a list screen from two sources: rows whose values come from an AdError2 lookup, and asset
 * names found under a root folder that a brand-specific config file chooses. loadItems drives the
 * flow on a coroutine. It loads the AdError2 data on the IO dispatcher, then calls listAssets,
 * which hashes the brand into an asset path, reads and parses that config through parseConfig, and
 * lists the chosen folder. createBinding must run before getRecyclerView or onActivityCreated,
 * because both read the lateinit binding it sets.
 */
package app.assets.browser

import android.content.Context
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.assets.core.data.AdError2
import app.recents.AppSdk
import ui.binding2.BaseLayoutBinding
import app.device2.DigestUtils
import app.device2.ProcessNameStore
import app.device2.TextFileHelper
import app.common.base.logging.LogWriter
import app.config.storage.prefs.defaults.AppSettings
import app.util.text.codec.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Supplies the binding, the recycler view and the rows to BaseListFragment, which owns the list
 * display and calls these overrides.
 */
class AssetBrowserFragment : BaseListFragment() {
    
    companion object {
        @JvmField
        val ARG_KEY: String = NativeStringDecoder.decodeString(byteArrayOf(), 170)

        @JvmStatic
        fun newInstance(): AssetBrowserFragment {
            val args = Bundle()
            val fragment = AssetBrowserFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * One parsed config line; type is TYPE_FILE or TYPE_FOLDER, and value keeps the line's right
     * side, with a folder marker removed for folders.
     */
    data class AssetEntry(
        val type: Int,
        val name: String,
        val value: String
    ) {
        /**
         * Non-null only for folder entries; parseConfig fills it with the child lines that follow
         * the folder.
         */
        var children: HashMap<String, String>? = null
        
        companion object {
            const val TYPE_FILE = 0
            const val TYPE_FOLDER = 1
        }
    }

    private lateinit var binding: BaseLayoutBinding

    /**
     * Returns an empty map when the input is null or empty, after logging an error. Otherwise each
     * accepted line is stored twice, under its key and under its value, so the map can be searched
     * from either side. A later line with the same key or value replaces the earlier entry.
     */
    private fun parseConfig(base64Config: String?): Map<String, AssetEntry> {
        val entries = HashMap<String, AssetEntry>()
        
        if (base64Config.isNullOrEmpty()) {
            val emptyTag = NativeStringDecoder.decodeString(byteArrayOf(), 155)
            val emptyMessage = NativeStringDecoder.decodeString(byteArrayOf(), 153)
            LogWriter.TaggedLogger.errorWithDefaults(ProcessNameStore.instance, emptyTag, emptyMessage)
            return entries
        }
        
        // Decode the Base64
        val decodedBytes = Base64.decode(base64Config, Base64.DEFAULT)
        val decodedStr = String(decodedBytes, Charsets.UTF_8)
        
        val lines = decodedStr.split(*arrayOf<String>())
        
        // Child entries are attached to the most recent folder entry
        var currentChildren: HashMap<String, String>? = null
        
        for (entry in lines) {
            val delimiter = StringDecoder.decode(byteArrayOf(), 134)
            // Lines without the delimiter are logged with their text and skipped.
            if (!entry.contains(delimiter)) {
                val malformedTag = StringDecoder.decode(byteArrayOf(), 207)
                val malformedMessage = StringDecoder.decode(byteArrayOf(), 23) + entry +
                    StringDecoder.decode(byteArrayOf(), 87) + delimiter
                LogWriter.TaggedLogger.errorWithDefaults(ProcessNameStore.instance, malformedTag, malformedMessage)
                continue
            }
            
            val parts = entry.split(delimiter)
            // A line that splits into more or fewer than two parts is dropped without a log entry.
            if (parts.size != 2) continue
            
            val key = parts[0]
            val value = parts[1]
            
            val childPrefix = NativeStringDecoder.decodeString(byteArrayOf(), 230)
            if (key.startsWith(childPrefix)) {
                val clean = key.replace(StringDecoder.decode(byteArrayOf(), 88), "")
                // Child lines that appear before any folder are lost, because currentChildren is
                // still null and the safe call skips the put.
                currentChildren?.put(clean, value)
                continue
            }
            
            val folderSuffix = NativeStringDecoder.decodeString(byteArrayOf(), 62)
            // A folder entry also becomes the target for the child lines that follow it, until the
            // next folder replaces currentChildren.
            if (value.endsWith(folderSuffix)) {
                val folderEntry = AssetEntry(AssetEntry.TYPE_FOLDER, key, value.replace(NativeStringDecoder.decodeString(byteArrayOf(), 238), ""))
                folderEntry.children = HashMap()
                currentChildren = folderEntry.children
                entries[key] = folderEntry
                entries[value] = folderEntry
            } else {
                val fileEntry = AssetEntry(AssetEntry.TYPE_FILE, key, value)
                entries[key] = fileEntry
                entries[value] = fileEntry
            }
        }
        
        // The two counts can differ. Each stored line adds up to two map entries, and skipped
        // lines add none. Example: three lines, one malformed and two valid with distinct sides,
        // log 3 and 4.
        val summaryTag = StringDecoder.decode(byteArrayOf(), 113)
        val summaryPrefix = StringDecoder.decode(byteArrayOf(), 18)
        LogWriter.TaggedLogger.infoWithDefaults(ProcessNameStore.instance, summaryTag,
            summaryPrefix + lines.size + StringDecoder.decode(byteArrayOf(), 87) + entries.size)
        
        return entries
    }

    /**
     * Builds an asset path from the brand digest, parses the config text read from that path, and
     * lists the folder chosen as root. Each asset name is shown as the key of its config line when
     * one matches.
     */
    private fun listAssets(context: Context, brand: String): List<String> {
        val result = ArrayList<String>()
        
        val digest = DigestUtils.instance.digestStringSecond(brand)
        val logTag = StringDecoder.decode(byteArrayOf(), 230)
        val digestMessage = StringDecoder.decode(byteArrayOf(), 36) + digest
        LogWriter.TaggedLogger.infoWithDefaults(ProcessNameStore.instance, logTag, digestMessage)
        
        // The digest is laid out as <first char>/<second char>/<rest>
        val assetPath = "${digest[0]}${File.separatorChar}${digest[1]}${File.separatorChar}${digest.substring(2)}"
        val pathTag = StringDecoder.decode(byteArrayOf(), 230)
        val pathMessage = StringDecoder.decode(byteArrayOf(), 123) + assetPath
        LogWriter.TaggedLogger.infoWithDefaults(ProcessNameStore.instance, pathTag, pathMessage)
        val configTag = StringDecoder.decode(byteArrayOf(), 187)
        val configData = TextFileHelper.instance.readAssetText(assetPath)
        val configMessage = StringDecoder.decode(byteArrayOf(), 173) + configData
        LogWriter.TaggedLogger.infoWithDefaults(ProcessNameStore.instance, configTag, configMessage)
        
        val configuration = parseConfig(configData)
        
        val defaultKey = AppSettings.defaultRoot()
        val configEntry = configuration[defaultKey]
        // If the config has no entry for the default root, or parsing returned an empty map, the
        // default root itself is listed.
        val basePath = configEntry?.value ?: AppSettings.defaultRoot()
        
        val rootTag = StringDecoder.decode(byteArrayOf(), 5)
        val rootMessagePrefix = StringDecoder.decode(byteArrayOf(), 98)
        LogWriter.TaggedLogger.infoWithDefaults(ProcessNameStore.instance, rootTag, rootMessagePrefix + basePath)
        
        val assetManager = context.assets
        // AssetManager.list returns the names directly inside basePath. A null result leaves the
        // list empty.
        val assetList = assetManager.list(basePath)
        
        if (assetList != null) {
            for (assetName in assetList) {
                // A config line "x<delimiter>y" stores both x and y with name x, so an asset named
                // y is shown as x. Names with no match are shown unchanged.
                val mappedName = configuration[assetName]?.name ?: assetName
                val addedTag = NativeStringDecoder.decodeString(byteArrayOf(), 39)
                val addedMessage = StringDecoder.decode(byteArrayOf(), 248) + mappedName
                LogWriter.TaggedLogger.infoWithDefaults(ProcessNameStore.instance, addedTag, addedMessage)
                result.add(mappedName)
            }
        }
        
        return result
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = BaseLayoutBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.itemList
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setText(NativeStringDecoder.decodeString(byteArrayOf(), 74))
    }

    /**
     * The two lookup rows are added only when load returns text, and they always come before the
     * asset rows.
     */
    override suspend fun loadItems(): ArrayList<BaseListFragment.ListItem> {
        val activity = requireActivity()
        val listItems = ArrayList<BaseListFragment.ListItem>()
        val firstKey = StringDecoder.decode(byteArrayOf(), 10)
        val secondKey = StringDecoder.decode(byteArrayOf(), 110)
        val ads2 = AdError2.extras.create(
            firstKey,
            secondKey
        )
        // load runs on the IO dispatcher. The rest of the method, including the asset reads in
        // listAssets, runs on the caller's dispatcher.
        val txt = withContext(Dispatchers.IO) {
            ads2.load()
        }
        if (!txt.isNullOrEmpty()) {
            addRow(listItems, LookupSegment(NativeStringDecoder.decodeString(byteArrayOf(), 84), ads2, NativeStringDecoder.decodeString(byteArrayOf(), 26)))
            addRow(listItems, LookupSegment(StringDecoder.decode(byteArrayOf(), 151), ads2, NativeStringDecoder.decodeString(byteArrayOf(), 194)))
        }
        val brand = AppSdk.instance.getBrand()
        val assets = listAssets(activity, brand)
        for (asset in assets) {
            addRow(listItems, TailSegment(asset))
        }
        return listItems
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Row whose resolved value comes from the shared AdError2 object, looked up by infoKey when
     * the list asks for it.
     */
    class LookupSegment(
        text: CharSequence,
        private val ads2: AdError2,
        private val infoKey: String
    ) : BaseListFragment.InfoRow(text) {

        override suspend fun resolve(): CharSequence {
            return ads2.lookup(infoKey)
        }
    }
    
    /**
     * Row for one asset name. When resolved, the text splits into a label and a value.
     */
    class TailSegment(text: CharSequence) : BaseListFragment.InfoRow(text) {
        
        // Splits at the last '-': the head stays as the row text, the tail is returned
        override suspend fun resolve(): CharSequence {
            // The split uses the last '-'. "logo-v2-x" keeps "logo-v2" as the row text and returns
            // "x". A trailing '-' returns an empty value.
            val sepIndex = sequence.lastIndexOf('-')
            if (sepIndex != -1) {
                val head = sequence.subSequence(0, sepIndex)
                val tail = sequence.subSequence(sepIndex + 1, sequence.length)
                setSequence(head)
                return tail
            }
            // Names without '-' fall back to the base InfoRow behaviour.
            return super.resolve()
        }
    }
}
