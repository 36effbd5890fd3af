// Stand-in for the Kuaishou ad SDK's ResContext: a context that wraps another one.
package com.kwad.sdk.api.core;

import android.content.Context;

public interface ResContext {
    Context getDelegatedContext();
}
