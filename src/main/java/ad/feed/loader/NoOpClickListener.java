/*
 * Click listener whose onClick does nothing.
 */
package ad.feed.loader;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        //空方法
    }
}
