/*
 * Binds the views of the session_confirm layout into final, typed fields so callers reach each
 * widget without their own lookups. Both inflate overloads inflate that layout and hand its root
 * to bind. bind looks up every required child id in a fixed order, stops at the first lookup that
 * returns null, and throws NullPointerException naming that id. If all lookups succeed, it passes
 * the views to the private constructor, which only stores them. getRoot then returns the same
 * RelativeLayout that conformationParent holds.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.AutoResizeTextView;
import com.milerex.tracker.android.utils.CirclePageIndicator;
import com.milerex.tracker.android.utils.CircularImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and is
 * assigned once, so a binding describes exactly one inflated view tree for its whole life and
 * never looks views up again.
 */
public final class SessionConfirmBinding implements ViewBinding {
  /**
   * This is the inflated root as passed to bind, cast to RelativeLayout. getRoot returns it. It is
   * the same object as conformationParent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView achievementImage;

  /**
   * achivements and achievementImage are separate fields bound from different ids, achivements and
   * achievement_image. The spellings must match the layout ids exactly as they stand.
   */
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
   * badgeIndicator, badgeViewpager and badgeC are three separate lookups. bind does not connect
   * the indicator to the pager, so any link between them is made by code outside this class.
   */
  @NonNull
  public final CirclePageIndicator badgeIndicator;

  @NonNull
  public final TextView badgeName;

  @NonNull
  public final TextView badgeTitle;

  /**
   * The ViewPager arrives with no adapter from this class. Whatever code uses the binding has to
   * supply the pages.
   */
  @NonNull
  public final ViewPager badgeViewpager;

  @NonNull
  public final ImageView badges;

  @NonNull
  public final RelativeLayout badgesHeader;

  @NonNull
  public final Button btnShareSummary;

  @NonNull
  public final RelativeLayout challengeC;

  @NonNull
  public final RelativeLayout challengeHeader;

  /**
   * challengeIndicator and challengeViewpager form a second indicator and pager pair. As with the
   * badge pair, bind only finds the two views and does not connect them.
   */
  @NonNull
  public final CirclePageIndicator challengeIndicator;

  @NonNull
  public final ViewPager challengeViewpager;

  @NonNull
  public final ImageView challengs;

  @NonNull
  public final ImageView conformationBg;

  /**
   * This field holds the root itself, not a child, so it is always identical to rootView. bind
   * fills it by casting and does no id lookup for it.
   */
  @NonNull
  public final RelativeLayout conformationParent;

  @NonNull
  public final TextView emojiValues;

  @NonNull
  public final ImageView flower;

  /**
   * The cast in bind requires the view under imgBG to be an AppCompatImageView or a subclass.
   * Declaring a plain ImageView under that id makes bind throw ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final AppCompatImageView imgBG;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgStateOfMind;

  @NonNull
  public final RelativeLayout layNew;

  @NonNull
  public final RelativeLayout layOld;

  @NonNull
  public final RelativeLayout laySummaary;

  @NonNull
  public final LinearLayout llEmotStatusLayer;

  @NonNull
  public final LinearLayout llHeartAndEmotLayer;

  @NonNull
  public final LinearLayout llWisdomBg;

  /**
   * This is a Lottie animation view found by id. Nothing here loads or starts an animation.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView meditateContent;

  @NonNull
  public final LinearLayout meditateHolder;

  /**
   * meditateImage1 and meditateImage2 are two project CircularImageView instances with distinct
   * ids, meditate_image_1 and meditate_image_2. Swapping them in bind would compile but bind each
   * field to the other view.
   */
  @NonNull
  public final CircularImageView meditateImage1;

  @NonNull
  public final CircularImageView meditateImage2;

  @NonNull
  public final RelativeLayout newshareC;

  /**
   * This is a RoundedImageView from the roundedimageview library. The cast in bind requires the
   * layout to declare that class, or a subclass, under quotes_bg.
   */
  @NonNull
  public final RoundedImageView quotesBg;

  @NonNull
  public final LinearLayout quotesC;

  /**
   * The binding creates no adapter or layout manager for this RecyclerView. It is only located
   * here, so the caller must set both before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerContents;

  @NonNull
  public final RelativeLayout rlCloseLayer;

  @NonNull
  public final TextView sessionDuration;

  /**
   * sessionMins, sessionMins1 and sessionDuration come from three different ids: session_mins,
   * session_mins1 and session_duration. Keep them apart when editing the layout.
   */
  @NonNull
  public final TextView sessionMins;

