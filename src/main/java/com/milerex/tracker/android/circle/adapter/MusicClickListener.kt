/*
 * Opens a detail screen for a tapped circle feed item, chosen by the item's music category and
 * launched from the adapter's activity. Items in the Silence or Bell categories, or with sentence
 * type playlist, track, artist, album or YOUTUBE, open nothing and only log the music id. Wisdom,
 * Breathwork and BreathworkVideo each have their own screen, and every other category falls
 * through to song details.
 */
package com.milerex.tracker.android.circle.adapter

import android.content.Intent
import android.view.View

import com.milerex.tracker.android.breathwork.BreathWorkActivity
import com.milerex.tracker.android.breathwork.heartbreath.HeartBreathActivity
import com.milerex.tracker.android.circle.model.CircleFeedModel
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity

class MusicClickListener(
    private val circleFeed: CircleFeedModel.Response.TimelineModel,
    private val adapter: CircleFeedRecyclerAdapter
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The comparisons are exact and case-sensitive, so a category of "silence" or a sentence
        // type of "Playlist" passes this guard and opens a screen.
        if (circleFeed.musicCategory != "Silence" && circleFeed.musicCategory != "Bell" &&
            circleFeed.sentenceType != "playlist" &&
            circleFeed.sentenceType != "track" &&
            circleFeed.sentenceType != "artist" &&
            circleFeed.sentenceType != "album" &&
            circleFeed.sentenceType != "YOUTUBE") {
            if (circleFeed.musicCategory == "Wisdom"){
                val intent = Intent(adapter.context, NewWisdomDetailActivity::class.java)
                // The id's extra key depends on the target screen: "song_id" here, "Id" for both
                // breathwork screens and "MusicId" for song details.
                intent.putExtra("song_id", circleFeed.musicId)
                adapter.activity.startActivity(intent)
            }else{
                // SPOTIFY and YOUTUBE categories match branches that start nothing, which keeps
                // them out of the song-details fallback below.
                if(circleFeed.musicCategory=="SPOTIFY"){
                }else if(circleFeed.musicCategory=="YOUTUBE"){
                }else if(circleFeed.musicCategory =="Breathwork"){
                    val intent = Intent(adapter.context, BreathWorkActivity::class.java)
                    intent.putExtra("Id", circleFeed.musicId)
                    adapter.activity.startActivity(intent)
                }else if(circleFeed.musicCategory =="BreathworkVideo"){
                    val intent = Intent(adapter.context, HeartBreathActivity::class.java)
                    intent.putExtra("Id", circleFeed.musicId)
                    adapter.activity.startActivity(intent)
                }else {
                    DebugLog.log("res","Type click navigation start  "+circleFeed.musicId)
                    // Any unmatched category, including null, ends here, and the screen is always
                    // flagged with ISFROM_MEDITATE set to true.
                    val intent = Intent(adapter.context, SongDetailsActivity::class.java)
                    intent.putExtra("MusicId", circleFeed.musicId)
                    intent.putExtra("ISFROM_MEDITATE", true)
                    adapter.activity.startActivity(intent)
                }
            }
        }else DebugLog.log("res","equals"+circleFeed.musicId)
    }
}
