/*
 * Binds the explore-journey row layout. Its ConstraintLayout root also serves as the
 * llSuggestLayer field, and the binding holds the row's continue button, suggestion image, streak
 * containers, streak RecyclerView, bottom view and three texts. The inflate overloads inflate the
 * resource and pass its root to bind. bind looks up nine children by id in a fixed order and takes
 * llSuggestLayer from the root itself without a lookup. Any absent child stops the search with a
 * NullPointerException naming its id.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

public final class LayoutExploreJourneyRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ShapeableImageView imgSuggest;

  @NonNull
  public final LinearLayoutCompat llStreak;

  /**
   * The same object as rootView and getRoot(); bind assigns it from the root instead of finding it
   * by id.
   */
  @NonNull
  public final ConstraintLayout llSuggestLayer;

  @NonNull
  public final RecyclerView recylerViewStreak;

  @NonNull
  public final ConstraintLayout rlStreak;

  @NonNull
  public final View txtBottomView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtNotJoinText;

  @NonNull
  public final TextView txtTitle;

  private LayoutExploreJourneyRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull ShapeableImageView imgSuggest,
      @NonNull LinearLayoutCompat llStreak, @NonNull ConstraintLayout llSuggestLayer,
      @NonNull RecyclerView recylerViewStreak, @NonNull ConstraintLayout rlStreak,
      @NonNull View txtBottomView, @NonNull TextView txtDescription, @NonNull TextView txtNotJoinText,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgSuggest = imgSuggest;
    this.llStreak = llStreak;
    this.llSuggestLayer = llSuggestLayer;
    this.recylerViewStreak = recylerViewStreak;
    this.rlStreak = rlStreak;
    this.txtBottomView = txtBottomView;
    this.txtDescription = txtDescription;
    this.txtNotJoinText = txtNotJoinText;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExploreJourneyRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExploreJourneyRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. attachToRoot is false so that bind receives the
    // row root, which it must cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_explore_journey_row_item, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExploreJourneyRowItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imgSuggest;
      ShapeableImageView imgSuggest = ViewBindings.findChildViewById(rootView, id);
      if (imgSuggest == null) {
        break missingId;
      }

      id = R.id.llStreak;
      LinearLayoutCompat llStreak = ViewBindings.findChildViewById(rootView, id);
      if (llStreak == null) {
        break missingId;
      }

      // Not looked up: the root itself is used, and it is cast here, before the streak lookups. A
      // root that is not a ConstraintLayout therefore throws ClassCastException before any later
      // missing id can be reported.
      ConstraintLayout llSuggestLayer = (ConstraintLayout) rootView;

      id = R.id.recylerViewStreak;
      // Found by its own id, separately from rlStreak and llStreak; all three must exist for bind
      // to succeed.
      RecyclerView recylerViewStreak = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewStreak == null) {
        break missingId;
      }

      id = R.id.rlStreak;
      ConstraintLayout rlStreak = ViewBindings.findChildViewById(rootView, id);
      if (rlStreak == null) {
        break missingId;
      }

      id = R.id.txtBottomView;
      // Declared as a plain View, so a view of any class with id txtBottomView is accepted.
      View txtBottomView = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomView == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtNotJoinText;
      TextView txtNotJoinText = ViewBindings.findChildViewById(rootView, id);
      if (txtNotJoinText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutExploreJourneyRowItemBinding((ConstraintLayout) rootView, btnContinue,
          imgSuggest, llStreak, llSuggestLayer, recylerViewStreak, rlStreak, txtBottomView,
          txtDescription, txtNotJoinText, txtTitle);
    }
    // Example: if only txtNotJoinText is absent, eight lookups succeed, id is R.id.txtNotJoinText
    // at the break, and txtTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
