/*
 * Binds the add-plan dialog layout, holding its cancel and OK buttons, the content EditText, the
 * RecyclerView rv and the date TextView. Either inflate method produces the root and passes it to
 * bind. bind looks the five views up in a fixed order and returns a holder only when every one
 * exists.
 */
package com.lansadex.module_plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_plan.R;

/**
 * The add-plan dialog from R.layout.dialog_add_plan: content, date,
     the level chips and the buttons.
 */
public final class DialogAddPlanBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of dialog_add_plan, returned by getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDate;

  private DialogAddPlanBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull EditText etContent, @NonNull RecyclerView rv,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etContent = etContent;
    this.rv = rv;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's layout_* attributes are dropped during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build layout params; false keeps the root detached so
    // bind gets the root itself.
    View root = inflater.inflate(R.layout.dialog_add_plan, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order is btn_cancel, btn_ok, et_content, rv, tv_date, and the first missing one
      // decides the error; for example, with rv and tv_date both absent the message names rv.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast requires a LinearLayout root and throws
      // ClassCastException otherwise.
      return new DialogAddPlanBinding((LinearLayout) rootView, btnCancel, btnOk, etContent, rv,
          tvDate);
    }
    // The ID left in id becomes its full resource name, so the message identifies the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
