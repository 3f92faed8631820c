/*
 * Hosts the calendar layout in an activity drawn edge to edge. A listener on the root view then
 * pads it so content stays clear of the system bars. The padding is recomputed each time new
 * insets arrive.
 */
package com.milerex.tracker.android.feeds

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import com.milerex.tracker.android.R

class CalenderFragmentActivity : FragmentActivity() {

    companion object {

        private fun applyWindowInsetsPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val bars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )
            // apply padding only for top and bottom
            view.setPadding(0, bars.top, 0, bars.bottom)
            // The insets are returned unconsumed, so child views still receive them after the root
            // has been padded.
            return insets
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drawing edge to edge puts content under the status and navigation bars, which is why the
        // inset listener below pads the root view.
        enableEdgeToEdge()
        setContentView(R.layout.calenderfragment)
        val parentLayout = findViewById<View>(R.id.parentLayout)
        ViewCompat.setOnApplyWindowInsetsListener(parentLayout) { v, insets ->
            applyWindowInsetsPadding(v,insets)
        }

    }
}
