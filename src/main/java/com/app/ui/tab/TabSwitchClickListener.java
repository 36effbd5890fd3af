package com.app.ui.tab;

import android.view.View;
import android.widget.LinearLayout;

import com.ui.popup.dialog.PopupDialog;

/**
 * 标签切换点击监听器类，处理标签页的切换操作
 * 实现OnClickListener接口
 */
public class TabSwitchClickListener implements View.OnClickListener {
    
    /** 对话框实例 */
    public final PopupDialog dialog;
    
    /** 第一个标签页布局 */
    public final LinearLayout firstTab;
    
    /** 第一个标签页的背景资源ID */
    public final int firstBackground;
    
    /** 第二个标签页布局 */
    public final LinearLayout secondTab;
    
    /** 第二个标签页的背景资源ID */
    public final int secondBackground;

    /**
     * 构造函数，初始化标签切换点击监听器
     * 
     * @param dialog 对话框实例
     * @param firstTab 第一个标签页布局
     * @param firstBackground 第一个标签页的背景资源ID
     * @param secondTab 第二个标签页布局
     * @param secondBackground 第二个标签页的背景资源ID
     */
    public TabSwitchClickListener(PopupDialog dialog, LinearLayout firstTab, int firstBackground,
                                 LinearLayout secondTab, int secondBackground) {
        this.dialog = dialog;
        this.firstTab = firstTab;
        this.firstBackground = firstBackground;
        this.secondTab = secondTab;
        this.secondBackground = secondBackground;
    }
    
    /**
     * 处理标签切换点击事件
     * 点击后会：
     * 1. 设置对话框可关闭状态
     * 2. 更新第一个标签页的背景
     * 3. 更新第二个标签页的背景
     * 
     * @param v 被点击的视图（不使用，直接操作预设的标签页）
     */
    @Override
    public void onClick(View v) {
        // 设置对话框可关闭
        PopupDialog.setDismissible(dialog, true);
        
        // 更新第一个标签页的背景
        firstTab.setBackgroundResource(firstBackground);
        
        // 更新第二个标签页的背景
        secondTab.setBackgroundResource(secondBackground);
    }
}
