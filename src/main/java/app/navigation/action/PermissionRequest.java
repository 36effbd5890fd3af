package app.navigation.action;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

/**
 * Holds the adContext key AdManager uses to track the request, an argument Bundle, a Context and
 * an optional Lifecycle; when observable is set, AdManager attaches and later removes a destroy
 * observer on it.
 */
public class PermissionRequest {
    public final String adContext;
    public final Bundle arguments = new Bundle();
    public Lifecycle observable;
    private final Context context;

    public PermissionRequest(Context context, String adContext) {
        this.context = context;
        this.adContext = adContext;
    }

    public Context getContext() {
        return context;
    }
}
