/*
 * Deprecated frame-layout ad view that keeps a close listener and a view holder, but its render
 * and close methods have empty bodies, so only setRootViewBg changes what is shown.
 */
package app.ad.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import ad.core.container.AdInfo2;
import com.pay.widget.holder.ViewHolder;

@Deprecated
public class AdView extends FrameLayout {
    public interface CloseListener {
        void onCloseClick();
    }

    private ViewHolder viewBinder;
    private View rootView;
    private CloseListener closeListener;

    public ViewHolder getViewBinder() {
        return this.viewBinder;
    }

    public AdView(Context context) {
        super(context, null);
        // rootView is this view itself, so setRootViewBg colours the AdView directly rather than
        // any child.
        this.rootView = this;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Deprecated
    public void setClickCloseListener(CloseListener listener) {
        this.closeListener = listener;
    }

    public void renderView(AdInfo2 adInfo, int backgroundColorInt, int textColorInt) {
    }

    public void closeAd() {
    }

    public void setRootViewBg(int color) {
        this.rootView.setBackgroundColor(color);
    }
}
