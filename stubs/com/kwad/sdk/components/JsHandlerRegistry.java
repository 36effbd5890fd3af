// Stand-in for JsHandlerRegistry of the ad SDK (package com.kwad.sdk.components), which no registry serves: keeps the
// handlers a bridge registers.
package com.kwad.sdk.components;

import java.util.ArrayList;
import java.util.List;

public class JsHandlerRegistry {
    private final List<Object> handlers = new ArrayList<>();

    public void registerHandler(Object handler) {
        handlers.add(handler);
    }

    public List<Object> getHandlers() {
        return handlers;
    }
}
