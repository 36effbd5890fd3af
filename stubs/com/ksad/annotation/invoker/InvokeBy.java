// Stand-in for the Kuaishou SDK's build-time annotation InvokeBy: marks a method to be called from the ForInvoker method of a class.
package com.ksad.annotation.invoker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface InvokeBy {
    Class<?> invokerClass();

    String methodId();
}
