/*
 * Lists ending-bell choices by name and image and lets the user pick one, which gets a tick and
 * full opacity while the rest are dimmed. The single selection is held as a row index. A tap on a
 * row's image reports that model to the view model's selectedMusic, records the index and redraws
 * every row, so only that row keeps the tick. setData supplies the list and view model and must be
 * called before any tap.
 */
package com.milerex.tracker.android.routine.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.databinding.ItemRoutineEndingBellBinding
import com.milerex.tracker.android.routine.model.RoutineMusicModel
import com.milerex.tracker.android.routine.viewmodel.RoutineViewModel
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible

class RoutineEndingBellAdapter : RecyclerView.Adapter<RoutineEndingBellAdapter.ViewHolder>() {

    private lateinit var items: ArrayList<RoutineMusicModel.Response.ReminderModel>
    private lateinit var activity: Activity
    lateinit var viewModel: RoutineViewModel
    lateinit var context: Context
    /**
     * Starts at NO_POSITION, so no row is ticked until the first tap; setData leaves it as it is,
     * so a new list keeps the same index highlighted.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    init {
        this.items = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        this.context = parent.context
        val inflater = LayoutInflater.from(context)
        val binding = ItemRoutineEndingBellBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val model = items[position]
            holder.binding.apply {
                // Highlight the selected bell, dim the others
                if (selectedPosition == position) {
                    txtMeditationName.alpha = 1.0f
                    imgTick.visible()
                } else {
                    txtMeditationName.alpha = 0.5f
                    imgTick.gone()
                }

                normalC.visibility = View.VISIBLE

                // Example: with row 0 ticked, a tap on row 2 stores 2, and the full redraw binds
                // row 0 at alpha 0.5 with no tick and row 2 at alpha 1.0 with the tick. The stored
                // index is the position this row had when it was bound.
                albumBanner.setOnClickListener {
                    try {
                        viewModel.selectedMusic(model)
                        selectedPosition = position
                        // A full redraw is used because the row that was ticked before has to be
                        // rebound to lose its tick, and only the index of the new row is known
                        // here.
                        notifyDataSetChanged()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                txtMeditationName.text = model.name

                // An empty image string means the placeholder drawable; any failure from the load
                // extension is printed and the row keeps going.
                if (model.image == "") {
                    albumBanner .setImageResource(R.drawable.no_image_opbg)
                } else {
                    try {
                        albumBanner .load(model.image)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }


    fun setData( activity: Activity,
                 items: ArrayList<RoutineMusicModel.Response.ReminderModel>,
                 viewModel: RoutineViewModel){
        this.activity = activity
        this.items = items
        this.viewModel = viewModel
        // Every row is redrawn for the new list, and each click listener is rebuilt with the new
        // view model.
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemRoutineEndingBellBinding) :

        RecyclerView.ViewHolder(binding.root)
}
