/*
 * Declares a listener type that adds no members of its own to IProgressListener.
 */
package com.milerex.tracker.android.about.listener

import com.milerex.tracker.android.base.IProgressListener

interface AboutListener : IProgressListener {
}
