/*
 * Binds one plan row, holding its content TextView, the ImageView iv and the level ShapeTextView
 * under a LinearLayout root. bind looks up content, iv and level in that order and returns a
 * holder only when all three exist. Both inflate methods produce the root and delegate to it.
 */
package com.lansadex.module_plan.databinding;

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
import com.lansadex.module_plan.R;

/**
 * One plan row from R.layout.item_plan: check icon, content and level label.
 */
public final class ItemPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ShapeTextView level;

  private ItemPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView iv, @NonNull ShapeTextView level) {
    this.rootView = rootView;
    this.content = content;
    this.iv = iv;
    this.level = level;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root's layout_* attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the row root itself; the parent only informs its layout
    // params.
    View root = inflater.inflate(R.layout.item_plan, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.level;
      // A view with ID level that is not a ShapeTextView makes this typed assignment throw
      // ClassCastException.
      ShapeTextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      return new ItemPlanBinding((LinearLayout) rootView, content, iv, level);
    }
    // Example: a row layout without iv stops at the second check, so id equals R.id.iv and level
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
