package com.evneto.rich_dad_poor_dad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evneto.rich_dad_poor_dad.R;
import com.wang.avi.AVLoadingIndicatorView;

public class DialogProgressAvlBinding extends StaticDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  public DialogProgressAvlBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.avi = root.findViewById(R.id.avi);
  }
}
