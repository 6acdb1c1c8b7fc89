/*
 * Holds the views of a LinearLayout-rooted layout whose only bound child is a TextView. Callers
 * inflate through one of the two inflate methods or pass an existing root to bind; in each case
 * bind does the lookup and either returns a holder or throws naming the missing id.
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

public final class ComweiduwenjiagcomWeiduWenjiagZldciv21ActivityMldija0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJsvyfj;

  /**
   * Private, so a holder cannot exist unless bind has found the TextView.
   */
  private ComweiduwenjiagcomWeiduWenjiagZldciv21ActivityMldija0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJsvyfj) {
    this.rootView = rootView;
    this.tvTextJsvyfj = tvTextJsvyfj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagZldciv21ActivityMldija0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagZldciv21ActivityMldija0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comweiduwenjiagcom_weidu_wenjiag_zldciv21_activity_mldija0, parent, false);
    // attachToParent true is only valid with a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagZldciv21ActivityMldija0Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block, skipping the return, so the throw below runs with
    // id set.
    missingId: {
      id = R.id.tv_text_jsvyfj;
      TextView tvTextJsvyfj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJsvyfj == null) {
        break missingId;
      }

      return new ComweiduwenjiagcomWeiduWenjiagZldciv21ActivityMldija0Binding((LinearLayout) rootView,
          tvTextJsvyfj);
    }
    // The name lookup turns the int into package:id/tv_text_jsvyfj so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
