/*
 * Rebuilds one workshop entry from the JSON string in the "data" extra and fills the detail text
 * views from its fields. onCreate sets the content view before getData, so the binding's views
 * exist when they are written.
 */
package com.milerex.tracker.android.aol.courses.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.milerex.tracker.android.aol.courses.model.WorkshopsModel
import com.milerex.tracker.android.aol.courses.viewmodel.CoursesViewModel
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivityWorkshopsDetailsBinding

class WorkshopsDetailsActivity : BaseActivity() {
    private lateinit var binding: ActivityWorkshopsDetailsBinding
    val viewModel by lazy { ViewModelProvider(this).get(CoursesViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWorkshopsDetailsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        getData()
    }

    private fun getData() {
        var json_strr = intent.getStringExtra("data")
        // Gson maps the JSON fields back onto WorkshopsModel.Data, the same type the adapter
        // wrote.
        var data = Gson().fromJson(json_strr, WorkshopsModel.Data::class.java)
        println("://" + " getData title "+data.title)

        binding.txtPageTitle.setText(data.title)
        binding.txtDate.setText(data.formattedStartDateOnly)
        // The dollar sign is escaped, so it is printed as a literal and is not read as a string
        // template.
        binding.txtPrice.setText("Limited Time Offer \$" + data.showPrice)
        // Shows the start date and the end date, each followed by a newline.
        binding.txtTimeingInfo.setText(data.formattedStartDateOnly+"\n"+data.formattedEndDateOnly+"\n")
        // Puts name, email and phone on separate lines; string concatenation writes "null" for any
        // field that is null.
        binding.txtContactDetails.setText(data.contactName + "\n" + data.centerEmail + "\n" + data.centerPhone1)
    }
}
