/*
 * Gives typed access to one row of the full reading list: a cover image and five text views, two
 * of which act as buttons. MoreReadActivity's adapter inflates a row through the three-argument
 * overload, and bind then confirms all six ids. The binding only holds the references; texts, the
 * cover and the click listeners for tvRead and tvDelete are set in the adapter's onBind for each
 * item.
 */
package com.galvivex.module_read.databinding;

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

import com.galvivex.module_read.R;

/**
 * Binds the views of module_read_item_more_read, one entry of MoreReadActivity's reading list with its
 * read toggle and delete action.
 */
public final class ModuleReadItemMoreReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments come in the same order as bind finds them, and each one is non-null by the time this
   * runs.
   */
  private ModuleReadItemMoreReadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvAuthor, @NonNull TextView tvDelete, @NonNull TextView tvDesc,
      @NonNull TextView tvRead, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvAuthor = tvAuthor;
    this.tvDelete = tvDelete;
    this.tvDesc = tvDesc;
    this.tvRead = tvRead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleReadItemMoreReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleReadItemMoreReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated with parent for layout params but not attached; the adapter passes
    // false, because the RecyclerView adds rows itself.
    View root = inflater.inflate(R.layout.module_read_item_more_read, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleReadItemMoreReadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The six lookups run in the order iv_img, tv_author, tv_delete, tv_desc, tv_read, tv_title.
    // id keeps the current one, so if tv_read and tv_title are both missing, the message names
    // tv_read, because the first failure ends the block.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The row's root must be a LinearLayout, or this cast throws.
      return new ModuleReadItemMoreReadBinding((LinearLayout) rootView, ivImg, tvAuthor, tvDelete,
          tvDesc, tvRead, tvTitle);
    }
    // The full resource name is looked up only on failure. It makes the message name the view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
