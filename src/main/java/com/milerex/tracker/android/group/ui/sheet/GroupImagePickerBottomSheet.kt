/*
 * Shows a fully expanded sheet of group images, fetched from the server into a four-column grid,
 * lets the user pick one, and sends the pick with the group name, description and id to create the
 * group. On start the arguments are read, getData requests the image list, and cacheData compares
 * the server's group image cache version with the stored one. When the server asks for a reload
 * and the version differs, the cached group images are deleted, the new version is saved and
 * getData runs again. The adapter reports a pick through itemClick, which replaces the shared map,
 * while getData and the Next button add keys to that same map. When the view model's create result
 * arrives, the sheet opens the group details screen if a group id was passed, shows the success
 * sheet otherwise, and then closes.
 */
package com.milerex.tracker.android.group.ui.sheet

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.databinding.LayoutSheetGroupImageBinding
import com.milerex.tracker.android.group.listener.IGroupListener
import com.milerex.tracker.android.group.model.GroupImageModel
import com.milerex.tracker.android.group.ui.activity.GroupDetailsActivity
import com.milerex.tracker.android.group.ui.adapter.GroupMediaListAdapter
import com.milerex.tracker.android.group.viewmodel.CreateGroupViewModel
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.deleteFileCache
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.webservices.PostRetrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GroupImagePickerBottomSheet: BottomSheetDialogFragment() , IClickListener, IGroupListener {
    /**
     * Empty, because only the map-based pick is used here.
     */
    override fun itemClick(value: String) {
    }

    /**
     * Called by the adapter on a pick. The item's map replaces the whole map, so keys added
     * earlier, such as UserId, are gone until getData or the Next button writes them again.
     */
    override fun itemClick(item: HashMap<String, String>) {
        map = item
    }
    lateinit var binding: LayoutSheetGroupImageBinding
    /**
     * Created on first use and scoped to this fragment rather than to the activity.
     */
    val viewModel : CreateGroupViewModel by lazy { ViewModelProvider(this).get(
        CreateGroupViewModel::class.java) }

    private var groupName = ""
    private var groupDes = ""
    /**
     * Stays empty unless the GroupId argument is set. Whether it is empty decides where the create
     * result leads.
     */
    private var groupId = ""
    /**
     * Kept as a string and parsed with toInt for the adapter, so it falls back to "0" when the
     * MediaId argument is missing or empty.
     */
    var mediaId = "0"
    /**
     * Shared request body: getData, the adapter's pick and the Next button all write into it.
     */
    var map = HashMap<String,String>()
    /**
     * Asks the server whether the cached group images are stale, sending the stored cache version
     * names together with the user token.
     */
    private fun cacheData(){
        if (isNetworkAvailable(requireActivity())) {
            // fetch user token in background
            lifecycleScope.launch {
                // The token is fetched off the main thread. The Retrofit call is then only
                // enqueued, so its callback runs later.
                val token = withContext(Dispatchers.IO) {
                    UserTokenHelper.fetchUserToken()
                }
                val retro = GetRetrofit.api()
                retro?.getCacheVersion(
                    token,
                    prefs.cacheVersionName,
                    prefs.profileCacheVersionName
                )
                    ?.enqueue(object : Callback<Models.CacheModel> {
                        override fun onFailure(call: Call<Models.CacheModel>, t: Throwable) {
                        }

                        override fun onResponse(
                            call: Call<Models.CacheModel>,
                            response: Response<Models.CacheModel>
                        ) {
                            try {
                                if (response.raw().isSuccessful)
                                {
                                        ProgressHUD.hide()
                                   if (response.raw().isSuccessful) {
                                       // A refresh happens only when the reload flag is "Y" and
                                       // the group image version differs from the stored one;
                                       // equal versions do nothing. For example, stored "3" and
                                       // server "4" clears the cache and refetches, while stored
                                       // "4" and server "4" does not.
                                       if(response.body()!!.response.reloadFlag.equals("Y")) {
                                           if(prefs.groupImageCacheVersion == response.body()!!.response.groupImageCacheVersion) {
                                           }else{
                                               lifecycleScope.launch {
                                                   val dir = App.APP_CONTEXT.cacheDir
                                                   withContext(Dispatchers.IO) {
                                                       // Runs on the IO dispatcher, and the coroutine waits
                                                       // for it, so the deletion finishes before the new
                                                       // version is stored and getData runs.
                                                       deleteFileCache(dir, "groupimages")
                                                   }
                                                   prefs.groupImageCacheVersion = response.body()!!.response.groupImageCacheVersion
                                                   getData()
                                               }
                                           }
                                       }
                                   }
                                }
                            } catch (e: java.lang.Exception) {
                                // Any failure while reading the body, including a null body hit by
                                // the non-null assertions, is only printed.
                                e.printStackTrace()

                            }

                        }
                    })
            }

        } else {
           // Without a network the check is skipped and the user gets the no-connection message.
           toast(RemoteStringHelper.getString(requireContext(), "noconnection", R.string.noconnection))
            }
    }

    /**
     * Loads the image list and builds the grid. It is also called again by cacheData after a cache
     * reset.
     */
    fun getData() {
        if (isNetworkAvailable(requireActivity())) {
            viewLifecycleOwner.lifecycleScope.launch {
                val token = withContext(Dispatchers.IO) {
                    UserTokenHelper.fetchUserToken()
                }
                // UserId and the cache version go into the shared map, which is sent as the form
                // fields of the groupimages request.
                map["UserId"] = token
                map["GroupImageCacheVersion"] = prefs.groupImageCacheVersion
                val retro = GetRetrofit.api("groupimages")
                retro?.let {
                    val requestBody = PostRetrofit.fieldsWithParams(map)
                    retro.getGroupImages("groupimages", requestBody)?.enqueue(object : Callback<GroupImageModel> {
                        override fun onFailure(call: Call<GroupImageModel>, t: Throwable) {
                            // isAdded keeps the failure handler from running on a sheet that has
                            // already been removed, where requireContext would throw.
                            if (isAdded) {
                                activity?.runOnUiThread { this@GroupImagePickerBottomSheet.onFailure() }
                            }
                        }
                        override fun onResponse(call: Call<GroupImageModel>, response: Response<GroupImageModel>) {
                            try {
                                requireActivity()?.let{
                                    it.runOnUiThread {
                                        if (response.isSuccessful) {
                                            response.body()?.let { body ->
                                                binding.txtHeading.text = body.title
                                                binding.txtDes.text = body.subText
                                                binding.txtNext.visible()
                                                binding.pLoader.gone()
                                                // The adapter receives the current mediaId as an
                                                // int, and the grid is laid out in four vertical
                                                // columns.
                                                val adapter = GroupMediaListAdapter(body.items, this@GroupImagePickerBottomSheet, mediaId.toInt())
                                                binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
                                                binding.recyclerView.itemAnimator = DefaultItemAnimator()
                                                binding.recyclerView.adapter = adapter
                                                binding.recyclerView.isNestedScrollingEnabled = false
                                            }
                                        } else {
                                            // Non-successful responses only show a retry message,
                                            // and the grid is not built.
                                            toast(RemoteStringHelper.getString(requireContext(), "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // Exceptions here, such as from requireActivity after detach or a
                                // non-numeric mediaId, are only printed.
                                e.printStackTrace()
                            }
                        }
                    })
                }
            }
        } else {
            toast(RemoteStringHelper.getString(requireContext(), "noconnection", R.string.noconnection))
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener runs once the dialog is shown, when the sheet container exists, and forces
        // the sheet to its fully expanded state.
        bottomSheetDialog.setOnShowListener { dialogInterface ->
            // open the sheet fully expanded
            val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheet ?: FrameLayout(requireContext())).state = BottomSheetBehavior.STATE_EXPANDED
        }
        return bottomSheetDialog
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutSheetGroupImageBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    /**
     * All setup happens here: reading the arguments, both network loads, the Next button and the
     * two observers.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            arguments.let {
                // Missing arguments become empty strings.
                groupName = it?.getString("GroupName").orEmpty()
                groupDes = it?.getString("GroupDes").orEmpty()
                groupId = it?.getString("GroupId").orEmpty()
                mediaId = it?.getString("MediaId").orEmpty()
                if(mediaId.isEmpty()){
                    mediaId ="0"
                }
            }
            // getData runs before cacheData, so the grid is first filled under the current version
            // and may be rebuilt when cacheData finds a newer one.
            getData()
            cacheData()
            binding.txtNext.setOnClickListener {
                // Name, description and id are added to the map holding the picked item's fields,
                // and the whole map is then sent to create the group.
                map["GroupDesc"] = groupDes
                map["GroupName"] = groupName
                map["GroupId"] = groupId
                viewModel.craeteGroup(map)
            }
            // Observed with the fragment as owner, so results are delivered only while the
            // fragment is at least started.
            viewModel.createGroupLiveData.observe(this@GroupImagePickerBottomSheet) { model ->
                if (!groupId.isNullOrEmpty()) {
                    val intent = Intent(requireActivity(), GroupDetailsActivity::class.java)
                    intent.putExtra("GroupId", groupId)
                    intent.putExtra("GroupName", groupName)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    requireActivity().startActivity(intent)
                } else {
                    val successSheet = GroupCreatedSuccessBottomSheet()
                    val bundle = Bundle()
                    bundle.putSerializable("Data", Gson().toJson(model))
                    successSheet.arguments = bundle
                    successSheet.show(requireActivity().supportFragmentManager, successSheet.tag)
                }
                // The sheet closes in both cases, after the next screen has been started.
                dismiss()
            }
            // Builds the same grid as getData's response does, from list data published by the
            // view model.
            viewModel.mediaListLiveData.observe(this@GroupImagePickerBottomSheet) { model ->
                binding.txtHeading.text = model.title
                binding.txtDes.text = model.subText
                binding.txtNext.visible()
                binding.pLoader.gone()
                val adapter = GroupMediaListAdapter(model.items, this@GroupImagePickerBottomSheet, mediaId.toInt())
                binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
                binding.recyclerView.itemAnimator = DefaultItemAnimator()
                binding.recyclerView.adapter = adapter
                binding.recyclerView.isNestedScrollingEnabled = false
            }
        } catch ( e: Exception) {
            // A failure during setup is printed and leaves the sheet only partly set up.
            e.printStackTrace()

        }

    }

    /**
     * Shows the internet error message and hides the loader. getData's failure callback also lands
     * here.
     */
    override fun onFailure() {
        toast(RemoteStringHelper.getString(requireContext(), "str_internet_error", R.string.str_internet_error))
        binding.pLoader.gone()
    }

    /**
     * The IGroupListener start and success callbacks only toggle the loader.
     */
    override fun onStarted() {
        binding.pLoader.visible()
    }

    override fun onSuccess() {
        binding.pLoader.gone()
    }
}
