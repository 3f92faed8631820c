/*
 * Joins IProgressListener and StoryClickListener into one type that a single implementer can
 * fulfil.
 */
package com.milerex.tracker.android.profile.listener

import com.milerex.tracker.android.base.IProgressListener

interface StoryListener : IProgressListener, StoryClickListener{
}
