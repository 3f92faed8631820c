/*
 * Shows the signed-in user's tree planting details as a vertical list. onCreate inflates the
 * layout, pads the root for the system bars, attaches the adapter, then calls getData. getData
 * wires the back button, shows or hides a progress overlay as the view model's loading flag
 * changes, and passes the details fetched with the stored user token to the adapter.
 */
package com.milerex.tracker.android.treeplanting.ui

import android.os.Bundle

import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivityTreePlantingDetailsBinding
import com.milerex.tracker.android.treeplanting.adapter.TreePlantingBaseAdapter
import com.milerex.tracker.android.treeplanting.viewmodel.TreePlantingFactory
import com.milerex.tracker.android.treeplanting.viewmodel.TreePlantingRepository
import com.milerex.tracker.android.treeplanting.viewmodel.TreePlantingViewModel
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.getPrefs

class TreePlantingDetailsActivity:BaseActivity(){
    private lateinit var binding : ActivityTreePlantingDetailsBinding
    private val adapter : TreePlantingBaseAdapter = TreePlantingBaseAdapter()
    /**
     * Built lazily on first access in getData; if GetRetrofit.api() returns null, the !! throws at
     * that point.
     */
    private val viewModel: TreePlantingViewModel by viewModels {
        TreePlantingFactory(TreePlantingRepository(GetRetrofit.api()!!))
    }

    private fun getData() {
        binding.imgBack.setOnClickListener {
            finish()
        }
        viewModel.loading.observe(this, {
            if (it) ProgressHUD.show(this) else ProgressHUD.hide()
        })
        viewModel.getTreePlantingDetails(getPrefs().userToken)
            .observe(this, { data ->
                val list = data?.details
                // A null response and an empty or missing details list both give the adapter an
                // empty list.
                if (list.isNullOrEmpty()){
                    adapter.setData(this,mutableListOf())
                }else{
                    adapter.setData(this,list)
                }
            })
    }

    private fun setupRecyclerView() {
        binding.recyclerViewDetails.apply {
            // Tells the RecyclerView that adapter content changes do not change its own size.
            this.setHasFixedSize(true)
            this.layoutManager = LinearLayoutManager(
                this@TreePlantingDetailsActivity,
                LinearLayoutManager.VERTICAL,
                false)
            this.adapter = this@TreePlantingDetailsActivity.adapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityTreePlantingDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only top and bottom padding follow the system bars; left and right stay zero. Returning
        // insets passes them on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { view, insets ->
            val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, inset.top, 0, inset.bottom)
            insets
        }
        // Both calls need binding, so they must follow its assignment above.
        setupRecyclerView()
        getData()
    }
}
