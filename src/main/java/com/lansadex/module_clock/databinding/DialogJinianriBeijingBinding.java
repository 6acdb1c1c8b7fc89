/*
 * Binds the dialog_jinianri_beijing layout, exposing a close icon, a RecyclerView and two
 * ShapeTextView buttons, stvConfirm and stvUpload. inflate builds the tree and passes its root to
 * bind. bind finds the four children by ID and throws if any is absent, so a constructed binding
 * always holds all four. The RecyclerView is returned as found; no adapter or layout manager is
 * set here.
 */
package com.lansadex.module_clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.module_clock.R;

public final class DialogJinianriBeijingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The field type is RecyclerView, so the view under R.id.rv must be a RecyclerView or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeTextView stvConfirm;

  @NonNull
  public final ShapeTextView stvUpload;

  private DialogJinianriBeijingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rv, @NonNull ShapeTextView stvConfirm,
      @NonNull ShapeTextView stvUpload) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rv = rv;
    this.stvConfirm = stvConfirm;
    this.stvUpload = stvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJinianriBeijingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJinianriBeijingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own root for bind. The manual addView
    // below carries out attachToParent.
    View root = inflater.inflate(R.layout.dialog_jinianri_beijing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJinianriBeijingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      ShapeTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.stvUpload;
      ShapeTextView stvUpload = ViewBindings.findChildViewById(rootView, id);
      if (stvUpload == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, in the order ivClose, rv, stvConfirm,
      // stvUpload. rootView must be a LinearLayout for the cast.
      return new DialogJinianriBeijingBinding((LinearLayout) rootView, ivClose, rv, stvConfirm,
          stvUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
