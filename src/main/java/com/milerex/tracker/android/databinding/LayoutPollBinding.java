/*
 * Maps the layout_poll layout onto seven typed fields under a LinearLayoutCompat root. inflate
 * creates the view tree and optionally adds it to a parent, then hands it to bind. bind resolves
 * each ID in turn and constructs the object only if all are present, otherwise it throws with the
 * name of the first missing view.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

public final class LayoutPollBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgPoll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlPollContainer;

  @NonNull
  public final TextView txtPollLabel;

  @NonNull
  public final TextView txtPollTitle;

  @NonNull
  public final TextView txtTimeLeft;

  @NonNull
  public final TextView txtVoteCount;

  /**
   * Private constructor; bind is the sole caller and passes only views it has already found.
   */
  private LayoutPollBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgPoll, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlPollContainer, @NonNull TextView txtPollLabel,
      @NonNull TextView txtPollTitle, @NonNull TextView txtTimeLeft,
      @NonNull TextView txtVoteCount) {
    this.rootView = rootView;
    this.imgPoll = imgPoll;
    this.recyclerView = recyclerView;
    this.rlPollContainer = rlPollContainer;
    this.txtPollLabel = txtPollLabel;
    this.txtPollTitle = txtPollTitle;
    this.txtTimeLeft = txtTimeLeft;
    this.txtVoteCount = txtVoteCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPollBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attaching is wanted, because the add is done
    // explicitly below.
    View root = inflater.inflate(R.layout.layout_poll, parent, false);
    // Requires a non-null parent whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPollBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    // Each step first stores the ID in id, then looks it up, so id always names the view being
    // checked when a break happens.
    missingId: {
      id = R.id.imgPoll;
      AppCompatImageView imgPoll = ViewBindings.findChildViewById(rootView, id);
      if (imgPoll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlPollContainer;
      RelativeLayout rlPollContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlPollContainer == null) {
        break missingId;
      }

      id = R.id.txtPollLabel;
      TextView txtPollLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPollLabel == null) {
        break missingId;
      }

      id = R.id.txtPollTitle;
      TextView txtPollTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPollTitle == null) {
        break missingId;
      }

      id = R.id.txtTimeLeft;
      TextView txtTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeLeft == null) {
        break missingId;
      }

      id = R.id.txtVoteCount;
      TextView txtVoteCount = ViewBindings.findChildViewById(rootView, id);
      if (txtVoteCount == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; another root type throws ClassCastException.
      return new LayoutPollBinding((LinearLayoutCompat) rootView, imgPoll, recyclerView,
          rlPollContainer, txtPollLabel, txtPollTitle, txtTimeLeft, txtVoteCount);
    }
    // For example, a layout without txtVoteCount but with the other six views ends up here with id
    // set to R.id.txtVoteCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
