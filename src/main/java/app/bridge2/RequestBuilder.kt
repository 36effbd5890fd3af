/*
 * Fluent singleton: withProvider passes the config to BridgeFacade.attach and returns itself,
 * ready for chaining.
 */
package app.bridge2

object RequestBuilder {

    fun resolve(): RequestBuilder = this

    fun withProvider(config: LockConfig): RequestBuilder = apply { BridgeFacade.attach(config) }
}
