/*
 * Hosts an InteractWebView and loads a URL into it once bound. applyAttribute records the URL,
 * createView builds the web view, and onBind passes the bound extra map and context to it, sets up
 * its settings and client, attaches material metadata from the data, and loads the URL last.
 * onBind depends on createView having run first, since each step casts the existing view.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.sdk.component.widget.web.MaterialMeta;

import java.util.Map;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public class InteractWebComponent extends BaseWidget {

    private String url;

    public InteractWebComponent(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        return applyTransforms();
    }

    public InteractWebView applyTransforms() {
        this.view = new InteractWebView(this.context);
        return (InteractWebView) this.view;
    }

    public void initComponents() {
        // Falls back to a default address when no URL attribute was applied.
        if (TextUtils.isEmpty(this.url)) {
            this.url = StringDecoder.decodeString(new byte[]{}, 234);
        }
        ((InteractWebView) this.view).loadUrl(this.url);
    }

    private Map<String, Object> extraMap;

    @Override
    public void onBind() {
        super.onBind();
        // The extra map is kept in a field as well as passed to the view.
        extraMap = imageLoader.getExtraMap();
        ((InteractWebView) this.view).setUGenExtraMap(extraMap);
        ((InteractWebView) this.view).setUGenContext(this.imageLoader);
        ((InteractWebView) this.view).initSettings();
        ((InteractWebView) this.view).initClient();
        
        JSONObject data = this.getData();
        // The material type defaults to 0 when the data lacks the key; with no data at all the
        // view gets no material metadata.
        if (data != null) {
            MaterialMeta materialMeta = new MaterialMeta();
            materialMeta.setType(data.optInt(StringDecoder.decodeString(new byte[]{}, 159), 0));
            ((InteractWebView) this.view).setMaterialMeta(materialMeta);
        }

        // Loading comes last so the view's settings, client and metadata are in place before the
        // request starts.
        this.initComponents();
    }

    @Override
    public void applyAttribute(String name, String value) {
        // Every attribute reaches the superclass first; only the matching name also sets the URL
        // here.
        super.applyAttribute(name, value);

        if (name.equals(NativeStringDecoder.decodeString(new byte[]{}, 181))) {
            // Values without the expected prefix fall back to the default address
            if (TextUtils.isEmpty(value) || !value.startsWith(StringDecoder.decodeString(new byte[]{}, 74))) {
                this.url = StringDecoder.decodeString(new byte[]{}, 123);
            } else {
                this.url = value;
            }
        }
    }
}
