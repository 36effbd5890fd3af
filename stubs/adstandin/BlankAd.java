// Shared helper of the ad SDK stand-ins in stubs/: main-thread callbacks, a blank ad view, a blank full-screen ad.
package adstandin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

    /**
     * Shows a blank full-screen ad: over the given activity, or (for another context) in a BlankAdActivity.
     * A tap closes it and runs onClose. Returns the blank view when it covers an activity, else null.
     */
    public static View fullScreen(Context context, final Runnable onClose) {
        if (context instanceof Activity) {
            final View view = into((ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content));
            view.setBackgroundColor(Color.WHITE);
            view.setOnClickListener(v -> {
                remove(view);
                onClose.run();
            });
            return view;
        }
        Intent intent = new Intent(context, BlankAdActivity.class)
                .putExtra(BlankAdActivity.EXTRA_ID, BlankAdActivity.register(onClose))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return null;
    }
}
