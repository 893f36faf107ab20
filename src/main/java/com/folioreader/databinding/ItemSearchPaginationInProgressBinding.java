/*
 * Wraps the item_search_pagination_in_progress layout, which exposes no child views, so the
 * binding carries only its ConstraintLayout root. Every path to an instance goes through bind,
 * which checks the root for null and then casts it.
 */
package com.folioreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.folioreader.R;

public final class ItemSearchPaginationInProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public static ItemSearchPaginationInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPaginationInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent, and bind
    // casts that root.
    View root = inflater.inflate(R.layout.item_search_pagination_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemSearchPaginationInProgressBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ItemSearchPaginationInProgressBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this check gives a null root a NullPointerException
    // that names the argument. A non-null view that is not a ConstraintLayout fails the cast below
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSearchPaginationInProgressBinding((ConstraintLayout) rootView);
  }
}
