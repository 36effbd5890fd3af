package app.feature.launch.route.ad

enum class SplashMode(val value: String) {
    DIALOG("dialog"),
    LINK("link"),
}
