/*
 * A callback interface with one method that receives an id string.
 */
package app.base.common.service.holder

interface ResultHolder {
    fun updateId(id: String)
}
