/*
 * Binds the dialog_jinianri_date layout, whose children are a DatimeWheelLayout picker, a close
 * icon and a confirm button. The inflate overloads create the view tree and delegate to bind. bind
 * resolves the three views by ID and builds the binding only when all exist; otherwise it throws
 * with the name of the first missing ID.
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
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;

public final class DialogJinianriDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so a layout missing both dateTime and ivClose reports dateTime.
   */
  @NonNull
  public final DatimeWheelLayout dateTime;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeTextView stvConfirm;

  private DialogJinianriDateBinding(@NonNull LinearLayout rootView,
      @NonNull DatimeWheelLayout dateTime, @NonNull ImageView ivClose,
      @NonNull ShapeTextView stvConfirm) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.ivClose = ivClose;
    this.stvConfirm = stvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJinianriDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJinianriDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that root is the layout root. attachToParent is carried out
    // by the explicit addView afterwards.
    View root = inflater.inflate(R.layout.dialog_jinianri_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJinianriDateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.dateTime;
      DatimeWheelLayout dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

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

      // rootView is cast to LinearLayout, so the layout's top-level element must be one.
      return new DialogJinianriDateBinding((LinearLayout) rootView, dateTime, ivClose, stvConfirm);
    }
    // Only reached via break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
