/*
 * Builds a horizontal row of three views in code from XML attributes and exposes them through
 * getters. Whether the edit field shows depends only on whether stv_editHint is set.
 */
package com.lansadex.lib_base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lansadex.lib_base.R;

/**
 * A settings row: a left label, an optional edit field (shown when stv_editHint is set) and a right
 * text (attributes stv_leftText, stv_rightText, stv_editHint).
 */
public class SuperTextView2 extends LinearLayout {
  private final TextView leftTextView;
  private final EditText editText;
  private final TextView rightTextView;

  public SuperTextView2(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    // 12 dp of padding goes on every side, converted to pixels: density 2.0 gives 24 px.
    int padding = (int) (12 * getResources().getDisplayMetrics().density);
    setPadding(padding, padding, padding, padding);
    leftTextView = new TextView(context);
    editText = new EditText(context);
    rightTextView = new TextView(context);
    rightTextView.setGravity(Gravity.END);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView2);
    leftTextView.setText(a.getString(R.styleable.SuperTextView2_stv_leftText));
    rightTextView.setText(a.getString(R.styleable.SuperTextView2_stv_rightText));
    String hint = a.getString(R.styleable.SuperTextView2_stv_editHint);
    // The hint is read into a local before recycle(), since the TypedArray may not be used after
    // it. Unset attributes come back null and show as empty text.
    a.recycle();
    editText.setHint(hint);
    editText.setVisibility(hint == null ? View.GONE : View.VISIBLE);
    addView(leftTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    // Width 0 with weight 1 lets the edit field take all the width the left label leaves.
    addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    // Without an edit field the right text gets weight 1 instead, and its END gravity pushes the
    // text to the far right.
    addView(rightTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, hint == null ? 1f : 0f));
  }

  public TextView getLeftTextView() {
    return leftTextView;
  }

  public EditText getEditText() {
    return editText;
  }

  public TextView getRightTextView() {
    return rightTextView;
  }

  /**
   * This is never null: an unset right text gives an empty string.
   */
  public String getRightString() {
    return rightTextView.getText().toString();
  }

  public void setRightString(String text) {
    rightTextView.setText(text);
  }
}
