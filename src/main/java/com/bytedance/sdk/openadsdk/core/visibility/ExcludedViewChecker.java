/*
 * Decides whether a touch on an ad view may go through, using a tag on the view, the view's id
 * against the close event's exclusion list, and the ad's play mode and interaction type. In the
 * blocked cases, the close event's allowed flag settles the result. check turns the decision into
 * a status code, and isPointInChildView hit-tests a touch point against excluded views in a tree.
 */
package com.bytedance.sdk.openadsdk.core.visibility;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

import java.util.List;
import java.util.Map;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

/**
 * 控件校验类
 * 验证控件是否可以点击
 * 验证触摸点是否处于排除列表中的子视图内
 */
public class ExcludedViewChecker extends BaseChecker {

    public ExcludedViewChecker() {
    }

    /**
     * Returns false in just three cases, and in each one closeEvent.isAllowed() gives the answer:
     * a non-empty tag equal to the helper string; an excluded id while play mode is 1; or
     * interaction type 1. A non-empty tag that does not match returns true without checking the
     * id. A missing view or ad model also lets the touch through.
     */
    public boolean canInteract(View view){
        // 无效控件
        if (view == null || adModel == null) {
            return true;
        }
        Object tag = view.getTag(2097610717);
        if (tag != null && !TextUtils.isEmpty(String.valueOf(tag))){
            if (o0oooO.o0oooO(new byte[]{}, 209).equals(String.valueOf(tag))){
                if (closeEvent.isAllowed()) {
                    return true;
                }
                else {
                    return false;
                }
            }else{
                return true;
            }
        }
        if(isInExcludedIds(view,null != context ? context : SdkContext.getContext())){
            if( 1 == adModel.getPlayMode()){
                if(closeEvent.isAllowed()){
                    return true;
                }else{
                    return false;
                }
            }
            return true;
        }
        if (adModel.getInteractionType() == 1){
            if(!closeEvent.isAllowed()){
                return false;
            }
        }
        return true;
    }

    @Override
    public int check(Map<String, Object> data, ReportContext context) {
        // Maps a blocked interaction to 1 and an allowed one to 0; neither the data map nor the
        // report context is read.
        boolean result = canInteract(targetView);
        if(!result){
            return 1;
        }
        return 0;
    }

    /**
     * 判断控件id是否在排除列表中
     * 列表为空时先填入默认id
     */
    public boolean isInExcludedIds(View view, Context context) {
        int viewId = view.getId();
        // The list belongs to the close event, so the seven default ids seeded here stay in it for
        // every later call. A null list means no view is excluded.
        List<Integer> excludedIds = closeEvent.getExcludedIds();
        if (null != excludedIds && excludedIds.size() == 0) {
            excludedIds.add(2114387836);
            excludedIds.add(2114387870);
            excludedIds.add(2114387639);
            excludedIds.add(2114387472);
            excludedIds.add(2114387474);
            excludedIds.add(2114387962);
            excludedIds.add(2114387631);
        }
        boolean isInExcludedIds = null != excludedIds && excludedIds.contains(Integer.valueOf(viewId));
        return isInExcludedIds;
    }


    public ExcludedViewChecker(AdModel adModel, Context context) {
        this.adModel = adModel;
        this.context = context;
    }

    /**
     * 判断当前触摸点是否处于排除列表中的子视图区域内
     * @param currentView：当前视图
     * @param touchPoint：当前触摸点
     */
    public boolean isPointInChildView(View currentView, Point touchPoint) {
        // Walks the tree depth first, and the first excluded child found decides the result even
        // when the point is outside it, so later siblings are never searched. Bounds are inclusive
        // and in screen coordinates: a child at (100, 200) that is 50 wide accepts x from 100 to
        // 150.
        if (currentView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) currentView;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                if (isInExcludedIds(childView, null != context ? context : SdkContext.getContext())) {
                    int[] position = new int[2];
                    childView.getLocationOnScreen(position);
                    boolean within = (touchPoint.x >= position[0] && touchPoint.x <= position[0] + childView.getWidth()) && (touchPoint.y >= position[1] && touchPoint.y <= position[1] + childView.getHeight());
                    return within;
                }
                boolean inChildViewCheck = isPointInChildView(childView, touchPoint);
                if (inChildViewCheck) {
                    return true;
                }
            }
        }
        return false;
    }
}
