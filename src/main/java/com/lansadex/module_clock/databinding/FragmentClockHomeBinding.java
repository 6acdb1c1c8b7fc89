/*
 * Gives typed access to the single clockView child of the fragment_clock_home layout, whose root
 * is a FrameLayout. inflate creates the layout and passes its root to bind. bind either returns a
 * binding holding the root and the ClockView or throws a NullPointerException that names the
 * missing ID.
 */
package com.lansadex.module_clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_clock.ClockView;
import com.lansadex.module_clock.R;

/**
 * Binds fragment_clock_home: the analog clock.
 */
public final class FragmentClockHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClockView clockView;

  /**
   * Private, so only bind creates instances, and only once clockView has been found.
   */
  private FragmentClockHomeBinding(@NonNull FrameLayout rootView, @NonNull ClockView clockView) {
    this.rootView = rootView;
    this.clockView = clockView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClockHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating unattached keeps the returned view as the layout root for bind; attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static FragmentClockHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_clock_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike most bindings in this package, the root here is cast to FrameLayout, and any other root
   * type raises ClassCastException.
   */
  @NonNull
  public static FragmentClockHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.clockView;
      ClockView clockView = ViewBindings.findChildViewById(rootView, id);
      if (clockView == null) {
        break missingId;
      }

      return new FragmentClockHomeBinding((FrameLayout) rootView, clockView);
    }
    // clockView is the only check, so a failure here always names id/clockView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
