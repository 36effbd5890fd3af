/*
 * Reads gesture and selection state stored as tags on views, and classifies a dynamic element's
 * click action. The gesture tag under key 2097610707 is a Pair of a gesture name and a threshold
 * value. isTagInvalid reads that tag to tell whether it carries no usable gesture, and
 * isSwipeGesture compares a touch's down and up points against it. isViewSelected reads an Integer
 * flag under a second key, and getTouchType maps an element's action fields to a small int code.
 * Null inputs give false or 0, and the tag readers catch exceptions and report false.
 */
package com.bytedance.sdk.component.adexpress.dynamic.touch;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.dynamic.model.DynamicElement;

import protect.strings.runtime.core.decoder.StringDecoder;

public class ViewUtils {
    /**
     * 判断View的tag是否是无效值
     *
     * @param view 控件
     */
    public static boolean isTagInvalid(View view) {
        if (view == null) {
            return false;
        }

        try {
            // A tag counts as invalid only when its name is empty or equals a decoded placeholder
            // constant and its value is zero or negative. A missing tag is not invalid, and a tag
            // of another type fails the cast and ends in the catch, which also returns false.
            Object tag = view.getTag(2097610707);
            if (tag == null) {
                return false;
            }

            Pair<String, Long> pair = (Pair<String, Long>) tag;
            boolean stringEmptyOrPlaceHolder =
                    TextUtils.isEmpty(pair.first) || TextUtils.equals(NativeStringDecoder.decodeString(new byte[]{}, 102), pair.first);
            boolean longNullOrLessZero = pair.second <= 0;
            return stringEmptyOrPlaceHolder && longNullOrLessZero;
        } catch (Exception e) {
            e.getMessage();
        }
        return false;
    }

    /**
     * 解析点击行为
     */
    public static int getTouchType(DynamicElement dynamicElement) {
        if (dynamicElement == null) {
            return 0;
        }

        // The element's play URL must equal one decoded constant before the action name is
        // checked. Three names then map to 2, 3 and 1. Any empty field, any other URL or an
        // unmatched name gives 0.
        String actionName = dynamicElement.getActionName();
        String actionEvent = dynamicElement.getPlayUrl();

        if (TextUtils.isEmpty(actionEvent) || TextUtils.isEmpty(actionName)) {
            return 0;
        }

        if (actionEvent.equals(StringDecoder.decode(new byte[]{}, 23))) {
            if (actionName.equals(NativeStringDecoder.decodeString(new byte[]{}, 200))) {
                return 2;
            }

            if (actionName.equals(NativeStringDecoder.decodeString(new byte[]{}, 114))) {
                return 3;
            }

            if (actionName.equals(NativeStringDecoder.decodeString(new byte[]{}, 203))) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * view是否被选中状态
     *
     * @param view view
     * @return 是否是选中状态
     */
    public static boolean isViewSelected(View view) {
        if (view == null) {
            return false;
        }

        try {
            // Only the value 1 means selected, so 0, 2 or a missing tag all count as unselected. A
            // tag that is not an Integer is caught and reported as false.
            Object isSelected = view.getTag(2097610708);
            if (isSelected == null) {
                return false;
            }
            return (Integer) isSelected == 1;
        } catch (Exception ignored) {
        }
        return false;
    }

    public static boolean isSwipeGesture(View view, float downX, float downY, float upX, float upY) {
        if (view == null) {
            return false;
        }

        try {
            Object tag = view.getTag(2097610707);
            if (tag != null) {
                Pair<String, Long> pair = (Pair<String, Long>) tag;
                // Only a tag with a non-empty gesture name and a positive threshold is evaluated.
                // The threshold is compared with distances in the same units as the given
                // coordinates.
                if (!TextUtils.isEmpty(pair.first) && pair.second > 0) {
                    String ges = pair.first;
                    long slideAreaValue = pair.second;
                    if (ges.equals(StringDecoder.decode(new byte[]{}, 135))) {
                        // Any-direction case using straight-line distance. Down (0,0) and up
                        // (30,40) give 50, which passes a threshold of 50 but not 51.
                        float distance = (float) Math.sqrt(Math.pow(downX - upX, 2) + Math.pow(downY - upY, 2));
                        return distance >= slideAreaValue;
                    } else if (ges.equals(StringDecoder.decode(new byte[]{}, 112))) {
                        // A negative downY - upY means the finger moved toward larger y, which is
                        // down the screen. With down y 100 and up y 160 the difference is -60,
                        // which passes any threshold up to 60.
                        float distanceY = downY - upY;
                        return distanceY < 0 && Math.abs(distanceY) >= slideAreaValue;
                    } else if (ges.equals(StringDecoder.decode(new byte[]{}, 115))) {
                        // A positive downX - upX means the up point lies at smaller x, to the left
                        // of the down point.
                        float distanceX = downX - upX;
                        return distanceX > 0 && Math.abs(distanceX) >= slideAreaValue;
                    } else if (ges.equals(NativeStringDecoder.decodeString(new byte[]{}, 107))) {
                        // A negative difference means movement toward larger x, to the right.
                        float distanceX = downX - upX;
                        return distanceX < 0 && Math.abs(distanceX) >= slideAreaValue;
                    } else if (ges.equals(StringDecoder.decode(new byte[]{}, 40))) {
                        // A positive downY - upY means movement toward smaller y, up the screen. A
                        // failed check here falls through to return false, like every other
                        // mismatch.
                        float distanceY = downY - upY;
                        if (distanceY > 0 && Math.abs(distanceY) >= slideAreaValue) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }
}
