// Stand-in for the customer.io Android SDK (io.customer.android, not served by Maven Central).
// Only the members the app calls.
package io.customer.sdk

import android.app.Application

class CustomerIOBuilder(private val application: Application, private val cdpApiKey: String) {

    fun build(): CustomerIO = CustomerIO.shared ?: CustomerIO().also { CustomerIO.shared = it }
}
