/*
 * Binds the dialog_jinianri_delete_success layout, which needs only a close icon and a confirm
 * button under a LinearLayout root. inflate creates the tree and hands it to bind. bind finds both
 * views by ID and returns the binding, or throws a NullPointerException naming the first one
 * absent.
 */
package com.lansadex.module_clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.module_clock.R;

public final class DialogJinianriDeleteSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeTextView stvConfirm;

  private DialogJinianriDeleteSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ShapeTextView stvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.stvConfirm = stvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflate: the root is detached and gets no container layout params, leaving
   * placement to the caller.
   */
  @NonNull
  public static DialogJinianriDeleteSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJinianriDeleteSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_jinianri_delete_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJinianriDeleteSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // ivClose is checked before stvConfirm, so a layout lacking both reports ivClose.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      ShapeTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      return new DialogJinianriDeleteSuccessBinding((LinearLayout) rootView, ivClose, stvConfirm);
    }
    // getResourceName yields the ID's package:id/name form, for example ending in id/stvConfirm
    // when the confirm button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
