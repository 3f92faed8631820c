/*
 * Wraps a friend request row: a LinearLayout root with an image, a RelativeLayout holder, and text
 * views for a name, accept and decline. inflate builds R.layout.row_for_frdrequest and passes the
 * view to bind. bind resolves six ids in a fixed order and builds the binding only when every one
 * is present.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

public final class RowForFrdrequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImageView imgLeaderLogo;

  @NonNull
  public final TextView prfTxt;

  @NonNull
  public final RelativeLayout profileHolder;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvDecline;

  @NonNull
  public final TextView txtLeadername;

  /**
   * Only bind creates instances, after a null check on each child, so every public field refers to
   * a real view.
   */
  private RowForFrdrequestBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImageView imgLeaderLogo, @NonNull TextView prfTxt,
      @NonNull RelativeLayout profileHolder, @NonNull TextView tvAccept,
      @NonNull TextView tvDecline, @NonNull TextView txtLeadername) {
    this.rootView = rootView;
    this.imgLeaderLogo = imgLeaderLogo;
    this.prfTxt = prfTxt;
    this.profileHolder = profileHolder;
    this.tvAccept = tvAccept;
    this.tvDecline = tvDecline;
    this.txtLeadername = txtLeadername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowForFrdrequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowForFrdrequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters but is not attached here. addView below attaches the
    // view when asked, so parent must then be non-null.
    View root = inflater.inflate(R.layout.row_for_frdrequest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowForFrdrequestBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before searching. The first null result breaks out of the block,
    // and that id is the one reported.
    int id;
    missingId: {
      id = R.id.img_leaderLogo;
      CircularImageView imgLeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLeaderLogo == null) {
        break missingId;
      }

      // The lookup searches only under this row's root, so another layout that uses the same
      // prf_Txt id does not affect it.
      id = R.id.prf_Txt;
      TextView prfTxt = ViewBindings.findChildViewById(rootView, id);
      if (prfTxt == null) {
        break missingId;
      }

      id = R.id.profileHolder;
      RelativeLayout profileHolder = ViewBindings.findChildViewById(rootView, id);
      if (profileHolder == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_decline;
      TextView tvDecline = ViewBindings.findChildViewById(rootView, id);
      if (tvDecline == null) {
        break missingId;
      }

      id = R.id.txt_leadername;
      TextView txtLeadername = ViewBindings.findChildViewById(rootView, id);
      if (txtLeadername == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root is of another type.
      return new RowForFrdrequestBinding((LinearLayout) rootView, imgLeaderLogo, prfTxt,
          profileHolder, tvAccept, tvDecline, txtLeadername);
    }
    // For example, a row without the decline view throws with
    // "com.milerex.tracker.android:id/tv_decline" at the end of its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
