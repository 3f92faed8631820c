/*
 * Adds no members, so implementers get only what IProgressListener declares.
 */
package com.milerex.tracker.android.askgurudev.listener

import com.milerex.tracker.android.base.IProgressListener

interface AskGueudevAnswerListener : IProgressListener
