// Stand-in for the IAARouter marker of com.mckj.annotations (in no served artifact): marks a class the router
// provides as a service.
package com.mckj.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface IAARouter {
}
