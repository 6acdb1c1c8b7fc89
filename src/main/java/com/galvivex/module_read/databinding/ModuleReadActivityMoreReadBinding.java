/*
 * Binds the more-read activity layout, rooted in a ConstraintLayout, to typed fields for its ad
 * container, three image buttons, a RecyclerView and three text views. The inflate overloads
 * expand the layout and send its root to bind, which checks eight ids in a fixed order and builds
 * the binding only if all are present. If one is missing, bind stops there and throws a
 * NullPointerException naming that id. main is the root itself, so it and getRoot refer to one
 * view.
 */
package com.galvivex.module_read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_read.R;

public final class ModuleReadActivityMoreReadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvHadRead;

  @NonNull
  public final TextView tvNoRead;

  private ModuleReadActivityMoreReadBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ad, @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
      @NonNull ImageView ivTop, @NonNull ConstraintLayout main, @NonNull RecyclerView rv,
      @NonNull TextView tv1, @NonNull TextView tvHadRead, @NonNull TextView tvNoRead) {
    this.rootView = rootView;
    this.ad = ad;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.main = main;
    this.rv = rv;
    this.tv1 = tv1;
    this.tvHadRead = tvHadRead;
    this.tvNoRead = tvNoRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleReadActivityMoreReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleReadActivityMoreReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root instead of the parent, which
    // bind requires; parent still provides layout params for the root.
    View root = inflater.inflate(R.layout.module_read_activity_more_read, parent, false);
    // Attaching is done here only on request, and then parent must be non-null or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleReadActivityMoreReadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters for the error message: if iv_back and tv_no_read are both absent, bind reports
    // iv_back, the third id checked, and never looks at tv_no_read.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // No lookup is needed for main; the cast throws ClassCastException if the root is not a
      // ConstraintLayout, before rv and the text views are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_had_read;
      TextView tvHadRead = ViewBindings.findChildViewById(rootView, id);
      if (tvHadRead == null) {
        break missingId;
      }

      id = R.id.tv_no_read;
      TextView tvNoRead = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRead == null) {
        break missingId;
      }

      return new ModuleReadActivityMoreReadBinding((ConstraintLayout) rootView, ad, ivAdd, ivBack,
          ivTop, main, rv, tv1, tvHadRead, tvNoRead);
    }
    // Reached only by a break, so id holds the id of the first view that was not found;
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
