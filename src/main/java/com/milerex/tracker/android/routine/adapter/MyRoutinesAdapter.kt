/*
 * Shows the user's routines as rows with a name, duration text and banner image, and passes taps
 * on to the shared view model. setData must run before the list is shown: it stores the list, the
 * view model and the delete-mode flag, then redraws every row. Each bind reads those fields, so a
 * tap on a row calls selectedRoutine and a tap on its delete icon calls deleteRoutine, both with
 * that row's model.
 */
package com.milerex.tracker.android.routine.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.databinding.ItemMyRoutineListBinding
import com.milerex.tracker.android.routine.model.MyRoutinesListModel
import com.milerex.tracker.android.routine.viewmodel.RoutineViewModel
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible

class MyRoutinesAdapter : RecyclerView.Adapter<MyRoutinesAdapter.ViewHolder>() {

    private lateinit var items: List<MyRoutinesListModel.Response.Detail>
    private lateinit var activity: Activity
    lateinit var viewModel: RoutineViewModel
    lateinit var context: Context
    /**
     * When true, the delete icon shows on every row except CREATE_ROUTINE ones; when false, it is
     * hidden on all rows.
     */
    private var isDelete = false
    /**
     * Starting empty makes getItemCount return 0 before setData, which later swaps in the caller's
     * list by reference.
     */
    init {
        this.items = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        this.context = parent.context
        val inflater = LayoutInflater.from(context)
        val binding = ItemMyRoutineListBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception while binding is printed and swallowed, so a failing row stays partly
        // bound instead of crashing the list.
        try {
            val model = items[position]
            holder.binding.apply {
                normalC.visibility = View.VISIBLE
                txtMeditationName.text = model.name
                txtAuthorName.text = model.durationText

                // Routines of type CREATE_ROUTINE can never be deleted
                if (model.type .equals("CREATE_ROUTINE", ignoreCase = true)) {
                    imgDelete.gone()
                } else {
                    if (isDelete) imgDelete.visible() else imgDelete.gone()
                }

                // An empty image string shows the bundled placeholder; anything else goes to the
                // load extension, and its failures are only logged.
                if (model.image == "") {
                    albumBanner .setImageResource(R.drawable.no_image_opbg)
                } else {
                    try {
                        albumBanner .load(model.image)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Listeners are set again on every bind because holders are recycled; otherwise a
                // reused row would act on the model it showed before.
                imgDelete.setOnClickListener {
                    viewModel.deleteRoutine(model)
                }

                root.setOnClickListener {
                    viewModel.selectedRoutine(model)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(
        activity: Activity,
        items: List<MyRoutinesListModel.Response.Detail>,
        viewModel: RoutineViewModel,
        isDelete: Boolean
    ) {
        this.activity = activity
        this.items = items
        this.viewModel = viewModel
        this.isDelete = isDelete
        // Every row is redrawn, since the list and the delete flag can change together.
        notifyDataSetChanged()
    }


    inner class ViewHolder(val binding: ItemMyRoutineListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
