/*
 * Gives typed access to the five required children of the item_daoshuri layout, a list row with a
 * LinearLayout root. A list adapter would typically call inflate with a parent and attachToParent
 * false, which lets the row take LayoutParams from the list without being added to it; inflate
 * then passes the root to bind. bind looks up seekBar, tvDate, tvDays, tvSpeed and tvTitle in
 * order and constructs the binding only if all of them exist. Otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package com.lansadex.module_clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_clock.R;

/**
 * Binds item_daoshuri: a 生命倒数日 card with days left, days passed and their progress.
 */
public final class ItemDaoshuriBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a ProgressBar, so only ProgressBar methods such as setMax and setProgress apply;
   * SeekBar listeners are not available through this type.
   */
  @NonNull
  public final ProgressBar seekBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind, so every field is non-null.
   */
  private ItemDaoshuriBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar seekBar,
      @NonNull TextView tvDate, @NonNull TextView tvDays, @NonNull TextView tvSpeed,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.tvDate = tvDate;
    this.tvDays = tvDays;
    this.tvSpeed = tvSpeed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaoshuriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false gives the row parent's LayoutParams while leaving
   * parent's children unchanged; passing true with a null parent fails at addView.
   */
  @NonNull
  public static ItemDaoshuriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daoshuri, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the row's LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ItemDaoshuriBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // A failed lookup breaks out with id naming that view, so later lookups are skipped.
    missingId: {
      id = R.id.seekBar;
      ProgressBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views.
      return new ItemDaoshuriBinding((LinearLayout) rootView, seekBar, tvDate, tvDays, tvSpeed,
          tvTitle);
    }
    // For example, a row missing tvSpeed and tvTitle reports only id/tvSpeed, because that check
    // runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
