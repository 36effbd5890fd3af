// Stand-in for the Kuaishou SDK's build-time annotation KsJson: marks a class whose JSON (de)serialiser is generated.
package com.ksad.json.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface KsJson {
}
