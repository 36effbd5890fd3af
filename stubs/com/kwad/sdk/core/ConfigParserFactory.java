// Stand-in for the ad SDK's model factory used when parsing config JSON (package com.kwad.sdk.core), which no
// registry serves: implementors give the new model under either name.
package com.kwad.sdk.core;

public interface ConfigParserFactory<T> {
    @SuppressWarnings("unchecked")
    default T create() {
        return (T) createModel();
    }

    default JsonModel createModel() {
        return (JsonModel) create();
    }
}
