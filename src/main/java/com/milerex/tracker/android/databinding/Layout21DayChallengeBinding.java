/*
 * Inflates or wraps the layout_21_day_challenge view tree and exposes its RelativeLayout root and
 * 43 typed views as public final fields. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor, so every instance has all fields non-null. bind resolves each
 * child by id in a fixed order and stops with a NullPointerException naming the first id it cannot
 * find. The root also fills the cardDayChallenge field, so getRoot() and cardDayChallenge return
 * the same object.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot(). All fields are
 * final and assigned once in the constructor, so a binding never switches to a different view tree
 * after it is created.
 */
public final class Layout21DayChallengeBinding implements ViewBinding {
  /**
   * Same object as cardDayChallenge, because bind passes the root cast to RelativeLayout for both
   * constructor arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnChallengeInfo;

  @NonNull
  public final LinearLayout btnCompletedToday;

  @NonNull
  public final LinearLayout btnJoinZoom;

  @NonNull
  public final TextView btnLeaveChallenge;

  @NonNull
  public final LinearLayout btnMissedToday;

  @NonNull
  public final LinearLayout btnSkipDemo;

  @NonNull
  public final RelativeLayout btnViewResults;

  /**
   * Not found by an id search. bind fills it with the root view itself, so it is never a separate
   * child, and changing its visibility affects the whole layout.
   */
  @NonNull
  public final RelativeLayout cardDayChallenge;

  /**
   * Typed as plain View, so callers get only base View operations on it unless they cast.
   */
  @NonNull
  public final View dotChallengeKicker;

  /**
   * groupActiveChallenge, groupPreChallenge and groupPreviousChallenge are separate LinearLayout
   * containers. bind requires each one, so a layout that lacks any of them fails at bind time, not
   * later when a caller touches the field.
   */
  @NonNull
  public final LinearLayout groupActiveChallenge;

  @NonNull
  public final LinearLayout groupPreChallenge;

  @NonNull
  public final LinearLayout groupPreviousChallenge;

  @NonNull
  public final ImageView imgActiveTeacherAvatar;

  /**
   * llAttendanceDots and llPreviousDots are exposed as LinearLayout, so callers can add or remove
   * child views in them directly.
   */
  @NonNull
  public final LinearLayout llAttendanceDots;

  @NonNull
  public final LinearLayout llPreviousDots;

  @NonNull
  public final TextView pillFree;

  @NonNull
  public final TextView pillLive;

  @NonNull
  public final TextView pillTime;

  @NonNull
  public final RelativeLayout rlChallengeCtaButton;

  @NonNull
  public final TextView txtActiveDayBadge;

  @NonNull
  public final TextView txtActiveLivePill;

  @NonNull
  public final TextView txtActiveSessionTitleAccent;

  @NonNull
  public final TextView txtActiveSessionTitlePrefix;

  @NonNull
  public final TextView txtActiveTeacher;

  @NonNull
  public final TextView txtActiveTeacherAvatar;

  @NonNull
  public final TextView txtAttendanceCount;

  @NonNull
  public final TextView txtChallengeButtonHint;

  @NonNull
  public final TextView txtChallengeCtaArrow;

  @NonNull
  public final TextView txtChallengeCtaText;

  @NonNull
  public final TextView txtChallengeDescription;

  @NonNull
  public final TextView txtChallengeKicker;

  @NonNull
  public final TextView txtChallengeSubtitle;

  @NonNull
  public final TextView txtChallengeTeacherAvatar;

  @NonNull
  public final TextView txtChallengeTeacherLabel;

  @NonNull
  public final TextView txtChallengeTitleAccent;

  @NonNull
  public final TextView txtChallengeTitlePrefix;

  @NonNull
  public final TextView txtCompletionHint;

  @NonNull
  public final TextView txtDayEnd;

  @NonNull
  public final TextView txtDayStart;

  @NonNull
  public final TextView txtJoinHint;

