/*
 * Gives typed access to the four required children of the fragment_jinianri layout, under a
 * FrameLayout root. inflate creates the layout and forwards its root to bind. bind checks
 * calendarView, ivAdd, ivTitle and rv in that order before calling the private constructor. The
 * first missing view stops binding with a NullPointerException that names it. The structure
 * matches FragmentDaojishiBinding, but the two classes bind different layouts and share no type
 * apart from ViewBinding.
 */
package com.lansadex.module_clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.lansadex.module_clock.R;

/**
 * Binds fragment_jinianri: the title, the week calendar, the list of anniversaries and the add
 * button.
 */
public final class FragmentJinianriBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Comes from the calendar library's CalendarView, not the platform widget of the same simple
   * name.
   */
  @NonNull
  public final CalendarView calendarView;

  /**
   * Typed as a TextView, so click and text handling go through TextView methods.
   */
  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final RecyclerView rv;

  /**
   * Instances come only from bind, so all four fields are non-null.
   */
  private FragmentJinianriBinding(@NonNull FrameLayout rootView,
      @NonNull CalendarView calendarView, @NonNull TextView ivAdd, @NonNull TextView ivTitle,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivAdd = ivAdd;
    this.ivTitle = ivTitle;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJinianriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached so bind sees the layout's own root; a true attachToParent with
   * a null parent fails at addView.
   */
  @NonNull
  public static FragmentJinianriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_jinianri, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJinianriBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Each lookup records its ID first, so a break always points at the view that was missing.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      TextView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast, not looked up; a non-FrameLayout root throws ClassCastException.
      return new FragmentJinianriBinding((FrameLayout) rootView, calendarView, ivAdd, ivTitle, rv);
    }
    // With calendarView absent, for instance, the message ends in id/calendarView and none of the
    // other lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
