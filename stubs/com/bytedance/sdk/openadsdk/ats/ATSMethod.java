// Stand-in for the Pangle (CSJ) ad SDK's ATSMethod: numbers a method of an ATS service.
package com.bytedance.sdk.openadsdk.ats;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ATSMethod {
    int value() default 0;
}
