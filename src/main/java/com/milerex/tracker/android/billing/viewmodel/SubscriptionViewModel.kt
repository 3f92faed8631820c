/*
 * A ViewModel with only an empty companion object and no state or behavior.
 */
package com.milerex.tracker.android.billing.viewmodel

import androidx.lifecycle.ViewModel

class SubscriptionViewModel : ViewModel() {
    companion object
}
