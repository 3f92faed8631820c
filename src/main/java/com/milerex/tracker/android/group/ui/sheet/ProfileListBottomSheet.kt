/*
 * Shows a bottom sheet listing the user's friends so they can pick the members of a group, with
 * the existing members ticked in advance. When the view is created it reads the group id, group
 * name and current members from the arguments, asks the view model for the friend list, and fills
 * two lists: the full list and the filtered list the adapter shows. Typing in the search box
 * rebuilds the shown list from the full list. Tapping Add sends the ticked ids to the view model,
 * and the result closes the sheet and opens the group feed.
 */
package com.milerex.tracker.android.group.ui.sheet

import android.annotation.SuppressLint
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
import com.milerex.tracker.android.databinding.LayoutSheetProfileListBinding
import com.milerex.tracker.android.group.listener.IFragmentCallback
import com.milerex.tracker.android.group.listener.IGroupListener
import com.milerex.tracker.android.group.model.FriendsList
import com.milerex.tracker.android.group.model.GroupDetailsModel
import com.milerex.tracker.android.group.ui.activity.GroupFeedActivity
import com.milerex.tracker.android.group.ui.adapter.FriendsListAdapter
import com.milerex.tracker.android.group.viewmodel.FriendsListViewModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.toast
import java.io.Serializable
import java.util.Locale

class ProfileListBottomSheet : BottomSheetDialogFragment(), IClickListener, IGroupListener {

    private lateinit var binding: LayoutSheetProfileListBinding;
    /**
     * Set only when the host context implements IFragmentCallback; otherwise the exception thrown
     * in onAttach is caught and printed, and the field stays uninitialized.
     */
    private lateinit var fragmentCallback: IFragmentCallback

