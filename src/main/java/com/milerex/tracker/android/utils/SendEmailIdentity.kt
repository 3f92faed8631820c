/*
 * Sends an email address as the user identity to Firebase Analytics, Crashlytics and Customer.io,
 * each in its own try block so one failing service does not stop the others.
 */
package com.milerex.tracker.android.utils

import com.milerex.tracker.android.App

import io.customer.sdk.CustomerIO

import java.util.TimeZone

internal fun Prefs.sendEmailIdentity(emailId:String){
    try {
        App.mFirebaseAnalytics.setUserProperty("User_Email",emailId)
    }catch (e:Exception){
        print(e)
    }
    try{
        App.firebaseCrashlytics?.setUserId(emailId)
    }catch (e:Exception){
        print(e)
    }
    try {
        // If identify throws, both attribute calls below are skipped.
        CustomerIO.instance().identify(emailId)
        CustomerIO.instance().setProfileAttributesDeprecated(mapOf("CurrentLocation" to city,"CurrentCountry" to country,"CurrentCity" to city,"TimeZone" to TimeZone.getDefault().id) )
        CustomerIO.instance().setDeviceAttributesDeprecated(mapOf("DeviceId" to getAndroidID(App.APP_CONTEXT),"AdvertiserId" to App.GOOGLE_ADID))

        print(CustomerIO::class.java)
    }catch (e:Exception){
        print(e)
    }
}
