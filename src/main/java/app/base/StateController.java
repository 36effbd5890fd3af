package app.base;

import app.sdk.ad.container.AdData;

public abstract class StateController extends BaseController {

    public abstract void request(AdData adData);

    public abstract void onResponse(AdData adData);

    public abstract void cancel(AdData adData);

}
