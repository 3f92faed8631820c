/*
 * Shows three feed tabs (Me, Friends, Everyone) and highlights the chosen one. When a tab other
 * than Me is picked and the stored privacy is not "EVERYONE", it shows a privacy notice whose
 * button opens a privacy dialog. In the dialog the user picks a level, which is held only locally
 * until Save sends it to the server through Retrofit. On a successful reply the level is written
 * to preferences, and Home is restarted as a fresh task. The tab state lives in selectTAB and the
 * privacy values in privacy, privacy_st and localPrivacy. The dialog must be built by
 * showPrivacyDialog before resetTick, setPrivacyText or updatePrivacyTask run, because they use
 * its lateinit views.
 */
package com.milerex.tracker.android.dashboard

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.feeds.ManualSessionSubmissionActivity
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.isNetworkAvailable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewMoreFragment : BaseFragment() {

    /**
     * Tab labels from fragment_new_more, bound in onCreateView; touching them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tv_everyone: TextView
    private lateinit var tv_friends: TextView
    private lateinit var tv_me: TextView
    /**
     * Read from preferences in onCreateView; chkPrivacy compares it to "EVERYONE" exactly and
     * case-sensitively, unlike setPrivacyText, which also accepts "PUBLIC" and ignores case.
     */
    var privacy: String = "EVERYONE"

    var empty_container: RelativeLayout? = null
    var privacy_s_c: TextView? = null
    var change_privacy_bt: TextView? = null
    var DateFilter: String? = null


    /**
     * Holds "Me", "Friends" or "Everyone"; chkPrivacy only distinguishes "Me" from the rest.
     */
    var selectTAB: String = "Me"
    var toclass: String = ""

    /**
     * Dialog rows, bound each time showPrivacyDialog builds a new dialog.
     */
    private lateinit var tv_save_privacy: TextView
    private lateinit var tv_everyone_privacy: TextView
    private lateinit var tv_me_privacy: TextView
    private lateinit var tv_friends_privacy: TextView

    var beginSessionPref: SharedPreferences? = null
    var beginSessionPrefEditor: SharedPreferences.Editor? = null

    /**
     * localPrivacy is the pending choice inside the dialog; privacy_st is the confirmed value,
     * changed only after the server reports success.
     */
    var localPrivacy: String = ""
    var privacy_st: String = ""
    var add_manuall_session: ImageView? = null


    /**
     * Replaced on every showPrivacyDialog call; the update callbacks dismiss whichever dialog was
     * built last.
     */
    private lateinit var dialog: Dialog
    /**
     * Sent to Home as the "navigate_to" extra after a save; the notice button sets it to
     * "show_feed".
     */
    var navigate_to = ""


    /**
     * Builds a fresh dialog, ticks the row for privacy_st and seeds localPrivacy with it. The row
     * taps only move the tick and change localPrivacy, and Save sends localPrivacy. Example: with
     * FRIENDS stored, tapping Me and then Save calls UpdatePrivacySettings("ME", …).
     */
    private fun showPrivacyDialog() {
        dialog = Dialog(requireActivity(), R.style.AlertDialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_privacy)
        val lp = WindowManager.LayoutParams()
        // Copies the window's current attributes so that only width, height and gravity change;
        // the !! assumes the dialog has a window.
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        dialog.window!!.attributes = lp


        tv_save_privacy = dialog.findViewById<TextView>(R.id.tv_save_privacy)
        tv_everyone_privacy = dialog.findViewById<TextView>(R.id.tv_everyone_privacy)
        tv_me_privacy = dialog.findViewById<TextView>(R.id.tv_me_privacy)
        tv_friends_privacy = dialog.findViewById<TextView>(R.id.tv_friends_privacy)
        tv_save_privacy.text =
            RemoteStringHelper.getString(requireContext(), "str_save", R.string.str_save)
        tv_everyone_privacy.text = RemoteStringHelper.getString(
            requireContext(),
            "privacy_everyone",
            R.string.privacy_everyone
        )
        tv_me_privacy.text =
            RemoteStringHelper.getString(requireContext(), "str_me", R.string.str_me)
        tv_friends_privacy.text =
            RemoteStringHelper.getString(requireContext(), "str_friends", R.string.str_friends)

        val titleLabel = dialog.findViewById<TextView>(R.id.titleLabel)
        titleLabel.text = RemoteStringHelper.getString(
            requireContext(),
            "privacy_Change_Privacy",
            R.string.privacy_Change_Privacy
        )


        tv_save_privacy.text =
            RemoteStringHelper.getString(requireContext(), "str_save", R.string.str_save)

        setPrivacyText(privacy_st)

        // Seeding here means pressing Save without tapping a row resends the current value.
        localPrivacy = privacy_st


        dialog.show()

        tv_save_privacy.setOnClickListener {
            // Clears every tick before the request; the dialog stays open until a callback
            // dismisses it, or stays open if there is no network.
            resetTick()

            updatePrivacyTask(localPrivacy)

        }
        tv_everyone_privacy.setOnClickListener {
            resetTick()
            localPrivacy = "EVERYONE"
            setPrivacyText("EVERYONE")
        }
        tv_me_privacy.setOnClickListener {
            resetTick()
            localPrivacy = "ME"
            setPrivacyText("ME")
        }
        tv_friends_privacy.setOnClickListener {
            resetTick()
            localPrivacy = "FRIENDS"
            setPrivacyText("FRIENDS")
        }
    }

    /**
     * Removes the right-hand check drawable from all three rows, so setPrivacyText can leave at
     * most one ticked.
     */
    private fun resetTick() {
        tv_everyone_privacy.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        tv_me_privacy.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        tv_friends_privacy.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

    }

    /**
     * Trims leading and trailing characters up to and including space, then matches without case.
     * EVERYONE or PUBLIC ticks Everyone, ME ticks Me and FRIENDS ticks Friends. Any other value,
     * including an empty one, leaves nothing ticked. Example: " public " ticks Everyone.
     */
    private fun setPrivacyText(lPrivacy: String) {

        resetTick()

        if (lPrivacy.trim { it <= ' ' }.equals("EVERYONE",ignoreCase = true) || lPrivacy.trim { it <= ' ' }.equals("PUBLIC",ignoreCase = true)) {

            tv_everyone_privacy.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_check_24, 0)

        } else if (lPrivacy.trim { it <= ' ' }.equals("ME",ignoreCase = true)) {

            DebugLog.print(":// setPrivacyText inclued $lPrivacy")

            tv_me_privacy.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_check_24, 0)
        } else {

            if (lPrivacy.trim { it <= ' ' }.equals("FRIENDS",ignoreCase = true)) {

                tv_friends_privacy.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_check_24, 0)
            }
        }


    }

    /**
     * The notice is visible only when the tab is not "Me" and privacy is not exactly "EVERYONE".
     * Example: the Friends tab with privacy "ME" shows it; the Me tab always hides it.
     */
    fun chkPrivacy() {
        if (selectTAB != "Me") {
            if (privacy != "EVERYONE") {

                // If the theme attribute resolves to a resource, that resource becomes the
                // background; otherwise the raw colour in data is used.
                val outValue = TypedValue()
                activity!!.theme.resolveAttribute(
                    R.attr.selectableItemBackground,
                    outValue,
                    true
                )

                if (outValue.resourceId != 0) {
                    empty_container!!.setBackgroundResource(outValue.resourceId)
                } else {
                    empty_container!!.setBackgroundColor(outValue.data)
                }

                empty_container!!.visibility = View.VISIBLE
                privacy_s_c!!.text =
                    RemoteStringHelper.getString(
                        requireContext(),
                        "privacy_seeting_every",
                        R.string.privacy_seeting_every
                    )

                // Set again on each visible pass, replacing the previous listener with the same
                // behaviour.
                change_privacy_bt!!.setOnClickListener { v: View? ->
                    navigate_to = "show_feed"
                    showPrivacyDialog()
                }
            } else {
                empty_container!!.visibility = View.GONE
            }
        } else {
            empty_container!!.visibility = View.GONE
        }
    }


    /**
     * A member function, so it needs an existing instance to call it. It returns a new fragment
     * carrying both arguments; onCreateView requires "RedirectTo" to be non-null.
     */
    fun newInstance(_redirectTo: String?, _DateFilter: String?): NewMoreFragment {
        val args = Bundle(2)
        args.putString("RedirectTo", _redirectTo)
        args.putString("DateFilter", _DateFilter)
        val fragment = NewMoreFragment()
        fragment.arguments = args
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_new_more, container, false)


        tv_everyone = view.findViewById<TextView>(R.id.tv_everyone)
        tv_friends = view.findViewById<TextView>(R.id.tv_friends)
        tv_me = view.findViewById<TextView>(R.id.tv_me)
        tv_everyone.text =
            RemoteStringHelper.getString(requireContext(), "privacy_everyone", R.string.privacy_everyone)
        tv_friends.text =
            RemoteStringHelper.getString(requireContext(), "str_friends", R.string.str_friends)
        tv_me.text =
            RemoteStringHelper.getString(requireContext(), "str_me", R.string.str_me)

        val tv_more_text = view.findViewById<TextView>(R.id.tv_more_text)
        tv_more_text.text =
            RemoteStringHelper.getString(requireContext(), "str_explore", R.string.str_explore)


        // Both privacy fields start from the same stored value; after a successful save only
        // privacy_st is updated here before Home is restarted.
        privacy_st = getPrefs().privacy
        DebugLog.print(":// privacy_st $privacy_st")
        // this is global Var "privacy";
        privacy = getPrefs().privacy
        privacy_s_c = view.findViewById<View>(R.id.privacy_s_c) as TextView
        change_privacy_bt = view.findViewById<View>(R.id.change_privacy_bt) as TextView
        change_privacy_bt!!.text =
            RemoteStringHelper.getString(requireContext(), "privacy_settings", R.string.privacy_settings)
        empty_container = view.findViewById<View>(R.id.empty_container) as RelativeLayout
        // Hidden until chkPrivacy decides, which happens in the branch below.
        empty_container!!.visibility = View.GONE

        // Throws if the arguments or "RedirectTo" are missing. "show_me_feed" selects Me,
        // "show_friends_feed" selects Friends, and any other value selects Everyone.
        toclass = arguments!!.getString("RedirectTo")!!

        if (toclass == "show_me_feed") {
            selectTAB = "Me"
            resetTabs()
            DateFilter = arguments!!.getString("DateFilter")
            // resetTabs must run first, since it overwrites every tab's background and text
            // colour; then the chosen tab gets its green drawable and themeColorText.
            val outValueMe = TypedValue()
            val theme = context!!.theme
            tv_me.setBackgroundResource(R.drawable.curved_button_green)
            theme.resolveAttribute(R.attr.themeColorText, outValueMe, true)
            tv_me.setTextColor(outValueMe.data)
            chkPrivacy()
        } else if (toclass == "show_friends_feed") {
            selectTAB = "Friends"
            resetTabs()
            DateFilter = arguments!!.getString("DateFilter")

            val outValueMe = TypedValue()
            context!!.theme.resolveAttribute(R.attr.themeColorText, outValueMe, true)
            tv_friends.setTextColor(outValueMe.data)
            tv_friends.setBackgroundResource(R.drawable.curved_button_green2)
            chkPrivacy()
        } else {
            selectTAB = "Everyone"
            resetTabs()
            DateFilter = arguments!!.getString("DateFilter")

            val outValueMe = TypedValue()
            context!!.theme.resolveAttribute(
                R.attr.themeColorText,
                outValueMe,
                true
            )
            tv_everyone.setTextColor(outValueMe.data)
            tv_everyone.setBackgroundResource(R.drawable.curved_button_green_3)
            chkPrivacy()
        }
        // Each tab tap repeats the selection steps and rechecks the notice, so the notice follows
        // the current tab.
        tv_me.setOnClickListener {
            selectTAB = "Me"
            resetTabs()
            val outValueMe = TypedValue()
            context!!.theme.resolveAttribute(R.attr.themeColorText, outValueMe, true)

            tv_me.setTextColor(outValueMe.data)
            tv_me.setBackgroundResource(R.drawable.curved_button_green)
            chkPrivacy()
        }
        tv_friends.setOnClickListener { v: View? ->
            selectTAB = "Friends"
            resetTabs()
            val outValueMe = TypedValue()
            context!!.theme.resolveAttribute(R.attr.themeColorText, outValueMe, true)

            tv_friends.setTextColor(outValueMe.data)
            tv_friends.setBackgroundResource(R.drawable.curved_button_green2)
            chkPrivacy()
        }
        tv_everyone.setOnClickListener { v: View? ->
            selectTAB = "Everyone"
            resetTabs()

            val outValueMe = TypedValue()
            context!!.theme.resolveAttribute(R.attr.themeColorText, outValueMe, true)

            tv_everyone.setTextColor(outValueMe.data)
            tv_everyone.setBackgroundResource(R.drawable.curved_button_green_3)
            chkPrivacy()
        }

        // The ?. call means the listener is attached only if this view has been assigned before
        // this point.
        add_manuall_session?.setOnClickListener {

            startActivity(Intent(activity, ManualSessionSubmissionActivity::class.java))

        }

        return view
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * nav_new_meditation is visible when there is a session id or the offline session flag is "Y".
     * Otherwise it is visible only if CREATE_SESSION_PARAMS holds a non-empty PlaylistSessionId.
     * Example: empty session id, flag "N" and empty playlist id hide it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // shared prefernce
        beginSessionPref =
            requireActivity().getSharedPreferences("CREATE_SESSION_PARAMS", Context.MODE_PRIVATE)
        beginSessionPrefEditor = beginSessionPref!!.edit()

        if (getPrefs().sessionId.isEmpty() && getPrefs().isOfflineSession != "Y") {
            //hide New session Button
            var playlistSessionId =
                beginSessionPref!!.getString("PlaylistSessionId", "")
            if (playlistSessionId!!.isEmpty()) {
                view.findViewById<View>(R.id.nav_new_meditation).visibility = View.GONE
            } else {
                view.findViewById<View>(R.id.nav_new_meditation).visibility = View.VISIBLE
            }

        } else {
            view.findViewById<View>(R.id.nav_new_meditation).visibility = View.VISIBLE
        }
    }

    /**
     * Puts all three tabs in their unselected look (rounded right, white, rounded left) with
     * editTextLabelColor text; callers then restyle only the selected tab.
     */
    fun resetTabs() {
        tv_everyone.setBackgroundResource(R.drawable.border_card_theme_color_right)
        tv_friends.setBackgroundResource(R.drawable.border_card_white_color)
        tv_me.setBackgroundResource(R.drawable.border_card_theme_color_left)

        val outValueMe = TypedValue()
        context!!.theme.resolveAttribute(
            R.attr.editTextLabelColor,
            outValueMe,
            true
        )
        tv_me.setTextColor(outValueMe.data)
        tv_everyone.setTextColor(outValueMe.data)
        tv_friends.setTextColor(outValueMe.data)
    }

    /**
     * With no network it only shows a toast and sends nothing. Otherwise it sends the chosen
     * level, the two stored boolean flags as "Y" or "N", and the user token.
     */
    fun updatePrivacyTask(updatedPrivacy: String) {

        if (isNetworkAvailable(requireActivity())) {
            ProgressHUD.show(requireActivity())
            var fTQ_HeartRateBolFlag = "N"
            if (getPrefs().FTQ_HeartRateBolFlag) {
                fTQ_HeartRateBolFlag = "Y"
            }
            var fTQ_StateOfMindBolFlag = "N"
            if (getPrefs().FTQ_StateOfMindBolFlag) {
                fTQ_StateOfMindBolFlag = "Y"
            }
            val api = GetRetrofit.api()!!
            api.UpdatePrivacySettings(
                updatedPrivacy,
                fTQ_HeartRateBolFlag,
                fTQ_StateOfMindBolFlag,
                getPrefs().userToken
            )
                .enqueue(object : Callback<Models.CommonModel> {
                    override fun onResponse(
                        call: Call<Models.CommonModel>,
                        response: Response<Models.CommonModel>
                    ) {
                        // The progress HUD is hidden first in both callbacks, whatever the
                        // outcome.
                        ProgressHUD.hide()
                        if (response.isSuccessful) {
                            val body = response.body()
                            // Preferences change only when a body arrives with success "Y". The
                            // dialog is still dismissed and Home still restarted after an HTTP
                            // error or a refusal.
                            if (body != null && body.response.success == "Y") {
                                //update its value in preference
                                privacy_st = updatedPrivacy
                                getPrefs().privacy = privacy_st
                            }
                        }

                        dialog.dismiss()

                        // NEW_TASK with CLEAR_TASK starts Home as a new task and clears the
                        // existing back stack. requireActivity throws if the fragment has been
                        // detached by the time the reply arrives.
                        val intent = Intent(requireActivity(), Home::class.java)
                        intent.putExtra("navigate_to", navigate_to)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    }

                    // On a transport failure the dialog closes and preferences stay unchanged,
                    // with no restart; the toast is skipped when the fragment has no context.
                    override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                        ProgressHUD.hide()
                        dialog.dismiss()
                        context?.let {
                            Toast.makeText(
                                it,
                                RemoteStringHelper.getString(it, "noconnection", R.string.noconnection),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                })
        } else {
            Toast.makeText(
                requireActivity(),
                RemoteStringHelper.getString(
                    requireContext(),
                    "noconnection",
                    R.string.noconnection
                ),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
