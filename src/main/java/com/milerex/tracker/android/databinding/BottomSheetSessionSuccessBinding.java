/*
 * Wraps an inflated success bottom-sheet layout so callers get typed references to its card,
 * buttons, icon, scroll area and texts without repeated lookups. Both inflate methods lead to
 * bind, which resolves every child once and passes them to the private constructor. The resulting
 * object only holds those final references. bind either returns a fully populated binding or
 * throws, so no field is null after construction.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.milerex.tracker.android.R;

public final class BottomSheetSessionSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetCard;

  @NonNull
  public final Button btnAddToCalendar;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnShareZoomLink;

  @NonNull
  public final ImageView ivSuccessIcon;

  @NonNull
  public final ConstraintLayout rootDimOverlay;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView tvSuccessDescription;

  @NonNull
  public final TextView tvSuccessTitle;

  /**
   * Only bind calls this, and only after every argument has been checked for null.
   */
  private BottomSheetSessionSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetCard, @NonNull Button btnAddToCalendar,
      @NonNull ImageButton btnClose, @NonNull Button btnShareZoomLink,
      @NonNull ImageView ivSuccessIcon, @NonNull ConstraintLayout rootDimOverlay,
      @NonNull NestedScrollView scrollContent, @NonNull TextView tvSuccessDescription,
      @NonNull TextView tvSuccessTitle) {
    this.rootView = rootView;
    this.bottomSheetCard = bottomSheetCard;
    this.btnAddToCalendar = btnAddToCalendar;
    this.btnClose = btnClose;
    this.btnShareZoomLink = btnShareZoomLink;
    this.ivSuccessIcon = ivSuccessIcon;
    this.rootDimOverlay = rootDimOverlay;
    this.scrollContent = scrollContent;
    this.tvSuccessDescription = tvSuccessDescription;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSessionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false means there is no parent to build layout params from and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSessionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root and not the parent; the parent is still passed so the root's layout params are built
    // for it.
    View root = inflater.inflate(R.layout.bottom_sheet_session_success, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSessionSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the search.
    int id;
    // id is declared outside this block so that after a break it still holds the id that failed;
    // for example, if btnClose is absent the search stops with id set to R.id.btnClose, and the
    // views after it are never looked up.
    missingId: {
      id = R.id.bottomSheetCard;
      ConstraintLayout bottomSheetCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCard == null) {
        break missingId;
      }

      id = R.id.btnAddToCalendar;
      Button btnAddToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCalendar == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnShareZoomLink;
      Button btnShareZoomLink = ViewBindings.findChildViewById(rootView, id);
      if (btnShareZoomLink == null) {
        break missingId;
      }

      id = R.id.ivSuccessIcon;
      ImageView ivSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessIcon == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view error.
      ConstraintLayout rootDimOverlay = (ConstraintLayout) rootView;

      id = R.id.scrollContent;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tvSuccessDescription;
      TextView tvSuccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessDescription == null) {
        break missingId;
      }

      id = R.id.tvSuccessTitle;
      TextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      return new BottomSheetSessionSuccessBinding((ConstraintLayout) rootView, bottomSheetCard,
          btnAddToCalendar, btnClose, btnShareZoomLink, ivSuccessIcon, rootDimOverlay, scrollContent,
          tvSuccessDescription, tvSuccessTitle);
    }
    // Turns the failing id into its full resource name so the exception message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
