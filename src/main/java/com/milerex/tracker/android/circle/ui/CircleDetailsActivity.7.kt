package com.milerex.tracker.android.circle.ui

import android.content.Intent
import android.widget.Toast
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.breathwork.BreathWorkActivity
import com.milerex.tracker.android.breathwork.heartbreath.HeartBreathActivity
import com.milerex.tracker.android.circle.adapter.LiveEventDataAdapter1
import com.milerex.tracker.android.circle.board.model.BoardListModel
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel
import com.milerex.tracker.android.collection.CollectionDetailsActivity
import com.milerex.tracker.android.explore.NewGuidedMeditationSearchActivity
import com.milerex.tracker.android.group.model.BoardDeleteResponse
import com.milerex.tracker.android.liveevent.listener.EventListener
import com.milerex.tracker.android.mudras.MudrasDetailActivity
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity

    class CircleDetailsActivity : BaseActivity(), CircleListener, EventListener,
        LiveEventDataAdapter1.EditDeleteListener, PopupCallback {

        companion object {
            /**
             * Held in the companion, so the flag is shared by every instance and outlives any
             * single activity until the process ends.
             */
            private var isRefresh: Boolean = false

            fun setRefresh(state: Boolean){
                isRefresh = state
            }
        }

        /**
         * The screen is always closed and the list is always flagged for refresh. The toast shows
         * only when success is "Y" in any case. A null response skips the toast but still closes
         * the screen.
         */
        private fun onCommonSuccess(activity: CircleDetailsActivity, model: CircleCommonSuccessModel) {
            if (model.response?.success.equals("Y", ignoreCase = true)) {
                Toast.makeText(activity, model.response?.message.orEmpty(), Toast.LENGTH_SHORT).show()
            }
            // This is set before finish so the circle list reloads when it comes back to the
            // front.
            CircleListActivity.setRefresh(true)
            activity.finish()
        }

        private fun onTripleCollection(activity: CircleDetailsActivity, triple: Triple<String?, String?, MutableList<BoardListModel.Response.Detail.Item>?>) {
                    // Both the first and second values must be non-empty, otherwise nothing is
                    // edited. The third value may be null and is passed on unchecked.
                    if (!triple.first.isNullOrEmpty() && !triple.second.isNullOrEmpty()) {
                        triple.toString()
                        activity.editBoard("collection", triple, null)
                    }
                }

        private fun onItemClicked(activity: CircleDetailsActivity, item: BoardListModel.Response.Detail.Item) {
                            // A null type becomes empty, which matches no branch. Unknown types
                            // also match nothing, so the click does nothing.
                            val type = item.type.orEmpty()
                            when {
                                // Exact "Collection" and any casing of "COLLECTIONS" both open the
                                // same screen with the same extra.
                                type == "Collection" -> {
                                    val intent = Intent(activity, CollectionDetailsActivity::class.java)
                                    intent.putExtra("PlaylistId", item.id)
                                    activity.startActivity(intent)
                                }
                                type.equals("PLAYLIST", ignoreCase = true) || type.equals("PLAYLISTS", ignoreCase = true) -> {
                                    val intent = Intent(activity, PlaylistDetailActivity::class.java)
                                    intent.putExtra("PlaylistId", item.id)
                                    activity.startActivity(intent)
                                }
                                type == "GuidedMusic" -> activity.startActivity(
                                    Intent(activity, SongDetailsActivity::class.java)
                                        .putExtra("MusicId", item.id)
                                        .putExtra("ISFROM_MEDITATE", true)
                                )
                                type == "Wisdom" -> activity.startActivity(
                                    Intent(activity, NewWisdomDetailActivity::class.java)
                                        .putExtra("song_id", item.id)
                                        .putExtra("ISFROM_MEDITATE", true)
                                )
                                // Branch order matters here. Only the exact spelling "Mudras"
                                // reaches this branch and sends "song_id". Other casings fall
                                // through to the case-insensitive branch below, which sends
                                // "MusicId" instead.
                                type == "Mudras" -> activity.startActivity(
                                    Intent(activity, MudrasDetailActivity::class.java)
                                        .putExtra("song_id", item.id)
                                        .putExtra("ISFROM_MEDITATE", true)
                                )
                                type.equals("Music", ignoreCase = true) -> {
                                    val intent = Intent(activity, SongDetailsActivity::class.java)
                                    intent.putExtra("MusicId", item.id)
                                    intent.putExtra("ISFROM_MEDITATE", true)
                                    activity.startActivity(intent)
                                }
                                type.equals("CHANTS", ignoreCase = true) -> {
                                    val intent = Intent(activity, SongDetailsActivity::class.java)
                                    intent.putExtra("MusicId", item.id)
                                    intent.putExtra("ISFROM_MEDITATE", true)
                                    activity.startActivity(intent)
                                }
                                type.equals("MUDRAS", ignoreCase = true) -> {
                                    val intent = Intent(activity, MudrasDetailActivity::class.java)
                                    intent.putExtra("MusicId", item.id)
                                    intent.putExtra("ISFROM_MEDITATE", true)
                                    activity.startActivity(intent)
                                }
                                // Categories are opened by title, not id, and always search with
                                // type "Music".
                                type.equals("Category", ignoreCase = true) -> {
                                    val intent = Intent(activity, NewGuidedMeditationSearchActivity::class.java)
                                    intent.putExtra("Type", "Music")
                                    intent.putExtra("CategoryTitle", item.title)
                                    activity.startActivity(intent)
                                }
                                // Source is always "DeepLink" here, whatever the real origin of
                                // the click.
                                type.equals("Breathwork", ignoreCase = true) -> {
                                    val intent = Intent(activity, BreathWorkActivity::class.java)
                                    intent.putExtra("Id", item.id)
                                    intent.putExtra("Source", "DeepLink")
                                    intent.putExtra("TypeBreathwork", "Breathwork")
                                    activity.startActivity(intent)
                                }
                                type.equals("BreathworkVideo", ignoreCase = true) -> {
                                    val intent = Intent(activity, HeartBreathActivity::class.java)
                                    intent.putExtra("Id", item.id)
                                    intent.putExtra("Source", "DeepLink")
                                    intent.putExtra("TypeBreathworkVideo", "BreathworkVideo")
                                    activity.startActivity(intent)
                                }
                                type.equals("COLLECTIONS", ignoreCase = true) -> {
                                    val intent = Intent(activity, CollectionDetailsActivity::class.java)
                                    intent.putExtra("PlaylistId", item.id)
                                    activity.startActivity(intent)
                                }
                            }
                        }

        private fun onEventEdit(activity: CircleDetailsActivity, pair: Pair<String?, BoardListModel.Response.Detail>) {
                    // Any failure while opening the editor is printed and swallowed, so the screen
                    // stays open.
                    try {
                        activity.editBoard("event", null, pair)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

    private fun onTextEdit(activity: CircleDetailsActivity, pair: Pair<String?, BoardListModel.Response.Detail>) {
        try {
            activity.editBoard("TEXT", null, pair)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

private fun onBoardDeleted(activity: CircleDetailsActivity, response: BoardDeleteResponse) {
        try {
            // The board is fetched again before the confirmation shows. If this throws, the toast
            // is skipped.
            activity.getBoard()
            Toast.makeText(activity, response.response.messages, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
