/*
 * Callback base class whose every hook is an empty open method, so a subclass overrides only the
 * headset events it handles.
 */
package com.rennotia.blueparrottsdk

/**
 * Does not implement IBPHeadsetListener, which is the type BPHeadset.addListener accepts.
 */
open class BPHeadsetListener {
    open fun onConnectProgress(code: Int) {}
    open fun onConnect() {}
    open fun onDisconnect() {}
    open fun onValuesRead() {}
    open fun onEnterpriseValuesRead() {}
    open fun onConnectFailure(code: Int) {}
    open fun onModeUpdate() {}
    open fun onModeUpdateFailure(reasonCode: Int) {}
    open fun onButtonDown(buttonId: Int) {}
    open fun onButtonUp(buttonId: Int) {}
    open fun onLongPress(buttonId: Int) {}
    open fun onTap(buttonId: Int) {}
    open fun onDoubleTap(buttonId: Int) {}
    open fun onProximityChange(proximity: Int) {}
    open fun onHeadsetLogChange(log: String) {}
}
