/*
 * Wraps page_widget_calendar, a ScrollView whose required LinearLayout child sclCalendar1 is
 * exposed for callers to fill. bind does the only lookup and either returns the holder or throws
 * naming scl_calendar1.
 */
package com.lansadex.module_clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_clock.R;

/**
 * Binds page_widget_calendar: the month calendar card that adds the widget.
 */
public final class PageWidgetCalendarBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Found by R.id.scl_calendar1 somewhere below the ScrollView root.
   */
  @NonNull
  public final LinearLayout sclCalendar1;

  private PageWidgetCalendarBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout sclCalendar1) {
    this.rootView = rootView;
    this.sclCalendar1 = sclCalendar1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageWidgetCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageWidgetCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_widget_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageWidgetCalendarBinding bind(@NonNull View rootView) {
    // Set before the lookup so that, after a break, the error path knows which ID failed.
    int id;
    // The labelled block exits early on a missing view; only a successful lookup reaches the
    // return inside it.
    missingId: {
      id = R.id.scl_calendar1;
      LinearLayout sclCalendar1 = ViewBindings.findChildViewById(rootView, id);
      if (sclCalendar1 == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails this cast with ClassCastException.
      return new PageWidgetCalendarBinding((ScrollView) rootView, sclCalendar1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
