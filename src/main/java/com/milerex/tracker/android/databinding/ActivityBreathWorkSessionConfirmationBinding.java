/*
 * Holds typed references to the views of the activity_breath_work_session_confirmation layout, so
 * callers reach each view through a field instead of repeated lookups. The inflate overloads turn
 * the layout resource into a view tree and pass its root to bind. bind is the only place an
 * instance is built. It looks up every required child by id, stops at the first one that is
 * absent, and otherwise passes all of them to the private constructor. All fields are final and
 * set once, so an instance keeps the views of the tree it was bound to, and getRoot returns the
 * RelativeLayout at the top of that tree.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.AutoResizeTextView;
import com.milerex.tracker.android.utils.CirclePageIndicator;
import com.milerex.tracker.android.utils.CircularImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, whose contract is getRoot. Every public field holds a view that bind
 * found under that root, and none of them is null once an instance exists.
 */
public final class ActivityBreathWorkSessionConfirmationBinding implements ViewBinding {
  /**
   * The top view of the bound tree. bind casts the passed view to RelativeLayout, so a layout with
   * a different top element fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Spelled exactly as its layout id, R.id.UserEmotionOfDays. bind looks this view up first, so it
   * is the id reported when the tree holds none of the expected views.
   */
  @NonNull
  public final TextView UserEmotionOfDays;

  @NonNull
  public final ImageView achievementImage;

  @NonNull
  public final ImageView achivements;

  @NonNull
  public final LinearLayout achivementsC;

  @NonNull
  public final LinearLayout achivementsDes;

  @NonNull
  public final RelativeLayout achivementsHeader;

  @NonNull
  public final TextView avgStateOfMindText;

  @NonNull
  public final RelativeLayout badgeC;

  @NonNull
  public final TextView badgeDes;

  @NonNull
  public final ImageView badgeImage;

  /**
   * One of three CirclePageIndicator fields. Each sits beside a ViewPager field with the same
   * prefix (badge, challenge, suprise), and this class stores both without connecting them.
   */
  @NonNull
  public final CirclePageIndicator badgeIndicator;

  @NonNull
  public final TextView badgeName;

  @NonNull
  public final TextView badgeTitle;

  /**
   * Stored as found in the tree. This class sets no adapter or listener on it.
   */
  @NonNull
  public final ViewPager badgeViewpager;

  @NonNull
  public final ImageView badges;

  @NonNull
  public final RelativeLayout badgesHeader;

  @NonNull
  public final RelativeLayout challengeC;

  @NonNull
  public final RelativeLayout challengeHeader;

  @NonNull
  public final CirclePageIndicator challengeIndicator;

  @NonNull
  public final ViewPager challengeViewpager;

  @NonNull
  public final ImageView challengs;

  @NonNull
  public final ImageView conformationBg;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final RelativeLayout conformationParent;

  @NonNull
  public final TextView emojiValues;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView flower;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgStateOfMind;

  @NonNull
  public final RelativeLayout laySummaary;

  @NonNull
  public final LinearLayout llEmotStatusLayer;

  @NonNull
  public final LinearLayout llHeartAndEmotLayer;

  @NonNull
  public final TextView meditateContent;

  @NonNull
  public final LinearLayout meditateHolder;

  /**
   * Typed as the app's CircularImageView, so the layout must declare that class or a subclass
   * under meditate_image_1, or the cast in bind throws ClassCastException instead of reporting a
   * missing id.
   */
  @NonNull
  public final CircularImageView meditateImage1;

  @NonNull
  public final CircularImageView meditateImage2;

  @NonNull
  public final RelativeLayout newshareC;

  /**
   * Uses RoundedImageView from the makeramen library. As with the other custom types, a plain
   * ImageView under quotes_bg would fail the cast in bind.
   */
  @NonNull
  public final RoundedImageView quotesBg;

  @NonNull
  public final LinearLayout quotesC;

  @NonNull
  public final RelativeLayout rlCloseLayer;

