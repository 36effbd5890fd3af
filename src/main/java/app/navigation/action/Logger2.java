/*
 * Marker interface; ResultCallback extends it with an onResult taking a result code and an Intent.
 */
package app.navigation.action;

import android.content.Intent;

public interface Logger2 {

    interface ResultCallback extends Logger2 {
        void onResult(int resultCode, Intent data);
    }
}
