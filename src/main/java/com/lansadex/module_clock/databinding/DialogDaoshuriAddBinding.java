/*
 * Holds typed references to the views of the dialog_daoshuri_add layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind can also be called directly on a view inflated elsewhere. It finds the nine child views by
 * ID and passes them to the private constructor. A binding exists only once every required view
 * has been found, so all public fields are non-null for its lifetime.
 */
package com.lansadex.module_clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.SuperTextView2;
import com.lansadex.module_clock.R;

public final class DialogDaoshuriAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SuperTextView2 stv2DateTime1;

  @NonNull
  public final SuperTextView2 stv2DateTime2;

  @NonNull
  public final SuperTextView2 stv2Notice;

  @NonNull
  public final SuperTextView2 stv2Repeat;

  @NonNull
  public final SuperTextView2 stv2Title;

  @NonNull
  public final SuperTextView2 stv2Type;

  @NonNull
  public final ShapeTextView stvAdd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the layout.
   */
  private DialogDaoshuriAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull SuperTextView2 stv2DateTime1, @NonNull SuperTextView2 stv2DateTime2,
      @NonNull SuperTextView2 stv2Notice, @NonNull SuperTextView2 stv2Repeat,
      @NonNull SuperTextView2 stv2Title, @NonNull SuperTextView2 stv2Type,
      @NonNull ShapeTextView stvAdd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.stv2DateTime1 = stv2DateTime1;
    this.stv2DateTime2 = stv2DateTime2;
    this.stv2Notice = stv2Notice;
    this.stv2Repeat = stv2Repeat;
    this.stv2Title = stv2Title;
    this.stv2Type = stv2Type;
    this.stvAdd = stvAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static DialogDaoshuriAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDaoshuriAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for its layout params and always false for attaching. With attaching on,
    // inflate would return the parent instead of the layout root that bind needs, so attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.dialog_daoshuri_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDaoshuriAddBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.ivClose;
      // The lookup searches beneath rootView, not rootView itself, in this fixed order. With
      // ivClose and stv2DateTime1 present but stv2DateTime2 absent, id still holds
      // R.id.stv2DateTime2 when the block is left.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.stv2DateTime1;
      SuperTextView2 stv2DateTime1 = ViewBindings.findChildViewById(rootView, id);
      if (stv2DateTime1 == null) {
        break missingId;
      }

      id = R.id.stv2DateTime2;
      SuperTextView2 stv2DateTime2 = ViewBindings.findChildViewById(rootView, id);
      if (stv2DateTime2 == null) {
        break missingId;
      }

      id = R.id.stv2Notice;
      SuperTextView2 stv2Notice = ViewBindings.findChildViewById(rootView, id);
      if (stv2Notice == null) {
        break missingId;
      }

      id = R.id.stv2Repeat;
      SuperTextView2 stv2Repeat = ViewBindings.findChildViewById(rootView, id);
      if (stv2Repeat == null) {
        break missingId;
      }

      id = R.id.stv2Title;
      SuperTextView2 stv2Title = ViewBindings.findChildViewById(rootView, id);
      if (stv2Title == null) {
        break missingId;
      }

      id = R.id.stv2Type;
      SuperTextView2 stv2Type = ViewBindings.findChildViewById(rootView, id);
      if (stv2Type == null) {
        break missingId;
      }

      id = R.id.stvAdd;
      ShapeTextView stvAdd = ViewBindings.findChildViewById(rootView, id);
      if (stvAdd == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, the type
      // getRoot promises.
      return new DialogDaoshuriAddBinding((LinearLayout) rootView, ivClose, stv2DateTime1,
          stv2DateTime2, stv2Notice, stv2Repeat, stv2Title, stv2Type, stvAdd, tvTitle);
    }
    // getResourceName turns the int ID into its package:id/name form, giving a message ending in
    // id/stv2Notice when that row is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
