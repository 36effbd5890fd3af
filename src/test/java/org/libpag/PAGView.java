package org.libpag;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.TextureView;
import java.util.ArrayList;
import java.util.List;

/** Robolectric host part for libpag (its native engine does not load on the JVM): the view holds its composition
 *  and play state and tells its listeners when playing starts and stops; with no engine a composition has no frames,
 *  so a play ends on the next turn of the main looper. It draws nothing. */
public class PAGView extends TextureView {

    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }

    private final List<PAGViewListener> listeners = new ArrayList<>();
    private PAGComposition composition;
    private int repeatCount = 1;
    private boolean playing;
    private boolean cacheEnabled;

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addListener(PAGViewListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PAGViewListener listener) {
        listeners.remove(listener);
    }

    public PAGComposition getComposition() {
        return composition;
    }

    public void setComposition(PAGComposition composition) {
        this.composition = composition;
    }

    public int repeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public boolean cacheEnabled() {
        return cacheEnabled;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        if (playing) return;
        playing = true;
        for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationStart(this);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!playing) return;
            playing = false;
            for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationEnd(this);
        });
    }

    public void stop() {
        if (!playing) return;
        playing = false;
        for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationCancel(this);
    }
}
