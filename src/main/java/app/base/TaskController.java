/*
 * Base controller that requests and cancels per AdData and gets attached to an ActivityHost.
 */
package app.base;

import ad.core.container.ActivityHost;
import ad.core.container.AdData;

public abstract class TaskController extends BaseController {
    public abstract void request(AdData adData);

    public abstract void onAttach(AdData adData, ActivityHost activityHost);

    public abstract void cancel(AdData adData);

}
