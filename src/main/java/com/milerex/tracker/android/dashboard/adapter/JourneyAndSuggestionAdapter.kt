/*
 * Binds a dashboard list of suggestion rows, each a string map, into one of two row layouts: a
 * journey card when MusicCategory is exactly JOURNEY, and a general suggestion card otherwise.
 * onCreateViewHolder and onBindViewHolder both branch on getItemViewType, so the view type chosen
 * for a position decides which holder class the bind step casts to. Journey cards open a journey
 * screen on tap, show a day streak, and can ask RemoveDashBoardJourneyViewModel to drop the card.
 * Suggestion cards choose a destination screen from MusicCategory on tap; for challenges, the API
 * is called first to pick between the detail and join screens.
 */
package com.milerex.tracker.android.dashboard.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.breathwork.utils.HighliterText
import com.milerex.tracker.android.challenge.ChallengeDetailActivity
import com.milerex.tracker.android.challenge.JoinChallengeActivity
import com.milerex.tracker.android.collection.CollectionDetailsActivity
import com.milerex.tracker.android.dashboard.vm.RemoveDashBoardJourneyViewModel
import com.milerex.tracker.android.journey.ui.JourneyDetailsActivity
import com.milerex.tracker.android.journey.ui.JourneyLandingActivity
import com.milerex.tracker.android.mudras.MudrasDetailActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.canOpenUrl
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.loadWithCornersNoCache
import com.milerex.tracker.android.utils.setSoftTouchButtonEffect
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The adapter keeps the caller's ArrayList reference rather than a copy, so a caller that changes
 * the list must also tell the adapter which rows changed. Taps start screens through the context
 * parameter, while the bind animations and coroutine scopes come from activity.
 */
