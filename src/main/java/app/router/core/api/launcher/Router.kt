/*
 * Lets this package refer to the engine launcher Router object by the same name.
 */
package app.router.core.api.launcher

typealias Router = app.router.engine.api.launcher.Router
