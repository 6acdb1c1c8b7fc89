/*
 * Holds typed references to one saved-style row of item_widget_saved: a LinearLayout root holding
 * the FrameLayout flPreview and the TextView tvDelete. The inflate overloads inflate the row
 * detached, add it to parent only when asked, and pass the root to bind. bind finds flPreview,
 * then tvDelete, and returns a holder only when both exist. Otherwise the first id not found ends
 * up in a NullPointerException message.
 */
package com.lansadex.module_appwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_appwidget.R;

/**
 * Binds item_widget_saved: a saved style's preview frame and its delete button.
 */
public final class ItemWidgetSavedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPreview;

  @NonNull
  public final TextView tvDelete;

  private ItemWidgetSavedBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flPreview,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.flPreview = flPreview;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row gets parent's layout params without being attached, so this call returns the row
    // root itself; attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.item_widget_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetSavedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and is read after the block. A row lacking fl_preview exits at
    // once with id equal to R.id.fl_preview, and tv_delete is never searched for.
    missingId: {
      id = R.id.fl_preview;
      FrameLayout flPreview = ViewBindings.findChildViewById(rootView, id);
      if (flPreview == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A different root type throws a ClassCastException
      // instead of the missing-view error.
      return new ItemWidgetSavedBinding((LinearLayout) rootView, flPreview, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
