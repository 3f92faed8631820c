/*
 * Declares an activity that subclasses BaseActivity and adds no members of its own.
 */
package com.milerex.tracker.android.playlist

import com.milerex.tracker.android.base.BaseActivity

class NewSearchAndAddActivity : BaseActivity() {

}
