/*
 * Shows a popup described by server JSON inside a dialog fragment. onCreateView parses the JSON
 * from the arguments, draws the first page's image, texts and buttons, and sends a background
 * request for the module shown. Buttons either move on to an action page that innerActionViews
 * builds (text fields, dropdowns and more buttons), or close the dialog and may open a deep link.
 * Action buttons marked to send a response go through validateAndSubmit, which posts the field
 * values as a JSON list and, on any reply, renders the next action or dismisses. Email and Phone
 * are saved at submit and fill placeholders in later descriptions. selectLat and selectLon come
 * from the place picker and supply the Location value, and dynamicFieldMap lets the picker result
 * find the Location field.
 */
package com.milerex.tracker.android.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.aol.courses.location.LocationSearchActivity
import com.milerex.tracker.android.databinding.DialogInterstitalPopupBinding
import com.milerex.tracker.android.utils.Models.CommonModel
import com.milerex.tracker.android.utils.Models.InterstitialPopupModel
import com.milerex.tracker.android.utils.Models.SendFieldModel
import com.milerex.tracker.android.webservices.PostRetrofit

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Create it through newInstance so the arguments bundle carries the JSON. onCreateView calls
 * requireArguments, which throws when no arguments were set.
 */
class DialogInterstitials : DialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. binding throws outside that window, which
     * is why the submit callback checks _binding before touching views.
     */
    private var _binding: DialogInterstitalPopupBinding? = null
    private val binding get() = _binding!!
    /**
     * Module and ModuleId are copied from the parsed model and sent with both the impression
     * request and the submitted response.
     */
    private var Module = ""
    private var ModuleId =""
    /**
     * Email and Phone start empty. validateAndSubmit sets them only when that field passes its
     * check, and innerActionViews then puts them in place of ##EMAIL## and ##PHONE##.
     */
    private var Email =""
    private var Phone =""
    // Map to keep references to EditTexts for easy access
    private val dynamicFieldMap: MutableMap<String, EditText> = mutableMapOf()
    /**
     * Pixels, because EditText.minHeight takes pixels. It is applied to every text field built in
     * innerActionViews.
     */
    private val MIN_HEIGHT=180
    /**
     * Holds a default instance until onCreateView replaces it with the parsed JSON.
     */
    private var interstitialModel = InterstitialPopupModel()
    companion object {
        private const val ARG_JSON = "arg_json"

        // Stores the string unparsed, so a malformed payload only fails later, when Gson parses it
        // in onCreateView.
        fun newInstance(jsonString: String): DialogInterstitials {
            val dialog = DialogInterstitials()
            val args = Bundle()
            args.putString(ARG_JSON, jsonString)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = DialogInterstitalPopupBinding.inflate(LayoutInflater.from(requireContext()))
        _binding = DialogInterstitalPopupBinding.inflate(inflater, container, false)

        AlertDialog.Builder(requireContext())
            .setView(binding.root)

        val jsonString = requireArguments().getString(ARG_JSON)
        println(jsonString)

        interstitialModel =
            Gson().fromJson(jsonString, InterstitialPopupModel::class.java)

        // Copied before sendDataInBackground starts, because that coroutine reads these fields
        // rather than the model.
        Module =interstitialModel.module
        ModuleId =interstitialModel.moduleId

        // Runs before the page check, so the request is sent even when the payload has no pages.
        sendDataInBackground()
        // With an empty page list the inflated layout is shown as it is: no buttons and no close
        // listener.
        if(interstitialModel.pages.size>0) {
            val page = interstitialModel.pages.get(0)
            binding.imgTop.load(page.image)

            // An empty string hides the view so the layout collapses around it. Description and
            // subtitle below, and innerActionViews, follow the same rule.
            if (page.title.length > 0) {
                binding.tvTitle.visible()
                binding.tvTitle.setText("${page.title}")
            } else {
                binding.tvTitle.gone()
            }

            if (page.description.length > 0) {
                binding.tvDesc.visible()
                binding.tvDesc.setText("${page.description}")
            } else {
                binding.tvDesc.gone()
            }


            if (page.subTitle.length > 0) {
                binding.tvSubTitle.visible()
                binding.tvSubTitle.setText("${page.subTitle}")
            } else {
                binding.tvSubTitle.gone()
            }

            binding.imgClose.setOnClickListener {
                dismiss()
            }

            // Buttons are appended to buttonContainer in JSON order, one full-width row each.
            page.button.forEachIndexed { index, button ->
                // Create Button
                val btn = Button(requireContext()).apply {
                    text = button.text
                    println(button.text)
                    // "Y" replaces the dialog content with this button's action. Any other value
                    // dismisses, and a deep_link additionally opens the link.
                    if (button.nextPage.equals("Y")) {
                        setOnClickListener { v ->
                            onCreateViewNextPageClick(button, this@DialogInterstitials, v)
                        }
                    }else{
                        setOnClickListener { v ->
                            onCreateViewDeepLinkClick(button, this@DialogInterstitials, v)
                        }
                    }
                    // The JSON holds the colour without '#', so it is prefixed here. White is
                    // passed as the fallback for an unparsable value.
                    setTextColor(safeParseColor("#${button.textColor}", Color.WHITE))
                    println(button.buttonColor)
                    // Pill-shaped background with a 40 px radius, filled with buttonColor or, as
                    // fallback, dark grey.
                    val bgDrawable = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = 40f // Set the corner radius
                        setColor(safeParseColor("#${button.buttonColor}", Color.DKGRAY))
                    }
                    // opacity is scaled from the 0..1 range to an alpha from 0 to 255. For
                    // example, 0.5 becomes 127.5, and toInt truncates that to 127.
                    if(!button.opacity.equals(1)) {
                        // opacity directly, make sure opacity is in 0..1
                        bgDrawable.alpha = (button.opacity * 255).toInt()
                    }
                    // Apply gradient drawable to button
                    background = bgDrawable
                    // Full width with 8 px above and below, so stacked buttons are spaced apart.
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0, 8, 0, 8)
                    }
                }
                binding.buttonContainer.addView(btn)
            }
        }
        return binding.root
    }


    /**
     * Both branches dismiss. Only linkType "deep_link" also passes the link to canOpenUrl on the
     * host activity.
     */
    private fun onCreateViewDeepLinkClick(
        buttonModel: InterstitialPopupModel.Page.ButtonModel,
        parentFragment: DialogInterstitials,
        v: View
    ) {
        if(buttonModel.linkType.equals("deep_link")) {
            dismiss()
            requireActivity().canOpenUrl(buttonModel.link)
        }else{
            dismiss()
        }
    }

    /**
     * Both containers are emptied first because innerActionViews only appends. Without this, the
     * old page's buttons and fields would stay above the new ones.
     */
    private fun onCreateViewNextPageClick(
        buttonModel: InterstitialPopupModel.Page.ButtonModel,
        parentFragment: DialogInterstitials,
        v: View
    ) {
        if(buttonModel.nextPage.equals("Y")) {
            binding.buttonContainer.removeAllViews()
            binding.fieldContainer.removeAllViews()
            innerActionViews(buttonModel.action)
        }else{
            dismiss()
        }
    }


    /**
     * Fire-and-forget: the reply and any failure are ignored. The IO coroutine only reads the
     * token and enqueues the call, and Retrofit runs the request itself. An exception while
     * building the call is printed and not rethrown.
     */
    fun sendDataInBackground() {

        // Perform network call or other background work here
        lifecycleScope.launch(Dispatchers.IO) {

            try {
                val map = HashMap<String,String>()
                map["UserId"] = getPrefs().userToken
                map["Module"] = Module
                map["ModuleId"] = ModuleId
                val api = GetRetrofit.api()?.interstitialPopup(PostRetrofit.fieldsWithParams(map))
                api?.enqueue(object : Callback<CommonModel> {
                    override fun onResponse(call: Call<CommonModel>, response: Response<CommonModel>) {
                    }
                    override fun onFailure(call: Call<CommonModel>, t: Throwable) {}
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Drops the binding so the destroyed view hierarchy is not kept. Any later read of binding
     * throws until onCreateView runs again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Makes the window background transparent so the layout's own shape shows. The dialog's window
     * exists by onStart.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Renders an action page into the same views as the first page. Callers must clear both
     * containers first.
     */
    private fun innerActionViews(actionModel: InterstitialPopupModel.Page.ButtonModel.ActionModel){


        binding.imgTop.load(actionModel.image)
        if (actionModel.title.length > 0) {
            binding.tvTitle.visible()
            binding.tvTitle.setText("${actionModel.title}")
        } else {
            binding.tvTitle.gone()
        }

        if(actionModel.description.contains("##EMAIL##")){
            actionModel.description = actionModel.description.replace("##EMAIL##",Email)
        }
        if(actionModel.description.contains("##PHONE##")){
            actionModel.description = actionModel.description.replace("##PHONE##",Phone)
        }
        if (actionModel.description.length > 0) {
            binding.tvDesc.visible()
            binding.tvDesc.setText("${actionModel.description}")
        } else {
            binding.tvDesc.gone()
        }
        if (actionModel.subTitle.length > 0) {
            binding.tvSubTitle.visible()
            binding.tvSubTitle.setText("${actionModel.subTitle}")
        } else {
            binding.tvSubTitle.gone()
        }

        // These are local to one render and captured by the button listeners below, so a submit
        // sees only this page's inputs. onDropdownItemSelected fills dropdownValues, keyed by
        // field key.
        val editTexts = mutableListOf<EditText>()
        val dropdowns = mutableMapOf<String, TextView>()
        val dropdownValues = mutableMapOf<String, String>()  // Stores selected values


        // Fields typed "Dropdown" become tappable TextViews. Every other type becomes an icon plus
        // an EditText row.
        actionModel.fields.forEachIndexed { index, field ->
            if(field.type.equals("Dropdown")){
                // Inflate the dropdown layout
                val itemView = layoutInflater.inflate(R.layout.view_dropdown_textview, binding.fieldContainer, false)
                val dropdown = itemView.findViewById<TextView>(R.id.textViewDropdown)
                // The key is stored both as the tag and in dropdowns, which validateAndSubmit uses
                // to put an error on the right view.
                dropdown.tag = field.key
                dropdowns[field.key] = dropdown
                dropdown.hint = field.placeholder

                // Add desired spinner view to the container
                binding.fieldContainer.addView(itemView)
                val items = field.values as List<InterstitialPopupModel.Page.ButtonModel.ActionModel.FieldModel.ValueModel>
                println(items.size)
                val selectedValueTextView = dropdown as TextView // Ensure you declared this TextView
                // A tap opens a popup menu of the field's values, anchored to this view.
                selectedValueTextView.setOnClickListener {
                    showDropdownMenu(this@DialogInterstitials,selectedValueTextView, field.values, dropdownValues, field, it)
                }
            }else {

                // Position is counted over all fields, dropdowns included. For example, with
                // [Dropdown, Name, Email], Name gets the no-radius background and Email the
                // bottom-radius one.
                val isFirst = index == 0
                val isLast = index == actionModel.fields.size - 1
                val isMiddle = !isFirst && !isLast

                // Create a new LinearLayout to hold each field
                val fieldLayout = LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(8, 0, 0, 0)
                    }
                    setPadding(10, 10, 10, 10)
                    // This background is always replaced below by one of the four stroke
                    // drawables, chosen by position.
                    setBackgroundResource(R.drawable.edittext_background)
                }

                val imageView = ImageView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(60, 60).apply {
                        gravity = android.view.Gravity.CENTER_VERTICAL
                        marginEnd = 16
                        marginStart = 16
                    }
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }

                println(field.icon)
                // The icon is loaded even when empty, but the ImageView is added to the row only
                // when field.icon is non-empty.
                imageView.load(field.icon)

                // The tag holds the field key. validateAndSubmit reads it to find the FieldModel
                // that this EditText belongs to.
                val editText = EditText(context).apply {
                    hint = field.placeholder
                    tag = field.key
                    textSize = 16f
                    background = null // Remove background
                    layoutParams = LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1f // Weight to take up remaining space
                    )
                    setPadding(0, 40, 0, 40)
                }


                // Add both views to the LinearLayout
                if (field.icon.length > 0) {
                    fieldLayout.addView(imageView)
                }
                fieldLayout.addView(editText)

                // Set the minimum height for the EditText
                editText.minHeight = MIN_HEIGHT


// Now, apply a background with rounded corners to the whole fieldLayout, not the EditText
                if (isFirst && isLast) {
                    // Special case: only one field, apply a rectangle shape with four-sided radius
                    fieldLayout.setBackgroundResource(R.drawable.edt_stroke_bg)
                } else if (isFirst) {
                    // First field - top radius
                    fieldLayout.setBackgroundResource(R.drawable.edt_stroke_top_bg)
                } else if (isLast) {
                    // Last field - bottom radius
                    fieldLayout.setBackgroundResource(R.drawable.edt_stroke_bottom_bg)
                } else if (isMiddle) {
                    // Middle fields - no radius
                    fieldLayout.setBackgroundResource(R.drawable.edt_stroke_no_radius_bg)
                }

                // Email gets no special input handling here. Its format is checked only at submit.
                if (field.key.equals("Email")) {

                } else if (field.key.equals("Phone")) {
                    // Number input offers digits only, so characters such as '+' or spaces cannot
                    // be typed on the standard keyboard.
                    editText.inputType = InputType.TYPE_CLASS_NUMBER
                } else if (field.key.equals("Location")) {

                    // Not focusable, so a tap opens the place picker instead of the keyboard. Only
                    // the most recent Location field stays in dynamicFieldMap.
                    editText.isFocusable = false
                    editText.isClickable = true
                    // Track reference for later use
                    dynamicFieldMap["Location"] = editText
                    editText.setOnClickListener {
                        openPlacePicker( this@DialogInterstitials,it)
                    }
                }
                // Adjust padding between compound drawable and text
                editText.setText(field.value)
                editText.compoundDrawablePadding = 48  // Space between the icon and hint text


                // Only non-dropdown fields are collected here. Dropdowns are validated separately
                // through dropdowns and dropdownValues.
                editTexts.add(editText)
                binding.fieldContainer.addView(fieldLayout)


            }
        }


        // sendResponse "Y" is checked before nextPage. For such a button, nextPage only takes
        // effect after the server replies in validateAndSubmit.
        actionModel.button.forEach { buttonModel ->
            val btn = Button(requireContext()).apply {
                text = buttonModel.text
                println(buttonModel.text)
                if (buttonModel.sendResponse.equals("Y")) {
                    setOnClickListener { v ->
                        validateAndSubmit(editTexts, actionModel, this@DialogInterstitials, dropdowns, dropdownValues, buttonModel, v)
                    }
                }else{
                    if (buttonModel.nextPage.equals("Y")) {
                        setOnClickListener { v ->
                            onCreateViewNextPageClick(buttonModel, this@DialogInterstitials, v)
                            // The toast appears after onCreateViewNextPageClick has already
                            // replaced the page.
                            Toast.makeText(requireContext(), "You clicked: ${buttonModel.text}", Toast.LENGTH_SHORT).show()
                        }
                    }else{
                        setOnClickListener { v ->
                            onCreateViewDeepLinkClick(buttonModel, this@DialogInterstitials, v)
                        }
                    }
                }
                setTextColor(safeParseColor("#${buttonModel.textColor}", Color.WHITE))
                println(buttonModel.buttonColor)
                val bgDrawable = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 40f // Set the corner radius
                    setColor(safeParseColor("#${buttonModel.buttonColor}", Color.DKGRAY))
                }
                // Same scaling as the first-page buttons: 0.5 gives alpha 127.
                if(!buttonModel.opacity.equals(1)) {
                    // opacity directly, make sure opacity is in 0..1
                    bgDrawable.alpha = (buttonModel.opacity * 255).toInt()
                }
                // Apply gradient drawable to button
                background = bgDrawable
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, 8, 0, 8)
                }
            }
            binding.buttonContainer.addView(btn)
        }

    }

    /**
     * Set only by the place picker result. They are never cleared, so they carry over to later
     * pages and submits.
     */
    private var selectLat =""
    private var selectLon =""

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires.
     */
    private val placePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val code = result.resultCode
        val intent = result.data
        // Acts only on RESULT_OK with data and a PLACE extra. If latitude is present but longitude
        // missing, selectLat is updated, selectLon is not, and the field text stays unchanged.
        if (code == Activity.RESULT_OK && intent != null) {
            println(intent?.getStringExtra("LATITUDE"))
            println(intent?.getStringExtra("LONGITUDE"))
            val placeName = intent?.getStringExtra("PLACE")
            if (placeName != null) {
                val lat = intent.getStringExtra("LATITUDE") ?: return@registerForActivityResult
                selectLat =lat
                val lng = intent.getStringExtra("LONGITUDE") ?: return@registerForActivityResult
                selectLon =lng
                // This is null when no Location field has been rendered, and then the place name
                // is dropped.
                val locationField = dynamicFieldMap["Location"]
                locationField?.setText(placeName)
            }
        }
    }

    /**
     * Text fields come first and stop at the first required-but-empty one. Format errors keep the
     * loop running, so several fields can be marked at once. All dropdowns are then checked, and
     * nothing is sent unless every check passed.
     */
    private fun validateAndSubmit(
        editTexts: List<EditText>,
        action: InterstitialPopupModel.Page.ButtonModel.ActionModel,
        context: DialogInterstitials,
        dropdowns: Map<String, TextView>,
        dropdownValues: Map<String, String>,
        buttonModel: InterstitialPopupModel.Page.ButtonModel,
        v: View) {
        var isValid = true

        val sendFieldList = mutableListOf<SendFieldModel>()
        for (editText in editTexts) {
            // An EditText without a tag is skipped, so it is neither validated nor sent.
            val key = editText.tag?.toString() ?: continue
            val value = editText.text.toString()
            // Finds the first field with this key. A text field whose key matches no FieldModel is
            // silently left out.
            val fieldModel = action.fields.find { it.key == key }
            if (fieldModel != null) {
                // The break stops checking and collecting the remaining text fields. The dropdown
                // loop below still runs, and the toast shows the server's validationMessage.
                if (fieldModel.required == "Y" && value.isEmpty()) {
                    toast(context,"${fieldModel.validationMessage}")
                    editText.error = "Required"
                    isValid = false
                    break
                } else {
                    val m = SendFieldModel()
                    m.key = key
                    m.value = value
                    if (key.equals("Email")) {
                        // An empty value here is an optional email left blank, and passes.
                        if (value.isEmpty() || android.util.Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
                            // Email is stored as soon as this field passes, even if a later field
                            // fails, so a retry keeps the earlier value.
                            Email  =value
                            sendFieldList.add(m)
                        } else {
                            editText.error = "Invalid email"
                            isValid = false
                        }
                    } else if (key.equals("Phone")) {
                        // Accepts 7 to 15 characters inclusive, or an optional phone left empty.
                        if (value.isNotEmpty() && (value.length < 7 || value.length > 15)) {
                            editText.error = "Invalid phone number"
                            isValid = false
                        } else {
                            Phone  =value
                            sendFieldList.add(m)
                        }
                    } else if (key.equals("Location")) {
                        // Passes when either coordinate is set. The typed text is replaced by
                        // "lat,lon", for example "1.5,2.5". An optional location left empty is
                        // sent empty.
                        if (value.isEmpty()) {
                            sendFieldList.add(m)
                        } else if (selectLat.isEmpty() && selectLon.isEmpty()) {
                            editText.error = "Invalid Location"
                            isValid = false
                        } else {
                            m.value =selectLat+","+selectLon
                            sendFieldList.add(m)
                        }
                    }else {
                        sendFieldList.add(m)
                    }
                }
            }
        }


        // Only dropdown fields are handled here, matched by type. An optional dropdown left unset
        // is sent with an empty value.
        for (field in action.fields) {

            if (field.type == "Dropdown") {
                val key = field.key
                val textView = dropdowns[key]
                val selectedValue = dropdownValues[key]
                // selectedValue is the menu title that was picked, not an index.
                if (field.required == "Y" && (selectedValue.isNullOrEmpty())) {
                    textView?.error = "Required"
                    isValid = false
                }else {
                    val m = SendFieldModel()
                    m.key = key
                    if (selectedValue == null) {
                        m.value =""
                    }else {
                        m.value =""+selectedValue
                    }
                    sendFieldList.add(m)
                }
            }

        }

        println(isValid)
        // When invalid, nothing is sent and the page stays, showing the errors set above.
        if(isValid){
            try {
                val gson = Gson()
                val json = gson.toJson(sendFieldList)
                println(json)
                val map = HashMap<String,String>()
                map["Module"] = Module
                map["ModuleId"] = ModuleId
                // The whole field list travels as one JSON string under "Response", alongside
                // Module and ModuleId.
                map["Response"] = json


                // Launched on the main thread. Only the token read is moved to IO, and the map is
                // completed with UserId before the call is built.
                context.lifecycleScope.launch {
                    val userToken = withContext(Dispatchers.IO) {
                        getPrefs().userToken
                    }
                    map["UserId"] =userToken
                    val api = GetRetrofit.api()?.sendReponse(PostRetrofit.fieldsWithParams(map))
                    api?.enqueue(object : Callback<CommonModel> {
                        override fun onResponse(call: Call<CommonModel>, response: Response<CommonModel>) {
                            // Runs on any HTTP reply; the body is not checked. On failure nothing
                            // happens and the page stays as it is. A dialog closed or recreated
                            // meanwhile has no view left to change.
                            if (_binding == null) return
                            // Works like onCreateViewNextPageClick, but runs only once the server
                            // has answered.
                            if(buttonModel.nextPage.equals("Y")) {
                                binding.buttonContainer.removeAllViews()
                                binding.fieldContainer.removeAllViews()
                                innerActionViews(buttonModel.action)
                            }else{
                                // The reply can arrive after the activity has saved its state,
                                // where a plain dismiss would throw. dismissAllowingStateLoss
                                // avoids that.
                                dismissAllowingStateLoss()
                            }
                        }
                        override fun onFailure(call: Call<CommonModel>, t: Throwable) {}
                    })
                }


            }catch (e:Exception){
                e.printStackTrace()
                Log.e("error", "${e.message}loc")
            }

        }
    }


    /**
     * Opens LocationSearchActivity through placePickerLauncher. Its result is handled in that
     * launcher's callback, which fills the Location field.
     */
    private fun openPlacePicker(parentFragment: DialogInterstitials, v: View) {
        val intent = Intent(requireContext(), LocationSearchActivity::class.java)
        placePickerLauncher.launch(intent, null)
    }

    /**
     * Each value becomes a menu item whose id and order are its list index and whose title is its
     * value text.
     */
    private fun showDropdownMenu(
        context: DialogInterstitials,
        anchor: TextView,
        items: ArrayList<InterstitialPopupModel.Page.ButtonModel.ActionModel.FieldModel.ValueModel>,
        dropdownValues: MutableMap<String, String>,
        field: InterstitialPopupModel.Page.ButtonModel.ActionModel.FieldModel,
        v: View
    ) {
        val popup = PopupMenu(context.requireContext(), anchor)

        items.forEachIndexed { index, item ->
            println(item.value)
            popup.menu.add(0, index, index, "${item.value}".toString())
        }
        // Correctly implement listener here
        popup.setOnMenuItemClickListener { menuItem: MenuItem ->
            onDropdownItemSelected(anchor, dropdownValues, field, menuItem)
            // Returning true marks the click as handled, so the menu does not pass it on.
            true // must return true to consume click
        }
        popup.show()
    }

    /**
     * Shows the chosen title in the anchor and stores that same text under the field key. This
     * text is what validateAndSubmit later sends.
     */
    private fun onDropdownItemSelected(
        anchor: TextView,
        dropdownValues: MutableMap<String, String>,  // <-- type explicitly specified
        field: InterstitialPopupModel.Page.ButtonModel.ActionModel.FieldModel,
        menuItem: MenuItem
    ): Boolean {
        val selectedValue = menuItem.title.toString()
        anchor.text = selectedValue
        dropdownValues[field.key] = selectedValue

        return true
    }
}
