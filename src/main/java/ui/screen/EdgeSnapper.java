/*
 * Slides a floating window view horizontally to the nearer screen edge with a bouncing
 * ValueAnimator, rewriting its WindowManager.LayoutParams.x on every frame. The WindowManager
 * comes from the view's context on first use. It is then kept in a static field, which the
 * animation callback reads through getWindowManager.
 */
package ui.screen;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;

import com.cxt.skwfml.R;

import strings.decode.StringDecoder;

/**
 * 悬浮按钮贴边
 */
public class EdgeSnapper {

    /**
     * Shared across all calls and views and set only inside animateToEdge, so getWindowManager
     * returns null before the first snap.
     */
    private static WindowManager windowManager;

    /**以默认时长执行贴边动画*/
    public static  void snapToEdge(View view){
        animateToEdge(view,500);
    }

    public static WindowManager getWindowManager() {
        return windowManager;
    }

    /**贴边动画*/
    public static void animateToEdge(View floatingView, int duration) {
        if (floatingView == null) return;

        if (windowManager == null) {
            // Fetched once; later calls reuse it even for views from a different context.
            windowManager = (WindowManager) floatingView.getContext().getSystemService(StringDecoder.decode(new byte[0], 252));
        }

        // Only views added as window overlays carry WindowManager.LayoutParams; any other view is
        // left where it is.
        if (!(floatingView.getLayoutParams() instanceof WindowManager.LayoutParams)) return;
         WindowManager.LayoutParams params = (WindowManager.LayoutParams) floatingView.getLayoutParams();

        final int viewWidth = floatingView.getWidth();
        final int screenWidth = ScreenUtils2.getScreenWidth(floatingView.getContext());
        int start = params.x;
        int end;
        int middleScreen = screenWidth / 2;
        // Uses the view's horizontal center: on a 1080 px screen a 200 px view at x=400 has center
        // 500 < 540 and snaps to 0, while at x=500 the center 600 snaps to 880.
        int currentX = params.x + (viewWidth / 2); // 中心点位置
        // 贴边位置设置
        if (currentX < middleScreen) {
            end = 0;
            MiscUtils.setViewBackgroundResource(floatingView,R.id.mnx,R.drawable.elk);
        } else {
            end = screenWidth - viewWidth;
            MiscUtils.setViewBackgroundResource(floatingView,R.id.mnx,R.drawable.quc);
        }

        // Each frame writes the same params object and pushes it to the window, so params.x ends
        // at end.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                params.x = (Integer) animation.getAnimatedValue();
                getWindowManager().updateViewLayout(floatingView, params);
            }
        });
        animator.setInterpolator(new BounceInterpolator());
        animator.setDuration(duration);
        animator.start();
    }

}
