/*
 * A dialog button handler that passes the captured activity, the dialog and the pressed button
 * code to SongDetailsActivity.onConfirmDialogClick.
 */
package com.milerex.tracker.android.session;

import android.content.DialogInterface;

public final class SongDetailsConfirmClickListener implements DialogInterface.OnClickListener {
	public final SongDetailsActivity activity;

	public SongDetailsConfirmClickListener(SongDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		SongDetailsActivity.onConfirmDialogClick(this.activity, dialog, which);
	}
}
