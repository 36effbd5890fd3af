/*
 * Base controller that leaves all six page lifecycle hooks, from create through destroy, abstract
 * for each subclass to implement.
 */
package app.base;

import ad.core.container.AdData;

public abstract class LifecycleController extends BaseController {

    public abstract void onPageCreate(AdData adData);

    public abstract void onPageStart(AdData adData);

    public abstract void onPageResume(AdData adData);

    public abstract void onPagePause(AdData adData);

    public abstract void onPageStop(AdData adData);


    public abstract void onPageDestroy(AdData adData);
}