  @NonNull
  public final TextView sessionDuration;

  @NonNull
  public final TextView sessionMins;

  @NonNull
  public final TextView sessionText;

  @NonNull
  public final ImageView shareBg;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final LinearLayout stateOfMindTextLayer;

  @NonNull
  public final TextView summaryLine;

  @NonNull
  public final TextView summaryTodayMins;

  @NonNull
  public final TextView summaryWeekMins;

  @NonNull
  public final RelativeLayout supriseC;

  @NonNull
  public final CirclePageIndicator supriseIndicator;

  @NonNull
  public final ViewPager supriseViewpager;

  @NonNull
  public final ImageView surprise;

  @NonNull
  public final RelativeLayout surpriseHeader;

  @NonNull
  public final LinearLayout time;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvSessionMins;

  @NonNull
  public final TextView txtAchivementsHeader;

  @NonNull
  public final TextView txtChallengeHeader;

  @NonNull
  public final TextView txtSummary;

  @NonNull
  public final TextView txtSurpriseHeader;

  @NonNull
  public final TextView txtTropiesHeader;

  @NonNull
  public final TextView txtWisdom;

  @NonNull
  public final TextView txtWisdomShare;

  @NonNull
  public final View v1;

  /**
   * Stored as a plain View, so bind needs no cast and accepts any view class under v_line.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final TextView wholeMyshare;

  @NonNull
  public final TextView wisdomAuthor;

  /**
   * The only AutoResizeTextView field. A plain TextView under wisdom_quotes would make bind throw
   * ClassCastException.
   */
  @NonNull
  public final AutoResizeTextView wisdomQuotes;

  @NonNull
  public final TextView youMeditateWithText;

