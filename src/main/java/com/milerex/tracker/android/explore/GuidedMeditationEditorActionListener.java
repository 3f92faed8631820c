/*
 * Relays keyboard editor actions from a TextView to GuidedMeditationActivity.onSearchEditorAction,
 * passing the stored activity ahead of the text view, action id and key event.
 */
package com.milerex.tracker.android.explore;

import android.view.KeyEvent;
import android.widget.TextView;

public final class GuidedMeditationEditorActionListener implements TextView.OnEditorActionListener {

    public final GuidedMeditationActivity activity;

    public GuidedMeditationEditorActionListener(GuidedMeditationActivity guidedMeditationActivity) {
        this.activity = guidedMeditationActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // The key event may be null under the OnEditorActionListener contract; the returned
        // boolean tells the framework whether the action was consumed.
        return GuidedMeditationActivity.onSearchEditorAction(this.activity, textView, i, keyEvent);
    }
}
