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

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.AutoResizeTextView;
import com.milerex.tracker.android.utils.CircularImageView;

import u6.ViewBinding;
import u6.ViewBindings;

/**
 * Holds typed references to the views of R.layout.activity_session_confirmation. bind resolves all
 * of them once, so every public field is non-null once an instance exists.
 */
public final class ActivitySessionConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final Button btnShareSummary;

  @NonNull
  public final RelativeLayout headerQuote;

  @NonNull
  public final AppCompatImageView imgBG;

  @NonNull
  public final LinearLayout llWisdomBg;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView meditateContent;

  @NonNull
  public final LinearLayout meditateHolder;

  @NonNull
  public final CircularImageView meditateImage1;

  @NonNull
  public final CircularImageView meditateImage2;

  @NonNull
  public final RoundedImageView quotesBg;

  @NonNull
  public final RecyclerView recyclerContents;

  @NonNull
  public final TextView shareQuoteBtn;

  @NonNull
  public final ConstraintLayout streakContainer;

  @NonNull
  public final LinearLayout streakLay;

  @NonNull
  public final RelativeLayout streakLayRelative;

  @NonNull
  public final ConstraintLayout summaryContainer;

  @NonNull
  public final TextView summaryDuration;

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
  public final TextView summaryTitle;

  @NonNull
  public final TextView summaryTodayMins;

  @NonNull
  public final TextView summaryWeekMins;

  @NonNull
  public final TextView textCloseSummary;

  @NonNull
  public final TextView txtAchivementsHeader;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final RecyclerView weekdaysRecyclerView;

  @NonNull
  public final TextView wisdomAuthor;

  @NonNull
  public final AutoResizeTextView wisdomQuotes;

  @NonNull
  public final TextView youMeditateWithText;

  /**
   * Private so that instances only come from bind. The rootView and main arguments receive the
   * same object there.
   */
  private ActivitySessionConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView UserEmotionOfDays, @NonNull ImageView achievementImage,
      @NonNull ImageView achivements, @NonNull LinearLayout achivementsC,
      @NonNull LinearLayout achivementsDes, @NonNull RelativeLayout achivementsHeader,
      @NonNull Button btnShareSummary, @NonNull RelativeLayout headerQuote,
      @NonNull AppCompatImageView imgBG, @NonNull LinearLayout llWisdomBg,
      @NonNull RelativeLayout main, @NonNull TextView meditateContent,
      @NonNull LinearLayout meditateHolder, @NonNull CircularImageView meditateImage1,
      @NonNull CircularImageView meditateImage2, @NonNull RoundedImageView quotesBg,
      @NonNull RecyclerView recyclerContents, @NonNull TextView shareQuoteBtn,
      @NonNull ConstraintLayout streakContainer, @NonNull LinearLayout streakLay,
      @NonNull RelativeLayout streakLayRelative, @NonNull ConstraintLayout summaryContainer,
      @NonNull TextView summaryDuration, @NonNull LinearLayout summaryDurationLayout,
      @NonNull TextView summaryDurationTitle, @NonNull TextView summaryLine,
      @NonNull TextView summaryStreakBadge, @NonNull TextView summaryStreakDays,
      @NonNull LinearLayout summaryStreakLayout, @NonNull TextView summaryStreakTitle,
      @NonNull TextView summaryTitle, @NonNull TextView summaryTodayMins,
      @NonNull TextView summaryWeekMins, @NonNull TextView textCloseSummary,
      @NonNull TextView txtAchivementsHeader, @NonNull TextView txtAuthor,
      @NonNull RecyclerView weekdaysRecyclerView, @NonNull TextView wisdomAuthor,
      @NonNull AutoResizeTextView wisdomQuotes, @NonNull TextView youMeditateWithText) {
    this.rootView = rootView;
    this.UserEmotionOfDays = UserEmotionOfDays;
    this.achievementImage = achievementImage;
    this.achivements = achivements;
    this.achivementsC = achivementsC;
    this.achivementsDes = achivementsDes;
    this.achivementsHeader = achivementsHeader;
    this.btnShareSummary = btnShareSummary;
    this.headerQuote = headerQuote;
    this.imgBG = imgBG;
    this.llWisdomBg = llWisdomBg;
    this.main = main;
    this.meditateContent = meditateContent;
    this.meditateHolder = meditateHolder;
    this.meditateImage1 = meditateImage1;
    this.meditateImage2 = meditateImage2;
    this.quotesBg = quotesBg;
    this.recyclerContents = recyclerContents;
    this.shareQuoteBtn = shareQuoteBtn;
    this.streakContainer = streakContainer;
    this.streakLay = streakLay;
    this.streakLayRelative = streakLayRelative;
    this.summaryContainer = summaryContainer;
    this.summaryDuration = summaryDuration;
    this.summaryDurationLayout = summaryDurationLayout;
    this.summaryDurationTitle = summaryDurationTitle;
    this.summaryLine = summaryLine;
    this.summaryStreakBadge = summaryStreakBadge;
    this.summaryStreakDays = summaryStreakDays;
    this.summaryStreakLayout = summaryStreakLayout;
    this.summaryStreakTitle = summaryStreakTitle;
    this.summaryTitle = summaryTitle;
    this.summaryTodayMins = summaryTodayMins;
    this.summaryWeekMins = summaryWeekMins;
    this.textCloseSummary = textCloseSummary;
    this.txtAchivementsHeader = txtAchivementsHeader;
    this.txtAuthor = txtAuthor;
    this.weekdaysRecyclerView = weekdaysRecyclerView;
    this.wisdomAuthor = wisdomAuthor;
    this.wisdomQuotes = wisdomQuotes;
    this.youMeditateWithText = youMeditateWithText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view as the main field, since bind derives both from the root.
    return rootView;
  }

  @NonNull
  public static ActivitySessionConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and its layout params come from no
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivitySessionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false on purpose. With attach true, inflate returns the parent instead
    // of the layout root, and bind would then search the wrong view and cast it to RelativeLayout.
    // The parent is still used to create layout params before the view is added below.
    View root = inflater.inflate(R.layout.activity_session_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because both the main field and the root are cast from it
   * unchecked. A different class throws ClassCastException, not the missing-view error.
   */
  @NonNull
  public static ActivitySessionConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // A null lookup breaks out with id still set to that view's id, so the error names the view.
    // Only a complete set of views reaches the constructor. The order is fixed, so when several
    // views are missing, only the earliest in this sequence is reported.
    missingId: {
      id = R.ViewIds.UserEmotionOfDays;
      TextView UserEmotionOfDays = ViewBindings.findChildView(id, rootView);
      if (UserEmotionOfDays == null) {
        break missingId;
      }

      // Several resource ids are snake_case while the fields are camelCase, as here:
      // achievement_image becomes achievementImage. The error message carries the resource name,
      // so search layouts by that spelling.
      id = R.ViewIds.achievement_image;
      ImageView achievementImage = ViewBindings.findChildView(id, rootView);
      if (achievementImage == null) {
        break missingId;
      }

      id = R.ViewIds.achivements;
      ImageView achivements = ViewBindings.findChildView(id, rootView);
      if (achivements == null) {
        break missingId;
      }

      id = R.ViewIds.achivements_c;
      LinearLayout achivementsC = ViewBindings.findChildView(id, rootView);
      if (achivementsC == null) {
        break missingId;
      }

      id = R.ViewIds.achivements_des;
      LinearLayout achivementsDes = ViewBindings.findChildView(id, rootView);
      if (achivementsDes == null) {
        break missingId;
      }

      id = R.ViewIds.achivements_header;
      RelativeLayout achivementsHeader = ViewBindings.findChildView(id, rootView);
      if (achivementsHeader == null) {
        break missingId;
      }

      id = R.ViewIds.btnShareSummary;
      Button btnShareSummary = ViewBindings.findChildView(id, rootView);
      if (btnShareSummary == null) {
        break missingId;
      }

      id = R.ViewIds.headerQuote;
      RelativeLayout headerQuote = ViewBindings.findChildView(id, rootView);
      if (headerQuote == null) {
        break missingId;
      }

      id = R.ViewIds.imgBG;
      AppCompatImageView imgBG = ViewBindings.findChildView(id, rootView);
      if (imgBG == null) {
        break missingId;
      }

      id = R.ViewIds.llWisdomBg;
      LinearLayout llWisdomBg = ViewBindings.findChildView(id, rootView);
      if (llWisdomBg == null) {
        break missingId;
      }

      // main is the root itself, not a lookup. It needs no null check and is never named in the
      // missing-view error. If the root is not a RelativeLayout, this cast fails before the later
      // views are checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.ViewIds.meditate_content;
      TextView meditateContent = ViewBindings.findChildView(id, rootView);
      if (meditateContent == null) {
        break missingId;
      }

      id = R.ViewIds.meditate_holder;
      LinearLayout meditateHolder = ViewBindings.findChildView(id, rootView);
      if (meditateHolder == null) {
        break missingId;
      }

      id = R.ViewIds.meditate_image_1;
      // The null check only detects absence. A view with this id must also be a CircularImageView
      // for the typed field to hold it, and the same applies to the other custom view types.
      CircularImageView meditateImage1 = ViewBindings.findChildView(id, rootView);
      if (meditateImage1 == null) {
        break missingId;
      }

      id = R.ViewIds.meditate_image_2;
      CircularImageView meditateImage2 = ViewBindings.findChildView(id, rootView);
      if (meditateImage2 == null) {
        break missingId;
      }

      id = R.ViewIds.quotes_bg;
      RoundedImageView quotesBg = ViewBindings.findChildView(id, rootView);
      if (quotesBg == null) {
        break missingId;
      }

      id = R.ViewIds.recyclerContents;
      RecyclerView recyclerContents = ViewBindings.findChildView(id, rootView);
      if (recyclerContents == null) {
        break missingId;
      }

      id = R.ViewIds.shareQuoteBtn;
      TextView shareQuoteBtn = ViewBindings.findChildView(id, rootView);
      if (shareQuoteBtn == null) {
        break missingId;
      }

      id = R.ViewIds.streakContainer;
      ConstraintLayout streakContainer = ViewBindings.findChildView(id, rootView);
      if (streakContainer == null) {
        break missingId;
      }

      id = R.ViewIds.streakLay;
      LinearLayout streakLay = ViewBindings.findChildView(id, rootView);
      if (streakLay == null) {
        break missingId;
      }

      id = R.ViewIds.streakLayRelative;
      RelativeLayout streakLayRelative = ViewBindings.findChildView(id, rootView);
      if (streakLayRelative == null) {
        break missingId;
      }

      id = R.ViewIds.summaryContainer;
      ConstraintLayout summaryContainer = ViewBindings.findChildView(id, rootView);
      if (summaryContainer == null) {
        break missingId;
      }

      id = R.ViewIds.summaryDuration;
      TextView summaryDuration = ViewBindings.findChildView(id, rootView);
      if (summaryDuration == null) {
        break missingId;
      }

      id = R.ViewIds.summaryDurationLayout;
      LinearLayout summaryDurationLayout = ViewBindings.findChildView(id, rootView);
      if (summaryDurationLayout == null) {
        break missingId;
      }

      id = R.ViewIds.summaryDurationTitle;
      TextView summaryDurationTitle = ViewBindings.findChildView(id, rootView);
      if (summaryDurationTitle == null) {
        break missingId;
      }

      id = R.ViewIds.summary_line;
      TextView summaryLine = ViewBindings.findChildView(id, rootView);
      if (summaryLine == null) {
        break missingId;
      }

      id = R.ViewIds.summaryStreakBadge;
      TextView summaryStreakBadge = ViewBindings.findChildView(id, rootView);
      if (summaryStreakBadge == null) {
        break missingId;
      }

      id = R.ViewIds.summaryStreakDays;
      TextView summaryStreakDays = ViewBindings.findChildView(id, rootView);
      if (summaryStreakDays == null) {
        break missingId;
      }

      id = R.ViewIds.summaryStreakLayout;
      LinearLayout summaryStreakLayout = ViewBindings.findChildView(id, rootView);
      if (summaryStreakLayout == null) {
        break missingId;
      }

      id = R.ViewIds.summaryStreakTitle;
      TextView summaryStreakTitle = ViewBindings.findChildView(id, rootView);
      if (summaryStreakTitle == null) {
        break missingId;
      }

      id = R.ViewIds.summaryTitle;
      TextView summaryTitle = ViewBindings.findChildView(id, rootView);
      if (summaryTitle == null) {
        break missingId;
      }

      id = R.ViewIds.summary_today_mins;
      TextView summaryTodayMins = ViewBindings.findChildView(id, rootView);
      if (summaryTodayMins == null) {
        break missingId;
      }

      id = R.ViewIds.summary_week_mins;
      TextView summaryWeekMins = ViewBindings.findChildView(id, rootView);
      if (summaryWeekMins == null) {
        break missingId;
      }

      id = R.ViewIds.textCloseSummary;
      TextView textCloseSummary = ViewBindings.findChildView(id, rootView);
      if (textCloseSummary == null) {
        break missingId;
      }

      id = R.ViewIds.txt_achivements_header;
      TextView txtAchivementsHeader = ViewBindings.findChildView(id, rootView);
      if (txtAchivementsHeader == null) {
        break missingId;
      }

      id = R.ViewIds.txtAuthor;
      TextView txtAuthor = ViewBindings.findChildView(id, rootView);
      if (txtAuthor == null) {
        break missingId;
      }

      id = R.ViewIds.weekdaysRecyclerView;
      RecyclerView weekdaysRecyclerView = ViewBindings.findChildView(id, rootView);
      if (weekdaysRecyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.wisdom_author;
      TextView wisdomAuthor = ViewBindings.findChildView(id, rootView);
      if (wisdomAuthor == null) {
        break missingId;
      }

      id = R.ViewIds.wisdom_quotes;
      // wisdomQuotes is typed as AutoResizeTextView, not TextView. Replacing it in the layout with
      // a plain TextView keeps the id present but breaks the field's type.
      AutoResizeTextView wisdomQuotes = ViewBindings.findChildView(id, rootView);
      if (wisdomQuotes == null) {
        break missingId;
      }

      id = R.ViewIds.you_meditate_with_text;
      TextView youMeditateWithText = ViewBindings.findChildView(id, rootView);
      if (youMeditateWithText == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as main. Both fields therefore always refer to
      // one view.
      return new ActivitySessionConfirmationBinding((RelativeLayout) rootView, UserEmotionOfDays,
          achievementImage, achivements, achivementsC, achivementsDes, achivementsHeader,
          btnShareSummary, headerQuote, imgBG, llWisdomBg, main, meditateContent, meditateHolder,
          meditateImage1, meditateImage2, quotesBg, recyclerContents, shareQuoteBtn, streakContainer,
          streakLay, streakLayRelative, summaryContainer, summaryDuration, summaryDurationLayout,
          summaryDurationTitle, summaryLine, summaryStreakBadge, summaryStreakDays,
          summaryStreakLayout, summaryStreakTitle, summaryTitle, summaryTodayMins, summaryWeekMins,
          textCloseSummary, txtAchivementsHeader, txtAuthor, weekdaysRecyclerView, wisdomAuthor,
          wisdomQuotes, youMeditateWithText);
    }
    // Converts the failing id to its resource name, for example "<package>:id/summary_line", so
    // the message identifies the view without a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
