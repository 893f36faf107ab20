package com.evneto.rich_dad_poor_dad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding of activity_main: its root is the navigation host.
 */
public class ActivityMainBinding extends StaticDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  public ActivityMainBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.navHostFragment = (FragmentContainerView) root;
  }
}
