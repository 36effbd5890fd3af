package app.fragment.loader

import ad.config.AdItem
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.functions.BiFunction

object AdEvent {
    class Item(val item: AdItem, val flagA: Boolean, val flagB: Boolean = false) {
        var flagged: Boolean = false
    }

    var createConfig: BiFunction<Int, Item, Fragment>? = null
}
