/*
 * Binds each explore banner section to a row showing a title, subtitle, button, image and an
 * optional horizontal strip of streak days, and turns a tap on a row into navigation. Every bind
 * resets each view's text and visibility, because holders are recycled and would otherwise keep
 * the previous row's state. The tap handler picks a target screen by comparing the section type
 * without regard to case. Challenge rows first fetch the challenge detail over the network inside
 * the view's lifecycle scope, then open either a detail screen or a join screen. Exceptions during
 * binding and navigation are caught and printed, never rethrown.
 */
package com.milerex.tracker.android.explore.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.challenge.ChallengeDetailActivity
import com.milerex.tracker.android.challenge.JoinChallengeActivity
import com.milerex.tracker.android.collection.CollectionDetailsActivity
import com.milerex.tracker.android.dashboard.adapter.JourneyStreakAdapter
import com.milerex.tracker.android.explore.listener.seeAllClickListener
import com.milerex.tracker.android.explore.model.ExploreDetailModel
import com.milerex.tracker.android.journey.ui.JourneyDetailsActivity
import com.milerex.tracker.android.journey.ui.JourneyLandingActivity
import com.milerex.tracker.android.mudras.MudrasDetailActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models.ChallengeDetailModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.hidden
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Adapter over a list of sections that it holds by reference; context is used both to inflate rows
 * and to start every target activity.
 */
