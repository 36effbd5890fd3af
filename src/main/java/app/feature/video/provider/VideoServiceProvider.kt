/*
 * ARouter provider contract: given an owning SaveStateFragment and a ConfigEntry, an
 * implementation builds a VideoStateSource for that owner.
 */
package app.feature.video.provider

import app.base2.SaveStateFragment
import app.config3.ConfigEntry
import com.alibaba.android.arouter.facade.template.IProvider

interface VideoServiceProvider : IProvider {
    fun createVideoService(owner: SaveStateFragment, config: ConfigEntry): VideoStateSource
}
