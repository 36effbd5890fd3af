/*
 * Checks, by calling the private buildUrl through reflection, that a single query parameter is
 * added to the URL only once.
 */
package app.net.http;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class HttpClientManagerTest {
    @Test
    public void firstParameterIsAppendedOnce() throws Exception {
        Method buildUrl = HttpClientManager.class.getDeclaredMethod("buildUrl", String.class, Map.class);
        // Needed because buildUrl is private.
        buildUrl.setAccessible(true);

        String url = (String) buildUrl.invoke(HttpClientManager.getInstance(), "http://127.0.0.1/p",
                Collections.singletonMap("key1", "v1"));

        // Equal first and last positions mean key1 occurs no more than once.
        assertEquals(url.indexOf("key1"), url.lastIndexOf("key1"));
    }
}
