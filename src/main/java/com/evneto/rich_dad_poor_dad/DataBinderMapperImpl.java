package com.evneto.rich_dad_poor_dad;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evneto.rich_dad_poor_dad.databinding.ActivityMainBinding;
import com.evneto.rich_dad_poor_dad.databinding.DialogProgressAvlBinding;
import com.evneto.rich_dad_poor_dad.databinding.DialogRateShareBinding;

/**
 * Maps each layout that DataBindingUtil inflates or sets to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /** The one binding variable: the dialog's listener, handed in by BaseCustomDialog. */
  public static final int BR_LISTENER = 1;

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.activity_main) {
      return new ActivityMainBinding(component, view);
    } else if (layoutId == R.layout.dialog_progress_avl) {
      return new DialogProgressAvlBinding(component, view);
    } else if (layoutId == R.layout.dialog_rate_share) {
      return new DialogRateShareBinding(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app is a <merge> with several roots.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return id == BR_LISTENER ? "listener" : null;
  }
}
