/*
 * Maps a layout's root LinearLayout and its one TextView onto typed final fields. inflate creates
 * the tree, attaches it only when asked, and passes the root to bind. bind does the id lookup and
 * throws on a missing view, so a returned holder is always complete.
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

public final class ComweiduwenjiagcomWeiduWenjiagRmaoyk10ActivityMuupnc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZkpmln;

  private ComweiduwenjiagcomWeiduWenjiagRmaoyk10ActivityMuupnc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZkpmln) {
    this.rootView = rootView;
    this.tvTextZkpmln = tvTextZkpmln;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagRmaoyk10ActivityMuupnc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagRmaoyk10ActivityMuupnc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflating: the inflater only uses parent for layout params, and the
    // view is added below when the flag is true.
    View root = inflater.inflate(R.layout.comweiduwenjiagcom_weidu_wenjiag_rmaoyk10_activity_muupnc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagRmaoyk10ActivityMuupnc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned before the lookup so the error path after the block can report which
      // view was missing.
      id = R.id.tv_text_zkpmln;
      TextView tvTextZkpmln = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZkpmln == null) {
        break missingId;
      }

      return new ComweiduwenjiagcomWeiduWenjiagRmaoyk10ActivityMuupnc2Binding((LinearLayout) rootView,
          tvTextZkpmln);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
