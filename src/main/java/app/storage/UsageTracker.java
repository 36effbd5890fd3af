/*
 * Keeps launch timestamps for the app as a singleton and answers elapsed-time and same-day
 * questions from them. MmkvStore.init calls init, which loads the first-launch and install times
 * from MmkvStore and records the current time as this launch. Every later query compares either
 * the current clock or the stored launch time against these fields. Before init runs, all three
 * fields are 0.
 */
package app.storage;

import com.Oo.oo.OOoO.O;

import java.util.Calendar;

import app.base3.SingletonBase;
import app.common.util.text.decoder.StringDecoder;

public class UsageTracker extends SingletonBase {

    private static final int millisPerHour = 1000 * 60 * 60;
    /**
     * 86,400,000 ms, which still fits in an int.
     */
    private static final int millisPerDay = millisPerHour * 24;
    private long firstLaunchTime;
    private long installTime;

    private long lastLaunchTime;
    private static final String startKey = StringDecoder.decodeBytes(new byte[]{}, 218);
    private static final String zoneKey = O.o0oooO(new byte[]{}, 183);
    public static UsageTracker shared()
    {
        return (UsageTracker)SingletonBase.getInstance(UsageTracker.class);
    }

    /**
     * A stored value of 0 means nothing has been recorded yet, so the current time is used and
     * written back. installTime falls back to now but is not written here. lastLaunchTime is
     * always this launch, not the previous one.
     */
    public void init() {
        long current = System.currentTimeMillis();
        firstLaunchTime = MmkvStore.getLong(O.o0oooO(new byte[]{}, 94), 0);
        if (0 == firstLaunchTime) {
            firstLaunchTime = current;
            MmkvStore.putLong(StringDecoder.decodeBytes(new byte[]{}, 74), current);
        }
        installTime = MmkvStore.getLong(StringDecoder.decodeBytes(new byte[]{}, 54), 0);
        if (0 == installTime) {
            installTime = current;
        }
        lastLaunchTime = current;
        MmkvStore.putLong(StringDecoder.decodeBytes(new byte[]{}, 231), current);
    }

    public long millisSinceFirstLaunch() {
        long current = System.currentTimeMillis();
        long result = 0;
        // A clock earlier than the first launch gives 0 instead of a negative span.
        if (current > firstLaunchTime) {
            result = current - firstLaunchTime;
        }
        return result;
    }

    public int secondsSinceLastLaunch() {
        long current = System.currentTimeMillis();
        int result = 0;
        if (current > lastLaunchTime) {
            // Counts seconds since init ran in this process, because lastLaunchTime is set there.
            result = (int)((current - lastLaunchTime) / 1000);
        }
        return result;
    }

    public int secondsSinceFirstLaunch() {
        long current = System.currentTimeMillis();
        int result = 0;
        if (current > firstLaunchTime) {
            result = (int)((current - firstLaunchTime) / 1000);
        }
        return result;
    }

    public int daysSinceFirstLaunch() {
        long diff = System.currentTimeMillis() - firstLaunchTime;
        int result = 0;
        if (diff > 0) {
            // Counts whole 24-hour spans, not calendar days.
            result = (int)(diff / millisPerDay);
        }
        return result;
    }

    public int daysSinceFirstLaunchUtc8() {
        return daysSinceFirstLaunchWithOffset(8);
    }

    public int daysSinceFirstLaunchWithOffset(int offset) {
        long current = System.currentTimeMillis();
        int result = 0;
        if (current <= firstLaunchTime) {
            return result;
        }
        // Shifts both instants by offset hours before dividing, so the result counts day
        // boundaries crossed in that zone. Example with offset 8: a first launch at 15:00 UTC
        // (23:00 at UTC+8) and now at 17:00 UTC the same day (01:00 the next day) give 1, while
        // daysSinceFirstLaunch gives 0.
        long millis = offset * millisPerHour;
        int currentDay = (int)((millis + current) / millisPerDay);
        int firstLaunchDay = (int)((millis + firstLaunchTime) / millisPerDay);
        return currentDay - firstLaunchDay;
    }

    /**
     * Compares year and day of year in the device's default time zone; equal instants
     * short-circuit to true.
     */
    public boolean isSameDay(long firstLaunchTime, long lastLaunchTime) {
        if (firstLaunchTime == lastLaunchTime) return true;
        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar.setTimeInMillis(firstLaunchTime);
        calendar2.setTimeInMillis(lastLaunchTime);
        return (calendar.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR))
                &&
                (calendar.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR));
    }

    public boolean isSameDayAsFirstLaunch() {
        return isSameDay(firstLaunchTime, lastLaunchTime);
    }

    public boolean isLaunchedOnAnotherDay() {
        // Compares this launch with the install time, which equals it when no install time was
        // stored.
        return !isSameDay(lastLaunchTime, installTime);
    }

    public boolean hasOneDayElapsed() {
        // Uses the launch time recorded by init, not the current clock, so the answer stays fixed
        // for the rest of the process.
        long elapsed = lastLaunchTime - firstLaunchTime;
        return elapsed >= millisPerDay;
    }
}
