/*
 * Wraps item_level, whose only view is a ShapeTextView at the root. bind skips ID lookups entirely
 * and casts the given view, so any ShapeTextView can be wrapped.
 */
package com.lansadex.module_plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.module_plan.R;

/**
 * One level chip from R.layout.item_level. The layout is a single ShapeTextView, so rootView and
 * itemButton are the same object.
 */
public final class ItemLevelBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView itemButton;

  private ItemLevelBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView itemButton) {
    this.rootView = rootView;
    this.itemButton = itemButton;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, supplies layout params only; attaching happens below when requested.
    View root = inflater.inflate(R.layout.item_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time, so this check fails fast with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here, before any binding is built.
    ShapeTextView itemButton = (ShapeTextView) rootView;
    return new ItemLevelBinding((ShapeTextView) rootView, itemButton);
  }
}
