/*
 * Assembles a Customer.io builder from remote keys, with FCM push and in-app messaging modules and
 * the US region. Logging is error-only, and device attributes are tracked but activity screens are
 * not. The builder is returned unbuilt, so the caller decides when to call build.
 */
package com.milerex.tracker.android

import com.milerex.tracker.android.utils.RemoteKeys
import io.customer.messaginginapp.MessagingInAppModuleConfig
import io.customer.messaginginapp.ModuleMessagingInApp
import io.customer.messaginginapp.type.InAppEventListener
import io.customer.messaginginapp.type.InAppMessage
import io.customer.messaginginapp.type.InAppMessageError
import io.customer.messagingpush.ModuleMessagingPushFCM
import io.customer.sdk.CustomerIOBuilder
import io.customer.sdk.core.util.CioLogLevel
import io.customer.sdk.data.model.Region

internal fun App.createCustomerIoBuilder(): CustomerIOBuilder {
    // The remote keys are read at call time. The region is set both in the in-app module config
    // and on the builder, so keep the two matching.
    return CustomerIOBuilder(
        this,
        RemoteKeys.cioCdpKey
    )
        .logLevel(CioLogLevel.ERROR)
        .migrationSiteId(RemoteKeys.cioSiteId)
        .addCustomerIOModule(ModuleMessagingPushFCM())
        .addCustomerIOModule(ModuleMessagingInApp(
            MessagingInAppModuleConfig.Builder(RemoteKeys.cioSiteId, Region.US)
                .setEventListener(object : InAppEventListener {
                    override fun messageShown(message: InAppMessage) {
                        message.messageId
                    }

                    override fun errorWithMessage(message: InAppMessage) {
                        message.messageId
                    }

                    // Forwards to the interface's default handling of the error overload.
                    override fun errorWithMessage(message: InAppMessage, error: InAppMessageError) {
                        super.errorWithMessage(message, error)
                    }

                    override fun messageDismissed(message: InAppMessage) {
                        message.messageId
                    }

                    // Actions taken in an in-app message are ignored.
                    override fun messageActionTaken(message: InAppMessage, actionValue: String, actionName: String) {
                    }
                })
                .build()
        ))
        // Screen views are logged through App.logActivityScreenView instead.
        .autoTrackActivityScreens(false)
        .autoTrackDeviceAttributes(true)
        .region(Region.US)
}
