/*
 * An activity that declares no members of its own and inherits everything from BaseActivity.
 */
package com.milerex.tracker.android.group.ui.activity

import com.milerex.tracker.android.base.BaseActivity

class VideoPlayerActivity : BaseActivity() {

}
