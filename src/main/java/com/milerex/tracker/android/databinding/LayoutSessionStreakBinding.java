/*
 * Binds the layout_session_streak layout, rooted in a RelativeLayout, to five typed child views,
 * including a RecyclerView and three text views. Both inflate overloads inflate the layout
 * detached, optionally add it to a parent, and finish in bind. bind resolves llMain,
 * recylerViewStreak, txtDays, txtStreakCount and txtYourStreak in that order and throws, naming
 * the first id it cannot find. The fields are final, so an instance keeps referring to the same
 * views.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

public final class LayoutSessionStreakBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so binding a view of another
   * type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llMain;

  @NonNull
  public final RecyclerView recylerViewStreak;

  @NonNull
  public final AppCompatTextView txtDays;

  @NonNull
  public final AppCompatTextView txtStreakCount;

  @NonNull
  public final AppCompatTextView txtYourStreak;

  private LayoutSessionStreakBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llMain, @NonNull RecyclerView recylerViewStreak,
      @NonNull AppCompatTextView txtDays, @NonNull AppCompatTextView txtStreakCount,
      @NonNull AppCompatTextView txtYourStreak) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.recylerViewStreak = recylerViewStreak;
    this.txtDays = txtDays;
    this.txtStreakCount = txtStreakCount;
    this.txtYourStreak = txtYourStreak;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSessionStreakBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSessionStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the addView below the only place attachment happens, so the root is
    // added to parent at most once.
    View root = inflater.inflate(R.layout.layout_session_streak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSessionStreakBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If txtDays is absent, the first two lookups succeed, id is set to R.id.txtDays, the break
    // skips the constructor, and the exception names txtDays.
    missingId: {
      id = R.id.llMain;
      LinearLayoutCompat llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.recylerViewStreak;
      RecyclerView recylerViewStreak = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewStreak == null) {
        break missingId;
      }

      id = R.id.txtDays;
      AppCompatTextView txtDays = ViewBindings.findChildViewById(rootView, id);
      if (txtDays == null) {
        break missingId;
      }

      id = R.id.txtStreakCount;
      AppCompatTextView txtStreakCount = ViewBindings.findChildViewById(rootView, id);
      if (txtStreakCount == null) {
        break missingId;
      }

      id = R.id.txtYourStreak;
      AppCompatTextView txtYourStreak = ViewBindings.findChildViewById(rootView, id);
      if (txtYourStreak == null) {
        break missingId;
      }

      return new LayoutSessionStreakBinding((RelativeLayout) rootView, llMain, recylerViewStreak,
          txtDays, txtStreakCount, txtYourStreak);
    }
    // Turns the numeric id into its resource name so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
