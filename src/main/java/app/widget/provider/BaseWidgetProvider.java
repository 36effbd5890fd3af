/*
 * Serves as a base for app-widget providers. Enable, delete and update events are forwarded, keyed
 * by the subclass's provider key, to the dispatcher of the WidgetManager singleton; on update the
 * subclass's RemoteViews is first pushed to each widget id. Subclasses supply the views, the key
 * and a pending intent.
 */
package app.widget.provider;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.Oo.oo.OOoO.NativeStringDecoder;

import app.binding.ext.WidgetManager;

public abstract class BaseWidgetProvider extends AppWidgetProvider {

    /**
     * Computed once per provider instance, at construction.
     */
    private final String widgetName = NativeStringDecoder.decodeString(new byte[]{}, 155);

    @Override
    public void onDeleted(Context context, int[] iArr) {
        super.onDeleted(context, iArr);
        WidgetManager.Companion.getInstance().getDispatcher().onDeleted(getProviderKey());
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        WidgetManager.Companion.getInstance().getDispatcher().onEnabled(getProviderKey());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        super.onUpdate(context, appWidgetManager, iArr);
        // A null context returns before any views are built, so onUpdated is not sent either.
        if (context == null)
            return;

        // One RemoteViews object is applied to every id; a null id array or manager skips the
        // pushes but still reaches onUpdated.
        final RemoteViews remoteViews = createRemoteViews(context);
        if (iArr != null) {
            for (int i : iArr) {
                if (appWidgetManager != null) {
                    appWidgetManager.updateAppWidget(i, remoteViews);
                }
            }
        }

        WidgetManager.Companion.getInstance().getDispatcher().onUpdated(getProviderKey());
    }

    public abstract RemoteViews createRemoteViews(Context context);

    public abstract String getProviderKey();

    public abstract PendingIntent createPendingIntent(Context context);

    public String getWidgetName() {
        return widgetName;
    }
}
