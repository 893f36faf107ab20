/*
 * Binds the audio player layout to typed fields: text buttons for playback speed and text styling,
 * image buttons for previous, play/pause and next, separators, and the layouts that group them.
 * The inflate methods build the view_audio_player tree and pass its root to bind. bind looks up
 * sixteen children by id in a fixed order and throws on the first missing one. The root is cast to
 * RelativeLayout and stored twice, as rootView and as container, so these two fields always refer
 * to the same object.
 */
package com.folioreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.folioreader.R;
import com.folioreader.ui.view.StyleableTextView;

public final class ViewAudioPlayerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as container, so changes made through either field
   * show on both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StyleableTextView btnBackcolorStyle;

  @NonNull
  public final StyleableTextView btnHalfSpeed;

  @NonNull
  public final StyleableTextView btnOneAndHalfSpeed;

  @NonNull
  public final StyleableTextView btnOneXSpeed;

  @NonNull
  public final StyleableTextView btnTextColorStyle;

  @NonNull
  public final StyleableTextView btnTextUndelineStyle;

  @NonNull
  public final StyleableTextView btnTwoxSpeed;

  /**
   * Not found by an id lookup; bind fills it with the root view itself, so layout changes made
   * through container apply to the whole inflated tree.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View firstSeparator;

  @NonNull
  public final View fourthSeparator;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final ImageButton playPauseButton;

  @NonNull
  public final LinearLayout playbackSpeedLayout;

  @NonNull
  public final ImageButton prevButton;

  @NonNull
  public final View secondSeparator;

  @NonNull
  public final View thirdSeparator;

  @NonNull
  public final LinearLayout topButtons;

  /**
   * Private; bind is the only caller, and it passes the root view for both the rootView and
   * container parameters.
   */
  private ViewAudioPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull StyleableTextView btnBackcolorStyle, @NonNull StyleableTextView btnHalfSpeed,
      @NonNull StyleableTextView btnOneAndHalfSpeed, @NonNull StyleableTextView btnOneXSpeed,
      @NonNull StyleableTextView btnTextColorStyle, @NonNull StyleableTextView btnTextUndelineStyle,
      @NonNull StyleableTextView btnTwoxSpeed, @NonNull RelativeLayout container,
      @NonNull View firstSeparator, @NonNull View fourthSeparator, @NonNull ImageButton nextButton,
      @NonNull ImageButton playPauseButton, @NonNull LinearLayout playbackSpeedLayout,
      @NonNull ImageButton prevButton, @NonNull View secondSeparator, @NonNull View thirdSeparator,
      @NonNull LinearLayout topButtons) {
    this.rootView = rootView;
    this.btnBackcolorStyle = btnBackcolorStyle;
    this.btnHalfSpeed = btnHalfSpeed;
    this.btnOneAndHalfSpeed = btnOneAndHalfSpeed;
    this.btnOneXSpeed = btnOneXSpeed;
    this.btnTextColorStyle = btnTextColorStyle;
    this.btnTextUndelineStyle = btnTextUndelineStyle;
    this.btnTwoxSpeed = btnTwoxSpeed;
    this.container = container;
    this.firstSeparator = firstSeparator;
    this.fourthSeparator = fourthSeparator;
    this.nextButton = nextButton;
    this.playPauseButton = playPauseButton;
    this.playbackSpeedLayout = playbackSpeedLayout;
    this.prevButton = prevButton;
    this.secondSeparator = secondSeparator;
    this.thirdSeparator = thirdSeparator;
    this.topButtons = topButtons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a parent and stays detached
    // until a caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root itself rather than parent.
    // Attaching afterwards through addView needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAudioPlayerBinding bind(@NonNull View rootView) {
    // Each step stores the id before searching, so a failed lookup leaves id naming the view that
    // was missing. The first miss ends the search: if btn_half_speed is absent,
    // btn_one_and_half_speed and every later id are never checked.
    int id;
    missingId: {
      id = R.id.btn_backcolor_style;
      StyleableTextView btnBackcolorStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnBackcolorStyle == null) {
        break missingId;
      }

      id = R.id.btn_half_speed;
      StyleableTextView btnHalfSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnHalfSpeed == null) {
        break missingId;
      }

      id = R.id.btn_one_and_half_speed;
      StyleableTextView btnOneAndHalfSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnOneAndHalfSpeed == null) {
        break missingId;
      }

      id = R.id.btn_one_x_speed;
      StyleableTextView btnOneXSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnOneXSpeed == null) {
        break missingId;
      }

      id = R.id.btn_text_color_style;
      StyleableTextView btnTextColorStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnTextColorStyle == null) {
        break missingId;
      }

      id = R.id.btn_text_undeline_style;
      StyleableTextView btnTextUndelineStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnTextUndelineStyle == null) {
        break missingId;
      }

      id = R.id.btn_twox_speed;
      StyleableTextView btnTwoxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnTwoxSpeed == null) {
        break missingId;
      }

      // The root view itself serves as the container
      RelativeLayout container = (RelativeLayout) rootView;

      // The container cast above runs only after the seven text-button lookups succeed. A missing
      // text button is therefore reported before a wrong root type, which throws
      // ClassCastException here instead of the missing-view exception.
      id = R.id.first_separator;
      View firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.fourth_separator;
      View fourthSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fourthSeparator == null) {
        break missingId;
      }

      id = R.id.next_button;
      ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.play_pause_button;
      ImageButton playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.playback_speed_Layout;
      LinearLayout playbackSpeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedLayout == null) {
        break missingId;
      }

      id = R.id.prev_button;
      ImageButton prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.second_separator;
      View secondSeparator = ViewBindings.findChildViewById(rootView, id);
      if (secondSeparator == null) {
        break missingId;
      }

      id = R.id.third_separator;
      View thirdSeparator = ViewBindings.findChildViewById(rootView, id);
      if (thirdSeparator == null) {
        break missingId;
      }

      id = R.id.top_buttons;
      LinearLayout topButtons = ViewBindings.findChildViewById(rootView, id);
      if (topButtons == null) {
        break missingId;
      }

      // rootView is cast a second time for the root parameter; it cannot fail at this point,
      // because the same cast already succeeded for container.
      return new ViewAudioPlayerBinding((RelativeLayout) rootView, btnBackcolorStyle, btnHalfSpeed,
          btnOneAndHalfSpeed, btnOneXSpeed, btnTextColorStyle, btnTextUndelineStyle, btnTwoxSpeed,
          container, firstSeparator, fourthSeparator, nextButton, playPauseButton,
          playbackSpeedLayout, prevButton, secondSeparator, thirdSeparator, topButtons);
    }
    // Reached only through a break. getResourceName gives the package-qualified resource name of
    // the missing id, which is placed in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
