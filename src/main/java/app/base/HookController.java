/*
 * Base controller whose page lifecycle hooks and onAttach default to doing nothing, so subclasses
 * only have to implement onPagePause and onPageDestroy.
 */
package app.base;

import ad.core.container.ActivityHost;
import ad.core.container.AdData;

/**
 * 部分回调提供默认空实现
 */
public abstract class HookController extends BaseController {

    public abstract void onPageDestroy(AdData adData);

    public void onPageCreate(AdData adData) {
    }

    public void onPageStart(AdData adData) {
    }

    public void onPageResume(AdData adData) {
    }

    public void onAttach(AdData adData, ActivityHost activityHost) {
    }

    public abstract void onPagePause(AdData adData);

    public void onPageRestart(AdData adData) {
    }

    public void onPageStop(AdData adData) {
    }
}
