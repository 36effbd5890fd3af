/*
 * Declares a slot exposure check controlled by click, show and record flags, and a way to register
 * a view under a slot key.
 */
package app.session.api;

import android.view.View;

public interface ExposureChecker {

    boolean checkExposure(String slotId, String slotName, boolean checkClick, boolean checkShow, boolean record);

    void registerExposure(View view, int slotKey, String slotId, String slotName);
}
