/*
 * Subclass of an SDK base class whose declared methods all have empty bodies, so calling them does
 * nothing.
 */
package app.sdk.core.request;

import com.volcengine.mobsecBiz.matrix.pgla;

public class BaseRequest extends pgla {
    public final static void init() {

    }

    private static final void reset() {

    }

    public strictfp void process() {

    }

    public static final void stop() {

    }
}
