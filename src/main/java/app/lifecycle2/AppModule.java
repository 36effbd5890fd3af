/*
 * Abstract module with context attach and init steps and two public flags.
 */
package app.lifecycle2;

import android.content.Context;

public abstract class AppModule {

    public boolean attached;
    public boolean initialized;

    public abstract void attach(Context base);

    public abstract void onInit(Context app);

}
