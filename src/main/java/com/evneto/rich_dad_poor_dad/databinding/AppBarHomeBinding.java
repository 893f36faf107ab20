package com.evneto.rich_dad_poor_dad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneto.rich_dad_poor_dad.R;

public final class AppBarHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerChapters;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private AppBarHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerChapters,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.recyclerChapters = recyclerChapters;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerChapters;
      RecyclerView recyclerChapters = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChapters == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new AppBarHomeBinding((LinearLayout) rootView, recyclerChapters, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
