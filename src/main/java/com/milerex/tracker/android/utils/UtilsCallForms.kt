package com.milerex.tracker.android.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.media3.common.Player
import kotlin.reflect.KClass
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.circle.ui.PopupCallback

// The utils extension functions in the form that passes the receiver as the first argument, as
// many callers write them. Each one only forwards to the extension. They live in their own file
// because beside the extensions in UtilsKt they would have the same JVM signatures.

fun isNetworkAvailable(context: Context): Boolean = context.isNetworkAvailable()

fun isNetworkAvailableLive(context: Context): Boolean = context.isNetworkAvailableLive()

fun canOpenUrlExplore(activity: Activity, eventLink: String) = activity.canOpenUrlExplore(eventLink)

fun loadWithCornersNoCache(view: ImageView, url: String?, radius: Int = 24, margin: Int = 0) =
    view.loadWithCornersNoCache(url, radius, margin)

fun print(tag: String, message: String) = message.print(tag)

// And the other way round: receiver forms of functions that take the value as an argument.
fun String?.convertToSeconds(): Int = convertToSeconds(this)

fun Context.randomquotes(): String = randomquotes(this)

fun Context.getVersionCode(): String = getVersionCode(this)

fun gone(view: View) = view.gone()

fun visible(view: View) = view.visible()

fun hidden(view: View) = view.hidden()

fun toast(activity: Activity, message: CharSequence?) = activity.toast(message)

fun toast(fragment: Fragment, message: CharSequence?) = fragment.toast(message)

fun toastFailed(activity: Activity, message: CharSequence?) = activity.toastFailed(message)

fun getAttributeColor(context: Context, id: Int): Int = context.getAttributeColor(id)

fun string(json: org.json.JSONObject, forKey: String): String = json.string(forKey)

fun String?.cioEvent(isScreenView: Boolean = false) = cioEvent(this, isScreenView)

fun getAndroidID(context: Context): String = context.getAndroidID()

fun canPostNotifications(context: Context): Boolean = context.canPostNotifications()

fun safeStopRelease(player: Player?) = player.safeStopRelease()

fun setSoftClickEffect(view: View) = view.setSoftClickEffect()

fun formatDate(date: String, sourcePattern: String, targetPattern: String): String =
    date.formatDate(sourcePattern, targetPattern)

fun loadWithCache(imageView: ImageView, url: String?) = imageView.loadWithCache(url)

fun canOpenUrl(activity: Activity, eventLink: String, dontClose: Boolean = false) =
    activity.canOpenUrl(eventLink, dontClose)

fun showKeyboard(view: View) = view.showKeyboard()

fun isValidEmail(text: String): Boolean = text.isValidEmail()

fun shareBG(activity: BaseActivity, view: View, title: String? = null, content: String? = null) =
    activity.shareBG(view, title, content)

fun shareWithoutBG(activity: BaseActivity, view: View?, title: String? = null, content: String? = null) =
    activity.shareWithoutBG(view, title, content)

fun load(imageView: ImageView, url: String?) = imageView.load(url)

fun Context.launchZoom(targetClass: String, extras: Bundle? = null) = launchZoom(this, targetClass, extras)

fun String?.safeParseColor(fallback: Int): Int = safeParseColor(this, fallback)

fun String.safeParseColor(): Int? = safeParseColor(this)

fun highLightWithMultiFont(text: String, textList: List<String>?, context: Context) =
    text.highLightWithMultiFont(textList, context)

fun highLightWithMultiFont(text: String, textList: List<String>?, context: Context, popupCallback: PopupCallback, type: String = "") =
    text.highLightWithMultiFont(textList, context, popupCallback, type)

fun gotoActivity(activity: Activity, activityClass: KClass<out Activity>, data: Map<String, Any?>? = null, finish: Boolean = false) =
    activity.gotoActivity(activityClass, data, finish)

fun gotoActivityClearAll(activity: Activity, activityClass: KClass<out Activity>, data: Map<String, Any?>? = null) =
    activity.gotoActivityClearAll(activityClass, data)

// The permission requests in the form that passes only the work to do once the permission is held.
fun BaseActivity.enableStoragePermission(done: () -> Unit) = enableStoragePermission(object : BaseActivity.CallBack {
    override fun onDone() = done()
    override fun onCancel() {}
})

fun BaseActivity.enableCameraPermission(done: () -> Unit) = enableCameraPermission(object : BaseActivity.CallBack {
    override fun onDone() = done()
    override fun onCancel() {}
})
