/*
 * Gives typed access to the three child views of the dialog_daoshuri_type layout: a close icon, an
 * OptionWheelLayout picker and a confirm button. Both inflate overloads build the layout and
 * delegate to bind. bind looks up each view by ID under the root and constructs the binding only
 * when all are present, so its public fields are never null.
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
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

public final class DialogDaoshuriTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final OptionWheelLayout optionWheelLayout;

  @NonNull
  public final ShapeTextView stvConfirm;

  private DialogDaoshuriTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull OptionWheelLayout optionWheelLayout, @NonNull ShapeTextView stvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.optionWheelLayout = optionWheelLayout;
    this.stvConfirm = stvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDaoshuriTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDaoshuriTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false. That way the value passed to
    // bind is always the inflated root, not the parent, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_daoshuri_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDaoshuriTypeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in field order. If optionWheelLayout is absent, id stays
      // R.id.optionWheelLayout and that name is reported after the block.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.optionWheelLayout;
      OptionWheelLayout optionWheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionWheelLayout == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      ShapeTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new DialogDaoshuriTypeBinding((LinearLayout) rootView, ivClose, optionWheelLayout,
          stvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
