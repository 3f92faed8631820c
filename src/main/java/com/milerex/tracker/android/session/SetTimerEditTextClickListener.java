/*
 * Passes a tap to SetTimerActivity.onAddTimeClick, along with an EditText, the activity and a
 * Dialog captured at construction, plus the tapped view.
 */
package com.milerex.tracker.android.session;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

public final class SetTimerEditTextClickListener implements View.OnClickListener {
	/**
	 * Because the EditText itself is passed rather than its text, the handler sees the field's
	 * contents as they are at tap time.
	 */
	public final EditText onAddTimeClick;
	public final SetTimerActivity activity;
	public final Dialog dialog;

	public SetTimerEditTextClickListener(EditText editText, SetTimerActivity activity, Dialog dialog) {
		this.onAddTimeClick = editText;
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		SetTimerActivity.onAddTimeClick(this.onAddTimeClick, this.activity, this.dialog, view);
	}
}
