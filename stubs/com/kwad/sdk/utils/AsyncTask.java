// Stand-in for AsyncTask of the ad SDK (package com.kwad.sdk.utils), which no registry serves: a guarded task like AsyncTask2.
package com.kwad.sdk.utils;

public abstract class AsyncTask extends AsyncTask2 {
}
