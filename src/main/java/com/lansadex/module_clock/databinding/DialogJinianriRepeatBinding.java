/*
 * Gives typed access to the three required children of the dialog_jinianri_repeat layout. inflate
 * creates the layout and forwards its root to bind, and bind can also be called directly on a root
 * that already exists. bind checks ivClose, optionWheelLayout and stvConfirm in that order before
 * constructing the binding. The first absent view ends binding with a NullPointerException that
 * names it.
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
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.lansadex.module_clock.R;

/**
 * Binds the three views of dialog_jinianri_repeat: close icon, option wheel and confirm button.
 */
public final class DialogJinianriRepeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as the wheelpicker library's OptionWheelLayout; the layout must declare that class under
   * this ID, or code using the field will not get the type it expects.
   */
  @NonNull
  public final OptionWheelLayout optionWheelLayout;

  @NonNull
  public final ShapeTextView stvConfirm;

  /**
   * Private, so instances come only from bind, which guarantees all three views are present.
   */
  private DialogJinianriRepeatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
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
  public static DialogJinianriRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached so that bind receives the layout's own root; attachToParent
   * true requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static DialogJinianriRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_jinianri_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJinianriRepeatBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Example: if optionWheelLayout is absent, id holds R.id.optionWheelLayout at the break, and
    // stvConfirm is never looked up.
    missingId: {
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

      // The root is cast rather than looked up; a non-LinearLayout root throws ClassCastException.
      return new DialogJinianriRepeatBinding((LinearLayout) rootView, ivClose, optionWheelLayout,
          stvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
