/*
 * Declares a milestone listener type that adds nothing to ProgressListener.
 */
package com.talledor.askquestion.listener

import com.milerex.tracker.android.milestone.listener.ProgressListener

interface MilestoneListener : ProgressListener{

}
