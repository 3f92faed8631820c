/*
 * Hosts the board announcement screen. It inflates its layout edge to edge and pads the root view
 * by the system bar insets. It then runs initViews, setAction, observeData and getData in that
 * order. initViews registers this activity as the listener of a CircleCreateViewModel scoped to it
 * and reads the circle id from the launching intent, while the other setup steps and the listener
 * callbacks have empty bodies.
 */
package com.milerex.tracker.android.circle.board

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import com.milerex.tracker.android.R
import com.milerex.tracker.android.circle.board.model.BoardSection
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.databinding.ActivityBoardAnnouncementBinding

class BoardAnnouncementActivity : AppCompatActivity(), CircleListener {

    /**
     * Lazy, so the ViewModel is first created in initViews, after the layout is set;
     * ViewModelProvider keeps the same instance across configuration changes.
     */
    val viewModel by lazy { ViewModelProvider(this)[CircleCreateViewModel::class.java] }
    private lateinit var binding: ActivityBoardAnnouncementBinding
    private val list = arrayListOf<BoardSection>()
    private var section = ""
    private var circleId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityBoardAnnouncementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById(R.id.main)
        ) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Padding the root by each bar's size keeps content clear of the status and navigation
            // bars while its background still draws beneath them.
            v.updatePadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        initViews()
        setAction()
        observeData()
        getData()
    }

    fun initViews() {
        viewModel.setListener(this@BoardAnnouncementActivity)
        // A missing "CircleId" extra yields an empty string, so circleId is never null after this
        // line.
        circleId = intent.getStringExtra("CircleId") ?: ""
    }

    fun setAction() {}

    fun observeData() {}
    fun getData() {}

    override fun onStarted() {}

    override fun onSuccess() {}

    override fun onFailure() {}
}
