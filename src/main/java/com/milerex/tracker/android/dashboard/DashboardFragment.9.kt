package com.milerex.tracker.android.dashboard

import android.app.Activity
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.base.LocaleHelper
import com.milerex.tracker.android.circle.ui.PopupCallback
import com.milerex.tracker.android.dashboard.adapter.DailyYogaZoomLiveAdapter
import com.milerex.tracker.android.dashboard.adapter.ZoomLiveAdapter
import com.milerex.tracker.android.dashboard.vm.RemoveDashBoardJourneyViewModelFactory
import com.milerex.tracker.android.dashboard.vm.repo.RemoveDashBoardJourneyRepo
import com.milerex.tracker.android.databinding.FragmentHomePageBinding
import com.milerex.tracker.android.tour.TourViewModelFactory
import com.milerex.tracker.android.tour.model.TourEvent
import com.milerex.tracker.android.tour.model.TourRepository
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.DownloadedSongModel
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.string
import com.milerex.tracker.android.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

class DashboardFragment : BaseFragment(), ZoomLiveAdapter.OnButtonEventClickListener, DailyYogaZoomLiveAdapter.OnButtonEventClickListener, PopupCallback {
    private var _binding: FragmentHomePageBinding? = null
    private lateinit var cModel: DownloadedSongModel
    private var hasSyncedTourThisSession = false
    private val offlineSongsAdapter = OfflineSongsAdapter()
    private var downloadedMudraNames: HashSet<String>? = null

