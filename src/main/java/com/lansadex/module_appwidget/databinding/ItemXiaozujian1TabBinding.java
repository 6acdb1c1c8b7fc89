/*
 * Wraps item_xiaozujian1_tab, whose root is itself the TextView, so no child lookup is needed.
 * bind checks the root for null and casts it. It then stores the same view as both rootView and
 * text, so getRoot() and text always refer to one object.
 */
package com.lansadex.module_appwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansadex.module_appwidget.R;

/**
 * Binds item_xiaozujian1_tab: a tab title, the root itself.
 */
public final class ItemXiaozujian1TabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemXiaozujian1TabBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXiaozujian1TabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXiaozujian1TabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_xiaozujian1_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXiaozujian1TabBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only place a null root gets a
    // clear error message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws a ClassCastException here.
    TextView text = (TextView) rootView;

    // Because the same view is passed twice, changing text also changes what getRoot() returns.
    return new ItemXiaozujian1TabBinding(text, text);
  }
}
