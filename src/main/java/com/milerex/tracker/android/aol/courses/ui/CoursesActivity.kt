/*
 * Hosts MyCourseFragment in a single container and pads that container by the system bar insets,
 * so edge-to-edge content stays clear of the status and navigation bars.
 */
package com.milerex.tracker.android.aol.courses.ui

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.commit
import com.milerex.tracker.android.R
import com.milerex.tracker.android.aol.courses.ui.mycourse.MyCourseFragment

class CoursesActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_courses)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.coursesFragmentContainer)) { view, insets ->
            val sysBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, sysBars.top, 0, sysBars.bottom)
            insets
        }

        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing one and a second replace would be wasted work.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.coursesFragmentContainer, MyCourseFragment())
            }
        }
    }

}
