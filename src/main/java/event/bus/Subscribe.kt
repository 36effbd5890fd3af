/*
 * Runtime retention is what lets EventBus.register find this mark by reflection.
 */
package event.bus

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Subscribe
