/*
 * Gives the delete confirmation layout a typed handle to its root and its two image views. The
 * three-argument inflate creates the tree and hands it to bind. Bind finds iv_cancel, then iv_ok,
 * and either returns the binding or throws naming the first id it could not find. MoreReadActivity
 * calls bind directly on a view that the dialog has already inflated.
 */
package com.galvivex.module_read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_read.R;

/**
 * Binds the views of module_read_dialog_note_delete, the confirmation before a delete.
 */
public final class ModuleReadDialogNoteDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivOk;

  private ModuleReadDialogNoteDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancel, @NonNull ImageView ivOk) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivOk = ivOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleReadDialogNoteDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleReadDialogNoteDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root's layout params here; adding it to the parent
    // happens separately below, and only on request.
    View root = inflater.inflate(R.layout.module_read_dialog_note_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleReadDialogNoteDeleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Control reaches the next lookup only when the current view was found. A null breaks out with
    // id still holding the failing id, which the code after the block turns into its message.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root type ends in a
      // ClassCastException at this cast.
      return new ModuleReadDialogNoteDeleteBinding((LinearLayout) rootView, ivCancel, ivOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
