/*
 * Gives typed access to the fourteen child views of the activity_surprise_home layout under a
 * LinearLayoutCompat root, including an EditText, a RecyclerView and several layout groups.
 * Callers use an inflate overload, or call bind directly on a view tree that already exists. bind
 * looks up each required ID in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that carries the ID's resource name. When all are found, the private
 * constructor keeps them in final fields, and the root is stored twice, as rootView and as
 * parentLayout.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySurpriseHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to attach when inflate was called without attaching. It
   * is the same object as parentLayout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ico;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgLeaveSurprise;

  @NonNull
  public final RelativeLayout laySearch;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final LinearLayoutCompat llLeaveSurprise;

  @NonNull
  public final LinearLayoutCompat llNoSurprise;

  @NonNull
  public final LinearLayoutCompat parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHaveSurprie;

  @NonNull
  public final TextView txtAdddFriend;

  @NonNull
  public final AppCompatTextView txtNoSurpriseTitle;

  @NonNull
  public final AppCompatTextView txtSurpriseDes;

  /**
   * Reachable only from bind, so every argument has already passed a null check; the root arrives
   * both as rootView and as parentLayout.
   */
  private ActivitySurpriseHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText edtSearch, @NonNull ImageView ico, @NonNull ImageView imgBack,
      @NonNull AppCompatImageView imgLeaveSurprise, @NonNull RelativeLayout laySearch,
      @NonNull RelativeLayout layTop, @NonNull LinearLayoutCompat llLeaveSurprise,
      @NonNull LinearLayoutCompat llNoSurprise, @NonNull LinearLayoutCompat parentLayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlHaveSurprie,
      @NonNull TextView txtAdddFriend, @NonNull AppCompatTextView txtNoSurpriseTitle,
      @NonNull AppCompatTextView txtSurpriseDes) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ico = ico;
    this.imgBack = imgBack;
    this.imgLeaveSurprise = imgLeaveSurprise;
    this.laySearch = laySearch;
    this.layTop = layTop;
    this.llLeaveSurprise = llLeaveSurprise;
    this.llNoSurprise = llNoSurprise;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.rlHaveSurprie = rlHaveSurprie;
    this.txtAdddFriend = txtAdddFriend;
    this.txtNoSurpriseTitle = txtNoSurpriseTitle;
    this.txtSurpriseDes = txtSurpriseDes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurpriseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The result is detached, and its layout params are not tailored to
    // any container until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurpriseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held back from the inflater, so attaching happens once, in the branch
    // below, and bind always gets the inflated root itself.
    View root = inflater.inflate(R.layout.activity_surprise_home, parent, false);
    // Requires a non-null parent when true, since addView is called on parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurpriseHomeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Each lookup writes id before searching, so a break reports exactly the ID that failed. For
    // example, if edtSearch, ico, imgBack and imgLeaveSurprise are found but lay_search is not,
    // the exception names lay_search and the later lookups, through txtSurpriseDes, never run.
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ico;
      ImageView ico = ViewBindings.findChildViewById(rootView, id);
      if (ico == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgLeaveSurprise;
      AppCompatImageView imgLeaveSurprise = ViewBindings.findChildViewById(rootView, id);
      if (imgLeaveSurprise == null) {
        break missingId;
      }

      id = R.id.lay_search;
      RelativeLayout laySearch = ViewBindings.findChildViewById(rootView, id);
      if (laySearch == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.llLeaveSurprise;
      LinearLayoutCompat llLeaveSurprise = ViewBindings.findChildViewById(rootView, id);
      if (llLeaveSurprise == null) {
        break missingId;
      }

      id = R.id.llNoSurprise;
      LinearLayoutCompat llNoSurprise = ViewBindings.findChildViewById(rootView, id);
      if (llNoSurprise == null) {
        break missingId;
      }

      // The root serves as parentLayout through this cast rather than a search, so no null check
      // or id update is needed. A root of any other type throws ClassCastException.
      LinearLayoutCompat parentLayout = (LinearLayoutCompat) rootView;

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

      // The ID is used as it stands in the layout, and the lookup fails unless the layout declares
      // txtAdddFriend with exactly this spelling.
      id = R.id.txtAdddFriend;
      TextView txtAdddFriend = ViewBindings.findChildViewById(rootView, id);
      if (txtAdddFriend == null) {
        break missingId;
      }

      id = R.id.txtNoSurpriseTitle;
      AppCompatTextView txtNoSurpriseTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoSurpriseTitle == null) {
        break missingId;
      }

      id = R.id.txtSurpriseDes;
      AppCompatTextView txtSurpriseDes = ViewBindings.findChildViewById(rootView, id);
      if (txtSurpriseDes == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups found a view, so the instance never holds a null
      // field.
      return new ActivitySurpriseHomeBinding((LinearLayoutCompat) rootView, edtSearch, ico, imgBack,
          imgLeaveSurprise, laySearch, layTop, llLeaveSurprise, llNoSurprise, parentLayout,
          recyclerView, rlHaveSurprie, txtAdddFriend, txtNoSurpriseTitle, txtSurpriseDes);
    }
    // Only after a break: id holds the missing view's number, and getResourceName makes the
    // message readable by giving its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