    /**
     * Runs once a language version change is detected. newVersion is stored only after a non-empty
     * response, so a failed or empty fetch leaves the old version code in place.
     */
    private fun syncLanguageFromDashboard(newVersion: String) {
        lifecycleScope.launch {

            try {
                val prefLang = prefs.sattvaLanguage
                // Falls back to "en" when no language preference is set.
                val localizedContext = LocaleHelper.setLocale(requireContext(), prefLang ?: "en")
                // Taken on the main thread before any withContext switch, so the
                // Default-dispatcher publish step needs no Fragment context lookup.
                val appCtx = requireContext().applicationContext

                val params = hashMapOf(
                    "UserId" to prefs.userToken,
                    "language" to prefs.sattvaLanguage,
                    "Platform" to "android"
                )

                val languageResponse = withContext(Dispatchers.IO) {
                    fetchLanguageResponse(params, localizedContext)
                }

                if (!languageResponse.isNullOrEmpty()) {

                    val published = withContext(Dispatchers.Default) {
                        publishLanguage(this@DashboardFragment, appCtx, languageResponse)
                    }

                    // Saved whether or not publishing succeeded; only a successful publish
                    // triggers the restart.
                    prefs.languageVersionCode = newVersion

                    if (published) {
                        restartForNewLanguage()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs on success, failure and empty response alike, so the dashboard always
                // loads.
                loadDataForUI()
            }
        }
    }

    private var localOfflineData: String = ""

    /**
     * Rebuilds the offline list from localOfflineData and dispatches only the differences. It does
     * nothing while the view binding is absent.
     */
    fun updateAdapter() {
        if (_binding != null) {

            try {
                // Captured before cModel is replaced below, so the diff compares the previous list
                // against the rebuilt one.
                val currentItems = cModel.response.reminders
                val downloaded = localOfflineData
                L.m("play", "Downloaded string $downloaded")
                // A blank string keeps the current list rather than clearing it.
                if (downloaded.isBlank()) return
                val array = JSONArray(downloaded)
                L.m("play", "onStart Downloaded  $array")
                cModel = DownloadedSongModel()
                L.print(":// cmodel downlaoded response $cModel")

                // Position in the new list; mudras that aren't downloaded are skipped, so it can lag behind k.
                var index = 0
                for (k in 0 until array.length()) {
                    val obj = array.getJSONObject(k)

                    // A mudra is listed only if its "<Name>.mp4" is in downloadedMudraNames. While
                    // that set is null, every mudra is skipped.
                    if (obj.string("MusicCategory") == "Mudras") {
                        val fileName = "${obj.string("Name")}.mp4"
                        if (downloadedMudraNames == null || !downloadedMudraNames!!.contains(fileName)) {
                            continue
                        }
                    }

                    cModel.response.reminders.add(DownloadedSongModel.responseModel.RemindersModel())
                    L.print(":// added song name ${obj.string("Name")}")

                    // Fields are written through index, not k, so they land on the element just
                    // added.
                    cModel.response.reminders[index].id = obj.string("Id")
                    cModel.response.reminders[index].duration = obj.string("Duration")
                    cModel.response.reminders[index].price = obj.string("Price")
                    cModel.response.reminders[index].image = obj.string("Image")
                    cModel.response.reminders[index].mudraImage = obj.string("MudraImage")
                    cModel.response.reminders[index].loopFlag = obj.string("LoopFlag")
                    cModel.response.reminders[index].type = obj.string("MusicCategory")
                    cModel.response.reminders[index].url = obj.string("AndroidUrl")
                    cModel.response.reminders[index].name = obj.string("Name")
                    cModel.response.reminders[index].type = obj.string("MusicCategory")
                    cModel.response.reminders[index].durationExceptionFlag = obj.string("DurationExceptionFlag")
                    try {
                        // A missing ShowName becomes an empty flag rather than leaving the
                        // previous default.
                        if (obj.has("ShowName")) {
                            cModel.response.reminders[index].showNameFlag = obj.string("ShowName")
                        } else cModel.response.reminders[index].showNameFlag = ""
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    L.print(":// song name ${cModel.response.reminders[index].name}")
                    index++
                }
                val newItems = cModel.response.reminders
                val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                    override fun getOldListSize(): Int = currentItems.size

                    override fun getNewListSize(): Int = newItems.size

                    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                        currentItems[oldItemPosition].id == newItems[newItemPosition].id

                    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                        currentItems[oldItemPosition] == newItems[newItemPosition]
                })
                diffResult.dispatchUpdatesTo(offlineSongsAdapter)
            } catch (e: Exception) {
                print(e)
            }
        }
    }

    /**
     * Hides the view for null or empty content, otherwise shows it with the text.
     */
    fun updateText(textView: TextView, content: String?) {
        if (content.isNullOrEmpty()) {
            gone(textView)
        } else {
            visible(textView)
            textView.text = content
        }
    }


    private fun syncToursToCalendar(events: List<TourEvent>) {
        // The flag is set before the launch, so only the first call per fragment instance adds
        // events, even if that sync later fails.
        if (hasSyncedTourThisSession) return
        hasSyncedTourThisSession = true

        // Tied to the view lifecycle, so the calendar write is cancelled if the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            addAllEventsToCalendar(events)
        }
    }


    private fun handleVerificationResult(d: DashboardFragment, result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {

            // Missing data or extra reads as not verified, and no reload happens.
            val isVerified = result.data?.getBooleanExtra("VERIFICATION_SUCCESS", false)

            if (isVerified == true) {
                // The cached dashboard is cleared before the reload.
                prefs.dashboardCacheData = ""
                d.loadHomeScreen()
            }
        }

    }

    /**
     * Builds the factory for the tour view model.
     */
    private fun createTourViewModelFactory(): ViewModelProvider.Factory {
        // Fails fast when no API instance is available.
        val apiService = GetRetrofit.api() ?: throw IllegalArgumentException("Required value was null.")
        val repository = TourRepository(apiService)
        return TourViewModelFactory(repository)
    }


    private fun createRemoveJourneyFactory(): ViewModelProvider.Factory {
        // Passes a lambda, so GetRetrofit.api() is not called while building this factory.
        return RemoveDashBoardJourneyViewModelFactory(
            RemoveDashBoardJourneyRepo { GetRetrofit.api() }
        )
    }


}
