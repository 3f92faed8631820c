package com.milerex.tracker.android.aol.courses.ui

import android.os.Bundle
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivityCoursePaymentDetailsBinding
import org.json.JSONObject

/**
 * Payment screen opened from CourseDetailsActivity. "data" holds the workshop details response
 * re-serialized as JSON; the course title is shown from it.
 */
class CoursePaymentDetailsActivity : BaseActivity() {

    private lateinit var binding: ActivityCoursePaymentDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCoursePaymentDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val data = intent.getStringExtra("data")
        val title = data?.let { runCatching { JSONObject(it).optJSONObject("data")?.optString("title") }.getOrNull() }
        binding.txtCoruseName.text = title
        binding.textViewCourseName.text = title
        binding.imgBack.setOnClickListener { finish() }
    }
}
