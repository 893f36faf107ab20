package com.evneto.rich_dad_poor_dad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneto.rich_dad_poor_dad.R;

public final class LayoutSideMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerMenus;

  private LayoutSideMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerMenus) {
    this.rootView = rootView;
    this.recyclerMenus = recyclerMenus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSideMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerMenus;
      RecyclerView recyclerMenus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMenus == null) {
        break missingId;
      }

      return new LayoutSideMenuBinding((LinearLayout) rootView, recyclerMenus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
