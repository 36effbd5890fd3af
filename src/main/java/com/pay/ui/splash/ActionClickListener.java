/*
 * Click listener that asks the AdManager singleton to show its splash screen.
 */
package com.pay.ui.splash;

import android.view.View;

import analytics.reporting.AdManager;

public class ActionClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        AdManager.sharedInstance().showSplashScreen();
    }
}
