/*
 * Binds the text-selection layout's controls to typed fields: highlight and delete image views,
 * text actions such as copy, define and share, a speech control, and the scroll view, divider and
 * layout that group them. The inflate methods build the text_selection tree and pass its root to
 * bind. bind resolves thirteen children by id in a fixed order and stops at the first one that is
 * absent, throwing with that view's resource name. It builds the binding only when all thirteen
 * are found and the root casts to FrameLayout.
 */
package com.folioreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.folioreader.R;

public final class TextSelectionBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot as the FrameLayout it was cast to in bind;
   * every public field is found by searching below it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView blueHighlight;

  @NonNull
  public final TextView copySelection;

  @NonNull
  public final TextView defineSelection;

  @NonNull
  public final AppCompatImageView deleteHighlight;

  @NonNull
  public final View firstHorizontalDivider;

  @NonNull
  public final LinearLayout firstSectionLayout;

  @NonNull
  public final AppCompatImageView greenHighlight;

  @NonNull
  public final HorizontalScrollView highlightScrollView;

  @NonNull
  public final AppCompatImageView pinkHighlight;

  @NonNull
  public final TextView shareSelection;

  @NonNull
  public final AppCompatImageView speechText;

  @NonNull
  public final AppCompatImageView underlineHighlight;

  @NonNull
  public final AppCompatImageView yellowHighlight;

  /**
   * Private, so instances come only from bind, which passes each argument only after finding it
   * non-null.
   */
  private TextSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView blueHighlight, @NonNull TextView copySelection,
      @NonNull TextView defineSelection, @NonNull AppCompatImageView deleteHighlight,
      @NonNull View firstHorizontalDivider, @NonNull LinearLayout firstSectionLayout,
      @NonNull AppCompatImageView greenHighlight,
      @NonNull HorizontalScrollView highlightScrollView,
      @NonNull AppCompatImageView pinkHighlight, @NonNull TextView shareSelection,
      @NonNull AppCompatImageView speechText, @NonNull AppCompatImageView underlineHighlight,
      @NonNull AppCompatImageView yellowHighlight) {
    this.rootView = rootView;
    this.blueHighlight = blueHighlight;
    this.copySelection = copySelection;
    this.defineSelection = defineSelection;
    this.deleteHighlight = deleteHighlight;
    this.firstHorizontalDivider = firstHorizontalDivider;
    this.firstSectionLayout = firstSectionLayout;
    this.greenHighlight = greenHighlight;
    this.highlightScrollView = highlightScrollView;
    this.pinkHighlight = pinkHighlight;
    this.shareSelection = shareSelection;
    this.speechText = speechText;
    this.underlineHighlight = underlineHighlight;
    this.yellowHighlight = yellowHighlight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no parent-derived layout parameters and is
    // not attached anywhere, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so inflate returns the layout's own
    // root rather than parent. addView then attaches it, which needs a non-null parent in that
    // case.
    View root = inflater.inflate(R.layout.text_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextSelectionBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. Each step assigns it before searching, so a break
    // leaves it naming the first missing view. For example, if copySelection is absent the message
    // names copySelection, and defineSelection and every later id are never checked.
    int id;
    missingId: {
      id = R.id.blueHighlight;
      AppCompatImageView blueHighlight = ViewBindings.findChildViewById(rootView, id);
      if (blueHighlight == null) {
        break missingId;
      }

      id = R.id.copySelection;
      TextView copySelection = ViewBindings.findChildViewById(rootView, id);
      if (copySelection == null) {
        break missingId;
      }

      id = R.id.defineSelection;
      TextView defineSelection = ViewBindings.findChildViewById(rootView, id);
      if (defineSelection == null) {
        break missingId;
      }

      id = R.id.deleteHighlight;
      AppCompatImageView deleteHighlight = ViewBindings.findChildViewById(rootView, id);
      if (deleteHighlight == null) {
        break missingId;
      }

      id = R.id.firstHorizontalDivider;
      View firstHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.firstSectionLayout;
      LinearLayout firstSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstSectionLayout == null) {
        break missingId;
      }

      id = R.id.greenHighlight;
      AppCompatImageView greenHighlight = ViewBindings.findChildViewById(rootView, id);
      if (greenHighlight == null) {
        break missingId;
      }

      id = R.id.highlightScrollView;
      HorizontalScrollView highlightScrollView = ViewBindings.findChildViewById(rootView, id);
      if (highlightScrollView == null) {
        break missingId;
      }

      id = R.id.pinkHighlight;
      AppCompatImageView pinkHighlight = ViewBindings.findChildViewById(rootView, id);
      if (pinkHighlight == null) {
        break missingId;
      }

      id = R.id.shareSelection;
      TextView shareSelection = ViewBindings.findChildViewById(rootView, id);
      if (shareSelection == null) {
        break missingId;
      }

      id = R.id.speechText;
      AppCompatImageView speechText = ViewBindings.findChildViewById(rootView, id);
      if (speechText == null) {
        break missingId;
      }

      id = R.id.underlineHighlight;
      AppCompatImageView underlineHighlight = ViewBindings.findChildViewById(rootView, id);
      if (underlineHighlight == null) {
        break missingId;
      }

      id = R.id.yellowHighlight;
      AppCompatImageView yellowHighlight = ViewBindings.findChildViewById(rootView, id);
      if (yellowHighlight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout, even when
      // all thirteen children were found, because it runs only after the last lookup.
      return new TextSelectionBinding((FrameLayout) rootView, blueHighlight, copySelection,
          defineSelection, deleteHighlight, firstHorizontalDivider, firstSectionLayout,
          greenHighlight, highlightScrollView, pinkHighlight, shareSelection, speechText, underlineHighlight,
          yellowHighlight);
    }
    // Reached only through a break out of the labelled block. getResourceName converts the numeric
    // id into its package-qualified name for the message, and the failure is reported as a
    // NullPointerException rather than a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
