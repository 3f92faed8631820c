/*
 * Binds the activity_join_circle layout, whose root is a NestedScrollView, to typed final fields
 * for its code input, join button, close button, circle images, card and text labels. Callers go
 * through one of the inflate overloads or straight to bind with an existing hierarchy. bind looks
 * up each child by ID in field order, casts it to its field's type, and either builds the object
 * through the private constructor or throws a NullPointerException naming the first ID it could
 * not find.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityJoinCircleBinding implements ViewBinding {
  /**
   * The layout root; scrollView is the same object, and getRoot returns this one.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as AppCompatTextView, so the view under R.id.JoinCircleButton must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView JoinCircleButton;

  @NonNull
  public final ImageView btnClose;

  /**
   * Must be an AppCompatEditText, not just an EditText, for bind's cast to pass.
   */
  @NonNull
  public final AppCompatEditText codeEditTxtJoinCircle;

  @NonNull
  public final TextView createdTxtJoinCircle;

  @NonNull
  public final TextView descJoinCircle;

  @NonNull
  public final TextView enterCodeTxtJoinCircle;

  @NonNull
  public final CardView innerCircleCard;

  @NonNull
  public final ImageView innerJoinCircleImage;

  @NonNull
  public final TextView memberTxtJoinCircle;

  @NonNull
  public final ImageView outerCircleImage;

  /**
   * A child found by ID below the scroll root, not the root itself, so it must appear inside the
   * layout with R.id.rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Comes from casting the root rather than from a lookup, so it always equals rootView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleTextJoinCircle;

  /**
   * Only bind reaches this, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityJoinCircleBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView JoinCircleButton, @NonNull ImageView btnClose,
      @NonNull AppCompatEditText codeEditTxtJoinCircle, @NonNull TextView createdTxtJoinCircle,
      @NonNull TextView descJoinCircle, @NonNull TextView enterCodeTxtJoinCircle,
      @NonNull CardView innerCircleCard, @NonNull ImageView innerJoinCircleImage,
      @NonNull TextView memberTxtJoinCircle, @NonNull ImageView outerCircleImage,
      @NonNull ConstraintLayout rootLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView titleTextJoinCircle) {
    this.rootView = rootView;
    this.JoinCircleButton = JoinCircleButton;
    this.btnClose = btnClose;
    this.codeEditTxtJoinCircle = codeEditTxtJoinCircle;
    this.createdTxtJoinCircle = createdTxtJoinCircle;
    this.descJoinCircle = descJoinCircle;
    this.enterCodeTxtJoinCircle = enterCodeTxtJoinCircle;
    this.innerCircleCard = innerCircleCard;
    this.innerJoinCircleImage = innerJoinCircleImage;
    this.memberTxtJoinCircle = memberTxtJoinCircle;
    this.outerCircleImage = outerCircleImage;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.titleTextJoinCircle = titleTextJoinCircle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent for layout params.
   */
  @NonNull
  public static ActivityJoinCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it receives addView.
   */
  @NonNull
  public static ActivityJoinCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the NestedScrollView root itself, which bind
    // expects; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_join_circle, parent, false);
    // Attaching after inflation keeps root pointing at the layout root instead of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a NestedScrollView root; any other root type fails with ClassCastException when
   * scrollView is cast.
   */
  @NonNull
  public static ActivityJoinCircleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this block carries the failing ID in id to the error path below it.
    missingId: {
      // Lookups run in field order; e.g. if both btnClose and titleTextJoinCircle are absent,
      // btnClose is reported because it is checked earlier.
      id = R.id.JoinCircleButton;
      AppCompatTextView JoinCircleButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (JoinCircleButton == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.codeEditTxtJoinCircle;
      AppCompatEditText codeEditTxtJoinCircle = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (codeEditTxtJoinCircle == null) {
        break missingId;
      }

      id = R.id.createdTxtJoinCircle;
      TextView createdTxtJoinCircle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createdTxtJoinCircle == null) {
        break missingId;
      }

      id = R.id.descJoinCircle;
      TextView descJoinCircle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descJoinCircle == null) {
        break missingId;
      }

      id = R.id.enterCodeTxtJoinCircle;
      TextView enterCodeTxtJoinCircle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enterCodeTxtJoinCircle == null) {
        break missingId;
      }

      id = R.id.innerCircleCard;
      CardView innerCircleCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (innerCircleCard == null) {
        break missingId;
      }

      id = R.id.innerJoinCircleImage;
      ImageView innerJoinCircleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (innerJoinCircleImage == null) {
        break missingId;
      }

      id = R.id.memberTxtJoinCircle;
      TextView memberTxtJoinCircle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberTxtJoinCircle == null) {
        break missingId;
      }

      id = R.id.outerCircleImage;
      ImageView outerCircleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (outerCircleImage == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // Placed between rootLayout and titleTextJoinCircle to keep field order, and done by cast
      // because findChildViewById does not search the root itself.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.titleTextJoinCircle;
      TextView titleTextJoinCircle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextJoinCircle == null) {
        break missingId;
      }

      // The root fills two arguments, rootView and scrollView.
      return new ActivityJoinCircleBinding((NestedScrollView) rootView, JoinCircleButton, btnClose,
          codeEditTxtJoinCircle, createdTxtJoinCircle, descJoinCircle, enterCodeTxtJoinCircle,
          innerCircleCard, innerJoinCircleImage, memberTxtJoinCircle, outerCircleImage, rootLayout,
          scrollView, titleTextJoinCircle);
    }
    // Reached only by a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
