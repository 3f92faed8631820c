/*
 * Extends IGroupListener with a click callback passing a type and string-to-string map.
 */
package com.milerex.tracker.android.group.listener

import java.util.HashMap

interface IGroupFeedListener : IGroupListener {
    fun feedClick(type: String, map: HashMap<String, String>)
}
