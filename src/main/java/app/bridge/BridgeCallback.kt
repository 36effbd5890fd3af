package app.bridge

interface BridgeCallback {
    fun onStatusChanged(level: Int)
    fun onCodeReceived(level: Int)
    fun onErrorCode(level: Int)
    fun dispatchEvent(eventName: String, params: MutableMap<String, String>)
    fun send(eventName: String)
}
