// Stand-in for InteractWebView of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.component.interact), which no registry serves:
// the web view of an interactive ugeno component, holding the extras, data source and material it is given.
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.bytedance.adsdk.ugeno.layout.DataSource;
import com.bytedance.sdk.component.widget.web.MaterialMeta;
import java.util.Map;

public class InteractWebView extends WebView {
    private Map<String, Object> extraMap;
    private DataSource dataSource;
    private MaterialMeta materialMeta;

    public InteractWebView(Context context) {
        super(context);
    }
    public void setUGenExtraMap(Map<String, Object> extraMap) {
        this.extraMap = extraMap;
    }
    public void setUGenContext(DataSource dataSource) {
        this.dataSource = dataSource;
    }
    public void setMaterialMeta(MaterialMeta materialMeta) {
        this.materialMeta = materialMeta;
    }
    public void initSettings() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }
    public void initClient() {
        setWebViewClient(new WebViewClient());
    }
}
