// Stand-in for the customer.io Android SDK (io.customer.android, not served by Maven Central).
// Only the members the app calls; nothing is sent anywhere, calls are kept in memory.
package io.customer.sdk

class CustomerIO internal constructor() {

    @Volatile
    var identifiedUserId: String? = null
        private set

    fun identify(userId: String) {
        identifiedUserId = userId
    }

    fun clearIdentify() {
        identifiedUserId = null
    }

    fun setProfileAttributesDeprecated(attributes: Map<String, Any?>) {}

    fun setDeviceAttributesDeprecated(attributes: Map<String, Any?>) {}

    fun track(name: String, properties: Map<String, Any?>) {}

    fun screen(title: String, properties: Map<String, Any?>) {}

    companion object {
        @Volatile
        internal var shared: CustomerIO? = null

        /** The instance made by [CustomerIOBuilder.build]; like the SDK, it throws before that. */
        @JvmStatic
        fun instance(): CustomerIO =
            shared ?: throw IllegalStateException("CustomerIO is not initialized; call CustomerIOBuilder.build() first")
    }
}
