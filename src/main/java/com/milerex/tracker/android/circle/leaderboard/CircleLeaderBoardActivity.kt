/*
 * Hosts the circle leaderboard screen. It draws edge to edge, inflates its view binding layout,
 * and adds a CircleLeaderBoardFragment to the fragment container on first creation. A window
 * insets listener pads that container by the system bar insets, so the fragment's content stays
 * clear of the status and navigation bars.
 */
package com.milerex.tracker.android.circle.leaderboard

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.commit
import com.milerex.tracker.android.R
import com.milerex.tracker.android.databinding.ActivityCircleLeaderBoardBinding

class CircleLeaderBoardActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCircleLeaderBoardBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityCircleLeaderBoardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the earlier fragment itself, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit { add(R.id.fragmentContainer, CircleLeaderBoardFragment()) }
        }
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.fragmentContainer)) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(
                left = systemBars.left,
                top = systemBars.top,
                right = systemBars.right,
                bottom = systemBars.bottom
            )
            // The insets are consumed here, so the leaderboard inside is not padded by them again.
            WindowInsetsCompat.CONSUMED
        }
    }
}
