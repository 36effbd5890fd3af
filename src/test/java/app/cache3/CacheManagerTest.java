/*
 * Checks that CacheManager.hashKey returns the same value for equal keys and different values for
 * "a" and "b".
 */
package app.cache3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class CacheManagerTest {
    @Test
    public void hashKeyTellsKeysApart() {
        assertEquals(CacheManager.hashKey("a"), CacheManager.hashKey("a"));
        assertNotEquals(CacheManager.hashKey("a"), CacheManager.hashKey("b"));
    }
}
