package com.evneto.rich_dad_poor_dad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evneto.rich_dad_poor_dad.DataBinderMapperImpl;
import com.evneto.rich_dad_poor_dad.R;
import com.evneto.rich_dad_poor_dad.ui.base.BaseCustomDialog;

/**
 * Binding of dialog_rate_share: its one variable is the dialog's listener, which receives the
 * clicks of the five choices.
 */
public class DialogRateShareBinding extends StaticDataBinding {
  @NonNull
  public final TextView tvRateApp;

  @NonNull
  public final TextView tvShareApp;

  @NonNull
  public final TextView tvShareAppOnWhatsApp;

  @NonNull
  public final TextView tvAlready;

  @NonNull
  public final TextView tvNoThanks;

  public DialogRateShareBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.tvRateApp = root.findViewById(R.id.tvRateApp);
    this.tvShareApp = root.findViewById(R.id.tvShareApp);
    this.tvShareAppOnWhatsApp = root.findViewById(R.id.tvShareAppOnWhatsApp);
    this.tvAlready = root.findViewById(R.id.tvAlready);
    this.tvNoThanks = root.findViewById(R.id.tvNoThanks);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId != DataBinderMapperImpl.BR_LISTENER) {
      return false;
    }
    setListener((BaseCustomDialog.DialogListener) variable);
    return true;
  }

  public void setListener(@Nullable BaseCustomDialog.DialogListener listener) {
    View.OnClickListener onClick = listener == null ? null : listener::onViewClick;
    for (TextView choice : new TextView[] {tvRateApp, tvShareApp, tvShareAppOnWhatsApp, tvAlready, tvNoThanks}) {
      choice.setOnClickListener(onClick);
    }
  }
}
