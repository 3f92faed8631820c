/*
 * Hosts a two-page goal-setting flow for one circle. It reads the circle id from a deep link or an
 * intent extra, then builds the pager and asks the view model to load goals. The view model's
 * loading flag drives a progress HUD. The system back gesture and the close button share one exit
 * path: it returns to the circle list as a fresh task when the screen came from a deep link, and
 * otherwise just finishes.
 */
package com.milerex.tracker.android.circle.setGoal

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.milerex.tracker.android.R
import com.milerex.tracker.android.circle.setGoal.adapter.GoalPagerAdapter
import com.milerex.tracker.android.circle.ui.CircleListActivity
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.databinding.ActivityCircleSetGoalBinding
import com.milerex.tracker.android.litehome.LiteDashboardActivity
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.prefs

class CircleSetGoalActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCircleSetGoalBinding
    private lateinit var viewModel: CircleCreateViewModel
    private var circleId: String = ""
    private var pushDeepLink: Boolean = false
    private var adapter: GoalPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityCircleSetGoalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the system bar insets so content stays clear of the bars once
        // edge-to-edge drawing is on.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val sys = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(sys.left, sys.top, sys.right, sys.bottom)
            insets
        }
        // Must run before the pager adapter and loadGoals below, since both read circleId; if
        // called later they would get the empty default.
        initViews()
        customBackPreseed()
        binding.closeSetGoal.setOnClickListener(this::onBackClick)
        viewModel = ViewModelProvider(this)[CircleCreateViewModel::class.java]
        binding.viewPager.adapter = GoalPagerAdapter(this, circleId)
        // Swiping is off, so the page only changes when code sets the pager's current item.
        binding.viewPager.isUserInputEnabled = false
        viewModel.loading.observe(this) { isLoading ->
            showLoading(isLoading)
        }
        // Runs on every creation, so a configuration change reloads goals for the same id.
        viewModel.loadGoals(circleId)
    }



    private fun customBackPreseed() {
        // Registered with this activity as owner and enabled from the start, so every system back
        // press goes to onBackPressedCustom instead of the default finish.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressedCustom()
                }
            }
        )
    }

    private fun onBackClick(view: View?) {
        onBackPressedCustom()
    }

    private fun showLoading(isLoading: Boolean) = if (isLoading) ProgressHUD.show(this) else ProgressHUD.hide()

    fun onBackPressedCustom() {
        deeplinkBackPressed()
    }

    private fun deeplinkBackPressed() {
        if (pushDeepLink) {
            val intent = Intent(this, CircleListActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes this task's activities and makes the
            // circle list its new root.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("isFromPush", "Y")
            startActivity(
                intent,
                ActivityOptions.makeCustomAnimation(
                    this, R.anim.fade_in, R.anim.fade_out
                ).toBundle()
            )
            finish()
        } else {
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // The comparison ignores case, so "y" passes while an empty or any other value redirects;
        // it is checked on every start, including a return from the background.
        if (!prefs.isAdvanced.equals("Y", true)) {
            disableLite()
        }
    }


    private fun disableLite() {
        val intent = Intent(this, LiteDashboardActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    // A deep link carries the circle id as a query parameter; otherwise it comes as an extra.
    private fun initViews() {
        intent?.data?.let { uri ->
            circleId = uri.getQueryParameter("id") ?: ""
            pushDeepLink = true

        } ?: run {
            circleId = intent.getStringExtra("circleId") ?: ""
        }
    }
}
