/*
 * Counts app launches and keeps a launch timestamp in PreferenceStore, exposing both as an
 * immutable LaunchState snapshot. recordLaunch reads the current snapshot, then writes the count
 * plus 1 and, under the 3000 ms rule, the current time. getLaunchState rebuilds a snapshot from
 * storage on every call, so a LaunchState already held does not see later writes.
 */
package app.recents;

import app.cache3.PreferenceStore;
import app.config.PreferenceKeys;
import app.util.codec.StringDecoder;
import app.util.text.StringBuilderHelper;

public final class LaunchTracker {
    public static final LaunchTracker INSTANCE = new LaunchTracker();
    /**
     * Both keys are read from PreferenceKeys once, in the static block below, and stay fixed for
     * the life of the process.
     */
    private static final String KEY_LAUNCH_COUNT;
    private static final String KEY_LAUNCH_TIME;

    private LaunchTracker() {
    }

    public final void recordLaunch() {
        LaunchState state = getLaunchState();
        PreferenceStore.instance.putInt(KEY_LAUNCH_COUNT, state.getLaunchCount() + 1);
        // The stored time is only refreshed while unset (below 3000 ms) or within 3 s of now
        if (state.getTime() < 3000L || Math.abs(System.currentTimeMillis() - state.getTime()) < 3000L) {
            // Example: the first launch stores now, launches within 3 s refresh it, and a launch a
            // minute later leaves it alone, so from then on the stored time stays fixed.
            PreferenceStore.instance.putLong(KEY_LAUNCH_TIME, System.currentTimeMillis());
        }
    }

    public final LaunchState getLaunchState() {
        // Missing values default to count 0 and time 0, which reads as a first launch inside the
        // window.
        return new LaunchState(PreferenceStore.instance.getInt(KEY_LAUNCH_COUNT, 0), PreferenceStore.instance.getLong(KEY_LAUNCH_TIME, 0L));
    }

    static {
        KEY_LAUNCH_COUNT = PreferenceKeys.INSTANCE.getLaunchCountKey();
        KEY_LAUNCH_TIME = PreferenceKeys.INSTANCE.getLaunchTimeKey();
    }

    public static final class LaunchState {
        private final int count;
        private final long time;

        public LaunchState(int launchCount, long timestamp) {
            this.count = launchCount;
            this.time = timestamp;
        }

        /**
         * This is the same test recordLaunch applies before it writes the time.
         */
        public final boolean isWithinWindow() {
            return this.time < 3000L || Math.abs(System.currentTimeMillis() - this.time) < 3000L;
        }

        public final boolean isFirstLaunch() {
            return this.count <= 0;
        }

        public final int getLaunchCount() {
            return this.count;
        }

        public final long getTime() {
            return this.time;
        }

        public final boolean isRepeatLaunch() {
            // isFirstLaunch and isRepeatLaunch are both false for a count of exactly 1.
            return this.count > 1;
        }

        public static LaunchState copyWithDefaults(LaunchState state, int count, long time, int mask, Object unused) {
            // Bit 1 of mask keeps this state's count and bit 2 keeps its time; for example, mask 3
            // returns a copy equal to state, and mask 0 uses both arguments.
            return state.copyWith((mask & 1) != 0 ? state.count : count, (mask & 2) != 0 ? state.time : time);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LaunchState)) {
                return false;
            }
            LaunchState other = (LaunchState) o;
            if (this.count != other.count) {
                return false;
            }
            return this.time == other.time;
        }

        @Override
        public int hashCode() {
            int result = Integer.hashCode(this.count);
            return result * 31 + Long.hashCode(this.time);
        }

        public final long getTimestamp() {
            return this.time;
        }

        public final int getCount() {
            return this.count;
        }

        public final LaunchState copyWith(int count, long time) {
            return new LaunchState(count, time);
        }

        @Override
        public String toString() {
            return StringBuilderHelper.appendAndClose(new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, 74))
                    .append(this.count)
                    .append(StringDecoder.decode(new byte[]{}, 145)), this.time, ')');
        }
    }
}
