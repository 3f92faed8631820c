/*
 * Binds a single article row, rooted at a LinearLayout, to a RoundedImageView, two text views and
 * a field for the root itself. bind looks up image, tvTitle and txtRead by id, and either returns
 * the holder or throws NullPointerException naming the first missing view; llRootLayer is never
 * looked up because it is the root.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

@SuppressWarnings("unused")
public final class LayoutArticlesRowItemBinding implements ViewBinding {
  @NonNull
  public final RoundedImageView image;

  /**
   * The same object as rootView, assigned from the root in bind rather than found as a child.
   */
  @NonNull
  public final LinearLayout llRootLayer;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtRead;

  private LayoutArticlesRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView image, @NonNull LinearLayout llRootLayer,
      @NonNull TextView tvTitle, @NonNull TextView txtRead) {
    this.rootView = rootView;
    this.image = image;
    this.llRootLayer = llRootLayer;
    this.tvTitle = tvTitle;
    this.txtRead = txtRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticlesRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticlesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is this row's own LinearLayout; attaching through addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_articles_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticlesRowItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one failure exit: a break jumps past the return to the exception
    // code below.
    missingId: {
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This cast sits between the lookups, so if image is found but the root is not a
      // LinearLayout, ClassCastException is thrown before tvTitle is checked.
      LinearLayout llRootLayer = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtRead;
      TextView txtRead = ViewBindings.findChildViewById(rootView, id);
      if (txtRead == null) {
        break missingId;
      }

      // rootView and llRootLayer are passed the same root, so getRoot and llRootLayer return one
      // object.
      return new LayoutArticlesRowItemBinding((LinearLayout) rootView, image, llRootLayer, tvTitle,
          txtRead);
    }
    // id still holds the lookup that failed, for example R.id.tvTitle when the title is absent,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
