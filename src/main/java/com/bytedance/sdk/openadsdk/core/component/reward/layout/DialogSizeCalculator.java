/*
 * Computes the usable dialog area in dp from the real screen size and the orientation, minus the
 * status bar when required. computeDialogInsets then derives symmetric margins that centre a box
 * of a given aspect ratio inside that area. It returns the margins as left, top, right, bottom.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.layout;

import android.content.Context;
import android.content.res.Configuration;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.openadsdk.core.info.AppInfo;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils2;

public final class DialogSizeCalculator {

    public static float[] computeDialogBounds(Context context, float percent, int orientation) {
        final float heightDp = ScreenUtils2.pxToDp(context, ScreenUtils2.getRealScreenHeight(context));
        final float widthDp = ScreenUtils2.pxToDp(context, ScreenUtils2.getRealScreenWidth(context));

        // Sides are assigned by orientation, not by how the screen reports them. Landscape always
        // gets the longer side as width, and portrait always gets it as height.
        float width, height;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            width = Math.max(heightDp, widthDp);
            height = Math.min(heightDp, widthDp);
        } else {
            width = Math.min(heightDp, widthDp);
            height = Math.max(heightDp, widthDp);
        }

        final int statusBarHeight = ScreenUtils2.pxToDp(context, ScreenUtils2.getStatusBarHeight(context));
        // The status bar is subtracted when ScreenUtils2.isImmersiveOrUnset is true or percent is
        // not 100. Portrait loses it from height. Landscape loses it from width, twice over when
        // AppInfo.getVariant matches the string from O.o0oooO.
        if (ScreenUtils2.isImmersiveOrUnset() || percent != 100) {
            if (orientation != Configuration.ORIENTATION_LANDSCAPE) {
                height -= statusBarHeight;
            } else {
                if (O.o0oooO(new byte[]{}, 73).equals(AppInfo.getVariant())) {
                    width -= statusBarHeight * 2;
                } else {
                    width -= statusBarHeight;
                }
            }
        }

        return new float[]{width, height};
    }

    public static int[] computeDialogInsets(Context context, float aspectRatio, float ratio, int orientation) {
        // aspectRatio is passed as computeDialogBounds' percent argument. Any value other than
        // 100, such as 0.75, therefore always subtracts the status bar.
        float[] dialogDimens = computeDialogBounds(context, aspectRatio, orientation);
        float dialogWidth = dialogDimens[0];
        float dialogHeight = dialogDimens[1];

        // Example for portrait with bounds 360 by 640, ratio 0.1 and aspectRatio 0.75: the margin
        // is 36 and the horizontal margin is 36. The box width is 288 and its height is 288 / 0.75
        // = 384, so the vertical margin is (640 − 384) / 2 = 128. Landscape swaps the roles, and
        // Math.max keeps a margin at 0 when the box would overflow.
        float margin = Math.min(dialogWidth, dialogHeight) * ratio;
        int horizontalMargin;
        int verticalMargin;

        if (orientation != Configuration.ORIENTATION_LANDSCAPE) {
            horizontalMargin = (int) margin;
            verticalMargin = (int) Math.max((dialogHeight - (dialogWidth - horizontalMargin * 2) / aspectRatio) / 2, 0);
        } else {
            verticalMargin = (int) margin;
            horizontalMargin = (int) Math.max((dialogWidth - (dialogHeight - verticalMargin * 2) * aspectRatio) / 2, 0);
        }

        return new int[]{horizontalMargin, verticalMargin, horizontalMargin, verticalMargin};
    }
}
