/*
 * Base for a chain of listeners. load renders with this dispatcher only when it is enabled and
 * holds both data and a version at or above a fixed threshold; otherwise it hands the call to the
 * next listener. bind always goes straight to the next listener. The setters only store state, so
 * they must run before load for rendering to happen.
 */
package com.bytedance.adsdk.ugeno.m.dispatch;

import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.event.ExpressionCallback;
import com.bytedance.adsdk.ugeno.layout.ActionListener;
import com.bytedance.adsdk.ugeno.layout.AnimNode;

import encrypted.strings.runtime.codec.decode.StringDecoder;

import org.json.JSONObject;

/**
 * 抽象分发器, 可以根据各个需求进行扩展
 */
public abstract class AbstractDispatcher implements ActionListener {

    /**
     * 需要最后传递的监听器
     */
    public ActionListener next;
    public boolean enabled = true;
    public boolean loading = false;

    public JSONObject data;
    public String version;

    public AbstractDispatcher(ActionListener next) {
        this.next = next;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public void forward(AnimNode model, LayoutHost layout, ValueHolder value){
        // A null next ends the chain without any effect.
        if(next == null) {
            return;
        }
        next.load(model, layout, value);
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isReady(){
        // The threshold test uses String.compareTo, which compares character by character, so
        // "10.0" sorts below "9.0": versions are ordered as text, not as numbers.
        return enabled && version != null && StringDecoder.decode(new byte[]{}, 29).compareTo(version) <= 0 && data != null;
    }

    /**
     * 渲染逻辑
     */
    public abstract void render(AnimNode model, LayoutHost layout, ValueHolder value);

    @Override
    public void load(AnimNode model, LayoutHost layout, ValueHolder value) {
        if(isReady()){
            render(model, layout, value);
        }else{
            // 未准备好则交给下一个处理
            forward(model, layout, value);
        }
    }

    @Override
    public void bind(BaseWidget view, String ev, ExpressionCallback.ConfigItem config) {
        if(next == null) {
            return;
        }
        next.bind(view, ev, config);
    }
}
