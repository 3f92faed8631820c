/*
 * Collects sixteen public view fields of the course details layout under a RelativeLayout root.
 * They are two AppCompat images, a ShapeableImageView, a RecyclerView, a RelativeLayout, ten
 * AppCompat text views, and main, which is the root itself. inflate builds the tree and hands it
 * to bind, which resolves the other fifteen by id in declaration order and only then constructs
 * the binding. Several field names differ from the ids they come from, such as imgOnlinePerson
 * from R.id.imgOnline_person, so searching the layout by field name can miss them. The first id
 * that cannot be found aborts binding with an exception naming it.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

public final class LayoutMyCourseDetailsBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final AppCompatImageView imgCal;

    /**
     * Looked up by R.id.imgOnline_person; the id and the field name differ.
     */
    public final AppCompatImageView imgOnlinePerson;

    public final ShapeableImageView imgThumpNail;

    /**
     * Same object as rootView and getRoot(); no lookup is made for it.
     */
    public final RelativeLayout main;

    public final RecyclerView recylerViewTimings;

    public final RelativeLayout rlDate;

    /**
     * Comes from R.id.text_completed, not from an id spelled like the field.
     */
    public final AppCompatTextView textCompleted;

    public final AppCompatTextView txtAddToCalendar;

    public final AppCompatTextView txtCoruseName;

    /**
     * Comes from R.id.txtCourse_teacher_name.
     */
    public final AppCompatTextView txtCourseTeacherName;

    public final AppCompatTextView txtDate;

    public final AppCompatTextView txtEmail;

    public final AppCompatTextView txtInitial;

    public final AppCompatTextView txtMode;

    public final AppCompatTextView txtPhoneNo;

    public final AppCompatTextView txtTiming;

    /**
     * Parameter order follows field declaration order and the order of the lookups in bind, and
     * the new call in bind must keep the same sequence. Most parameters share the type
     * AppCompatTextView, so a swapped pair still compiles but binds the wrong views.
     */
    private LayoutMyCourseDetailsBinding(RelativeLayout rootView, AppCompatImageView imgCal,
                                         AppCompatImageView imgOnlinePerson, ShapeableImageView imgThumpNail,
                                         RelativeLayout main, RecyclerView recylerViewTimings, RelativeLayout rlDate,
                                         AppCompatTextView textCompleted, AppCompatTextView txtAddToCalendar,
                                         AppCompatTextView txtCoruseName, AppCompatTextView txtCourseTeacherName,
                                         AppCompatTextView txtDate, AppCompatTextView txtEmail, AppCompatTextView txtInitial,
                                         AppCompatTextView txtMode, AppCompatTextView txtPhoneNo, AppCompatTextView txtTiming) {
        this.rootView = rootView;
        this.imgCal = imgCal;
        this.imgOnlinePerson = imgOnlinePerson;
        this.imgThumpNail = imgThumpNail;
        this.main = main;
        this.recylerViewTimings = recylerViewTimings;
        this.rlDate = rlDate;
        this.textCompleted = textCompleted;
        this.txtAddToCalendar = txtAddToCalendar;
        this.txtCoruseName = txtCoruseName;
        this.txtCourseTeacherName = txtCourseTeacherName;
        this.txtDate = txtDate;
        this.txtEmail = txtEmail;
        this.txtInitial = txtInitial;
        this.txtMode = txtMode;
        this.txtPhoneNo = txtPhoneNo;
        this.txtTiming = txtTiming;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static LayoutMyCourseDetailsBinding inflate(LayoutInflater inflater) {
        // No parent: the root is returned detached and gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    public static LayoutMyCourseDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot is false, so the returned view is this layout's root rather than parent.
        // bind then casts that root to RelativeLayout.
        View root = inflater.inflate(R.layout.layout_my_course_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMyCourseDetailsBinding bind(View rootView) {
        int id;
        // All fifteen lookups share id, and each break leaves it naming the view just searched.
        // For example, if txtEmail is absent, the ten lookups before it have succeeded and
        // txtInitial through txtTiming are skipped. The exception then names the txtEmail id.
        missingId: {
            id = R.id.imgCal;
            AppCompatImageView imgCal = ViewBindings.findChildViewById(rootView, id);
            if (imgCal == null) {
                break missingId;
            }

            id = R.id.imgOnline_person;
            AppCompatImageView imgOnlinePerson = ViewBindings.findChildViewById(rootView, id);
            if (imgOnlinePerson == null) {
                break missingId;
            }

            id = R.id.imgThumpNail;
            ShapeableImageView imgThumpNail = ViewBindings.findChildViewById(rootView, id);
            if (imgThumpNail == null) {
                break missingId;
            }

            // The root doubles as main without an id check. id still holds R.id.imgThumpNail, and
            // every later step reassigns id before it can break.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.recylerViewTimings;
            RecyclerView recylerViewTimings = ViewBindings.findChildViewById(rootView, id);
            if (recylerViewTimings == null) {
                break missingId;
            }

            id = R.id.rlDate;
            RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
            if (rlDate == null) {
                break missingId;
            }

            id = R.id.text_completed;
            AppCompatTextView textCompleted = ViewBindings.findChildViewById(rootView, id);
            if (textCompleted == null) {
                break missingId;
            }

            id = R.id.txtAddToCalendar;
            AppCompatTextView txtAddToCalendar = ViewBindings.findChildViewById(rootView, id);
            if (txtAddToCalendar == null) {
                break missingId;
            }

            id = R.id.txtCoruseName;
            AppCompatTextView txtCoruseName = ViewBindings.findChildViewById(rootView, id);
            if (txtCoruseName == null) {
                break missingId;
            }

            id = R.id.txtCourse_teacher_name;
            AppCompatTextView txtCourseTeacherName = ViewBindings.findChildViewById(rootView, id);
            if (txtCourseTeacherName == null) {
                break missingId;
            }

            id = R.id.txtDate;
            AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtEmail;
            AppCompatTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtEmail == null) {
                break missingId;
            }

            id = R.id.txtInitial;
            AppCompatTextView txtInitial = ViewBindings.findChildViewById(rootView, id);
            if (txtInitial == null) {
                break missingId;
            }

            id = R.id.txtMode;
            AppCompatTextView txtMode = ViewBindings.findChildViewById(rootView, id);
            if (txtMode == null) {
                break missingId;
            }

            id = R.id.txtPhoneNo;
            AppCompatTextView txtPhoneNo = ViewBindings.findChildViewById(rootView, id);
            if (txtPhoneNo == null) {
                break missingId;
            }

            id = R.id.txtTiming;
            AppCompatTextView txtTiming = ViewBindings.findChildViewById(rootView, id);
            if (txtTiming == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups found a view, so every field of the result is
            // non-null. The earlier cast for main would already have thrown if the root were not a
            // RelativeLayout.
            return new LayoutMyCourseDetailsBinding((RelativeLayout) rootView, imgCal,
                    imgOnlinePerson, imgThumpNail, main, recylerViewTimings, rlDate, textCompleted,
                    txtAddToCalendar, txtCoruseName, txtCourseTeacherName, txtDate, txtEmail,
                    txtInitial, txtMode, txtPhoneNo, txtTiming);
        }
        // getResourceName maps the stored id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
