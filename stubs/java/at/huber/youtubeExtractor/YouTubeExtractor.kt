// Stand-in for the at.huber YouTube extractor (not served by any registry): only the members the app calls.
// Reading stream addresses needs YouTube's own pages, which this machine can't reach, so extract() reports
// what the library reports when extraction fails: no files, on the main thread.
package at.huber.youtubeExtractor

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.SparseArray

class YtFile(val itag: Int, private val url: String, val height: Int) {
    fun getUrl(): String = url
}

class VideoMeta(val channelId: String?, val author: String?, val hqImageUrl: String?)

abstract class YouTubeExtractor(context: Context) {
    protected abstract fun onExtractionComplete(ytFiles: SparseArray<YtFile>?, videoMeta: VideoMeta)

    fun extract(youtubeLink: String, parseDashManifest: Boolean, includeWebM: Boolean) {
        Handler(Looper.getMainLooper()).post { onExtractionComplete(null, VideoMeta(null, null, null)) }
    }
}
