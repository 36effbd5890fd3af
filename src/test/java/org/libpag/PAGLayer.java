package org.libpag;

/** Robolectric host part for libpag (its native engine does not load on the JVM): a layer of a PAG file. */
public class PAGLayer {
    public long duration() {
        return 0;
    }
}
