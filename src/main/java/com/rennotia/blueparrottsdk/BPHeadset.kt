/*
 * Headset contract where every member defaults to doing nothing or returning false, so an
 * implementation overrides only what it supports.
 */
package com.rennotia.blueparrottsdk

interface BPHeadset {
    fun connect(connectionType: Int) {}
    fun disconnect() {}
    fun connected(): Boolean {return false;}
    fun valuesRead(): Boolean {return false;}
    fun enableSDKMode() {}
    fun disableSDKMode() {}
    fun sdkModeEnabled(): Boolean {return false;}
    fun addListener(listener:IBPHeadsetListener) {}
}
