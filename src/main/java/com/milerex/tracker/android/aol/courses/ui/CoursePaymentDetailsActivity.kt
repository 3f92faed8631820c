package com.milerex.tracker.android.aol.courses.ui

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.aol.api.AolCoroutineApi
import com.milerex.tracker.android.aol.courses.location.LocationSearchActivity
import com.milerex.tracker.android.aol.courses.model.StripePaymentRequestModel
import com.milerex.tracker.android.aol.courses.model.WorkshopDetails
import com.milerex.tracker.android.aol.courses.ui.countrycode.CountryInfo
import com.milerex.tracker.android.aol.courses.ui.countrycode.CountryList
import com.milerex.tracker.android.aol.courses.ui.discountcode.CouponRepository
import com.milerex.tracker.android.aol.courses.ui.discountcode.CouponViewModel
import com.milerex.tracker.android.aol.courses.ui.discountcode.CouponViewModelFactory
import com.milerex.tracker.android.aol.courses.ui.discountcode.DiscountDialog
import com.milerex.tracker.android.aol.courses.ui.mycourse.MyCourseRepository
import com.milerex.tracker.android.aol.courses.ui.mycourse.MyCourseViewModel
import com.milerex.tracker.android.aol.courses.ui.mycourse.MyCourseViewModelFactory
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivityCoursePaymentDetailsBinding
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models.ApplyCouponRequest
import com.milerex.tracker.android.utils.Models.ApplyCouponResponse
import com.milerex.tracker.android.utils.Models.PurchasedCourseLocal
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.formatDate
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Payment screen opened from CourseDetailsActivity's Register Now. "data" holds the workshop details
 * response re-serialized as JSON. The user gives billing details, may apply a discount code, and
 * pays by card (StripeCardPaymentActivity) or through Stripe's payment sheet.
 */
class CoursePaymentDetailsActivity : BaseActivity() {

    lateinit var binding: ActivityCoursePaymentDetailsBinding
    var selectedCountry: CountryInfo = CountryList.countries.first { it.code == "US" }
    private val gson = Gson()
    private var sfid: String = ""
    private var data: String = ""
    private var workshopDetails: WorkshopDetails? = null
    /** The workshop's price before any discount. */
    private val listPrice get() = workshopDetails?.data?.unitPrice ?: 0
    private var isCardSelected = true
    private var couponCode = ""
    private var discount = 0
    private var finalPrice = 0
    private var finalJsonValue = ""
    private var phoneWatcher: PhoneTextWatcher? = null
    private var pendingPayment: PendingPaymentData? = null
    private lateinit var paymentSheet: PaymentSheet

