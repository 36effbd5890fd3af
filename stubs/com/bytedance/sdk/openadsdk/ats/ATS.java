// Stand-in for the Pangle (CSJ) ad SDK's ATS: names a service class and whether one instance serves all.
package com.bytedance.sdk.openadsdk.ats;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ATS {
    String value();

    boolean single() default false;
}
