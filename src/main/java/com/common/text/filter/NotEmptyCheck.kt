/*
 * Predicate that returns true only for strings with at least one character.
 */
package com.common.text.filter

object NotEmptyCheck : (String) -> Boolean {
    override fun invoke(string: String): Boolean {
        return string.isNotEmpty()
    }
}
