/*
 * Connects the views of the new_settings_activity layout to typed fields, so callers can reach
 * each view without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind. Both routes end in bind, which looks up
 * every required child by id, casts the root to LinearLayoutCompat, and hands all the references
 * to the private constructor. If a required child is absent, bind throws a NullPointerException
 * naming the first absent id instead of returning a partly filled object. The returned object only
 * holds final references; reading or changing the views is left to whoever holds it.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null and belongs to the hierarchy under getRoot(). References are final and never
 * reassigned, so a binding stays tied to one inflated hierarchy. Inflating again yields a new
 * binding with new views rather than updating this one.
 */
public final class NewSettingsActivityBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot(). It is the same object bind cast from its
   * argument, so it is also the object stored in parentLayout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * First child that bind checks. Fields follow the same order as the constructor parameters and
   * the lookups in bind, which keeps the three lists easy to compare when a view is added or
   * removed.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout desclaimer;

  @NonNull
  public final ImageView fbIcon;

  /**
   * Declared as a plain LinearLayout, unlike the root and llSettingsModeToggle. LinearLayoutCompat
   * extends ViewGroup, not LinearLayout, so swapping one class for the other in the layout file
   * makes bind throw ClassCastException at this lookup.
   */
  @NonNull
  public final LinearLayout followUsSection;

  @NonNull
  public final RelativeLayout help;

  @NonNull
  public final ImageView imgAlarmAccess;

  @NonNull
  public final ImageView imgAutoComplete;

  @NonNull
  public final ImageView imgDownloadOffline;

  @NonNull
  public final ImageView imgFbicon;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgMind;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgPrivacy;

  @NonNull
  public final ImageView imgReferal;

  @NonNull
  public final ImageView imgSpotify;

  @NonNull
  public final ImageView imgUsername;

  @NonNull
  public final ImageView imgnotif;

  @NonNull
  public final ImageView imgtheme;

  @NonNull
  public final ImageView ins;

  @NonNull
  public final RelativeLayout inviteFriend;

  @NonNull
  public final RelativeLayout layCurrentPlan;

  @NonNull
  public final RelativeLayout layDeleteAccount;

  @NonNull
  public final LinearLayout layLoggin;

  @NonNull
  public final LinearLayout laySubscription;

  @NonNull
  public final RelativeLayout layTop;

  /**
   * Same class as the root but found by id like any other child, so it is a separate view from
   * getRoot(). Only parentLayout shares the root object.
   */
  @NonNull
  public final LinearLayoutCompat llSettingsModeToggle;

  @NonNull
  public final TextView logout;

  @NonNull
  public final RelativeLayout offlineDownload;

  @NonNull
  public final TextView offlineDownloadsText;

  /**
   * Not looked up by id: bind fills it with the root cast to LinearLayoutCompat. So parentLayout
   * and getRoot() return the same view, and this field can never be reported as missing.
   */
  @NonNull
  public final LinearLayoutCompat parentLayout;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final RelativeLayout privacy;

  /**
   * Looked up separately from radioDarkTheme and radioLightTheme, and the code here never relates
   * the group to those buttons. Each of the three must exist under its own id for bind to succeed.
   */
  @NonNull
  public final RadioGroup privacyRadioGroup;

  @NonNull
  public final RadioButton radioDarkTheme;

  @NonNull
  public final RadioButton radioLightTheme;

  @NonNull
  public final TextView rateThisApp;

  @NonNull
  public final RelativeLayout reportProblem;

  @NonNull
  public final RelativeLayout rlNotif;

  @NonNull
  public final RelativeLayout rlThemeLayer;

  @NonNull
  public final RelativeLayout settingsChange;

  @NonNull
  public final RelativeLayout settingsEdit;

  @NonNull
  public final RelativeLayout settingsFblayer;

  @NonNull
  public final RelativeLayout settingsFeedback;

  @NonNull
  public final RelativeLayout settingsFollowFb;

  @NonNull
  public final RelativeLayout settingsFollowInsta;

  @NonNull
  public final RelativeLayout settingsFollowTwitter;

  @NonNull
  public final RelativeLayout settingsLanguage;

  @NonNull
  public final RelativeLayout settingsPrivacy;

  @NonNull
  public final RelativeLayout settingsShareApp;

  @NonNull
  public final RelativeLayout settingsUsername;

  @NonNull
  public final ImageView slideImageReminderdummy;

  @NonNull
  public final TextView subsType;

  @NonNull
  public final RelativeLayout subscription;

  /**
   * Typed as ToggleButton, as are the other switch and toggle fields. The assignment in bind needs
   * the laid-out view to be a ToggleButton or a subclass, so replacing it with another compound
   * button class in the layout makes bind throw ClassCastException.
   */
  @NonNull
  public final ToggleButton switchAutoComplete;

  @NonNull
  public final ToggleButton switchEnableNotificatoin;

  @NonNull
  public final RelativeLayout terms;

  /**
   * Holds the view with the app's own R.id.title, not android.R.id.title. The lookup goes by the
   * numeric value of the app's id, so a framework view carrying the platform id would not match.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final ToggleButton toggleReferalNotification;

  @NonNull
  public final ToggleButton toggleReminder;

  @NonNull
  public final ToggleButton togglebuttonStateLocation;

  @NonNull
  public final ToggleButton togglebuttonStateMind;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAppSettings;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvChooseLevel;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvFbnameSetting;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFollowUsOn;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvInstaggram;

  @NonNull
  public final TextView tvLangSetting;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLblUsernameSetting;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLoginasemailSetting;

  @NonNull
  public final TextView tvLoginastitleSetting;

  @NonNull
  public final TextView tvManageSubs;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvPrivacySetting;

  @NonNull
  public final TextView tvReferAFriend;

  @NonNull
  public final TextView tvReferralNotifications;

  @NonNull
  public final TextView tvReminders;

  @NonNull
  public final TextView tvReportAProblem;

  @NonNull
  public final TextView tvRestorePurchase;

  /**
   * Needs the laid-out view to be an AppCompatTextView or a subclass. A view of another class
   * under this id passes the null check but fails the cast, so bind throws ClassCastException
   * rather than the missing-view NullPointerException.
   */
  @NonNull
  public final AppCompatTextView tvSettingsAdvancedMode;

  @NonNull
  public final AppCompatTextView tvSettingsBasicMode;

  @NonNull
  public final TextView tvSettingsPrivacy;

  @NonNull
  public final TextView tvShowStateOfMind;

  @NonNull
  public final TextView tvSubscription;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvTermsOfService;

  @NonNull
  public final TextView tvTwitter;

  @NonNull
  public final TextView tvWhatIsSattva;

  @NonNull
  public final ImageView tw;

  @NonNull
  public final TextView txtSpotifyConnection;

  @NonNull
  public final TextView txtSpotifyEmail;

  @NonNull
  public final TextView txtSpotifyLabel;

  @NonNull
  public final TextView txtTheme;

  @NonNull
  public final TextView versionNo;

  @NonNull
  public final RelativeLayout whatissattva;

  /**
   * Takes every view by position, and many neighbouring parameters share a type. Swapping two
   * TextView arguments at the call in bind would still compile while binding each field to the
   * other's view, so keep parameter order, field order and the argument list in bind aligned. No
   * null checks run here because bind calls it only after every lookup has succeeded.
   */
  private NewSettingsActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView back, @NonNull RelativeLayout desclaimer, @NonNull ImageView fbIcon,
      @NonNull LinearLayout followUsSection, @NonNull RelativeLayout help,
      @NonNull ImageView imgAlarmAccess, @NonNull ImageView imgAutoComplete,
      @NonNull ImageView imgDownloadOffline, @NonNull ImageView imgFbicon,
      @NonNull ImageView imgLanguage, @NonNull ImageView imgLocation, @NonNull ImageView imgMind,
      @NonNull ImageView imgNotification, @NonNull ImageView imgPrivacy,
      @NonNull ImageView imgReferal, @NonNull ImageView imgSpotify, @NonNull ImageView imgUsername,
      @NonNull ImageView imgnotif, @NonNull ImageView imgtheme, @NonNull ImageView ins,
      @NonNull RelativeLayout inviteFriend, @NonNull RelativeLayout layCurrentPlan,
      @NonNull RelativeLayout layDeleteAccount, @NonNull LinearLayout layLoggin,
      @NonNull LinearLayout laySubscription, @NonNull RelativeLayout layTop,
      @NonNull LinearLayoutCompat llSettingsModeToggle, @NonNull TextView logout,
      @NonNull RelativeLayout offlineDownload,
      @NonNull TextView offlineDownloadsText, @NonNull LinearLayoutCompat parentLayout,
      @NonNull TextView planTitle, @NonNull RelativeLayout privacy,
      @NonNull RadioGroup privacyRadioGroup, @NonNull RadioButton radioDarkTheme,
      @NonNull RadioButton radioLightTheme, @NonNull TextView rateThisApp,
      @NonNull RelativeLayout reportProblem, @NonNull RelativeLayout rlNotif,
      @NonNull RelativeLayout rlThemeLayer,
      @NonNull RelativeLayout settingsChange, @NonNull RelativeLayout settingsEdit,
      @NonNull RelativeLayout settingsFblayer, @NonNull RelativeLayout settingsFeedback,
      @NonNull RelativeLayout settingsFollowFb, @NonNull RelativeLayout settingsFollowInsta,
      @NonNull RelativeLayout settingsFollowTwitter, @NonNull RelativeLayout settingsLanguage,
      @NonNull RelativeLayout settingsPrivacy, @NonNull RelativeLayout settingsShareApp,
      @NonNull RelativeLayout settingsUsername,
      @NonNull ImageView slideImageReminderdummy, @NonNull TextView subsType,
      @NonNull RelativeLayout subscription, @NonNull ToggleButton switchAutoComplete,
      @NonNull ToggleButton switchEnableNotificatoin, @NonNull RelativeLayout terms,
      @NonNull TextView title, @NonNull ToggleButton toggleReferalNotification,
      @NonNull ToggleButton toggleReminder, @NonNull ToggleButton togglebuttonStateLocation,
      @NonNull ToggleButton togglebuttonStateMind, @NonNull TextView tvAbout,
      @NonNull TextView tvAccount, @NonNull TextView tvAppSettings, @NonNull TextView tvAppVersion,
      @NonNull TextView tvChangePassword, @NonNull TextView tvChooseLevel,
      @NonNull TextView tvDeleteAccount, @NonNull TextView tvDisclaimer,
      @NonNull TextView tvEditProfile, @NonNull TextView tvFacebook,
      @NonNull TextView tvFbnameSetting, @NonNull TextView tvFeedback, @NonNull TextView tvFollowUsOn,
      @NonNull TextView tvHelp, @NonNull TextView tvInstaggram, @NonNull TextView tvLangSetting,
      @NonNull TextView tvLanguage, @NonNull TextView tvLblUsernameSetting,
      @NonNull TextView tvLocation, @NonNull TextView tvLoginasemailSetting,
      @NonNull TextView tvLoginastitleSetting, @NonNull TextView tvManageSubs,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvPrivacySetting,
      @NonNull TextView tvReferAFriend, @NonNull TextView tvReferralNotifications,
      @NonNull TextView tvReminders, @NonNull TextView tvReportAProblem,
      @NonNull TextView tvRestorePurchase, @NonNull AppCompatTextView tvSettingsAdvancedMode,
      @NonNull AppCompatTextView tvSettingsBasicMode, @NonNull TextView tvSettingsPrivacy,
      @NonNull TextView tvShowStateOfMind, @NonNull TextView tvSubscription,
      @NonNull TextView tvSupport, @NonNull TextView tvTermsOfService, @NonNull TextView tvTwitter,
      @NonNull TextView tvWhatIsSattva, @NonNull ImageView tw,
      @NonNull TextView txtSpotifyConnection,
      @NonNull TextView txtSpotifyEmail, @NonNull TextView txtSpotifyLabel,
      @NonNull TextView txtTheme, @NonNull TextView versionNo,
      @NonNull RelativeLayout whatissattva) {
    // Plain reference assignments with no side effects, so each field refers to the very object in
    // the inflated hierarchy, and changes made through a field show on screen.
    this.rootView = rootView;
    this.back = back;
    this.desclaimer = desclaimer;
    this.fbIcon = fbIcon;
    this.followUsSection = followUsSection;
    this.help = help;
    this.imgAlarmAccess = imgAlarmAccess;
    this.imgAutoComplete = imgAutoComplete;
    this.imgDownloadOffline = imgDownloadOffline;
    this.imgFbicon = imgFbicon;
    this.imgLanguage = imgLanguage;
    this.imgLocation = imgLocation;
    this.imgMind = imgMind;
    this.imgNotification = imgNotification;
    this.imgPrivacy = imgPrivacy;
    this.imgReferal = imgReferal;
    this.imgSpotify = imgSpotify;
    this.imgUsername = imgUsername;
    this.imgnotif = imgnotif;
    this.imgtheme = imgtheme;
    this.ins = ins;
    this.inviteFriend = inviteFriend;
    this.layCurrentPlan = layCurrentPlan;
    this.layDeleteAccount = layDeleteAccount;
    this.layLoggin = layLoggin;
    this.laySubscription = laySubscription;
    this.layTop = layTop;
    this.llSettingsModeToggle = llSettingsModeToggle;
    this.logout = logout;
    this.offlineDownload = offlineDownload;
    this.offlineDownloadsText = offlineDownloadsText;
    this.parentLayout = parentLayout;
    this.planTitle = planTitle;
    this.privacy = privacy;
    this.privacyRadioGroup = privacyRadioGroup;
    this.radioDarkTheme = radioDarkTheme;
    this.radioLightTheme = radioLightTheme;
    this.rateThisApp = rateThisApp;
    this.reportProblem = reportProblem;
    this.rlNotif = rlNotif;
    this.rlThemeLayer = rlThemeLayer;
    this.settingsChange = settingsChange;
    this.settingsEdit = settingsEdit;
    this.settingsFblayer = settingsFblayer;
    this.settingsFeedback = settingsFeedback;
    this.settingsFollowFb = settingsFollowFb;
    this.settingsFollowInsta = settingsFollowInsta;
    this.settingsFollowTwitter = settingsFollowTwitter;
    this.settingsLanguage = settingsLanguage;
    this.settingsPrivacy = settingsPrivacy;
    this.settingsShareApp = settingsShareApp;
    this.settingsUsername = settingsUsername;
    this.slideImageReminderdummy = slideImageReminderdummy;
    this.subsType = subsType;
    this.subscription = subscription;
    this.switchAutoComplete = switchAutoComplete;
    this.switchEnableNotificatoin = switchEnableNotificatoin;
    this.terms = terms;
    this.title = title;
    this.toggleReferalNotification = toggleReferalNotification;
    this.toggleReminder = toggleReminder;
    this.togglebuttonStateLocation = togglebuttonStateLocation;
    this.togglebuttonStateMind = togglebuttonStateMind;
    this.tvAbout = tvAbout;
    this.tvAccount = tvAccount;
    this.tvAppSettings = tvAppSettings;
    this.tvAppVersion = tvAppVersion;
    this.tvChangePassword = tvChangePassword;
    this.tvChooseLevel = tvChooseLevel;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvDisclaimer = tvDisclaimer;
    this.tvEditProfile = tvEditProfile;
    this.tvFacebook = tvFacebook;
    this.tvFbnameSetting = tvFbnameSetting;
    this.tvFeedback = tvFeedback;
    this.tvFollowUsOn = tvFollowUsOn;
    this.tvHelp = tvHelp;
    this.tvInstaggram = tvInstaggram;
    this.tvLangSetting = tvLangSetting;
    this.tvLanguage = tvLanguage;
    this.tvLblUsernameSetting = tvLblUsernameSetting;
    this.tvLocation = tvLocation;
    this.tvLoginasemailSetting = tvLoginasemailSetting;
    this.tvLoginastitleSetting = tvLoginastitleSetting;
    this.tvManageSubs = tvManageSubs;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPrivacySetting = tvPrivacySetting;
    this.tvReferAFriend = tvReferAFriend;
    this.tvReferralNotifications = tvReferralNotifications;
    this.tvReminders = tvReminders;
    this.tvReportAProblem = tvReportAProblem;
    this.tvRestorePurchase = tvRestorePurchase;
    this.tvSettingsAdvancedMode = tvSettingsAdvancedMode;
    this.tvSettingsBasicMode = tvSettingsBasicMode;
    this.tvSettingsPrivacy = tvSettingsPrivacy;
    this.tvShowStateOfMind = tvShowStateOfMind;
    this.tvSubscription = tvSubscription;
    this.tvSupport = tvSupport;
    this.tvTermsOfService = tvTermsOfService;
    this.tvTwitter = tvTwitter;
    this.tvWhatIsSattva = tvWhatIsSattva;
    this.tw = tw;
    this.txtSpotifyConnection = txtSpotifyConnection;
    this.txtSpotifyEmail = txtSpotifyEmail;
    this.txtSpotifyLabel = txtSpotifyLabel;
    this.txtTheme = txtTheme;
    this.versionNo = versionNo;
    this.whatissattva = whatissattva;
  }

  /**
   * Overrides ViewBinding.getRoot() with the narrower LinearLayoutCompat return type, which Java
   * allows for overrides, so callers get the concrete class without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Never null, because the field is set from bind's cast of its non-null argument.
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes are not resolved against any
   * container and the view is left detached. The caller must put getRoot() on screen itself, for
   * example by passing it to an activity's setContentView.
   */
  @NonNull
  public static NewSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, the only combination in which a null parent is valid.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the root gets layout parameters generated from it. When attachToParent
   * is true, parent must be non-null because it is dereferenced to add the view. When
   * attachToParent is false, parent may be null and only shapes the layout parameters.
   */
  @NonNull
  public static NewSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater so the returned view is the layout's own root. With true,
    // LayoutInflater would return parent, and bind would be handed the container instead of the
    // settings root, searching the wrong hierarchy.
    View root = inflater.inflate(R.layout.new_settings_activity, parent, false);
    // Attaching by hand after inflation keeps the layout parameters generated from parent, as
    // attaching during inflation would, while the inflated root stays in hand for bind.
    if (attachToParent) {
      // addView with no index appends the settings root after any children parent already has.
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is absent, the exception is
    // thrown with root already inside parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere and returns a binding without inflating anything. The root
   * must be a LinearLayoutCompat, and every required id must resolve among its descendants.
   * Otherwise bind throws ClassCastException or NullPointerException and returns nothing.
   */
  @NonNull
  public static NewSettingsActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block
    // with its id, which is reported in the exception below.
    int id;
    // The labeled block ends in a return, so control leaves it normally only with a finished
    // binding. The statements after the block run only after a break.
    missingId: {
      // id is written before each lookup rather than after, so at every break it holds the id of
      // the view that was just missing, never the previous one.
      id = R.id.back;
      // The view class comes from this local's declared type. Changing a field's class therefore
      // means changing its declaration, this local and the constructor parameter together.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      // Checks stop at the first null, so with several absent views only the earliest in this
      // order is reported. For example, if both help and logout were absent, the message would
      // name help, and logout would surface only after help is restored.
      if (back == null) {
        break missingId;
      }

      id = R.id.desclaimer;
      RelativeLayout desclaimer = ViewBindings.findChildViewById(rootView, id);
      if (desclaimer == null) {
        break missingId;
      }

      // This id is separate from img_fbicon, which is looked up further down. Both views must
      // exist, and each field holds its own view.
      id = R.id.fb_icon;
      ImageView fbIcon = ViewBindings.findChildViewById(rootView, id);
      if (fbIcon == null) {
        break missingId;
      }

      id = R.id.follow_us_section;
      LinearLayout followUsSection = ViewBindings.findChildViewById(rootView, id);
      if (followUsSection == null) {
        break missingId;
      }

      id = R.id.help;
      RelativeLayout help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.img_alarm_access;
      ImageView imgAlarmAccess = ViewBindings.findChildViewById(rootView, id);
      if (imgAlarmAccess == null) {
        break missingId;
      }

      // The field name and the resource id are independent. The lookup uses R.id.img_AutoComplete
      // exactly, so renaming the field leaves the match unchanged, while renaming the id in the
      // layout requires changing this constant.
      id = R.id.img_AutoComplete;
      ImageView imgAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (imgAutoComplete == null) {
        break missingId;
      }

      id = R.id.img_download_offline;
      ImageView imgDownloadOffline = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadOffline == null) {
        break missingId;
      }

      id = R.id.img_fbicon;
      ImageView imgFbicon = ViewBindings.findChildViewById(rootView, id);
      if (imgFbicon == null) {
        break missingId;
      }

      id = R.id.img_language;
      ImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguage == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_mind;
      ImageView imgMind = ViewBindings.findChildViewById(rootView, id);
      if (imgMind == null) {
        break missingId;
      }

      id = R.id.img_notification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.img_privacy;
      ImageView imgPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivacy == null) {
        break missingId;
      }

      id = R.id.img_referal;
      ImageView imgReferal = ViewBindings.findChildViewById(rootView, id);
      if (imgReferal == null) {
        break missingId;
      }

      id = R.id.imgSpotify;
      ImageView imgSpotify = ViewBindings.findChildViewById(rootView, id);
      if (imgSpotify == null) {
        break missingId;
      }

      id = R.id.img_username;
      ImageView imgUsername = ViewBindings.findChildViewById(rootView, id);
      if (imgUsername == null) {
        break missingId;
      }

      id = R.id.imgnotif;
      ImageView imgnotif = ViewBindings.findChildViewById(rootView, id);
      if (imgnotif == null) {
        break missingId;
      }

      id = R.id.imgtheme;
      ImageView imgtheme = ViewBindings.findChildViewById(rootView, id);
      if (imgtheme == null) {
        break missingId;
      }

      id = R.id.ins;
      ImageView ins = ViewBindings.findChildViewById(rootView, id);
      if (ins == null) {
        break missingId;
      }

      id = R.id.invite_friend;
      RelativeLayout inviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriend == null) {
        break missingId;
      }

      id = R.id.layCurrentPlan;
      RelativeLayout layCurrentPlan = ViewBindings.findChildViewById(rootView, id);
      if (layCurrentPlan == null) {
        break missingId;
      }

      id = R.id.lay_delete_account;
      RelativeLayout layDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (layDeleteAccount == null) {
        break missingId;
      }

      id = R.id.lay_loggin;
      LinearLayout layLoggin = ViewBindings.findChildViewById(rootView, id);
      if (layLoggin == null) {
        break missingId;
      }

      id = R.id.laySubscription;
      LinearLayout laySubscription = ViewBindings.findChildViewById(rootView, id);
      if (laySubscription == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. So this finds a nested LinearLayoutCompat even though the root has the same class.
      id = R.id.llSettingsModeToggle;
      LinearLayoutCompat llSettingsModeToggle = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsModeToggle == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.offline_download;
      RelativeLayout offlineDownload = ViewBindings.findChildViewById(rootView, id);
      if (offlineDownload == null) {
        break missingId;
      }

      id = R.id.offline_downloads_text;
      TextView offlineDownloadsText = ViewBindings.findChildViewById(rootView, id);
      if (offlineDownloadsText == null) {
        break missingId;
      }

      // The root itself becomes parentLayout. The cast throws ClassCastException when the layout's
      // top element is not a LinearLayoutCompat, and it does not touch id, so that error carries
      // no resource name. Because the cast sits among the lookups, it fails only after every
      // earlier view was found.
      LinearLayoutCompat parentLayout = (LinearLayoutCompat) rootView;

      // Lookups resume here, and id is overwritten again. The offline_downloads_text value left
      // over from before the cast never reaches the exception.
      id = R.id.plan_title;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.privacy;
      RelativeLayout privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.privacy_radio_group;
      RadioGroup privacyRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (privacyRadioGroup == null) {
        break missingId;
      }

      // Each radio button is searched from rootView rather than from privacyRadioGroup, so the
      // lookup succeeds wherever the button sits in the hierarchy.
      id = R.id.radioDarkTheme;
      RadioButton radioDarkTheme = ViewBindings.findChildViewById(rootView, id);
      if (radioDarkTheme == null) {
        break missingId;
      }

      id = R.id.radioLightTheme;
      RadioButton radioLightTheme = ViewBindings.findChildViewById(rootView, id);
      if (radioLightTheme == null) {
        break missingId;
      }

      id = R.id.rate_this_app;
      TextView rateThisApp = ViewBindings.findChildViewById(rootView, id);
      if (rateThisApp == null) {
        break missingId;
      }

      id = R.id.report_problem;
      RelativeLayout reportProblem = ViewBindings.findChildViewById(rootView, id);
      if (reportProblem == null) {
        break missingId;
      }

      id = R.id.rlNotif;
      RelativeLayout rlNotif = ViewBindings.findChildViewById(rootView, id);
      if (rlNotif == null) {
        break missingId;
      }

      id = R.id.rlThemeLayer;
      RelativeLayout rlThemeLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlThemeLayer == null) {
        break missingId;
      }

      id = R.id.settings_change;
      RelativeLayout settingsChange = ViewBindings.findChildViewById(rootView, id);
      if (settingsChange == null) {
        break missingId;
      }

      id = R.id.settings_edit;
      RelativeLayout settingsEdit = ViewBindings.findChildViewById(rootView, id);
      if (settingsEdit == null) {
        break missingId;
      }

      id = R.id.settings_fblayer;
      RelativeLayout settingsFblayer = ViewBindings.findChildViewById(rootView, id);
      if (settingsFblayer == null) {
        break missingId;
      }

      id = R.id.settings_feedback;
      RelativeLayout settingsFeedback = ViewBindings.findChildViewById(rootView, id);
      if (settingsFeedback == null) {
        break missingId;
      }

      id = R.id.settings_follow_fb;
      RelativeLayout settingsFollowFb = ViewBindings.findChildViewById(rootView, id);
      if (settingsFollowFb == null) {
        break missingId;
      }

      id = R.id.settings_follow_insta;
      RelativeLayout settingsFollowInsta = ViewBindings.findChildViewById(rootView, id);
      if (settingsFollowInsta == null) {
        break missingId;
      }

      id = R.id.settings_follow_twitter;
      RelativeLayout settingsFollowTwitter = ViewBindings.findChildViewById(rootView, id);
      if (settingsFollowTwitter == null) {
        break missingId;
      }

      id = R.id.settings_language;
      RelativeLayout settingsLanguage = ViewBindings.findChildViewById(rootView, id);
      if (settingsLanguage == null) {
        break missingId;
      }

      id = R.id.settings_privacy;
      RelativeLayout settingsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (settingsPrivacy == null) {
        break missingId;
      }

      id = R.id.settings_share_app;
      RelativeLayout settingsShareApp = ViewBindings.findChildViewById(rootView, id);
      if (settingsShareApp == null) {
        break missingId;
      }

      id = R.id.settings_username;
      RelativeLayout settingsUsername = ViewBindings.findChildViewById(rootView, id);
      if (settingsUsername == null) {
        break missingId;
      }

      // bind has no optional lookups, so this view must be present like every other one, or bind
      // fails with this id.
      id = R.id.slide_image_reminderdummy;
      ImageView slideImageReminderdummy = ViewBindings.findChildViewById(rootView, id);
      if (slideImageReminderdummy == null) {
        break missingId;
      }

      id = R.id.subs_type;
      TextView subsType = ViewBindings.findChildViewById(rootView, id);
      if (subsType == null) {
        break missingId;
      }

      id = R.id.subscription;
      RelativeLayout subscription = ViewBindings.findChildViewById(rootView, id);
      if (subscription == null) {
        break missingId;
      }

      // Only presence and class are checked. The checked state is not read here, so it stays as
      // the layout set it until a caller changes it.
      id = R.id.switchAutoComplete;
      ToggleButton switchAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoComplete == null) {
        break missingId;
      }

      id = R.id.switchEnableNotificatoin;
      ToggleButton switchEnableNotificatoin = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableNotificatoin == null) {
        break missingId;
      }

      id = R.id.terms;
      RelativeLayout terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggleReferalNotification;
      ToggleButton toggleReferalNotification = ViewBindings.findChildViewById(rootView, id);
      if (toggleReferalNotification == null) {
        break missingId;
      }

      id = R.id.toggleReminder;
      ToggleButton toggleReminder = ViewBindings.findChildViewById(rootView, id);
      if (toggleReminder == null) {
        break missingId;
      }

      id = R.id.togglebutton_state_location;
      ToggleButton togglebuttonStateLocation = ViewBindings.findChildViewById(rootView, id);
      if (togglebuttonStateLocation == null) {
        break missingId;
      }

      id = R.id.togglebutton_state_mind;
      ToggleButton togglebuttonStateMind = ViewBindings.findChildViewById(rootView, id);
      if (togglebuttonStateMind == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAppSettings;
      TextView tvAppSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvAppSettings == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvChooseLevel;
      TextView tvChooseLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseLevel == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccount;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvEditProfile;
      TextView tvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.tvFacebook;
      TextView tvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.tv_fbname_setting;
      TextView tvFbnameSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvFbnameSetting == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvFollowUsOn;
      TextView tvFollowUsOn = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUsOn == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvInstaggram;
      TextView tvInstaggram = ViewBindings.findChildViewById(rootView, id);
      if (tvInstaggram == null) {
        break missingId;
      }

      id = R.id.tv_lang_setting;
      TextView tvLangSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvLangSetting == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_lbl_username_setting;
      TextView tvLblUsernameSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvLblUsernameSetting == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_loginasemail_setting;
      TextView tvLoginasemailSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginasemailSetting == null) {
        break missingId;
      }

      id = R.id.tv_loginastitle_setting;
      TextView tvLoginastitleSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginastitleSetting == null) {
        break missingId;
      }

      id = R.id.tvManageSubs;
      TextView tvManageSubs = ViewBindings.findChildViewById(rootView, id);
      if (tvManageSubs == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_privacy_setting;
      TextView tvPrivacySetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacySetting == null) {
        break missingId;
      }

      id = R.id.tvReferAFriend;
      TextView tvReferAFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvReferAFriend == null) {
        break missingId;
      }

      id = R.id.tvReferralNotifications;
      TextView tvReferralNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralNotifications == null) {
        break missingId;
      }

      id = R.id.tvReminders;
      TextView tvReminders = ViewBindings.findChildViewById(rootView, id);
      if (tvReminders == null) {
        break missingId;
      }

      id = R.id.tvReportAProblem;
      TextView tvReportAProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvReportAProblem == null) {
        break missingId;
      }

      id = R.id.tvRestorePurchase;
      TextView tvRestorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvRestorePurchase == null) {
        break missingId;
      }

      id = R.id.tvSettingsAdvancedMode;
      AppCompatTextView tvSettingsAdvancedMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsAdvancedMode == null) {
        break missingId;
      }

      id = R.id.tvSettingsBasicMode;
      AppCompatTextView tvSettingsBasicMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsBasicMode == null) {
        break missingId;
      }

      id = R.id.tvSettingsPrivacy;
      TextView tvSettingsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsPrivacy == null) {
        break missingId;
      }

      id = R.id.tvShowStateOfMind;
      TextView tvShowStateOfMind = ViewBindings.findChildViewById(rootView, id);
      if (tvShowStateOfMind == null) {
        break missingId;
      }

      id = R.id.tvSubscription;
      TextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tvTermsOfService;
      TextView tvTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfService == null) {
        break missingId;
      }

      id = R.id.tvTwitter;
      TextView tvTwitter = ViewBindings.findChildViewById(rootView, id);
      if (tvTwitter == null) {
        break missingId;
      }

      id = R.id.tvWhatIsSattva;
      TextView tvWhatIsSattva = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatIsSattva == null) {
        break missingId;
      }

      id = R.id.tw;
      ImageView tw = ViewBindings.findChildViewById(rootView, id);
      if (tw == null) {
        break missingId;
      }

      id = R.id.txtSpotifyConnection;
      TextView txtSpotifyConnection = ViewBindings.findChildViewById(rootView, id);
      if (txtSpotifyConnection == null) {
        break missingId;
      }

      id = R.id.txtSpotifyEmail;
      TextView txtSpotifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtSpotifyEmail == null) {
        break missingId;
      }

      id = R.id.txtSpotifyLabel;
      TextView txtSpotifyLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSpotifyLabel == null) {
        break missingId;
      }

      id = R.id.txtTheme;
      TextView txtTheme = ViewBindings.findChildViewById(rootView, id);
      if (txtTheme == null) {
        break missingId;
      }

      id = R.id.version_no;
      TextView versionNo = ViewBindings.findChildViewById(rootView, id);
      if (versionNo == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every required view has been checked and control reaches the
      // return.
      id = R.id.whatissattva;
      RelativeLayout whatissattva = ViewBindings.findChildViewById(rootView, id);
      if (whatissattva == null) {
        break missingId;
      }

      // The root is cast a second time here with the same result as for parentLayout, so the
      // private rootView field and parentLayout hold the same object. Arguments are positional and
      // must stay in the constructor's parameter order.
      return new NewSettingsActivityBinding((LinearLayoutCompat) rootView, back,
          desclaimer, fbIcon, followUsSection, help,
          imgAlarmAccess, imgAutoComplete, imgDownloadOffline, imgFbicon, imgLanguage, imgLocation,
          imgMind, imgNotification, imgPrivacy, imgReferal, imgSpotify, imgUsername, imgnotif,
          imgtheme, ins, inviteFriend, layCurrentPlan, layDeleteAccount, layLoggin, laySubscription,
          layTop, llSettingsModeToggle, logout, offlineDownload,
          offlineDownloadsText, parentLayout, planTitle, privacy, privacyRadioGroup,
          radioDarkTheme, radioLightTheme, rateThisApp, reportProblem, rlNotif,
          rlThemeLayer, settingsChange, settingsEdit, settingsFblayer, settingsFeedback,
          settingsFollowFb, settingsFollowInsta, settingsFollowTwitter, settingsLanguage,
          settingsPrivacy, settingsShareApp, settingsUsername,
          slideImageReminderdummy, subsType, subscription, switchAutoComplete,
          switchEnableNotificatoin, terms, title, toggleReferalNotification, toggleReminder,
          togglebuttonStateLocation, togglebuttonStateMind, tvAbout, tvAccount, tvAppSettings,
          tvAppVersion, tvChangePassword, tvChooseLevel, tvDeleteAccount, tvDisclaimer,
          tvEditProfile, tvFacebook, tvFbnameSetting, tvFeedback, tvFollowUsOn, tvHelp,
          tvInstaggram, tvLangSetting, tvLanguage, tvLblUsernameSetting, tvLocation,
          tvLoginasemailSetting, tvLoginastitleSetting, tvManageSubs, tvPrivacyPolicy,
          tvPrivacySetting, tvReferAFriend, tvReferralNotifications, tvReminders, tvReportAProblem,
          tvRestorePurchase, tvSettingsAdvancedMode, tvSettingsBasicMode, tvSettingsPrivacy,
          tvShowStateOfMind, tvSubscription, tvSupport, tvTermsOfService, tvTwitter,
          tvWhatIsSattva, tw, txtSpotifyConnection,
          txtSpotifyEmail, txtSpotifyLabel, txtTheme, versionNo, whatissattva);
    }
    // Reached only through a break, with id holding the absent view's id. getResourceName returns
    // the full package:type/entry name, so an absent back view gives a name ending in :id/back.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding exists after this throw. Callers of bind or inflate see NullPointerException for
    // an absent view and ClassCastException for a view of the wrong class or a root that is not a
    // LinearLayoutCompat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
