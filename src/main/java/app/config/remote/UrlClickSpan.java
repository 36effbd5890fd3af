/*
 * Text span that passes its URL to a notice manager when tapped. It draws the spanned text in a
 * fixed color without an underline.
 */
package app.config.remote;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class UrlClickSpan extends ClickableSpan {
    private final NoticeManager manager;
    private final String url;
    private final int color;

    public UrlClickSpan(NoticeManager manager, String url, int color) {
        this.manager = manager;
        this.url = url;
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        // The tapped view supplies the Context handed to the manager together with the stored URL.
        manager.showNoticeDialog(widget.getContext(), url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        // Not calling super replaces ClickableSpan's default link color and underline with this
        // color and no underline.
        ds.setUnderlineText(false);
    }
}
