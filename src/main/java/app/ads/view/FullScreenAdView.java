/*
 * Extends AdView for full-screen ads and declares the base view methods again. It adds closeAd, an
 * inflateView that takes an AdActionType, and showAd, which is handed an ActivityHost rather than
 * a ViewGroup.
 */
package app.ads.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.card.model.CardItem;

import ad.core.container.AdActionType;

import ad.core.container.ActivityHost;

import app.core.common.callback.Callback2;

public interface FullScreenAdView extends AdView {
    void closeAd();

    View inflateView(Context context, AdActionType adActionType);

    @Override
    View createView(Context context, ViewGroup viewGroup, CardItem item);

    @Override
    View getView();

    @Override
    void registerView(Context context, ViewGroup viewGroup, CardItem item);

    @Override
    void setView(View view);

    void showAd(ActivityHost activityHost);

    @Override
    void showConsumer(ViewGroup viewGroup, Callback2<Boolean> callback);
}
