/*
 * Binds the layout_wikipedia tree: its LinearLayout root, which also serves as the llWiki field,
 * plus two text views and a WebView found beneath it. inflate hands the new root to bind. bind
 * casts the root first, then looks up the remaining three ids in order and throws with the name of
 * the first one absent.
 */
package com.folioreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.folioreader.R;

public final class LayoutWikipediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind takes it from the root itself rather than by
   * lookup.
   */
  @NonNull
  public final LinearLayout llWiki;

  @NonNull
  public final TextView tvDef;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final WebView wvWiki;

  @NonNull
  public static LayoutWikipediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWikipediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wikipedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutWikipediaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWiki,
      @NonNull TextView tvDef, @NonNull TextView tvWord, @NonNull WebView wvWiki) {
    this.rootView = rootView;
    this.llWiki = llWiki;
    this.tvDef = tvDef;
    this.tvWord = tvWord;
    this.wvWiki = wvWiki;
  }

  @NonNull
  public static LayoutWikipediaBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when children are also missing. id is first assigned below, before
      // the first break that reads it.
      LinearLayout llWiki = (LinearLayout) rootView;

      id = R.id.tv_def;
      TextView tvDef = ViewBindings.findChildViewById(rootView, id);
      if (tvDef == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.wv_wiki;
      WebView wvWiki = ViewBindings.findChildViewById(rootView, id);
      if (wvWiki == null) {
        break missingId;
      }

      return new LayoutWikipediaBinding((LinearLayout) rootView, llWiki, tvDef, tvWord, wvWiki);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
