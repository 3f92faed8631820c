/*
 * Binds the dashboard's suggestion rows from string maps and turns a row tap into navigation
 * chosen by the map's MusicCategory value. Each map supplies the text, the image URL and the IDs.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder fills it and installs a click
 * listener that reads the same map. Playlist, mudra, wisdom, web and default items open a screen
 * at once. A challenge first needs a user token, fetched on the IO dispatcher, and then a detail
 * request whose lock flag picks which challenge screen opens.
 */
package com.milerex.tracker.android.dashboard.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.challenge.ChallengeDetailActivity
import com.milerex.tracker.android.challenge.JoinChallengeActivity
import com.milerex.tracker.android.collection.CollectionDetailsActivity
import com.milerex.tracker.android.mudras.MudrasDetailActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.ChallengeDetailModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TodaySuggestionAdapter : RecyclerView.Adapter<SuggestViewHolder> {

    /**
     * Rows are read by position on each bind. The list is kept as passed in, not copied, so
     * whoever changes it later must notify the adapter.
     */
    private val items : ArrayList<HashMap<String, String>>
    /**
     * Used both to inflate rows and to start every screen a tap opens. The challenge path also
     * needs it to be a LifecycleOwner.
     */
    val context : Context


    constructor(items: ArrayList<HashMap<String, String>>, context: Context) {
        this.items = items
        this.context = context
    }


    /**
     * Row views are recycled, so each bind resets the title, description, image and click
     * listener. The listener captures this position's map, not a map from the holder's earlier
     * use.
     */
    override fun onBindViewHolder(holder: SuggestViewHolder, position: Int) {
        val map: HashMap<String, String> = items[position]
        L.print(":// no shortcut tittle ${map["Name"]}")
        holder.txtSuggesTitle?.text = map["Title"]
        holder.txtSuggesDes?.text = map["SubDesc"]
        try {
            // A null or empty Image value shows the bundled placeholder directly. Otherwise Coil
            // shows the placeholder while loading and again if the load fails.
            if (!map["Image"].isNullOrEmpty()) {
                holder.imgSuggest.load(map["Image"]) {
                    placeholder(R.drawable.image_placeholder)
                    error(R.drawable.image_placeholder)
                }
            } else {
                holder.imgSuggest.load(R.drawable.image_placeholder)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        holder.llSuggestLayer.setOnClickListener {
            // Categories are matched by exact, case-sensitive string. A missing or unknown
            // category, including null, falls through to the song screen in the final branch.
            if(map["MusicCategory"] == "PLAYLISTS")
            {
                var intent = Intent(context, CollectionDetailsActivity::class.java)
                intent.putExtra("PlaylistId", map["MusicId"])
                context.startActivity(intent)
            }
            else if(map["MusicCategory"] == "Challenge"){
                try {
                    (context as? LifecycleOwner)?.lifecycleScope?.launch {
                        try {
                        // fetch the user token off the main thread
                        val token = withContext(Dispatchers.IO) {
                            UserTokenHelper.fetchUserToken()
                        }

                        // The call is built only after the token is ready. If the map has no
                        // ChallengeId, the !! throws, the catch below swallows it and nothing
                        // opens. A null api() or a null call also means no request and no
                        // navigation.
                        val call_: Call<ChallengeDetailModel>? = GetRetrofit.api()
                            ?.detailChallengeAPI(token, map["ChallengeId"]!!)
                        call_?.enqueue(object : Callback<ChallengeDetailModel> {
                            override fun onResponse(
                                call: Call<ChallengeDetailModel>,
                                response: Response<ChallengeDetailModel>
                            ) {
                                ProgressHUD.hide()
                                val response_code = response.raw()
                                val response_data = response.body()
                                // An HTTP error or an empty body ends here with no toast and no
                                // navigation. Only a success flag of exactly Y goes on to open a
                                // screen.
                                if (response_code.isSuccessful && response_data != null) {
                                    if (response_data.response.success == "Y") {
                                        try {
                                            // A lock flag of Y sends the user to
                                            // ChallengeDetailActivity with the map's ChallengeId
                                            // under both the ChallengeId and Id keys. Any other
                                            // value opens JoinChallengeActivity instead.
                                            if (response_data.response.details.lockFlag == "Y") {
                                                var intent =
                                                    Intent(context, ChallengeDetailActivity::class.java)
                                                intent.putExtra("from_class", "show_Challenge")
                                                intent.putExtra("ChallengeId", map["ChallengeId"])
                                                intent.putExtra("Id", map["ChallengeId"])
                                                context.startActivity(intent)
                                            } else {
                                                // Everything the join screen shows, including its
                                                // Id, comes from the response details rather than
                                                // from the row map.
                                                var intent = Intent(context, JoinChallengeActivity::class.java)
                                                intent.putExtra("Image", response_data.response.details.image)
                                                intent.putExtra("from_class", "show_Challenge")
                                                intent.putExtra(
                                                    "Title",
                                                    response_data.response.details.title
                                                )
                                                intent.putExtra(
                                                    "Description",
                                                    response_data.response.details.description
                                                )
                                                intent.putExtra(
                                                    "TopColorCode",
                                                    response_data.response.details.topColorCode
                                                )
                                                intent.putExtra(
                                                    "BottomColorCode",
                                                    response_data.response.details.bottomColorCode
                                                )

                                                intent.putExtra(
                                                    "Id",
                                                    response_data.response.details.challengeId
                                                )
                                                context.startActivity(intent)
                                            }
                                        } catch (e: java.lang.Exception) {
                                            e.printStackTrace()

                                            // If building either intent throws, the tap still
                                            // lands on ChallengeDetailActivity with the map's ID,
                                            // just as a locked challenge would.
                                            var intent =  Intent(context,ChallengeDetailActivity::class.java)
                                            intent.putExtra("from_class","show_Challenge")
                                            intent.putExtra("ChallengeId",map["ChallengeId"])
                                            intent.putExtra("Id", map["ChallengeId"])
                                            context.startActivity(intent)
                                        }
                                    } else {
                                        // Reached when the server replies successfully but with a
                                        // success flag other than Y.
                                        Toast.makeText(
                                            context, context.getString(R.string.something_went_wrong_try_again), Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            }

                            override fun onFailure(call: Call<ChallengeDetailModel>, t: Throwable) {
                                // Network or parsing failures hide the overlay and show the same
                                // retry toast as an unsuccessful reply.
                                ProgressHUD.hide()
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.something_went_wrong_try_again), Toast.LENGTH_SHORT
                                ).show()
                            }

                        })
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else if(map["MusicCategory"] == "Mudras")
            {
                // Mudras and songs take the same MusicId and ISFROM_MEDITATE extras, while the
                // wisdom screen takes the same ID under song_id.
                var intent = Intent(context, MudrasDetailActivity::class.java)
                intent.putExtra("MusicId", map["MusicId"])
                intent.putExtra("ISFROM_MEDITATE", true)
                context.startActivity(intent)
            }
            else if(map["MusicCategory"]== "Wisdom")
            {
                var intent = Intent(context, NewWisdomDetailActivity::class.java)
                intent.putExtra("song_id", map["MusicId"])
                context.startActivity(intent)
            }
            else if(map["MusicCategory"]== "Web")
            {
                // An empty LinkUrl leaves the tap without effect. Otherwise the system picks an
                // app to view the parsed URI.
                if (!map["LinkUrl"]!!.equals("")) {
                    val uri = Uri.parse(map["LinkUrl"])
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    context.startActivity(intent)
                }
            }
            else{
                var intent = Intent(context, SongDetailsActivity::class.java)
                intent.putExtra("MusicId", map["MusicId"])
                intent.putExtra("ISFROM_MEDITATE", true)
                context.startActivity(intent)
            }

        }
    }

    /**
     * The row is inflated against parent without attaching it, so RecyclerView can add the row
     * itself while the layout's own parameters still apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestViewHolder {
       return SuggestViewHolder(
           LayoutInflater.from(context).inflate(R.layout.layout_today_suggestions_row_item, parent, false)
       )
    }

    override fun getItemCount(): Int {
        return  items.size
    }
}
