/*
 * Holds typed references to one choice cell of item_widget_color: a FrameLayout root holding the
 * ImageView ivColor and the TextView tvName. inflate always inflates detached and, only when
 * asked, adds the root to parent before handing it to bind. bind looks up ivColor first and tvName
 * second. It builds the holder only when both are present; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.lansadex.module_appwidget.databinding;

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

import com.lansadex.module_appwidget.R;

/**
 * Binds item_widget_color: one choice of a colour or background list.
 */
public final class ItemWidgetColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final TextView tvName;

  private ItemWidgetColorBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivColor,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent's layout params on the cell but returns the cell's own root,
    // which bind expects.
    View root = inflater.inflate(R.layout.item_widget_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetColorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so after a break, id names the lookup that failed. For
    // example, a cell with no tv_name exits with id equal to R.id.tv_name.
    missingId: {
      id = R.id.iv_color;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a layout whose root is another type fails with a
      // ClassCastException rather than the missing-view error.
      return new ItemWidgetColorBinding((FrameLayout) rootView, ivColor, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
