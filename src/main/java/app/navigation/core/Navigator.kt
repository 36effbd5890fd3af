/*
 * Singleton entry point to routing: build, find and createAction each create a fresh
 * FragmentRequestBuilder for a path, service and services both wrap a class in a ServiceRequest,
 * and getContext returns the context held by AppContextHolder.
 */
package app.navigation.core

import android.content.Context
import app.device2.AppContextHolder
import app.navigation.action.FragmentRequestBuilder
import com.didi.drouter.api.DRouter

object Navigator {

    class ServiceRequest<T>(private val type: Class<T>) {
        class Params {
            var name: String = ""
        }

        val params = Params()

        /**
         * Set params.name before calling get or getAll, since both read it as the DRouter alias at
         * call time; get returns one service, getAll every match.
         */
        fun get(): T? = DRouter.build(type).setAlias(params.name).getService()

        fun getAll(): List<T> = DRouter.build(type).setAlias(params.name).getAllService()
    }

    fun <T> service(type: Class<T>): ServiceRequest<T> = ServiceRequest(type)

    fun <T> services(type: Class<T>): ServiceRequest<T> = ServiceRequest(type)

    fun build(path: String): FragmentRequestBuilder = FragmentRequestBuilder(path)

    fun find(path: String): FragmentRequestBuilder = build(path)

    fun createAction(path: String): FragmentRequestBuilder = build(path)

    fun getContext(): Context = AppContextHolder.context
}
