/*
 * Looks up the Google advertising ID on an IO coroutine and stores it in App.GOOGLE_ADID, or an
 * empty string if the lookup throws or returns no ID. GetRetrofit sends that value as
 * AdvertiserId, so any request sent before the coroutine finishes carries the previous value.
 */
package com.milerex.tracker.android.utils

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.milerex.tracker.android.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object GetGAID {

    fun fetch(context: Context) {

        CoroutineScope(Dispatchers.IO).launch {

            val gaid = try {
                val adInfo =
                    AdvertisingIdClient.getAdvertisingIdInfo(context)
                adInfo?.id
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }


            App.GOOGLE_ADID = gaid ?: ""
            L.m("GAID-", App.GOOGLE_ADID)

        }
    }
}
