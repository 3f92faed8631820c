/*
 * Implements both ICallBack item-click methods with empty bodies, so any click routed here does
 * nothing.
 */
package com.milerex.tracker.android.mudras

import com.milerex.tracker.android.communicator.ICallBack

class MudrasDetailCallbackListener : ICallBack {
    override fun itemClick(url: String, songPath: String) {
    }

    override fun itemClick(details: HashMap<String, String>, type: String) {
    }
}
