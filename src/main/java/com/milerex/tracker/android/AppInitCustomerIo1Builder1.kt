package com.milerex.tracker.android

import com.milerex.tracker.android.utils.RemoteKeys

import io.customer.messaginginapp.MessagingInAppModuleConfig
import io.customer.messaginginapp.ModuleMessagingInApp
import io.customer.messagingpush.ModuleMessagingPushFCM
import io.customer.sdk.CustomerIOBuilder
import io.customer.sdk.core.util.CioLogLevel
import io.customer.sdk.data.model.Region

object AppInitCustomerIo1Builder1 {
    fun build(app: App): CustomerIOBuilder {
        // Keys come from RemoteKeys, so they must be loaded before this builder is created.
        return CustomerIOBuilder(
            app,
            cdpApiKey = RemoteKeys.cioCdpKey // CDP API key from the workspace
        )
            .logLevel(CioLogLevel.DEBUG) // SDK log verbosity
            .migrationSiteId(RemoteKeys.cioSiteId)
            .addCustomerIOModule(ModuleMessagingPushFCM())
            .addCustomerIOModule(ModuleMessagingInApp(config = MessagingInAppModuleConfig.Builder(RemoteKeys.cioSiteId, Region.US)
                // Set listener on the module to listen for in-app events.
                .setEventListener(CustomerIoInAppEventListener()).build()))
            .autoTrackActivityScreens(false) // disable tracking activity screens
            .autoTrackDeviceAttributes(
                true
            ) // enable tracking device attributes
            .region(Region.US) // use US region
    }
}
