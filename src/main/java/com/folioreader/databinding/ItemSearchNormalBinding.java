/*
 * Holds typed references to the views of the item_search_normal layout, so callers can reach them
 * without their own lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind finds three text views and one plain view beneath that root. It then either returns a
 * binding that wraps them or throws, naming the first id it could not find. Every field is final
 * and set once in the private constructor, so a binding keeps the same views for its whole life.
 */
package com.folioreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.folioreader.R;

public final class ItemSearchNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewCount;

  @NonNull
  public final TextView textViewResult;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewLineBottom;

  /**
   * Inflates with no parent, so the root is left unattached and its parent-dependent layout
   * attributes are not applied.
   */
  @NonNull
  public static ItemSearchNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout's own root,
    // and attaching is done by hand below. With attachToParent true, parent must not be null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_search_normal, parent, false);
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

  private ItemSearchNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewCount, @NonNull TextView textViewResult,
      @NonNull TextView textViewTitle, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.textViewCount = textViewCount;
    this.textViewResult = textViewResult;
    this.textViewTitle = textViewTitle;
    this.viewLineBottom = viewLineBottom;
  }

  @NonNull
  public static ItemSearchNormalBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.textViewCount;
      TextView textViewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount == null) {
        break missingId;
      }

      id = R.id.textViewResult;
      TextView textViewResult = ViewBindings.findChildViewById(rootView, id);
      if (textViewResult == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewLineBottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A missing child is therefore
      // reported before a root that is not a ConstraintLayout raises ClassCastException.
      return new ItemSearchNormalBinding((ConstraintLayout) rootView, textViewCount, textViewResult,
          textViewTitle, viewLineBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
