/*
 * Gives typed, non-null field access to the views of the bottom_sheet_profile_list layout. Either
 * inflate builds the view tree from that layout and passes it to bind, or a caller hands an
 * existing tree straight to bind. bind looks up each required child by ID in a fixed order and
 * casts it to its declared widget type. Once every child is found, it calls the private
 * constructor, which stores each reference once in a final field. One missing ID stops the lookups
 * and throws a NullPointerException naming that ID, so bind never returns a partly filled
 * instance.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and set only by the private constructor, and bind is the only code
 * here that calls that constructor, so each instance holds a full set of views from a single tree.
 */
public final class BottomSheetProfileListBinding implements ViewBinding {
  /**
   * The top-level view of the bound tree, kept private and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat cardTop;

  @NonNull
  public final ProgressBar circularProgress;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgSettings;

  @NonNull
  public final AppCompatImageView imgTopDiamond;

  @NonNull
  public final LinearLayout llContentLayer;

  @NonNull
  public final LinearLayoutCompat llNudgeTitleLayer;

  @NonNull
  public final LinearLayout llProfileHeader;

  /**
   * Refers to the same object as rootView: bind sets it by casting the root, not by an ID lookup,
   * so it can never be the view reported as missing.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recyclerViewProfile;

  @NonNull
  public final RelativeLayout rlLeaveTrack;

  @NonNull
  public final RelativeLayout rlRootLayer;

  @NonNull
  public final RelativeLayout rlnudge;

  @NonNull
  public final RelativeLayout rlnudgebutton;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView txtBullet;

  @NonNull
  public final AppCompatTextView txtCircleCode;

  @NonNull
  public final AppCompatTextView txtCircleName;

  @NonNull
  public final TextView txtDayCount;

  @NonNull
  public final AppCompatTextView txtMembers;

  @NonNull
  public final AppCompatTextView txtMembersCount;

  @NonNull
  public final AppCompatTextView txtNudgeButton;

  @NonNull
  public final AppCompatTextView txtNudgeDes;

  @NonNull
  public final AppCompatTextView txtNudgeTitle;

  @NonNull
  public final AppCompatTextView txtPageTitle;

  @NonNull
  public final AppCompatTextView txtTopCreditsTitle;

  /**
   * Only assigns references in parameter order and checks nothing itself; it relies on bind having
   * already rejected every null lookup.
   */
  private BottomSheetProfileListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat cardTop, @NonNull ProgressBar circularProgress,
      @NonNull AppCompatImageView imgArrow, @NonNull ImageView imgBack,
      @NonNull ShapeableImageView imgProfile, @NonNull AppCompatImageView imgSettings,
      @NonNull AppCompatImageView imgTopDiamond, @NonNull LinearLayout llContentLayer,
      @NonNull LinearLayoutCompat llNudgeTitleLayer, @NonNull LinearLayout llProfileHeader,
      @NonNull RelativeLayout main, @NonNull RecyclerView recyclerViewProfile,
      @NonNull RelativeLayout rlLeaveTrack, @NonNull RelativeLayout rlRootLayer,
      @NonNull RelativeLayout rlnudge, @NonNull RelativeLayout rlnudgebutton,
      @NonNull AppCompatTextView tvMore, @NonNull AppCompatTextView txtBullet,
      @NonNull AppCompatTextView txtCircleCode, @NonNull AppCompatTextView txtCircleName,
      @NonNull TextView txtDayCount, @NonNull AppCompatTextView txtMembers,
      @NonNull AppCompatTextView txtMembersCount, @NonNull AppCompatTextView txtNudgeButton,
      @NonNull AppCompatTextView txtNudgeDes, @NonNull AppCompatTextView txtNudgeTitle,
      @NonNull AppCompatTextView txtPageTitle, @NonNull AppCompatTextView txtTopCreditsTitle) {
    this.rootView = rootView;
    this.cardTop = cardTop;
    this.circularProgress = circularProgress;
    this.imgArrow = imgArrow;
    this.imgBack = imgBack;
    this.imgProfile = imgProfile;
    this.imgSettings = imgSettings;
    this.imgTopDiamond = imgTopDiamond;
    this.llContentLayer = llContentLayer;
    this.llNudgeTitleLayer = llNudgeTitleLayer;
    this.llProfileHeader = llProfileHeader;
    this.main = main;
    this.recyclerViewProfile = recyclerViewProfile;
    this.rlLeaveTrack = rlLeaveTrack;
    this.rlRootLayer = rlRootLayer;
    this.rlnudge = rlnudge;
    this.rlnudgebutton = rlnudgebutton;
    this.tvMore = tvMore;
    this.txtBullet = txtBullet;
    this.txtCircleCode = txtCircleCode;
    this.txtCircleName = txtCircleName;
    this.txtDayCount = txtDayCount;
    this.txtMembers = txtMembers;
    this.txtMembersCount = txtMembersCount;
    this.txtNudgeButton = txtNudgeButton;
    this.txtNudgeDes = txtNudgeDes;
    this.txtNudgeTitle = txtNudgeTitle;
    this.txtPageTitle = txtPageTitle;
    this.txtTopCreditsTitle = txtTopCreditsTitle;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is then used directly with
   * addView; with false, parent may be null.
   */
  @NonNull
  public static BottomSheetProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root itself rather than the parent,
    // which is what bind needs. A non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.bottom_sheet_profile_list, parent, false);
    if (attachToParent) {
      // Adds the inflated root as the parent's last child, keeping the layout parameters produced
      // during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException if a required ID is absent, and with ClassCastException if a
   * found view, or rootView itself, is not of the class its field declares.
   */
  @NonNull
  public static BottomSheetProfileListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its ID is then reported.
    int id;
    missingId: {
      // Each step stores the ID in id before the lookup, so a null result leaves id holding
      // exactly the ID that was not found. Example: if cardTop and circularProgress exist but
      // imgArrow does not, the block exits at the third step with id equal to R.id.imgArrow.
      id = R.id.cardTop;
      LinearLayoutCompat cardTop = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.circularProgress;
      ProgressBar circularProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      AppCompatImageView imgArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ShapeableImageView imgProfile = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgSettings;
      AppCompatImageView imgSettings = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.imgTopDiamond;
      AppCompatImageView imgTopDiamond = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTopDiamond == null) {
        break missingId;
      }

      id = R.id.llContentLayer;
      LinearLayout llContentLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContentLayer == null) {
        break missingId;
      }

      id = R.id.llNudgeTitleLayer;
      LinearLayoutCompat llNudgeTitleLayer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llNudgeTitleLayer == null) {
        break missingId;
      }

      id = R.id.llProfileHeader;
      LinearLayout llProfileHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llProfileHeader == null) {
        break missingId;
      }

      // No lookup is done here, so this step cannot break out of the block. A rootView of another
      // class whose earlier children were all found fails at this cast with ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recyclerViewProfile;
      RecyclerView recyclerViewProfile = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProfile == null) {
        break missingId;
      }

      id = R.id.rlLeaveTrack;
      RelativeLayout rlLeaveTrack = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLeaveTrack == null) {
        break missingId;
      }

      id = R.id.rlRootLayer;
      RelativeLayout rlRootLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRootLayer == null) {
        break missingId;
      }

      id = R.id.rlnudge;
      RelativeLayout rlnudge = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlnudge == null) {
        break missingId;
      }

      id = R.id.rlnudgebutton;
      RelativeLayout rlnudgebutton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlnudgebutton == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView tvMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.txtBullet;
      AppCompatTextView txtBullet = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBullet == null) {
        break missingId;
      }

      id = R.id.txtCircleCode;
      AppCompatTextView txtCircleCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCircleCode == null) {
        break missingId;
      }

      id = R.id.txtCircleName;
      AppCompatTextView txtCircleName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCircleName == null) {
        break missingId;
      }

      id = R.id.txtDayCount;
      TextView txtDayCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDayCount == null) {
        break missingId;
      }

      id = R.id.txtMembers;
      AppCompatTextView txtMembers = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMembers == null) {
        break missingId;
      }

      id = R.id.txtMembersCount;
      AppCompatTextView txtMembersCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMembersCount == null) {
        break missingId;
      }

      id = R.id.txtNudgeButton;
      AppCompatTextView txtNudgeButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNudgeButton == null) {
        break missingId;
      }

      id = R.id.txtNudgeDes;
      AppCompatTextView txtNudgeDes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNudgeDes == null) {
        break missingId;
      }

      id = R.id.txtNudgeTitle;
      AppCompatTextView txtNudgeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNudgeTitle == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      AppCompatTextView txtPageTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      id = R.id.txtTopCreditsTitle;
      AppCompatTextView txtTopCreditsTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTopCreditsTitle == null) {
        break missingId;
      }

      // Reached only when every ID lookup succeeded. rootView is cast again for the private field,
      // so rootView and main hold the same object.
      return new BottomSheetProfileListBinding((RelativeLayout) rootView, cardTop,
          circularProgress, imgArrow, imgBack, imgProfile, imgSettings, imgTopDiamond,
          llContentLayer, llNudgeTitleLayer, llProfileHeader, main, recyclerViewProfile,
          rlLeaveTrack, rlRootLayer, rlnudge, rlnudgebutton, tvMore, txtBullet, txtCircleCode,
          txtCircleName, txtDayCount, txtMembers, txtMembersCount, txtNudgeButton, txtNudgeDes,
          txtNudgeTitle, txtPageTitle, txtTopCreditsTitle);
    }
    // Reached only through a break, so id holds the ID that failed. getResourceName turns it into
    // the full package:type/entry name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here reports the layout mismatch at bind time, instead of leaving a null field to
    // fail later wherever it is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
