// Stand-in for CloseableUtils of the ad SDK (package com.kwad.sdk.crash.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.crash.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class CloseableUtils {
    public CloseableUtils() {
    }
    public static void closeQuietly(BufferedReader p0) {
    }
    public static void closeQuietly(InputStreamReader p0) {
    }
    public static void closeQuietly(InputStream p0) {
    }
    public static void closeQuietly(BufferedInputStream p0) {
    }
    public static void closeQuietly(BufferedOutputStream p0) {
    }
}
