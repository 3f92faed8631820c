/*
 * A RecyclerView adapter that shows each episode's title, description, duration and image in a
 * vertical row and reports taps through OnEpisodeClickListener. The list is fixed at construction
 * and no method replaces it, so new data needs a new adapter.
 */
package com.milerex.tracker.android.wisdomplaylist.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.Models

class EpisodeAdapterListVertical(
    private val context: Context,
    private val episodes: List<Models.WisdomResponse.WisdomData.WisdomItem.EpisodeItem>,
    private val listener: OnEpisodeClickListener
) : RecyclerView.Adapter<EpisodeAdapterListVertical.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_episode_vertical, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val episode = episodes[position]
        holder.title.text = episode.episodeTitle
        holder.description.text = episode.episodeDescription
        holder.duration.text = episode.episodeDuration

        // Load image using Coil
        holder.image.load(episode.episodeImagePath)

        // The listener is set again on every bind so the captured episode matches the row's
        // current position.
        holder.itemView.setOnClickListener {
            listener.onEpisodeClick(episode)
        }
    }

    override fun getItemCount() = episodes.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.episodeTitle)
        val description: TextView = view.findViewById(R.id.episodeDescription)
        val duration: TextView = view.findViewById(R.id.episodeDuration)
        val image: ImageView = view.findViewById(R.id.episodeImage)
    }

    /**
     * Implemented by the host to receive the tapped episode. The row's click listener calls it on
     * the main thread.
     */
    interface OnEpisodeClickListener {
        fun onEpisodeClick(episode: Models.WisdomResponse.WisdomData.WisdomItem.EpisodeItem)
    }
}
