/*
 * Activity subclass that adds nothing beyond what BaseActivity provides.
 */
package com.milerex.tracker.android.mudras

import com.milerex.tracker.android.base.BaseActivity

class BreathPracticeActivity : BaseActivity() {
}
