/*
 * Consumes a string by passing it straight to the held builder's setName.
 */
package com.quararo.callback.text

import com.OO.oO.errors.ComponentInfo

class ForwardingStringCallback(val callback: ComponentInfo.Builder) : (String) -> Unit {
    override fun invoke(string: String) {
        callback.setName(string)
    }
}
