/*
 * Gives typed access to the views of the dialog_jinianri_info_save layout. inflate creates the
 * layout and forwards its root to bind, and bind can also be called on an existing root. bind
 * checks the fourteen required children in field order, then hands them to the private
 * constructor, so every field of a returned binding is non-null. The first absent child ends
 * binding with a NullPointerException that carries its resource name. Several IDs here, such as
 * ivClose, tvDays and tvTitle, also appear in DialogJinianriInfoBinding, but each binding searches
 * only its own root.
 */
package com.lansadex.module_clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_clock.R;

/**
 * Binds dialog_jinianri_info_save: the card that is saved as a picture (layoutSave, over its
 * background image), the close icon and the tip that tells how saving went.
 */
public final class DialogJinianriInfoSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  /**
   * A FrameLayout, unlike the LinearLayout root, so code that adds or positions children inside it
   * must use FrameLayout.LayoutParams.
   */
  @NonNull
  public final FrameLayout layoutSave;

  /**
   * tv1 through tv4 are separate required views; each must exist in the layout or bind fails at
   * that ID.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinuter;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind reaches this, after every lookup has returned a view.
   */
  private DialogJinianriInfoSaveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivClose, @NonNull FrameLayout layoutSave,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvDate, @NonNull TextView tvDays, @NonNull TextView tvHour,
      @NonNull TextView tvMinuter, @NonNull TextView tvSecond, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.layoutSave = layoutSave;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvDate = tvDate;
    this.tvDays = tvDays;
    this.tvHour = tvHour;
    this.tvMinuter = tvMinuter;
    this.tvSecond = tvSecond;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  /**
   * The covariant LinearLayout return matches the cast in bind, so callers need no cast of their
   * own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and no attachment.
   */
  @NonNull
  public static DialogJinianriInfoSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the inflater return the layout root itself, which bind
   * then casts to LinearLayout. Passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static DialogJinianriInfoSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_jinianri_info_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJinianriInfoSaveBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // The label's block ends either in the return or in a break; only a break reaches the
    // exception below.
    missingId: {
      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutSave;
      FrameLayout layoutSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutSave == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root is cast directly, and a root of
      // another type raises ClassCastException here.
      return new DialogJinianriInfoSaveBinding((LinearLayout) rootView, ivBackground, ivClose,
          layoutSave, tv1, tv2, tv3, tv4, tvDate, tvDays, tvHour, tvMinuter, tvSecond, tvTips,
          tvTitle);
    }
    // For example, if tv3 and tvTips are both missing, the tv3 check comes first, so id still
    // holds R.id.tv3 and the message ends in id/tv3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
