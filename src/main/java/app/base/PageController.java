/*
 * Base controller for requests made by position key with string bid, cost and extra parameters,
 * plus response, attach and cancel hooks, and an InitAgent field.
 */
package app.base;

import ad.core.container.ActivityHost;
import ad.core.container.AdData;

public abstract class PageController extends BaseController {

    public abstract void request(String positionKey,
                                 String bidSources,
                                 String reportCost,
                                 String ext);

    public abstract void onResponse(AdData adData);


    public abstract void onAttach(AdData adData, ActivityHost activityHost);


    public abstract void cancel();


    public InitAgent initAgent;


}
