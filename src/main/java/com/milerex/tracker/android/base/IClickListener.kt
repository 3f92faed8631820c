/*
 * Receives item clicks as either a single id or a string map.
 */
package com.milerex.tracker.android.base

import java.util.HashMap

interface IClickListener {
    fun itemClick(id: String)
    fun itemClick(hash: HashMap<String,String>)
}
