/*
 * Binds the plan-info dialog, holding its delete and update buttons, the content EditText, the
 * cancel ImageView, the level ShapeTextView and the date TextView. bind resolves the six views in
 * a fixed order and returns a holder only when all exist, so the public fields are never null once
 * a binding is returned. The two inflate methods just create the root view and pass it on.
 */
package com.lansadex.module_plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.module_plan.R;

/**
 * The plan info dialog from R.layout.dialog_plan_info: level, editable content,
     date and the buttons.
 */
public final class DialogPlanInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivCancel;

  /**
   * The lookup below is typed to ShapeTextView, so a plain TextView with this ID would make that
   * assignment throw ClassCastException.
   */
  @NonNull
  public final ShapeTextView level;

  @NonNull
  public final TextView tvDate;

  private DialogPlanInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnUpdate, @NonNull EditText etContent, @NonNull ImageView ivCancel,
      @NonNull ShapeTextView level, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnUpdate = btnUpdate;
    this.etContent = etContent;
    this.ivCancel = ivCancel;
    this.level = level;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root's layout_* attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching lets bind receive the root, not parent, while
    // still resolving layout params.
    View root = inflater.inflate(R.layout.dialog_plan_info, parent, false);
    // attachToParent true with a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlanInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks run in the order btn_delete, btn_update, et_content, iv_cancel, level, tv_date;
      // with both level and tv_date missing, the break at level fires and the message names level.
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.level;
      ShapeTextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only after all six lookups; a non-LinearLayout root throws ClassCastException at
      // the cast.
      return new DialogPlanInfoBinding((LinearLayout) rootView, btnDelete, btnUpdate, etContent,
          ivCancel, level, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