class JourneyAndSuggestionAdapter(
    private val activity: Activity,
    private val items: ArrayList<HashMap<String, String>>,
    private val removeDashBoardJourneyViewModel: RemoveDashBoardJourneyViewModel,
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the last bound position, which sets the entry animation's direction. Starting at -1
     * makes the first bind, at position 0, count as moving downward.
     */
    private var lastPosition = -1

    /**
     * The journey view type. Every other row falls back to the base adapter's default type, so any
     * value other than that default keeps the two layouts apart.
     */
    private val LAYOUT_TYPE_JOURNEY = 11

    // View holder for the default suggestion layout
    class SuggestViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The holder fields typed as nullable are only reached through safe calls during binding,
         * so a missing view there is skipped rather than crashing. The non-null fields must exist
         * in the inflated layout.
         */
        val txtSuggesTitle: TextView? = view.findViewById(R.id.txtSuggesTitle)
        val txtDisplayType: TextView? = view.findViewById(R.id.txtDisplayType)
        val llSuggestLayer: RelativeLayout = view.findViewById(R.id.llSuggestLayer)
        val image: ShapeableImageView = view.findViewById(R.id.image)
        val txtDuration: TextView? = view.findViewById(R.id.txtDuration)
        val meditationIcon: ImageView? = view.findViewById(R.id.meditationIcon)
        val meditationUsers: TextView =  view.findViewById(R.id.meditationUsers)
    }


    // View holder for the journey layout
    class JourneyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val recylerViewStreak: RecyclerView = view.findViewById(R.id.recylerViewStreak)
        val btnContinue: Button = view.findViewById(R.id.btnContinue)
        val imgSuggest: ShapeableImageView = view.findViewById(R.id.imgSuggest)
        val txtDescription: TextView = view.findViewById(R.id.txtDescription)
        val txtNotJoinText: TextView = view.findViewById(R.id.txtNotJoinText)
        val closeBtn: ImageView = view.findViewById(R.id.closeBtn)

        init {
            // The horizontal layout manager is set once per holder. Binding then only swaps the
            // streak adapter, and a recycled holder keeps this setup.
            recylerViewStreak.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
            recylerViewStreak.itemAnimator = DefaultItemAnimator()
        }
    }

    /**
     * The count comes straight from the shared list, so it reflects whatever that list holds at
     * the time RecyclerView asks.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The match here is case-sensitive. A row whose MusicCategory is "journey" in lower case gets
     * the suggestion layout, and its tap is then handled by the case-insensitive JOURNEY branch of
     * the suggestion click listener.
     */
    override fun getItemViewType(position: Int): Int {
        // Check if the MusicCategory is JOURNEY to determine which layout to use
        return if (items[position]["MusicCategory"] == "JOURNEY") {
            LAYOUT_TYPE_JOURNEY
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The animation direction follows scroll direction. Binding position 5 right after 4 uses
        // up_from_bottom, while binding 2 after 7 uses down_from_top.
        val animation = AnimationUtils.loadAnimation(
            activity,
            if (position > lastPosition) R.anim.up_from_bottom else R.anim.down_from_top
        )
        holder.itemView.startAnimation(animation)
        // This is updated on every bind, so the next comparison is always against the most
        // recently bound row, not the furthest row reached.
        lastPosition = position

        // This repeats the type check that onCreateViewHolder used, which keeps each cast below
        // matched to the holder class created for this position.
        if (getItemViewType(position) == LAYOUT_TYPE_JOURNEY) {
            (holder as JourneyViewHolder)
            // Any exception in this block, such as a non-numeric day count, is only printed. Views
            // set before the failure keep their new values, and views set after it keep whatever
            // the recycled holder last showed.
            try {
                val map = items[position]

                val des = map["SubDesc"].toString()
                System.out.javaClass

                (holder as JourneyViewHolder).btnContinue.text = map["ButtonText"]

                holder.itemView.setOnClickListener {
                    // The analytics name is built by plain concatenation, so an EventName of "x"
                    // gives "dashboard_todaysuggest_x". A missing key gives
                    // "dashboard_todaysuggest_null".
                    cioEvent("dashboard_todaysuggest_" + map["EventName"], false)

                    // Kotlin's nullable equals returns false for a null receiver. A row without
                    // JoinFlag therefore opens the landing screen, and only a case-insensitive "Y"
                    // opens the details screen.
                    if (map["JoinFlag"].equals("Y", ignoreCase = true)) {
                        val intent = Intent(context, JourneyDetailsActivity::class.java)
                        intent.putExtra("id", map["MusicId"])
                        context.startActivity(intent)
                    } else {
                        val intent = Intent(context, JourneyLandingActivity::class.java)
                        intent.putExtra("id", map["MusicId"])
                        context.startActivity(intent)
                    }
                }

                // Visibility is set in both branches because holders are recycled. Without the
                // else branch, a close button shown for an earlier row would stay visible here.
                if (map["CloseButtonFlag"].equals("Y", ignoreCase = true)) {
                    holder.closeBtn.visible()
                } else {
                    holder.closeBtn.gone()
                }
                holder.closeBtn.setSoftTouchButtonEffect()
                // The removal request only runs when the activity is a LifecycleOwner, so the
                // launched coroutine is cancelled along with that lifecycle. The token is read on
                // the IO dispatcher, and the view model is then called back on the scope's own
                // dispatcher. A row without MusicId returns from the launch without calling the
                // view model.
                holder.closeBtn.setOnClickListener {
                    (activity as? LifecycleOwner)?.lifecycleScope?.launch {
                        val currentToken = withContext(Dispatchers.IO) {
                            UserTokenHelper.fetchUserToken()
                        }
                        removeDashBoardJourneyViewModel.removeJourneyDashBoardItem(
                            currentToken,
                            map["MusicId"] ?: return@launch
                        )
                    }
                }
                // Joined journeys show the description and the streak row. Other journeys show the
                // same SubDesc text in the alternate view, with no streak.
                if (map["JoinFlag"].equals("Y", ignoreCase = true)) {
                    (holder as JourneyViewHolder).txtDescription.text = map["SubDesc"]
                    holder.txtDescription.visible()
                    holder.txtNotJoinText.gone()
                    holder.recylerViewStreak.visible()
                } else {
                    holder.txtDescription.gone()
                    holder.txtNotJoinText.visible()
                    holder.recylerViewStreak.gone()
                    (holder as JourneyViewHolder).txtNotJoinText.text = map["SubDesc"]
                }

                holder.imgSuggest.load(map["Image"])
                // The streak adapter is cleared before the day check. Otherwise a recycled holder
                // would keep the previous row's streak when this row lacks day counts.
                holder.recylerViewStreak.adapter = null

                // Both day values must be present and non-empty. For example, TotalDays "21" and
                // CurrentDay "5" build JourneyStreakAdapter(21, 5, context), while a missing
                // CurrentDay leaves the streak list with no adapter.
                if (!map["TotalDays"].isNullOrEmpty() && !map["CurrentDay"].isNullOrEmpty()) {
                    val totalDays = map["TotalDays"]!!.toInt()
                    val currentDay = map["CurrentDay"]!!.toInt()

                    // Initialize adapter for streak
                    holder.recylerViewStreak.adapter = JourneyStreakAdapter(
                        totalDays,
                        currentDay,
                        context
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            (holder as SuggestViewHolder).run {
                val map = items[position]

                // Logs the whole row map on each suggestion bind.
                L.print(":// no shortcut tittle $map")

                txtSuggesTitle?.text = map["Title"]
                txtDisplayType?.text = map["DisplayType"]
                meditationIcon?.load(map["MeditationIcon"])

                // The string template turns a missing MeditationUsers value into the text "null"
                // rather than an empty string.
                val trackedUsers = "${map["MeditationUsers"]}"
                val trackedWords = map["MeditationUsersHighlight"]

                // Convert JSON string into List<String>
                val wordsList = ArrayList<String>()
                // MeditationUsersHighlight is read as a JSON array of strings. If parsing fails
                // partway through, the words read so far are kept and the rest are dropped.
                if (!trackedWords.isNullOrBlank()) {
                    try {
                        val jsonArray = JSONArray(trackedWords)
                        for (i in 0 until jsonArray.length()) {
                            val word = jsonArray.getString(i)
                            wordsList.add(word)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Highlight words inside trackedUsers
                holder.meditationUsers.text = HighliterText.highlightText(trackedUsers,wordsList)

                // A bullet separator is put before the duration, so "10 min" is shown as " • 10
                // min".
                txtDuration?.text = " \u2022 " + map["Duration"]
                image.loadWithCornersNoCache(map["Image"], 30)
                // The listener captures this bind's map, so a recycled holder that is bound again
                // gets a new listener for its new row.
                llSuggestLayer.setOnClickListener {
                    try {
                        // Category checks here ignore case and run in order. The first match picks
                        // the destination, and any category matching none of them, including a
                        // missing one, falls through to the song details screen.
                        if (map["MusicCategory"].equals("JOURNEY", ignoreCase = true)) {
                            cioEvent("dashboard_journey", false)

                            if (map["JoinFlag"].equals("Y", ignoreCase = true)) {
                                val intent = Intent(context, JourneyDetailsActivity::class.java)
                                intent.putExtra("id", map["MusicId"])
                                context.startActivity(intent)
                            } else {
                                val intent = Intent(context, JourneyLandingActivity::class.java)
                                intent.putExtra("id", map["MusicId"])
                                context.startActivity(intent)
                            }
                        } else if (map["MusicCategory"].equals("PLAYLISTS", ignoreCase = true)) {
                            cioEvent("dashboard_todaysuggest_collection", false)
                            val intent = Intent(context, CollectionDetailsActivity::class.java)
                            intent.putExtra("PlaylistId", map["MusicId"])
                            context.startActivity(intent)
                        } else if (map["MusicCategory"].equals(
                                "Challenge",
                                ignoreCase = true
                            )
                        ) {
                            try {
                                cioEvent("dashboard_todaysuggest_challenge", false)

                                (activity as? LifecycleOwner)?.lifecycleScope?.launch {
                                    val currentToken = withContext(Dispatchers.IO) {
                                        UserTokenHelper.fetchUserToken()
                                    }
                                    // The challenge detail call is queued only after the token has
                                    // been fetched off the main thread. A missing ChallengeId is
                                    // sent as an empty string.
                                    GetRetrofit.api()?.detailChallengeAPI(
                                        currentToken,
                                        map["ChallengeId"]?:""
                                    )?.enqueue(object : Callback<Models.ChallengeDetailModel> {
                                        override fun onResponse(
                                            call: Call<Models.ChallengeDetailModel>,
                                            response: Response<Models.ChallengeDetailModel>
                                        ) {
                                            // The progress HUD is hidden in both the response and
                                            // failure callbacks, so it is cleared whatever the
                                            // outcome.
                                            ProgressHUD.hide()

                                            // An unsuccessful response or an empty body does
                                            // nothing further, without the toast shown for a
                                            // success flag other than "Y".
                                            if (response.isSuccessful && response.body() != null) {
                                                if (response.body()!!.response.success == "Y") {
                                                    try {
                                                        val isLockUnlockValue =  response.body()!!.response.details.lockFlag

                                                        // A lockFlag of "Y" opens the challenge detail
                                                        // screen using the row's own ChallengeId. Any other
                                                        // value opens the join screen, filled from the
                                                        // fetched challenge details.
                                                        if(isLockUnlockValue == "Y") {
                                                            val intent = Intent(context, ChallengeDetailActivity::class.java)
                                                            intent.putExtra("from_class", "show_Challenge")
                                                            intent.putExtra("ChallengeId", map["ChallengeId"])
                                                            intent.putExtra("Id", map["ChallengeId"])
                                                            context.startActivity(intent)
                                                        }else{
                                                            val intent = Intent(context, JoinChallengeActivity::class.java)
                                                            intent.putExtra("Image", response.body()!!.response.details.image)
                                                            intent.putExtra("from_class", "show_Challenge")
                                                            intent.putExtra("Title", response.body()!!.response.details.title)
                                                            intent.putExtra("Description", response.body()!!.response.details.description)
                                                            intent.putExtra("TopColorCode", response.body()!!.response.details.topColorCode)
                                                            intent.putExtra("BottomColorCode", response.body()!!.response.details.bottomColorCode)
                                                            intent.putExtra("Id", response.body()!!.response.details.challengeId)
                                                            context.startActivity(intent)
                                                        }
                                                    } catch (e: Exception) {
                                                        // If reading the details or starting the join screen
                                                        // throws, the user is still sent to the challenge
                                                        // detail screen using the row's ChallengeId.
                                                        e.printStackTrace()
                                                        val intent = Intent(context, ChallengeDetailActivity::class.java)
                                                        intent.putExtra("from_class", "show_Challenge")
                                                        intent.putExtra("ChallengeId", map["ChallengeId"])
                                                        intent.putExtra("Id", map["ChallengeId"])
                                                        context.startActivity(intent)
                                                    }
                                                } else {
                                                    Toast.makeText(
                                                        context,
                                                        RemoteStringHelper.getString(
                                                            context,
                                                            "something_went_wrong_try_again",
                                                            R.string.something_went_wrong_try_again
                                                        ),
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                }
                                            }
                                        }

                                        override fun onFailure(
                                            call: Call<Models.ChallengeDetailModel>,
                                            t: Throwable
                                        ) {
                                            // A network or parsing failure shows the shared
                                            // "something went wrong" message. RemoteStringHelper
                                            // is given both a key and a local string resource for
                                            // that message.
                                            ProgressHUD.hide()
                                            Toast.makeText(
                                                context,
                                                RemoteStringHelper.getString(
                                                    context,
                                                    "something_went_wrong_try_again",
                                                    R.string.something_went_wrong_try_again
                                                ),
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    })
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else if (map["MusicCategory"].equals("Mudras", ignoreCase = true)) {
                            cioEvent("dashboard_todaysuggest_mudra", false)

                            val intent = Intent(context, MudrasDetailActivity::class.java)
                            intent.putExtra("MusicId", map["MusicId"])
                            intent.putExtra("ISFROM_MEDITATE", true)
                            context.startActivity(intent)
                        } else if (map["MusicCategory"].equals("Wisdom", ignoreCase = true)) {
                            cioEvent("dashboard_todaysuggest_wisdom", false)

                            val intent = Intent(context, NewWisdomDetailActivity::class.java)
                            intent.putExtra("song_id", map["MusicId"])
                            context.startActivity(intent)
                        } else if (map["MusicCategory"].equals("Web", ignoreCase = true)) {
                            cioEvent("dashboard_todaysuggest_web", false)

                            // The link opens only when LinkUrl is non-empty. If LinkUrl is
                            // missing, the non-null assertion throws into the outer catch, so
                            // nothing opens and the DisplayType event below is skipped.
                            if (!map["LinkUrl"]?.equals("")!!) {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(map["LinkUrl"]))
                                context.startActivity(intent)
                            }
                        } else if (map["MusicCategory"].equals("deep_link", ignoreCase = true)) {
                            (context as? Activity)?.let {
                                // The deep link is handed to canOpenUrl only when the context is
                                // an Activity. Otherwise the tap starts nothing, though the
                                // DisplayType event is still sent.
                                it.canOpenUrl(map["LinkUrl"] ?: "")
                            }
                        } else {
                            val firebaseEvent =
                                "dashboard_todaysuggest_musicdetails"
                            cioEvent(firebaseEvent, false)
                            val intent = Intent(context, SongDetailsActivity::class.java)
                            intent.putExtra("MusicId", map["MusicId"])
                            intent.putExtra("ISFROM_MEDITATE", true)
                            context.startActivity(intent)
                        }

                        // This event is sent after the destination has been started. A missing
                        // DisplayType throws only into the catch below, which drops the event
                        // without undoing the navigation. A DisplayType of " Meditation " gives
                        // "dashboard_todaysattvasuggest_meditation".
                        val eventSuffix =
                            "dashboard_todaysattvasuggest_" + map["DisplayType"]!!.lowercase().trim()
                        cioEvent(eventSuffix, false)
                    } catch (e: Exception) {
                        // Any exception from the click handling is printed and the tap is
                        // otherwise ignored.
                        e.printStackTrace()
                    }
                }
            }

        }
    }

    /**
     * The view type returned by getItemViewType picks the layout and the holder class. This
     * pairing must stay in step with the casts in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == LAYOUT_TYPE_JOURNEY) {
            // Create and return the JourneyViewHolder for the journey layout
            JourneyViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_dashboard_journey_row_item, parent, false)
            )
        } else {
            // Create and return the default SuggestViewHolder for the default layout
            SuggestViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_today_suggestions_row_item, parent, false)
            )
        }
    }
}
