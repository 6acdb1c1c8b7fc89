/*
 * Holds typed references to the views of activity_widget_config_clock, each found once by id so
 * screens need no findViewById calls. inflate() creates the layout and passes its root to bind().
 * bind() looks up each required view in a fixed order and either returns a complete binding or
 * throws, naming the first id it could not find. Every field is therefore non-null and final once
 * an instance exists, and the private constructor is reached only through bind().
 */
package com.lansadex.module_appwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.textfield.TextInputEditText;
import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_appwidget.R;

/**
 * Binds activity_widget_config_clock: the clock config screen (the countdown one without title and date).
 */
public final class ActivityWidgetConfigClockBinding implements ViewBinding {
  /**
   * This is the layout's root itself, not looked up by id. bind() casts it to ConstraintLayout, so
   * a layout whose root is another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  /**
   * Field names are the view ids in camel case: ll_textBackground becomes llTextBackground, and
   * main_layout_container1 becomes mainLayoutContainer1.
   */
  @NonNull
  public final LinearLayout llTextBackground;

  @NonNull
  public final LinearLayout llTextColor;

  @NonNull
  public final CardView mainLayoutContainer;

  /**
   * It is typed as ShapeConstraintLayout, so the shape library's methods can be called on it
   * without a cast.
   */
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

  /**
   * This is the TitleBar widget, so setTitle and setRightTextClick can be called on it here.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Its background can be recoloured at run time with ShapeViewUtils.
   */
  @NonNull
  public final ShapeTextView tvAdd;

  /**
   * The constructor is private: callers get instances only from bind(), which has already checked
   * every argument for null.
   */
  private ActivityWidgetConfigClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ad, @NonNull LinearLayout llTextBackground,
      @NonNull LinearLayout llTextColor, @NonNull CardView mainLayoutContainer,
      @NonNull ShapeConstraintLayout mainLayoutContainer1,
      @NonNull ConstraintLayout mainLayoutContainer2, @NonNull RecyclerView rvColor,
      @NonNull RecyclerView rvImage, @NonNull RecyclerView rvTextBackgroundColor,
      @NonNull RecyclerView rvTextColor, @NonNull ImageView textAlphaMinus,
      @NonNull ImageView textAlphaPlus, @NonNull ImageView textBackgroundAlphaMinus,
      @NonNull ImageView textBackgroundAlphaPlus,
      @NonNull TextInputEditText textBackgroundColorAlpha,
      @NonNull TextInputEditText textColorAlpha, @NonNull TitleBar titleBar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull ShapeTextView tvAdd) {
    this.rootView = rootView;
    this.ad = ad;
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Required by ViewBinding, this returns the same root that was passed to bind().
    return rootView;
  }

  @NonNull
  public static ActivityWidgetConfigClockBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root's XML layout params are dropped until it is added
    // to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetConfigClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and the root is added by hand afterwards, so bind()
    // sees the same root either way. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_widget_config_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetConfigClockBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: any missing view breaks out of it to the throw below, so there is a single
    // failure path instead of one per view.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that failed.
      id = R.id.ad;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing.
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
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

      // This is reached only when all twenty lookups succeed. The argument order must match the
      // constructor's parameter order exactly, since several neighbours share a type and a swap
      // would still compile.
      return new ActivityWidgetConfigClockBinding((ConstraintLayout) rootView, ad, llTextBackground,
          llTextColor, mainLayoutContainer, mainLayoutContainer1, mainLayoutContainer2, rvColor,
          rvImage, rvTextBackgroundColor, rvTextColor, textAlphaMinus, textAlphaPlus,
          textBackgroundAlphaMinus, textBackgroundAlphaPlus, textBackgroundColorAlpha,
          textColorAlpha, titleBar, tv1, tv2, tvAdd);
    }
    // getResourceName gives the package:type/entry form, for example ending in id/rv_color, so the
    // message points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, so further missing views show up one at a time as
    // each is fixed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
