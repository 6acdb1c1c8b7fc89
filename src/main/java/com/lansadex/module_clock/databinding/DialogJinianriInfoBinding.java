/*
 * Gives typed access to the views of the dialog_jinianri_info layout, so callers look each view up
 * once instead of on every use. Callers either call inflate, which inflates the layout and passes
 * the new root to bind, or call bind on a root they already have. bind finds each required child
 * by ID and only then builds the instance through the private constructor. Because bind is the
 * only path to that constructor, every field of a returned binding is non-null. If any child is
 * absent, binding stops with a NullPointerException that names the ID, so a half-filled binding
 * never exists.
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
import com.lansadex.module_clock.R;

/**
 * Binds dialog_jinianri_info: the title, the live count (days, hours, minutes, seconds), the tools
 * (edit, background, delete, save) and the delete confirmation row.
 */
public final class DialogJinianriInfoBinding implements ViewBinding {
  /**
   * The same object that was passed to bind; getRoot hands it back typed as the layout's root
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as a TextView whatever its prefix suggests, so any cast or call on it must suit
   * TextView.
   */
  @NonNull
  public final TextView ivSave;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutTools;

  @NonNull
  public final ShapeTextView stvCancel;

  @NonNull
  public final ShapeTextView stvDelete;

  @NonNull
  public final TextView tv1BianJi;

  @NonNull
  public final TextView tv2BeiJing;

  @NonNull
  public final TextView tv4ShanChu;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinuter;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of these arguments is
   * ever null.
   */
  private DialogJinianriInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView ivSave, @NonNull LinearLayout layoutDelete,
      @NonNull LinearLayout layoutTools, @NonNull ShapeTextView stvCancel,
      @NonNull ShapeTextView stvDelete, @NonNull TextView tv1BianJi, @NonNull TextView tv2BeiJing,
      @NonNull TextView tv4ShanChu, @NonNull TextView tvDays, @NonNull TextView tvHour,
      @NonNull TextView tvMinuter, @NonNull TextView tvSecond, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSave = ivSave;
    this.layoutDelete = layoutDelete;
    this.layoutTools = layoutTools;
    this.stvCancel = stvCancel;
    this.stvDelete = stvDelete;
    this.tv1BianJi = tv1BianJi;
    this.tv2BeiJing = tv2BeiJing;
    this.tv4ShanChu = tv4ShanChu;
    this.tvDays = tvDays;
    this.tvHour = tvHour;
    this.tvMinuter = tvMinuter;
    this.tvSecond = tvSecond;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast bind applies to the
   * root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams; the
   * caller sets them when adding the view.
   */
  @NonNull
  public static DialogJinianriInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the returned view is the layout's own root rather than
   * parent, which bind's cast relies on; a given parent still supplies LayoutParams. When
   * attachToParent is true, parent must be non-null, because addView is called on it, and the root
   * is appended after parent's existing children.
   */
  @NonNull
  public static DialogJinianriInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_jinianri_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayout, because the cast happens after
   * all the lookups.
   */
  @NonNull
  public static DialogJinianriInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.ivClose;
      // The lookup is limited to rootView, so IDs that other layouts also use, such as tvDays or
      // tvTitle, resolve only within this dialog's tree.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSave;
      TextView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      LinearLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layoutTools;
      LinearLayout layoutTools = ViewBindings.findChildViewById(rootView, id);
      if (layoutTools == null) {
        break missingId;
      }

      id = R.id.stvCancel;
      ShapeTextView stvCancel = ViewBindings.findChildViewById(rootView, id);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.stvDelete;
      ShapeTextView stvDelete = ViewBindings.findChildViewById(rootView, id);
      if (stvDelete == null) {
        break missingId;
      }

      id = R.id.tv1BianJi;
      TextView tv1BianJi = ViewBindings.findChildViewById(rootView, id);
      if (tv1BianJi == null) {
        break missingId;
      }

      id = R.id.tv2BeiJing;
      TextView tv2BeiJing = ViewBindings.findChildViewById(rootView, id);
      if (tv2BeiJing == null) {
        break missingId;
      }

      id = R.id.tv4ShanChu;
      TextView tv4ShanChu = ViewBindings.findChildViewById(rootView, id);
      if (tv4ShanChu == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMinuter;
      TextView tvMinuter = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuter == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen children were found; the root itself is cast, not looked
      // up.
      return new DialogJinianriInfoBinding((LinearLayout) rootView, ivClose, ivSave, layoutDelete,
          layoutTools, stvCancel, stvDelete, tv1BianJi, tv2BeiJing, tv4ShanChu, tvDays, tvHour,
          tvMinuter, tvSecond, tvTitle);
    }
    // The checks run in field order and stop at the first null. For example, with tvHour and
    // tvTitle both absent, id still holds R.id.tvHour, getResourceName renders it in
    // package:type/entry form, and the message ends in id/tvHour.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers receive either a fully bound instance or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
