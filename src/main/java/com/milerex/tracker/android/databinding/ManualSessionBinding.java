/*
 * Binds the views of the manual_session layout to typed, final fields so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads or hands an already inflated root to bind, and both paths end in bind. bind looks up
 * nineteen child ids in a fixed order and stops at the first one it cannot find, throwing with
 * that id's resource name. Only when every lookup succeeds does it call the private constructor,
 * so a returned binding never holds a null view.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class ManualSessionBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to RelativeLayout; getRoot returns it, and it is the same
     * object as parentLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView addManualSession;

    @NonNull
    public final LinearLayout addNotesParent;

    @NonNull
    public final LinearLayout durationParent;

    @NonNull
    public final TextView enterDateVal;

    @NonNull
    public final EditText enterManualDuration;

    @NonNull
    public final TextView enterTimeVal;

    @NonNull
    public final RadioButton everyOneRdBtn;

    @NonNull
    public final RadioButton friendsRdBtn;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final EditText manualSessionNotesText;

    @NonNull
    public final RadioButton meRdBtn;

    /**
     * Holds the same instance as rootView, because bind passes the root view for both constructor
     * arguments; it is not a separate child found by id.
     */
    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final RadioGroup privacyRadioGroup;

    @NonNull
    public final LinearLayout startTimeParent;

    @NonNull
    public final TextView tvManualSession;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvTimeDuarion;

    @NonNull
    public final TextView tvYourNotes;

    /**
     * Returns the RelativeLayout type rather than plain View, so callers can add it to a container
     * or use RelativeLayout methods without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Checks the ids one at a time, each inside the success branch of the previous one, so a
     * missing view ends the search at once and later ids are never looked up. Each cast throws
     * ClassCastException if a view with the right id has a different type, for example an
     * ImageView under R.id.addManualSession.
     */
    @NonNull
    public static ManualSessionBinding bind(@NonNull View view) {
        // i5 always holds the id of the lookup in progress, so after the nested checks fall
        // through it names the first view that was missing.
        int i5 = R.id.addManualSession;
        // findChildViewById searches the descendants of view, not view itself, and returns null
        // when no child has the id.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.addManualSession);
        if (textView != null) {
            i5 = R.id.addNotesParent;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.addNotesParent);
            if (linearLayout != null) {
                i5 = R.id.durationParent;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.durationParent);
                if (linearLayout2 != null) {
                    i5 = R.id.enterDateVal;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.enterDateVal);
                    if (textView2 != null) {
                        i5 = R.id.enterManualDuration;
                        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.enterManualDuration);
                        if (editText != null) {
                            i5 = R.id.enterTimeVal;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.enterTimeVal);
                            if (textView3 != null) {
                                i5 = R.id.everyOneRdBtn;
                                RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.everyOneRdBtn);
                                if (radioButton != null) {
                                    i5 = R.id.friendsRdBtn;
                                    RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, R.id.friendsRdBtn);
                                    if (radioButton2 != null) {
                                        i5 = R.id.header;
                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.header);
                                        if (relativeLayout != null) {
                                            i5 = R.id.imgBack;
                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imgBack);
                                            if (imageView != null) {
                                                i5 = R.id.manualSessionNotesText;
                                                EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.manualSessionNotesText);
                                                if (editText2 != null) {
                                                    i5 = R.id.meRdBtn;
                                                    RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(view, R.id.meRdBtn);
                                                    if (radioButton3 != null) {
                                                        // The root is cast to RelativeLayout only after the
                                                        // first twelve lookups have succeeded. So if meRdBtn
                                                        // is missing, the caller gets the missing-view
                                                        // exception rather than a ClassCastException, even
                                                        // when the root is not a RelativeLayout.
                                                        RelativeLayout relativeLayout2 = (RelativeLayout) view;
                                                        i5 = R.id.privacyRadioGroup;
                                                        RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.privacyRadioGroup);
                                                        if (radioGroup != null) {
                                                            i5 = R.id.startTimeParent;
                                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.startTimeParent);
                                                            if (linearLayout3 != null) {
                                                                i5 = R.id.tvManualSession;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvManualSession);
                                                                if (textView4 != null) {
                                                                    i5 = R.id.tvStartTime;
                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tvStartTime);
                                                                    if (textView5 != null) {
                                                                        i5 = R.id.tvTimeDuarion;
                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTimeDuarion);
                                                                        if (textView6 != null) {
                                                                            i5 = R.id.tvYourNotes;
                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tvYourNotes);
                                                                            if (textView7 != null) {
                                                                                // Argument order must match the constructor
                                                                                // parameter order exactly; relativeLayout2 appears
                                                                                // twice because it fills both rootView and
                                                                                // parentLayout.
                                                                                return new ManualSessionBinding(relativeLayout2, textView, linearLayout, linearLayout2, textView2, editText, textView3, radioButton, radioButton2, relativeLayout, imageView, editText2, radioButton3, relativeLayout2, radioGroup, linearLayout3, textView4, textView5, textView6, textView7);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if addManualSession and
        // addNotesParent are found but durationParent is not, i5 is R.id.durationParent and the
        // message ends with that id's full name in the form package:id/durationParent.
        String resourceName = view.getResources().getResourceName(i5);
        // Only the first missing id is reported, because the search stops there; fixing it can
        // expose the next missing id on the following run.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Private, so bind is the only way to build a binding; it stores the references without any
     * checks because bind has already verified each one.
     */
    private ManualSessionBinding(@NonNull RelativeLayout rootView, @NonNull TextView addManualSession, @NonNull LinearLayout addNotesParent, @NonNull LinearLayout durationParent, @NonNull TextView enterDateVal, @NonNull EditText enterManualDuration, @NonNull TextView enterTimeVal, @NonNull RadioButton everyOneRdBtn, @NonNull RadioButton friendsRdBtn, @NonNull RelativeLayout header, @NonNull ImageView imgBack, @NonNull EditText manualSessionNotesText, @NonNull RadioButton meRdBtn, @NonNull RelativeLayout parentLayout, @NonNull RadioGroup privacyRadioGroup, @NonNull LinearLayout startTimeParent, @NonNull TextView tvManualSession, @NonNull TextView tvStartTime, @NonNull TextView tvTimeDuarion, @NonNull TextView tvYourNotes) {
        this.rootView = rootView;
        this.addManualSession = addManualSession;
        this.addNotesParent = addNotesParent;
        this.durationParent = durationParent;
        this.enterDateVal = enterDateVal;
        this.enterManualDuration = enterManualDuration;
        this.enterTimeVal = enterTimeVal;
        this.everyOneRdBtn = everyOneRdBtn;
        this.friendsRdBtn = friendsRdBtn;
        this.header = header;
        this.imgBack = imgBack;
        this.manualSessionNotesText = manualSessionNotesText;
        this.meRdBtn = meRdBtn;
        this.parentLayout = parentLayout;
        this.privacyRadioGroup = privacyRadioGroup;
        this.startTimeParent = startTimeParent;
        this.tvManualSession = tvManualSession;
        this.tvStartTime = tvStartTime;
        this.tvTimeDuarion = tvTimeDuarion;
        this.tvYourNotes = tvYourNotes;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container and the root is not attached anywhere.
     */
    @NonNull
    public static ManualSessionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ManualSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot, so the inflater uses parent only to build layout
        // parameters. The caller's attachToParent flag is then applied by hand with addView.
        View root = inflater.inflate(R.layout.manual_session, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding the detached or newly attached root throws if the layout lacks any of the
        // required ids.
        return bind(root);
    }
}
