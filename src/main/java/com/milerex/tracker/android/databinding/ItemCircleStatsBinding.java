/*
 * Binds the item_circle_stats layout: a LinearLayoutCompat root with two AppCompat image views, a
 * nested LinearLayoutCompat and two AppCompat text views for a current streak and a streak count.
 * bind looks up the five children in declaration order and throws a NullPointerException naming
 * the first ID that is absent. inflate creates the tree, optionally attaches it, and always
 * finishes with bind, so both paths end up with the same non-null fields.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCircleStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgStrek;

  /**
   * This nested box has the same class as the root but is a separate view, found by its own ID.
   * The root is reached through getRoot.
   */
  @NonNull
  public final LinearLayoutCompat llColorBox;

  @NonNull
  public final AppCompatTextView txtCurrentStreak;

  @NonNull
  public final AppCompatTextView txtStreakCount;

  private ItemCircleStatsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatImageView imgStrek,
      @NonNull LinearLayoutCompat llColorBox, @NonNull AppCompatTextView txtCurrentStreak,
      @NonNull AppCompatTextView txtStreakCount) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgStrek = imgStrek;
    this.llColorBox = llColorBox;
    this.txtCurrentStreak = txtCurrentStreak;
    this.txtStreakCount = txtStreakCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleStatsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order. With imgStrek and txtStreakCount both missing, the message
      // names imgStrek and the remaining IDs are never searched.
      id = R.id.imgArrow;
      AppCompatImageView imgArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgStrek;
      AppCompatImageView imgStrek = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStrek == null) {
        break missingId;
      }

      id = R.id.llColorBox;
      // The cast needs a LinearLayoutCompat under this ID; a plain LinearLayout there throws a
      // ClassCastException even though the view exists.
      LinearLayoutCompat llColorBox = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llColorBox == null) {
        break missingId;
      }

      id = R.id.txtCurrentStreak;
      AppCompatTextView txtCurrentStreak = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentStreak == null) {
        break missingId;
      }

      id = R.id.txtStreakCount;
      AppCompatTextView txtStreakCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStreakCount == null) {
        break missingId;
      }

      // All five children were found at this point. The final root cast to LinearLayoutCompat is
      // the last check that can fail.
      return new ItemCircleStatsBinding((LinearLayoutCompat) rootView, imgArrow, imgStrek,
          llColorBox, txtCurrentStreak, txtStreakCount);
    }
    // id still holds the ID that failed, because every assignment after it was skipped by the
    // break; getResourceName converts it to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCircleStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while the view stays detached. It is added only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_circle_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
