package ads.lifecycle.presenter

enum class AdEvent {
    LOAD,
    SHOW,
    IMPRESSION,
    CLICK,
    REWARD,
    CLOSE,
    DISMISS
}
