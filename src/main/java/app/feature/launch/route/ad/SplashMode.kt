/*
 * Two splash modes, each carrying a string value decoded when the enum initializes.
 */
package app.feature.launch.route.ad

import com.Oo.oo.OOoO.NativeStringDecoder

enum class SplashMode(val value: String) {
    DIALOG(NativeStringDecoder.decodeString(byteArrayOf(), 99)),
    LINK(NativeStringDecoder.decodeString(byteArrayOf(), 176)),
}
