package app.assets.browser

import android.content.DialogInterface
import android.text.InputFilter
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.Oo.oo.OOoO.NativeStringDecoder
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.atomic.AtomicLong
import app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder
import app.recents.CacheMarker

class PasswordPromptTask(
    private val activity: FragmentActivity
) : Runnable {

    private val prefKey = StringDecoder.decode(byteArrayOf(), 52)

    private val maxRuns = 8
    private var runCount = 0
    private val firstRunTime = AtomicLong(0)
    private var dialog: AlertDialog? = null
    private var shown = false

    private val storage = MMKV.defaultMMKV()

    override fun run() {
        firstRunTime.compareAndSet(0, System.currentTimeMillis())

        runCount++
        if (runCount < maxRuns) return

        if (activity.isDestroyed) return

        val elapsed = System.currentTimeMillis() - firstRunTime.get()
        if (elapsed > 3000) return

        if (CacheMarker.isCached() || isDone()) {
            showRemoteDialog()
        } else {
            showDialog()
        }
    }

    private fun showDialog() {
        if (dialog == null) {
            dialog = buildDialog()
            dialog?.show()
        } else if (!dialog!!.isShowing) {
            dialog?.show()
        }
    }

    private fun buildDialog(): AlertDialog {
        val input = EditText(activity).apply {
            hint = NativeStringDecoder.decodeString(byteArrayOf(), 158)
            // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD
            inputType = 129
            filters = arrayOf(InputFilter.LengthFilter(20))
        }

        val self = this

        return androidx.appcompat.app.AlertDialog.Builder(
            activity,
            android.R.style.Theme_Material_Light_Dialog
        )
            .setTitle(NativeStringDecoder.decodeString(byteArrayOf(), 232))
            .setView(input)
            .setPositiveButton(
                NativeStringDecoder.decodeString(byteArrayOf(), 140)
            ) { di, _ ->
                onPositiveClick(input, self, di)
            }
            .create()
    }

    private fun markDone() {
        storage.encode(prefKey, true)
    }

    private fun isDone() = storage.decodeBool(prefKey) == true

    private fun showRemoteDialog() {
        RemoteDialogRequest().request(
            activity.supportFragmentManager,
            NativeStringDecoder.decodeString(byteArrayOf(), 8)
        ).subscribeBy { }
    }

    companion object {
        private fun onPositiveClick(
            input: EditText,
            self: PasswordPromptTask,
            di: DialogInterface
        ) {
            val text = input.text.toString()
            di.dismiss()
            input.setText("")

            if (DailyTokenValidator.isTodayToken(text)) {
                self.markDone()
                self.showRemoteDialog()
            }
        }
    }
}
