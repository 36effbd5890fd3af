package app.core.common.callback

fun interface Callback2<T> {
    fun accept(value: T)
}
