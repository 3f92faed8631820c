/*
 * Binds the layout_scratch_card layout to four typed view fields that are found once and held for
 * the object's life. The inflate overloads create the hierarchy and hand it to bind, which can
 * also be called directly on a view inflated elsewhere. bind checks all four ids in order and
 * throws, naming the first one that is absent.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

public final class LayoutScratchCardBinding implements ViewBinding {
  /**
   * Root of the hierarchy; bind casts its argument to LinearLayoutCompat, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView divider;

  @NonNull
  public final LinearLayoutCompat llBottomSection;

  @NonNull
  public final AppCompatTextView txtCheckIn;

  @NonNull
  public final AppCompatTextView txtSubtext;

  private LayoutScratchCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView divider, @NonNull LinearLayoutCompat llBottomSection,
      @NonNull AppCompatTextView txtCheckIn, @NonNull AppCompatTextView txtSubtext) {
    this.rootView = rootView;
    this.divider = divider;
    this.llBottomSection = llBottomSection;
    this.txtCheckIn = txtCheckIn;
    this.txtSubtext = txtSubtext;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScratchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; the addView below
    // does any attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_scratch_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScratchCardBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order is divider, llBottomSection, txtCheckIn, then txtSubtext. If both txtCheckIn
    // and txtSubtext were missing, only txtCheckIn would be reported, because the block is left at
    // the first null.
    missingId: {
      id = R.id.divider;
      AppCompatTextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.llBottomSection;
      LinearLayoutCompat llBottomSection = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSection == null) {
        break missingId;
      }

      id = R.id.txtCheckIn;
      AppCompatTextView txtCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckIn == null) {
        break missingId;
      }

      id = R.id.txtSubtext;
      AppCompatTextView txtSubtext = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtext == null) {
        break missingId;
      }

      // Reached only with all four views found.
      return new LayoutScratchCardBinding((LinearLayoutCompat) rootView, divider, llBottomSection,
          txtCheckIn, txtSubtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
