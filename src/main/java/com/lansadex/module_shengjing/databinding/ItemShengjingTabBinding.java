/*
 * Wraps the inflated item_shengjing_tab layout, whose root is itself a TextView with no children
 * to look up. inflate builds the view and passes it to bind, which exposes that same view both as
 * the root and as itemText.
 */
package com.lansadex.module_shengjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansadex.module_shengjing.R;

public final class ItemShengjingTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final TextView itemText;

  private ItemShengjingTabBinding(@NonNull TextView rootView, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShengjingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShengjingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shengjing_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShengjingTabBinding bind(@NonNull View rootView) {
    // No child is searched for, so a null root is rejected here directly, with the parameter name
    // as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException on this cast.
    TextView itemText = (TextView) rootView;
    return new ItemShengjingTabBinding((TextView) rootView, itemText);
  }
}
