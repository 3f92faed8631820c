/*
 * A marker type that declares nothing beyond the inherited IProgressListener contract.
 */
package com.milerex.tracker.android.askgurudev.listener

import com.milerex.tracker.android.base.IProgressListener

interface AskGuruDevlListener : IProgressListener