class BannerJourneyAdapter(private val sections: ArrayList<ExploreDetailModel.Response.ItemsModel.SectionModel>, val context: Context, private var listener: seeAllClickListener?
) : RecyclerView.Adapter<BannerJourneyAdapter.ViewHolder>() {


    /**
     * The whole bind runs inside one try, so an exception partway through leaves the row with only
     * the fields set before it failed.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val model = sections[position]

            // A null title becomes an empty string rather than leaving the recycled row's old
            // title in place.
            holder.txtTitle.text = model.title ?: ""

            holder.btnContinue.text = model.buttonText
            holder.txtDescription.text = model.subTitle
            // The button shows only when buttonText has characters; null and empty both hide it.
            if (!model.buttonText.isNullOrEmpty()) {
                holder.btnContinue.visible()
            } else {
                holder.btnContinue.hidden()
            }
            if (!model.title.isNullOrEmpty()) {
                holder.txtTitle.visible()
            } else {
                holder.txtTitle.hidden()
            }

            // A joinFlag of "Y" in either case counts as joined and shows the description and
            // streak strip; any other value shows the subtitle in the not-joined text instead.
            if (model.joinFlag.equals("Y", ignoreCase = true)) {
                holder.txtDescription.text=model.subTitle

                holder.txtDescription.visible()
                holder.txtNotJoinText.gone()
                holder.recylerViewStreak.visible()
            } else {
                holder.txtDescription.gone()
                holder.txtNotJoinText.visible()
                holder.recylerViewStreak.gone()
                holder.txtNotJoinText.text = model.subTitle
            }

            // The listener captures this bind's model and is replaced on every bind, so a recycled
            // holder always routes to its current section.
            holder.itemView.setOnClickListener {
                // Log event if needed
                if (!model.eventName.isNullOrEmpty()) {
                    // The event name gets an "explore_" prefix; for example an eventName of
                    // "journey" logs "explore_journey".
                    cioEvent("explore_" + model.eventName, false)
                }

                // Open the screen that matches the item's type
                try {
                    // Branches are tested in order and the first matching type wins; types
                    // matching none of them, null included, fall through to the song details
                    // screen.
                    when {

                        // Joined journeys open the details screen and others open the landing
                        // screen; both receive the section id under "id".
                        model.type.equals("Journey", ignoreCase = true) -> {
                            if (model.joinFlag.equals("Y", ignoreCase = true)) {
                                val intent = Intent(context, JourneyDetailsActivity::class.java)
                                intent.putExtra("id", model.id)
                                context.startActivity(intent)
                            } else{
                                val intent = Intent(context, JourneyLandingActivity::class.java)
                                intent.putExtra("id", model.id)
                                context.startActivity(intent)
                            }                    }

                        // Playlists pass the section id under the key "PlaylistId", not "id".
                        model.type.equals("PLAYLISTS", ignoreCase = true) -> {

                            val intent = Intent(
                                context,
                                CollectionDetailsActivity::class.java
                            )
                            intent.putExtra("PlaylistId", model.id)
                            context.startActivity(intent)
                        }

                        model.type.equals("Challenge", ignoreCase = true) -> {
                            try {
                                // Looks for a lifecycle owner on the view tree first, then on the
                                // view's context; with neither, nothing is launched and the tap
                                // does nothing.
                                var lifecycleOwner = holder.itemView.findViewTreeLifecycleOwner()
                                if (lifecycleOwner == null) {
                                    val ctx = holder.itemView.context
                                    if (ctx is LifecycleOwner) lifecycleOwner = ctx
                                }
                                // The coroutine runs in the owner's lifecycleScope, so it is
                                // cancelled if that lifecycle is destroyed before the token
                                // arrives.
                                lifecycleOwner?.lifecycleScope?.launch {
                                    // The token is fetched on the IO dispatcher, and the request
                                    // is then queued back on the coroutine's own dispatcher.
                                    val userToken = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken() }
                                    // If api() returns null, the safe-call chain skips the request
                                    // and no callback ever runs.
                                    GetRetrofit.api()?.detailChallengeAPI(userToken, model.challengeId)
                                        ?.enqueue(object : Callback<ChallengeDetailModel> {
                                            override fun onFailure(call: Call<ChallengeDetailModel>, t: Throwable) {
                                                // Both callbacks hide the progress indicator before
                                                // doing anything else, so it clears on every
                                                // outcome.
                                                ProgressHUD.hide()
                                                Toast.makeText(context, RemoteStringHelper.getString(context, "something_went_wrong_try_again", R.string.something_went_wrong_try_again), Toast.LENGTH_SHORT).show()
                                            }

                                            override fun onResponse(call: Call<ChallengeDetailModel>, response: Response<ChallengeDetailModel>) {
                                                ProgressHUD.hide()
                                                // An unsuccessful HTTP status or an empty body hides
                                                // the indicator but shows no message and opens no
                                                // screen.
                                                if (response.isSuccessful && response.body() != null) {
                                                    val body = response.body()
                                                    // The success flag is compared to "Y" exactly,
                                                    // unlike the case-insensitive type and joinFlag
                                                    // checks.
                                                    if (body!!.response.success == "Y") {
                                                        try {
                                                            // A lockFlag of "Y" opens the challenge detail
                                                            // screen with the row's challengeId under both
                                                            // "ChallengeId" and "Id". Any other value opens the
                                                            // join screen using the server's image, title,
                                                            // colours and id.
                                                            if (body.response.details.lockFlag == "Y") {
                                                                val intent = Intent(context, ChallengeDetailActivity::class.java)
                                                                intent.putExtra("from_class", "show_Challenge")
                                                                intent.putExtra("ChallengeId", model.challengeId)
                                                                intent.putExtra("Id", model.challengeId)
                                                                context.startActivity(intent)
                                                            } else {
                                                                val intent = Intent(context, JoinChallengeActivity::class.java)
                                                                intent.putExtra("Image", body.response.details.image)
                                                                intent.putExtra("from_class", "show_Challenge")
                                                                intent.putExtra("Title", body.response.details.title)
                                                                intent.putExtra("Description", body.response.details.description)
                                                                intent.putExtra("TopColorCode", body.response.details.topColorCode)
                                                                intent.putExtra("BottomColorCode", body.response.details.bottomColorCode)
                                                                intent.putExtra("Id", body.response.details.challengeId)
                                                                context.startActivity(intent)
                                                            }
                                                        } catch (e: java.lang.Exception) {
                                                            e.printStackTrace()
                                                            // If reading the details throws, the tap falls back
                                                            // to the same challenge detail screen as the locked
                                                            // case.
                                                            val intent = Intent(context, ChallengeDetailActivity::class.java)
                                                            intent.putExtra("from_class", "show_Challenge")
                                                            intent.putExtra("ChallengeId", model.challengeId)
                                                            intent.putExtra("Id", model.challengeId)
                                                            context.startActivity(intent)
                                                        }
                                                    } else {
                                                        Toast.makeText(context, RemoteStringHelper.getString(context, "something_went_wrong_try_again", R.string.something_went_wrong_try_again), Toast.LENGTH_SHORT).show()
                                                    }
                                                }
                                            }
                                        })
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // Mudras pass the id as "MusicId" with ISFROM_MEDITATE set to true, the
                        // same extras the fallback branch uses.
                        model.type.equals("Mudras", ignoreCase = true) -> {
                            val intent = Intent(context, MudrasDetailActivity::class.java)
                            intent.putExtra("MusicId", model.id)
                            intent.putExtra("ISFROM_MEDITATE", true)
                            context.startActivity(intent)
                        }

                        // --- Wisdom ---
                        model.type.equals("Wisdom", ignoreCase = true) -> {
                            val intent = Intent(context, NewWisdomDetailActivity::class.java)
                            // Wisdom items pass the section id under the key "song_id".
                            intent.putExtra("song_id", model.id)
                            context.startActivity(intent)
                        }

                        // --- Web: open external URL ---
                        model.type.equals("Web", ignoreCase = true) -> {
                            // An empty or null link does nothing.
                            if (!model.linkUrl.isNullOrEmpty()) {
                                // If no installed app can handle the parsed URI, startActivity
                                // throws ActivityNotFoundException, which the surrounding catch
                                // prints.
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(model.linkUrl))
                                context.startActivity(intent)
                            }
                        }

                        // --- Default/fallback (all other types) ---
                        else -> {
                            // Fallback for every unmatched type: opens song details with the id as
                            // "MusicId".
                            val intent = Intent(context, SongDetailsActivity::class.java)
                            intent.putExtra("MusicId", model.id)
                            intent.putExtra("ISFROM_MEDITATE", true)
                            context.startActivity(intent)
                        }
                    }
                } catch (e: Exception) {
                    // Catches failures from any branch, such as an activity that cannot be
                    // started, so a tap never crashes the list.
                    e.printStackTrace()
                }
            }
            // The image loads after the click listener is set, so a failure while loading cannot
            // leave the row without a tap handler.
            holder.imgSuggest.load(model.image)

            val totalDays: String? = model.totalDays
            val currentDay: String? = model.currentDay

            val totalDaysInt = totalDays?.toIntOrNull()
            val currentDayInt = currentDay?.toIntOrNull()
            // Both day counts must parse as integers, for example "21" and "5"; text like "5 days"
            // skips the strip. This runs after the joinFlag branch, so numeric counts make the
            // streak visible even on a not-joined row. When skipped, the strip's adapter is
            // cleared.
            if (totalDaysInt != null && currentDayInt != null) {
                // A new streak adapter, layout manager and animator are built on every bind, so a
                // recycled row never keeps the previous row's day counts.
                val adapter = JourneyStreakAdapter(totalDaysInt, currentDayInt, context)
                holder.recylerViewStreak.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                holder.recylerViewStreak.itemAnimator = DefaultItemAnimator()
                holder.recylerViewStreak.adapter = adapter
                holder.recylerViewStreak.visible()

            } else {
                holder.recylerViewStreak.adapter = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with the parent so the row gets the right layout params, and leaves attaching
        // to the RecyclerView.
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_explore_journey_row_item, parent, false))
    }

    /**
     * The count follows the shared list's size, so changes to that list appear only after a notify
     * call on this adapter.
     */
    override fun getItemCount(): Int = sections.size

    /**
     * Looks up each row view once per inflation, so binding only reads these fields. A missing id
     * would leave a field null, and the bind's catch would then swallow the error.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recylerViewStreak = itemView.findViewById<RecyclerView>(R.id.recylerViewStreak)

        val btnContinue = itemView.findViewById<Button>(R.id.btnContinue)
        val imgSuggest = itemView.findViewById<ShapeableImageView>(R.id.imgSuggest)
        val txtDescription = itemView.findViewById<TextView>(R.id.txtDescription)
        val txtTitle = itemView.findViewById<TextView>(R.id.txtTitle)
        val txtNotJoinText = itemView.findViewById<TextView>(R.id.txtNotJoinText)
    }
}
