/*
 * Gives typed references to the views of the activity_leave_surprise layout, so callers reach each
 * widget through a field instead of looking it up by ID. Both inflate overloads build the view
 * tree and pass it to bind, and bind can also be called on a tree inflated elsewhere. bind looks
 * up every required child by ID in a fixed order. It either returns an instance with every field
 * filled or throws for the first ID it cannot find, so no field is left null. The root
 * RelativeLayout is returned by getRoot and is also stored as parentLayout.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.custom.LinedEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLeaveSurpriseBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind passes the same object here and to parentLayout, so both fields
   * refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvAddMusicLayer;

  @NonNull
  public final EditText edtInputType;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final FrameLayout flMediaToplayer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDeleteMedia;

  @NonNull
  public final ImageView imgPhotoThump;

  @NonNull
  public final ImageView imgRightIcon;

  @NonNull
  public final RoundedImageView imgSongPic;

  /**
   * Filled from the view whose ID is lay_top.
   */
  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final RelativeLayout llAddMusicLayer;

  @NonNull
  public final LinearLayout llPhotoLayer;

  @NonNull
  public final LinearLayout llQuestionsLayer;

  @NonNull
  public final LinearLayout llSurpriseCard;

  @NonNull
  public final LinearLayout llVideoLayer;

  /**
   * Never looked up by ID: bind casts the root view itself, so this is the object getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView tvAttachments;

  @NonNull
  public final TextView tvPhotoLabel;

  @NonNull
  public final TextView tvQrySurprises;

  @NonNull
  public final TextView tvSticker;

  @NonNull
  public final TextView tvSurprise;

  @NonNull
  public final TextView tvVideoLabel;

  /**
   * Declared as LinedEditText, so the view under txtFriendsName must be that class or a subclass
   * for the cast in bind to succeed.
   */
  @NonNull
  public final LinedEditText txtFriendsName;

  @NonNull
  public final TextView txtLeaveSurprise;

  @NonNull
  public final TextView txtMediaType;

  @NonNull
  public final TextView txtMusicName;

  @NonNull
  public final TextView txtQuestion;

  private ActivityLeaveSurpriseBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvAddMusicLayer, @NonNull EditText edtInputType,
      @NonNull EditText edtMessage, @NonNull FrameLayout flMediaToplayer,
      @NonNull ImageView imgBack, @NonNull ImageView imgDeleteMedia,
      @NonNull ImageView imgPhotoThump, @NonNull ImageView imgRightIcon,
      @NonNull RoundedImageView imgSongPic, @NonNull RelativeLayout layTop,
      @NonNull RelativeLayout llAddMusicLayer, @NonNull LinearLayout llPhotoLayer,
      @NonNull LinearLayout llQuestionsLayer, @NonNull LinearLayout llSurpriseCard,
      @NonNull LinearLayout llVideoLayer, @NonNull RelativeLayout parentLayout,
      @NonNull TextView tvAttachments, @NonNull TextView tvPhotoLabel,
      @NonNull TextView tvQrySurprises, @NonNull TextView tvSticker, @NonNull TextView tvSurprise,
      @NonNull TextView tvVideoLabel, @NonNull LinedEditText txtFriendsName,
      @NonNull TextView txtLeaveSurprise, @NonNull TextView txtMediaType,
      @NonNull TextView txtMusicName, @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.cvAddMusicLayer = cvAddMusicLayer;
    this.edtInputType = edtInputType;
    this.edtMessage = edtMessage;
    this.flMediaToplayer = flMediaToplayer;
    this.imgBack = imgBack;
    this.imgDeleteMedia = imgDeleteMedia;
    this.imgPhotoThump = imgPhotoThump;
    this.imgRightIcon = imgRightIcon;
    this.imgSongPic = imgSongPic;
    this.layTop = layTop;
    this.llAddMusicLayer = llAddMusicLayer;
    this.llPhotoLayer = llPhotoLayer;
    this.llQuestionsLayer = llQuestionsLayer;
    this.llSurpriseCard = llSurpriseCard;
    this.llVideoLayer = llVideoLayer;
    this.parentLayout = parentLayout;
    this.tvAttachments = tvAttachments;
    this.tvPhotoLabel = tvPhotoLabel;
    this.tvQrySurprises = tvQrySurprises;
    this.tvSticker = tvSticker;
    this.tvSurprise = tvSurprise;
    this.tvVideoLabel = tvVideoLabel;
    this.txtFriendsName = txtFriendsName;
    this.txtLeaveSurprise = txtLeaveSurprise;
    this.txtMediaType = txtMediaType;
    this.txtMusicName = txtMusicName;
    this.txtQuestion = txtQuestion;
  }

  /**
   * Returns the top of the tree that bind received, typed as RelativeLayout through the covariant
   * return, and the same object as parentLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates to the three-argument form with no parent and no attachment, so the caller has to
   * place getRoot() itself.
   */
  @NonNull
  public static ActivityLeaveSurpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static ActivityLeaveSurpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; a non-null parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_leave_surprise, parent, false);
    // The view is added before bind runs, so it stays in the parent even if bind then throws for a
    // missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root that is a RelativeLayout with every ID below under it; both inflate overloads
   * end here.
   */
  @NonNull
  public static ActivityLeaveSurpriseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that the first missing view can be reported by name.
    int id;
    // Labeled block: every failed lookup breaks out to the error code after it, and only the path
    // on which all lookups succeed reaches the return inside.
    missingId: {
      id = R.id.cvAddMusicLayer;
      // The cast follows the lookup, so a view that has this ID but another type raises
      // ClassCastException instead of the named missing-view error.
      CardView cvAddMusicLayer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvAddMusicLayer == null) {
        // Leaves id at R.id.cvAddMusicLayer for the code after the block to report; every later
        // break does the same with its own ID.
        break missingId;
      }

      id = R.id.edtInputType;
      EditText edtInputType = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtInputType == null) {
        break missingId;
      }

      id = R.id.edtMessage;
      EditText edtMessage = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.flMediaToplayer;
      FrameLayout flMediaToplayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMediaToplayer == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDeleteMedia;
      ImageView imgDeleteMedia = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteMedia == null) {
        break missingId;
      }

      id = R.id.imgPhotoThump;
      ImageView imgPhotoThump = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoThump == null) {
        break missingId;
      }

      id = R.id.imgRightIcon;
      ImageView imgRightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRightIcon == null) {
        break missingId;
      }

      id = R.id.imgSongPic;
      RoundedImageView imgSongPic = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSongPic == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.llAddMusicLayer;
      RelativeLayout llAddMusicLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddMusicLayer == null) {
        break missingId;
      }

      id = R.id.llPhotoLayer;
      LinearLayout llPhotoLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPhotoLayer == null) {
        break missingId;
      }

      id = R.id.llQuestionsLayer;
      LinearLayout llQuestionsLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llQuestionsLayer == null) {
        break missingId;
      }

      id = R.id.llSurpriseCard;
      LinearLayout llSurpriseCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSurpriseCard == null) {
        break missingId;
      }

      id = R.id.llVideoLayer;
      LinearLayout llVideoLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVideoLayer == null) {
        break missingId;
      }

      // This step sets no ID and cannot break. A root that is not a RelativeLayout fails here with
      // ClassCastException, and id still holds R.id.llVideoLayer but is never reported.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.tvAttachments;
      TextView tvAttachments = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAttachments == null) {
        break missingId;
      }

      id = R.id.tvPhotoLabel;
      TextView tvPhotoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoLabel == null) {
        break missingId;
      }

      id = R.id.tvQrySurprises;
      TextView tvQrySurprises = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQrySurprises == null) {
        break missingId;
      }

      id = R.id.tvSticker;
      TextView tvSticker = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSticker == null) {
        break missingId;
      }

      id = R.id.tvSurprise;
      TextView tvSurprise = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSurprise == null) {
        break missingId;
      }

      id = R.id.tvVideoLabel;
      TextView tvVideoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLabel == null) {
        break missingId;
      }

      id = R.id.txtFriendsName;
      LinedEditText txtFriendsName = (LinedEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtFriendsName == null) {
        break missingId;
      }

      id = R.id.txtLeaveSurprise;
      TextView txtLeaveSurprise = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLeaveSurprise == null) {
        break missingId;
      }

      id = R.id.txtMediaType;
      TextView txtMediaType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMediaType == null) {
        break missingId;
      }

      id = R.id.txtMusicName;
      TextView txtMusicName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMusicName == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      TextView txtQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is cast again here, giving the
      // same object as parentLayout.
      return new ActivityLeaveSurpriseBinding((RelativeLayout) rootView, cvAddMusicLayer,
          edtInputType, edtMessage, flMediaToplayer, imgBack, imgDeleteMedia, imgPhotoThump,
          imgRightIcon, imgSongPic, layTop, llAddMusicLayer, llPhotoLayer, llQuestionsLayer,
          llSurpriseCard, llVideoLayer, parentLayout, tvAttachments, tvPhotoLabel, tvQrySurprises,
          tvSticker, tvSurprise, tvVideoLabel, txtFriendsName, txtLeaveSurprise, txtMediaType,
          txtMusicName, txtQuestion);
    }
    // getResourceName turns the saved ID into its full resource name. For example, if tvSticker is
    // the first view not found, id holds R.id.tvSticker at the break and the message ends with
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is created on this path, so callers get either every field set or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
