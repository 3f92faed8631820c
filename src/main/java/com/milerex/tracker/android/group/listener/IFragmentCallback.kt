/*
 * Single-method callback: implementers receive reload requests identified by a type string.
 */
package com.milerex.tracker.android.group.listener

interface IFragmentCallback {
    fun onReload(type: String)
}
