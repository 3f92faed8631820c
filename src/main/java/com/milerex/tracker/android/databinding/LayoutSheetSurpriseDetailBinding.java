/*
 * Gives typed access to the surprise-detail sheet layout by finding its eighteen children once and
 * holding them in final fields. Control runs from either inflate method through bind to the
 * private constructor, and bind can also take a root inflated elsewhere. The fields mix framework
 * widgets with AppCompat, CardView, rounded and circular image views. Each lookup must match the
 * exact class its field declares. Nothing is built unless every child is found, so an instance
 * always holds a complete, unchanging set of views from one tree.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

public final class LayoutSheetSurpriseDetailBinding implements ViewBinding {
  /**
   * Declared as LinearLayoutCompat, the same type bind casts the incoming root to; a root of any
   * other class fails at that cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cvAddMusicLayer;

  @NonNull
  public final EditText edtInputType;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CircularImageView imgLetterBg;

  @NonNull
  public final ImageView imgRightIcon;

  @NonNull
  public final RoundedImageView imgSongPic;

  @NonNull
  public final AppCompatImageView imgStrip;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final RelativeLayout llAddMusicLayer;

  @NonNull
  public final LinearLayoutCompat llMessage;

  @NonNull
  public final LinearLayout llQuestionsLayer;

  @NonNull
  public final AppCompatTextView txtCheckIn;

  @NonNull
  public final TextView txtMusicName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final AppCompatTextView txtSubTitle;

  @NonNull
  public final AppCompatTextView txtSurpriseMessageDetail;

  @NonNull
  public final AppCompatTextView txtSurpriseTitle;

  /**
   * Reachable only from bind, which has already rejected every null view; the assignments copy
   * those checked references unchanged.
   */
  private LayoutSheetSurpriseDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cvAddMusicLayer, @NonNull EditText edtInputType,
      @NonNull ImageView imgBack, @NonNull CircularImageView imgLetterBg,
      @NonNull ImageView imgRightIcon, @NonNull RoundedImageView imgSongPic,
      @NonNull AppCompatImageView imgStrip, @NonNull RelativeLayout layTop,
      @NonNull RelativeLayout llAddMusicLayer, @NonNull LinearLayoutCompat llMessage,
      @NonNull LinearLayout llQuestionsLayer, @NonNull AppCompatTextView txtCheckIn,
      @NonNull TextView txtMusicName, @NonNull TextView txtName, @NonNull TextView txtQuestion,
      @NonNull AppCompatTextView txtSubTitle, @NonNull AppCompatTextView txtSurpriseMessageDetail,
      @NonNull AppCompatTextView txtSurpriseTitle) {
    this.rootView = rootView;
    this.cvAddMusicLayer = cvAddMusicLayer;
    this.edtInputType = edtInputType;
    this.imgBack = imgBack;
    this.imgLetterBg = imgLetterBg;
    this.imgRightIcon = imgRightIcon;
    this.imgSongPic = imgSongPic;
    this.imgStrip = imgStrip;
    this.layTop = layTop;
    this.llAddMusicLayer = llAddMusicLayer;
    this.llMessage = llMessage;
    this.llQuestionsLayer = llQuestionsLayer;
    this.txtCheckIn = txtCheckIn;
    this.txtMusicName = txtMusicName;
    this.txtName = txtName;
    this.txtQuestion = txtQuestion;
    this.txtSubTitle = txtSubTitle;
    this.txtSurpriseMessageDetail = txtSurpriseMessageDetail;
    this.txtSurpriseTitle = txtSurpriseTitle;
  }

  /**
   * Hands back the root bind received, already narrowed to LinearLayoutCompat so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSheetSurpriseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSheetSurpriseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because true would make the inflater return parent rather than the
    // layout's root. The parent argument is still used to build matching layout params.
    View root = inflater.inflate(R.layout.layout_sheet_surprise_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A failure in bind leaves the root already added above inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutSheetSurpriseDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // The label lets any failed lookup skip the constructor call. Because id is updated before
    // every lookup, on exit it names the first child not found.
    missingId: {
      id = R.id.cvAddMusicLayer;
      CardView cvAddMusicLayer = ViewBindings.findChildViewById(rootView, id);
      if (cvAddMusicLayer == null) {
        break missingId;
      }

      id = R.id.edtInputType;
      // EditText is checked as a class: if this id belongs to a plain TextView, the assignment
      // fails with ClassCastException, not the missing-view message.
      EditText edtInputType = ViewBindings.findChildViewById(rootView, id);
      if (edtInputType == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_letter_bg;
      // The found view must be a CircularImageView or a subclass for this assignment to succeed.
      CircularImageView imgLetterBg = ViewBindings.findChildViewById(rootView, id);
      if (imgLetterBg == null) {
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

      id = R.id.img_strip;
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

      id = R.id.txt_check_in;
      AppCompatTextView txtCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckIn == null) {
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

      id = R.id.txt_sub_title;
      AppCompatTextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtSurpriseMessageDetail;
      AppCompatTextView txtSurpriseMessageDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtSurpriseMessageDetail == null) {
        break missingId;
      }

      id = R.id.txt_surprise_title;
      // Last of the eighteen checks. The order of these steps decides which id is reported when
      // several are missing, starting with cvAddMusicLayer.
      AppCompatTextView txtSurpriseTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSurpriseTitle == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast holds only if the layout's root element is a
      // LinearLayoutCompat.
      return new LayoutSheetSurpriseDetailBinding((LinearLayoutCompat) rootView, cvAddMusicLayer,
          edtInputType, imgBack, imgLetterBg, imgRightIcon, imgSongPic, imgStrip, layTop,
          llAddMusicLayer, llMessage, llQuestionsLayer, txtCheckIn, txtMusicName, txtName,
          txtQuestion, txtSubTitle, txtSurpriseMessageDetail, txtSurpriseTitle);
    }
    // getResourceName turns the number into package:type/entry form, for example a name ending in
    // id/txt_check_in when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null keeps all public fields non-null for
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
