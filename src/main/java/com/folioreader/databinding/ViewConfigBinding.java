/*
 * Holds typed references to the views of the view_config layout: a horizontal/vertical button
 * pair, four font choices, day and night mode buttons, and two seek bars for font size and voice
 * size, each with small and big label icons. Callers get an instance either from inflate, which
 * builds the layout and hands its root to bind, or from bind directly on a tree that already
 * exists. bind looks up every required child by ID and throws a NullPointerException naming the
 * first one it cannot find, so a returned binding has every field set.
 */
package com.folioreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.folioreader.R;
import com.folioreader.util.StyleableTextView;

public final class ViewConfigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StyleableTextView buttonHorizontal;

  @NonNull
  public final StyleableTextView buttonVertical;

  /**
   * Refers to the same RelativeLayout as rootView, because bind fills it by casting the root
   * itself rather than by an ID lookup, so getRoot() and container return one object.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * The four font options use the StyleableTextView from com.folioreader.ui.view, while
   * buttonHorizontal and buttonVertical use the one from com.folioreader.util, so the two groups
   * are different types and cannot be swapped.
   */
  @NonNull
  public final com.folioreader.ui.view.StyleableTextView viewConfigFontAndada;

  @NonNull
  public final com.folioreader.ui.view.StyleableTextView viewConfigFontLato;

  @NonNull
  public final com.folioreader.ui.view.StyleableTextView viewConfigFontLora;

  @NonNull
  public final com.folioreader.ui.view.StyleableTextView viewConfigFontRaleway;

  @NonNull
  public final SeekBar viewConfigFontSizeSeekBar;

  @NonNull
  public final ImageButton viewConfigIbDayMode;

  @NonNull
  public final ImageButton viewConfigIbNightMode;

  @NonNull
  public final ImageView viewConfigIvLabelFontBig;

  @NonNull
  public final ImageView viewConfigIvLabelFontSmall;

  @NonNull
  public final ImageView viewConfigIvLabelVoiceBig;

  @NonNull
  public final ImageView viewConfigIvLabelVoiceSmall;

  @NonNull
  public final SeekBar viewConfigVoiceSizeSeekBar;

  private ViewConfigBinding(@NonNull RelativeLayout rootView,
      @NonNull StyleableTextView buttonHorizontal, @NonNull StyleableTextView buttonVertical,
      @NonNull RelativeLayout container,
      @NonNull com.folioreader.ui.view.StyleableTextView viewConfigFontAndada,
      @NonNull com.folioreader.ui.view.StyleableTextView viewConfigFontLato,
      @NonNull com.folioreader.ui.view.StyleableTextView viewConfigFontLora,
      @NonNull com.folioreader.ui.view.StyleableTextView viewConfigFontRaleway,
      @NonNull SeekBar viewConfigFontSizeSeekBar,
      @NonNull ImageButton viewConfigIbDayMode, @NonNull ImageButton viewConfigIbNightMode,
      @NonNull ImageView viewConfigIvLabelFontBig, @NonNull ImageView viewConfigIvLabelFontSmall,
      @NonNull ImageView viewConfigIvLabelVoiceBig,
      @NonNull ImageView viewConfigIvLabelVoiceSmall,
      @NonNull SeekBar viewConfigVoiceSizeSeekBar) {
    this.rootView = rootView;
    this.buttonHorizontal = buttonHorizontal;
    this.buttonVertical = buttonVertical;
    this.container = container;
    this.viewConfigFontAndada = viewConfigFontAndada;
    this.viewConfigFontLato = viewConfigFontLato;
    this.viewConfigFontLora = viewConfigFontLora;
    this.viewConfigFontRaleway = viewConfigFontRaleway;
    this.viewConfigFontSizeSeekBar = viewConfigFontSizeSeekBar;
    this.viewConfigIbDayMode = viewConfigIbDayMode;
    this.viewConfigIbNightMode = viewConfigIbNightMode;
    this.viewConfigIvLabelFontBig = viewConfigIvLabelFontBig;
    this.viewConfigIvLabelFontSmall = viewConfigIvLabelFontSmall;
    this.viewConfigIvLabelVoiceBig = viewConfigIvLabelVoiceBig;
    this.viewConfigIvLabelVoiceSmall = viewConfigIvLabelVoiceSmall;
    this.viewConfigVoiceSizeSeekBar = viewConfigVoiceSizeSeekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the returned root gets no layout
   * parameters from a container until the caller adds it somewhere.
   */
  @NonNull
  public static ViewConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the parent supply layout parameters during
    // inflation, while the returned view stays the new root rather than the parent.
    View root = inflater.inflate(R.layout.view_config, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first absent one; for example, if both
   * buttonVertical and view_config_font_lato are missing, only buttonVertical is reported.
   */
  @NonNull
  public static ViewConfigBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID of the lookup that failed can still be read
    // after break jumps past the block.
    int id;
    missingId: {
      id = R.id.buttonHorizontal;
      // findChildViewById searches the views below rootView, so the root itself never matches any
      // of these IDs.
      StyleableTextView buttonHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (buttonHorizontal == null) {
        break missingId;
      }

      id = R.id.buttonVertical;
      StyleableTextView buttonVertical = ViewBindings.findChildViewById(rootView, id);
      if (buttonVertical == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other type makes this cast throw a
      // ClassCastException before the remaining IDs are checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.view_config_font_andada;
      com.folioreader.ui.view.StyleableTextView viewConfigFontAndada =
          ViewBindings.findChildViewById(rootView, id);
      if (viewConfigFontAndada == null) {
        break missingId;
      }

      id = R.id.view_config_font_lato;
      com.folioreader.ui.view.StyleableTextView viewConfigFontLato =
          ViewBindings.findChildViewById(rootView, id);
      if (viewConfigFontLato == null) {
        break missingId;
      }

      id = R.id.view_config_font_lora;
      com.folioreader.ui.view.StyleableTextView viewConfigFontLora =
          ViewBindings.findChildViewById(rootView, id);
      if (viewConfigFontLora == null) {
        break missingId;
      }

      id = R.id.view_config_font_raleway;
      com.folioreader.ui.view.StyleableTextView viewConfigFontRaleway =
          ViewBindings.findChildViewById(rootView, id);
      if (viewConfigFontRaleway == null) {
        break missingId;
      }

      id = R.id.view_config_font_size_seek_bar;
      SeekBar viewConfigFontSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (viewConfigFontSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.view_config_ib_day_mode;
      ImageButton viewConfigIbDayMode = ViewBindings.findChildViewById(rootView, id);
      if (viewConfigIbDayMode == null) {
        break missingId;
      }

      id = R.id.view_config_ib_night_mode;
      ImageButton viewConfigIbNightMode = ViewBindings.findChildViewById(rootView, id);
      if (viewConfigIbNightMode == null) {
        break missingId;
      }

      id = R.id.view_config_iv_label_font_big;
      ImageView viewConfigIvLabelFontBig = ViewBindings.findChildViewById(rootView, id);
      if (viewConfigIvLabelFontBig == null) {
        break missingId;
      }

      id = R.id.view_config_iv_label_font_small;
      ImageView viewConfigIvLabelFontSmall = ViewBindings.findChildViewById(rootView, id);
      if (viewConfigIvLabelFontSmall == null) {
        break missingId;
      }

      id = R.id.view_config_iv_label_voice_big;
      ImageView viewConfigIvLabelVoiceBig = ViewBindings.findChildViewById(rootView, id);
      if (viewConfigIvLabelVoiceBig == null) {
        break missingId;
      }

      id = R.id.view_config_iv_label_voice_small;
      ImageView viewConfigIvLabelVoiceSmall = ViewBindings.findChildViewById(rootView, id);
      if (viewConfigIvLabelVoiceSmall == null) {
        break missingId;
      }

      id = R.id.view_config_voice_size_seek_bar;
      SeekBar viewConfigVoiceSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (viewConfigVoiceSizeSeekBar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views, so the constructor
      // receives no null arguments.
      return new ViewConfigBinding((RelativeLayout) rootView, buttonHorizontal, buttonVertical,
          container, viewConfigFontAndada, viewConfigFontLato, viewConfigFontLora,
          viewConfigFontRaleway, viewConfigFontSizeSeekBar, viewConfigIbDayMode,
          viewConfigIbNightMode, viewConfigIvLabelFontBig, viewConfigIvLabelFontSmall,
          viewConfigIvLabelVoiceBig, viewConfigIvLabelVoiceSmall, viewConfigVoiceSizeSeekBar);
    }
    // getResourceName turns the stored numeric ID into its package:type/name form so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
