/*
 * Binds the end-session item layout, whose RelativeLayout root holds certificate text views, a
 * divider image, LinearLayoutCompat and ConstraintLayout containers, several AppCompatTextViews
 * and the two LinearLayoutCompat views viewNext and viewPrev. Both inflate methods feed bind,
 * which looks up all seventeen children by id in a fixed order. It either returns a fully
 * populated binding or throws for the first child that is absent. The fields are public and final,
 * so callers read the views directly and no view can be swapped after binding.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milerex.tracker.android.R;

public final class LayoutItemEndSessionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same RelativeLayout that bind
   * received.
   */
  private final RelativeLayout rootView;

  public final TextView certificateDate;

  public final TextView certificateDescription;

  public final TextView certificateName;

  public final ImageView imgDividerLine;

  public final LinearLayoutCompat layBottom;

  /**
   * The only ConstraintLayout here; bind casts the lookup result to this type, so the view in the
   * layout must be a ConstraintLayout or a subclass of it.
   */
  public final ConstraintLayout layCertificate;

  public final LinearLayoutCompat layContent;

  public final LinearLayoutCompat layHeight;

  public final AppCompatTextView tvAuthor;

  public final AppCompatTextView tvBottom;

  public final AppCompatTextView tvButton;

  public final AppCompatTextView tvDesc;

  public final AppCompatTextView tvHeaderTitle;

  public final AppCompatTextView tvLargeTitle;

  public final AppCompatTextView tvTitle;

  public final LinearLayoutCompat viewNext;

  public final LinearLayoutCompat viewPrev;

  /**
   * Takes the views in the order bind finds them; because every field is final and bind passes
   * only non-null views, a binding never holds a partial set.
   */
  private LayoutItemEndSessionBinding(RelativeLayout rootView,
      TextView certificateDate, TextView certificateDescription,
      TextView certificateName, ImageView imgDividerLine,
      LinearLayoutCompat layBottom, ConstraintLayout layCertificate,
      LinearLayoutCompat layContent, LinearLayoutCompat layHeight,
      AppCompatTextView tvAuthor, AppCompatTextView tvBottom,
      AppCompatTextView tvButton, AppCompatTextView tvDesc,
      AppCompatTextView tvHeaderTitle, AppCompatTextView tvLargeTitle,
      AppCompatTextView tvTitle, LinearLayoutCompat viewNext,
      LinearLayoutCompat viewPrev) {
    this.rootView = rootView;
    this.certificateDate = certificateDate;
    this.certificateDescription = certificateDescription;
    this.certificateName = certificateName;
    this.imgDividerLine = imgDividerLine;
    this.layBottom = layBottom;
    this.layCertificate = layCertificate;
    this.layContent = layContent;
    this.layHeight = layHeight;
    this.tvAuthor = tvAuthor;
    this.tvBottom = tvBottom;
    this.tvButton = tvButton;
    this.tvDesc = tvDesc;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvLargeTitle = tvLargeTitle;
    this.tvTitle = tvTitle;
    this.viewNext = viewNext;
    this.viewPrev = viewPrev;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload without a parent: nothing is attached, and the root's layout attributes get no parent
   * from which layout parameters could be generated.
   */
  public static LayoutItemEndSessionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutItemEndSessionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps the attach step under this method's
    // control; parent still provides layout parameters, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_item_end_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutItemEndSessionBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one ends the block and is reported.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: if both
      // certificateName and tvTitle are absent, the exception names certificateName because it is
      // checked first.
      id = R.id.certificateDate;
      TextView certificateDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (certificateDate == null) {
        break missingId;
      }

      id = R.id.certificateDescription;
      TextView certificateDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (certificateDescription == null) {
        break missingId;
      }

      id = R.id.certificateName;
      TextView certificateName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (certificateName == null) {
        break missingId;
      }

      id = R.id.imgDividerLine;
      ImageView imgDividerLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDividerLine == null) {
        break missingId;
      }

      id = R.id.layBottom;
      LinearLayoutCompat layBottom = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layCertificate;
      // Cast to ConstraintLayout, unlike the neighbouring LinearLayoutCompat containers; a
      // mismatch with the layout throws ClassCastException here rather than a missing-view error.
      ConstraintLayout layCertificate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layCertificate == null) {
        break missingId;
      }

      id = R.id.layContent;
      LinearLayoutCompat layContent = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.layHeight;
      LinearLayoutCompat layHeight = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layHeight == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      AppCompatTextView tvAuthor = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      AppCompatTextView tvBottom = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvButton;
      AppCompatTextView tvButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      AppCompatTextView tvHeaderTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvLargeTitle;
      AppCompatTextView tvLargeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLargeTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // viewNext and viewPrev are checked last, so they appear in the exception only when every
      // earlier child was found.
      id = R.id.viewNext;
      LinearLayoutCompat viewNext = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (viewNext == null) {
        break missingId;
      }

      id = R.id.viewPrev;
      LinearLayoutCompat viewPrev = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (viewPrev == null) {
        break missingId;
      }

      // rootView is cast only after all seventeen children are found, so a root of the wrong type
      // surfaces as a ClassCastException rather than as a missing-view error.
      return new LayoutItemEndSessionBinding((RelativeLayout) rootView, certificateDate,
          certificateDescription, certificateName, imgDividerLine, layBottom, layCertificate,
          layContent, layHeight, tvAuthor, tvBottom, tvButton, tvDesc, tvHeaderTitle, tvLargeTitle,
          tvTitle, viewNext, viewPrev);
    }
    // id still holds the value from the failing lookup, and getResourceName turns that integer
    // into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException even though its cause is a layout mismatch,
    // so code that catches it must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
