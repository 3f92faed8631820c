/*
 * Shows recommendation cards built from a list of string maps and opens a different screen on tap,
 * chosen by each item's MusicCategory value. onCreateViewHolder inflates the card layout.
 * onBindViewHolder fills in the title, subtitle and thumbnail, draws a three-color gradient border
 * and attaches a click listener. The listener ignores rapid repeat taps using the adapter-wide
 * lastClickTime, logs the item's event name, then starts an activity with extras copied from the
 * map. For the Challenge category it first fetches a user token off the main thread and calls the
 * challenge detail API, and the response decides which screen opens.
 */
package com.milerex.tracker.android.dashboard.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.challenge.ChallengeDetailActivity
import com.milerex.tracker.android.challenge.JoinChallengeActivity
import com.milerex.tracker.android.collection.CollectionDetailsActivity
import com.milerex.tracker.android.journey.ui.JourneyDetailsActivity
import com.milerex.tracker.android.journey.ui.JourneyLandingActivity
import com.milerex.tracker.android.mudras.MudrasDetailActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.API
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.GradientBorderDrawable
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.canOpenUrl
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each item is a map keyed by Title, DisplayType, Duration, Image, EventName, MusicCategory,
 * JoinFlag, MusicId, ChallengeId or LinkUrl, and a missing key reads as null. The context inflates
 * views, supplies display density and starts activities. The Challenge route works only when it is
 * a LifecycleOwner, and the deep_link route only when it is an Activity.
 */