  @NonNull
  public final TextView sessionMins1;

  @NonNull
  public final ImageView shareBg;

  @NonNull
  public final LinearLayout stateOfMindTextLayer;

  /**
   * streakContainer and summaryContainer are the only ConstraintLayout fields. Their layout
   * entries must use that class, or bind fails on the cast.
   */
  @NonNull
  public final ConstraintLayout streakContainer;

  @NonNull
  public final LinearLayout streakLay;

  @NonNull
  public final ConstraintLayout summaryContainer;

  @NonNull
  public final LinearLayout summaryDurationLayout;

  @NonNull
  public final TextView summaryDurationTitle;

  @NonNull
  public final TextView summaryLine;

  @NonNull
  public final TextView summaryStreakBadge;

  @NonNull
  public final TextView summaryStreakDays;

  @NonNull
  public final LinearLayout summaryStreakLayout;

  @NonNull
  public final TextView summaryStreakTitle;

  @NonNull
  public final TextView summaryTodayMins;

  @NonNull
  public final TextView summaryWeekMins;

  @NonNull
  public final RelativeLayout supriseC;

  /**
   * supriseIndicator, supriseViewpager and supriseC keep the suprise spelling from their ids. The
   * neighbouring surprise and surpriseHeader fields use a different spelling because their ids do.
   */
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

  /**
   * tvSessionMins and tvSessionMinss differ by one letter and map to tv_session_mins and
   * tv_session_minss. Both are required.
   */
  @NonNull
  public final TextView tvSessionMins;

  @NonNull
  public final TextView tvSessionMinss;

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

  /**
   * v1 and vLine are typed as plain View, and bind does no cast on them, so any widget class under
   * v_1 or v_line is accepted.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View vLine;

  /**
   * This is the second RecyclerView, separate from recyclerContents. bind leaves its adapter and
   * layout manager unset as well.
   */
  @NonNull
  public final RecyclerView weekdaysRecyclerView;

  @NonNull
  public final TextView wholemyshareNew;

  /**
   * wisdomAuthor and wisdomAuthor1 come from the ids wisdom_author and wisdom_author1. Both are
   * looked up independently and neither can be missing.
   */
  @NonNull
  public final TextView wisdomAuthor;

  @NonNull
  public final TextView wisdomAuthor1;

  /**
   * This is the project's AutoResizeTextView, not a plain TextView, so the wisdom_quotes entry
   * must declare that class for bind's cast to succeed.
   */
  @NonNull
  public final AutoResizeTextView wisdomQuotes;

  @NonNull
  public final TextView youMeditateWithText;

