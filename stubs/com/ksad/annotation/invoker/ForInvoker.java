// Stand-in for the Kuaishou SDK's build-time annotation ForInvoker: marks the method that calls every InvokeBy method with the same id.
package com.ksad.annotation.invoker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface ForInvoker {
    String methodId();
}
