/*
 * Tab item subclass of PendingActivityIntent that overrides getName with a string from
 * NativeStringDecoder and getDrawableRes with R.drawable.em.
 */
package com.app.menu;

import com.cxt.skwfml.R;
import com.Oo.oo.OOoO.NativeStringDecoder;

import app.databinding.config.PendingActivityIntent;

/**
 * 标签项目类，继承自PendingActivityIntent
 * 提供解码得到的标识字符串和Drawable资源
 */
public final class DrawableTabItem extends PendingActivityIntent {
    
    /**
     * 获取标识字符串
     * 
     * @return 解码后的字符串
     */
    @Override
    public String getName() {
        // The name is produced by the decoder with argument 197 on every call; nothing is cached.
        return NativeStringDecoder.decodeString(new byte[]{}, 197);
    }

    /**
     * 获取Drawable资源ID
     * 
     * @return Drawable资源ID（R.drawable.em）
     */
    @Override
    public int getDrawableRes() {
        return R.drawable.em;
    }
}
