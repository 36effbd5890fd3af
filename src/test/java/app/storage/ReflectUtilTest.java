/*
 * Checks that ReflectUtil.invokeMethod finds a private method that takes a primitive int when
 * given the boxed value 2, and returns its result 4.
 */
package app.storage;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReflectUtilTest {
    static class Target {
        private int twice(int x) {
            return 2 * x;
        }
    }

    @Test
    public void invokeMethodFindsAPrimitiveParameter() {
        assertEquals(4, ReflectUtil.invokeMethod(new Target(), "twice", 2));
    }
}
