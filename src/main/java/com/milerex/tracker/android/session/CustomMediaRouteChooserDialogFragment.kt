/*
 * Wraps the stock media route chooser so that picking a route, either through the router's
 * selection callback or by tapping a list row, stores the route id in prefs.lastDeviceId.
 * onCreateChooserDialog must run first because it initialises mediaRouter, which onStart, onStop
 * and the click handlers all read. When the dialog attaches to its window, updateRouteList
 * refreshes the list adapter and, on each later layout pass, rebinds row click listeners that
 * select the route, save it and dismiss the dialog. The router callback, with active scanning, is
 * registered only between onStart and onStop.
 */
package com.milerex.tracker.android.session

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.mediarouter.app.MediaRouteChooserDialog
import androidx.mediarouter.app.MediaRouteChooserDialogFragment
import androidx.mediarouter.media.MediaRouter
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.utils.prefs

/**
 * Route chooser dialog that remembers the last selected route and selects a
 * route directly when one of its list items is clicked.
 */
internal class CustomMediaRouteChooserDialogFragment : MediaRouteChooserDialogFragment() {

    private lateinit var mediaRouter: MediaRouter

    /**
     * Fires for any selection the router reports, not only taps in this dialog, so the saved id
     * and the list stay current while the dialog is started.
     */
    private val mediaRouterCallback = object : MediaRouter.Callback() {
        override fun onRouteSelected(router: MediaRouter, route: MediaRouter.RouteInfo) {
            super.onRouteSelected(router, route)
            saveLastConnectedRoute(route.id, requireContext())
            updateRouteList()
        }
    }

    private fun saveLastConnectedRoute(routeId: String, context: Context) {
        prefs.lastDeviceId = routeId
    }

    fun updateRouteList() {
        val recyclerView = dialog?.findViewById<RecyclerView>(android.R.id.list)
        recyclerView?.post { notifyAdapterChanged(recyclerView) }
        recyclerView?.let {
            // A listener is added on each call and runs after every layout, so rows bound or
            // recycled later also get click listeners.
            it.viewTreeObserver.addOnGlobalLayoutListener {
                bindRouteClickListeners(it, this)
            }
        }
    }

    override fun onCreateChooserDialog(context: Context, savedInstanceState: Bundle?): MediaRouteChooserDialog {
        mediaRouter = MediaRouter.getInstance(context)

        return object : MediaRouteChooserDialog(context) {
            override fun onAttachedToWindow() {
                super.onAttachedToWindow()
                this@CustomMediaRouteChooserDialogFragment.updateRouteList()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        mediaRouter.addCallback(routeSelector, mediaRouterCallback, MediaRouter.CALLBACK_FLAG_PERFORM_ACTIVE_SCAN)
    }

    override fun onStop() {
        super.onStop()
        mediaRouter.removeCallback(mediaRouterCallback)
    }

    private companion object {
        private fun selectRouteOnClick(
            route: MediaRouter.RouteInfo,
            fragment: CustomMediaRouteChooserDialogFragment,
            view: View
        ) {
            // Select the route
            fragment.mediaRouter.selectRoute(route)

            // Update the last connected device and dismiss the dialog
            fragment.saveLastConnectedRoute(route.id, fragment.requireContext())
            fragment.dismiss()
        }

        private fun notifyAdapterChanged(recyclerView: RecyclerView) {
            recyclerView.adapter?.notifyDataSetChanged()
        }

        private fun bindRouteClickListeners(recyclerView: RecyclerView, fragment: CustomMediaRouteChooserDialogFragment) {
            // Pairs the i-th visible child with the i-th entry of mediaRouter.routes; getOrNull
            // leaves any surplus children without a listener.
            for (i in 0 until recyclerView.childCount) {
                val childView = recyclerView.getChildAt(i)
                val route = fragment.mediaRouter.routes.getOrNull(i)

                if (route != null && childView != null) {
                    childView.setOnClickListener { clickedView ->
                        selectRouteOnClick(route, fragment, clickedView)
                    }
                }
            }
        }
    }
}
