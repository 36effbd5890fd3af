// Stand-in for DialogBuilder of the ad SDK (package com.bytedance.sdk.openadsdk.core.widget), which no registry serves: a plain dialog
// with icon, title, message, image and the two buttons its callers set; the buttons and the close view report through the callback.
package com.bytedance.sdk.openadsdk.core.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DialogBuilder extends Dialog {
    public interface DialogCallback {
        default void onPositiveClick() {
        }
        default void onNegativeClick() {
        }
        default void onConfirm() {
        }
        default void onClose() {
        }
    }

    private final ImageView iconView;
    private final TextView titleView;
    private final TextView messageView;
    private final FrameLayout imageContainer;
    private final Button positiveButton;
    private final Button negativeButton;
    private final ImageView closeView;
    private DialogCallback callback;
    private ViewGroup container;
    private boolean paused;
    private int themeColor;

    public DialogBuilder(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        closeView = new ImageView(context);
        iconView = new ImageView(context);
        titleView = new TextView(context);
        messageView = new TextView(context);
        imageContainer = new FrameLayout(context);
        positiveButton = new Button(context);
        negativeButton = new Button(context);
        root.addView(closeView);
        root.addView(iconView);
        root.addView(titleView);
        root.addView(messageView);
        root.addView(imageContainer);
        root.addView(positiveButton);
        root.addView(negativeButton);
        positiveButton.setOnClickListener(v -> {
            if (callback != null) {
                callback.onPositiveClick();
                callback.onConfirm();
            }
        });
        negativeButton.setOnClickListener(v -> {
            if (callback != null) {
                callback.onNegativeClick();
            }
        });
        closeView.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClose();
            }
        });
        setContentView(root);
    }

    public DialogBuilder setIcon(Object icon) {
        if (icon instanceof Drawable) {
            iconView.setImageDrawable((Drawable) icon);
        }
        return this;
    }

    public DialogBuilder setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public DialogBuilder setMessage(String message) {
        messageView.setText(message);
        return this;
    }

    public DialogBuilder setButtonText(String text) {
        positiveButton.setText(text);
        negativeButton.setVisibility(View.GONE);
        return this;
    }

    public DialogBuilder setPositiveText(String text) {
        positiveButton.setText(text);
        return this;
    }

    public DialogBuilder setNegativeText(String text) {
        negativeButton.setText(text);
        negativeButton.setVisibility(View.VISIBLE);
        return this;
    }

    public DialogBuilder setThemeColor(int color) {
        this.themeColor = color;
        positiveButton.setTextColor(color);
        return this;
    }

    public DialogBuilder setImage(Object image) {
        imageContainer.removeAllViews();
        if (image instanceof View) {
            imageContainer.addView((View) image);
        } else if (image instanceof Drawable) {
            ImageView view = new ImageView(getContext());
            view.setImageDrawable((Drawable) image);
            imageContainer.addView(view);
        }
        return this;
    }

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    public void setCloseListener(View.OnClickListener listener) {
        closeView.setOnClickListener(listener);
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }
}
