package com.milerex.tracker.android.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.media3.common.Player
import com.milerex.tracker.android.base.BaseActivity

// The utils extension functions in the form that passes the receiver as the first argument, as
// many callers write them. Each one only forwards to the extension. They live in their own file
// because beside the extensions in UtilsKt they would have the same JVM signatures.

fun isNetworkAvailable(context: Context): Boolean = context.isNetworkAvailable()

fun gone(view: View) = view.gone()

fun visible(view: View) = view.visible()

fun hidden(view: View) = view.hidden()

fun toast(activity: Activity, message: CharSequence?) = activity.toast(message)

fun toast(fragment: Fragment, message: CharSequence?) = fragment.toast(message)

fun toastFailed(activity: Activity, message: CharSequence?) = activity.toastFailed(message)

fun getAttributeColor(context: Context, id: Int): Int = context.getAttributeColor(id)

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
