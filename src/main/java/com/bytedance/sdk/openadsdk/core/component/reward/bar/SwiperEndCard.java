/*
 * Drives a swipeable end card for a reward video activity. It builds a list of swiper items from
 * the main ad plus any extra ads parsed from JSON, hands that list to a RewardLayoutView and
 * forwards activity lifecycle calls (start, pause, resume, destroy, release) to that view.
 * createLayout stores the view it builds in the inherited rewardLayout field, which most later
 * methods cast and call. The tracking, parameter and JSON extra hooks all add the order index of
 * the item now on screen. The countdown values subtract pageOffset from timeouts read from
 * PlaybackConfig.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.bar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdParser;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.BasePopup;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.CloseableRewardDialog;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardCallback;
import com.bytedance.sdk.openadsdk.core.component.reward.draw.DrawItem;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayout;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayoutView;
import com.bytedance.sdk.openadsdk.core.component.reward.swiper.SwiperItem;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.DisplayConfig;
import com.bytedance.sdk.openadsdk.core.config.PlaybackConfig;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter2;
import com.bytedance.sdk.openadsdk.core.limit.ShowLimiter;
import com.bytedance.sdk.openadsdk.core.tt.EventReporter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import guard.text.codec.runtime.impl.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SwiperEndCard extends RewardControllerBase {
    /**
     * Index 0 always holds the main ad; any extra ads follow in their JSON order, and entries are
     * only added in initSwiperItems.
     */
    private final List<SwiperItem> swiperItems = new ArrayList<SwiperItem>();

    /**
     * Private and only ever 0 in this class, so the remaining and total counts equal the raw
     * timeouts.
     */
    private int pageOffset = 0;

    public SwiperEndCard(TTBaseVideoActivity activity, AdModel adSlotHolder) {
        super(activity, adSlotHolder);
    }

    /**
     * Yields 0 when the layout is null, when the current position falls outside the list (for
     * example position 3 with two items), or when the item, its ad model or its display config is
     * null; otherwise it returns the config's order index.
     */
    private int getCurrentItemValue() {
        RewardLayoutView rewardLayout = (RewardLayoutView) this.rewardLayout;
        if (rewardLayout == null) return 0;
        final int currentPosition = rewardLayout.getCurrentPosition();
        if (currentPosition < 0 || currentPosition >= swiperItems.size()) return 0;
        DrawItem item = swiperItems.get(currentPosition);
        if (item == null) return 0;

        AdModel adSlotHolder = item.getAdModel();
        if (adSlotHolder == null) return 0;
        DisplayConfig config = adSlotHolder.getDisplayConfig();
        if (config == null) return 0;
        return config.getOrderIndex();
    }

    /**
     * Returns null for any other layout type, which lets showContent skip setItems instead of
     * casting.
     */
    private RewardLayoutView getRewardLayout() {
        if (rewardLayout instanceof RewardLayoutView) {
            return ((RewardLayoutView) rewardLayout);
        }
        return null;
    }

    // Reports a cancel event and returns false when the show limit for this ad format is reached.
    public static boolean isAdValid(AdModel adSlotHolder) {
        // Only type-one ads can pass; every other type falls through to the final false without
        // reporting anything.
        if (adSlotHolder == null) return false;

        if (DisplayConfig.isTypeOne(adSlotHolder)) {
            // The limiter is keyed by the ad format turned into a string.
            if (ShowLimiter.isLimitReached(String.valueOf(AppEnvUtils.getAdFormat(adSlotHolder)))) {
                JSONObject jsonObject = new JSONObject();
                try {
                    // If putting the report extra fails, the error is logged and the payload is
                    // still sent without it.
                    jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 250), adSlotHolder.getReportExtra());
                } catch (JSONException e) {
                    LogUtils.logError(e);
                }
                // The limit hit is reported through two reporters before returning false.
                EventReporter.getInstance().reportAdPayload(adSlotHolder, NativeStringDecoder.decodeString(new byte[]{}, 17), jsonObject);
                AdEventReporter2.reportEventMap(adSlotHolder, AppEnvUtils.getAdTypeName(adSlotHolder), StringDecoder.decodeString(new byte[]{}, 156), null);
                return false;
            } else {
                return true;
            }
        }

        return false;
    }

    public void refreshLayout() {
        ((RewardLayoutView)rewardLayout).refresh();
    }

    @Override
    public void onPause() {
        // The base class runs first, and then playback inside the layout is paused.
        super.onPause();
        ((RewardLayoutView)rewardLayout).pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unlike pause and resume, destroy checks the layout type before stopping it.
        if (rewardLayout instanceof RewardLayoutView) {
            ((RewardLayoutView)rewardLayout).stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((RewardLayoutView)rewardLayout).resume();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
    }

    @Override
    public void onPlayableEnd() {
    }

    @Override
    public void release() {
        super.release();
        // The layout is reset before each item is released; the items stay in the list afterwards.
        rewardLayout.reset();
        List<SwiperItem> swiperItems = this.swiperItems;
        if (swiperItems != null) {
            for (DrawItem item : swiperItems) {
                item.release();
            }
        }
    }

    @Override
    public int getPageCount() {
        // getSwiperPageCount returns 11 for any ad, so the page count is always 11.
        return getSwiperPageCount(adModel);
    }

    @Override
    public boolean isVisibleWhenAdded() {
        return false;
    }

    @Override
    public boolean isSkipEnabled() {
        return false;
    }

    @Override
    public boolean isEndCardEnabled() {
        // This value is passed into every SwiperItem built in initSwiperItems.
        return true;
    }

    @Override
    public boolean isCloseEnabled() {
        return true;
    }

    @Override
    public void initSwiperItems() {
        super.initSwiperItems();

        // The main ad is built with the final flag true, and extra ads get false.
        final SwiperItem firstItem = new SwiperItem(activity, adModel, sourceName, isEndCardEnabled(), true);
        firstItem.setListener(listener);
        swiperItems.add(firstItem);

        // When the main ad is not showable, the list keeps just this one item.
        if (!DisplayConfig.isShowable(adModel)) return;

        try {
            // Extra items are added only after the whole array parses, so a JSONException on any
            // element leaves the list with only the main item.
            final JSONArray jsonArray = new JSONArray(adModel.getExtraAdsJson());
            List<AdModel> adSlotHolders = new ArrayList<AdModel>();
            for (int i = 0; i < jsonArray.length(); ++i) {
                AdModel holder = AdParser.parse(jsonArray.getJSONObject(i));
                adSlotHolders.add(holder);
            }

            List<AdModel> items = new ArrayList<AdModel>();
            items.add(adModel);
            items.addAll(adSlotHolders);
            // Mixing is checked over the main ad plus all extras; if it fails, no extras are
            // added, so a main ad with two extras still yields one item.
            if (!DisplayConfig.isMixed(items)) return;

            for (int i = 0; i < adSlotHolders.size(); ++i) {
                SwiperItem item = new SwiperItem(activity, adSlotHolders.get(i), sourceName, isEndCardEnabled(), false);
                item.setListener(listener);
                swiperItems.add(item);
            }
        } catch (JSONException e) {
            LogUtils.logError(e);
        }
    }

    @Override
    public void onEndCardShow() {
        super.onEndCardShow();
        ((RewardLayoutView)rewardLayout).resume();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (rewardLayout instanceof RewardLayoutView) {
            ((RewardLayoutView)rewardLayout).reset();
        }
    }

    public void stopLayout(){
        ((RewardLayoutView)rewardLayout).stop();
    }

    @Override
    public void showContent() {
        // Content is made visible first, and the items are then handed to the layout when it has
        // the expected type.
        rewardLayout.setContentVisible(true);
        if (getRewardLayout() != null) {
            getRewardLayout().setItems(swiperItems);
        }
        activity.updateState(false, true);
    }

    @Override
    public int getPageOffset() {
        return pageOffset;
    }

    @Override
    public void setActive(boolean active) {
        // The layout is paused after the base call whatever the value of active.
        super.setActive(active);
        ((RewardLayoutView)rewardLayout).pause();
    }

    @Override
    public int getRemainingCount() {
        // For example, a max timeout of 30 with offset 0 gives 30.
        return PlaybackConfig.getMaxTimeout(adModel) - pageOffset;
    }

    @Override
    public int getTotalCount(boolean showAnimation) {
        // With animation the max timeout is used, otherwise the adaptive timeout; both have
        // pageOffset subtracted.
        if (showAnimation) {
            return getRemainingCount();
        } else {
            return PlaybackConfig.getAdaptiveTimeout(adModel) - pageOffset;
        }
    }

    @Override
    public View createContainerView() {
        FrameLayout frameLayout = new FrameLayout(activity);
        frameLayout.setId(2114387959);
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A color of 0 is fully transparent, so the content behind shows through.
        frameLayout.setBackgroundColor(0);
        return frameLayout;
    }

    @Override
    public void resetFlags() {
        // All three end card flags are cleared without calling the base class.
        endCardFlags.setPlayable(false);
        endCardFlags.setVisible(false);
        endCardFlags.setClickable(false);
    }

    @Override
    public void addTrackingExtras(Map<String, Object> extras) {
        super.addTrackingExtras(extras);
        // The current item's order index comes from getCurrentItemValue, so it is 0 when nothing
        // valid is selected.
        extras.put(StringDecoder.decodeString(new byte[]{}, 175), getCurrentItemValue());
    }

    @Override
    public RewardLayout createLayout(boolean isMainProcess) {
        final RewardLayoutView layoutView = new RewardLayoutView(activity, adModel, isMainProcess);
        // The inherited width and height ratios are passed as a two-element array in that order.
        layoutView.setRatios(new float[] { widthRatio, heightRatio });
        // Storing the view here is what the later casts of rewardLayout rely on.
        this.rewardLayout = layoutView;
        return layoutView;
    }

    @Override
    public BasePopup.Result2 showCloseableDialog(final RewardCallback callback) {
        activity.getMainProcessState();
        CloseableRewardDialog dialog = new CloseableRewardDialog(activity, adModel);
        // The dialog can be cancelled only when running in the main process.
        dialog.setCancelable(isMainProcess());
        return dialog.showDialog(new RewardCallback() {
            @Override
            public void onFinish() {
                // The caller's callback is notified first, then the end card is finished, and then
                // a player event with code 0 is sent.
                super.onFinish();
                if (callback != null) callback.onFinish();
                activity.finishEndCard();
                activity.getPlayerEvents().sendEvent(StringDecoder.decodeString(new byte[]{}, 195), 0, "");
            }

            @Override
            public void onCancel() {
                // Cancel only forwards to the caller and leaves the end card open.
                if (callback != null) {
                    callback.onCancel();
                }
            }

            @Override
            public void onShow() {
                // Showing the dialog also finishes the end card after notifying the caller.
                super.onShow();
                if (callback != null) {
                    callback.onShow();
                }
                activity.finishEndCard();
            }
        });
    }

    @Override
    public void attachView(View view) {
        super.attachView(view);
    }

    /**
     * The holder argument does not affect the result, which is always 11.
     */
    public static int getSwiperPageCount(AdModel holder) {
        return 11;
    }

    @Override
    public void addExtraParams(Map<String, Object> params) {
        super.addExtraParams(params);
        // Same value as the tracking extras, stored under its own key.
        params.put(StringDecoder.decodeString(new byte[]{}, 15), getCurrentItemValue());
    }

    @Override
    public void addJsonExtras(JSONObject extras) {
        super.addJsonExtras(extras);
        try {
            // A failed put is logged, and the extras keep whatever the base class added.
            extras.put(StringDecoder.decodeString(new byte[]{}, 160), getCurrentItemValue());
        } catch (JSONException e) {
            LogUtils.logError(e);
        }
    }

}
