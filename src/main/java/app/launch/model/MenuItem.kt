/*
 * Holds one menu entry read from JSON by Gson, each property bound to a key; "desc" fills
 * description.
 */
package app.launch.model

import com.google.gson.annotations.SerializedName as RemoteKey

data class MenuItem(
    @field:RemoteKey(value = "id") var id: String = "",
    @field:RemoteKey(value = "url") var url: String = "",
    @field:RemoteKey(value = "desc") var description: String = "",
    @field:RemoteKey(value = "label") var label: String = "",
    @field:RemoteKey(value = "action") var action: WallpaperInfo2? = null
)
