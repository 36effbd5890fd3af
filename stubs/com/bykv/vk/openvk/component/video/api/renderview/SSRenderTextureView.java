// Stand-in for SSRenderTextureView of the ad SDK (package com.bykv.vk.openvk.component.video.api.renderview), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.renderview;

import android.content.Context;
import android.view.TextureView;

public class SSRenderTextureView extends TextureView implements RenderView {
    public SSRenderTextureView(Context context) {
        super(context);
    }
}
