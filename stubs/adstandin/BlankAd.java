// Shared helper of the ad SDK stand-ins in stubs/: main-thread callbacks, a blank ad view, a blank full-screen ad.
package adstandin;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public final class BlankAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private BlankAd() {
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void postDelayed(Runnable task, long delayMs) {
        MAIN.postDelayed(task, delayMs);
    }

    public static View into(ViewGroup container) {
        View view = new View(container.getContext());
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public static void remove(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Covers the activity with a blank view; a tap removes it and runs onClose. */
    public static View fullScreen(Activity activity, final Runnable onClose) {
        final View view = into((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content));
        view.setBackgroundColor(Color.WHITE);
        view.setOnClickListener(v -> {
            remove(view);
            onClose.run();
        });
        return view;
    }
}
