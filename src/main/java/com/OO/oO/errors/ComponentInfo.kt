package com.OO.oO.errors

import com.Oo.oo.OOoO.NativeStringDecoder

class ComponentInfo private constructor() {

    /**
     * @return the targetClass
     */
    /**
     * @param targetClass the targetClass to set
     */
    var targetClass: Class<*>? = null
    /**
     * @return the name
     */
    /**
     * @param name the name to set
     */
    var name: String =NativeStringDecoder.decode(byteArrayOf(), 164)
      
    class Builder {
        private val result = ComponentInfo()
        fun setName(name: String): Builder {
            result.name = name
            return this
        }

        fun setTargetClass(targetClass: Class<*>): Builder {
            result.targetClass = targetClass
            return this
        }

        fun build(): ComponentInfo {
            return result
        }
    }
}
