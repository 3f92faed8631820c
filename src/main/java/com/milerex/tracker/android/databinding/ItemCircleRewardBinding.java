/*
 * Binds the layout for a reward card: a ConstraintLayout root with fourteen children. These are a
 * background image, share and unlock buttons, a CardView, three AppCompat icons, a tree image, a
 * RelativeLayout and five text views. The class offers only bind, so callers inflate the layout
 * themselves and pass its root in. bind resolves the fourteen IDs one after another, and the first
 * absent one aborts the whole binding with a NullPointerException that names it. Every field of a
 * returned binding is therefore non-null.
 */
package com.milerex.tracker.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCircleRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgImage;

  /**
   * Both buttons are held as android.widget.Button, so any Button subclass under these IDs passes
   * the cast in bind.
   */
  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnUnlock;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final AppCompatImageView imgPlayStoreIcon;

  @NonNull
  public final AppCompatImageView imgShareIcon;

  @NonNull
  public final AppCompatImageView imgTickIcon;

  /**
   * Unlike the three AppCompat icons, the tree image is typed as plain ImageView, so it accepts
   * both ImageView and AppCompatImageView in the layout.
   */
  @NonNull
  public final ImageView imgTree;

  @NonNull
  public final RelativeLayout rlTreeShare;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFooter;

  /**
   * The share texts require AppCompatTextView, while tvDescription, tvFooter and tvTitle accept
   * any TextView. Changing a widget class in the layout must respect these field types.
   */
  @NonNull
  public final AppCompatTextView tvShareDesc;

  @NonNull
  public final AppCompatTextView tvShareTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemCircleRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgImage, @NonNull Button btnShare, @NonNull Button btnUnlock,
      @NonNull CardView cardLayout, @NonNull AppCompatImageView imgPlayStoreIcon,
      @NonNull AppCompatImageView imgShareIcon, @NonNull AppCompatImageView imgTickIcon,
      @NonNull ImageView imgTree, @NonNull RelativeLayout rlTreeShare,
      @NonNull TextView tvDescription, @NonNull TextView tvFooter,
      @NonNull AppCompatTextView tvShareDesc, @NonNull AppCompatTextView tvShareTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.btnShare = btnShare;
    this.btnUnlock = btnUnlock;
    this.cardLayout = cardLayout;
    this.imgPlayStoreIcon = imgPlayStoreIcon;
    this.imgShareIcon = imgShareIcon;
    this.imgTickIcon = imgTickIcon;
    this.imgTree = imgTree;
    this.rlTreeShare = rlTreeShare;
    this.tvDescription = tvDescription;
    this.tvFooter = tvFooter;
    this.tvShareDesc = tvShareDesc;
    this.tvShareTitle = tvShareTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the root of the reward card layout, and that root must be a ConstraintLayout.
   * Passing a child view instead makes the lookups fail or the final cast throw.
   */
  @NonNull
  public static ItemCircleRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so the error path after the block can always report
      // which view was not found.
      id = R.id.bgImage;
      AppCompatImageView bgImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnUnlock;
      Button btnUnlock = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      CardView cardLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.imgPlayStoreIcon;
      // A view found under an ID but of the wrong class throws a ClassCastException at this cast,
      // not the missing-view NullPointerException.
      AppCompatImageView imgPlayStoreIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPlayStoreIcon == null) {
        break missingId;
      }

      id = R.id.imgShareIcon;
      AppCompatImageView imgShareIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShareIcon == null) {
        break missingId;
      }

      id = R.id.imgTickIcon;
      AppCompatImageView imgTickIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTickIcon == null) {
        break missingId;
      }

      id = R.id.imgTree;
      ImageView imgTree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTree == null) {
        break missingId;
      }

      id = R.id.rlTreeShare;
      RelativeLayout rlTreeShare = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTreeShare == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFooter;
      TextView tvFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tvShareDesc;
      AppCompatTextView tvShareDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareDesc == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      AppCompatTextView tvShareTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This point is reached only when all fourteen lookups returned non-null. The constructor
      // arguments follow the field order, so adding a view means extending both the lookup chain
      // and this call.
      return new ItemCircleRewardBinding((ConstraintLayout) rootView, bgImage, btnShare, btnUnlock,
          cardLayout, imgPlayStoreIcon, imgShareIcon, imgTickIcon, imgTree, rlTreeShare,
          tvDescription, tvFooter, tvShareDesc, tvShareTitle, tvTitle);
    }
    // Only the first missing view is reported. If tvFooter and tvTitle were both absent, the
    // message would name tvFooter, because the break happens before tvTitle is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
