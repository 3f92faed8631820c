/*
 * Applies a tapped episode to the detail screen by toggling the author block, the AI-summary row
 * and the transcript controls according to which episode fields are empty. It then copies the
 * episode's texts and images into the activity's binding and records its offering, entitlement and
 * playback ids on the activity. Next it resets captions, either clearing the transcript area or
 * loading captions from the episode's VTT link, and calls the activity's checkAndPlay. Last, it
 * scrolls the episode list to the tapped item. All screen state lives on the activity, and the
 * listener keeps only the activity and the list it uses to find the position.
 */
package com.milerex.tracker.android.wisdomplaylist

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.milerex.tracker.android.utils.CircularImageView
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.wisdomplaylist.adapters.EpisodeAdapterListVertical

class WisdomEpisodeClickListener(
    private val activity: WisdomEpisodeDetailActivity,
    private val episodeList: List<Models.WisdomResponse.WisdomData.WisdomItem.EpisodeItem>
) : EpisodeAdapterListVertical.OnEpisodeClickListener {

    override fun onEpisodeClick(episode: Models.WisdomResponse.WisdomData.WisdomItem.EpisodeItem) {
        // The author block is all-or-nothing: if any one of image, description or name is empty,
        // all four views are hidden, so an episode with a name but an empty description hides the
        // name too.
        if (episode.episodeAuthorImage.length == 0 || episode.episodeAuthorDescription.length == 0 || episode.episodeAuthor.length == 0) {
            val episodeAuthorImage: CircularImageView = this.activity.binding.episodeAuthorImage
            gone(episodeAuthorImage)
            val episodeAuthorDescription: TextView = this.activity.binding.episodeAuthorDescription
            gone(episodeAuthorDescription)
            val episodeAuthor: TextView = this.activity.binding.episodeAuthor
            gone(episodeAuthor)
            val authorDetailsLay: RelativeLayout = this.activity.binding.authorDetailsLay
            gone(authorDetailsLay)
        } else {
            val authorDetailsLay: RelativeLayout = this.activity.binding.authorDetailsLay
            visible(authorDetailsLay)
            val episodeAuthorImage: CircularImageView = this.activity.binding.episodeAuthorImage
            visible(episodeAuthorImage)
            val episodeAuthorDescription: TextView = this.activity.binding.episodeAuthorDescription
            visible(episodeAuthorDescription)
            val episodeAuthor: TextView = this.activity.binding.episodeAuthor
            visible(episodeAuthor)
        }
        val aiSummaryButtonText = episode.aiSummaryButtonText
        // Null and empty both count as missing here and in the transcript checks below, so text
        // made only of spaces still shows the row.
        if (aiSummaryButtonText == null || aiSummaryButtonText.length == 0) {
            val viewAiSummary: RelativeLayout = this.activity.binding.ViewAiSummary
            gone(viewAiSummary)
        } else {
            val viewAiSummary: RelativeLayout = this.activity.binding.ViewAiSummary
            visible(viewAiSummary)
        }
        val transcript = episode.transcript
        if (transcript == null || transcript.length == 0) {
            val transcriptTxt: TextView = this.activity.binding.transcriptTxt
            gone(transcriptTxt)
            val transcriptBtn: RelativeLayout = this.activity.binding.transcriptBtn
            gone(transcriptBtn)
        } else {
            val transcriptTxt: TextView = this.activity.binding.transcriptTxt
            visible(transcriptTxt)
            val transcriptBtn: RelativeLayout = this.activity.binding.transcriptBtn
            visible(transcriptBtn)
        }
        val viewTranscriptButtonText = episode.viewTranscriptButtonText
        // The label is toggled apart from the button itself, so an episode with a transcript but
        // no label text shows the button without its name.
        if (viewTranscriptButtonText == null || viewTranscriptButtonText.length == 0) {
            val transcriptBtnName: TextView = this.activity.binding.transcriptBtnName
            gone(transcriptBtnName)
        } else {
            visible(this.activity.binding.transcriptBtnName)
            this.activity.binding.transcriptBtnName.setText(episode.viewTranscriptButtonText)
        }
        // These assignments run whatever the visibility chosen above, so hidden views still
        // receive this episode's values.
        this.activity.binding.aiSummaryBtnName.setText(episode.aiSummaryButtonText)
        val aiSummaryBtnIcon: ImageView = this.activity.binding.aiSummaryBtnIcon
        load(aiSummaryBtnIcon, episode.aiSummaryIcon)
        this.activity.binding.episodeTitle.setText(episode.episodeTitle)
        this.activity.setEpisodeTitleForMonitorMux(episode.episodeTitle)
        this.activity.binding.txtUnlockDes.setText(episode.unlockText)
        this.activity.binding.episodeAuthor.setText(episode.episodeAuthor)
        this.activity.binding.episodeAuthorDescription.setText(episode.episodeAuthorDescription)
        this.activity.binding.episodeTextNumberValue.setText(episode.episodeNumber)
        this.activity.unlockButtonText = episode.unlockButtonText
        val episodeAuthorImage: CircularImageView = this.activity.binding.episodeAuthorImage
        load(episodeAuthorImage, episode.episodeAuthorImage)
        this.activity.binding.transcriptTxt.setText(episode.transcript)
        this.activity.offeringId = episode.offeringId
        this.activity.entitlementId = episode.entitlementId
        this.activity.episodePlayBackId = episode.playBackId
        // Missing transcript ids are passed as empty strings.
        this.activity.checkCaption(episode.transcriptOfferingId ?: "", episode.transcriptEntitlementId ?: "")
        this.activity.stopCaptionLoop()
        val vttLink = episode.vttLink
        // Unlike the checks above, isNullOrBlank also treats a link made only of spaces as absent,
        // and clearing txtTranscript stops the previous episode's caption text from staying on
        // screen.
        if (vttLink.isNullOrBlank()) {
            val transcriptScroll: ScrollView = this.activity.binding.transcriptScroll
            gone(transcriptScroll)
            this.activity.binding.txtTranscript.setText("")
        } else {
            this.activity.loadVttAndBuildCaptions(vttLink)
        }
        this.activity.checkAndPlay()
        // indexOf depends on EpisodeItem equality and returns the first match; an episode not in
        // the list gives -1 and no scroll, while one at index 3 scrolls the list to position 3.
        val index = this.episodeList.indexOf(episode)
        if (index != -1) {
            this.activity.binding.episodeRecyclerList.scrollToPosition(index)
        }
    }
}
