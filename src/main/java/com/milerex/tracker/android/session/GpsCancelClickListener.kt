/*
 * Dialog click listener that passes its holder, activity, dialog and button index on to
 * SongDetailsActivity.onLocationsSessionRefDialog28.
 */
package com.milerex.tracker.android.session

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class GpsCancelClickListener(val holder: Ref.ObjectRef<*>,val activity: SongDetailsActivity): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        SongDetailsActivity.onLocationsSessionRefDialog28(holder, activity,dialog,which)


    }
}
