/*
 * Provides typed access to a LinearLayout root and the single TextView the layout must define.
 * Callers inflate from the resource, optionally into a parent, or bind existing views. Either way
 * bind does the ID lookup and either constructs the holder through the private constructor or
 * throws with the missing resource's name.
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

public final class ComweiduwenjiagcomWeiduWenjiagOgrgwn13ActivityMfuzwc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIiuntm;

  private ComweiduwenjiagcomWeiduWenjiagOgrgwn13ActivityMfuzwc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIiuntm) {
    this.rootView = rootView;
    this.tvTextIiuntm = tvTextIiuntm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagOgrgwn13ActivityMfuzwc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagOgrgwn13ActivityMfuzwc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters, not to attach. The addView call below
    // attaches when requested, so the root stays bind's argument.
    View root = inflater.inflate(R.layout.comweiduwenjiagcom_weidu_wenjiag_ogrgwn13_activity_mfuzwc2, parent, false);
    // Requires a non-null parent; a null parent here makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagOgrgwn13ActivityMfuzwc2Binding bind(
      @NonNull View rootView) {
    // A missing view breaks out to the error below, which names its resource.
    int id;
    missingId: {
      id = R.id.tv_text_iiuntm;
      TextView tvTextIiuntm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIiuntm == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ComweiduwenjiagcomWeiduWenjiagOgrgwn13ActivityMfuzwc2Binding((LinearLayout) rootView,
          tvTextIiuntm);
    }
    // The resource name of the ID is looked up to give the exception a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
