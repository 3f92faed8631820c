/*
 * Abstract base activity with a private pause flag; it passes options-menu creation and every menu
 * item selection straight through to BaseActivity.
 */
package com.milerex.tracker.android.wisdom

import android.view.Menu
import android.view.MenuItem

import com.milerex.tracker.android.base.BaseActivity

abstract class KenBurnsActivity : BaseActivity() {

    private var mPaused: Boolean = false

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.getItemId()) {
            else -> super.onOptionsItemSelected(item)
        }
    }
}
