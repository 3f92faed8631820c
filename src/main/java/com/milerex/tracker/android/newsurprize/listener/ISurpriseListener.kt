/*
 * Gives IProgressListener a separate type name without adding any members.
 */
package com.milerex.tracker.android.newsurprize.listener

import com.milerex.tracker.android.base.IProgressListener

interface ISurpriseListener : IProgressListener
