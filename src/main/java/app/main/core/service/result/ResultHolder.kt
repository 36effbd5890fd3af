/*
 * Exposes a mode both as observable LiveData and as a direct Int read.
 */
package app.main.core.service.result

import androidx.lifecycle.LiveData

interface ResultHolder {
    fun modeLiveData(): LiveData<Int>

    fun getMode(): Int
}
