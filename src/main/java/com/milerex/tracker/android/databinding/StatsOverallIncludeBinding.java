/*
 * Holds direct references to the views inside a LinearLayout root, so callers reach each one as a
 * typed field instead of looking it up by id every time. The static bind method looks up every
 * required id under the root in a fixed order and casts each result to its declared type. If all
 * are found, it passes them to the private constructor, which only stores them; getRoot hands back
 * the root that was passed in. Every field is final and set once, so a binding never changes after
 * bind returns. If any id is absent, bind stops at the first one and throws a NullPointerException
 * naming that resource, and no partly filled binding is ever returned.
 */
package com.milerex.tracker.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so code written against that interface can call getRoot on it without
 * knowing this concrete type. Instances come only from bind, because the constructor is private.
 */
public final class StatsOverallIncludeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed LinearLayout because bind casts the
   * view it receives to that class before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Paired with beforeMindStateVal at the next ImageView field. Both are plain ImageViews, so a
   * caller can only give them an image or drawable, not text.
   */
  @NonNull
  public final ImageView afterMindStateVal;

  /**
   * One of six period containers: afternoon, earlyMorning, evening, lateNight, morning and night.
   * Each period also has a ct, a day, a day icon and a time view that share its suffix, so code
   * that updates one period normally touches five fields.
   */
  @NonNull
  public final LinearLayout afternoon;

  @NonNull
  public final ImageView beforeMindStateVal;

  /**
   * The six ct TextViews follow the alphabetical order of their period names rather than time of
   * day, and the fields and constructor arguments throughout the class follow the same order.
   */
  @NonNull
  public final TextView ctAfternoon;

  @NonNull
  public final TextView ctEarlyMorning;

  @NonNull
  public final TextView ctEvening;

  @NonNull
  public final TextView ctLateNight;

  @NonNull
  public final TextView ctMorning;

  @NonNull
  public final TextView ctNight;

  /**
   * For each period, a day TextView is followed by its icon ImageView. Text and image for one
   * period are set separately, on two fields.
   */
  @NonNull
  public final TextView dayAfternoon;

  @NonNull
  public final ImageView dayAfternoonIcon;

  @NonNull
  public final TextView dayEarlyMorning;

  @NonNull
  public final ImageView dayEarlyMorningIcon;

  @NonNull
  public final TextView dayEvening;

  @NonNull
  public final ImageView dayEveningIcon;

  @NonNull
  public final TextView dayLateNight;

  /**
   * Its id is day_latenight_icon, so this field's casing differs from dayLateNight above it.
   * Searches for the late-night icon must use this exact spelling.
   */
  @NonNull
  public final ImageView dayLatenightIcon;

  @NonNull
  public final TextView dayMorning;

  @NonNull
  public final ImageView dayMorningIcon;

  @NonNull
  public final TextView dayNight;

  @NonNull
  public final ImageView dayNightIcon;

  /**
   * The remaining period containers come after the day views because the fields are sorted by
   * name, not grouped by period.
   */
  @NonNull
  public final LinearLayout earlyMorning;

  @NonNull
  public final LinearLayout evening;

  @NonNull
  public final LinearLayout lateNight;

  @NonNull
  public final LinearLayout morning;

  @NonNull
  public final LinearLayout night;

  /**
   * Two LinearLayout containers. Nothing in this class adds children to them or reads from them,
   * so whatever they show is set by the code that uses the binding.
   */
  @NonNull
  public final LinearLayout otherOvAdditions;

  @NonNull
  public final LinearLayout otherOvAdditionsForLocation;

  /**
   * ovAvgMinsDay and ovPlaces are TextViews. Together with ovTotalMins and ovTotalSession further
   * down, they make up the ov text fields outside the ranked lists.
   */
  @NonNull
  public final TextView ovAvgMinsDay;

  @NonNull
  public final TextView ovPlaces;

  /**
   * Parents of the three ranked lists: Chants, Friends and Guided. Hiding a parent hides every
   * entry view under it without touching the individual fields.
   */
  @NonNull
  public final LinearLayout ovTopChantsParent;

  @NonNull
  public final LinearLayout ovTopFriendsParent;

  @NonNull
  public final LinearLayout ovTopGuidedParent;

  /**
   * Each list has three ranks, One, Two and Three, and each rank has a Days TextView, a
   * CircularImageView icon and a Name TextView. Because the fields are sorted alphabetically, a
   * list's ranks appear here in the order One, Three, Two.
   */
  @NonNull
  public final TextView ovTopOneChantsDays;

  /**
   * CircularImageView comes from the project's own utils package. bind casts to it, so the layout
   * must place that class, or a subclass, at this id, or the cast fails.
   */
  @NonNull
  public final CircularImageView ovTopOneChantsIcon;

  @NonNull
  public final TextView ovTopOneChantsName;

  @NonNull
  public final TextView ovTopOneFriendsDays;

  @NonNull
  public final CircularImageView ovTopOneFriendsIcon;

  @NonNull
  public final TextView ovTopOneFriendsName;

  @NonNull
  public final TextView ovTopOneGuidedDays;

  @NonNull
  public final CircularImageView ovTopOneGuidedIcon;

  @NonNull
  public final TextView ovTopOneGuidedName;

  @NonNull
  public final TextView ovTopThreeChantsDays;

  @NonNull
  public final CircularImageView ovTopThreeChantsIcon;

  @NonNull
  public final TextView ovTopThreeChantsName;

  @NonNull
  public final TextView ovTopThreeFriendsDays;

  @NonNull
  public final CircularImageView ovTopThreeFriendsIcon;

  @NonNull
  public final TextView ovTopThreeFriendsName;

  @NonNull
  public final TextView ovTopThreeGuidedDays;

  @NonNull
  public final CircularImageView ovTopThreeGuidedIcon;

  @NonNull
  public final TextView ovTopThreeGuidedName;

  /**
   * This LinearLayout is not part of the ranked entries. It sits between the Three and Two groups
   * only because of alphabetical sorting.
   */
  @NonNull
  public final LinearLayout ovTopTimearrayParent;

  @NonNull
  public final TextView ovTopTwoChantsDays;

  @NonNull
  public final CircularImageView ovTopTwoChantsIcon;

  @NonNull
  public final TextView ovTopTwoChantsName;

  @NonNull
  public final TextView ovTopTwoFriendsDays;

  @NonNull
  public final CircularImageView ovTopTwoFriendsIcon;

  @NonNull
  public final TextView ovTopTwoFriendsName;

  @NonNull
  public final TextView ovTopTwoGuidedDays;

  @NonNull
  public final CircularImageView ovTopTwoGuidedIcon;

  @NonNull
  public final TextView ovTopTwoGuidedName;

  /**
   * Total text views for the ov section, set by the caller like the other TextViews.
   */
  @NonNull
  public final TextView ovTotalMins;

  @NonNull
  public final TextView ovTotalSession;

  /**
   * The time TextView of each period, in the same alphabetical period order as the ct and day
   * views.
   */
  @NonNull
  public final TextView timeAfternoon;

  @NonNull
  public final TextView timeEarlyMorning;

  @NonNull
  public final TextView timeEvening;

  @NonNull
  public final TextView timeLateNight;

  @NonNull
  public final TextView timeMorning;

  @NonNull
  public final TextView timeNight;

  /**
   * Holds the view for id title_chants_medtitation. Field and id keep that spelling, so references
   * must match it exactly.
   */
  @NonNull
  public final TextView titleChantsMedtitation;

  @NonNull
  public final TextView titleGuidedMedtitation;

  @NonNull
  public final TextView topGuidedTitle;

  @NonNull
  public final TextView topGuidedTitle2;

  /**
   * The binding only holds the RecyclerView. Its adapter and layout manager must be set by the
   * code that uses this binding before it can show any rows.
   */
  @NonNull
  public final RecyclerView topRecyclerGuided;

  @NonNull
  public final RecyclerView topRecyclerSounds;

  /**
   * This tv group mixes camelCase and snake_case ids, for example tvAverageMinsPerDay but
   * tv_total_mins. The field names are always camelCase, so a field's name does not show which id
   * style it was found under.
   */
  @NonNull
  public final TextView tvAverageMinsPerDay;

  @NonNull
  public final TextView tvAverageSOM;

  @NonNull
  public final TextView tvLongestSession;

  @NonNull
  public final TextView tvTotalMins;

  @NonNull
  public final TextView tvTotalSessions;

  @NonNull
  public final TextView tvUMMW;

  @NonNull
  public final TextView tvWhenMeditate;

  /**
   * Private, so the only way to get an instance is bind, which guarantees that every argument is
   * non-null. Most parameters share the type TextView, so swapping two of them at the call in bind
   * would still compile but would silently wire a field to the wrong view. The argument order must
   * stay aligned with the parameter list.
   */
  private StatsOverallIncludeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView afterMindStateVal, @NonNull LinearLayout afternoon,
      @NonNull ImageView beforeMindStateVal, @NonNull TextView ctAfternoon,
      @NonNull TextView ctEarlyMorning, @NonNull TextView ctEvening, @NonNull TextView ctLateNight,
      @NonNull TextView ctMorning, @NonNull TextView ctNight, @NonNull TextView dayAfternoon,
      @NonNull ImageView dayAfternoonIcon, @NonNull TextView dayEarlyMorning,
      @NonNull ImageView dayEarlyMorningIcon, @NonNull TextView dayEvening,
      @NonNull ImageView dayEveningIcon, @NonNull TextView dayLateNight,
      @NonNull ImageView dayLatenightIcon, @NonNull TextView dayMorning,
      @NonNull ImageView dayMorningIcon, @NonNull TextView dayNight,
      @NonNull ImageView dayNightIcon, @NonNull LinearLayout earlyMorning,
      @NonNull LinearLayout evening, @NonNull LinearLayout lateNight, @NonNull LinearLayout morning,
      @NonNull LinearLayout night, @NonNull LinearLayout otherOvAdditions,
      @NonNull LinearLayout otherOvAdditionsForLocation, @NonNull TextView ovAvgMinsDay,
      @NonNull TextView ovPlaces, @NonNull LinearLayout ovTopChantsParent,
      @NonNull LinearLayout ovTopFriendsParent, @NonNull LinearLayout ovTopGuidedParent,
      @NonNull TextView ovTopOneChantsDays, @NonNull CircularImageView ovTopOneChantsIcon,
      @NonNull TextView ovTopOneChantsName, @NonNull TextView ovTopOneFriendsDays,
      @NonNull CircularImageView ovTopOneFriendsIcon, @NonNull TextView ovTopOneFriendsName,
      @NonNull TextView ovTopOneGuidedDays, @NonNull CircularImageView ovTopOneGuidedIcon,
      @NonNull TextView ovTopOneGuidedName, @NonNull TextView ovTopThreeChantsDays,
      @NonNull CircularImageView ovTopThreeChantsIcon, @NonNull TextView ovTopThreeChantsName,
      @NonNull TextView ovTopThreeFriendsDays, @NonNull CircularImageView ovTopThreeFriendsIcon,
      @NonNull TextView ovTopThreeFriendsName, @NonNull TextView ovTopThreeGuidedDays,
      @NonNull CircularImageView ovTopThreeGuidedIcon, @NonNull TextView ovTopThreeGuidedName,
      @NonNull LinearLayout ovTopTimearrayParent, @NonNull TextView ovTopTwoChantsDays,
      @NonNull CircularImageView ovTopTwoChantsIcon, @NonNull TextView ovTopTwoChantsName,
      @NonNull TextView ovTopTwoFriendsDays, @NonNull CircularImageView ovTopTwoFriendsIcon,
      @NonNull TextView ovTopTwoFriendsName, @NonNull TextView ovTopTwoGuidedDays,
      @NonNull CircularImageView ovTopTwoGuidedIcon, @NonNull TextView ovTopTwoGuidedName,
      @NonNull TextView ovTotalMins, @NonNull TextView ovTotalSession,
      @NonNull TextView timeAfternoon, @NonNull TextView timeEarlyMorning,
      @NonNull TextView timeEvening, @NonNull TextView timeLateNight, @NonNull TextView timeMorning,
      @NonNull TextView timeNight, @NonNull TextView titleChantsMedtitation,
      @NonNull TextView titleGuidedMedtitation, @NonNull TextView topGuidedTitle,
      @NonNull TextView topGuidedTitle2, @NonNull RecyclerView topRecyclerGuided,
      @NonNull RecyclerView topRecyclerSounds, @NonNull TextView tvAverageMinsPerDay,
      @NonNull TextView tvAverageSOM, @NonNull TextView tvLongestSession,
      @NonNull TextView tvTotalMins, @NonNull TextView tvTotalSessions, @NonNull TextView tvUMMW,
      @NonNull TextView tvWhenMeditate) {
    // Only assignments follow. The constructor does no checking of its own and relies on bind
    // having rejected every null beforehand.
    this.rootView = rootView;
    this.afterMindStateVal = afterMindStateVal;
    this.afternoon = afternoon;
    this.beforeMindStateVal = beforeMindStateVal;
    this.ctAfternoon = ctAfternoon;
    this.ctEarlyMorning = ctEarlyMorning;
    this.ctEvening = ctEvening;
    this.ctLateNight = ctLateNight;
    this.ctMorning = ctMorning;
    this.ctNight = ctNight;
    this.dayAfternoon = dayAfternoon;
    this.dayAfternoonIcon = dayAfternoonIcon;
    this.dayEarlyMorning = dayEarlyMorning;
    this.dayEarlyMorningIcon = dayEarlyMorningIcon;
    this.dayEvening = dayEvening;
    this.dayEveningIcon = dayEveningIcon;
    this.dayLateNight = dayLateNight;
    this.dayLatenightIcon = dayLatenightIcon;
    this.dayMorning = dayMorning;
    this.dayMorningIcon = dayMorningIcon;
    this.dayNight = dayNight;
    this.dayNightIcon = dayNightIcon;
    this.earlyMorning = earlyMorning;
    this.evening = evening;
    this.lateNight = lateNight;
    this.morning = morning;
    this.night = night;
    this.otherOvAdditions = otherOvAdditions;
    this.otherOvAdditionsForLocation = otherOvAdditionsForLocation;
    this.ovAvgMinsDay = ovAvgMinsDay;
    this.ovPlaces = ovPlaces;
    this.ovTopChantsParent = ovTopChantsParent;
    this.ovTopFriendsParent = ovTopFriendsParent;
    this.ovTopGuidedParent = ovTopGuidedParent;
    this.ovTopOneChantsDays = ovTopOneChantsDays;
    this.ovTopOneChantsIcon = ovTopOneChantsIcon;
    this.ovTopOneChantsName = ovTopOneChantsName;
    this.ovTopOneFriendsDays = ovTopOneFriendsDays;
    this.ovTopOneFriendsIcon = ovTopOneFriendsIcon;
    this.ovTopOneFriendsName = ovTopOneFriendsName;
    this.ovTopOneGuidedDays = ovTopOneGuidedDays;
    this.ovTopOneGuidedIcon = ovTopOneGuidedIcon;
    this.ovTopOneGuidedName = ovTopOneGuidedName;
    this.ovTopThreeChantsDays = ovTopThreeChantsDays;
    this.ovTopThreeChantsIcon = ovTopThreeChantsIcon;
    this.ovTopThreeChantsName = ovTopThreeChantsName;
    this.ovTopThreeFriendsDays = ovTopThreeFriendsDays;
    this.ovTopThreeFriendsIcon = ovTopThreeFriendsIcon;
    this.ovTopThreeFriendsName = ovTopThreeFriendsName;
    this.ovTopThreeGuidedDays = ovTopThreeGuidedDays;
    this.ovTopThreeGuidedIcon = ovTopThreeGuidedIcon;
    this.ovTopThreeGuidedName = ovTopThreeGuidedName;
    this.ovTopTimearrayParent = ovTopTimearrayParent;
    this.ovTopTwoChantsDays = ovTopTwoChantsDays;
    this.ovTopTwoChantsIcon = ovTopTwoChantsIcon;
    this.ovTopTwoChantsName = ovTopTwoChantsName;
    this.ovTopTwoFriendsDays = ovTopTwoFriendsDays;
    this.ovTopTwoFriendsIcon = ovTopTwoFriendsIcon;
    this.ovTopTwoFriendsName = ovTopTwoFriendsName;
    this.ovTopTwoGuidedDays = ovTopTwoGuidedDays;
    this.ovTopTwoGuidedIcon = ovTopTwoGuidedIcon;
    this.ovTopTwoGuidedName = ovTopTwoGuidedName;
    this.ovTotalMins = ovTotalMins;
    this.ovTotalSession = ovTotalSession;
    this.timeAfternoon = timeAfternoon;
    this.timeEarlyMorning = timeEarlyMorning;
    this.timeEvening = timeEvening;
    this.timeLateNight = timeLateNight;
    this.timeMorning = timeMorning;
    this.timeNight = timeNight;
    this.titleChantsMedtitation = titleChantsMedtitation;
    this.titleGuidedMedtitation = titleGuidedMedtitation;
    this.topGuidedTitle = topGuidedTitle;
    this.topGuidedTitle2 = topGuidedTitle2;
    this.topRecyclerGuided = topRecyclerGuided;
    this.topRecyclerSounds = topRecyclerSounds;
    this.tvAverageMinsPerDay = tvAverageMinsPerDay;
    this.tvAverageSOM = tvAverageSOM;
    this.tvLongestSession = tvLongestSession;
    this.tvTotalMins = tvTotalMins;
    this.tvTotalSessions = tvTotalSessions;
    this.tvUMMW = tvUMMW;
    this.tvWhenMeditate = tvWhenMeditate;
  }

  /**
   * Returns the same LinearLayout on every call, the one bind received and cast, not a copy or a
   * fresh lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a LinearLayout that has every listed id among its descendants.
   * On success it returns a new binding. If an id is missing, it throws a NullPointerException. If
   * a view exists under an id but has a different class, or the root is not a LinearLayout, the
   * cast throws a ClassCastException instead.
   */
  @NonNull
  public static StatsOverallIncludeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block works as a single exit for failure. Any break leaves it and skips the
    // return, landing on the message lookup with id still holding the id that failed. Only when
    // every lookup succeeds does control reach the return inside the block.
    missingId: {
      id = R.id.after_mind_state_val;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants but
      // does not match rootView itself. If rootView is not a ViewGroup, it returns null at once,
      // so bind then fails here and names after_mind_state_val.
      ImageView afterMindStateVal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (afterMindStateVal == null) {
        // Stops at the first gap. If ct_evening and tv_when_meditate were both absent, the message
        // would name only ct_evening, and tv_when_meditate would show up only on a later bind once
        // ct_evening exists.
        break missingId;
      }

      id = R.id.afternoon;
      LinearLayout afternoon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (afternoon == null) {
        break missingId;
      }

      id = R.id.before_mind_state_val;
      ImageView beforeMindStateVal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (beforeMindStateVal == null) {
        break missingId;
      }

      id = R.id.ct_afternoon;
      TextView ctAfternoon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ctAfternoon == null) {
        break missingId;
      }

      id = R.id.ct_early_morning;
      TextView ctEarlyMorning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ctEarlyMorning == null) {
        break missingId;
      }

      // Lookups run in alphabetical field order, so the order in which missing ids are reported
      // follows that order, not where the views sit in the layout.
      id = R.id.ct_evening;
      TextView ctEvening = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ctEvening == null) {
        break missingId;
      }

      id = R.id.ct_late_night;
      TextView ctLateNight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ctLateNight == null) {
        break missingId;
      }

      id = R.id.ct_morning;
      TextView ctMorning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ctMorning == null) {
        break missingId;
      }

      id = R.id.ct_night;
      TextView ctNight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ctNight == null) {
        break missingId;
      }

      id = R.id.day_afternoon;
      TextView dayAfternoon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayAfternoon == null) {
        break missingId;
      }

      id = R.id.day_afternoon_icon;
      ImageView dayAfternoonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dayAfternoonIcon == null) {
        break missingId;
      }

      id = R.id.day_early_morning;
      TextView dayEarlyMorning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayEarlyMorning == null) {
        break missingId;
      }

      id = R.id.day_early_morning_icon;
      ImageView dayEarlyMorningIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dayEarlyMorningIcon == null) {
        break missingId;
      }

      id = R.id.day_evening;
      TextView dayEvening = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayEvening == null) {
        break missingId;
      }

      id = R.id.day_evening_icon;
      ImageView dayEveningIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dayEveningIcon == null) {
        break missingId;
      }

      id = R.id.day_late_night;
      TextView dayLateNight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayLateNight == null) {
        break missingId;
      }

      // The id here is day_latenight_icon. This lookup needs that exact id, even though the text
      // view above it uses day_late_night.
      id = R.id.day_latenight_icon;
      ImageView dayLatenightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dayLatenightIcon == null) {
        break missingId;
      }

      id = R.id.day_morning;
      TextView dayMorning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayMorning == null) {
        break missingId;
      }

      id = R.id.day_morning_icon;
      ImageView dayMorningIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dayMorningIcon == null) {
        break missingId;
      }

      id = R.id.day_night;
      TextView dayNight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayNight == null) {
        break missingId;
      }

      id = R.id.day_night_icon;
      ImageView dayNightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dayNightIcon == null) {
        break missingId;
      }

      id = R.id.early_morning;
      LinearLayout earlyMorning = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (earlyMorning == null) {
        break missingId;
      }

      id = R.id.evening;
      LinearLayout evening = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (evening == null) {
        break missingId;
      }

      id = R.id.late_night;
      LinearLayout lateNight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lateNight == null) {
        break missingId;
      }

      id = R.id.morning;
      LinearLayout morning = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (morning == null) {
        break missingId;
      }

      id = R.id.night;
      LinearLayout night = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (night == null) {
        break missingId;
      }

      id = R.id.other_ov_additions;
      LinearLayout otherOvAdditions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (otherOvAdditions == null) {
        break missingId;
      }

      id = R.id.other_ov_additions_for_location;
      LinearLayout otherOvAdditionsForLocation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (otherOvAdditionsForLocation == null) {
        break missingId;
      }

      id = R.id.ov_avg_mins_day;
      TextView ovAvgMinsDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ovAvgMinsDay == null) {
        break missingId;
      }

      id = R.id.ov_places;
      TextView ovPlaces = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ovPlaces == null) {
        break missingId;
      }

      id = R.id.ov_top_chants_parent;
      LinearLayout ovTopChantsParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ovTopChantsParent == null) {
        break missingId;
      }

      id = R.id.ov_top_friends_parent;
      LinearLayout ovTopFriendsParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ovTopFriendsParent == null) {
        break missingId;
      }

      id = R.id.ov_top_guided_parent;
      LinearLayout ovTopGuidedParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ovTopGuidedParent == null) {
        break missingId;
      }

      id = R.id.ov_top_one_chants_days;
      TextView ovTopOneChantsDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ovTopOneChantsDays == null) {
        break missingId;
      }

      id = R.id.ov_top_one_chants_icon;
      // The result is cast to the project's CircularImageView. A plain ImageView at this id passes
      // the null check but fails this cast with a ClassCastException.
      CircularImageView ovTopOneChantsIcon = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
      if (ovTopOneChantsIcon == null) {
        break missingId;
      }

      id = R.id.ov_top_one_chants_name;
      TextView ovTopOneChantsName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ovTopOneChantsName == null) {
        break missingId;
      }

      id = R.id.ov_top_one_friends_days;
      TextView ovTopOneFriendsDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ovTopOneFriendsDays == null) {
        break missingId;
      }

      id = R.id.ov_top_one_friends_icon;
      CircularImageView ovTopOneFriendsIcon = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
      if (ovTopOneFriendsIcon == null) {
        break missingId;
      }

      id = R.id.ov_top_one_friends_name;
      TextView ovTopOneFriendsName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ovTopOneFriendsName == null) {
        break missingId;
      }

      id = R.id.ov_top_one_guided_days;
      TextView ovTopOneGuidedDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ovTopOneGuidedDays == null) {
        break missingId;
      }

      id = R.id.ov_top_one_guided_icon;
      CircularImageView ovTopOneGuidedIcon = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
      if (ovTopOneGuidedIcon == null) {
        break missingId;
      }

      id = R.id.ov_top_one_guided_name;
      TextView ovTopOneGuidedName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ovTopOneGuidedName == null) {
        break missingId;
      }

      id = R.id.ov_top_three_chants_days;
      TextView ovTopThreeChantsDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ovTopThreeChantsDays == null) {
        break missingId;
      }

      id = R.id.ov_top_three_chants_icon;
      CircularImageView ovTopThreeChantsIcon = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
      if (ovTopThreeChantsIcon == null) {
        break missingId;
      }

      id = R.id.ov_top_three_chants_name;
      TextView ovTopThreeChantsName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ovTopThreeChantsName == null) {
        break missingId;
      }

      id = R.id.ov_top_three_friends_days;
      TextView ovTopThreeFriendsDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ovTopThreeFriendsDays == null) {
        break missingId;
      }

      id = R.id.ov_top_three_friends_icon;
      CircularImageView ovTopThreeFriendsIcon = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
      if (ovTopThreeFriendsIcon == null) {
        break missingId;
      }

      id = R.id.ov_top_three_friends_name;
      TextView ovTopThreeFriendsName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ovTopThreeFriendsName == null) {
        break missingId;
      }

      id = R.id.ov_top_three_guided_days;
      TextView ovTopThreeGuidedDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ovTopThreeGuidedDays == null) {
        break missingId;
      }

      id = R.id.ov_top_three_guided_icon;
      CircularImageView ovTopThreeGuidedIcon = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
      if (ovTopThreeGuidedIcon == null) {
        break missingId;
      }

      id = R.id.ov_top_three_guided_name;
      TextView ovTopThreeGuidedName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ovTopThreeGuidedName == null) {
        break missingId;
      }

      // When an id appears more than once under the root, the search returns the first match it
      // meets, working through the root's children in order. Only that view is bound.
      id = R.id.ov_top_timearray_parent;
      LinearLayout ovTopTimearrayParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ovTopTimearrayParent == null) {
        break missingId;
      }

      id = R.id.ov_top_two_chants_days;
      TextView ovTopTwoChantsDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ovTopTwoChantsDays == null) {
        break missingId;
      }

      id = R.id.ov_top_two_chants_icon;
      CircularImageView ovTopTwoChantsIcon = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
      if (ovTopTwoChantsIcon == null) {
        break missingId;
      }

      id = R.id.ov_top_two_chants_name;
      TextView ovTopTwoChantsName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ovTopTwoChantsName == null) {
        break missingId;
      }

      id = R.id.ov_top_two_friends_days;
      TextView ovTopTwoFriendsDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ovTopTwoFriendsDays == null) {
        break missingId;
      }

      id = R.id.ov_top_two_friends_icon;
      CircularImageView ovTopTwoFriendsIcon = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
      if (ovTopTwoFriendsIcon == null) {
        break missingId;
      }

      id = R.id.ov_top_two_friends_name;
      TextView ovTopTwoFriendsName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ovTopTwoFriendsName == null) {
        break missingId;
      }

      id = R.id.ov_top_two_guided_days;
      TextView ovTopTwoGuidedDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ovTopTwoGuidedDays == null) {
        break missingId;
      }

      id = R.id.ov_top_two_guided_icon;
      CircularImageView ovTopTwoGuidedIcon = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
      if (ovTopTwoGuidedIcon == null) {
        break missingId;
      }

      id = R.id.ov_top_two_guided_name;
      TextView ovTopTwoGuidedName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ovTopTwoGuidedName == null) {
        break missingId;
      }

      id = R.id.ov_total_mins;
      TextView ovTotalMins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ovTotalMins == null) {
        break missingId;
      }

      id = R.id.ov_total_session;
      TextView ovTotalSession = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ovTotalSession == null) {
        break missingId;
      }

      id = R.id.time_afternoon;
      TextView timeAfternoon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeAfternoon == null) {
        break missingId;
      }

      id = R.id.time_early_morning;
      TextView timeEarlyMorning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeEarlyMorning == null) {
        break missingId;
      }

      id = R.id.time_evening;
      TextView timeEvening = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeEvening == null) {
        break missingId;
      }

      id = R.id.time_late_night;
      TextView timeLateNight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeLateNight == null) {
        break missingId;
      }

      id = R.id.time_morning;
      TextView timeMorning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeMorning == null) {
        break missingId;
      }

      id = R.id.time_night;
      TextView timeNight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeNight == null) {
        break missingId;
      }

      id = R.id.title_chants_medtitation;
      TextView titleChantsMedtitation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleChantsMedtitation == null) {
        break missingId;
      }

      id = R.id.title_guided_medtitation;
      TextView titleGuidedMedtitation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleGuidedMedtitation == null) {
        break missingId;
      }

      id = R.id.top_guided_title;
      TextView topGuidedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topGuidedTitle == null) {
        break missingId;
      }

      id = R.id.top_guided_title2;
      TextView topGuidedTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topGuidedTitle2 == null) {
        break missingId;
      }

      id = R.id.top_recycler_guided;
      // The cast to RecyclerView fails for any other view class placed at this id. It covers only
      // the class check, not whether the list has an adapter.
      RecyclerView topRecyclerGuided = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerGuided == null) {
        break missingId;
      }

      id = R.id.top_recycler_sounds;
      RecyclerView topRecyclerSounds = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerSounds == null) {
        break missingId;
      }

      // The id name matches the field name exactly here, unlike the snake_case ids elsewhere, so
      // R.id references in this tv group mix both styles.
      id = R.id.tvAverageMinsPerDay;
      TextView tvAverageMinsPerDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAverageMinsPerDay == null) {
        break missingId;
      }

      id = R.id.tvAverageSOM;
      TextView tvAverageSOM = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAverageSOM == null) {
        break missingId;
      }

      id = R.id.tvLongestSession;
      TextView tvLongestSession = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLongestSession == null) {
        break missingId;
      }

      // Snake_case id feeding a camelCase field, so tvTotalMins and tvTotalSessions sit side by
      // side but come from ids written in different styles.
      id = R.id.tv_total_mins;
      TextView tvTotalMins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMins == null) {
        break missingId;
      }

      id = R.id.tvTotalSessions;
      TextView tvTotalSessions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSessions == null) {
        break missingId;
      }

      id = R.id.tvUMMW;
      TextView tvUMMW = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUMMW == null) {
        break missingId;
      }

      // The last required lookup. Once this check passes, every local is non-null and the block
      // goes on to build the binding.
      id = R.id.tv_when_meditate;
      TextView tvWhenMeditate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWhenMeditate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child has been found. A root of
      // another ViewGroup type with all ids present therefore fails with a ClassCastException at
      // this point, not a NullPointerException.
      return new StatsOverallIncludeBinding((LinearLayout) rootView, afterMindStateVal, afternoon,
          beforeMindStateVal, ctAfternoon, ctEarlyMorning, ctEvening, ctLateNight, ctMorning,
          ctNight, dayAfternoon, dayAfternoonIcon, dayEarlyMorning, dayEarlyMorningIcon, dayEvening,
          dayEveningIcon, dayLateNight, dayLatenightIcon, dayMorning, dayMorningIcon, dayNight,
          dayNightIcon, earlyMorning, evening, lateNight, morning, night, otherOvAdditions,
          otherOvAdditionsForLocation, ovAvgMinsDay, ovPlaces, ovTopChantsParent, ovTopFriendsParent,
          ovTopGuidedParent, ovTopOneChantsDays, ovTopOneChantsIcon, ovTopOneChantsName,
          ovTopOneFriendsDays, ovTopOneFriendsIcon, ovTopOneFriendsName, ovTopOneGuidedDays,
          ovTopOneGuidedIcon, ovTopOneGuidedName, ovTopThreeChantsDays, ovTopThreeChantsIcon,
          ovTopThreeChantsName, ovTopThreeFriendsDays, ovTopThreeFriendsIcon, ovTopThreeFriendsName,
          ovTopThreeGuidedDays, ovTopThreeGuidedIcon, ovTopThreeGuidedName, ovTopTimearrayParent,
          ovTopTwoChantsDays, ovTopTwoChantsIcon, ovTopTwoChantsName, ovTopTwoFriendsDays,
          ovTopTwoFriendsIcon, ovTopTwoFriendsName, ovTopTwoGuidedDays, ovTopTwoGuidedIcon,
          ovTopTwoGuidedName, ovTotalMins, ovTotalSession, timeAfternoon, timeEarlyMorning,
          timeEvening, timeLateNight, timeMorning, timeNight, titleChantsMedtitation,
          titleGuidedMedtitation, topGuidedTitle, topGuidedTitle2, topRecyclerGuided,
          topRecyclerSounds, tvAverageMinsPerDay, tvAverageSOM, tvLongestSession, tvTotalMins,
          tvTotalSessions, tvUMMW, tvWhenMeditate);
    }
    // Reached only through a break. getResourceName turns the int id into its full name in the
    // form package:type/entry, for example package:id/ct_evening, so the message is readable
    // instead of a raw number. The String named missingId does not clash with the block label,
    // because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets a NullPointerException carrying the resource name, and no binding object
    // exists, so no code can reach a field left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
