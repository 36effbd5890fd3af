package ad.feed.loader;

import android.view.View;

public class ButtonClickListener implements View.OnClickListener {

    public final NativeAdContainer holder;

    public ButtonClickListener(NativeAdContainer holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.handleClick(holder.moduleName);
    }
}
