/*
 * Holds typed references to the views of the activity_surprise_message layout, so callers can
 * reach them without repeated lookups. Callers start from an inflate method, which builds the view
 * tree and passes its root to bind, or they call bind directly on a tree they already have. bind
 * looks up each required child by id in a fixed order and calls the private constructor only once
 * every child is found. The first absent id stops the search and raises a NullPointerException
 * naming that id. The resulting object exposes the views as final public fields and the root
 * through getRoot.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.newsurprize.LinedEditText;
import com.milerex.tracker.android.utils.CircularImageView;

/**
 * Instances are created only by bind, so every public field of a returned binding is non-null.
 */
public final class ActivitySurpriseMessageBinding implements ViewBinding {
  /**
   * Same object as parentLayout, held here so getRoot can return it with its concrete type.
   */
  private final LinearLayoutCompat rootView;

  public final CardView cvAddMusicLayer;

  public final EditText edtInputType;

  /**
   * Typed with the LinedEditText from the newsurprize package, which is a different class from the
   * LinedEditText the success screen's binding imports.
   */
  public final LinedEditText edtMessage;

  public final AppCompatImageView imgAttachement;

  public final ImageView imgBack;

  public final CircularImageView imgPicked;

  public final ImageView imgRightIcon;

  public final RoundedImageView imgSongPic;

  public final AppCompatImageView imgStrip;

  public final RelativeLayout layTop;

  public final RelativeLayout llAddMusicLayer;

  public final LinearLayoutCompat llMessage;

  public final LinearLayout llQuestionsLayer;

  public final LinearLayoutCompat llScheduleSurprise;

  /**
   * Not looked up by id: bind casts the root view itself, so this always refers to the same view
   * getRoot returns.
   */
  public final LinearLayoutCompat parentLayout;

  public final RelativeLayout rlAttachLayer;

  public final AppCompatTextView tvAttachments;

  public final TextView txtMusicName;

  public final TextView txtName;

  public final TextView txtQuestion;

  public final AppCompatTextView txtSchedule;

  public final AppCompatTextView txtSend;

  public final AppCompatTextView txtSurpriseMessage;

