/*
 * Merges IProgressListener and InstructorSelectListener into one type and declares no members of
 * its own.
 */
package com.milerex.tracker.android.aol.courses.listener

import com.milerex.tracker.android.base.IProgressListener

interface AolListener: IProgressListener,
    InstructorSelectListener
