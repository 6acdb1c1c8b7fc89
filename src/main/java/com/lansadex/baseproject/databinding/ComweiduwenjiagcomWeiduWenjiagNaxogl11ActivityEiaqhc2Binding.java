/*
 * Provides typed references to a LinearLayout root and one required TextView from a single layout
 * resource. Callers use inflate, with or without a parent, or call bind on views they already
 * have. Every route ends in bind, where the ID lookup decides between returning a holder and
 * throwing with the resource name.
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

public final class ComweiduwenjiagcomWeiduWenjiagNaxogl11ActivityEiaqhc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFgbuir;

  private ComweiduwenjiagcomWeiduWenjiagNaxogl11ActivityEiaqhc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFgbuir) {
    this.rootView = rootView;
    this.tvTextFgbuir = tvTextFgbuir;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagNaxogl11ActivityEiaqhc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagNaxogl11ActivityEiaqhc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false resolves layout parameters only.
    // Attaching is done below, which keeps the returned root as bind's input.
    View root = inflater.inflate(R.layout.comweiduwenjiagcom_weidu_wenjiag_naxogl11_activity_eiaqhc2, parent, false);
    // A true flag needs a real parent; a null one makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagNaxogl11ActivityEiaqhc2Binding bind(
      @NonNull View rootView) {
    // A missing view breaks out to the error below, which names its resource.
    int id;
    missingId: {
      id = R.id.tv_text_fgbuir;
      TextView tvTextFgbuir = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFgbuir == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException.
      return new ComweiduwenjiagcomWeiduWenjiagNaxogl11ActivityEiaqhc2Binding((LinearLayout) rootView,
          tvTextFgbuir);
    }
    // Looks up the readable name of the missing ID so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
