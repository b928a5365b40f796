package com.iambedant.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for the outline text view library, which no registry here serves: a plain text view
 * without the outline, so the paywall's links show and take clicks.
 */
public class OutlineTextView extends AppCompatTextView {
  /**
   * Shows plain text with no outline, unlike the library's view, which strokes it.
   */
  public OutlineTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
