/*
 * Gives typed access to the picture ImageView and the selection-mark TextView of
 * item_jinianri_background under a FrameLayout root. bind resolves both views in that order and
 * builds the holder only when both exist. The inflate methods just produce the root view and hand
 * it to bind.
 */
package com.lansadex.module_clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_clock.R;

/**
 * Binds item_jinianri_background: a background picture and the mark shown when it is selected.
 */
public final class ItemJinianriBackgroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemSelect;

  private ItemJinianriBackgroundBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView itemImage, @NonNull TextView itemSelect) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemSelect = itemSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJinianriBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJinianriBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false for attachToRoot keeps parent's layout params on the root
    // while leaving the adding to the check below.
    View root = inflater.inflate(R.layout.item_jinianri_background, parent, false);
    // parent must be non-null when attachToParent is true; addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJinianriBackgroundBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      // If the image is absent, itemSelect is never looked up, so the error names itemImage even
      // when both are missing.
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemSelect;
      TextView itemSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSelect == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new ItemJinianriBackgroundBinding((FrameLayout) rootView, itemImage, itemSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
