/*
 * Gives typed access to the scratch-card sheet layout by finding its eighteen children once and
 * keeping them in final fields. Both inflate methods end in bind, and bind is also public for
 * roots inflated elsewhere. bind checks the children in a fixed order and calls the private
 * constructor only when every one is present; otherwise it throws before any instance exists. The
 * fields never change afterwards, so a binding stays tied to the one view tree it was built from.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.ScratchCardImageView;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class LayoutSheetScratchCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root it is given to RelativeLayout,
   * so a layout whose root is another class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView divider;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgBeforeScratch;

  @NonNull
  public final AppCompatImageView imgStreak;

  @NonNull
  public final AppCompatImageView imgSuccessImage;

  @NonNull
  public final LinearLayoutCompat llBottomSection;

  @NonNull
  public final FrameLayout llFrame;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ScratchCardImageView sampleImage;

  @NonNull
  public final AppCompatTextView txtAuthor;

  @NonNull
  public final AppCompatTextView txtBeforeScratchAuthor;

  @NonNull
  public final AppCompatTextView txtClose;

  @NonNull
  public final AppCompatTextView txtQuote;

  @NonNull
  public final AppCompatTextView txtQuoteScratch;

  @NonNull
  public final AppCompatTextView txtSave;

  @NonNull
  public final AppCompatTextView txtSubtext;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final KonfettiView viewKonfetti;

  private LayoutSheetScratchCardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView divider, @NonNull AppCompatImageView imgBackground,
      @NonNull AppCompatImageView imgBeforeScratch, @NonNull AppCompatImageView imgStreak,
      @NonNull AppCompatImageView imgSuccessImage, @NonNull LinearLayoutCompat llBottomSection,
      @NonNull FrameLayout llFrame, @NonNull ProgressBar progress,
      @NonNull ScratchCardImageView sampleImage, @NonNull AppCompatTextView txtAuthor,
      @NonNull AppCompatTextView txtBeforeScratchAuthor, @NonNull AppCompatTextView txtClose,
      @NonNull AppCompatTextView txtQuote, @NonNull AppCompatTextView txtQuoteScratch,
      @NonNull AppCompatTextView txtSave, @NonNull AppCompatTextView txtSubtext,
      @NonNull AppCompatTextView txtTitle, @NonNull KonfettiView viewKonfetti) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgBackground = imgBackground;
    this.imgBeforeScratch = imgBeforeScratch;
    this.imgStreak = imgStreak;
    this.imgSuccessImage = imgSuccessImage;
    this.llBottomSection = llBottomSection;
    this.llFrame = llFrame;
    this.progress = progress;
    this.sampleImage = sampleImage;
    this.txtAuthor = txtAuthor;
    this.txtBeforeScratchAuthor = txtBeforeScratchAuthor;
    this.txtClose = txtClose;
    this.txtQuote = txtQuote;
    this.txtQuoteScratch = txtQuoteScratch;
    this.txtSave = txtSave;
    this.txtSubtext = txtSubtext;
    this.txtTitle = txtTitle;
    this.viewKonfetti = viewKonfetti;
  }

  /**
   * Returns the exact view bind received, narrowed to RelativeLayout; every public field points at
   * a view found under it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSheetScratchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so its layout_width
    // and layout_height are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSheetScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because a true value makes the inflater return the parent
    // instead of the layout's own root, which bind needs. A non-null parent still lets the root's
    // layout attributes become params of that parent's type.
    View root = inflater.inflate(R.layout.layout_sheet_scratch_card, parent, false);
    // Attaching is done by hand, so a true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root already added to parent in the step above stays there.
    return bind(root);
  }

  @NonNull
  public static LayoutSheetScratchCardBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block id holds the child
    // that was not found. With both divider and txt_title absent, the message names divider
    // because it is checked first.
    missingId: {
      id = R.id.divider;
      // The lookup returns the type of the variable it is assigned to. A view with this id but
      // another class throws ClassCastException here instead of taking the missing-view path.
      AppCompatTextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_background;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_before_scratch;
      AppCompatImageView imgBeforeScratch = ViewBindings.findChildViewById(rootView, id);
      if (imgBeforeScratch == null) {
        break missingId;
      }

      id = R.id.imgStreak;
      AppCompatImageView imgStreak = ViewBindings.findChildViewById(rootView, id);
      if (imgStreak == null) {
        break missingId;
      }

      id = R.id.imgSuccessImage;
      AppCompatImageView imgSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccessImage == null) {
        break missingId;
      }

      id = R.id.ll_bottom_section;
      LinearLayoutCompat llBottomSection = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSection == null) {
        break missingId;
      }

      id = R.id.llFrame;
      FrameLayout llFrame = ViewBindings.findChildViewById(rootView, id);
      if (llFrame == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sampleImage;
      ScratchCardImageView sampleImage = ViewBindings.findChildViewById(rootView, id);
      if (sampleImage == null) {
        break missingId;
      }

      id = R.id.txt_author;
      AppCompatTextView txtAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthor == null) {
        break missingId;
      }

      id = R.id.txt_before_scratch_author;
      AppCompatTextView txtBeforeScratchAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtBeforeScratchAuthor == null) {
        break missingId;
      }

      id = R.id.txt_close;
      AppCompatTextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txt_quote;
      AppCompatTextView txtQuote = ViewBindings.findChildViewById(rootView, id);
      if (txtQuote == null) {
        break missingId;
      }

      id = R.id.txt_quote_scratch;
      AppCompatTextView txtQuoteScratch = ViewBindings.findChildViewById(rootView, id);
      if (txtQuoteScratch == null) {
        break missingId;
      }

      id = R.id.txt_save;
      AppCompatTextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txt_subtext;
      AppCompatTextView txtSubtext = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtext == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewKonfetti;
      KonfettiView viewKonfetti = ViewBindings.findChildViewById(rootView, id);
      if (viewKonfetti == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed.
      return new LayoutSheetScratchCardBinding((RelativeLayout) rootView, divider, imgBackground,
          imgBeforeScratch, imgStreak, imgSuccessImage, llBottomSection, llFrame, progress,
          sampleImage, txtAuthor, txtBeforeScratchAuthor, txtClose, txtQuote, txtQuoteScratch,
          txtSave, txtSubtext, txtTitle, viewKonfetti);
    }
    // The name has the form package:type/entry; for example it ends in id/img_background when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
