@file:JvmName("UtilsKt")

package com.milerex.tracker.android.utils

import android.Manifest
import android.app.Activity
import android.app.ActivityOptions
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.PixelCopy
import android.view.View
import androidx.core.net.toUri
import com.milerex.tracker.android.App
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.explore.NewCollectionActivity
import com.milerex.tracker.android.explore.NewGuidedMeditationActivity
import com.milerex.tracker.android.mudras.MudrasListActivity
import com.milerex.tracker.android.playlist.NewPlayListActivity
import com.milerex.tracker.android.reciver_service.AlarmReceiver
import com.milerex.tracker.android.wisdom.NewWisdomActivity
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchContentSchema
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.CurrencyType
import io.branch.referral.util.ProductCategory
import java.text.ParseException
import java.text.SimpleDateFormat
import org.json.JSONObject

fun branchEvent(
    activity: Activity,
    price: Double,
    productName: String?,
    sku: String?,
    transactionId: String?,
    isTrialPurchase: Boolean,
) {
    try {
        // Throws for an unknown currency code before anything is logged; the outer catch swallows
        // it.
        val currencyType = CurrencyType.getValue(prefs.localCurrencyType)
        var longitude = 0.0
        var latitude = 0.0

        // get latitude and longitude
        if (prefs.latitude.isNotEmpty()) {
            latitude = prefs.latitude.toDouble()
            longitude = prefs.longitude.toDouble()
        }
        // The event type also ends up as the campaign record's type, so trials and purchases are
        // kept apart downstream.
        val standardEvent =
            if (isTrialPurchase) BRANCH_STANDARD_EVENT.START_TRIAL else BRANCH_STANDARD_EVENT.PURCHASE
        // a trial is logged with zero revenue
        val branchEvent = BranchEvent(
            standardEvent
        )
            .setCurrency(currencyType)
            .setRevenue(if (isTrialPurchase) 0.00 else price)
            .setTransactionID(transactionId)
            .addContentItems(
                BranchUniversalObject().setTitle("Sattva in-app")
                    .setContentMetadata(
                        ContentMetadata().setAddress(
                            prefs.city,
                            prefs.city,
                            prefs.state,
                            prefs.country,
                            prefs.country
                        ).setSku(sku)
                            .setProductName(productName)
                            .setLocation(latitude, longitude)
                            .setPrice(if (isTrialPurchase) 0.00 else price, currencyType)
                            .setProductBrand("sattva_android")
                            .setProductCategory(ProductCategory.APPAREL_AND_ACCESSORIES)
                            .setProductCondition(ContentMetadata.CONDITION.EXCELLENT)
                            .setProductVariant("android_variant")
                            .setQuantity(1.0)
                            .setContentSchema(BranchContentSchema.COMMERCE_PRODUCT)
                    )
            )
            .addCustomDataProperty("Name", productName ?: "")
            .addCustomDataProperty("DeviceId", DeviceId())
            .addCustomDataProperty("AppVersion", "9.9")
            .addCustomDataProperty("Platform", "Android")
            .addCustomDataProperty("UserId", prefs.userToken)
            .addCustomDataProperty("Email", prefs.emailId)
            .addCustomDataProperty("GOOGLE_ADID", App.GOOGLE_ADID)
        branchEvent.logEvent(activity)
        // The second purchase log is skipped for trials, so a trial is only ever logged as
        // START_TRIAL with zero revenue.
        if (!isTrialPurchase) logBranchEvent(activity, productName)
        // A separate catch, so a failure while storing campaign details cannot undo the event
        // already logged.
        try {
            prefs.campaignJson
            // Campaign details are stored only when campaign data was saved earlier; otherwise the
            // Branch event above is the only record.
            if (prefs.campaignJson.isNotEmpty()) {
                val jsonObject: JSONObject = JSONObject().apply {
                    put("eventName", "PURCHASE")
                    // Unlike the Branch event, this JSON keeps the full price and the name
                    // "PURCHASE" even for a trial.
                    put("revenue", price.toString())
                    put("currency", currencyType.name)
                    put("transaction_id", transactionId ?: "")
                }
                val custumObject = JSONObject().apply {
                    put("Name", productName ?: "")
                    put("DeviceId", DeviceId())
                    put("AppVersion", "9.9")
                    put("Platform", "Android")
                    put("UserId", prefs.userToken)
                    put("Email", prefs.emailId)
                    put("GOOGLE_ADID", App.GOOGLE_ADID)
                }
                jsonObject.put("custom_data", custumObject)
                // When App.branch_json is null the details are not attached, and toString() on the
                // null gives "null", which is then stored as the JSON input.
                App.branch_json?.put("EventDetails", jsonObject)
                val productConsume = App.branch_json.toString()

                storeCampaignDetails(
                    activity,
                    campaign = prefs.campaignName,
                    channel = prefs.campaignChannel,
                    feature = prefs.campaignFeature,
                    id = prefs.campaignId,
                    clickTimeStamp = prefs.campaignTimeStamp,
                    firstSession = prefs.campaignIsFirstSession,
                    jsonInput = productConsume,
                    linkTitle = prefs.campaignLinkTitle,
                    type = standardEvent.name
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun bundle2string(bundle: Bundle?): String {
    // A null bundle and a failure while reading it both give an empty string, not "{ }".
    if (bundle == null) {
        return ""
    }
    try {
        var string = "{"

        val set = bundle.keySet()

        for ((i, key) in set.withIndex()) {
            string += "\"" + key + "\":" + bundle.get(key)
            // A comma goes after every entry except the last, so keys "a"=1 and "b"=2 give
            // {"a":1,"b":2 }. Values are not quoted, so the result is only JSON-like.
            if (i != bundle.keySet().size - 1)
                string = "$string,"
        }
        return ("$string }")


    } catch (e: Exception) {
        e.printStackTrace()
        return ""
    }
}

/**
 * method to calculate duration
 */
fun calculateDuation(dur: String): String {
    DebugLog.log("play", "duration value recived" + dur)
    var shorduration = ""
    // Throws NumberFormatException when dur is not a whole number of seconds; nothing here catches
    // it. Example: "125" gives 125 seconds.
    val duration = dur.toInt().toFloat()
    if (duration < 60) {
        // Under a minute the seconds are not zero-padded, so 7 seconds gives "0:7" while 65
        // seconds gives "1:05".
        shorduration = "0:${duration.toInt()}"
    } else {
        // min keeps its fraction, so only min.toInt() is whole minutes. Example: 125 / 60 = 2.083,
        // whole minutes 2, sec = 125 - 120 = 5, result "2:05".
        var min = duration / (60)
        var sec = duration - (min.toInt() * 60)
        // Pads one-digit seconds so 61 seconds reads "1:01" rather than "1:1".
        if (sec < 10) {
            shorduration = "${min.toInt()}:0${sec.toInt()}"
        } else {
            shorduration = "${min.toInt()}:${sec.toInt()}"
        }
    }
    DebugLog.log("play", "after duration $shorduration")
    return shorduration
}


fun Activity.canMakeSound(): Boolean {
    try {
        // Reads the global Do Not Disturb setting; 0 means it is off. When the setting cannot be
        // read, the answer is false.
        var mode = Settings.Global.getInt(
            contentResolver,
            "zen_mode"
        )
        if (mode == 0) return true;
        else return false
    } catch (e: Exception) {
        e.print()
        return false
    }
}

fun Activity.canOpenUrl(eventLink: String, dontClose: Boolean = false) {
    try {
        // Links in the app's own schemes and its sister apps' schemes open only when the target
        // package is installed; otherwise nothing happens and no error is shown.
        if (eventLink.startsWith("sattva://")) {
            if (appInstalledOrNot("com.milerex.tracker.android")) {
                var intent = Intent(Intent.ACTION_VIEW, eventLink.toUri())
                if (dontClose) {
                    intent?.putExtra("STAY_IN", dontClose)
                    intent?.putExtra("FROM_SEARCH", "Y")
                } else {
                    // Leaving for a deep link clears the current task, so Back does not come back
                    // here. With dontClose the task is kept and the target is told it came from
                    // search.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                startActivity(
                    intent, ActivityOptions.makeCustomAnimation(
                        this,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    ).toBundle()
                )
            }
        } else if (eventLink.startsWith("cosmicinsight://")) {
            if (appInstalledOrNot("gman.vedicastro")) {
                var intent = Intent(Intent.ACTION_VIEW, eventLink.toUri())
                startActivity(intent)
            }
        } else if (eventLink.startsWith("align27://")) {
            if (appInstalledOrNot("com.talledor")) {
                val intent = Intent(Intent.ACTION_VIEW, eventLink.toUri())
                startActivity(intent)
            }
        } else if (eventLink.startsWith("japa108://")) {
            if (appInstalledOrNot("com.gman.japa")) {
                val intent = Intent(Intent.ACTION_VIEW, eventLink.toUri())
                startActivity(intent)
            }
        } else if (eventLink.startsWith("seven://")) {
            if (appInstalledOrNot("aol.meditation.tracker.android")) {
                val intent = Intent(Intent.ACTION_VIEW, eventLink.toUri())
                startActivity(intent)
            }
        } else if (eventLink.startsWith("prajnayoga://")) {
            if (appInstalledOrNot("com.gmanlabs.prajnayoga")) {
                val intent = Intent(Intent.ACTION_VIEW, eventLink.toUri())
                startActivity(intent)
            }
        } else {
            // Any other link goes to whatever handles the URI. With no handler, the exception is
            // caught and only printed.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(eventLink)))
        }
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
}

fun Activity.canOpenUrlExplore(eventLink: String) {
    try {
        if (eventLink.startsWith("sattva://")) {
            if (appInstalledOrNot("com.milerex.tracker.android")) {
                var uri = eventLink.substringAfter("sattva://")
                // These short sattva links open explore screens directly. Any other sattva link
                // goes through the deep-link handler instead.
                if (uri.equals("playlist")) {
                    startActivity(Intent(this, NewPlayListActivity::class.java))
                } else if (uri.equals("collection")) {
                    startActivity(Intent(this, NewCollectionActivity::class.java))
                } else if (uri.equals("music")) {
                    var intent = Intent(this, NewGuidedMeditationActivity::class.java)
                    intent.putExtra("Type", "Music")
                    startActivity(intent)
                } else if (uri.equals("mudra")) {
                    startActivity(Intent(this, MudrasListActivity::class.java))
                } else if (uri.equals("wisdom")) {
                    startActivity(Intent(this, NewWisdomActivity::class.java))
                } else {
                    startActivity(
                        Intent(Intent.ACTION_VIEW, eventLink.toUri()),
                        ActivityOptions.makeCustomAnimation(
                            this,
                            android.R.anim.fade_in,
                            android.R.anim.fade_out
                        ).toBundle()
                    )
                }
            }
        } else if (eventLink.startsWith("cosmicinsight://")) {
            if (appInstalledOrNot("gman.vedicastro")) {
                var intent = Intent(Intent.ACTION_VIEW, eventLink.toUri())
                startActivity(intent)
            }
        } else if (eventLink.startsWith("align27://")) {
            if (appInstalledOrNot("com.talledor")) {
                val intent = Intent(Intent.ACTION_VIEW, eventLink.toUri())
                startActivity(intent)
            }
        } else if (eventLink.startsWith("japa108://")) {
            if (appInstalledOrNot("com.gman.japa")) {
                val intent = Intent(Intent.ACTION_VIEW, eventLink.toUri())
                startActivity(intent)
            }
        } else if (eventLink.startsWith("seven://")) {
            if (appInstalledOrNot("aol.meditation.tracker.android")) {
                val intent = Intent(Intent.ACTION_VIEW, eventLink.toUri())
                startActivity(intent)
            }
        } else if (eventLink.startsWith("prajnayoga://")) {
            if (appInstalledOrNot("com.gmanlabs.prajnayoga")) {
                val intent = Intent(Intent.ACTION_VIEW, eventLink.toUri())
                startActivity(intent)
            }
        } else {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(eventLink)))
        }
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
}

fun Activity.canOpenUrlWithWhereFrom(
    eventLink: String,
    dontClose: Boolean = false,
    whereFromActivity: String
) {
    try {
        if (eventLink.startsWith("sattva://")) {
            if (appInstalledOrNot("com.milerex.tracker.android")) {
                var intent = Intent(Intent.ACTION_VIEW, eventLink.toUri())
                // WHERE_FROM is added for every scheme, so the target screen can tell which screen
                // opened it.
                intent?.putExtra("WHERE_FROM", whereFromActivity)
                if (dontClose) {
                    intent?.putExtra("STAY_IN", true)
                    intent?.putExtra("FROM_SEARCH", "Y")
                } else {
                    // Unlike canOpenUrl, this keeps the task and brings an existing copy of the
                    // target to the top instead of clearing the back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                startActivity(
                    intent, ActivityOptions.makeCustomAnimation(
                        this,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    ).toBundle()
                )
            }
        } else if (eventLink.startsWith("cosmicinsight://")) {
            if (appInstalledOrNot("gman.vedicastro")) {
                var intent = Intent(Intent.ACTION_VIEW, eventLink.toUri())
                intent?.putExtra("WHERE_FROM", whereFromActivity)
                startActivity(intent)
            }
        } else if (eventLink.startsWith("align27://")) {
            if (appInstalledOrNot("com.talledor")) {
                var intent = Intent(Intent.ACTION_VIEW, eventLink.toUri())
                intent?.putExtra("WHERE_FROM", whereFromActivity)
                startActivity(intent)
            }
        } else if (eventLink.startsWith("japa108://")) {
            if (appInstalledOrNot("com.gman.japa")) {
                var intent = Intent(Intent.ACTION_VIEW, eventLink.toUri())
                intent?.putExtra("WHERE_FROM", whereFromActivity)
                startActivity(intent)
            }
        } else if (eventLink.startsWith("seven://")) {
            if (appInstalledOrNot("aol.meditation.tracker.android")) {
                var intent = Intent(Intent.ACTION_VIEW, eventLink.toUri())
                intent?.putExtra("WHERE_FROM", whereFromActivity)
                startActivity(intent)
            }
        } else if (eventLink.startsWith("prajnayoga://")) {
            if (appInstalledOrNot("com.gmanlabs.prajnayoga")) {
                var intent = Intent(Intent.ACTION_VIEW, eventLink.toUri())
                intent?.putExtra("WHERE_FROM", whereFromActivity)
                startActivity(intent)
            }
        } else {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(eventLink)))
        }
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
}

/**
 * POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); older devices grant it
 * at install.
 */
fun Context.canPostNotifications(): Boolean {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        // notification permission is not needed on devices with API level prior to 33.
        true
    } else {
        // notification permission is required on devices with API level 33+.
        checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    }
}

fun BaseActivity.cancelAlarm(alarmID: String) {
    DebugLog.log("rem", "cancel this alamr $alarmID")
    val intent = Intent(this, AlarmReceiver::class.java)
    val pendingIntent =
        PendingIntent.getBroadcast(this, alarmID.toInt(), intent, PendingIntent.FLAG_IMMUTABLE)
    val alarmManager: AlarmManager =
        getSystemService(Context.ALARM_SERVICE) as AlarmManager
    alarmManager.cancel(pendingIntent)
}

//capture view
fun Activity.captureView(view: View, bitmapCallback: (Bitmap) -> Unit) {
    // Throws when the view has not been laid out yet, because width and height of 0 are not
    // allowed.
    val bitmap = Bitmap.createBitmap(
        view.width,
        view.height, Bitmap.Config.ARGB_8888
    )
    val locationOfViewInWindow = IntArray(2)
    view.getLocationInWindow(locationOfViewInWindow)
    val xx = locationOfViewInWindow[0]
    val yy = locationOfViewInWindow[1]
    val window = this.window

    // Copies from the window surface using the view's window coordinates, so anything drawn over
    // the view is captured too. PixelCopy needs API 26.
    PixelCopy.request(
        window, Rect(xx, yy, xx + view.width, yy + view.height), bitmap, { copyResult ->
            if (copyResult == PixelCopy.SUCCESS) {
                bitmapCallback.invoke(bitmap)
            }
        }, Handler(Looper.getMainLooper())
    )
}

fun changeDateFormateAtSuprise(inputdate: String): String {
    try {
        // The input is expected as "yyyy-MM-dd HH:mm:ss". If it does not match, the result is an
        // empty string.
        val parserSDF = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = parserSDF.parse(inputdate)
        // Combines 24-hour HH with an AM/PM marker, so 14:05 gives "14:05 PM".
        val formatter = SimpleDateFormat("HH:mm a")
        return formatter.format(date)
    } catch (e: ParseException) {
        e.printStackTrace()
        return ""
    }
}
