/*
 * Collects card details from the on-screen card widget, turns them into a Stripe card token, and
 * posts an order for the workshop passed in the intent to the server's createAndPayOrder endpoint.
 * onCreate reads the intent and fills requestModel, then a tap on the pay button runs
 * getStripeToken, then createCardToken, then checkout, then getData, and getData calls
 * getSearchResult on a background thread. These steps pass data through shared fields: tokenizeCC
 * is filled by the token callback, and finalJsonValue is built by checkout before getData sends
 * it. A success response stores the purchase locally and opens the course list, while a failure
 * shows a dialog.
 */
package com.milerex.tracker.android.aol.courses.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.aol.courses.model.Card
import com.milerex.tracker.android.aol.courses.model.StripePaymentRequestModel
import com.milerex.tracker.android.aol.courses.model.TokenizeCC
import com.milerex.tracker.android.aol.courses.model.WorkshopDetails
import com.milerex.tracker.android.databinding.ActivityStripeCardPaymentBinding
import com.milerex.tracker.android.utils.Models.PurchasedCourseLocal
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.CardParams
import com.stripe.android.model.Token
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class StripeCardPaymentActivity : AppCompatActivity() {
    lateinit var customerConfig: PaymentSheet.CustomerConfiguration
    private lateinit var stripe: Stripe
    private lateinit var binding: ActivityStripeCardPaymentBinding
    var workshopDetails: WorkshopDetails?=null
    private var paymentIntentClientSecret: String="";
    val gson = Gson();
    private var sfid: String = "";
    private var data:String="";
    private var shopring_request:String="";
    /**
     * Request body built by checkout and sent by getSearchResult; it stays empty until checkout
     * completes without an exception.
     */
    private var finalJsonValue:String ="";
    private var address:String="";
    lateinit var paymentSheet: PaymentSheet;
    private var publishableKey: String=""
    private  var phone:String="";
    private var jsonvalue: String="";
    /**
     * Filled from the Stripe token in createCardToken's onSuccess and nested into
     * shoppingRequest.tokenizeCC by checkout.
     */
    val tokenizeCC = TokenizeCC()
    /**
     * Filled by getIntentData from the intent extras and saved preferences, then serialized as the
     * base of the order request.
     */
    private var requestModel = StripePaymentRequestModel()
    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the card entry screen out of screenshots and out of the recent-apps
        // preview.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
        )
        enableEdgeToEdge()
        binding = ActivityStripeCardPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With edge-to-edge enabled, only the top and bottom padding follow the system bars, so
        // content stays clear of the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, bars.top, 0, bars.bottom)
            insets
        }
        // This must run before the Stripe client is built, because workshopDetails stays null
        // until the "data" extra is parsed, and the next line's !! would throw.
        getIntentData()
        stripe = Stripe(applicationContext, workshopDetails!!.data.publishableKey)
        // PaymentSheet registers its result callback here, which Android requires before the
        // activity reaches the started state; results only go to onPaymentSheetResult.
        paymentSheet = PaymentSheet(this, ::onPaymentSheetResult)
        setAction()

    }

    /**
     * Merges the serialized requestModel, the card token and the compliance answers into one JSON
     * string, then starts the network call.
     */
    private fun checkout(){
        try {
            val complianceAnwser:HashMap<String, Any> = HashMap()

            for (item in workshopDetails!!.data.complianceQuestionnaire){

                // Each question is answered with its expected answer, keyed by question id; for
                // example questionSfid "q1" with answerShouldBe true gives {"q1":true}, and a
                // repeated id keeps the last value.
                complianceAnwser[item.questionSfid] = item.answerShouldBe

            }
            val jsonObject = JSONObject(complianceAnwser)
            val jsonString = jsonObject.toString()
            var gson = Gson()
            // The model is converted to JSON with Gson and parsed back into JSONObject, so that
            // extra keys can be added to the nested shoppingRequest.
            jsonvalue = gson.toJson(requestModel)
            var requestJson = JSONObject(jsonvalue)
            var shoppingRequest = requestJson.getJSONObject("shoppingRequest")
            var user = requestJson.getJSONObject("user")
            println("checkout: $shoppingRequest")
            var getcomplianceQuestionnaire=JSONObject(jsonString)
            println(getcomplianceQuestionnaire.toString())
            var getcomlianceQuesionnnaraeStrInJson= gson.toJson(tokenizeCC)
            var getcomlianceQuesionnnaraeJSON= JSONObject(getcomlianceQuesionnnaraeStrInJson)
            println(getcomplianceQuestionnaire.toString())
            shoppingRequest.put("tokenizeCC",getcomlianceQuesionnnaraeJSON)
            println(shoppingRequest.toString())
            shoppingRequest.put("complianceQuestionnaire",getcomplianceQuestionnaire)
            println("checkout: $shoppingRequest")
            // Only shoppingRequest and user are copied into the final object, so any other
            // top-level field of the serialized model is left out of the request.
            var createRequest:JSONObject= JSONObject()
            createRequest.put("shoppingRequest",shoppingRequest)
            createRequest.put("user",user)
            println(createRequest.toString())
            finalJsonValue=createRequest.toString()
            // Called only after finalJsonValue is assigned, so the request never goes out with the
            // empty initial body.
            getData()
            println("checkout: $jsonString")
            println("checkout: $finalJsonValue")

        } catch (e: NullPointerException) {
            e.printStackTrace()
            } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The Stripe call is asynchronous; the order is placed only from the success callback, so
     * checkout never runs without a token.
     */
    private fun createCardToken(cardParams: CardParams) {

        stripe.createCardToken(
            cardParams,
            callback = object : ApiResultCallback<Token> {
                override fun onSuccess(token: Token) {
                    println("onSuccess: $token")
                    // The Stripe card is copied into the app's Card type through a JSON round
                    // trip, so only fields whose JSON names match are carried over.
                    val card = gson.fromJson(gson.toJson(token.card), Card::class.java)
                    println(token.toString())
                    tokenizeCC.card = card!!
                    // The token's creation time is stored as the string form of the Date object.
                    tokenizeCC.mCreated = token.created.toString()
                    tokenizeCC.mId = token.id
                    tokenizeCC.mLivemode = token.livemode
                    tokenizeCC.mUsed = token.used
                    checkout()
                }

                // A token failure is logged and the payment failure dialog is shown.
                override fun onError(e: Exception) {
                    println("onError: $e")
                    println(e.message)
                    println(e.printStackTrace())
                    showTimingInfo()
                }
            }
        )
    }


    /**
     * A missing extra falls back to an empty string instead of null.
     */
    private fun getIntentData() {
        sfid = intent.getStringExtra("sfid") ?: ""
        data = intent.getStringExtra("data") ?: ""
        shopring_request = intent.getStringExtra("request") ?: ""
        phone = intent.getStringExtra("phone") ?: ""
        address = intent.getStringExtra("address") ?: ""
        workshopDetails = gson.fromJson(data, WorkshopDetails::class.java)

        publishableKey = workshopDetails!!.data.publishableKey

        // The label is the remote or local "str_pay" string, then " $", then the unit price; for
        // example, a unitPrice of 49 gives "<label> $49".
        binding.buttonSave.text = RemoteStringHelper.getString(this,"str_pay",R.string.str_pay)+" $"+workshopDetails!!.data.unitPrice

        requestModel.shoppingRequest.billingAddress.billingPhone = phone
        requestModel.shoppingRequest.couponCode = ""
        requestModel.shoppingRequest.isStripeIntentPayment =
            workshopDetails!!.data.isStripeIntentPaymentEnabled
        requestModel.shoppingRequest.contactAddress.contactPhone = phone
        requestModel.shoppingRequest.products.productSfId =
            workshopDetails!!.data.sfid
        requestModel.shoppingRequest.products.productType =
            workshopDetails!!.data.eventType.lowercase(Locale.ROOT)
        requestModel.user.lastName = prefs.userFirstName ?: ""
        requestModel.user.email = prefs.emailId
        requestModel.user.firstName = prefs.userFirstName ?: ""
        println("eventtype ${workshopDetails!!.data.sfid}")
        println("user model ${requestModel.user}")
        println("shopping model ${requestModel.shoppingRequest}")
    }

    /**
     * Blocking OkHttp call, so it must not run on the main thread; getData runs it on
     * Dispatchers.IO.
     */
    private fun getSearchResult(): String {
        try {
            val okHttpClient = OkHttpClient()
            val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
            val body = finalJsonValue.toRequestBody(JSON)
            val request = Request.Builder()
                .url(prefs.aolDomain + "/api/createAndPayOrder")
                .post(body)
                .build()

            val response = okHttpClient.newCall(request).execute()
            // The HTTP status is not checked, so an error response body is returned as is for
            // getData to inspect.
            val result = response.body?.string() ?: ""
            println("strigggg data $result")
            return result
        } catch (exception: IOException) {
            exception.printStackTrace()
        }

        return ""
    }


    private fun setAction() {


        binding.buttonSave.setOnClickListener {
            // ### Stripe Pay ###

            // Create Card Token
            getStripeToken()
        }
        binding.imgBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun getStripeToken() {

        // The widget returns null when the entered card details are incomplete or invalid.
        val cardParams: CardParams? = binding.cardMultilineWidget.cardParams

        if (cardParams != null) {
            createCardToken(cardParams)
        } else {
            // Card parameters are invalid
            Log.e("Stripe", "Invalid Card Details")
        }

    }

    /**
     * Shows the payment failure dialog after a token error or an unsuccessful order response.
     */
    private fun showTimingInfo() {

        try {
            val view = LayoutInflater.from(this).inflate(R.layout.alert_payment_failure, null, false)
            val txtTitle=view.findViewById<TextView>(R.id.txtTitle)
            val txtDes=view.findViewById<TextView>(R.id.txtDes)
            val tryAgain=view.findViewById<AppCompatTextView>(R.id.tryAgain)
            val txtClose=view.findViewById<AppCompatTextView>(R.id.txtClose)


            val builder = AlertDialog.Builder(this)
            builder.setView(view)
            val dialog = builder.create()
            dialog.show()

            txtClose.setOnClickListener { dialog.dismiss() }
            // Both buttons only dismiss the dialog; the user has to tap pay again to retry.
            tryAgain.setOnClickListener { dialog.dismiss() }

            // The transparent window background lets the inflated layout's own background show
            // instead of the default dialog frame.
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each PaymentSheet outcome is only printed; no state or screen changes.
     */
    fun onPaymentSheetResult(
        paymentSheetResult: PaymentSheetResult
    ) {
        when (paymentSheetResult) {
            is PaymentSheetResult.Canceled -> {
                println("Canceled")
            }
            is PaymentSheetResult.Failed -> {
                println("Error: ${paymentSheetResult.error}")
            }
            is PaymentSheetResult.Completed -> {
                println("Completed")
            }
        }
    }

    /**
     * Runs in lifecycleScope, so the request's coroutine is cancelled if the activity is
     * destroyed.
     */
    fun getData() {

        lifecycleScope.launch {
            try {

                val result = withContext(Dispatchers.IO) {
                    getSearchResult()
                }
                println("get data $result")
                // Success is found by searching the raw text; a response written as "isError":
                // false, with a space, would not match and would show the failure dialog.
                if(result.contains("\"isError\":false")) {
                    // The purchased workshop's identifiers, title, mode and schedule are stored
                    // locally; each field may be null because of the safe calls.
                    prefs.savePurchasedCourseLocal(
                        PurchasedCourseLocal().apply {
                            sfid = workshopDetails?.data?.sfid
                            id = workshopDetails?.data?.id
                            name = workshopDetails?.data?.name
                            productSfid = workshopDetails?.data?.productSfid
                            title = workshopDetails?.data?.title
                            mode = workshopDetails?.data?.mode
                            eventStartDate = workshopDetails?.data?.eventStartDate
                            eventEndDate = workshopDetails?.data?.eventEndDate
                            eventStartTime = workshopDetails?.data?.eventStartTime
                            eventEndTime = workshopDetails?.data?.eventEndTime
                        }
                    )

                    toast(this@StripeCardPaymentActivity,RemoteStringHelper.getString(this@StripeCardPaymentActivity,"str_order_successfully_placed", R.string.str_order_successfully_placed))
                    // Opens the course list on tab index 2 with a refresh flag.
                    this@StripeCardPaymentActivity.gotoActivity(
                        CourseListingMainActivity::class,
                        mapOf("tabIndex" to 2, "REFRESH" to "REFRESH")
                    )
                    // Finishing removes the payment screen so that Back cannot return to a
                    // completed checkout.
                    this@StripeCardPaymentActivity.finish()
                }else{
                    showTimingInfo()
                }

            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

    }
}
