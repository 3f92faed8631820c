/*
 * Shows a circle's notification settings as a list of toggles, loading them when the screen opens
 * and passing each toggle to the view model. The circle id and title come from intent extras. The
 * toggle callback and the first load both use that id. Each of them fetches the user token on the
 * IO dispatcher, then calls the view model on the main thread. The view model's settings and
 * loading data drive the adapter list and a progress overlay.
 */
package com.milerex.tracker.android.circle.notificationSetting

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.circle.notificationSetting.adapter.NotificationAdapter
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.databinding.ActivityCircleNotificationSettingBinding
import com.milerex.tracker.android.utils.ProgressHUD
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CircleNotificationSettingActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCircleNotificationSettingBinding

    private lateinit var adapter: NotificationAdapter

    lateinit var viewModel: CircleCreateViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityCircleNotificationSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge draws content behind the system bars, so the root is padded by their
        // insets. The insets are returned unchanged so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root){v,insets->
            val sysBars =
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                sysBars.left,
                sysBars.top,
                sysBars.right,
                sysBars.bottom,
            )
            insets
        }
        val intent = intent
         // A missing extra falls back to an empty string, so the later view model calls still get
         // a non-null id.
         val circleId= intent.getStringExtra("CircleId")?: ""

        val circleTitle= intent.getStringExtra("CircleTitle")?: ""
        binding.circleNotificationSettingTitle.text = circleTitle

        viewModel = ViewModelProvider(this)[CircleCreateViewModel::class.java]



        binding.imgBack.setOnClickListener {
            finish()
        }
        // Each toggle starts a coroutine in lifecycleScope, which is cancelled if the activity is
        // destroyed before the token fetch or call finishes.
        adapter = NotificationAdapter(onToggle = { item ->

            lifecycleScope.launch {
                // The user token is read off the main thread before calling the view model
                val  userToken= withContext(Dispatchers.IO) {
                    UserTokenHelper.fetchUserToken()
                }

                viewModel.toggleNotification(item, circleId, userToken)
            }
        })

        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        binding.recyclerView.adapter = adapter

        viewModel.notificationSettings.observe(this) {
            result ->
            adapter.submitList(result)
        }

        viewModel.loading.observe(this) {
            result ->
            if (result){
               ProgressHUD.show(this)
            }else{
                ProgressHUD.hide()
            }
        }

        // Runs on every onCreate, so a recreated activity fetches the token and loads the settings
        // again.
        lifecycleScope.launch {
            val  userToken= withContext(Dispatchers.IO) {
                UserTokenHelper.fetchUserToken()
            }


            viewModel.loadSettings(circleId, userToken)
        }




    }
}
