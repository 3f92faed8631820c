/*
 * Shows a circle's notifications screen. onCreate inflates the binding, pads the root for the
 * system bars, then calls initViews, setAction, observeData and getData in that order. initViews
 * reads the circle id and registers this activity as the view model's listener, whose start,
 * success and failure callbacks show or hide a progress HUD. Both the system back press and the
 * back image end in finish().
 */
package com.milerex.tracker.android.circle.ui

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.listener.CircleUpdateListener
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.databinding.ActivityCircleNotificationsBinding
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper

@Suppress("DEPRECATION")
class CircleNotificationsActivity : BaseActivity(), CircleUpdateListener {
    /**
     * Stays empty until initViews reads the "CircleId" extra.
     */
    private var circleId: String = ""
    val viewModel by lazy {
        ViewModelProvider(this)[CircleCreateViewModel::class.java]
    }
    private lateinit var binding: ActivityCircleNotificationsBinding

    override fun getData() {
        // Sets CircleListActivity's refresh flag to false each time getData runs.
        CircleListActivity.setRefresh(false)
        val params = HashMap<String, String>()
        params["UserId"] = getPrefs().userToken
        params["CircleId"] = circleId
    }

    override fun initViews() {
        // Any exception during setup is printed and swallowed, so the screen still opens.
        try {
            viewModel.setListener(this)
            binding.tvTitle.text = RemoteStringHelper.getString(this, "str_notifications", R.string.str_notifications)
            // orEmpty turns an absent extra into "", so circleId is never null.
            circleId = intent.getStringExtra("CircleId").orEmpty()
            customBackPreseed()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun observeData() {
        // Each emission reapplies fixed size and a fresh vertical layout manager to the list.
        viewModel.circleSettingsDataDetail.observe(this) {
            binding.recyclerView.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(
                    this@CircleNotificationsActivity, RecyclerView.VERTICAL, false
                )
            }
        }
    }

    override fun setAction() {
        binding.apply {
            imgBack.setOnClickListener { onBackPressedCustom() }
        }
    }

    private fun customBackPreseed() {
        // Tied to this activity's lifecycle and created enabled, so it handles every back press
        // while the activity lives.
        onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressedCustom()
                }
            }
        )
    }

    fun onBackPressedCustom() {
        finish()
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    /**
     * The HUD shown here is hidden by either onSuccess or onFailure.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onFailure() {
        ProgressHUD.hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityCircleNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // enableEdgeToEdge draws content behind the bars, so the root view is padded by their
        // sizes and the insets are passed on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // initViews needs the binding set above, and getData runs last so that circleId is already
        // read.
        initViews()
        setAction()
        observeData()

        getData()
    }

}
