/*
 * Follows the app from its launcher entry to the screen it settles on, as a chain of activity
 * starts. Each activity is built and resumed with the intent that started it, and the chain ends
 * on the first activity that started no other. Then the final activity, its fragments and its
 * visible views are printed, and the window is drawn at a fixed size. Nothing is asserted, so the
 * test fails only when a step throws.
 */
package com.cxt.skwfml;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Robolectric as the app's host: starts the manifest's launcher activity the way Android would, lets the main
 *  looper run, prints the screen it reaches and saves it as target/screen.png. Run: see README, "Start the app". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Only the first match is used; a package with no launcher activity fails here with
        // IndexOutOfBoundsException.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        main.setClassName(app, info.activityInfo.name);
        System.out.println("application: " + app.getClass().getName());
        Activity activity = null;
        // Each pass builds and resumes the activity for next, then asks that activity's shadow for
        // the next intent it started; a splash that starts a main screen gives two passes.
        for (Intent next = main; next != null; next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity()) {
            if (activity != null) System.out.println("started: " + next.getComponent().getClassName());
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            // Idling up to 3 seconds of main-looper time lets delayed posts, such as a timed
            // hand-off to another activity, run before the next started intent is read.
            ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        }
        System.out.println("screen: " + activity.getClass().getName());
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                System.out.println("fragment: " + f.getClass().getName());
            }
        }
        View root = activity.getWindow().getDecorView();
        print(root, "");
        // The decor view is measured and laid out by hand at exactly 1080 by 1920 so the drawing
        // has a size, and the bitmap below uses the same size so nothing is cut off or left blank.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap shot = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // directory does not exist.
        File out = new File("target/screen.png");
        try (FileOutputStream s = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, s);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static void print(View v, String indent) {
        // A view that is not VISIBLE is skipped along with its whole subtree, so the printout
        // lists only what can be on screen.
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() == View.NO_ID ? "" : " #" + safeName(v);
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent + "  ");
        }
    }

    /**
     * Ids without a resource entry, such as ones made at run time, make the lookup throw; the id
     * is then shown in hex, so id 255 prints as ff.
     */
    private static String safeName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(v.getId());
        }
    }
}
