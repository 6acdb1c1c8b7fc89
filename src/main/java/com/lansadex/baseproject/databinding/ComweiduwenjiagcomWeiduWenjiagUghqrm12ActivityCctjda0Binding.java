/*
 * Provides typed references to a LinearLayout root and its one required TextView for a single
 * layout. Every inflate call passes the new root to bind, and bind is also usable on a tree
 * inflated elsewhere; in both cases the text view must exist or construction stops with an
 * exception naming its ID.
 */
package com.lansadex.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.baseproject.R;

public final class ComweiduwenjiagcomWeiduWenjiagUghqrm12ActivityCctjda0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor from the lookup in bind, so never null after a successful bind.
   */
  @NonNull
  public final TextView tvTextQkxlte;

  private ComweiduwenjiagcomWeiduWenjiagUghqrm12ActivityCctjda0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextQkxlte) {
    this.rootView = rootView;
    this.tvTextQkxlte = tvTextQkxlte;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagUghqrm12ActivityCctjda0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagUghqrm12ActivityCctjda0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching is decided just below.
    View root = inflater.inflate(R.layout.comweiduwenjiagcom_weidu_wenjiag_ughqrm12_activity_cctjda0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagUghqrm12ActivityCctjda0Binding bind(@NonNull View rootView) {
    // Leaves the block when a required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_qkxlte;
      TextView tvTextQkxlte = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQkxlte == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; a differently typed root throws ClassCastException.
      return new ComweiduwenjiagcomWeiduWenjiagUghqrm12ActivityCctjda0Binding((LinearLayout) rootView, tvTextQkxlte);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
