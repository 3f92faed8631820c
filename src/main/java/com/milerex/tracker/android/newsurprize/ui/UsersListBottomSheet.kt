/*
 * Shows the user's friends in a bottom sheet, lets the user filter them by typing, and opens
 * SurpriseMessageActivity for the tapped friend. On view creation it asks UserListViewModel for
 * the list and observes its LiveData, and each delivery refills both the shown list and a master
 * copy. The search field's watcher rebuilds the shown list from the master copy. The adapter holds
 * the shown list by reference, so every change is followed by notifyDataSetChanged. The view model
 * reports loading through the IGroupListener callbacks, which show and hide a progress overlay.
 */
package com.milerex.tracker.android.newsurprize.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.databinding.LayoutSheetUserListBinding
import com.milerex.tracker.android.group.listener.IGroupListener
import com.milerex.tracker.android.group.model.FriendsList
import com.milerex.tracker.android.newsurprize.ui.adapter.UsersListAdapter
import com.milerex.tracker.android.newsurprize.viewmodel.UserListViewModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.toast
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class UsersListBottomSheet : BottomSheetDialogFragment(), IClickListener, IGroupListener {
    private lateinit var binding: LayoutSheetUserListBinding
    private lateinit var adapter: UsersListAdapter
    /**
     * Full unfiltered list from the last delivery; filtering only reads it, so the complete list
     * can always be restored.
     */
    private val tempItems: ArrayList<FriendsList.Response.User> =
        arrayListOf<FriendsList.Response.User>()
    /**
     * The same list instance the adapter displays, so it is only ever cleared and refilled in
     * place.
     */
    private val models: ArrayList<FriendsList.Response.User> =
        arrayListOf<FriendsList.Response.User>()
    /**
     * Scoped to this fragment and created on first access in onViewCreated.
     */
    val viewModel: UserListViewModel by lazy {
        ViewModelProvider(this)[UserListViewModel::class.java]
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Once shown, the sheet is forced to the expanded state so the whole list is visible at
        // once.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
                R.id.design_bottom_sheet
            ) ?: FrameLayout(requireContext())
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutSheetUserListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onFailure() {
        // When detached, requireContext would throw, so only the overlay is hidden and no toast is
        // shown.
        if (!isAdded) {
            ProgressHUD.hide()
            return
        }
        toast(this, RemoteStringHelper.getString(requireContext(),"str_internet_error",R.string.str_internet_error))
        ProgressHUD.hide()
    }


    override fun onStarted() {
        if (!isAdded) {
            return
        }
        // Skipped when detached because requireActivity would throw.
        ProgressHUD.show(requireActivity())

    }

    override fun onSuccess() {
        ProgressHUD.hide()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any exception during setup is printed and swallowed, and the sheet stays open with
        // whatever was set before it.
        try {

            binding.txtCancel.text = RemoteStringHelper.getString(requireContext(),"str_Cancel",R.string.str_Cancel)
            binding.txtHeading.text = RemoteStringHelper.getString(requireContext(),"str_new_surprise",R.string.str_new_surprise)
            binding.edtSearch.hint = RemoteStringHelper.getString(requireContext(),"str_search",R.string.str_search)
            binding.txtCancel.setOnClickListener {
                dismiss()
            }
            // Created before the observer is registered and before it is attached to the
            // RecyclerView below, since both use it.
            adapter = UsersListAdapter(models, this)
            // Set before the request starts so that onStarted, onSuccess and onFailure for this
            // load reach this sheet.
            viewModel.listener = this
            viewModel.getUserList()
            viewModel.frinedsListLiveData.observe(viewLifecycleOwner) {

                // Both lists are replaced wholesale; text already typed in the search field is not
                // reapplied, so the full list shows until the text changes again.
                models.clear()
                models.addAll(it.response.users)
                tempItems.clear()
                for (user in it.response.users)
                    tempItems.add(user)

                adapter.notifyDataSetChanged()
            }

            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            binding.recyclerView.adapter = adapter
            binding.edtSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Every edit filters again from the master copy, so deleting characters brings
                // earlier matches back.
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    filterModules(charSequence.toString())
                }

                override fun afterTextChanged(editable: Editable) {}
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Case-insensitive search on name using the default locale, with prefix matches first and
     * substring matches after. For example, key "an" over Anna, Dan and Bob gives "anna" as a
     * prefix match and "dan" as a substring match, while Bob is dropped, so the result is [Anna,
     * Dan]. A null or empty key leaves the full list.
     */
    private fun filterModules(serachKey: String?) {
        try {
            // Restarts from the full list so that each key is matched against every user, not just
            // the previous result.
            models.clear()
            for (user in tempItems)
                models.add(user)

            if (serachKey != null && serachKey.isNotEmpty()) {
                // names starting with the key come first, other matches follow
                val prefixMatches: ArrayList<FriendsList.Response.User> =
                    arrayListOf<FriendsList.Response.User>()
                val containsMatches: ArrayList<FriendsList.Response.User> =
                    arrayListOf<FriendsList.Response.User>()
                for (user in models) {
                    if (user.name.lowercase(Locale.getDefault())
                            .startsWith(serachKey.lowercase(Locale.getDefault()))
                    ) {
                        prefixMatches.add(user)
                    } else if (user.name.lowercase(Locale.getDefault())
                            .lowercase(Locale.getDefault())
                            .contains(serachKey.lowercase(Locale.getDefault()))
                    ) {
                        containsMatches.add(user)
                    }
                }
                // Within each group the users keep their original order.
                models.clear()
                models.addAll(prefixMatches)
                models.addAll(containsMatches)
            }

            adapter.notifyDataSetChanged()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Forwards the adapter's "Id" and "Name" entries as extras under the same keys, so a missing
     * key becomes a null extra. The sheet closes after the activity starts.
     */
    override fun itemClick(map: HashMap<String, String>) {

        val intent = Intent(context, SurpriseMessageActivity::class.java)
        intent.putExtra("Id", map["Id"])
        intent.putExtra("Name", map["Name"])
        startActivity(intent)
        dismiss()

    }

    /**
     * The string form of the click has no effect here.
     */
    override fun itemClick(value: String) {

    }


}
