// Stand-in for ca of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;
import android.os.Message;

public interface ca {
    default void removeCallbacksAndMessages(Object p0) {
    }
    default void sendEmptyMessage(int p0) {
    }
    default void sendEmptyMessageDelayed(int p0, int p1) {
    }
    public interface a<T> {
        public void s() {
        }
        public void onWindowVisibilityChanged(int visibility) {
        }
        public void onWindowFocusChanged(boolean hasWindowFocus) {
        }
        public void onStartTemporaryDetach() {
        }
        public void onFinishTemporaryDetach() {
        }
        public void onDetachedFromWindow() {
        }
        public void onAttachedToWindow() {
        }
        public void a(Message message) {
        }
    }
}
