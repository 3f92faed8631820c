package io.customer.messagingpush.livenotification

import io.customer.messagingpush.di.liveNotificationManager
import io.customer.messagingpush.di.pushModuleConfig
import io.customer.sdk.communication.Event
import io.customer.sdk.core.di.SDKComponent

/**
 * Live Notifications push-to-start registration, kept mobile-side by observing the SDK
 * core's event bus. On a device-token / identity change it registers every enabled
 * `liveNotifications` type for the current token and identity.
 */
internal class LiveNotificationRegistrar(
    private val client: LiveNotificationLifecycleClient,
    private val store: LiveNotificationStore,
) {
    private val enabledTypes: Set<String> get() = SDKComponent.pushModuleConfig.liveNotificationTypes

    @Volatile
    private var isIdentified: Boolean = false

    @Volatile
    private var userId: String = ""

    @Volatile
    private var token: String? = null

    @Volatile
    private var started: Boolean = false

    @Synchronized
    fun start() {
        // This check runs under the lock, so repeated start calls subscribe only once. Duplicate
        // subscriptions would run each handler twice per event.
        if (started) {
            SDKComponent.logger.debug("Live Notifications: registrar already started; ignoring.")
            return
        }
        started = true

        // Clear registration records left in the old namespace, then drop stale per-type timestamps.
        val migrated = store.migrate()
        if (migrated > 0) {
            SDKComponent.logger.debug("Live Notifications: migration cleared $migrated stale registration(s) from the old namespace.")
        }
        store.trimStaleTimestamps()

        val eventBus = SDKComponent.eventBus
        eventBus.subscribe(Event.RegisterDeviceTokenEvent::class) { onDeviceTokenChanged(it.token) }
        eventBus.subscribe(Event.UserChangedEvent::class) { onUserChanged(it) }
        eventBus.subscribe(Event.DeleteDeviceTokenEvent::class) { onDeviceTokenDeleted() }
        eventBus.subscribe(Event.ResetEvent::class) { onReset() }
    }

    internal fun onDeviceTokenChanged(newToken: String) {
        token = newToken
        registerAll()
    }

    internal fun onUserChanged(event: Event.UserChangedEvent) {
        this.userId = event.userId ?: event.anonymousId
        this.isIdentified = event.userId != null
        registerAll()
    }

    internal fun onDeviceTokenDeleted() {
        token = null
        // With the records cleared, a later token re-registers every type even if it equals the
        // old one.
        store.clearRegistrations()
    }

    internal fun onReset() {
        // End every activity, wipe the persisted push-to-start records, and clear the identity.
        SDKComponent.liveNotificationManager.cancelAllActivities()
        store.clearRegistrations()
        // The token is kept, so the next identified user registers with it without a new token
        // event.
        userId = ""
        isIdentified = false
    }

    /**
     * Registers every enabled type once a profile is identified. Holds fire while the push
     * token is known but no user is identified yet. Dedupe is per token and identity.
     */
    private fun registerAll() {
        if (!isIdentified) {
            if (token != null && enabledTypes.isNotEmpty()) {
                SDKComponent.logger.debug("Live Notifications: holding push-to-start registration for ${enabledTypes.size} type(s); no identified user.")
            }
            return
        }
        val token = this.token ?: return
        // For token "abc" and user "u1" the signature is "abc|u1". A change in either re-registers
        // every type.
        val signature = "$token|$userId"
        for (type in enabledTypes) {
            if (store.registrationSignature(type) == signature) continue
            // The signature is saved only when the call succeeds, so a failed type is retried on
            // the next token or user event.
            if (client.registerPushToStart(type, token)) {
                store.setRegistrationSignature(type, signature)
            }
        }
    }
}
