/*
 * Shows the explore screen as a vertical list built from explore data loaded by ExploreViewModel.
 * onCreateView inflates the binding and sets the title from RemoteStringHelper. onViewCreated
 * registers the fragment as the view model's listener, starts loading when the network or cached
 * data is available, and observes exploreLiveData. Each distinct response replaces the list
 * adapter. The listener callbacks show and hide the ProgressHUD. onDestroyView clears the binding
 * and the last rendered response, so a recreated view binds again.
 */
package com.milerex.tracker.android.explore.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.FragmentNewExploreBinding
import com.milerex.tracker.android.explore.adapter.RecyclerExploreListAdapter
import com.milerex.tracker.android.explore.listener.ExploreListener
import com.milerex.tracker.android.explore.listener.seeAllClickListener
import com.milerex.tracker.android.explore.model.ExploreDetailModel
import com.milerex.tracker.android.explore.model.ExploreListModel
import com.milerex.tracker.android.explore.viewmodel.ExploreViewModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.toast

class ExploreNewFragment : BaseFragment(), seeAllClickListener, ExploreListener {
    lateinit var recyclerView: RecyclerView
    /**
     * ViewModelProvider(this) scopes the view model to the fragment rather than its view, so it
     * outlives onDestroyView.
     */
    val viewModel: ExploreViewModel by lazy { ViewModelProvider(this)[ExploreViewModel::class.java] }
    lateinit var layoutMenu: RelativeLayout

    private var _binding: FragmentNewExploreBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that window.
     */
    private val binding: FragmentNewExploreBinding get() = _binding!!
    /**
     * The last response handed to an adapter, compared by equality in the observer to skip
     * duplicate deliveries.
     */
    private var renderedResponse: ExploreListModel.Response? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentNewExploreBinding.inflate(inflater, container, false)
        val root: View = binding.root
        cioEvent("explore", true)

        recyclerView = root.findViewById(R.id.recyclerView)
        layoutMenu = root.findViewById<RelativeLayout>(R.id.layoutMenu)
        val txtTitleExplore = binding.root.findViewById<TextView>(R.id.txtTitleExplore)
        txtTitleExplore.text = RemoteStringHelper.getString(requireContext(), "str_explore", R.string.str_explore)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Without this reset, LiveData redelivering its current value to the new view's observer
        // would match and be skipped, leaving the recreated list empty.
        renderedResponse = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before explore() so its onStarted, onSuccess and onFailure callbacks reach this
        // fragment.
        viewModel.listener = this
        val activity = activity
        // Cached data lets loading go ahead offline; with no network and no cache, only the
        // no-connection toast is shown.
        if (activity != null && (activity.isNetworkAvailable() || viewModel.hasCachedExploreData())) {
            viewModel.explore()
        } else {
            Toast.makeText(requireContext(), RemoteStringHelper.getString(requireContext(), "noconnection", R.string.noconnection), Toast.LENGTH_SHORT).show()
        }

        // viewLifecycleOwner stops delivery once the view is destroyed and adds a fresh observer
        // for each new view.
        viewModel.exploreLiveData.observe(viewLifecycleOwner, Observer {
            val response = it?.response ?: return@Observer
            val activity = activity ?: return@Observer
            // Also guards against a value arriving while no view binding exists.
            if (_binding == null) return@Observer
            // Skip re-binding when the same response is delivered again
            if (response == renderedResponse) return@Observer
            renderedResponse = response

            // The layout manager and adapter are rebuilt for every new response. A response equal
            // to the previous one never reaches this point.
            recyclerView.setHasFixedSize(true)

            val layout = LinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.VERTICAL, false)
            recyclerView.setLayoutManager(layout)

            val adapter = RecyclerExploreListAdapter(
                response.items,
                this,
                activity
            )
            recyclerView.adapter = adapter

        })

        layoutMenu.setOnClickListener {
            try {
                // The drawer opens only when the host is Home. It is unlocked first so that open()
                // takes effect even if another screen locked it.
                if (activity is Home) {
                    (activity as Home).drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    (activity as Home).drawerLayout.open()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStarted() {
        // With no attached activity, no HUD is shown.
        activity?.let { ProgressHUD.show(it) }
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onFailure() {
        toast(RemoteStringHelper.getString(requireContext(), "str_internet_error", R.string.str_internet_error))
        ProgressHUD.hide()
    }

    override fun seeAllSelected(item: ExploreListModel.Response.ItemsModel) {
        val type =  item.type.lowercase()
        "${type}_all"
    }

    override fun seeAllSelected(item: ExploreDetailModel.Response.ItemsModel) {
        val type =  item.type.lowercase()
        "${type}_all"
    }
}
