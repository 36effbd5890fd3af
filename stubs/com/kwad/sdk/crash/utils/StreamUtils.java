// Stand-in for StreamUtils of the ad SDK (package com.kwad.sdk.crash.utils), which no registry serves: reads a stream
// to the end as UTF-8 text.
package com.kwad.sdk.crash.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class StreamUtils {
    public static String readFully(InputStreamReader reader) throws IOException {
        return read(reader);
    }

    public static String readString(InputStream in) throws IOException {
        return read(new InputStreamReader(in, StandardCharsets.UTF_8));
    }

    public static String readString(InputStreamReader reader) throws IOException {
        return read(reader);
    }

    private static String read(Reader reader) throws IOException {
        StringBuilder sb = new StringBuilder();
        char[] buf = new char[4096];
        int n;
        while ((n = reader.read(buf)) != -1) {
            sb.append(buf, 0, n);
        }
        return sb.toString();
    }
}
