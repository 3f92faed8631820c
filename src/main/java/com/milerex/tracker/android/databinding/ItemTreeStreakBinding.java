/*
 * Binds the item_tree_streak layout: a LinearLayoutCompat root containing a streak image, a
 * RecyclerView and four text views. inflate creates the views and calls bind, which resolves the
 * six children by id one after another. It stops at the first child that is not found and turns
 * that id into a resource name for a NullPointerException. Only when all six exist is the binding
 * built, so callers can use every public field without null checks.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

public final class ItemTreeStreakBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgStreak;

  @NonNull
  public final RecyclerView recylerViewStreak;

  @NonNull
  public final AppCompatTextView txtStreakDays;

  @NonNull
  public final AppCompatTextView txtStreakHeader;

  @NonNull
  public final AppCompatTextView txtTreesPlanted;

  @NonNull
  public final AppCompatTextView txtTreesPlantedDes;

  /**
   * Private and only reached from bind, so no field can hold null.
   */
  private ItemTreeStreakBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgStreak, @NonNull RecyclerView recylerViewStreak,
      @NonNull AppCompatTextView txtStreakDays, @NonNull AppCompatTextView txtStreakHeader,
      @NonNull AppCompatTextView txtTreesPlanted, @NonNull AppCompatTextView txtTreesPlantedDes) {
    this.rootView = rootView;
    this.imgStreak = imgStreak;
    this.recylerViewStreak = recylerViewStreak;
    this.txtStreakDays = txtStreakDays;
    this.txtStreakHeader = txtStreakHeader;
    this.txtTreesPlanted = txtTreesPlanted;
    this.txtTreesPlantedDes = txtTreesPlantedDes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreeStreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreeStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to that container. The false
    // flag keeps the inflater from adding the view itself; addView below does that only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_tree_streak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreeStreakBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so at a break it holds exactly the id that came back null.
    int id;
    missingId: {
      id = R.id.imgStreak;
      AppCompatImageView imgStreak = ViewBindings.findChildViewById(rootView, id);
      if (imgStreak == null) {
        break missingId;
      }

      // findChildViewById searches the views under rootView, not the root itself, and returns null
      // when nothing matches. That null sends control to the error path.
      id = R.id.recylerViewStreak;
      RecyclerView recylerViewStreak = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewStreak == null) {
        break missingId;
      }

      id = R.id.txtStreakDays;
      AppCompatTextView txtStreakDays = ViewBindings.findChildViewById(rootView, id);
      if (txtStreakDays == null) {
        break missingId;
      }

      id = R.id.txtStreakHeader;
      AppCompatTextView txtStreakHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtStreakHeader == null) {
        break missingId;
      }

      id = R.id.txtTreesPlanted;
      AppCompatTextView txtTreesPlanted = ViewBindings.findChildViewById(rootView, id);
      if (txtTreesPlanted == null) {
        break missingId;
      }

      id = R.id.txtTreesPlantedDes;
      AppCompatTextView txtTreesPlantedDes = ViewBindings.findChildViewById(rootView, id);
      if (txtTreesPlantedDes == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast of rootView is unchecked and throws
      // ClassCastException if the layout's root has another type.
      return new ItemTreeStreakBinding((LinearLayoutCompat) rootView, imgStreak, recylerViewStreak,
          txtStreakDays, txtStreakHeader, txtTreesPlanted, txtTreesPlantedDes);
    }
    // Example: if only txtStreakHeader is absent, imgStreak, recylerViewStreak and txtStreakDays
    // are found first. The break then leaves id as R.id.txtStreakHeader, and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
