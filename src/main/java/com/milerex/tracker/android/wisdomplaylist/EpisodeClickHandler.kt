/*
 * Responds to an episode being picked in the vertical list by rebinding the detail activity's
 * views and state to that episode. Visibility rules run first, then texts and images are set. Next
 * the activity's offering, entitlement and playback ids are stored, ahead of the caption checks,
 * caption loading and playback start, so those activity calls see the new episode. Finally the
 * list scrolls to the picked item.
 */
package com.milerex.tracker.android.wisdomplaylist

import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.wisdomplaylist.adapters.EpisodeAdapterListVertical

class EpisodeClickHandler(
    private val activity: WisdomEpisodeDetailActivity,
    private val episodeList: List<Models.WisdomResponse.WisdomData.WisdomItem.EpisodeItem>
) : EpisodeAdapterListVertical.OnEpisodeClickListener {

    override fun onEpisodeClick(episode: Models.WisdomResponse.WisdomData.WisdomItem.EpisodeItem) {
        val binding = activity.binding

        // -----------------------------
        // UI Visibility Rules
        // -----------------------------
        if (
            episode.episodeAuthorImage.isEmpty() ||
            episode.episodeAuthorDescription.isEmpty() ||
            episode.episodeAuthor.isEmpty()
        ) {
            // If any one of the three author fields is empty, the whole author block is hidden,
            // including its container.
            gone(binding.episodeAuthorImage)
            gone(binding.episodeAuthorDescription)
            gone(binding.episodeAuthor)
            gone(binding.authorDetailsLay)
        } else {
            visible(binding.authorDetailsLay)
            visible(binding.episodeAuthorImage)
            visible(binding.episodeAuthorDescription)
            visible(binding.episodeAuthor)
        }

        // A null or empty button text hides the AI summary button, but its icon is still loaded
        // below.
        if (episode.aiSummaryButtonText.isNullOrEmpty()) {
            gone(binding.ViewAiSummary)
        } else {
            visible(binding.ViewAiSummary)
        }

        if (!episode.transcript.isNullOrEmpty()) {
            visible(binding.transcriptTxt)
            visible(binding.transcriptBtn)
        } else {
            gone(binding.transcriptTxt)
            gone(binding.transcriptBtn)
        }

        // -----------------------------
        // Texts & Assets
        // -----------------------------
        if (!episode.viewTranscriptButtonText.isNullOrEmpty()) {
            binding.transcriptBtnName.text = episode.viewTranscriptButtonText
            visible(binding.transcriptBtnName)
        } else {
            gone(binding.transcriptBtnName)
        }

        // This is set even when the button is hidden, so a null text just leaves the label blank.
        binding.aiSummaryBtnName.text = episode.aiSummaryButtonText
        binding.aiSummaryBtnIcon.load(episode.aiSummaryIcon)
        binding.episodeTitle.text = episode.episodeTitle
        activity.setEpisodeTitleForMonitorMux(episode.episodeTitle)
        binding.txtUnlockDes.text = episode.unlockText
        binding.episodeAuthor.text = episode.episodeAuthor
        binding.episodeAuthorDescription.text = episode.episodeAuthorDescription
        binding.episodeTextNumberValue.text = episode.episodeNumber
        activity.unlockButtonText = episode.unlockButtonText
        binding.episodeAuthorImage.load(episode.episodeAuthorImage)
        binding.transcriptTxt.text = episode.transcript

        // -----------------------------
        // Activity State & IDs
        // -----------------------------
        activity.offeringId = episode.offeringId
        activity.entitlementId = episode.entitlementId
        activity.episodePlayBackId = episode.playBackId

        // Missing transcript ids are passed on as empty strings.
        activity.checkCaption(
            episode.transcriptOfferingId ?: "",
            episode.transcriptEntitlementId ?: ""
        )

        // Stops any caption loop left from the previously shown episode before this episode's
        // captions are set up below.
        activity.stopCaptionLoop()

        // -----------------------------
        // VTT / Captions Handling
        // -----------------------------
        if (episode.vttLink.isNullOrBlank()) {
            // With no VTT link, the transcript area is hidden and its old text cleared, so the
            // previous episode's captions don't linger.
            gone(binding.transcriptScroll)
            binding.txtTranscript.text = ""
        } else {
            activity.loadVttAndBuildCaptions(episode.vttLink)
        }

        // -----------------------------
        // Playback
        // -----------------------------
        activity.checkAndPlay()

        // indexOf compares with equals, so -1 means the episode isn't in the list this handler was
        // built with, and scrolling is then skipped.
        val position = episodeList.indexOf(episode)
        if (position != -1) {
            binding.episodeRecyclerList.scrollToPosition(position)
        }
    }
}
