/*
 * Ties the views of the activity_journey_confirmation layout to typed final fields so callers
 * reach them without repeated lookups. Both inflate methods inflate the layout and pass its root
 * to bind, which callers may also call directly on a root they already hold. bind looks up each
 * required child by id in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. Otherwise it passes every view to the private constructor, so an instance never
 * exists with a field unset.
 */
package com.milerex.tracker.android.databinding;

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

import nl.dionsegijn.konfetti.xml.KonfettiView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityJourneyConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat layDays;

  /**
   * Not looked up by id: bind casts the root itself, so main and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recyclerGridView;

  @NonNull
  public final AppCompatTextView tvConfirmationDesc;

  @NonNull
  public final AppCompatTextView tvConfirmationTitle;

  @NonNull
  public final AppCompatTextView txtDone;

  @NonNull
  public final KonfettiView viewKonfetti;

  private ActivityJourneyConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat layDays, @NonNull RelativeLayout main,
      @NonNull RecyclerView recyclerGridView, @NonNull AppCompatTextView tvConfirmationDesc,
      @NonNull AppCompatTextView tvConfirmationTitle, @NonNull AppCompatTextView txtDone,
      @NonNull KonfettiView viewKonfetti) {
    this.rootView = rootView;
    this.layDays = layDays;
    this.main = main;
    this.recyclerGridView = recyclerGridView;
    this.tvConfirmationDesc = tvConfirmationDesc;
    this.tvConfirmationTitle = tvConfirmationTitle;
    this.txtDone = txtDone;
    this.viewKonfetti = viewKonfetti;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJourneyConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJourneyConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, comes back for bind, while parent
    // still supplies layout params; attaching is done by hand below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_journey_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJourneyConfirmationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it on the view that failed; if layDays is
      // found but recyclerGridView is not, the message names recyclerGridView.
      id = R.id.layDays;
      LinearLayoutCompat layDays = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.layDays);
      if (layDays == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; later casts fail the same
      // way if a view under an id has an unexpected type.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recyclerGridView;
      RecyclerView recyclerGridView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerGridView);
      if (recyclerGridView == null) {
        break missingId;
      }

      id = R.id.tvConfirmationDesc;
      AppCompatTextView tvConfirmationDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvConfirmationDesc);
      if (tvConfirmationDesc == null) {
        break missingId;
      }

      id = R.id.tvConfirmationTitle;
      AppCompatTextView tvConfirmationTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvConfirmationTitle);
      if (tvConfirmationTitle == null) {
        break missingId;
      }

      id = R.id.txtDone;
      AppCompatTextView txtDone = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtDone);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.viewKonfetti;
      KonfettiView viewKonfetti = (KonfettiView) ViewBindings.findChildViewById(rootView, R.id.viewKonfetti);
      if (viewKonfetti == null) {
        break missingId;
      }

      return new ActivityJourneyConfirmationBinding((RelativeLayout) rootView, layDays, main,
          recyclerGridView, tvConfirmationDesc, tvConfirmationTitle, txtDone, viewKonfetti);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