  /**
   * Only stores the arguments, because bind does all null checking before calling this. The
   * arguments are positional and must match the order of the call at the end of bind.
   */
  private ActivitySurpriseMessageBinding(LinearLayoutCompat rootView,
      CardView cvAddMusicLayer, EditText edtInputType,
      LinedEditText edtMessage, AppCompatImageView imgAttachement,
      ImageView imgBack, CircularImageView imgPicked,
      ImageView imgRightIcon, RoundedImageView imgSongPic,
      AppCompatImageView imgStrip, RelativeLayout layTop,
      RelativeLayout llAddMusicLayer, LinearLayoutCompat llMessage,
      LinearLayout llQuestionsLayer, LinearLayoutCompat llScheduleSurprise,
      LinearLayoutCompat parentLayout, RelativeLayout rlAttachLayer,
      AppCompatTextView tvAttachments, TextView txtMusicName,
      TextView txtName, TextView txtQuestion, AppCompatTextView txtSchedule,
      AppCompatTextView txtSend, AppCompatTextView txtSurpriseMessage) {
    this.rootView = rootView;
    this.cvAddMusicLayer = cvAddMusicLayer;
    this.edtInputType = edtInputType;
    this.edtMessage = edtMessage;
    this.imgAttachement = imgAttachement;
    this.imgBack = imgBack;
    this.imgPicked = imgPicked;
    this.imgRightIcon = imgRightIcon;
    this.imgSongPic = imgSongPic;
    this.imgStrip = imgStrip;
    this.layTop = layTop;
    this.llAddMusicLayer = llAddMusicLayer;
    this.llMessage = llMessage;
    this.llQuestionsLayer = llQuestionsLayer;
    this.llScheduleSurprise = llScheduleSurprise;
    this.parentLayout = parentLayout;
    this.rlAttachLayer = rlAttachLayer;
    this.tvAttachments = tvAttachments;
    this.txtMusicName = txtMusicName;
    this.txtName = txtName;
    this.txtQuestion = txtQuestion;
    this.txtSchedule = txtSchedule;
    this.txtSend = txtSend;
    this.txtSurpriseMessage = txtSurpriseMessage;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Convenience form for an activity's content view. With no parent, the layout's root stays
   * detached and gets no layout parameters from a parent.
   */
  public static ActivitySurpriseMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySurpriseMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still letting a non-null
    // parent supply layout parameters. The result is therefore the layout's own root rather than
    // the parent, and attachment is done explicitly below.
    View root = inflater.inflate(R.layout.activity_surprise_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayoutCompat containing all the listed ids. A root of
   * another type throws ClassCastException when the cast below is reached, not the missing-id
   * error.
   */
  public static ActivitySurpriseMessageBinding bind(View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the code after it while id still holds the
    // id being sought. For example, if every view up to imgAttachement exists but imgBack does
    // not, id equals R.id.imgBack at the break, and that name appears in the exception.
    missingId: {
      id = R.id.cvAddMusicLayer;
      CardView cvAddMusicLayer = ViewBindings.findChildViewById(rootView, id);
      if (cvAddMusicLayer == null) {
        break missingId;
      }

      id = R.id.edtInputType;
      EditText edtInputType = ViewBindings.findChildViewById(rootView, id);
      if (edtInputType == null) {
        break missingId;
      }

      id = R.id.edtMessage;
      LinedEditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.imgAttachement;
      AppCompatImageView imgAttachement = ViewBindings.findChildViewById(rootView, id);
      if (imgAttachement == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgPicked;
      CircularImageView imgPicked = ViewBindings.findChildViewById(rootView, id);
      if (imgPicked == null) {
        break missingId;
      }

      id = R.id.imgRightIcon;
      ImageView imgRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRightIcon == null) {
        break missingId;
      }

      id = R.id.imgSongPic;
      RoundedImageView imgSongPic = ViewBindings.findChildViewById(rootView, id);
      if (imgSongPic == null) {
        break missingId;
      }

      id = R.id.imgStrip;
      AppCompatImageView imgStrip = ViewBindings.findChildViewById(rootView, id);
      if (imgStrip == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.llAddMusicLayer;
      RelativeLayout llAddMusicLayer = ViewBindings.findChildViewById(rootView, id);
      if (llAddMusicLayer == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayoutCompat llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.llQuestionsLayer;
      LinearLayout llQuestionsLayer = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionsLayer == null) {
        break missingId;
      }

      id = R.id.llScheduleSurprise;
      LinearLayoutCompat llScheduleSurprise = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleSurprise == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, not the root itself, so the root's
      // own view cannot be found that way and is cast instead.
      LinearLayoutCompat parentLayout = (LinearLayoutCompat) rootView;

      id = R.id.rlAttachLayer;
      RelativeLayout rlAttachLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlAttachLayer == null) {
        break missingId;
      }

      id = R.id.tvAttachments;
      AppCompatTextView tvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachments == null) {
        break missingId;
      }

      id = R.id.txtMusicName;
      TextView txtMusicName = ViewBindings.findChildViewById(rootView, id);
      if (txtMusicName == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txtSchedule;
      AppCompatTextView txtSchedule = ViewBindings.findChildViewById(rootView, id);
      if (txtSchedule == null) {
        break missingId;
      }

      id = R.id.txtSend;
      AppCompatTextView txtSend = ViewBindings.findChildViewById(rootView, id);
      if (txtSend == null) {
        break missingId;
      }

      id = R.id.txtSurpriseMessage;
      AppCompatTextView txtSurpriseMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtSurpriseMessage == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast again for the
      // rootView parameter, so rootView and parentLayout receive the same object.
      return new ActivitySurpriseMessageBinding((LinearLayoutCompat) rootView, cvAddMusicLayer,
          edtInputType, edtMessage, imgAttachement, imgBack, imgPicked, imgRightIcon, imgSongPic,
          imgStrip, layTop, llAddMusicLayer, llMessage, llQuestionsLayer, llScheduleSurprise,
          parentLayout, rlAttachLayer, tvAttachments, txtMusicName, txtName, txtQuestion,
          txtSchedule, txtSend, txtSurpriseMessage);
    }
    // getResourceName turns the numeric id left at the break into its package:type/entry name, so
    // the message names the missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind never need to check its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
