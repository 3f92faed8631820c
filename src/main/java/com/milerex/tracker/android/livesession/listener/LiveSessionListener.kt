/*
 * Names the progress listener for live-session screens; it adds nothing to IProgressListener.
 */
package com.milerex.tracker.android.livesession.listener

import com.milerex.tracker.android.base.IProgressListener

interface LiveSessionListener: IProgressListener {
}
