/*
 * Abstract ad loader whose subclasses implement loadAd, with force as their only input. The nested
 * CountDownHandler implements the countdown view's listener. It keeps a reference to its owning
 * loader, but all three callbacks are empty, so countdown touch and progress events change
 * nothing.
 */
package app.feed.loader;

import com.ixletro.view.RingCountdownTimerView;

public abstract class FeedLoader {

    public abstract void loadAd(boolean force);

    public static class CountDownHandler implements RingCountdownTimerView.CountDownListener {
        /**
         * Loader this handler was built for; set once in the constructor and never read by the
         * callbacks shown.
         */
        public final FeedLoader owner;

        public CountDownHandler(FeedLoader owner) {
            this.owner = owner;
        }

        @Override
        public void onStartTrackingTouch() {
        }

        @Override
        public void onProgressChanged(int progress, boolean fromUser) {
        }

        @Override
        public void onStopTrackingTouch() {
        }
    }
}
