/*
 * A Function0 that calls SongDetailsActivity.getDefaultFile each time it is invoked; nothing is
 * cached here.
 */
package com.milerex.tracker.android.session;

import kotlin.jvm.functions.Function0;

public final class SongDetailsSupplier implements Function0 {
	@Override
	public final Object invoke() {
		return SongDetailsActivity.getDefaultFile();
	}
}