    /**
     * The full, unfiltered friend list from the last server response; the search filter and the
     * Add button both read from it.
     */
    private val tempItems = ArrayList<FriendsList.Response.User>()
    /**
     * The list instance handed to the adapter, so it must be changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private val models = ArrayList<FriendsList.Response.User>()

    val viewModel by lazy {
        ViewModelProvider(this).get(FriendsListViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try
        {
            if (context is IFragmentCallback) {
                fragmentCallback = context
            } else {
                throw RuntimeException("$context must implement OnFragmentCommunicationListener")
            }
        }
        catch (e : RuntimeException)
        {
            e.printStackTrace();
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The sheet is forced to the expanded state each time it is shown, so the list opens at
        // full height instead of the peek height.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet ?: FrameLayout(requireContext()))
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutSheetProfileListBinding.inflate(inflater, container, false);
        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {

            // The existing members are optional; with no argument, existList stays empty and no
            // friend is ticked in advance.
            var existingList: Serializable? =
                arguments?.getSerializable("EXISTING_LIST")

            var existList: ArrayList<GroupDetailsModel.Response.Detail> = ArrayList()
            if (existingList != null) {
                existList = existingList as java.util.ArrayList<GroupDetailsModel.Response.Detail>;
            }

            val group_id = arguments?.getString("GroupId") ?: ""
            val group_name = arguments?.getString("GroupName") ?: ""

            binding.txtAdd.text =
                RemoteStringHelper.getString(requireContext(), "str_Add", R.string.str_Add)
            // Joins the ids of every ticked user in the full list, not only the filtered ones, so
            // a search cannot drop earlier choices. For example, ticked ids 4 and 9 build "4,9,",
            // and removeSuffix sends "4,9"; no ticks sends an empty MembersList.
            binding.txtAdd.setOnClickListener {
                var memberList = StringBuilder()
                tempItems.forEach {
                    if(it.isChecked)
                    {
                        memberList.append(it.id + ",")
                    }
                }

                var map = HashMap<String, String>();
                map["MembersList"] = memberList.toString().removeSuffix(",")
                map["GroupId"] = group_id
                var str = memberList.toString();
                println(str.removeSuffix(","))
                viewModel.editMembers(map)
            }



            // Any emission means the edit finished: the sheet closes and the group feed opens for
            // the same group, with GroupList set to "Y".
            viewModel.editMembersLiveData.observe(viewLifecycleOwner) {
                dismiss()
                val intent = Intent(requireContext(), GroupFeedActivity::class.java)
                intent.putExtra("GroupId", (group_id))
                intent.putExtra("GroupName", (group_name))
                intent.putExtra("GroupList", ("Y"))
                startActivity(intent)
            }
            binding.txtCancel.setOnClickListener {
                dismiss()
            }
            val friendsListAdapter = FriendsListAdapter(models, this)
            // The listener is set before the request starts so that onStarted can show the
            // progress indicator for this call.
            viewModel.listener = this;
            viewModel.getChatUserList();
            viewModel.frinedsListLiveData.observe(viewLifecycleOwner) { friendsList ->

                existList.let {
                    for (item in it)
                    {
                        for (i in friendsList.response.users)
                        {
                            if(item.id == i.id)
                            {
                                i.isChecked =true
                            }
                        }
                    }
                }

                println(friendsList.response.users.size)
                // The shown list and the full list are both reset to the new response, which also
                // clears any filter left over from an earlier response.
                models.clear()
                models.addAll(friendsList.response.users)

                tempItems.clear()
                friendsList.response.users.forEach {
                    tempItems.add(it)
                }

                friendsListAdapter.notifyDataSetChanged()
            }
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.layoutManager =  LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.adapter = friendsListAdapter

                binding.edtSearch.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        // Filters on every change to the text, so clearing the box restores the
                        // full list.
                        filterModules(s.toString(), friendsListAdapter)
                    }

                    override fun afterTextChanged(editable: Editable) {

                    }

                })


        }
        catch (e: Exception)
        {
            e.printStackTrace();
        }
    }



    /**
     * Rebuilds models from tempItems, then keeps names starting with the key first and names only
     * containing it after, ignoring case. For example, the key "an" over Anna, Bob and Dan gives
     * Anna, Dan, and Bob is dropped. A null or empty key leaves the full list.
     */
    private fun filterModules(serachKey: String?, friendsListAdapter: FriendsListAdapter) {

        try {
            models.clear()
            tempItems.forEach {
                models.add(it)
            }
            serachKey?.let {
                if (serachKey.isNotEmpty()) {
                    //filter the module

                    val startsWithList = ArrayList<FriendsList.Response.User>()
                    val containsList = ArrayList<FriendsList.Response.User>()
                    val filtered: MutableIterator<FriendsList.Response.User> = models.iterator()
                    while (filtered.hasNext()) {
                        val model = filtered.next()
                        if (model.name.lowercase(Locale.getDefault()).startsWith(serachKey.lowercase(Locale.getDefault()))) {
                            startsWithList.add(model)
                        } else if (model.name.lowercase(Locale.getDefault()).lowercase(Locale.getDefault())
                                .contains(serachKey.lowercase(Locale.getDefault()))) {
                            containsList.add(model)
                        }
                    }
                    // Both result lists are built before models is cleared, because the iterator
                    // walks models itself.
                    models.clear()
                    models.addAll(startsWithList)
                    models.addAll(containsList)


                }
            }

            friendsListAdapter.notifyDataSetChanged()

        }
        catch (e: Exception)
        {
            e.printStackTrace();
        }

    }

    override fun itemClick(value: String) {

    }

    /**
     * Called by the view model when a request starts, through the listener set in onViewCreated.
     */
    override fun onStarted() {
        ProgressHUD.show(requireActivity());
    }

    override fun onSuccess() {
        ProgressHUD.hide();
    }

    /**
     * Shows the internet error text from RemoteStringHelper, with the bundled string resource as
     * the fallback, then hides the progress indicator.
     */
    override fun onFailure() {
        toast(RemoteStringHelper.getString(requireContext(), "str_internet_error", R.string.str_internet_error));
        ProgressHUD.hide();
    }

    override fun itemClick(map: HashMap<String, String>) {

    }

}
