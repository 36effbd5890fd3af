package org.libpag;

/** Robolectric host part for libpag (its native engine does not load on the JVM): a composition of layers. */
public class PAGComposition extends PAGLayer {
}