    private val couponViewModel: CouponViewModel by viewModels { createCouponViewModelFactory() }
    private val myCourseViewModel: MyCourseViewModel by viewModels { createMyCourseViewModelFactory() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityCoursePaymentDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, bars.top, 0, bars.bottom)
            insets
        }
        // PaymentSheet registers for an activity result, so it is built here.
        paymentSheet = PaymentSheet(this, ::onPaymentSheetResult)
        getIntentData()
        setCourseDetails()
        setCountryCodes()
        setAction()
        couponViewModel.isLoading.observe(this) { handleLoadingState(it) }
        couponViewModel.applyCoupon1Result.observe(this) { handleCouponResponse(it) }
    }

    private fun getIntentData() {
        sfid = intent.getStringExtra("sfid") ?: ""
        data = intent.getStringExtra("data") ?: ""
        workshopDetails = gson.fromJson(data, WorkshopDetails::class.java)
        finalPrice = listPrice
        // The discount block shows only for courses that offer codes.
        binding.layDiscount.visibility = if (intent.getStringExtra("showDiscount") == "Y") View.VISIBLE else View.GONE
    }

    private fun setCourseDetails() {
        val details = workshopDetails?.data ?: return
        binding.txtCoruseName.text = details.title
        binding.textViewCourseName.text = details.title
        binding.textViewTeacherName.text = details.primaryTeacherName
        binding.txtInitial.text = details.primaryTeacherName.take(1).uppercase()
        binding.textViewLocation.text = details.city.ifEmpty { details.mode }
        binding.txtDate.text = formatDate(details.eventStartDate, "yyyy-MM-dd", "MMM dd") + "-" +
            formatDate(details.eventEndDate, "yyyy-MM-dd", "dd")
        ContextCompat.getDrawable(this, R.drawable.image_holder)?.let {
            it.setTint(Color.parseColor("#6E3ADF"))
            binding.imgThumpNail.setImageDrawable(it)
        }
        binding.tvBillingInformation.text = getString(R.string.str_billing_information)
        binding.tvBillingInformationDesc.text = getString(R.string.str_billing_information_desc)
        binding.editTextEmail.setText(prefs.emailId)
        showPrice()
        selectCardPayment()
    }

    /** The price to pay, the discount once a code is taken, and Pay's label. */
    private fun showPrice() {
        binding.textViewLabelPrice.text = "$$finalPrice"
        binding.txtSummary.text = if (discount > 0) {
            getString(R.string.str_course_price_summary_discount, listPrice, couponCode, discount, finalPrice)
        } else {
            getString(R.string.str_course_price_summary, listPrice)
        }
        binding.txtPay.text = RemoteStringHelper.getString(this, "str_pay", R.string.str_pay) + " $" + finalPrice
    }

    private fun setCountryCodes() {
        val countries = CountryList.countries
        binding.spinnerCountryCode.adapter = ArrayAdapter(
            this, android.R.layout.simple_spinner_dropdown_item, countries.map { "${it.code} ${it.dialCode}" }
        )
        val own = countries.indexOfFirst { it.code.equals(prefs.countryCode, true) }
        binding.spinnerCountryCode.setSelection(if (own >= 0) own else countries.indexOf(selectedCountry))
        binding.spinnerCountryCode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectedCountry = countries[position]
                // The watcher holds its country's length, so a new country gets a new watcher.
                phoneWatcher?.let { binding.editTextPhone.removeTextChangedListener(it) }
                phoneWatcher = PhoneTextWatcher(selectedCountry.maxDigits, this@CoursePaymentDetailsActivity)
                binding.editTextPhone.addTextChangedListener(phoneWatcher)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun setAction() {
        binding.imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.rlCard.setOnClickListener { selectCardPayment() }
        binding.rlStripe.setOnClickListener { selectStripePayment() }
        binding.applyBtn.setOnClickListener { onApplyCouponClicked() }
        binding.editTextState.setOnClickListener { openLocationSearch() }
        binding.txtPay.setOnClickListener { validateAndCheckout() }
    }

    private fun selectCardPayment() {
        isCardSelected = true
        binding.rlCard.setBackgroundResource(R.drawable.bg_payment_option_selected)
        binding.rlStripe.setBackgroundResource(R.drawable.bg_payment_option)
    }

    private fun selectStripePayment() {
        isCardSelected = false
        binding.rlStripe.setBackgroundResource(R.drawable.bg_payment_option_selected)
        binding.rlCard.setBackgroundResource(R.drawable.bg_payment_option)
    }

    private fun openLocationSearch() {
        startActivityForResult(Intent(this, LocationSearchActivity::class.java), LOCATION_SEARCH_REQUEST)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LOCATION_SEARCH_REQUEST && resultCode == RESULT_OK && data != null) {
            // The place's state, or the place itself where it has none.
            binding.editTextState.setText(data.getStringExtra("STATE").orEmpty().ifEmpty { data.getStringExtra("PLACE") })
        }
    }

    private fun onApplyCouponClicked() {
        val code = binding.codeEditText.text.toString().trim()
        if (code.isEmpty()) {
            binding.discountErrorMessageTxt.text = getString(R.string.str_enter_discount_code)
            return
        }
        binding.discountErrorMessageTxt.text = ""
        couponCode = code
        couponViewModel.applyCoupon(ApplyCouponRequest(code, sfid, workshopDetails?.data?.productSfid ?: ""))
    }

    /** A refused or failed code keeps the price; a taken one lowers it. */
    private fun handleCouponResponse(response: ApplyCouponResponse?) {
        if (response == null || response.isError) {
            couponCode = ""
            discount = 0
            finalPrice = listPrice
            binding.discountErrorMessageTxt.text = response?.message ?: getString(R.string.str_failed_msg)
            DiscountDialog.showErrorDiscountCustomDialog(this)
        } else {
            discount = response.discount
            finalPrice = response.finalAmount
            binding.discountErrorMessageTxt.text = ""
            DiscountDialog.showDiscountCustomDialog(this) {}
        }
        showPrice()
    }

    private fun handleLoadingState(loading: Boolean?) {
        binding.progressBar.visibility = if (loading == true) View.VISIBLE else View.GONE
    }

    /** Each billing field must be filled (the e-mail valid, the phone within its country's length). */
    private fun validateAndCheckout() {
        val email = binding.editTextEmail.text.toString().trim()
        val phone = binding.editTextPhone.text.toString().trim()
        val required = getString(R.string.str_field_required)
        listOf(binding.textInputEmail, binding.textInputPhone, binding.textInputAddress, binding.textInputState, binding.textInputZieCode)
            .forEach { it.error = null }
        val error: Pair<TextInputLayout, String>? = when {
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> binding.textInputEmail to getString(R.string.str_valid_email)
            phone.isEmpty() -> binding.textInputPhone to required
            phone.length > selectedCountry.maxDigits -> binding.textInputPhone to getString(R.string.str_phone_too_long)
            binding.editTextAddress.text.isNullOrBlank() -> binding.textInputAddress to required
            binding.editTextState.text.isNullOrBlank() -> binding.textInputState to required
            binding.editTextZipCode.text.isNullOrBlank() -> binding.textInputZieCode to required
            else -> null
        }
        if (error != null) {
            error.first.error = error.second
            // The field may lie outside the window: once laid out with its error, the scroll view brings both in.
            error.first.post { error.first.requestRectangleOnScreen(Rect(0, 0, error.first.width, error.first.height), true) }
            return
        }
        onPayClicked(email, selectedCountry.dialCode + phone)
    }

    private fun onPayClicked(email: String, phone: String) {
        val details = workshopDetails?.data ?: return
        val address = listOf(binding.editTextAddress, binding.editTextState, binding.editTextZipCode)
            .joinToString(", ") { it.text.toString().trim() }
        val request = StripePaymentRequestModel()
        request.shoppingRequest.billingAddress.billingPhone = phone
        request.shoppingRequest.contactAddress.contactPhone = phone
        request.shoppingRequest.couponCode = couponCode
        request.shoppingRequest.isStripeIntentPayment = !isCardSelected
        request.shoppingRequest.products.productSfId = details.sfid
        request.shoppingRequest.products.productType = details.eventType.lowercase(Locale.ROOT)
        request.user.email = email
        request.user.firstName = prefs.userFirstName ?: ""
        request.user.lastName = prefs.userFirstName ?: ""
        finalJsonValue = gson.toJson(request)
        if (isCardSelected) {
            // The card screen reads the price from the workshop, so it gets the price to pay.
            val workshop = JSONObject(data)
            workshop.getJSONObject("data").put("unitPrice", finalPrice)
            gotoActivity(
                StripeCardPaymentActivity::class,
                mapOf("sfid" to sfid, "data" to workshop.toString(), "request" to finalJsonValue, "phone" to phone, "address" to address)
            )
        } else {
            checkoutWithStripe()
        }
    }

    /** Opens the order; the payment sheet takes the payment the order's intent names. */
    private fun checkoutWithStripe() {
        val details = workshopDetails?.data ?: return
        lifecycleScope.launch {
            handleLoadingState(true)
            val result = withContext(Dispatchers.IO) { JsonResponseFetcher(this@CoursePaymentDetailsActivity).fetch() }
            handleLoadingState(false)
            val order = runCatching { JSONObject(result ?: "") }.getOrNull()
            val payment = order?.optJSONObject("data")
            val secret = payment?.optString("clientSecret").orEmpty()
            if (order == null || order.optBoolean("isError", true) || secret.isEmpty()) {
                showTimingInfo()
                return@launch
            }
            pendingPayment = PendingPaymentData(
                details.sfid, details.productSfid, details.title, details.productTypeId,
                details.eventStartDate, details.eventEndDate, details.eventStartTime, details.eventEndTime,
                payment!!.optString("paymentIntentId"), payment.optString("paymentId"), payment.optString("orderId"),
                payment.optString("attendeeId"), finalPrice.toDouble(), payment.optString("currency")
            )
            paymentSheet.presentWithPaymentIntent(
                secret, PaymentSheet.Configuration.Builder(merchantDisplayName = details.title).build()
            )
        }
    }

    /** Posts the order (blocking, so off the main thread); "" when it can't be sent. */
    fun getSearchResult(): String? {
        return try {
            val body = finalJsonValue.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val request = Request.Builder().url(prefs.aolDomain + "/api/createAndPayOrder").post(body).build()
            OkHttpClient().newCall(request).execute().body?.string() ?: ""
        } catch (exception: IOException) {
            exception.printStackTrace()
            ""
        }
    }

    private fun onPaymentSheetResult(result: PaymentSheetResult) {
        when (result) {
            is PaymentSheetResult.Completed -> lifecycleScope.launch {
                val pending = pendingPayment ?: return@launch
                if (PaymentSaveTask(this@CoursePaymentDetailsActivity, gson.toJson(pending), pending.sfid).save()) {
                    prefs.savePurchasedCourseLocal(PurchasedCourseLocal().apply {
                        sfid = pending.sfid
                        productSfid = pending.productSfid
                        title = pending.title
                        eventStartDate = pending.eventStartDate
                        eventEndDate = pending.eventEndDate
                        eventStartTime = pending.eventStartTime
                        eventEndTime = pending.eventEndTime
                    })
                    toast(RemoteStringHelper.getString(this@CoursePaymentDetailsActivity, "str_order_successfully_placed", R.string.str_order_successfully_placed))
                    gotoActivity(CourseListingMainActivity::class, mapOf("tabIndex" to 2, "REFRESH" to "REFRESH"))
                    finish()
                } else {
                    showTimingInfo()
                }
            }
            is PaymentSheetResult.Failed -> showTimingInfo()
            is PaymentSheetResult.Canceled -> println("Canceled")
        }
    }

    /** Stores the paid course (store-course-purchase) and waits for the answer. */
    suspend fun waitForPurchaseSave(json: String, courseSfid: String): Boolean {
        val pending = gson.fromJson(json, PendingPaymentData::class.java)
        return suspendCancellableCoroutine { cont ->
            myCourseViewModel.response.observe(this) { message ->
                if (cont.isActive) cont.resume(!message.startsWith("Failed") && !message.startsWith("Error"))
            }
            myCourseViewModel.sendCourseProgress(
                pending.productSfid, courseSfid, prefs.userId, couponCode, listPrice.toString(),
                pending.amount.toString(), pending.currency, json, prefs.latitude, prefs.longitude,
                pending.paymentIntentId, pending.paymentId, pending.orderId, pending.attendeeId, pending.masterCourseType
            )
        }
    }

    /** The payment failure dialog; both buttons close it. */
    private fun showTimingInfo() {
        val view = LayoutInflater.from(this).inflate(R.layout.alert_payment_failure, null, false)
        val dialog = AlertDialog.Builder(this).setView(view).create()
        dialog.show()
        view.findViewById<AppCompatTextView>(R.id.txtClose).setOnClickListener { dialog.dismiss() }
        view.findViewById<AppCompatTextView>(R.id.tryAgain).setOnClickListener { dialog.dismiss() }
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    companion object {
        private const val LOCATION_SEARCH_REQUEST = 1001

        private fun createCouponViewModelFactory(): ViewModelProvider.Factory =
            CouponViewModelFactory(CouponRepository(AolCoroutineApi()))

        private fun createMyCourseViewModelFactory(): ViewModelProvider.Factory =
            MyCourseViewModelFactory(MyCourseRepository(GetRetrofit.api()!!))
    }
}
