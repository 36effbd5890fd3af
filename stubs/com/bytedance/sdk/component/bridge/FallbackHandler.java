// Stand-in for FallbackHandler of the ad SDK (package com.bytedance.sdk.component.bridge), which no registry serves: a bridge method answered by the fallback path.
package com.bytedance.sdk.component.bridge;

public class FallbackHandler<T, U> extends RequestTask<T, U> {
}
