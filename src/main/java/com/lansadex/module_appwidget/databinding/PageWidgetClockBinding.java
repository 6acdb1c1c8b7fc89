/*
 * Holds typed references to page_widget_clock: a ScrollView root with four FrameLayouts,
 * scl_clock1 to scl_clock4, that act as frames. inflate inflates the page detached, adds it to
 * parent only when asked, and passes the root to bind. bind looks the four frames up in numeric
 * order and returns a holder only when all four are found. Otherwise it throws a
 * NullPointerException naming the first frame that was missing.
 */
package com.lansadex.module_appwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_appwidget.R;

/**
 * Binds page_widget_clock: the four frames that host the clock previews.
 */
public final class PageWidgetClockBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout sclClock1;

  @NonNull
  public final FrameLayout sclClock2;

  @NonNull
  public final FrameLayout sclClock3;

  @NonNull
  public final FrameLayout sclClock4;

  private PageWidgetClockBinding(@NonNull ScrollView rootView, @NonNull FrameLayout sclClock1,
      @NonNull FrameLayout sclClock2, @NonNull FrameLayout sclClock3,
      @NonNull FrameLayout sclClock4) {
    this.rootView = rootView;
    this.sclClock1 = sclClock1;
    this.sclClock2 = sclClock2;
    this.sclClock3 = sclClock3;
    this.sclClock4 = sclClock4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageWidgetClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageWidgetClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false still gives the page parent's layout params, but the call returns the ScrollView root
    // itself, so bind gets the right view.
    View root = inflater.inflate(R.layout.page_widget_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageWidgetClockBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run 1 to 4 and each one sets id first. If scl_clock3 is missing, the first two
    // frames are found and then dropped, and the message names scl_clock3; scl_clock4 is never
    // checked.
    missingId: {
      id = R.id.scl_clock1;
      FrameLayout sclClock1 = ViewBindings.findChildViewById(rootView, id);
      if (sclClock1 == null) {
        break missingId;
      }

      id = R.id.scl_clock2;
      FrameLayout sclClock2 = ViewBindings.findChildViewById(rootView, id);
      if (sclClock2 == null) {
        break missingId;
      }

      id = R.id.scl_clock3;
      FrameLayout sclClock3 = ViewBindings.findChildViewById(rootView, id);
      if (sclClock3 == null) {
        break missingId;
      }

      id = R.id.scl_clock4;
      FrameLayout sclClock4 = ViewBindings.findChildViewById(rootView, id);
      if (sclClock4 == null) {
        break missingId;
      }

      // The holder is built only after all four checks pass, so none of its frame fields is ever
      // null. The root must be a ScrollView or this cast throws.
      return new PageWidgetClockBinding((ScrollView) rootView, sclClock1, sclClock2, sclClock3,
          sclClock4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