  /**
   * All arguments are positional, and many of them share a type, for example dozens of TextViews.
   * Swapping two same-typed arguments in the call from bind still compiles but binds the wrong
   * widget to a field, so the parameter order must match that call exactly.
   */
  private SessionConfirmBinding(@NonNull RelativeLayout rootView, @NonNull ImageView achievementImage,
      @NonNull ImageView achivements, @NonNull LinearLayout achivementsC,
      @NonNull LinearLayout achivementsDes, @NonNull RelativeLayout achivementsHeader,
      @NonNull TextView avgStateOfMindText, @NonNull RelativeLayout badgeC,
      @NonNull TextView badgeDes, @NonNull ImageView badgeImage,
      @NonNull CirclePageIndicator badgeIndicator, @NonNull TextView badgeName,
      @NonNull TextView badgeTitle, @NonNull ViewPager badgeViewpager, @NonNull ImageView badges,
      @NonNull RelativeLayout badgesHeader, @NonNull Button btnShareSummary,
      @NonNull RelativeLayout challengeC, @NonNull RelativeLayout challengeHeader,
      @NonNull CirclePageIndicator challengeIndicator, @NonNull ViewPager challengeViewpager,
      @NonNull ImageView challengs, @NonNull ImageView conformationBg,
      @NonNull RelativeLayout conformationParent, @NonNull TextView emojiValues,
      @NonNull ImageView flower, @NonNull AppCompatImageView imgBG, @NonNull ImageView imgClose,
      @NonNull ImageView imgStateOfMind, @NonNull RelativeLayout layNew,
      @NonNull RelativeLayout layOld, @NonNull RelativeLayout laySummaary,
      @NonNull LinearLayout llEmotStatusLayer, @NonNull LinearLayout llHeartAndEmotLayer,
      @NonNull LinearLayout llWisdomBg, @NonNull LottieAnimationView lottieView,
      @NonNull TextView meditateContent, @NonNull LinearLayout meditateHolder,
      @NonNull CircularImageView meditateImage1, @NonNull CircularImageView meditateImage2,
      @NonNull RelativeLayout newshareC, @NonNull RoundedImageView quotesBg,
      @NonNull LinearLayout quotesC, @NonNull RecyclerView recyclerContents,
      @NonNull RelativeLayout rlCloseLayer, @NonNull TextView sessionDuration,
      @NonNull TextView sessionMins, @NonNull TextView sessionMins1, @NonNull ImageView shareBg,
      @NonNull LinearLayout stateOfMindTextLayer, @NonNull ConstraintLayout streakContainer,
      @NonNull LinearLayout streakLay, @NonNull ConstraintLayout summaryContainer,
      @NonNull LinearLayout summaryDurationLayout, @NonNull TextView summaryDurationTitle,
      @NonNull TextView summaryLine, @NonNull TextView summaryStreakBadge,
      @NonNull TextView summaryStreakDays, @NonNull LinearLayout summaryStreakLayout,
      @NonNull TextView summaryStreakTitle, @NonNull TextView summaryTodayMins,
      @NonNull TextView summaryWeekMins, @NonNull RelativeLayout supriseC,
      @NonNull CirclePageIndicator supriseIndicator, @NonNull ViewPager supriseViewpager,
      @NonNull ImageView surprise, @NonNull RelativeLayout surpriseHeader,
      @NonNull TextView tvBottom, @NonNull TextView tvSessionMins, @NonNull TextView tvSessionMinss,
      @NonNull TextView txtAchivementsHeader, @NonNull TextView txtChallengeHeader,
      @NonNull TextView txtSummary, @NonNull TextView txtSurpriseHeader,
      @NonNull TextView txtTropiesHeader, @NonNull TextView txtWisdom,
      @NonNull TextView txtWisdomShare, @NonNull View v1, @NonNull View vLine,
      @NonNull RecyclerView weekdaysRecyclerView, @NonNull TextView wholemyshareNew,
      @NonNull TextView wisdomAuthor, @NonNull TextView wisdomAuthor1,
      @NonNull AutoResizeTextView wisdomQuotes, @NonNull TextView youMeditateWithText) {
    // Each line only stores a value and no assignment reads another field, so their order does not
    // matter. The non-null contract rests on bind having checked every view first.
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
    this.btnShareSummary = btnShareSummary;
    this.challengeC = challengeC;
    this.challengeHeader = challengeHeader;
    this.challengeIndicator = challengeIndicator;
    this.challengeViewpager = challengeViewpager;
    this.challengs = challengs;
    this.conformationBg = conformationBg;
    this.conformationParent = conformationParent;
    this.emojiValues = emojiValues;
    this.flower = flower;
    this.imgBG = imgBG;
    this.imgClose = imgClose;
    this.imgStateOfMind = imgStateOfMind;
    this.layNew = layNew;
    this.layOld = layOld;
    this.laySummaary = laySummaary;
    this.llEmotStatusLayer = llEmotStatusLayer;
    this.llHeartAndEmotLayer = llHeartAndEmotLayer;
    this.llWisdomBg = llWisdomBg;
    this.lottieView = lottieView;
    this.meditateContent = meditateContent;
    this.meditateHolder = meditateHolder;
    this.meditateImage1 = meditateImage1;
    this.meditateImage2 = meditateImage2;
    this.newshareC = newshareC;
    this.quotesBg = quotesBg;
    this.quotesC = quotesC;
    this.recyclerContents = recyclerContents;
    this.rlCloseLayer = rlCloseLayer;
    this.sessionDuration = sessionDuration;
    this.sessionMins = sessionMins;
    this.sessionMins1 = sessionMins1;
    this.shareBg = shareBg;
    this.stateOfMindTextLayer = stateOfMindTextLayer;
    this.streakContainer = streakContainer;
    this.streakLay = streakLay;
    this.summaryContainer = summaryContainer;
    this.summaryDurationLayout = summaryDurationLayout;
    this.summaryDurationTitle = summaryDurationTitle;
    this.summaryLine = summaryLine;
    this.summaryStreakBadge = summaryStreakBadge;
    this.summaryStreakDays = summaryStreakDays;
    this.summaryStreakLayout = summaryStreakLayout;
    this.summaryStreakTitle = summaryStreakTitle;
    this.summaryTodayMins = summaryTodayMins;
    this.summaryWeekMins = summaryWeekMins;
    this.supriseC = supriseC;
    this.supriseIndicator = supriseIndicator;
    this.supriseViewpager = supriseViewpager;
    this.surprise = surprise;
    this.surpriseHeader = surpriseHeader;
    this.tvBottom = tvBottom;
    this.tvSessionMins = tvSessionMins;
    this.tvSessionMinss = tvSessionMinss;
    this.txtAchivementsHeader = txtAchivementsHeader;
    this.txtChallengeHeader = txtChallengeHeader;
    this.txtSummary = txtSummary;
    this.txtSurpriseHeader = txtSurpriseHeader;
    this.txtTropiesHeader = txtTropiesHeader;
    this.txtWisdom = txtWisdom;
    this.txtWisdomShare = txtWisdomShare;
    this.v1 = v1;
    this.vLine = vLine;
    this.weekdaysRecyclerView = weekdaysRecyclerView;
    this.wholemyshareNew = wholemyshareNew;
    this.wisdomAuthor = wisdomAuthor;
    this.wisdomAuthor1 = wisdomAuthor1;
    this.wisdomQuotes = wisdomQuotes;
    this.youMeditateWithText = youMeditateWithText;
  }

