/*
 * Shows one onboarding page of selectable options in a two-column grid. It parses the page data
 * from the JSON string argument "IntroModel" with Gson and uses the entry at
 * SattvaOptionsActivity.pagePos. The adapter reports taps back through introOptionSelected. That
 * method adds or removes option keys in the activity's shared sendAnswersList and records the page
 * title in sendTitle. A back press is passed to the activity's backPressedCustom.
 */
package com.milerex.tracker.android.onboarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.milerex.tracker.android.R
import com.milerex.tracker.android.onboarding.activity.SattvaOptionsActivity
import com.milerex.tracker.android.onboarding.adapter.IntroSelectAdapter
import com.milerex.tracker.android.onboarding.listener.IntroOptionSelectClickListener
import com.milerex.tracker.android.onboarding.model.IntroductionModel
import com.milerex.tracker.android.onboarding.model.IntroductionModel.Response.Detail.IntroOptionModel

class DynamicOptionsFragment : Fragment(), IntroOptionSelectClickListener {


    private lateinit var recyclerView: RecyclerView
    /**
     * Starts empty. If the argument is missing or details is empty, the adapter gets an empty
     * list.
     */
    private var introList = ArrayList<IntroOptionModel.ListModel>()
    /**
     * Default model that is replaced by the current page's entry. introOptionSelected reads its
     * title and multipleSelect.
     */
    private var introOptionsList=IntroductionModel.Response.Detail.IntroOptionModel()
    lateinit var tvTitle: AppCompatTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val root: View = inflater.inflate(R.layout.fragment_dynamic_options, container, false)

        // Any exception during setup is printed and the inflated view is still returned. Steps
        // after the failing one, such as attaching the adapter and the back callback, are then
        // skipped.
        try {
            recyclerView = root.findViewById(R.id.recyclerView)
            tvTitle = root.findViewById(R.id.tvTitle)


            // With no argument the let block is skipped, so the title stays unset.
            val modelObject = arguments?.getString("IntroModel")
            modelObject?.let {

                val type = object : TypeToken<IntroductionModel>() {}.type
                val introModel: IntroductionModel
                introModel = Gson().fromJson(modelObject, type)

                println("onBindViewHolder: $introModel ")
                println("pagePos: ${SattvaOptionsActivity.pagePos}")

                // This only checks that details is not empty. A pagePos at or past its size throws
                // IndexOutOfBoundsException, which the first catch handles.
                if (introModel.response.details.size > 0) {

                    // The entry must be an IntroOptionModel. Any other type throws
                    // ClassCastException, which the general catch handles.
                    introList = (introModel.response.details[SattvaOptionsActivity.pagePos] as IntroductionModel.Response.Detail.IntroOptionModel).list

                    introOptionsList =
                        introModel.response.details[SattvaOptionsActivity.pagePos] as IntroductionModel.Response.Detail.IntroOptionModel;
                }

                tvTitle.text = introOptionsList.title;
            }

            // The adapter receives the page's multipleSelect flag and this fragment as its click
            // listener.
            val introAdapterObj = IntroSelectAdapter(introList,introOptionsList.multipleSelect,this)

            recyclerView.layoutManager = GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false)

            recyclerView.adapter = introAdapterObj
            // The callback is tied to viewLifecycleOwner, so it is removed when this fragment's
            // view is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                (activity as SattvaOptionsActivity).backPressedCustom()
            }

        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return root

    }

    override fun onStart() {
        super.onStart()

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun introOptionSelected(item: IntroductionModel.Response.Detail.IntroOptionModel.ListModel) {
        println("introOptionSelected: $item")

        // Holds the title of the page the user last tapped an option on.
        SattvaOptionsActivity.sendTitle = introOptionsList.title;

        // Only the exact string "Y" selects the multi-select branch. Null or any other value goes
        // to the single-select branch.
        if (introOptionsList.multipleSelect.equals("Y")) {
            println("introOptionSelected: isMultiple")

            if (item.isSelected) {

                SattvaOptionsActivity.sendAnswersList!!.add(item.key)
            } else {
                SattvaOptionsActivity.sendAnswersList!!.remove(item.key)
            }

            println(
                "introOptionSelectedA: ${SattvaOptionsActivity.sendAnswersList!!.size} $javaClass"
            )
        } else {
            println("introOptionSelected: isSingle")

            // Same list update as the multi-select branch, except that selecting an option first
            // clears any key chosen earlier from this page's options.
            if (item.isSelected) {

                // Example: this page's keys are a, b and c, and the list holds [x, a]. Selecting b
                // removes a to leave [x], then adds b to give [x, b]. Keys from other pages
                // remain.
                SattvaOptionsActivity.sendAnswersList!!.removeAll(introList.map { it.key })
                SattvaOptionsActivity.sendAnswersList!!.add(item.key)
            } else {
                SattvaOptionsActivity.sendAnswersList!!.remove(item.key)
            }

            println(
                "introOptionSelectedA: ${SattvaOptionsActivity.sendAnswersList!!.size} $javaClass"
            )

            // Logs each stored key in list order.
            for (i in 0 until SattvaOptionsActivity.sendAnswersList!!.size) {

                println(
                    "introOptionSelectedL: ${SattvaOptionsActivity.sendAnswersList!![i]} $javaClass"
                )
            }
        }
    }

}
