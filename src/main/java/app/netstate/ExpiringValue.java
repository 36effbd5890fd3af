/*
 * Keeps one value and the time it was stored, and treats it as gone once it is older than the
 * maximum age. setValue restarts the clock. getValue drops an expired value and returns null.
 * takeValue returns an expired value one last time before dropping it.
 */
package app.netstate;

/**
 * 保存一个值及其写入时间，超过有效期后视为过期。
 * 有效期不大于 0 时永不过期。
 *
 * @param <T> 需要存储的类型
 */
public class ExpiringValue<T> {
    private T value;
    private long storedAt;
    private long maxAgeMillis;

    public ExpiringValue(long maxAgeMillis) {
        // Negative ages become 0, which isExpired reads as never expiring.
        this.maxAgeMillis = (maxAgeMillis <= 0) ? 0 : maxAgeMillis;
    }

    /**
     * 获取当前持有的值；若已过期，返回该值后清空存储值
     * @return 当前持有的值
     */
    public final T takeValue() {
        if (isExpired()) {
            T v = value;
            value = null;
            return v;
        } else {
            return value;
        }
    }

    public final void setValue(T value) {
        this.value = value;
        this.storedAt = System.currentTimeMillis();
    }

    public final T getValue() {
        if (isExpired()) {
            value = null;
            return null;
        } else {
            return value;
        }
    }

    public boolean isExpired() {
        if (maxAgeMillis == 0) {
            return false;
        }
        // The difference is taken as an absolute value, so a clock set back by more than the
        // maximum age also expires the value. Before any setValue, storedAt is 0, so a positive
        // maximum age reads as expired.
        return Math.abs(System.currentTimeMillis() - storedAt) > maxAgeMillis;
    }
}
