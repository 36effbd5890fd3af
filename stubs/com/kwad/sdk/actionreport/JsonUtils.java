// Stand-in for the action report's JSON helpers (package com.kwad.sdk.actionreport): the SDK's own ones.
package com.kwad.sdk.actionreport;

public final class JsonUtils extends com.kwad.sdk.utils.JsonUtils {
}
