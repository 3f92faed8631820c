/*
 * Binds the views of the activity_session_confirmation layout to forty typed, final fields plus
 * the root. Thirty-nine of these fields are found by id, and main is the root itself. Either
 * inflate overload builds the view tree and hands the root to bind. bind checks each id in a fixed
 * order and passes the views it found to the private constructor. A missing view makes bind throw
 * before any binding exists, so every field of a binding that is returned is set.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.AutoResizeTextView;
import com.milerex.tracker.android.utils.CircularImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
   * Private, so bind is the only caller. It stores the forty-one references unchecked and relies
   * on bind to have rejected nulls before calling.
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
    return rootView;
  }

  @NonNull
  public static ActivitySessionConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout parameters are not generated
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and does any attaching by the explicit addView below; the parent
    // is still passed so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.activity_session_confirmation, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a missing view makes this
    // inflate call throw too.
    return bind(root);
  }

  @NonNull
  public static ActivitySessionConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // break missingId skips the return and lands on the throw. Because id is assigned before each
    // lookup, it names the view that was not found. A layout lacking both summary_line and
    // txtAuthor reports only R.id.summary_line, the first one checked.
    missingId: {
      id = R.id.UserEmotionOfDays;
      TextView UserEmotionOfDays = ViewBindings.findChildViewById(rootView, id);
      if (UserEmotionOfDays == null) {
        break missingId;
      }

      id = R.id.achievement_image;
      ImageView achievementImage = ViewBindings.findChildViewById(rootView, id);
      if (achievementImage == null) {
        break missingId;
      }

      id = R.id.achivements;
      ImageView achivements = ViewBindings.findChildViewById(rootView, id);
      if (achivements == null) {
        break missingId;
      }

      id = R.id.achivements_c;
      LinearLayout achivementsC = ViewBindings.findChildViewById(rootView, id);
      if (achivementsC == null) {
        break missingId;
      }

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

      id = R.id.btnShareSummary;
      Button btnShareSummary = ViewBindings.findChildViewById(rootView, id);
      if (btnShareSummary == null) {
        break missingId;
      }

      id = R.id.headerQuote;
      RelativeLayout headerQuote = ViewBindings.findChildViewById(rootView, id);
      if (headerQuote == null) {
        break missingId;
      }

      id = R.id.imgBG;
      AppCompatImageView imgBG = ViewBindings.findChildViewById(rootView, id);
      if (imgBG == null) {
        break missingId;
      }

      id = R.id.llWisdomBg;
      LinearLayout llWisdomBg = ViewBindings.findChildViewById(rootView, id);
      if (llWisdomBg == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the ten lookups
      // above have already passed.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.meditate_content;
      TextView meditateContent = ViewBindings.findChildViewById(rootView, id);
      if (meditateContent == null) {
        break missingId;
      }

      id = R.id.meditate_holder;
      LinearLayout meditateHolder = ViewBindings.findChildViewById(rootView, id);
      if (meditateHolder == null) {
        break missingId;
      }

      id = R.id.meditate_image_1;
      CircularImageView meditateImage1 = ViewBindings.findChildViewById(rootView, id);
      if (meditateImage1 == null) {
        break missingId;
      }

      id = R.id.meditate_image_2;
      CircularImageView meditateImage2 = ViewBindings.findChildViewById(rootView, id);
      if (meditateImage2 == null) {
        break missingId;
      }

      id = R.id.quotes_bg;
      RoundedImageView quotesBg = ViewBindings.findChildViewById(rootView, id);
      if (quotesBg == null) {
        break missingId;
      }

      id = R.id.recyclerContents;
      RecyclerView recyclerContents = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContents == null) {
        break missingId;
      }

      id = R.id.shareQuoteBtn;
      TextView shareQuoteBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareQuoteBtn == null) {
        break missingId;
      }

      id = R.id.streakContainer;
      ConstraintLayout streakContainer = ViewBindings.findChildViewById(rootView, id);
      if (streakContainer == null) {
        break missingId;
      }

      id = R.id.streakLay;
      LinearLayout streakLay = ViewBindings.findChildViewById(rootView, id);
      if (streakLay == null) {
        break missingId;
      }

      id = R.id.streakLayRelative;
      RelativeLayout streakLayRelative = ViewBindings.findChildViewById(rootView, id);
      if (streakLayRelative == null) {
        break missingId;
      }

      id = R.id.summaryContainer;
      ConstraintLayout summaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryContainer == null) {
        break missingId;
      }

      id = R.id.summaryDuration;
      TextView summaryDuration = ViewBindings.findChildViewById(rootView, id);
      if (summaryDuration == null) {
        break missingId;
      }

      id = R.id.summaryDurationLayout;
      LinearLayout summaryDurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryDurationLayout == null) {
        break missingId;
      }

      id = R.id.summaryDurationTitle;
      TextView summaryDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryDurationTitle == null) {
        break missingId;
      }

      id = R.id.summary_line;
      TextView summaryLine = ViewBindings.findChildViewById(rootView, id);
      if (summaryLine == null) {
        break missingId;
      }

      id = R.id.summaryStreakBadge;
      TextView summaryStreakBadge = ViewBindings.findChildViewById(rootView, id);
      if (summaryStreakBadge == null) {
        break missingId;
      }

      id = R.id.summaryStreakDays;
      TextView summaryStreakDays = ViewBindings.findChildViewById(rootView, id);
      if (summaryStreakDays == null) {
        break missingId;
      }

      id = R.id.summaryStreakLayout;
      LinearLayout summaryStreakLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryStreakLayout == null) {
        break missingId;
      }

      id = R.id.summaryStreakTitle;
      TextView summaryStreakTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryStreakTitle == null) {
        break missingId;
      }

      id = R.id.summaryTitle;
      TextView summaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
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

      id = R.id.textCloseSummary;
      TextView textCloseSummary = ViewBindings.findChildViewById(rootView, id);
      if (textCloseSummary == null) {
        break missingId;
      }

      id = R.id.txt_achivements_header;
      TextView txtAchivementsHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtAchivementsHeader == null) {
        break missingId;
      }

      id = R.id.txtAuthor;
      TextView txtAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthor == null) {
        break missingId;
      }

      id = R.id.weekdaysRecyclerView;
      RecyclerView weekdaysRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weekdaysRecyclerView == null) {
        break missingId;
      }

      id = R.id.wisdom_author;
      TextView wisdomAuthor = ViewBindings.findChildViewById(rootView, id);
      if (wisdomAuthor == null) {
        break missingId;
      }

      id = R.id.wisdom_quotes;
      AutoResizeTextView wisdomQuotes = ViewBindings.findChildViewById(rootView, id);
      if (wisdomQuotes == null) {
        break missingId;
      }

      id = R.id.you_meditate_with_text;
      TextView youMeditateWithText = ViewBindings.findChildViewById(rootView, id);
      if (youMeditateWithText == null) {
        break missingId;
      }

      // Reached only when all thirty-nine lookups succeed. The root is cast again for rootView, so
      // rootView and main are the same object.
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
    // Turns the numeric id into its full resource name, so the message names the view; this is the
    // only way out of bind other than the return.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, from bind directly or through either
    // inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
