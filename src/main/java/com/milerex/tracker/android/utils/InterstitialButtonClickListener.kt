/*
 * Click listener that holds the interstitial dialog's page list, page reference, click and page
 * maps and the button model, and on each click passes them with the clicked view to
 * DialogInterstitials.validateAndSubmit.
 */
package com.milerex.tracker.android.utils

import android.view.View
import kotlin.jvm.internal.Ref

class InterstitialButtonClickListener(
    val pages: ArrayList<*>,
    val pageRef: Ref.ObjectRef<*>,
    val interstitials: DialogInterstitials,
    val clickedMap: LinkedHashMap<*, *>,
    val pageMap: LinkedHashMap<*, *>,
    val button: Models.InterstitialPopupModel.Page.ButtonModel
) : View.OnClickListener {

    override fun onClick(view: View) {
        DialogInterstitials.validateAndSubmit(
            pages,
            pageRef,
            interstitials,
            clickedMap,
            pageMap,
            button,
            view
        )
    }
}
