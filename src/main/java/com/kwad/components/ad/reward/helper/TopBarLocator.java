/*
 * Finds the on-screen vertical position of one TextView inside an activity's content. getTopOffset
 * takes the content view, findLabelView walks its children to the first TextView whose content
 * description equals the string isTargetView decodes, and getScreenY returns that view's y
 * coordinate. Every failure path returns -1.
 */
package com.kwad.components.ad.reward.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import stringguard.core.codec.decoder.impl.StringDecoder;

public final class TopBarLocator {
    public static int getTopOffset(Activity activity) {
        // A missing or finishing activity gives -1 without touching its window.
        if (activity == null || activity.isFinishing()) {
            return -1;
        }
        View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (!(view instanceof ViewGroup)) {
            return -1;
        }
        TextView textView = findLabelView((ViewGroup) view);
        if (textView != null) {
            return getScreenY(textView);
        }
        return -1;
    }

    @SuppressLint("InternalInsetResource")
    private static int getScreenY(TextView textView) {
        if (textView == null) {
            return -1;
        }
        int[] iArr = new int[2];
        textView.getLocationOnScreen(iArr);
        // Index 1 of getLocationOnScreen's pair is the y coordinate in screen pixels, so a view
        // whose top sits 120 px down the screen returns 120.
        return iArr[1];
    }

    // Depth-first search for the first TextView accepted by isTargetView.
    private static TextView findLabelView(ViewGroup parent) {
        if (parent == null) {
            return null;
        }
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            // Children are visited in index order and each ViewGroup is searched fully before its
            // later siblings, so the first match in that order wins.
            if (child instanceof ViewGroup) {
                TextView target = findLabelView((ViewGroup) child);
                if (target != null) {
                    return target;
                }
            } else if ((child instanceof TextView) && isTargetView((TextView) child)) {
                return (TextView) child;
            }
        }
        return null;
    }

    // Matches the view by its content description.
    private static boolean isTargetView(TextView textView) {
        if (textView != null) {
            CharSequence description = textView.getContentDescription();
            if (StringDecoder.decodeString(new byte[]{}, 221).equals(description)) {
                return true;
            }
        }
        return false;
    }
}
