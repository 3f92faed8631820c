/*
 * Holds references to the views of the item_step layout: a LinearLayout root with an icon, a text
 * and a nested RecyclerView. bind finds the three children in order and throws naming the first
 * one absent; inflate builds the tree and passes it to bind.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only finds this list; giving it an adapter or layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView innerStepsRecycler;

  @NonNull
  public final ImageView stepIcon;

  @NonNull
  public final TextView stepText;

  private ItemStepBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView innerStepsRecycler, @NonNull ImageView stepIcon,
      @NonNull TextView stepText) {
    this.rootView = rootView;
    this.innerStepsRecycler = innerStepsRecycler;
    this.stepIcon = stepIcon;
    this.stepText = stepText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout and each child must match its field's type, or a
   * ClassCastException is thrown. For example, if only stepText is missing, the first two lookups
   * succeed and the exception names stepText.
   */
  @NonNull
  public static ItemStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.innerStepsRecycler;
      RecyclerView innerStepsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (innerStepsRecycler == null) {
        break missingId;
      }

      id = R.id.stepIcon;
      ImageView stepIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stepIcon == null) {
        break missingId;
      }

      id = R.id.stepText;
      TextView stepText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }

      return new ItemStepBinding((LinearLayout) rootView, innerStepsRecycler, stepIcon, stepText);
    }
    // id holds the missing view's id here, since every break happens right after its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects; attaching
    // follows if requested.
    View root = inflater.inflate(R.layout.item_step, parent, false);
    // The view joins parent before bind, so an exception from bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
