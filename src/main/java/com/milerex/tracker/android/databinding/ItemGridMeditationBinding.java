/*
 * Binds the item_grid_meditation layout. inflate builds the tree from its RelativeLayout root and
 * passes it to bind. bind finds a RoundedImageView and three TextViews by id and keeps them with
 * the root in a holder. The first view found missing stops binding and is named in the thrown
 * exception.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

public final class ItemGridMeditationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RoundedImageView from the roundedimageview library, so the view with this id must be
   * of that type or a subclass.
   */
  @NonNull
  public final RoundedImageView imageMantra;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvStart;

  private ItemGridMeditationBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imageMantra, @NonNull TextView tvDate, @NonNull TextView tvHeader,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.imageMantra = imageMantra;
    this.tvDate = tvDate;
    this.tvHeader = tvHeader;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, is returned for bind; attachToParent
    // true then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_grid_meditation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridMeditationBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is then reported.
    int id;
    // Order is imageMantra, tvDate, tvHeader, tvStart. For example, if tvDate and tvStart are both
    // missing, only tvDate appears in the message.
    missingId: {
      id = R.id.imageMantra;
      RoundedImageView imageMantra = ViewBindings.findChildViewById(rootView, id);
      if (imageMantra == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; any other root type fails here with
      // ClassCastException after all four views were found.
      return new ItemGridMeditationBinding((RelativeLayout) rootView, imageMantra, tvDate, tvHeader,
          tvStart);
    }
    // The failed id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
