/*
 * Immutable holder of five request flags, set once in the constructor and read through matching
 * getters.
 */
package app.request.options;

public class RequestOptions {
    private final boolean debug;
    private final boolean trusted;
    private final boolean compressed;
    private final boolean secure;
    private final boolean cacheable;

    /**
     * The five parameters share one type, so swapping two at a call site still compiles; keep
     * arguments in declared order: debug, trusted, compressed, secure, cacheable.
     */
    public RequestOptions(boolean debug, boolean trusted, boolean compressed, boolean secure, boolean cacheable) {
        this.debug = debug;
        this.trusted = trusted;
        this.compressed = compressed;
        this.secure = secure;
        this.cacheable = cacheable;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isTrusted() {
        return trusted;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public boolean isSecure() {
        return secure;
    }

    public boolean isCacheable() {
        return cacheable;
    }
}
