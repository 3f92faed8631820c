/*
 * Picks one of four suppliers by kind and returns that supplier's result each time it is invoked.
 * Kinds 0, 1 and 2 cast source to a specific type and make one call on it. Every other kind treats
 * source as a database configuration and builds an SQLite open helper from it.
 */
package com.google.firebase.sessions

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import androidx.compose.runtime.h2_2
import com.milerex.tracker.android.session.lite.toggleExpanded
import com.stripe.android.view.BecsDebitWidget
import database.DatabaseOpenConfig
import java.io.File

class SessionsSupplier(
    val source: Any,
    val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Nothing is computed or cached at construction, so each invoke repeats the chosen call,
        // and a source of the wrong type for its kind fails here with a ClassCastException.
        return when (kind) {
            0 -> FirebaseSessionsComponent.MainModule.d(source as Context)
            1 -> toggleExpanded(source as h2_2)
            2 -> BecsDebitWidget.a(source as BecsDebitWidget)
            else -> {
                val config = source as DatabaseOpenConfig
                // Named databases may be placed in the no-backup files directory
                val helper: SQLiteOpenHelper = if (config.name != null && config.useNoBackupDirectory) {
                    DatabaseOpenConfig.OpenHelper(
                        config.context,
                        File(config.context.noBackupFilesDir, config.name).absolutePath,
                        DatabaseOpenConfig.ErrorHandler(),
                        config.callback,
                        config.allowDataLoss
                    )
                } else {
                    // A null name, or a name without the no-backup flag, is passed through
                    // unchanged.
                    DatabaseOpenConfig.OpenHelper(
                        config.context,
                        config.name,
                        DatabaseOpenConfig.ErrorHandler(),
                        config.callback,
                        config.allowDataLoss
                    )
                }
                // The write-ahead logging setting is applied before the helper is returned to the
                // caller.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                helper
            }
        }
    }
}