class AiRecommendationAdapter(
    private val items: ArrayList<HashMap<String, String>>,
    val context: Context
) : RecyclerView.Adapter<AiRecommendationAdapter.ViewHolder>() {

    /**
     * One timestamp is shared by every card, so a tap on any card within 800 ms of the last
     * accepted tap on any card is dropped. Starting at 0 makes the first tap always pass.
     */
    private var lastClickTime: Long = 0L

    /**
     * Looks up the card's views once per inflation so later binds reuse them instead of searching
     * the tree again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvHeader: TextView = view.findViewById(R.id.tvRecommendedHeader)
        val tvTitle: TextView = view.findViewById(R.id.tvRecommendedTitle)
        val tvSubtitle: TextView = view.findViewById(R.id.tvRecommendedSubtitle)
        val ivThumb: ImageView = view.findViewById(R.id.ivRecommendedThumb)
        val cardRoot: ConstraintLayout = view.findViewById(R.id.cardRecommendation)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passes false for attachToRoot because RecyclerView attaches the returned view itself.
        val v = LayoutInflater.from(context).inflate(R.layout.item_recommendation_card, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Hides the header on every bind, since a recycled holder keeps whatever visibility it had
        // before.
        val item = items[position]
        
        // Hide header for the card itself
        holder.tvHeader.visibility = View.GONE

        // Static Premium Gold Gradient Border
        val density = context.resources.displayMetrics.density
        // Sizes are given in dp and converted to pixels. At density 2.0 this gives a 32 px corner
        // radius and a 3 px border.
        val borderRadius = 16f * density
        val borderWidth = density * 1.5f
        
        // A new border drawable is built and the three colors are parsed on every bind.
        holder.cardRoot.background = GradientBorderDrawable(
            borderRadius,
            borderWidth,
            intArrayOf(
                Color.parseColor("#FFD700"), // Gold
                Color.parseColor("#FF00FF"), // Magenta
                Color.parseColor("#7B61FF")  // Blue Violet
            )
        )

        holder.tvTitle.text = item["Title"]
        val type = item["DisplayType"] ?: ""
        val duration = item["Duration"] ?: ""
        
        // Joins the parts that are present. For example, "Meditation" and "10 min" give
        // "Meditation • 10 min", duration alone gives "10 min", and when both are empty the
        // subtitle is cleared.
        holder.tvSubtitle.text = when {
            type.isNotEmpty() && duration.isNotEmpty() -> "$type • $duration"
            type.isNotEmpty() -> type
            duration.isNotEmpty() -> duration
            else -> ""
        }
        holder.ivThumb.load(item["Image"])

        // The lambda captures this bind's item, and each rebind replaces the listener, so a
        // recycled card always routes for its current item.
        holder.cardRoot.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // Any tap less than 800 ms after the last accepted one returns without logging or
            // navigating.
            if (currentTime - lastClickTime < 800) return@setOnClickListener
            lastClickTime = currentTime

            try {
                // Logs the item's event before any routing, even when EventName is absent.
                cioEvent(item["EventName"], false)
                // Kotlin's nullable String equals with ignoreCase returns false for a null
                // receiver, so a missing MusicCategory fails every test and falls through to the
                // song screen in the final else.
                if (item["MusicCategory"].equals("JOURNEY", true)) {
                    // A JoinFlag of Y (any case) opens the journey details screen, and anything
                    // else, including a missing flag, opens the landing screen.
                    if (item["JoinFlag"].equals("Y", true)) {
                        val intent = Intent(
                            context,
                            JourneyDetailsActivity::class.java
                        )
                        intent.putExtra("id", item["MusicId"])
                        intent.putExtra("from", "deeplink")
                        context.startActivity(intent)
                    } else {
                        val intent = Intent(
                            context,
                            JourneyLandingActivity::class.java
                        )
                        intent.putExtra("id", item["MusicId"])
                        intent.putExtra("isOpenedFromPush", true)
                        context.startActivity(intent)
                    }
                } else if (item["MusicCategory"].equals("PLAYLISTS", true)) {
                    val intent = Intent(
                        context,
                        CollectionDetailsActivity::class.java
                    )
                    // The collection screen reads the id under PlaylistId, not id or MusicId.
                    intent.putExtra("PlaylistId", item["MusicId"])
                    context.startActivity(intent)
                } else if (item["MusicCategory"].equals("Challenge", true)) {
                    try {
                        cioEvent("dashboard_todaysuggest_challenge", false)
                        (context as? LifecycleOwner)?.lifecycleScope?.launch {
                            // The token is fetched on the IO dispatcher, and the coroutine then
                            // resumes on the main thread to build the request.
                            val tokenHeader = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken(Unit) }
                            val restService: API? = GetRetrofit.api()
                            // When no API instance is available, the tap ends silently.
                            if (restService != null) {
                                val service =
                                    restService.detailChallengeAPI(
                                        tokenHeader,
                                        item["ChallengeId"] ?: ""
                                    )
                                // The request runs asynchronously, and Retrofit on Android
                                // delivers these callbacks on the main thread, so the Toast and
                                // startActivity calls below run there.
                                service?.enqueue(object : Callback<Models.ChallengeDetailModel?> {
                                    override fun onFailure(
                                        call: Call<Models.ChallengeDetailModel?>,
                                        t: Throwable
                                    ) {
                                        // Hides the progress indicator and shows a retry message
                                        // when the request fails at the network level.
                                        ProgressHUD.hide()
                                        Toast.makeText(
                                            context,
                                            RemoteStringHelper.getString(context,"something_went_wrong_try_again" , R.string.something_went_wrong_try_again),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }

                                    override fun onResponse(
                                        call: Call<Models.ChallengeDetailModel?>,
                                        response: Response<Models.ChallengeDetailModel?>
                                    ) {
                                        ProgressHUD.hide()
                                        val response_code = response.raw()
                                        // Only a 2xx status with a non-null body goes further.
                                        // Other responses just hide the progress indicator and
                                        // show nothing.
                                        if (response_code.isSuccessful && response.body() != null) {
                                            val responseModel = response.body()
                                            // The success flag is compared case-sensitively, so
                                            // only an uppercase Y counts.
                                            if (responseModel!!.response.success.equals("Y")) {
                                                try {
                                                    // A lock flag of Y opens the challenge detail screen
                                                    // using the item's own ChallengeId. Otherwise the
                                                    // join screen opens, populated from the response's
                                                    // details.
                                                    if (responseModel.response.details.lockFlag.equals("Y")) {
                                                        val intent = Intent(
                                                            context,
                                                            ChallengeDetailActivity::class.java
                                                        )
                                                        intent.putExtra("from_class", "show_Challenge")
                                                        intent.putExtra(
                                                            "ChallengeId",
                                                            item["ChallengeId"]
                                                        )
                                                        // The same ChallengeId is passed under both
                                                        // ChallengeId and Id.
                                                        intent.putExtra("Id", item["ChallengeId"])
                                                        context.startActivity(intent)
                                                    } else {
                                                        val session =
                                                            Intent(
                                                                context,
                                                                JoinChallengeActivity::class.java
                                                            )
                                                        // The join screen's image, title, description,
                                                        // colors and id come from the server response rather
                                                        // than the item map.
                                                        session.putExtra(
                                                            "Image",
                                                            responseModel.response.details.image
                                                        )
                                                        session.putExtra("from_class", "show_Challenge")
                                                        session.putExtra(
                                                            "Title",
                                                            responseModel.response.details.title
                                                        )
                                                        session.putExtra(
                                                            "Description",
                                                            responseModel.response.details.description
                                                        )
                                                        session.putExtra(
                                                            "TopColorCode",
                                                            responseModel.response.details.topColorCode
                                                        )
                                                        session.putExtra(
                                                            "BottomColorCode",
                                                            responseModel.response.details.bottomColorCode
                                                        )
                                                        session.putExtra(
                                                            "Id",
                                                            responseModel.response.details.challengeId
                                                        )
                                                        context.startActivity(session)
                                                    }
                                                } catch (e: Exception) {
                                                    // Any exception while reading the details or
                                                    // starting the join screen falls back to the detail
                                                    // screen with the item's ChallengeId.
                                                    e.printStackTrace()
                                                    val intent = Intent(
                                                        context,
                                                        ChallengeDetailActivity::class.java
                                                    )
                                                    intent.putExtra("from_class", "show_Challenge")
                                                    intent.putExtra("ChallengeId", item["ChallengeId"])
                                                    intent.putExtra("Id", item["ChallengeId"])
                                                    context.startActivity(intent)
                                                }
                                            } else {
                                                // A response with a body whose success flag is not Y
                                                // shows the retry message.
                                                Toast.makeText(
                                                    context,
                                                    RemoteStringHelper.getString(context,"something_went_wrong_try_again" , R.string.something_went_wrong_try_again),
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            }
                                        }
                                    }
                                })
                            }
                        }
                    } catch (ex: Exception) {
                        // This catch only covers starting the coroutine. Exceptions thrown inside
                        // the launched coroutine are not caught here.
                        ex.printStackTrace()
                    }
                } else if (item["MusicCategory"].equals("Mudras", true)) {
                    val intent = Intent(
                        context,
                        MudrasDetailActivity::class.java
                    )
                    // Passes ISFROM_MEDITATE as true along with the item's MusicId.
                    intent.putExtra("MusicId", item["MusicId"])
                    intent.putExtra("ISFROM_MEDITATE", true)
                    context.startActivity(intent)
                } else if (item["MusicCategory"].equals("Wisdom", true)) {
                    val intent = Intent(
                        context,
                        NewWisdomDetailActivity::class.java
                    )
                    // The wisdom screen reads the id under song_id.
                    intent.putExtra("song_id", item["MusicId"])
                    context.startActivity(intent)
                } else if (item["MusicCategory"].equals("Web", true)) {
                    // Opens the link with ACTION_VIEW only when LinkUrl is present and non-empty.
                    // If no app can handle it, the exception reaches the outer catch.
                    if (!item["LinkUrl"].isNullOrEmpty()) {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item["LinkUrl"])))
                    }
                } else if (item["MusicCategory"].equals("deep_link", true)) {
                    // The Activity check smart-casts context so canOpenUrl can be called on it. A
                    // missing LinkUrl is passed as an empty string.
                    if (context is Activity) {
                        context.canOpenUrl(item["LinkUrl"] ?: "")
                    }
                } else {
                    // Any other category, or a missing one, opens the song details screen.
                    val intent = Intent(
                        context,
                        SongDetailsActivity::class.java
                    )
                    intent.putExtra("MusicId", item["MusicId"])
                    intent.putExtra("ISFROM_MEDITATE", true)
                    context.startActivity(intent)
                }
            } catch (e: Exception) {
                // Failures while starting activities are printed and swallowed, so a tap that
                // fails does nothing visible.
                e.printStackTrace()
            }
        }
    }

    /**
     * Reads the list size each time it is called. Changes to items need a matching notify call on
     * the adapter before the list redraws correctly.
     */
    override fun getItemCount(): Int = items.size
}
