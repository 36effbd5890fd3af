/*
 * Base class that resolves a provider key and an image resource, each through a fixed chain of
 * overridable getters. Every getter here returns null or 0, so a subclass supplies values by
 * overriding any one of them.
 */
package app.databinding.config;

public abstract class PendingActivityIntent {

    /**
     * Takes the first non-null of getKey, getName, getLabel and getPushKey, in that order. If a
     * subclass overrides only getLabel, its value wins. If none are overridden, the result is
     * null.
     */
    public String getProviderKey() {
        String key = getKey();
        if (key == null) {
            key = getName();
        }
        if (key == null) {
            key = getLabel();
        }
        if (key == null) {
            key = getPushKey();
        }
        return key;
    }

    public String getKey() {
        return null;
    }

    public String getName() {
        return null;
    }

    public String getLabel() {
        return null;
    }

    public String getPushKey() {
        return null;
    }

    /**
     * Uses the same fallback order, with 0 meaning unset. For example, getIconResId 0 and
     * getIconRes 5 give 5. If all four are 0, the result is 0.
     */
    public int getImageResource() {
        int res = getIconResId();
        if (res == 0) {
            res = getIconRes();
        }
        if (res == 0) {
            res = getIconResource();
        }
        if (res == 0) {
            res = getDrawableRes();
        }
        return res;
    }

    public int getIconResId() {
        return 0;
    }

    public int getIconRes() {
        return 0;
    }

    public int getIconResource() {
        return 0;
    }

    public int getDrawableRes() {
        return 0;
    }
}
