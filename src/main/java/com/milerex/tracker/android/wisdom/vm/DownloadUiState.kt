package com.milerex.tracker.android.wisdom.vm

/** Download state of the current song. */
enum class DownloadUiState {
    /** The song's mp3 is not in the download folder. */
    NOT_DOWNLOADED,
    /** The song's mp3 is on disk and the stored song list has the song. */
    DOWNLOADED,
    /**
     * The stored song list is empty and no download is in flight, so every file in the
     * download folder was deleted.
     */
    DB_EMPTY_PURGED,
    /** The song's mp3 was on disk without a stored entry; it is deleted unless a download is in flight. */
    STALE_FILE_REMOVED,
}
