/*
 * View contract for ad cards that creates, registers, gets and sets the View for a CardItem, and
 * has showConsumer, which reports a Boolean through a callback.
 */
package app.ads.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.card.model.CardItem;

import app.core.common.callback.Callback2;

public interface AdView {
    View createView(Context context, ViewGroup viewGroup, CardItem item);

    View getView();

    void registerView(Context context, ViewGroup viewGroup, CardItem item);

    void setView(View view);

    void showConsumer(ViewGroup viewGroup, Callback2<Boolean> callback);
}
