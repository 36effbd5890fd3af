package org.libpag;

import android.content.res.AssetManager;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Robolectric host part for libpag (its native engine does not load on the JVM): a PAG file is read as bytes and
 *  decoded into nothing (no engine), so it has no frames; a file that cannot be read gives null, as the library does. */
public class PAGFile extends PAGComposition {
    private final byte[] data;

    private PAGFile(byte[] data) {
        this.data = data;
    }

    public static PAGFile Load(byte[] bytes) {
        return bytes == null ? null : new PAGFile(bytes);
    }

    public static PAGFile Load(String path) {
        try (InputStream in = new FileInputStream(path)) {
            return new PAGFile(in.readAllBytes());
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public static PAGFile Load(AssetManager manager, String path) {
        try (InputStream in = manager.open(path)) {
            return new PAGFile(in.readAllBytes());
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