  /**
   * This satisfies ViewBinding. Narrowing the return type to RelativeLayout lets callers use
   * layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This is shorthand for the three-argument form with no parent and no attach. Without a parent,
   * the inflater has no parent type to build the root's layout parameters from, so whoever later
   * adds the root to a container supplies them.
   */
  @NonNull
  public static SessionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is dereferenced on the addView
   * call. If attachToParent is false, parent may be null.
   */
  @NonNull
  public static SessionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent anyway lets it create layout
    // parameters of the parent's type for the root, while the attach step stays under this
    // method's own control just below.
    View root = inflater.inflate(R.layout.session_confirm, parent, false);
    // Adding the view here, instead of letting the inflater do it, makes root the inflated layout
    // itself. With attach left to the inflater, inflate returns the parent, and bind would then
    // search the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root whether or not it was attached, so both inflate
    // overloads share the same lookups and failure behaviour.
    return bind(root);
  }

  /**
   * The view passed in must be the root of a session_confirm tree. It is cast to RelativeLayout,
   * so another root class throws ClassCastException. Any required id absent from its subtree
   * throws NullPointerException.
   */
  @NonNull
  public static SessionConfirmBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup leaves this labeled block with break. The block ends in return on
    // success, so the code after it runs only on failure.
    missingId: {
      // id is set before each lookup so that, when a lookup fails, id still holds the failing id.
      // Moving a lookup ahead of its id assignment would make the error name the previous view.
      id = R.id.achievement_image;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself. The
      // result is cast to the field's type, so a view of the wrong class fails here with
      // ClassCastException and does not reach the missing-id path.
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

      id = R.id.btnShareSummary;
      Button btnShareSummary = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnShareSummary == null) {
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

      // The root cannot be found by searching its own descendants, so it is taken directly. id is
      // not updated at this step because nothing can be missing.
      RelativeLayout conformationParent = (RelativeLayout) rootView;

      id = R.id.emoji_values;
      TextView emojiValues = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emojiValues == null) {
        break missingId;
      }

      id = R.id.flower;
      ImageView flower = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flower == null) {
        break missingId;
      }

      id = R.id.imgBG;
      AppCompatImageView imgBG = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBG == null) {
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

      id = R.id.layNew;
      RelativeLayout layNew = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layNew == null) {
        break missingId;
      }

      id = R.id.layOld;
      RelativeLayout layOld = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layOld == null) {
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

      id = R.id.llWisdomBg;
      LinearLayout llWisdomBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWisdomBg == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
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

      id = R.id.recyclerContents;
      RecyclerView recyclerContents = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerContents == null) {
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

      id = R.id.session_mins1;
      TextView sessionMins1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sessionMins1 == null) {
        break missingId;
      }

      id = R.id.share_bg;
      ImageView shareBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareBg == null) {
        break missingId;
      }

      id = R.id.stateOfMindTextLayer;
      LinearLayout stateOfMindTextLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateOfMindTextLayer == null) {
        break missingId;
      }

      id = R.id.streakContainer;
      ConstraintLayout streakContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (streakContainer == null) {
        break missingId;
      }

      id = R.id.streakLay;
      LinearLayout streakLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (streakLay == null) {
        break missingId;
      }

      id = R.id.summaryContainer;
      ConstraintLayout summaryContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (summaryContainer == null) {
        break missingId;
      }

      id = R.id.summaryDurationLayout;
      LinearLayout summaryDurationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (summaryDurationLayout == null) {
        break missingId;
      }

      id = R.id.summaryDurationTitle;
      TextView summaryDurationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryDurationTitle == null) {
        break missingId;
      }

      id = R.id.summary_line;
      TextView summaryLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryLine == null) {
        break missingId;
      }

      id = R.id.summaryStreakBadge;
      TextView summaryStreakBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryStreakBadge == null) {
        break missingId;
      }

      id = R.id.summaryStreakDays;
      TextView summaryStreakDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryStreakDays == null) {
        break missingId;
      }

      id = R.id.summaryStreakLayout;
      LinearLayout summaryStreakLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (summaryStreakLayout == null) {
        break missingId;
      }

      id = R.id.summaryStreakTitle;
      TextView summaryStreakTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryStreakTitle == null) {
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

      id = R.id.tv_session_minss;
      TextView tvSessionMinss = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSessionMinss == null) {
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
      // No cast is needed because the field type is View. This lookup can therefore fail only by
      // returning null.
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.weekdaysRecyclerView;
      RecyclerView weekdaysRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (weekdaysRecyclerView == null) {
        break missingId;
      }

      id = R.id.wholemyshareNew;
      TextView wholemyshareNew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wholemyshareNew == null) {
        break missingId;
      }

      id = R.id.wisdom_author;
      TextView wisdomAuthor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wisdomAuthor == null) {
        break missingId;
      }

      id = R.id.wisdom_author1;
      TextView wisdomAuthor1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wisdomAuthor1 == null) {
        break missingId;
      }

      id = R.id.wisdom_quotes;
      AutoResizeTextView wisdomQuotes = (AutoResizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (wisdomQuotes == null) {
        break missingId;
      }

      id = R.id.you_meditate_with_text;
      TextView youMeditateWithText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (youMeditateWithText == null) {
        break missingId;
      }

      // By this point every local is non-null. Lookups run in field order, so only the first
      // missing view is reported: with both achievement_image and flower absent, the error names
      // achievement_image, and flower is never checked.
      return new SessionConfirmBinding((RelativeLayout) rootView, achievementImage, achivements,
          achivementsC, achivementsDes, achivementsHeader, avgStateOfMindText, badgeC, badgeDes,
          badgeImage, badgeIndicator, badgeName, badgeTitle, badgeViewpager, badges, badgesHeader,
          btnShareSummary, challengeC, challengeHeader, challengeIndicator, challengeViewpager,
          challengs, conformationBg, conformationParent, emojiValues, flower, imgBG, imgClose,
          imgStateOfMind, layNew, layOld, laySummaary, llEmotStatusLayer, llHeartAndEmotLayer,
          llWisdomBg, lottieView, meditateContent, meditateHolder, meditateImage1, meditateImage2,
          newshareC, quotesBg, quotesC, recyclerContents, rlCloseLayer, sessionDuration,
          sessionMins, sessionMins1, shareBg, stateOfMindTextLayer, streakContainer, streakLay,
          summaryContainer, summaryDurationLayout, summaryDurationTitle, summaryLine,
          summaryStreakBadge, summaryStreakDays, summaryStreakLayout, summaryStreakTitle,
          summaryTodayMins, summaryWeekMins, supriseC, supriseIndicator, supriseViewpager, surprise,
          surpriseHeader, tvBottom, tvSessionMins, tvSessionMinss, txtAchivementsHeader,
          txtChallengeHeader, txtSummary, txtSurpriseHeader, txtTropiesHeader, txtWisdom,
          txtWisdomShare, v1, vLine, weekdaysRecyclerView, wholemyshareNew, wisdomAuthor,
          wisdomAuthor1, wisdomQuotes, youMeditateWithText);
    }
    // Only reached through a break, so id is the id whose lookup returned null. getResourceName
    // returns the package:type/entry form. For example, a missing flower view yields a message
    // ending in com.milerex.tracker.android:id/flower, which points straight at the layout
    // entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads end in bind, so callers of inflate can also receive this exception,
    // and it is thrown before any binding object exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
