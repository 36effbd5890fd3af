package app.ui.span

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan

object SpanUtils {
    /**
     * Sizes (and optionally bolds) the first occurrence of each non-null string of [spans] in [text].
     * Stops at the first string that [text] does not contain.
     */
    @JvmStatic
    fun applySpans(text: String, spans: Array<String?>, size: Int, bold: Boolean): SpannableString {
        val spannableString = SpannableString(text)
        
        if (size <= 0) return spannableString
        
        spans.forEach { span ->
            span?.let {
                val start = text.indexOf(it)
                if (start < 0) return spannableString
                
                val end = start + it.length
                spannableString.setSpan(AbsoluteSizeSpan(size, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                
                if (bold) {
                    spannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        
        return spannableString
    }
}
