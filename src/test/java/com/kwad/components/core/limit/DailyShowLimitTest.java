/*
 * Checks DailyShowLimit.isAllowed(2, 5) against limits whose last show was set some hours back. A
 * fresh limit is allowed and counts the show. A later show is allowed only when enough hours have
 * passed and the count is low enough.
 */
package com.kwad.components.core.limit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DailyShowLimitTest {
    private static DailyShowLimit shownHoursAgo(int hours, int count) {
        DailyShowLimit limit = new DailyShowLimit();
        // hours is widened to long before multiplying, so the product cannot overflow int; 3 hours
        // is 10,800,000 ms.
        limit.lastTime = System.currentTimeMillis() - hours * 3600_000L;
        limit.count = count;
        return limit;
    }

    @Test
    public void showNeedsTheIntervalToPassAndTheCountToStayUnderTheCap() {
        DailyShowLimit first = new DailyShowLimit();
        assertTrue(first.isAllowed(2, 5));
        assertEquals(1, first.count);
        // One hour since the last show is under the 2-hour interval, so the show is refused even
        // though the count is 1.
        assertFalse(shownHoursAgo(1, 1).isAllowed(2, 5));
        DailyShowLimit due = shownHoursAgo(3, 1);
        assertTrue(due.isAllowed(2, 5));
        assertEquals(2, due.count);
        // The interval has passed here, so a count of 6 is refused on the cap alone.
        assertFalse(shownHoursAgo(3, 6).isAllowed(2, 5));
    }

}
