/*
 * Gives typed references to a layout whose root is a LinearLayoutCompat holding a divider, an
 * icon, a bottom section and four text views for check-in, close, subtext and title. No inflate
 * method is defined here, so callers must pass bind a view tree they already inflated from the
 * matching layout. bind resolves the seven children in a fixed order and returns a fully filled
 * instance. If any child is not found, it throws an exception naming that view.
 */
package com.milerex.tracker.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCheckinSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView divider;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final LinearLayoutCompat llBottomSection;

  @NonNull
  public final AppCompatTextView txtCheckIn;

  @NonNull
  public final AppCompatTextView txtClose;

  @NonNull
  public final AppCompatTextView txtSubtext;

  @NonNull
  public final AppCompatTextView txtTitle;

  private LayoutCheckinSessionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView divider, @NonNull AppCompatImageView imgIcon,
      @NonNull LinearLayoutCompat llBottomSection, @NonNull AppCompatTextView txtCheckIn,
      @NonNull AppCompatTextView txtClose, @NonNull AppCompatTextView txtSubtext,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgIcon = imgIcon;
    this.llBottomSection = llBottomSection;
    this.txtCheckIn = txtCheckIn;
    this.txtClose = txtClose;
    this.txtSubtext = txtSubtext;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckinSessionBinding bind(@NonNull View rootView) {
    // Set before each lookup to the id being searched, so the labeled-block break leaves it naming
    // the failed view for the message below.
    int id;
    missingId: {
      id = R.id.divider;
      // divider is cast to AppCompatTextView. If the view with that id is of another type, the
      // cast throws ClassCastException instead of the missing-view error.
      AppCompatTextView divider = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgIcon);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.llBottomSection;
      LinearLayoutCompat llBottomSection = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.llBottomSection);
      if (llBottomSection == null) {
        break missingId;
      }

      id = R.id.txtCheckIn;
      AppCompatTextView txtCheckIn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtCheckIn);
      if (txtCheckIn == null) {
        break missingId;
      }

      id = R.id.txtClose;
      AppCompatTextView txtClose = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtClose);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txtSubtext;
      AppCompatTextView txtSubtext = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtSubtext);
      if (txtSubtext == null) {
        break missingId;
      }

      // txtTitle is the last check. When txtClose and txtTitle are both absent, the error names
      // txtClose because it is looked up first.
      id = R.id.txtTitle;
      AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only if all seven lookups returned views. The view handed to bind must itself be a
      // LinearLayoutCompat for this cast to succeed.
      return new LayoutCheckinSessionBinding((LinearLayoutCompat) rootView, divider, imgIcon,
          llBottomSection, txtCheckIn, txtClose, txtSubtext, txtTitle);
    }
    // Resolves the leftover id to its resource name so the thrown message identifies which child
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
