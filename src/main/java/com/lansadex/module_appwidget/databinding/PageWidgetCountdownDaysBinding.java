/*
 * Holds typed references to page_widget_countdown_days: a ScrollView root and four FrameLayouts,
 * scl_countdown_days1 to scl_countdown_days4. CountdownDaysWidgetPage fills these frames in order
 * with one preview each. inflate inflates the page detached, adds it to parent only when asked,
 * and passes the root to bind. bind checks the four ids in numeric order and builds the holder
 * only if each one resolves. Otherwise it throws a NullPointerException naming the first missing
 * id.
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
 * Binds page_widget_countdown_days: the four frames that host the countdown previews.
 */
public final class PageWidgetCountdownDaysBinding implements ViewBinding {
  /**
   * The ScrollView root is what getRoot returns and what a fragment places on screen; the four
   * frames sit inside it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout sclCountdownDays1;

  @NonNull
  public final FrameLayout sclCountdownDays2;

  @NonNull
  public final FrameLayout sclCountdownDays3;

  @NonNull
  public final FrameLayout sclCountdownDays4;

  private PageWidgetCountdownDaysBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout sclCountdownDays1, @NonNull FrameLayout sclCountdownDays2,
      @NonNull FrameLayout sclCountdownDays3, @NonNull FrameLayout sclCountdownDays4) {
    this.rootView = rootView;
    this.sclCountdownDays1 = sclCountdownDays1;
    this.sclCountdownDays2 = sclCountdownDays2;
    this.sclCountdownDays3 = sclCountdownDays3;
    this.sclCountdownDays4 = sclCountdownDays4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageWidgetCountdownDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageWidgetCountdownDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent supplies only the layout params, and the returned view is
    // the ScrollView root, which is what bind casts.
    View root = inflater.inflate(R.layout.page_widget_countdown_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageWidgetCountdownDaysBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id before its lookup, so a break reports the frame that failed. For example,
    // if scl_countdown_days2 is absent, the first frame is found and then dropped, and the error
    // names scl_countdown_days2.
    missingId: {
      id = R.id.scl_countdown_days1;
      FrameLayout sclCountdownDays1 = ViewBindings.findChildViewById(rootView, id);
      if (sclCountdownDays1 == null) {
        break missingId;
      }

      id = R.id.scl_countdown_days2;
      FrameLayout sclCountdownDays2 = ViewBindings.findChildViewById(rootView, id);
      if (sclCountdownDays2 == null) {
        break missingId;
      }

      id = R.id.scl_countdown_days3;
      FrameLayout sclCountdownDays3 = ViewBindings.findChildViewById(rootView, id);
      if (sclCountdownDays3 == null) {
        break missingId;
      }

      id = R.id.scl_countdown_days4;
      FrameLayout sclCountdownDays4 = ViewBindings.findChildViewById(rootView, id);
      if (sclCountdownDays4 == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned views, so every public frame field is
      // non-null and the page can index all four.
      return new PageWidgetCountdownDaysBinding((ScrollView) rootView, sclCountdownDays1,
          sclCountdownDays2, sclCountdownDays3, sclCountdownDays4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
