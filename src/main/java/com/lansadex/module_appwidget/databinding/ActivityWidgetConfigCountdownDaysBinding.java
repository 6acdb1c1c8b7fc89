/*
 * Binds the countdown-days widget configuration layout to typed references for each of its
 * id-bearing children. The inflate overloads parse the layout resource and pass the resulting root
 * to bind. bind looks up every required child under that root and either builds the holder or
 * throws, naming the first id it could not find. Callers reach the children through the public
 * final fields once inflate or bind has returned.
 */
package com.lansadex.module_appwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_appwidget.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityWidgetConfigCountdownDaysBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed back by getRoot; bind casts the view it receives to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is non-null after construction, because bind reaches the constructor
   * only when every lookup has found a view.
   */
  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout llTextBackground;

  @NonNull
  public final LinearLayout llTextColor;

  @NonNull
  public final CardView mainLayoutContainer;

  @NonNull
  public final ShapeConstraintLayout mainLayoutContainer1;

  @NonNull
  public final ConstraintLayout mainLayoutContainer2;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvTextBackgroundColor;

  @NonNull
  public final RecyclerView rvTextColor;

  @NonNull
  public final ImageView textAlphaMinus;

  @NonNull
  public final ImageView textAlphaPlus;

  @NonNull
  public final ImageView textBackgroundAlphaMinus;

  @NonNull
  public final ImageView textBackgroundAlphaPlus;

  @NonNull
  public final TextInputEditText textBackgroundColorAlpha;

  @NonNull
  public final TextInputEditText textColorAlpha;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final ShapeTextView tvAdd;

  @NonNull
  public final TextView tvDate;

  /**
   * Private, so bind is the only way in; it calls this only after all 22 child lookups have
   * succeeded.
   */
  private ActivityWidgetConfigCountdownDaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ad, @NonNull EditText etTitle, @NonNull LinearLayout llTextBackground,
      @NonNull LinearLayout llTextColor, @NonNull CardView mainLayoutContainer,
      @NonNull ShapeConstraintLayout mainLayoutContainer1,
      @NonNull ConstraintLayout mainLayoutContainer2, @NonNull RecyclerView rvColor,
      @NonNull RecyclerView rvImage, @NonNull RecyclerView rvTextBackgroundColor,
      @NonNull RecyclerView rvTextColor, @NonNull ImageView textAlphaMinus,
      @NonNull ImageView textAlphaPlus, @NonNull ImageView textBackgroundAlphaMinus,
      @NonNull ImageView textBackgroundAlphaPlus,
      @NonNull TextInputEditText textBackgroundColorAlpha,
      @NonNull TextInputEditText textColorAlpha, @NonNull TitleBar titleBar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull ShapeTextView tvAdd, @NonNull TextView tvDate) {
    // References are stored as passed; the holder keeps pointing at the live views inside the
    // inflated hierarchy.
    this.rootView = rootView;
    this.ad = ad;
    this.etTitle = etTitle;
    this.llTextBackground = llTextBackground;
    this.llTextColor = llTextColor;
    this.mainLayoutContainer = mainLayoutContainer;
    this.mainLayoutContainer1 = mainLayoutContainer1;
    this.mainLayoutContainer2 = mainLayoutContainer2;
    this.rvColor = rvColor;
    this.rvImage = rvImage;
    this.rvTextBackgroundColor = rvTextBackgroundColor;
    this.rvTextColor = rvTextColor;
    this.textAlphaMinus = textAlphaMinus;
    this.textAlphaPlus = textAlphaPlus;
    this.textBackgroundAlphaMinus = textBackgroundAlphaMinus;
    this.textBackgroundAlphaPlus = textBackgroundAlphaPlus;
    this.textBackgroundColorAlpha = textBackgroundColorAlpha;
    this.textColorAlpha = textColorAlpha;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAdd = tvAdd;
    this.tvDate = tvDate;
  }

  /**
   * Returns the same view that was passed to bind, so a screen can use it directly as its content
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root view's own layout parameters from the
   * XML are not resolved against any container.
   */
  @NonNull
  public static ActivityWidgetConfigCountdownDaysBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null it supplies the layout parameters for the root even if attachToParent
   * is false; passing true requires a non-null parent, since parent.addView is then called on it.
   */
  @NonNull
  public static ActivityWidgetConfigCountdownDaysBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned View is always the layout's own root rather
    // than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_widget_config_countdown_days, parent, false);
    // Adding the view by hand keeps root pointing at the inflated layout, which bind needs;
    // inflating with attach set to true would instead return the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All child lookups and the missing-view check happen in bind.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, but the cast in the constructor call
   * requires rootView itself to be a ConstraintLayout, or a ClassCastException follows.
   */
  @NonNull
  public static ActivityWidgetConfigCountdownDaysBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    // A break from this labelled block skips the return and falls through to the throw, with id
    // still holding the id that failed; for example, if et_title is absent, id equals
    // R.id.et_title when the block exits.
    missingId: {
      id = R.id.ad;
      // The lookup searches below rootView, and the order of these steps decides which missing id
      // gets reported when several are absent.
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ll_textBackground;
      LinearLayout llTextBackground = ViewBindings.findChildViewById(rootView, id);
      if (llTextBackground == null) {
        break missingId;
      }

      id = R.id.ll_textColor;
      LinearLayout llTextColor = ViewBindings.findChildViewById(rootView, id);
      if (llTextColor == null) {
        break missingId;
      }

      id = R.id.main_layout_container;
      CardView mainLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutContainer == null) {
        break missingId;
      }

      id = R.id.main_layout_container1;
      ShapeConstraintLayout mainLayoutContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutContainer1 == null) {
        break missingId;
      }

      id = R.id.main_layout_container2;
      ConstraintLayout mainLayoutContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutContainer2 == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rv_text_background_color;
      RecyclerView rvTextBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (rvTextBackgroundColor == null) {
        break missingId;
      }

      id = R.id.rv_text_color;
      RecyclerView rvTextColor = ViewBindings.findChildViewById(rootView, id);
      if (rvTextColor == null) {
        break missingId;
      }

      id = R.id.text_alpha_minus;
      ImageView textAlphaMinus = ViewBindings.findChildViewById(rootView, id);
      if (textAlphaMinus == null) {
        break missingId;
      }

      id = R.id.text_alpha_plus;
      ImageView textAlphaPlus = ViewBindings.findChildViewById(rootView, id);
      if (textAlphaPlus == null) {
        break missingId;
      }

      id = R.id.text_background_alpha_minus;
      ImageView textBackgroundAlphaMinus = ViewBindings.findChildViewById(rootView, id);
      if (textBackgroundAlphaMinus == null) {
        break missingId;
      }

      id = R.id.text_background_alpha_plus;
      ImageView textBackgroundAlphaPlus = ViewBindings.findChildViewById(rootView, id);
      if (textBackgroundAlphaPlus == null) {
        break missingId;
      }

      id = R.id.text_background_color_alpha;
      TextInputEditText textBackgroundColorAlpha = ViewBindings.findChildViewById(rootView, id);
      if (textBackgroundColorAlpha == null) {
        break missingId;
      }

      id = R.id.text_color_alpha;
      TextInputEditText textColorAlpha = ViewBindings.findChildViewById(rootView, id);
      if (textColorAlpha == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_add;
      ShapeTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only if no break fired, so every argument here is non-null.
      return new ActivityWidgetConfigCountdownDaysBinding((ConstraintLayout) rootView, ad, etTitle,
          llTextBackground, llTextColor, mainLayoutContainer, mainLayoutContainer1,
          mainLayoutContainer2, rvColor, rvImage, rvTextBackgroundColor, rvTextColor,
          textAlphaMinus, textAlphaPlus, textBackgroundAlphaMinus, textBackgroundAlphaPlus,
          textBackgroundColorAlpha, textColorAlpha, titleBar, tv1, tv2, tvAdd, tvDate);
    }
    // Turns the numeric id into its full resource name in package:type/name form, so the error
    // message points at a layout id rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time with the id name makes a mismatch between this holder and the layout
    // visible immediately, rather than as a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