  /**
   * Private, so bind is the only caller. It copies each argument into the matching final field
   * without checks, relying on bind having rejected null for every view it looked up. Its
   * parameter order must match the argument list in bind exactly: many neighbouring parameters
   * share a type, so a swap would still compile but store the wrong view in a field.
   */
  private ActivityBreathWorkSessionConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView UserEmotionOfDays, @NonNull ImageView achievementImage,
      @NonNull ImageView achivements, @NonNull LinearLayout achivementsC,
      @NonNull LinearLayout achivementsDes, @NonNull RelativeLayout achivementsHeader,
      @NonNull TextView avgStateOfMindText, @NonNull RelativeLayout badgeC,
      @NonNull TextView badgeDes, @NonNull ImageView badgeImage,
      @NonNull CirclePageIndicator badgeIndicator, @NonNull TextView badgeName,
      @NonNull TextView badgeTitle, @NonNull ViewPager badgeViewpager, @NonNull ImageView badges,
      @NonNull RelativeLayout badgesHeader, @NonNull RelativeLayout challengeC,
      @NonNull RelativeLayout challengeHeader, @NonNull CirclePageIndicator challengeIndicator,
      @NonNull ViewPager challengeViewpager, @NonNull ImageView challengs,
      @NonNull ImageView conformationBg, @NonNull RelativeLayout conformationParent,
      @NonNull TextView emojiValues, @NonNull TextView endTime, @NonNull ImageView flower,
      @NonNull ImageView imgClose, @NonNull ImageView imgStateOfMind,
      @NonNull RelativeLayout laySummaary, @NonNull LinearLayout llEmotStatusLayer,
      @NonNull LinearLayout llHeartAndEmotLayer, @NonNull TextView meditateContent,
      @NonNull LinearLayout meditateHolder, @NonNull CircularImageView meditateImage1,
      @NonNull CircularImageView meditateImage2, @NonNull RelativeLayout newshareC,
      @NonNull RoundedImageView quotesBg, @NonNull LinearLayout quotesC,
      @NonNull RelativeLayout rlCloseLayer, @NonNull TextView sessionDuration,
      @NonNull TextView sessionMins, @NonNull TextView sessionText, @NonNull ImageView shareBg,
      @NonNull TextView startTime, @NonNull LinearLayout stateOfMindTextLayer,
      @NonNull TextView summaryLine, @NonNull TextView summaryTodayMins,
      @NonNull TextView summaryWeekMins, @NonNull RelativeLayout supriseC,
      @NonNull CirclePageIndicator supriseIndicator, @NonNull ViewPager supriseViewpager,
      @NonNull ImageView surprise, @NonNull RelativeLayout surpriseHeader,
      @NonNull LinearLayout time, @NonNull TextView tvBottom, @NonNull TextView tvSessionMins,
      @NonNull TextView txtAchivementsHeader, @NonNull TextView txtChallengeHeader,
      @NonNull TextView txtSummary, @NonNull TextView txtSurpriseHeader,
      @NonNull TextView txtTropiesHeader, @NonNull TextView txtWisdom,
      @NonNull TextView txtWisdomShare, @NonNull View v1, @NonNull View vLine,
      @NonNull TextView wholeMyshare, @NonNull TextView wisdomAuthor,
      @NonNull AutoResizeTextView wisdomQuotes, @NonNull TextView youMeditateWithText) {
    // rootView stays private and is exposed only through getRoot, while conformationParent exposes
    // the same object as a public field.
    this.rootView = rootView;
    this.UserEmotionOfDays = UserEmotionOfDays;
    this.achievementImage = achievementImage;
    this.achivements = achivements;
    this.achivementsC = achivementsC;
    this.achivementsDes = achivementsDes;
    this.achivementsHeader = achivementsHeader;
    this.avgStateOfMindText = avgStateOfMindText;
    this.badgeC = badgeC;
    this.badgeDes = badgeDes;
    this.badgeImage = badgeImage;
    this.badgeIndicator = badgeIndicator;
    this.badgeName = badgeName;
    this.badgeTitle = badgeTitle;
    this.badgeViewpager = badgeViewpager;
    this.badges = badges;
    this.badgesHeader = badgesHeader;
    this.challengeC = challengeC;
    this.challengeHeader = challengeHeader;
    this.challengeIndicator = challengeIndicator;
    this.challengeViewpager = challengeViewpager;
    this.challengs = challengs;
    this.conformationBg = conformationBg;
    this.conformationParent = conformationParent;
    this.emojiValues = emojiValues;
    this.endTime = endTime;
    this.flower = flower;
    this.imgClose = imgClose;
    this.imgStateOfMind = imgStateOfMind;
    this.laySummaary = laySummaary;
    this.llEmotStatusLayer = llEmotStatusLayer;
    this.llHeartAndEmotLayer = llHeartAndEmotLayer;
    this.meditateContent = meditateContent;
    this.meditateHolder = meditateHolder;
    this.meditateImage1 = meditateImage1;
    this.meditateImage2 = meditateImage2;
    this.newshareC = newshareC;
    this.quotesBg = quotesBg;
    this.quotesC = quotesC;
    this.rlCloseLayer = rlCloseLayer;
    this.sessionDuration = sessionDuration;
    this.sessionMins = sessionMins;
    this.sessionText = sessionText;
    this.shareBg = shareBg;
    this.startTime = startTime;
    this.stateOfMindTextLayer = stateOfMindTextLayer;
    this.summaryLine = summaryLine;
    this.summaryTodayMins = summaryTodayMins;
    this.summaryWeekMins = summaryWeekMins;
    this.supriseC = supriseC;
    this.supriseIndicator = supriseIndicator;
    this.supriseViewpager = supriseViewpager;
    this.surprise = surprise;
    this.surpriseHeader = surpriseHeader;
    this.time = time;
    this.tvBottom = tvBottom;
    this.tvSessionMins = tvSessionMins;
    this.txtAchivementsHeader = txtAchivementsHeader;
    this.txtChallengeHeader = txtChallengeHeader;
    this.txtSummary = txtSummary;
    this.txtSurpriseHeader = txtSurpriseHeader;
    this.txtTropiesHeader = txtTropiesHeader;
    this.txtWisdom = txtWisdom;
    this.txtWisdomShare = txtWisdomShare;
    this.v1 = v1;
    this.vLine = vLine;
    this.wholeMyshare = wholeMyshare;
    this.wisdomAuthor = wisdomAuthor;
    this.wisdomQuotes = wisdomQuotes;
    this.youMeditateWithText = youMeditateWithText;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to RelativeLayout, which is legal
   * through Java's covariant returns.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. Because attachToParent is false, the null parent is never
   * dereferenced, and LayoutInflater builds no layout params for the root from a parent.
   */
  @NonNull
  public static ActivityBreathWorkSessionConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. attachToParent true requires a non-null parent, because
   * parent.addView is then called on it directly.
   */
  @NonNull
  public static ActivityBreathWorkSessionConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, even when parent is given. The parent is used only so
    // LayoutInflater can build layout params for the root, and inflate then returns the layout's
    // own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_breath_work_session_confirmation, parent, false);
    if (attachToParent) {
      // Adds the root by hand after inflation. If parent is null while attachToParent is true,
      // this throws NullPointerException before bind runs.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception comes after the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Builds the binding from an existing tree, whether it came from inflate or was inflated
   * elsewhere. Each required id is looked up in a fixed order, and the first lookup that returns
   * null leaves the labelled block, so the error names that id. A view found under a matching id
   * but of another class fails its cast with ClassCastException instead.
   */
  @NonNull
  public static ActivityBreathWorkSessionConfirmationBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break. Each step writes
    // the id before the lookup, so after a break id names the view that was not found.
    int id;
    // A labelled block, not a loop: break missingId jumps past the return to the error at the end.
    // Any one missing view therefore stops the whole bind.
    missingId: {
      id = R.id.UserEmotionOfDays;
      // findChildViewById searches each child of rootView in turn and returns the first match,
      // never rootView itself. If two descendants share an id, the one under the earlier child
      // wins, and null means no descendant carries the id.
      TextView UserEmotionOfDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      // Example: if the layout lacked this view, id still holds R.id.UserEmotionOfDays, no later
      // lookup runs, and the message ends with that id's resource name.
      if (UserEmotionOfDays == null) {
        break missingId;
      }

      id = R.id.achievement_image;
      ImageView achievementImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (achievementImage == null) {
        break missingId;
      }

      id = R.id.achivements;
      ImageView achivements = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (achivements == null) {
        break missingId;
      }

      id = R.id.achivements_c;
      LinearLayout achivementsC = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (achivementsC == null) {
        break missingId;
      }

      id = R.id.achivements_des;
      LinearLayout achivementsDes = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (achivementsDes == null) {
        break missingId;
      }

      id = R.id.achivements_header;
      RelativeLayout achivementsHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (achivementsHeader == null) {
        break missingId;
      }

      id = R.id.avg_state_of_mind_text;
      TextView avgStateOfMindText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (avgStateOfMindText == null) {
        break missingId;
      }

      id = R.id.badge_c;
      RelativeLayout badgeC = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (badgeC == null) {
        break missingId;
      }

      id = R.id.badge_des;
      TextView badgeDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeDes == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.badge_indicator;
      // The cast is applied to the result before the null test. A null result passes through the
      // cast unchanged, but a view of another class under badge_indicator throws
      // ClassCastException and never reaches the missing-id path.
      CirclePageIndicator badgeIndicator = (CirclePageIndicator) ViewBindings.findChildViewById(rootView, id);
      if (badgeIndicator == null) {
        break missingId;
      }

      id = R.id.badge_name;
      TextView badgeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeName == null) {
        break missingId;
      }

      id = R.id.badge_title;
      TextView badgeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeTitle == null) {
        break missingId;
      }

      id = R.id.badge_viewpager;
      // Lookups follow the field order, so the badge ViewPager is checked before the challenge and
      // suprise ones. When several views are missing, only the earliest in this sequence is
      // reported.
      ViewPager badgeViewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (badgeViewpager == null) {
        break missingId;
      }

      id = R.id.badges;
      ImageView badges = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badges == null) {
        break missingId;
      }

      id = R.id.badges_header;
      RelativeLayout badgesHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (badgesHeader == null) {
        break missingId;
      }

      id = R.id.challenge_c;
      RelativeLayout challengeC = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (challengeC == null) {
        break missingId;
      }

      id = R.id.challenge_header;
      RelativeLayout challengeHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (challengeHeader == null) {
        break missingId;
      }

      id = R.id.challenge_indicator;
      CirclePageIndicator challengeIndicator = (CirclePageIndicator) ViewBindings.findChildViewById(rootView, id);
      if (challengeIndicator == null) {
        break missingId;
      }

      id = R.id.challenge_viewpager;
      ViewPager challengeViewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (challengeViewpager == null) {
        break missingId;
      }

      id = R.id.challengs;
      ImageView challengs = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (challengs == null) {
        break missingId;
      }

      id = R.id.conformation_bg;
      ImageView conformationBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (conformationBg == null) {
        break missingId;
      }

      // The root itself is used here rather than searched for, since findChildViewById never
      // returns rootView. id is not updated because no lookup can fail, but this cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout conformationParent = (RelativeLayout) rootView;

      id = R.id.emoji_values;
      TextView emojiValues = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emojiValues == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.flower;
      ImageView flower = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flower == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_state_of_mind;
      ImageView imgStateOfMind = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStateOfMind == null) {
        break missingId;
      }

      id = R.id.lay_summaary;
      RelativeLayout laySummaary = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (laySummaary == null) {
        break missingId;
      }

      id = R.id.llEmotStatusLayer;
      LinearLayout llEmotStatusLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmotStatusLayer == null) {
        break missingId;
      }

      id = R.id.llHeartAndEmotLayer;
      LinearLayout llHeartAndEmotLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHeartAndEmotLayer == null) {
        break missingId;
      }

      id = R.id.meditate_content;
      TextView meditateContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (meditateContent == null) {
        break missingId;
      }

      id = R.id.meditate_holder;
      LinearLayout meditateHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (meditateHolder == null) {
        break missingId;
      }

      id = R.id.meditate_image_1;
      CircularImageView meditateImage1 = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
      if (meditateImage1 == null) {
        break missingId;
      }

      id = R.id.meditate_image_2;
      CircularImageView meditateImage2 = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
      if (meditateImage2 == null) {
        break missingId;
      }

      id = R.id.newshare_c;
      RelativeLayout newshareC = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (newshareC == null) {
        break missingId;
      }

      id = R.id.quotes_bg;
      RoundedImageView quotesBg = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (quotesBg == null) {
        break missingId;
      }

      id = R.id.quotes_c;
      LinearLayout quotesC = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (quotesC == null) {
        break missingId;
      }

      id = R.id.rlCloseLayer;
      RelativeLayout rlCloseLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCloseLayer == null) {
        break missingId;
      }

      id = R.id.session_duration;
      TextView sessionDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sessionDuration == null) {
        break missingId;
      }

      id = R.id.session_mins;
      TextView sessionMins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sessionMins == null) {
        break missingId;
      }

      id = R.id.session_text;
      TextView sessionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sessionText == null) {
        break missingId;
      }

      id = R.id.share_bg;
      ImageView shareBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareBg == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.stateOfMindTextLayer;
      LinearLayout stateOfMindTextLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateOfMindTextLayer == null) {
        break missingId;
      }

      id = R.id.summary_line;
      TextView summaryLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryLine == null) {
        break missingId;
      }

      id = R.id.summary_today_mins;
      TextView summaryTodayMins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryTodayMins == null) {
        break missingId;
      }

      id = R.id.summary_week_mins;
      TextView summaryWeekMins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryWeekMins == null) {
        break missingId;
      }

      id = R.id.suprise_c;
      RelativeLayout supriseC = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (supriseC == null) {
        break missingId;
      }

      id = R.id.suprise_indicator;
      CirclePageIndicator supriseIndicator = (CirclePageIndicator) ViewBindings.findChildViewById(rootView, id);
      if (supriseIndicator == null) {
        break missingId;
      }

      id = R.id.suprise_viewpager;
      ViewPager supriseViewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (supriseViewpager == null) {
        break missingId;
      }

      id = R.id.surprise;
      ImageView surprise = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (surprise == null) {
        break missingId;
      }

      id = R.id.surprise_header;
      RelativeLayout surpriseHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (surpriseHeader == null) {
        break missingId;
      }

      id = R.id.time;
      LinearLayout time = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_session_mins;
      TextView tvSessionMins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSessionMins == null) {
        break missingId;
      }

      id = R.id.txt_achivements_header;
      TextView txtAchivementsHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAchivementsHeader == null) {
        break missingId;
      }

      id = R.id.txt_challenge_header;
      TextView txtChallengeHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeHeader == null) {
        break missingId;
      }

      id = R.id.txt_summary;
      TextView txtSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSummary == null) {
        break missingId;
      }

      id = R.id.txt_surprise_header;
      TextView txtSurpriseHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSurpriseHeader == null) {
        break missingId;
      }

      id = R.id.txt_tropies_header;
      TextView txtTropiesHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTropiesHeader == null) {
        break missingId;
      }

      id = R.id.txtWisdom;
      TextView txtWisdom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWisdom == null) {
        break missingId;
      }

      id = R.id.txtWisdomShare;
      TextView txtWisdomShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWisdomShare == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_line;
      // No cast is needed here: the field type is View, so any view carrying this id is accepted.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.whole_myshare;
      TextView wholeMyshare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wholeMyshare == null) {
        break missingId;
      }

      id = R.id.wisdom_author;
      TextView wisdomAuthor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wisdomAuthor == null) {
        break missingId;
      }

      id = R.id.wisdom_quotes;
      AutoResizeTextView wisdomQuotes = (AutoResizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (wisdomQuotes == null) {
        break missingId;
      }

      // The last required lookup. Reaching the return below means every view looked up in this
      // block was found.
      id = R.id.you_meditate_with_text;
      TextView youMeditateWithText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (youMeditateWithText == null) {
        break missingId;
      }

      // Passes the views in the constructor's parameter order. The root is cast again here, and
      // conformationParent carries that same root object.
      return new ActivityBreathWorkSessionConfirmationBinding((RelativeLayout) rootView,
          UserEmotionOfDays, achievementImage, achivements, achivementsC, achivementsDes,
          achivementsHeader, avgStateOfMindText, badgeC, badgeDes, badgeImage, badgeIndicator,
          badgeName, badgeTitle, badgeViewpager, badges, badgesHeader, challengeC, challengeHeader,
          challengeIndicator, challengeViewpager, challengs, conformationBg, conformationParent,
          emojiValues, endTime, flower, imgClose, imgStateOfMind, laySummaary, llEmotStatusLayer,
          llHeartAndEmotLayer, meditateContent, meditateHolder, meditateImage1, meditateImage2,
          newshareC, quotesBg, quotesC, rlCloseLayer, sessionDuration, sessionMins, sessionText,
          shareBg, startTime, stateOfMindTextLayer, summaryLine, summaryTodayMins, summaryWeekMins,
          supriseC, supriseIndicator, supriseViewpager, surprise, surpriseHeader, time, tvBottom,
          tvSessionMins, txtAchivementsHeader, txtChallengeHeader, txtSummary, txtSurpriseHeader,
          txtTropiesHeader, txtWisdom, txtWisdomShare, v1, vLine, wholeMyshare, wisdomAuthor,
          wisdomQuotes, youMeditateWithText);
    }
    // Reached only through a break, since success returns inside the block. getResourceName turns
    // the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException straight to the caller of bind or inflate. Because the
    // constructor runs only after every check passes, a partly bound instance is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
