/*
 * Exposes the consent state LiveData from ConsentManager and turns a nullable flag into a definite
 * granted answer.
 */
package app.core.privacy.state

import androidx.lifecycle.LiveData
import app.main.core.feature.consent.ConsentManager

object AppStorage {

    fun stateLiveData(): LiveData<Boolean> = ConsentManager.stateLiveData

    /**
     * Only an explicit true counts as granted; null and false both give false.
     */
    fun isGranted(flags: Boolean?): Boolean = flags == true
}
