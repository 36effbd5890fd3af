/*
 * A callback stored in AdInfo2 after render. When the ad is registered for display, it sends a
 * show tracking event for the request and ignores the view holder, views and layout params it
 * receives.
 */
package ad.baidu.feed;

import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.internal.Inspent;
import com.pay.widget.holder.ViewHolder;
import ad.core.container.AdActionType;

import java.util.List;

public class RegisterAdListener implements AdActionType.AdRegisterCallback {

    public final ExpressInteractionHandler handler;

    public RegisterAdListener(ExpressInteractionHandler handler) {
        this.handler = handler;
    }


    @Override
    public void registerAd(ViewHolder viewHolder, List<View> list, FrameLayout.LayoutParams layoutParams) {
        Inspent.tjShowEvent(handler.loader.adRequest);
    }
}
