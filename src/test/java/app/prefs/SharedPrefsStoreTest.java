/*
 * Checks that SharedPrefsStore stores a byte array and gives it back unchanged even when the bytes
 * are not valid UTF-8. So putBytes and getBytes must not pass the value through a text decode.
 */
package app.prefs;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device2.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefsStoreTest {
    @Test
    public void bytesThatAreNotUtf8ReadBackUnchanged() {
        AppContextHolder.Companion.initialize(RuntimeEnvironment.getApplication());
        SharedPrefsStore store = new SharedPrefsStore();
        // 0xff is never valid in UTF-8 and 0x80 cannot start a character, so any conversion
        // through UTF-8 text would replace them.
        byte[] value = {(byte) 0xff, 0x00, (byte) 0x80, 0x41};

        store.putBytes("k", value);

        assertArrayEquals(value, store.getBytes("k"));
    }
}