  @NonNull
  public final TextView txtMissedHint;

  @NonNull
  public final TextView txtMissedTodayLabel;

  @NonNull
  public final TextView txtPreviousAttendance;

  /**
   * Private so that only bind can build an instance, after it has confirmed every argument is
   * non-null. Many parameters share the TextView or LinearLayout type, so the argument order in
   * bind's return statement must match this list exactly; a swap would still compile and would
   * silently bind the wrong views.
   */
  private Layout21DayChallengeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnChallengeInfo, @NonNull LinearLayout btnCompletedToday,
      @NonNull LinearLayout btnJoinZoom, @NonNull TextView btnLeaveChallenge,
      @NonNull LinearLayout btnMissedToday, @NonNull LinearLayout btnSkipDemo,
      @NonNull RelativeLayout btnViewResults, @NonNull RelativeLayout cardDayChallenge,
      @NonNull View dotChallengeKicker, @NonNull LinearLayout groupActiveChallenge,
      @NonNull LinearLayout groupPreChallenge, @NonNull LinearLayout groupPreviousChallenge,
      @NonNull ImageView imgActiveTeacherAvatar, @NonNull LinearLayout llAttendanceDots,
      @NonNull LinearLayout llPreviousDots, @NonNull TextView pillFree, @NonNull TextView pillLive,
      @NonNull TextView pillTime, @NonNull RelativeLayout rlChallengeCtaButton,
      @NonNull TextView txtActiveDayBadge, @NonNull TextView txtActiveLivePill,
      @NonNull TextView txtActiveSessionTitleAccent, @NonNull TextView txtActiveSessionTitlePrefix,
      @NonNull TextView txtActiveTeacher, @NonNull TextView txtActiveTeacherAvatar,
      @NonNull TextView txtAttendanceCount, @NonNull TextView txtChallengeButtonHint,
      @NonNull TextView txtChallengeCtaArrow, @NonNull TextView txtChallengeCtaText,
      @NonNull TextView txtChallengeDescription, @NonNull TextView txtChallengeKicker,
      @NonNull TextView txtChallengeSubtitle, @NonNull TextView txtChallengeTeacherAvatar,
      @NonNull TextView txtChallengeTeacherLabel, @NonNull TextView txtChallengeTitleAccent,
      @NonNull TextView txtChallengeTitlePrefix, @NonNull TextView txtCompletionHint,
      @NonNull TextView txtDayEnd, @NonNull TextView txtDayStart, @NonNull TextView txtJoinHint,
      @NonNull TextView txtMissedHint, @NonNull TextView txtMissedTodayLabel,
      @NonNull TextView txtPreviousAttendance) {
    // Plain assignments with no checks of their own; bind guarantees the non-null values before it
    // calls this constructor.
    this.rootView = rootView;
    this.btnChallengeInfo = btnChallengeInfo;
    this.btnCompletedToday = btnCompletedToday;
    this.btnJoinZoom = btnJoinZoom;
    this.btnLeaveChallenge = btnLeaveChallenge;
    this.btnMissedToday = btnMissedToday;
    this.btnSkipDemo = btnSkipDemo;
    this.btnViewResults = btnViewResults;
    this.cardDayChallenge = cardDayChallenge;
    this.dotChallengeKicker = dotChallengeKicker;
    this.groupActiveChallenge = groupActiveChallenge;
    this.groupPreChallenge = groupPreChallenge;
    this.groupPreviousChallenge = groupPreviousChallenge;
    this.imgActiveTeacherAvatar = imgActiveTeacherAvatar;
    this.llAttendanceDots = llAttendanceDots;
    this.llPreviousDots = llPreviousDots;
    this.pillFree = pillFree;
    this.pillLive = pillLive;
    this.pillTime = pillTime;
    this.rlChallengeCtaButton = rlChallengeCtaButton;
    this.txtActiveDayBadge = txtActiveDayBadge;
    this.txtActiveLivePill = txtActiveLivePill;
    this.txtActiveSessionTitleAccent = txtActiveSessionTitleAccent;
    this.txtActiveSessionTitlePrefix = txtActiveSessionTitlePrefix;
    this.txtActiveTeacher = txtActiveTeacher;
    this.txtActiveTeacherAvatar = txtActiveTeacherAvatar;
    this.txtAttendanceCount = txtAttendanceCount;
    this.txtChallengeButtonHint = txtChallengeButtonHint;
    this.txtChallengeCtaArrow = txtChallengeCtaArrow;
    this.txtChallengeCtaText = txtChallengeCtaText;
    this.txtChallengeDescription = txtChallengeDescription;
    this.txtChallengeKicker = txtChallengeKicker;
    this.txtChallengeSubtitle = txtChallengeSubtitle;
    this.txtChallengeTeacherAvatar = txtChallengeTeacherAvatar;
    this.txtChallengeTeacherLabel = txtChallengeTeacherLabel;
    this.txtChallengeTitleAccent = txtChallengeTitleAccent;
    this.txtChallengeTitlePrefix = txtChallengeTitlePrefix;
    this.txtCompletionHint = txtCompletionHint;
    this.txtDayEnd = txtDayEnd;
    this.txtDayStart = txtDayStart;
    this.txtJoinHint = txtJoinHint;
    this.txtMissedHint = txtMissedHint;
    this.txtMissedTodayLabel = txtMissedTodayLabel;
    this.txtPreviousAttendance = txtPreviousAttendance;
  }

  /**
   * Returns the root as its concrete RelativeLayout type, narrowing ViewBinding's View return
   * type, so callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the result is detached, and the caller must add getRoot()
   * to a container for it to be shown.
   */
  @NonNull
  public static Layout21DayChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView. When it is false, parent may be null, or a container used only during
   * inflation.
   */
  @NonNull
  public static Layout21DayChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout root and not the
    // parent. Passing parent still lets the inflater build the root's layout params for that
    // parent type.
    View root = inflater.inflate(R.layout.layout_21_day_challenge, parent, false);
    // Attachment is done by hand after inflation, and it appends the root as the last child of
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then checks the freshly inflated tree, so a layout that lacks any required id fails
    // here with a NullPointerException.
    return bind(root);
  }

  /**
   * Also accepts a tree that is already inflated. rootView must be a RelativeLayout; otherwise the
   * cast to cardDayChallenge throws ClassCastException once the first seven lookups have passed.
   */
  @NonNull
  public static Layout21DayChallengeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A labeled block used as a forward jump. Any break missingId skips the constructor call and
    // lands on the error path after the block, with id still holding the id that failed.
    missingId: {
      // id is set before each search, so on a break it names the view that was not found. Swapping
      // these two lines would report the previous id instead.
      id = R.id.btnChallengeInfo;
      // Returns null when no view under rootView has the id. The generic result is cast to the
      // variable's type, so a view of the wrong class throws ClassCastException here instead of
      // being reported as a missing id.
      TextView btnChallengeInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnChallengeInfo == null) {
        break missingId;
      }

      id = R.id.btnCompletedToday;
      LinearLayout btnCompletedToday = ViewBindings.findChildViewById(rootView, id);
      if (btnCompletedToday == null) {
        break missingId;
      }

      id = R.id.btnJoinZoom;
      LinearLayout btnJoinZoom = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinZoom == null) {
        break missingId;
      }

      id = R.id.btnLeaveChallenge;
      TextView btnLeaveChallenge = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveChallenge == null) {
        break missingId;
      }

      id = R.id.btnMissedToday;
      LinearLayout btnMissedToday = ViewBindings.findChildViewById(rootView, id);
      if (btnMissedToday == null) {
        break missingId;
      }

      id = R.id.btnSkipDemo;
      LinearLayout btnSkipDemo = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipDemo == null) {
        break missingId;
      }

      id = R.id.btnViewResults;
      RelativeLayout btnViewResults = ViewBindings.findChildViewById(rootView, id);
      if (btnViewResults == null) {
        break missingId;
      }

      // The card is not searched for, because the root is the card. id is left unchanged, since
      // this step can only fail on the cast, never as a missing id.
      RelativeLayout cardDayChallenge = (RelativeLayout) rootView;

      // Lookups resume in field order. The order only decides which id is reported when more than
      // one is absent.
      id = R.id.dotChallengeKicker;
      View dotChallengeKicker = ViewBindings.findChildViewById(rootView, id);
      if (dotChallengeKicker == null) {
        break missingId;
      }

      id = R.id.groupActiveChallenge;
      LinearLayout groupActiveChallenge = ViewBindings.findChildViewById(rootView, id);
      if (groupActiveChallenge == null) {
        break missingId;
      }

      id = R.id.groupPreChallenge;
      LinearLayout groupPreChallenge = ViewBindings.findChildViewById(rootView, id);
      if (groupPreChallenge == null) {
        break missingId;
      }

      id = R.id.groupPreviousChallenge;
      LinearLayout groupPreviousChallenge = ViewBindings.findChildViewById(rootView, id);
      if (groupPreviousChallenge == null) {
        break missingId;
      }

      id = R.id.imgActiveTeacherAvatar;
      ImageView imgActiveTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgActiveTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.llAttendanceDots;
      LinearLayout llAttendanceDots = ViewBindings.findChildViewById(rootView, id);
      if (llAttendanceDots == null) {
        break missingId;
      }

      id = R.id.llPreviousDots;
      LinearLayout llPreviousDots = ViewBindings.findChildViewById(rootView, id);
      if (llPreviousDots == null) {
        break missingId;
      }

      id = R.id.pillFree;
      TextView pillFree = ViewBindings.findChildViewById(rootView, id);
      if (pillFree == null) {
        break missingId;
      }

      id = R.id.pillLive;
      TextView pillLive = ViewBindings.findChildViewById(rootView, id);
      if (pillLive == null) {
        break missingId;
      }

      id = R.id.pillTime;
      TextView pillTime = ViewBindings.findChildViewById(rootView, id);
      if (pillTime == null) {
        break missingId;
      }

      id = R.id.rlChallengeCtaButton;
      RelativeLayout rlChallengeCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (rlChallengeCtaButton == null) {
        break missingId;
      }

      id = R.id.txtActiveDayBadge;
      TextView txtActiveDayBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtActiveDayBadge == null) {
        break missingId;
      }

      id = R.id.txtActiveLivePill;
      TextView txtActiveLivePill = ViewBindings.findChildViewById(rootView, id);
      if (txtActiveLivePill == null) {
        break missingId;
      }

      id = R.id.txtActiveSessionTitleAccent;
      TextView txtActiveSessionTitleAccent = ViewBindings.findChildViewById(rootView, id);
      if (txtActiveSessionTitleAccent == null) {
        break missingId;
      }

      id = R.id.txtActiveSessionTitlePrefix;
      TextView txtActiveSessionTitlePrefix = ViewBindings.findChildViewById(rootView, id);
      if (txtActiveSessionTitlePrefix == null) {
        break missingId;
      }

      id = R.id.txtActiveTeacher;
      TextView txtActiveTeacher = ViewBindings.findChildViewById(rootView, id);
      if (txtActiveTeacher == null) {
        break missingId;
      }

      id = R.id.txtActiveTeacherAvatar;
      TextView txtActiveTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (txtActiveTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.txtAttendanceCount;
      TextView txtAttendanceCount = ViewBindings.findChildViewById(rootView, id);
      if (txtAttendanceCount == null) {
        break missingId;
      }

      id = R.id.txtChallengeButtonHint;
      TextView txtChallengeButtonHint = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeButtonHint == null) {
        break missingId;
      }

      id = R.id.txtChallengeCtaArrow;
      TextView txtChallengeCtaArrow = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeCtaArrow == null) {
        break missingId;
      }

      id = R.id.txtChallengeCtaText;
      TextView txtChallengeCtaText = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeCtaText == null) {
        break missingId;
      }

      id = R.id.txtChallengeDescription;
      TextView txtChallengeDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeDescription == null) {
        break missingId;
      }

      id = R.id.txtChallengeKicker;
      TextView txtChallengeKicker = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeKicker == null) {
        break missingId;
      }

      id = R.id.txtChallengeSubtitle;
      TextView txtChallengeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeSubtitle == null) {
        break missingId;
      }

      id = R.id.txtChallengeTeacherAvatar;
      TextView txtChallengeTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.txtChallengeTeacherLabel;
      TextView txtChallengeTeacherLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeTeacherLabel == null) {
        break missingId;
      }

      id = R.id.txtChallengeTitleAccent;
      TextView txtChallengeTitleAccent = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeTitleAccent == null) {
        break missingId;
      }

      id = R.id.txtChallengeTitlePrefix;
      TextView txtChallengeTitlePrefix = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeTitlePrefix == null) {
        break missingId;
      }

      id = R.id.txtCompletionHint;
      TextView txtCompletionHint = ViewBindings.findChildViewById(rootView, id);
      if (txtCompletionHint == null) {
        break missingId;
      }

      id = R.id.txtDayEnd;
      TextView txtDayEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtDayEnd == null) {
        break missingId;
      }

      id = R.id.txtDayStart;
      TextView txtDayStart = ViewBindings.findChildViewById(rootView, id);
      if (txtDayStart == null) {
        break missingId;
      }

      id = R.id.txtJoinHint;
      TextView txtJoinHint = ViewBindings.findChildViewById(rootView, id);
      if (txtJoinHint == null) {
        break missingId;
      }

      id = R.id.txtMissedHint;
      TextView txtMissedHint = ViewBindings.findChildViewById(rootView, id);
      if (txtMissedHint == null) {
        break missingId;
      }

      id = R.id.txtMissedTodayLabel;
      TextView txtMissedTodayLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMissedTodayLabel == null) {
        break missingId;
      }

      id = R.id.txtPreviousAttendance;
      TextView txtPreviousAttendance = ViewBindings.findChildViewById(rootView, id);
      if (txtPreviousAttendance == null) {
        break missingId;
      }

      // Reached only when all 42 lookups succeed. The root is cast again for the rootView
      // argument, which gives the same object already passed as cardDayChallenge.
      return new Layout21DayChallengeBinding((RelativeLayout) rootView, btnChallengeInfo,
          btnCompletedToday, btnJoinZoom, btnLeaveChallenge, btnMissedToday, btnSkipDemo,
          btnViewResults, cardDayChallenge, dotChallengeKicker, groupActiveChallenge,
          groupPreChallenge, groupPreviousChallenge, imgActiveTeacherAvatar, llAttendanceDots,
          llPreviousDots, pillFree, pillLive, pillTime, rlChallengeCtaButton, txtActiveDayBadge,
          txtActiveLivePill, txtActiveSessionTitleAccent, txtActiveSessionTitlePrefix,
          txtActiveTeacher, txtActiveTeacherAvatar, txtAttendanceCount, txtChallengeButtonHint,
          txtChallengeCtaArrow, txtChallengeCtaText, txtChallengeDescription, txtChallengeKicker,
          txtChallengeSubtitle, txtChallengeTeacherAvatar, txtChallengeTeacherLabel,
          txtChallengeTitleAccent, txtChallengeTitlePrefix, txtCompletionHint, txtDayEnd,
          txtDayStart, txtJoinHint, txtMissedHint, txtMissedTodayLabel, txtPreviousAttendance);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // only btnJoinZoom were absent, the first two lookups would pass, id would hold btnJoinZoom's
    // id at the break, and the message would end with the app package followed by :id/btnJoinZoom.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull contract. Only the first
    // missing id appears in the message, and later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
