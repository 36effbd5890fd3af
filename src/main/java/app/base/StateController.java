/*
 * Base controller that requests, responds to and cancels a single AdData.
 */
package app.base;

import ad.core.container.AdData;

public abstract class StateController extends BaseController {

    public abstract void request(AdData adData);

    public abstract void onResponse(AdData adData);

    public abstract void cancel(AdData adData);

}
