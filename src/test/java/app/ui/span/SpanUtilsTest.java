/*
 * Checks how SpanUtils.applySpans marks parts of a text. A null entry is skipped. Each part that
 * is found gets a size span of the given size and, when the last flag is true, a StyleSpan.
 * Processing stops at the first part that is not found in the text.
 */
package app.ui.span;

import static org.junit.Assert.assertEquals;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpanUtilsTest {
    @Test
    public void eachFoundPartIsSizedAndBoldedUntilOneIsMissing() {
        // Skipping null leaves 9, found at index 6 of Price 9 today, and today; that gives two
        // size spans and two StyleSpans.
        SpannableString s = SpanUtils.applySpans("Price 9 today", new String[]{"9", null, "today"}, 20, true);
        AbsoluteSizeSpan[] sizes = s.getSpans(0, s.length(), AbsoluteSizeSpan.class);
        assertEquals(2, sizes.length);
        assertEquals(6, s.getSpanStart(sizes[0]));
        assertEquals(20, sizes[0].getSize());
        assertEquals(2, s.getSpans(0, s.length(), StyleSpan.class).length);

        // zz is absent, so processing stops after 9 and today stays plain; with the flag false no
        // StyleSpan is added at all.
        SpannableString cut = SpanUtils.applySpans("Price 9 today", new String[]{"9", "zz", "today"}, 20, false);
        assertEquals(1, cut.getSpans(0, cut.length(), AbsoluteSizeSpan.class).length);
        assertEquals(0, cut.getSpans(0, cut.length(), StyleSpan.class).length);
    }
}
