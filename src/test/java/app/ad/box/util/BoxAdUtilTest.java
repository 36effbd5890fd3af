/*
 * Checks that BoxAdUtil.checkDailyReset clears an MMKV-stored counter on its first call and leaves
 * it untouched on a second call.
 */
package app.ad.box.util;

import static org.junit.Assert.assertEquals;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.tencent.mmkv.MMKV;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.storage.MmkvStore;

@RunWith(RobolectricTestRunner.class)
public class BoxAdUtilTest {

    @Test
    public void dailyResetClearsTheCounterOnceADay() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // The counter key is whatever this decoder call returns. The test only needs it to be the
        // key that checkDailyReset clears.
        String counter = NativeStringDecoder.decodeString(new byte[0], 137);
        MmkvStore.putInt(counter, 5);
        BoxAdUtil.checkDailyReset();
        // The default of -1 tells a reset to 0 apart from a missing key.
        assertEquals(0, MmkvStore.getInt(counter, -1));
        MmkvStore.putInt(counter, 5);
        BoxAdUtil.checkDailyReset();
        // A second reset within the test finds the daily reset already done, so the value 5
        // survives.
        assertEquals(5, MmkvStore.getInt(counter, -1));
    }
}
