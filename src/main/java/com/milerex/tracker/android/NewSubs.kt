/*
 * Declares a subclass of BaseActivity with an empty body, so all its behaviour is inherited
 * unchanged.
 */
package com.milerex.tracker.android

import com.milerex.tracker.android.base.BaseActivity

class NewSubs : BaseActivity() { }
