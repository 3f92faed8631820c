/*
 * Adds no members; implementers take on only what IProgressListener declares.
 */
package com.milerex.tracker.android.onboarding.listener

import com.milerex.tracker.android.base.IProgressListener

interface IntroListener : IProgressListener
