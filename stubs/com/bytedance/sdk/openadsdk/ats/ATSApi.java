// Stand-in for the Pangle (CSJ) ad SDK's ATSApi: names the service a class provides to the SDK.
package com.bytedance.sdk.openadsdk.ats;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ATSApi {
    String value();
}
