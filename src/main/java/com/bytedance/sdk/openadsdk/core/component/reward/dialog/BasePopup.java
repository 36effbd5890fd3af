/*
 * Builds and shows a reward dialog from a layout template. Subclasses supply the template's data
 * JSON through buildJson, gate display with canShow, and pick a scale and type code. showDialog
 * requests the layout from JsonLoader and blocks the caller for up to 500 ms on a latch. A loaded
 * layout goes to showTemplate, which builds the view tree, routes node clicks to dismiss, finish,
 * skip or a generic action request, and posts the real show onto the activity's decor view. The
 * `finished` flag and the `result` field link the loader callback to the waiting caller, and
 * dismiss and isShowing act on the dialog held by the latest result.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.event.ExpressionCallback;
import com.bytedance.adsdk.ugeno.layout.ActionListener;
import com.bytedance.adsdk.ugeno.layout.AnimNode;
import com.bytedance.adsdk.ugeno.layout.ViewTreeBuilder;
import com.bytedance.sdk.component.action.config.store.InteractionConfig;
import com.bytedance.sdk.component.action.request.impl.ActionRequest;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.TemplateInfo;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils2;
import com.bytedance.sdk.openadsdk.core.ugeno.template.TemplateConfig2;
import com.bytedance.sdk.openadsdk.core.ugeno.view.JsonLoader;
import com.bytedance.sdk.openadsdk.core.widget.DialogBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BasePopup {

    /**
     * Host activity: it creates the dialog, container and view tree, and its decor view receives
     * the posted show.
     */
    public Activity activity;
    public AdModel adModel;
    /**
     * showDialog reads the template id and name from it without a null check, so it must be set
     * before showDialog runs.
     */
    public TemplateInfo rewardItem;
    public String subtitle;
    public String buttonText;
    /**
     * Explicit data JSON; when non-empty, getTemplateJson returns it instead of calling buildJson.
     */
    public String templateJson;
    /**
     * Starts as a failed result with no dialog, so dismiss does nothing and isShowing returns
     * false until a template is shown. The loader callback writes it and the showDialog caller
     * reads it.
     */
    public Result2 result = new Result2(false, 0, "");
    /**
     * The view tree builder from the latest createView call; the dismiss listener clears its
     * listener so clicks after dismissal are not handled.
     */
    public ViewTreeBuilder renderer;
    /**
     * Set once showDialog stops waiting and never cleared here, so every later loader callback on
     * this instance returns without doing anything.
     */
    public AtomicBoolean finished = new AtomicBoolean(false);
    /**
     * The first non-null map given to addExtras is stored itself, and later maps are merged into
     * that same object.
     */
    public Map<String, Object> extras;

    public BasePopup(Activity activity, AdModel model) {
        this.activity = activity;
        this.adModel = model;
    }

    public BasePopup(Activity activity, AdModel model, TemplateInfo item) {
        this(activity, model);
        this.rewardItem = item;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setButtonText(String label) {
        this.buttonText = label;
    }

    /**
     * The default reports failure without showing anything; the concrete strategies override it to
     * call showDialog.
     */
    public Result2 render(RewardCallback cb) {
        return new Result2(false, 0, "");
    }

    /**
     * Null or empty templateJson falls back to buildJson, which rebuilds the string on every call.
     */
    public String getTemplateJson() {
        if (!TextUtils.isEmpty(templateJson)) return templateJson;
        return buildJson();
    }

    public Result2 renderFallback(RewardCallback cb) {
        return new Result2(false, 0, "");
    }

    public Result2 showDialog(RewardCallback cb) {
        // A rejected popup returns a failed result with code 0 and no dialog, and no template is
        // requested.
        if (!canShow()) return new Result2(false, 0, "");
        final DialogBuilder dialog = new DialogBuilder(activity);
        // Overridable: CountdownStrategy makes this a no-op, so its dialog keeps the default
        // window background.
        setTransparentBackground(dialog);
        final ViewGroup container = new FrameLayout(activity);
        // Detaching the listener on dismiss stops a dismissed dialog's view tree from firing more
        // actions.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (renderer != null)
                    renderer.setListener((ActionListener) null);
            }
        });
        TemplateConfig2 config = new TemplateConfig2();
        config.setTemplateId(rewardItem.getTemplateId());
        config.setTemplateName(rewardItem.getTemplateName());
        // The template id is used as the key as well as the id.
        config.setTemplateKey(rewardItem.getTemplateId());
        // The loader callback counts this down exactly once, whether it fails on a null layout or
        // succeeds after showTemplate.
        final CountDownLatch latch = new CountDownLatch(1);
        JsonLoader.load(config, new JsonLoader.Callback() {
            @Override
            public void onLoaded(JSONObject json) {
                if (finished.get())
                    return;
                // A missing layout becomes a failed result with no dialog.
                if (json == null) {
                    result = new Result2(false, 0, "");
                    latch.countDown();
                    return;
                }
                showTemplate(dialog, container, cb, json);
                // Success records the subclass type as the code, the template id as the message,
                // and the dialog, so dismiss and isShowing work on it. The dialog itself appears
                // later, from the posted runnable.
                result = new Result2(true, getType(), rewardItem.getTemplateId(), dialog);
                latch.countDown();
            }
        });
        // 模板最多等待 500ms，超时后的回调被忽略
        try {
            // If the loader calls back synchronously, the count is already zero and this returns
            // at once. Otherwise a timeout leaves whatever result the field holds. An interrupt is
            // only logged.
            latch.await(500, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            LogUtils.logException(e);
        }
        finished.set(true);
        return result;
    }

    public void notifyFinish(RewardCallback cb) {
        if (cb != null)
            cb.onComplete();
    }

    public void setTemplateJson(String json) {
        templateJson = json;
    }

    public void addExtras(Map<String, Object> params) {
        if (params == null) return;
        if (extras == null) {
            extras = params;
        } else {
            extras.putAll(params);
        }
    }

    /**
     * `json` is the layout template, and the data object comes from getTemplateJson. Data that
     * fails to parse becomes an empty object, so the layout still renders without values.
     */
    public void showTemplate(final DialogBuilder dialog, final ViewGroup container, final RewardCallback rewardCallback, final JSONObject json) {
        JSONObject object;
        try {
            object = new JSONObject(getTemplateJson());
        } catch (JSONException ignored) {
            object = new JSONObject();
        }
        View view = createView(json, object, new ActionListener() {
            @Override
            public void onAction(AnimNode node, Source source, Info args) {
                JSONObject nodeJson = node.getJson();
                if (nodeJson == null) return;
                String attr = nodeJson.optString(NativeStringDecoder.decodeString(new byte[]{}, 215));
                JSONObject interact = json.optJSONObject(StringDecoder.decodeString(
                        new byte[]{},
                        221));
                boolean click = nodeJson.optBoolean(
                        NativeStringDecoder.decodeString(new byte[]{}, 76),
                        false);
                // 带交互配置的点击交给通用动作处理
                if (interact != null && click && adModel != null) {
                    dialog.dismiss();
                    AppEnvUtils.registerEventHandlers();
                    InteractionConfig.apply(interact);
                    // The reward callback travels inside the request parameters, so this branch
                    // never calls notifyFinish or onSkip itself.
                    Map<String, Object> params = new HashMap<>();
                    params.put(
                            StringDecoder.decodeString(
                                    new byte[]{},
                                    50),
                            rewardCallback);
                    new ActionRequest(attr)
                            .setAdData(adModel.toJson())
                            .setParams(params)
                            .build().execute();
                    return;
                }
                // One fixed value dismisses and finishes, another dismisses and skips, and any
                // other value leaves the dialog open.
                if (attr.equals(StringDecoder.decodeString(new byte[]{}, 145))) {
                    dialog.dismiss();
                    // Overridable: CountdownStrategy reports progress and marks its item selected
                    // before completing.
                    notifyFinish(rewardCallback);
                } else if (attr.equals(NativeStringDecoder.decodeString(new byte[]{},
                        156))) {
                    dialog.dismiss();
                    if (rewardCallback != null)
                        rewardCallback.onSkip();
                }
            }

            @Override
            public void onFailure(BaseWidget view, String name, ExpressionCallback.ConfigItem data) {
            }
        });
        // Without a view, nothing is posted and the dialog never appears.
        if (view == null) return;
        // Posting runs the attach, layout and show on the UI thread after the current message,
        // usually after showDialog has already returned.
        activity.getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                container.addView(view);
                layoutView(dialog, view, getWidthRatio());
                dialog.setContainer(container);
                dialog.show();
            }
        });
    }

    public void setTransparentBackground(DialogBuilder dialog) {
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Replaces `renderer` with a fresh builder. The listener is attached before refresh binds the
     * data, and a failed build yields null.
     */
    public View createView(JSONObject json, JSONObject data, ActionListener listener) {
        renderer = new ViewTreeBuilder(activity);
        BaseWidget<View> view = renderer.buildTree(json);
        renderer.setListener(listener);
        renderer.refresh(data);
        return view == null ? null : view.getView();
    }

    public void layoutView(Dialog dialog, View view, float ratio) {
        if (dialog == null || view == null) return;
        // Display mode 1 moves the window up by 20 dp. Any mode other than 1 or 2 keeps the
        // default placement.
        if (adModel.getDisplayMode() == 1) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.y = ScreenUtils2.dpToPx(activity, -20);
            dialog.getWindow().setAttributes(params);
        }
        if (adModel.getDisplayMode() == 2) {
            view.setScaleX(ratio);
            view.setScaleY(ratio);
            // Pivot Y at 0 makes the scaled view shrink toward its top edge, so topMargin marks
            // where the scaled content starts.
            view.setPivotY(0);
            // Both measure specs are 0, which is UNSPECIFIED, so the view reports its natural
            // content size.
            view.measure(0, 0);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    view.getMeasuredHeight());
            // Example: measured width 400 px at ratio 0.55 gives a left margin of 400 × 0.45 = 180
            // px.
            params.leftMargin = (int) ((view.getMeasuredWidth() * (1 - ratio)));
            // Example: screen 2000 px, measured height 800 px, ratio 0.55 gives a scaled height of
            // 440 and a top of (2000 − 440) / 2 = 780. With a 60 px status bar the margin is
            // max(720, 60) = 720.
            float top = (ScreenUtils2.getScreenHeight((Context) activity) - (view.getMeasuredHeight() * ratio)) / 2;
            params.topMargin = (int) Math.max(top - ScreenUtils2.getStatusBarHeight(activity),
                    ScreenUtils2.getStatusBarHeight(activity));
            view.setLayoutParams(params);
        }
    }

    /**
     * Returns the data JSON string that fills the template's fields.
     */
    public abstract String buildJson();

    public boolean canShow() {
        return true;
    }

    public void onShow() {
    }

    public void onDismiss2() {
    }

    public float getWidthRatio() {
        return .55f;
    }

    public boolean isReady() {
        return false;
    }

    public void onRelease() {
    }

    public int getType() {
        return 0;
    }

    /**
     * Outcome of one render attempt; the dialog is present only when a template was actually
     * shown.
     */
    public static class Result2 implements com.bytedance.sdk.openadsdk.core.component.reward.dialog.view.RewardDialogView {

        private boolean success;
        private int code;
        private String message;
        private Dialog dialog;

        public Result2(boolean success, int code, String message) {
            this(success, code, message, null);
        }

        public Result2(boolean success, int code, String message, Dialog dialog) {
            this.success = success;
            this.code = code;
            this.message = message;
            this.dialog = dialog;
        }

        /**
         * A result without a dialog ignores dismiss.
         */
        public void dismiss() {
            if (dialog != null)
                dialog.dismiss();
        }

        public boolean isSuccess() {
            return success;
        }

        public boolean isShowing() {
            if (dialog == null) return false;
            return dialog.isShowing();
        }

        public String getMessage() {
            return message;
        }

        public int getCode() {
            return code;
        }
    }
    /**
     * Acts on the dialog from the latest showDialog result.
     */
    public void dismiss() {
        result.dismiss();
    }
    public boolean isShowing() {
        return result.isShowing();
    }
}
