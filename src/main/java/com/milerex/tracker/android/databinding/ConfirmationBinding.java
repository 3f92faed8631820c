/*
 * Holds typed references to the views of one inflated confirmation layout so callers can reach
 * them without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated view to bind. Both paths end in bind, which finds
 * each required child by id, stops at the first one that is absent and throws, and otherwise hands
 * every reference to the private constructor. Because that constructor is reachable only from
 * bind, each instance holds non-null references for all its fields. The root is reachable both
 * through getRoot and through conformationParent, and the class keeps no other state and does not
 * change the views it holds.
 */
package com.milerex.tracker.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.AutoResizeTextView;
import com.milerex.tracker.android.utils.CirclePageIndicator;
import com.milerex.tracker.android.utils.CircularImageView;

/**
 * Implementing ViewBinding lets code that accepts any binding call getRoot on this one. Being
 * final, no subclass can add views or change how bind validates them.
 */
public final class ConfirmationBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and exposed only through getRoot, which returns it
   * already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and set once in the constructor, so a reference cannot be
   * swapped after bind. The views themselves stay mutable, and callers change their text, images
   * and visibility through these references.
   */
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
   * Each of the three CirclePageIndicator fields shares a prefix with a ViewPager field (badge,
   * challenge, suprise). This class only stores both references and never connects an indicator to
   * its pager, so any link between them is made by the code that uses the binding.
   */
  @NonNull
  public final CirclePageIndicator badgeIndicator;

  @NonNull
  public final TextView badgeName;

  @NonNull
  public final TextView badgeTitle;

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
   * Refers to the same object as rootView. bind does not look this view up; it casts the root
   * itself, so this is the root and not one of its children.
   */
  @NonNull
  public final RelativeLayout conformationParent;

  @NonNull
  public final TextView emojiValues;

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
   * Declared as the project type CircularImageView, so the view with this id in the layout must be
   * that class or a subclass. A plain ImageView there would fail the typed assignment inside bind
   * with ClassCastException.
   */
  @NonNull
  public final CircularImageView meditateImage1;

  @NonNull
  public final CircularImageView meditateImage2;

  @NonNull
  public final RelativeLayout newshareC;

  /**
   * Typed as the library's RoundedImageView, so the layout must use that class under this id for
   * bind to succeed.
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
  public final ImageView shareBg;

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
   * Typed as plain View, so bind accepts any view class under this id; only its absence makes bind
   * fail.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final TextView wholeMyshare;

  @NonNull
  public final TextView wisdomAuthor;

  /**
   * AutoResizeTextView is a project type, and the layout must use it under this id for the typed
   * lookup in bind to succeed.
   */
  @NonNull
  public final AutoResizeTextView wisdomQuotes;

  @NonNull
  public final TextView youMeditateWithText;

  /**
   * Private, with one parameter per field in declaration order. Only bind calls it, after every
   * lookup has returned non-null, which is what keeps the NonNull annotations true. Adding a view
   * means adding a field, a parameter here, an assignment, a lookup in bind and the matching
   * argument in the same position. Many parameters share a type, so a swapped pair would compile
   * without error and bind the wrong views.
   */
  private ConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView achievementImage, @NonNull ImageView achivements,
      @NonNull LinearLayout achivementsC, @NonNull LinearLayout achivementsDes,
      @NonNull RelativeLayout achivementsHeader, @NonNull TextView avgStateOfMindText,
      @NonNull RelativeLayout badgeC, @NonNull TextView badgeDes, @NonNull ImageView badgeImage,
      @NonNull CirclePageIndicator badgeIndicator, @NonNull TextView badgeName,
      @NonNull TextView badgeTitle, @NonNull ViewPager badgeViewpager, @NonNull ImageView badges,
      @NonNull RelativeLayout badgesHeader, @NonNull RelativeLayout challengeC,
      @NonNull RelativeLayout challengeHeader, @NonNull CirclePageIndicator challengeIndicator,
      @NonNull ViewPager challengeViewpager, @NonNull ImageView challengs,
      @NonNull ImageView conformationBg, @NonNull RelativeLayout conformationParent,
      @NonNull TextView emojiValues, @NonNull ImageView flower, @NonNull ImageView imgClose,
      @NonNull ImageView imgStateOfMind, @NonNull RelativeLayout laySummaary,
      @NonNull LinearLayout llEmotStatusLayer, @NonNull LinearLayout llHeartAndEmotLayer,
      @NonNull TextView meditateContent, @NonNull LinearLayout meditateHolder,
      @NonNull CircularImageView meditateImage1, @NonNull CircularImageView meditateImage2,
      @NonNull RelativeLayout newshareC, @NonNull RoundedImageView quotesBg,
      @NonNull LinearLayout quotesC, @NonNull RelativeLayout rlCloseLayer,
      @NonNull TextView sessionDuration, @NonNull TextView sessionMins, @NonNull ImageView shareBg,
      @NonNull LinearLayout stateOfMindTextLayer, @NonNull TextView summaryLine,
      @NonNull TextView summaryTodayMins, @NonNull TextView summaryWeekMins,
      @NonNull RelativeLayout supriseC, @NonNull CirclePageIndicator supriseIndicator,
      @NonNull ViewPager supriseViewpager, @NonNull ImageView surprise,
      @NonNull RelativeLayout surpriseHeader, @NonNull TextView tvBottom,
      @NonNull TextView tvSessionMins, @NonNull TextView txtAchivementsHeader,
      @NonNull TextView txtChallengeHeader, @NonNull TextView txtSummary,
      @NonNull TextView txtSurpriseHeader, @NonNull TextView txtTropiesHeader,
      @NonNull TextView txtWisdom, @NonNull TextView txtWisdomShare, @NonNull View v1,
      @NonNull View vLine, @NonNull TextView wholeMyshare, @NonNull TextView wisdomAuthor,
      @NonNull AutoResizeTextView wisdomQuotes, @NonNull TextView youMeditateWithText) {
    // The assignments copy references only; no view is measured, altered or detached here.
    this.rootView = rootView;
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
    this.shareBg = shareBg;
    this.stateOfMindTextLayer = stateOfMindTextLayer;
    this.summaryLine = summaryLine;
    this.summaryTodayMins = summaryTodayMins;
    this.summaryWeekMins = summaryWeekMins;
    this.supriseC = supriseC;
    this.supriseIndicator = supriseIndicator;
    this.supriseViewpager = supriseViewpager;
    this.surprise = surprise;
    this.surpriseHeader = surpriseHeader;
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
    // The binding is complete after the last assignment. No listeners or other setup are attached
    // here, so callers add behaviour after bind returns.
    this.youMeditateWithText = youMeditateWithText;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout, so callers can use
   * RelativeLayout methods without a cast. Every call returns the same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout_ attributes on the root element are
   * not turned into layout params. The caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static ConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because parent.addView is
   * then called on it.
   */
  @NonNull
  public static ConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. When LayoutInflater
    // attaches, it returns the parent rather than the inflated root, and bind needs the inflated
    // root. Passing parent still lets the inflater build layout params suited to that parent.
    View root = inflater.inflate(R.layout.confirmation, parent, false);
    // When attached, addView places the root as the last child of parent. With attachToParent
    // false the root stays detached, and the caller is responsible for adding it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing the exception is thrown only after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, whether it came from inflate or
   * was inflated elsewhere. The root itself must be a RelativeLayout, or a cast further down
   * throws ClassCastException before any binding is returned.
   */
  @NonNull
  public static ConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each check jump straight past the return to the error path below it.
    // id is assigned before every lookup, so on a break it still holds the id that failed. For
    // example, if achievement_image is found but achivements is not, id equals R.id.achivements
    // when the block exits, and the exception message names that resource.
    missingId: {
      // Lookups run in the fixed order below, and a missing view stops the scan. When several
      // views are absent, only the first in this order is reported; the next one surfaces only
      // after the first is restored.
      id = R.id.achievement_image;
      // findChildViewById searches the descendants of rootView for a matching id and returns null
      // when none matches. Its generic result is cast to the declared local type, so a view of
      // another class under this id throws ClassCastException instead of reaching the null check.
      ImageView achievementImage = ViewBindings.findChildViewById(rootView, id);
      if (achievementImage == null) {
        break missingId;
      }

      id = R.id.achivements;
      ImageView achivements = ViewBindings.findChildViewById(rootView, id);
      if (achivements == null) {
        break missingId;
      }

      id = R.id.achivementsC;
      LinearLayout achivementsC = ViewBindings.findChildViewById(rootView, id);
      if (achivementsC == null) {
        break missingId;
      }

      // Ids keep the layout's own spelling, with or without underscores (achivements_des is stored
      // as achivementsDes). Renaming an id in the layout requires the matching change here, or
      // bind stops at this lookup.
      id = R.id.achivements_des;
      LinearLayout achivementsDes = ViewBindings.findChildViewById(rootView, id);
      if (achivementsDes == null) {
        break missingId;
      }

      id = R.id.achivements_header;
      RelativeLayout achivementsHeader = ViewBindings.findChildViewById(rootView, id);
      if (achivementsHeader == null) {
        break missingId;
      }

      id = R.id.avg_state_of_mind_text;
      TextView avgStateOfMindText = ViewBindings.findChildViewById(rootView, id);
      if (avgStateOfMindText == null) {
        break missingId;
      }

      id = R.id.badgeC;
      RelativeLayout badgeC = ViewBindings.findChildViewById(rootView, id);
      if (badgeC == null) {
        break missingId;
      }

      id = R.id.badgeDes;
      TextView badgeDes = ViewBindings.findChildViewById(rootView, id);
      if (badgeDes == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.badgeIndicator;
      CirclePageIndicator badgeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (badgeIndicator == null) {
        break missingId;
      }

      id = R.id.badgeName;
      TextView badgeName = ViewBindings.findChildViewById(rootView, id);
      if (badgeName == null) {
        break missingId;
      }

      id = R.id.badgeTitle;
      TextView badgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (badgeTitle == null) {
        break missingId;
      }

      id = R.id.badgeViewpager;
      ViewPager badgeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (badgeViewpager == null) {
        break missingId;
      }

      id = R.id.badges;
      ImageView badges = ViewBindings.findChildViewById(rootView, id);
      if (badges == null) {
        break missingId;
      }

      id = R.id.badges_header;
      RelativeLayout badgesHeader = ViewBindings.findChildViewById(rootView, id);
      if (badgesHeader == null) {
        break missingId;
      }

      id = R.id.challengeC;
      RelativeLayout challengeC = ViewBindings.findChildViewById(rootView, id);
      if (challengeC == null) {
        break missingId;
      }

      id = R.id.challenge_header;
      RelativeLayout challengeHeader = ViewBindings.findChildViewById(rootView, id);
      if (challengeHeader == null) {
        break missingId;
      }

      id = R.id.challengeIndicator;
      CirclePageIndicator challengeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (challengeIndicator == null) {
        break missingId;
      }

      id = R.id.challengeViewpager;
      ViewPager challengeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (challengeViewpager == null) {
        break missingId;
      }

      id = R.id.challengs;
      ImageView challengs = ViewBindings.findChildViewById(rootView, id);
      if (challengs == null) {
        break missingId;
      }

      id = R.id.conformation_bg;
      ImageView conformationBg = ViewBindings.findChildViewById(rootView, id);
      if (conformationBg == null) {
        break missingId;
      }

      // Needs no lookup or null check: the root view is reused for this field, and a cast never
      // yields null from a non-null root. A root that is not a RelativeLayout throws
      // ClassCastException here, but only after the twenty-one lookups above have succeeded, so a
      // missing earlier id is reported before a wrong root type.
      RelativeLayout conformationParent = (RelativeLayout) rootView;

      id = R.id.emojiValues;
      TextView emojiValues = ViewBindings.findChildViewById(rootView, id);
      if (emojiValues == null) {
        break missingId;
      }

      id = R.id.flower;
      ImageView flower = ViewBindings.findChildViewById(rootView, id);
      if (flower == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgStateOfMind;
      ImageView imgStateOfMind = ViewBindings.findChildViewById(rootView, id);
      if (imgStateOfMind == null) {
        break missingId;
      }

      id = R.id.laySummaary;
      RelativeLayout laySummaary = ViewBindings.findChildViewById(rootView, id);
      if (laySummaary == null) {
        break missingId;
      }

      id = R.id.ll_emot_status_layer;
      LinearLayout llEmotStatusLayer = ViewBindings.findChildViewById(rootView, id);
      if (llEmotStatusLayer == null) {
        break missingId;
      }

      id = R.id.ll_heart_and_emot_layer;
      LinearLayout llHeartAndEmotLayer = ViewBindings.findChildViewById(rootView, id);
      if (llHeartAndEmotLayer == null) {
        break missingId;
      }

      id = R.id.meditateContent;
      TextView meditateContent = ViewBindings.findChildViewById(rootView, id);
      if (meditateContent == null) {
        break missingId;
      }

      id = R.id.meditateHolder;
      LinearLayout meditateHolder = ViewBindings.findChildViewById(rootView, id);
      if (meditateHolder == null) {
        break missingId;
      }

      id = R.id.meditateImage1;
      // Same typed lookup as meditateImage1. Both must be CircularImageView in the layout, or bind
      // fails with ClassCastException rather than the missing-view exception.
      CircularImageView meditateImage1 = ViewBindings.findChildViewById(rootView, id);
      if (meditateImage1 == null) {
        break missingId;
      }

      id = R.id.meditateImage2;
      CircularImageView meditateImage2 = ViewBindings.findChildViewById(rootView, id);
      if (meditateImage2 == null) {
        break missingId;
      }

      id = R.id.newshareC;
      RelativeLayout newshareC = ViewBindings.findChildViewById(rootView, id);
      if (newshareC == null) {
        break missingId;
      }

      id = R.id.quotesBg;
      // The local is typed RoundedImageView, so a view of another class under quotesBg fails at
      // this assignment.
      RoundedImageView quotesBg = ViewBindings.findChildViewById(rootView, id);
      if (quotesBg == null) {
        break missingId;
      }

      id = R.id.quotesC;
      LinearLayout quotesC = ViewBindings.findChildViewById(rootView, id);
      if (quotesC == null) {
        break missingId;
      }

      id = R.id.rl_close_layer;
      RelativeLayout rlCloseLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlCloseLayer == null) {
        break missingId;
      }

      id = R.id.sessionDuration;
      TextView sessionDuration = ViewBindings.findChildViewById(rootView, id);
      if (sessionDuration == null) {
        break missingId;
      }

      id = R.id.sessionMins;
      TextView sessionMins = ViewBindings.findChildViewById(rootView, id);
      if (sessionMins == null) {
        break missingId;
      }

      id = R.id.shareBg;
      ImageView shareBg = ViewBindings.findChildViewById(rootView, id);
      if (shareBg == null) {
        break missingId;
      }

      id = R.id.state_of_mind_text_layer;
      LinearLayout stateOfMindTextLayer = ViewBindings.findChildViewById(rootView, id);
      if (stateOfMindTextLayer == null) {
        break missingId;
      }

      id = R.id.summaryLine;
      TextView summaryLine = ViewBindings.findChildViewById(rootView, id);
      if (summaryLine == null) {
        break missingId;
      }

      id = R.id.summary_today_mins;
      TextView summaryTodayMins = ViewBindings.findChildViewById(rootView, id);
      if (summaryTodayMins == null) {
        break missingId;
      }

      id = R.id.summary_week_mins;
      TextView summaryWeekMins = ViewBindings.findChildViewById(rootView, id);
      if (summaryWeekMins == null) {
        break missingId;
      }

      id = R.id.suprise_c;
      RelativeLayout supriseC = ViewBindings.findChildViewById(rootView, id);
      if (supriseC == null) {
        break missingId;
      }

      // The id looked up is surpriseIndicator, while the local and the field are spelled
      // supriseIndicator. Callers use the field name, and the layout must use the id spelling.
      id = R.id.surpriseIndicator;
      CirclePageIndicator supriseIndicator = ViewBindings.findChildViewById(rootView, id);
      if (supriseIndicator == null) {
        break missingId;
      }

      // The same split applies here: id surpriseViewpager, field supriseViewpager.
      id = R.id.surpriseViewpager;
      ViewPager supriseViewpager = ViewBindings.findChildViewById(rootView, id);
      if (supriseViewpager == null) {
        break missingId;
      }

      id = R.id.surprise;
      ImageView surprise = ViewBindings.findChildViewById(rootView, id);
      if (surprise == null) {
        break missingId;
      }

      id = R.id.surprise_header;
      RelativeLayout surpriseHeader = ViewBindings.findChildViewById(rootView, id);
      if (surpriseHeader == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvSessionMins;
      TextView tvSessionMins = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionMins == null) {
        break missingId;
      }

      id = R.id.txtAchivementsHeader;
      TextView txtAchivementsHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtAchivementsHeader == null) {
        break missingId;
      }

      id = R.id.txtChallengeHeader;
      TextView txtChallengeHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeHeader == null) {
        break missingId;
      }

      id = R.id.txtSummary;
      TextView txtSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtSummary == null) {
        break missingId;
      }

      id = R.id.txtSurpriseHeader;
      TextView txtSurpriseHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtSurpriseHeader == null) {
        break missingId;
      }

      id = R.id.txtTropiesHeader;
      TextView txtTropiesHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtTropiesHeader == null) {
        break missingId;
      }

      id = R.id.txtWisdom;
      TextView txtWisdom = ViewBindings.findChildViewById(rootView, id);
      if (txtWisdom == null) {
        break missingId;
      }

      id = R.id.txtWisdomShare;
      TextView txtWisdomShare = ViewBindings.findChildViewById(rootView, id);
      if (txtWisdomShare == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.vLine;
      // Any View subclass passes this check; only a missing id breaks out.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.whole_myshare;
      TextView wholeMyshare = ViewBindings.findChildViewById(rootView, id);
      if (wholeMyshare == null) {
        break missingId;
      }

      id = R.id.wisdom_author;
      TextView wisdomAuthor = ViewBindings.findChildViewById(rootView, id);
      if (wisdomAuthor == null) {
        break missingId;
      }

      id = R.id.wisdom_quotes;
      // The cast to AutoResizeTextView happens at this assignment, before the null check, so a
      // wrong view class fails here with ClassCastException.
      AutoResizeTextView wisdomQuotes = ViewBindings.findChildViewById(rootView, id);
      if (wisdomQuotes == null) {
        break missingId;
      }

      id = R.id.you_meditate_with_text;
      // Last lookup; passing it means every required view was found.
      TextView youMeditateWithText = ViewBindings.findChildViewById(rootView, id);
      if (youMeditateWithText == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. Arguments follow the constructor's
      // parameter order, and the root is cast to RelativeLayout again for the rootView parameter,
      // the same object already passed as conformationParent.
      return new ConfirmationBinding((RelativeLayout) rootView, achievementImage, achivements,
          achivementsC, achivementsDes, achivementsHeader, avgStateOfMindText, badgeC, badgeDes,
          badgeImage, badgeIndicator, badgeName, badgeTitle, badgeViewpager, badges, badgesHeader,
          challengeC, challengeHeader, challengeIndicator, challengeViewpager, challengs,
          conformationBg, conformationParent, emojiValues, flower, imgClose, imgStateOfMind,
          laySummaary, llEmotStatusLayer, llHeartAndEmotLayer, meditateContent, meditateHolder,
          meditateImage1, meditateImage2, newshareC, quotesBg, quotesC, rlCloseLayer, sessionDuration,
          sessionMins, shareBg, stateOfMindTextLayer, summaryLine, summaryTodayMins,
          summaryWeekMins, supriseC, supriseIndicator, supriseViewpager, surprise, surpriseHeader,
          tvBottom, tvSessionMins, txtAchivementsHeader, txtChallengeHeader, txtSummary,
          txtSurpriseHeader, txtTropiesHeader, txtWisdom, txtWisdomShare, v1, vLine, wholeMyshare,
          wisdomAuthor, wisdomQuotes, youMeditateWithText);
    }
    // Reached only through a break, with id holding the first missing view. getResourceName turns
    // that numeric id into its full resource name (package, type and entry) for the message, and
    // throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so callers never receive a binding with a
    // null field. For example, a layout lacking img_close fails here with that id's full name
    // appended to the fixed message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
