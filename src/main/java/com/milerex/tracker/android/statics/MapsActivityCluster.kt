/*
 * Shows a user's places from the server in two tabs: a clustered map and a list of locations with
 * session counts. loadData posts the user token off the main thread, then on the main thread
 * stores the encoded polyline in encodePath, fills alllist from the Timeline array and notifies
 * MyAdapter. Only after encodePath is set does it request the map, so onMapReady can decode that
 * path into clustered markers. selectTab switches which tab is visible and records it in
 * showingMap; updateEmptyState reads showingMap, placesLoaded and alllist to decide whether the
 * empty-places message shows.
 */
package com.milerex.tracker.android.statics

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapFragment
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.maps.android.PolyUtil
import com.google.maps.android.clustering.ClusterManager
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.MapShowBinding
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class MapsActivityCluster : BaseActivity(), OnMapReadyCallback {
    private var getdataJob: Job? = null

    private var Count: String? = null

    var mapFragment: MapFragment? = null
        private set
    private lateinit var binding: MapShowBinding

    /**
     * Splits on commas, trims each piece, drops blank pieces and any "null" in any letter case,
     * then rejoins with ", ". For example " Paris, null, ,France" becomes "Paris, France", and a
     * null input gives an empty string.
     */
    private fun cleanLocation(raw: String?): String {
        return (raw ?: "").split(',')
            .map { it.trim() }
            .filter { it.isNotEmpty() && !it.equals("null", ignoreCase = true) }
            .joinToString(", ")
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Every setup step sits in this try, so an exception is printed and later steps, such as
        // the fetch and the tab listeners, are skipped.
        try {
            super.onCreate(savedInstanceState)

            // Transparent system bars (edge-to-edge); the insets are applied below.
            enableEdgeToEdge()

            binding = MapShowBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // Pad the root by the top and bottom window insets.
            ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { v, insets ->
                val bars = insets.getInsets(519)
                v.setPadding(0, bars.top, 0, bars.bottom)
                insets
            }

            // The map is not requested here; loadData calls getMapAsync once the encoded path has
            // arrived.
            mapFragment = fragmentManager.findFragmentById(R.id.map) as MapFragment
            list_view = findViewById(R.id.list_view)
            map_view = findViewById(R.id.map_view)
            listIndication = findViewById(R.id.listViewIndication)
            mapIndication = findViewById(R.id.mapViewIndication)
            list_view!!.setText(RemoteStringHelper.getString(this, "str_list_view", R.string.str_list_view))
            map_view!!.setText(RemoteStringHelper.getString(this, "str_map_view", R.string.str_map_view))
            findViewById<TextView>(R.id.tvEmptyPlaces).setText(
                RemoteStringHelper.getString(this, "str_map_places_empty", R.string.str_map_places_empty)
            )

            lstview = findViewById(R.id.lstview)
            mAdapter = MyAdapter()
            // getView inflates its rows with adapinflater, so it is set here in onCreate.
            adapinflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            lstview!!.setAdapter(mAdapter)

            // Back navigation: when opened from a notification there is nothing of the app
            // below us, so go to Home on a fresh task instead of just closing.
            findViewById<View>(R.id.back).setOnClickListener {
                if (!openFromPush) {
                    // Came from inside the app: just pop back.
                    finish()
                } else {
                    // Opened from a notification: open Home on a fresh task and close ourselves
                    // so the user lands on Home.
                    val intent = Intent(this@MapsActivityCluster, Home::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    finish()
                }
            }

            // The presence of FEATURE marks a launch from a notification, which changes back
            // navigation. The value "list" opens the list tab; any other value, or no extra, opens
            // the map tab.
            if (intent.hasExtra("FEATURE")) {
                openFromPush = true
                val feature = intent.getStringExtra("FEATURE")

                if (feature == "list") {
                    selectTab(false)
                } else {
                    selectTab(true)
                }
            } else {
                selectTab(true)
            }


            // With no network nothing is fetched: placesLoaded stays false, so the empty message
            // never appears, and getMapAsync is never called.
            if (isNetworkAvailable(this)) {
                getdataJob = loadData()
            }
            map_view!!.setOnClickListener {
                selectTab(true)
            }

            list_view!!.setOnClickListener {
                selectTab(false)
            }

            L.print(":// maps activity oncreate called")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called only through the getMapAsync request in loadData, after encodePath has been set.
     */
    override fun onMapReady(map: GoogleMap) {
        val uiSettings = map.uiSettings
        uiSettings.isZoomControlsEnabled = true
        uiSettings.isScrollGesturesEnabled = true
        uiSettings.isZoomGesturesEnabled = true
        try {
            L.m("res", "onMapReady encodepath " + encodePath)
            val encodePath = this.encodePath
            // A null or blank path leaves the map without a cluster manager and the camera
            // unmoved.
            if (encodePath != null && encodePath.trim { it <= ' ' }.isNotEmpty()) {
                L.m("ddd", "encode path  $encodePath")
                val Results = PolyUtil.decode(encodePath)
                L.m("ddd", "Results encodePath Path Size " + Results.size)


                // Registered as the camera-idle and marker-click listener so it reclusters when
                // the camera stops and handles marker taps.
                mClusterManager = ClusterManager<MyCusterItems>(this, map)
                map.setOnCameraIdleListener(mClusterManager)
                map.setOnMarkerClickListener(mClusterManager)
                L.m("ddd", "Results encodePath Path $Results")

                // Centres on the first decoded point at zoom 14; an empty decoded list throws
                // here, and the catch below prints it, so no markers are added.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(Results.get(0), 14f))
                for (Result in Results) {
                    mClusterManager!!.addItem(MyCusterItems(Result))
                }
                // Runs the first clustering pass after every decoded point has been added.
                mClusterManager!!.cluster()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rows keyed "Location" and "Count", filled by loadData and read by position in MyAdapter.
     */
    val alllist: ArrayList<HashMap<String?, String?>?> = ArrayList()
    var listIndication: View? = null
    private var list_view: TextView? = null
    private var map_view: TextView? = null
    private var mClusterManager: ClusterManager<MyCusterItems>? = null
    private var lstview: ListView? = null
    var adapinflater: LayoutInflater? = null
        private set
    private var openFromPush = false
    /** Whether the map tab is the one currently shown. */
    private var showingMap = true
    /** True once the places response has been parsed. */
    private var placesLoaded = false
    var mAdapter: MyAdapter? = null
        private set
    var encodePath: String? = null
    var mapIndication: View? = null
    var totalMapPins: Int = 0
    /**
     * Clears alllist at once, then launches in lifecycleScope, which runs on the main thread and
     * is cancelled when the activity is destroyed. Only the network call moves to Dispatchers.IO,
     * so the parsing and view updates below run on the main thread.
     */
    private fun loadData(): Job {
        alllist.clear()
        return lifecycleScope.launch {
            var dataregResponse: String? = ""
            var responseJson = false
            // A failed call is swallowed here; responseJson then stays false and nothing is
            // parsed.
            withContext(Dispatchers.IO) {
                try {
                    val params = HashMap<String, String>()
                    params.set("UserId", prefs.userToken)
                    val posthelper = PostHelper()
                    dataregResponse = posthelper.performPostCall(
                        "https://api.tracker.example/v3/public/stats/getplaces",
                        params,
                        applicationContext
                    )
                    L.m("res", "res wogsign res " + dataregResponse)
                    responseJson = dataregResponse != null
                } catch (e: Exception) {
                }
            }
            try {
                if (responseJson) {
                    val fstres = JSONObject(dataregResponse!!)
                    val json = fstres.getJSONObject("response")
                    json.toString()
                    // Any value other than "Y" leaves encodePath, the list and placesLoaded
                    // untouched.
                    if (json.getString("success") == "Y") {
                        encodePath = json.getString("EncodedString")
                        L.m("res", "Get encoded string")
                        // An empty count keeps totalMapPins at 0; a count that is not a number
                        // throws, and the catch skips every later step, including the map request.
                        if (json.getString("count").length != 0) {
                            totalMapPins = json.getString("count").toInt()
                        }
                        // The path is set first because onMapReady reads encodePath as soon as the
                        // map is ready.
                        mapFragment!!.getMapAsync(this@MapsActivityCluster)
                        L.m("res", "Get encoded string -2")
                        val count = json.getString("count")
                        val countPrint = findViewById<View>(R.id.count) as TextView
                        // Singular "Place" when exactly 1, plural otherwise.
                        countPrint.text = count + (if (count.trim { it <= ' ' } == "1") " Place" else " Places")
                        L.m("res", "Get encoded string -3")
                        val Timeline = json.getJSONArray("Timeline")
                        val len = Timeline.length()
                        var i = 0
                        // Each Timeline entry becomes one row. A missing key throws partway
                        // through, leaving the rows added so far and placesLoaded false.
                        while (i < len) {
                            val map = HashMap<String?, String?>()
                            map.set("Location", Timeline.getJSONObject(i).getString("Location"))
                            map.set("Count", Timeline.getJSONObject(i).getString("Count"))
                            alllist.add(map)
                            i++
                        }
                        L.m("res", "Get encoded string -4 " + alllist.size)

                        // When the list is empty the adapter is not notified; getCount still reads
                        // alllist directly.
                        if (alllist.size != 0) {
                            mAdapter!!.notifyDataSetChanged()
                        }

                        // The fetch has settled: the empty message may now be shown.
                        placesLoaded = true
                        updateEmptyState()
                    }
                }
            } catch (e: Exception) {
                L.m("res", "error" + e.message)
                e.printStackTrace()
            }
        }
    }

    /**
     * Serves alllist by index; the position is used as both item and id.
     */
    inner class MyAdapter : BaseAdapter() {
        override fun getCount(): Int {
            return alllist.size
        }

        override fun getItem(i: Int): Any {
            return i
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        // create a new View for each item referenced by the Adapter
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            var holder: ViewHolder?

            if (convertView == null) {
                convertView = adapinflater!!.inflate(R.layout.two_line, null)

                holder = ViewHolder()
                holder.txt_leadername = convertView.findViewById<View>(R.id.loc) as TextView?

                holder.prf_txt = convertView.findViewById<View?>(R.id.count) as TextView?
                convertView.setTag(holder)
            } else {
                holder = convertView.getTag() as ViewHolder
            }

            holder!!.txt_leadername!!.text = cleanLocation(alllist.get(position)!!.get("Location"))
            // Localize the count label: "1 Session" vs "N Sessions", picked by the count.
            val countStr = alllist.get(position)!!.get("Count")

            // A missing or non-numeric count becomes 0. For example " 3 " gives 3 with the plural
            // label, "1" gives the singular label, and "x" gives 0 with the plural label.
            val c = countStr?.trim()?.toIntOrNull() ?: 0
            val sessionLabel = if (c == 1) {
                RemoteStringHelper.getString(this@MapsActivityCluster, "str_session", R.string.str_session)
            } else {
                RemoteStringHelper.getString(this@MapsActivityCluster, "str_sessions", R.string.str_sessions)
            }
            holder.prf_txt!!.text = "$c $sessionLabel"

            return convertView!!
        }

        inner class ViewHolder {


            var txt_leadername: TextView? = null
            var prf_txt: TextView? = null
        }
    }

    /**
     * Both theme colours are resolved into one TypedValue, so each colour is read right after its
     * own resolve, before the second resolve overwrites it. The chosen tab gets the selected
     * colour and a visible indicator. The other tab's indicator becomes INVISIBLE, so it keeps its
     * space, while the hidden content, the map container or the list, becomes GONE.
     */
    private fun selectTab(showMap: Boolean) {
        val themeTypedValue = TypedValue()
        theme.resolveAttribute(R.attr.tab_unselect_txt_color, themeTypedValue, true)
        val textUnselectedTxtColor = themeTypedValue.data
        theme.resolveAttribute(R.attr.tab_lite_select_txt_color, themeTypedValue, true)
        val textSelectedTxtColor = themeTypedValue.data

        if (this.map_view != null) {
            this.map_view!!.setBackgroundResource(R.drawable.trans_bg)
        }
        if (this.list_view != null) {
            this.list_view!!.setBackgroundResource(R.drawable.trans_bg)
        }
        if (this.map_view != null) this.map_view!!.setTextColor(if (showMap) textSelectedTxtColor else textUnselectedTxtColor)
        if (this.list_view != null) this.list_view!!.setTextColor(if (showMap) textUnselectedTxtColor else textSelectedTxtColor)
        if (this.mapIndication != null) this.mapIndication!!
            .setVisibility(if (showMap) View.VISIBLE else View.INVISIBLE)
        if (this.listIndication != null) this.listIndication!!
            .setVisibility(if (showMap) View.INVISIBLE else View.VISIBLE)
        findViewById<View>(R.id.map_c).visibility = if(showMap) View.VISIBLE else View.GONE
        if (this.lstview != null) this.lstview!!.visibility = if(showMap) View.GONE else View.VISIBLE
        // Recorded before updateEmptyState, which reads it.
        showingMap = showMap
        updateEmptyState()
    }

    /**
     * Surface `str_map_places_empty` when the list tab is active, the fetch has
     * settled, and the dataset is empty. On every other state the TextView is
     * GONE.
     */
    private fun updateEmptyState() {
        val tvEmpty = findViewById<TextView?>(R.id.tvEmptyPlaces) ?: return
        // For example, on the list tab after a successful load with zero rows the message shows;
        // on the map tab, or before the load has finished, it is GONE.
        val shouldShow = !showingMap && placesLoaded && alllist.isEmpty()
        tvEmpty.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    companion object
}
