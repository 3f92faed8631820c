/*
 * Binds the views of the activity_surprise_success layout, whose root is a LinearLayout, into
 * final fields. The inflate methods create the tree and hand its root to bind. bind looks up the
 * child views by id in order and stops at the first absent one with a NullPointerException naming
 * its resource; otherwise it constructs the binding.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.custom.LinedEditText;

public final class ActivitySurpriseSuccessBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgBack;

  public final RoundedImageView imgMediaThump;

  public final RelativeLayout layTop;

  public final LinearLayout parentLayout;

  /**
   * Uses the LinedEditText from the custom package, a different class from the one the surprise
   * message binding imports.
   */
  public final LinedEditText txtFriendsName;

  public final TextView txtMessage;

  public final TextView txtSurpriseSentSuccessfully;

  private ActivitySurpriseSuccessBinding(LinearLayout rootView, ImageView imgBack,
      RoundedImageView imgMediaThump, RelativeLayout layTop,
      LinearLayout parentLayout, LinedEditText txtFriendsName,
      TextView txtMessage, TextView txtSurpriseSentSuccessfully) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgMediaThump = imgMediaThump;
    this.layTop = layTop;
    this.parentLayout = parentLayout;
    this.txtFriendsName = txtFriendsName;
    this.txtMessage = txtMessage;
    this.txtSurpriseSentSuccessfully = txtSurpriseSentSuccessfully;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySurpriseSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySurpriseSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return value is the layout's own root. A non-null parent
    // still supplies layout parameters, and attachment happens explicitly afterwards.
    View root = inflater.inflate(R.layout.activity_surprise_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySurpriseSuccessBinding bind(View rootView) {
    int id;
    // Each null result breaks out of this block with id left on the missing view. For example, if
    // only txtMessage is absent, id is R.id.txtMessage.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgMediaThump;
      RoundedImageView imgMediaThump = ViewBindings.findChildViewById(rootView, id);
      if (imgMediaThump == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      // The root serves as its own parent layout. It is cast rather than searched for, because
      // findChildViewById only looks at the root's descendants.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.txtFriendsName;
      LinedEditText txtFriendsName = ViewBindings.findChildViewById(rootView, id);
      if (txtFriendsName == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtSurpriseSentSuccessfully;
      TextView txtSurpriseSentSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (txtSurpriseSentSuccessfully == null) {
        break missingId;
      }

      return new ActivitySurpriseSuccessBinding((LinearLayout) rootView, imgBack, imgMediaThump,
          layTop, parentLayout, txtFriendsName, txtMessage, txtSurpriseSentSuccessfully);
    }
    // Converts the id recorded at the break into its resource name, so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
