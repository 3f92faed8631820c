/*
 * Gives typed access to the twelve child views of the activity_surprise_details layout, among them
 * an EditText, several AppCompatImageViews and a RecyclerView, under a RelativeLayout root.
 * inflate creates the view tree and hands its root to bind. bind checks each view in turn and
 * builds an instance only if all are present. On the first missing ID it stops and throws a
 * NullPointerException with that ID's resource name, so a partly bound instance is never returned.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySurpriseDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind also passes it in as parentLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtMessageInput;

  @NonNull
  public final AppCompatImageView imgAttach;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgSend;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final LinearLayoutCompat llBottomLayer;

  @NonNull
  public final LinearLayoutCompat llLeaveSurprise;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHaveSurprie;

  @NonNull
  public final TextView tvYesMeditate;

  /**
   * Private, with every view supplied by bind after its null check, so holders can use the public
   * fields without null tests.
   */
  private ActivitySurpriseDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtMessageInput, @NonNull AppCompatImageView imgAttach,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgProfile,
      @NonNull AppCompatImageView imgSend, @NonNull RelativeLayout layTop,
      @NonNull LinearLayoutCompat llBottomLayer, @NonNull LinearLayoutCompat llLeaveSurprise,
      @NonNull RelativeLayout parentLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlHaveSurprie, @NonNull TextView tvYesMeditate) {
    this.rootView = rootView;
    this.edtMessageInput = edtMessageInput;
    this.imgAttach = imgAttach;
    this.imgBack = imgBack;
    this.imgProfile = imgProfile;
    this.imgSend = imgSend;
    this.layTop = layTop;
    this.llBottomLayer = llBottomLayer;
    this.llLeaveSurprise = llLeaveSurprise;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.rlHaveSurprie = rlHaveSurprie;
    this.tvYesMeditate = tvYesMeditate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurpriseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurpriseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the root by hand lets bind run on the same root whether
    // or not it was attached, while parent still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_surprise_details, parent, false);
    // parent is @Nullable in the signature but must be non-null when this flag is true, or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurpriseDetailsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // The labelled block turns each missing view into a break, and id records which lookup failed.
    // For example, with edtMessageInput through imgProfile present and imgSend absent, control
    // leaves the block at imgSend and the error names that ID alone.
    missingId: {
      id = R.id.edtMessageInput;
      EditText edtMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (edtMessageInput == null) {
        break missingId;
      }

      id = R.id.imgAttach;
      AppCompatImageView imgAttach = ViewBindings.findChildViewById(rootView, id);
      if (imgAttach == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgSend;
      AppCompatImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.llBottomLayer;
      LinearLayoutCompat llBottomLayer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayer == null) {
        break missingId;
      }

      id = R.id.llLeaveSurprise;
      LinearLayoutCompat llLeaveSurprise = ViewBindings.findChildViewById(rootView, id);
      if (llLeaveSurprise == null) {
        break missingId;
      }

      // parentLayout is taken from the root by a cast rather than a search, so it skips the null
      // check and leaves id untouched. A root of another type throws ClassCastException here.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlHaveSurprie;
      RelativeLayout rlHaveSurprie = ViewBindings.findChildViewById(rootView, id);
      if (rlHaveSurprie == null) {
        break missingId;
      }

      id = R.id.tv_yes_meditate;
      TextView tvYesMeditate = ViewBindings.findChildViewById(rootView, id);
      if (tvYesMeditate == null) {
        break missingId;
      }

      // All the lookups succeeded. The root is cast a second time for rootView, giving the same
      // object as parentLayout.
      return new ActivitySurpriseDetailsBinding((RelativeLayout) rootView, edtMessageInput,
          imgAttach, imgBack, imgProfile, imgSend, layTop, llBottomLayer, llLeaveSurprise,
          parentLayout, recyclerView, rlHaveSurprie, tvYesMeditate);
    }
    // Reached only through a break; getResourceName expands the failed id into a
    // package:type/entry string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
