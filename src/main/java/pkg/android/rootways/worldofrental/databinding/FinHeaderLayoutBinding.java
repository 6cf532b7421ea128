/*
 * Gives typed access to the fin_header_layout views: a nested RelativeLayout and a title text view
 * inside a RelativeLayout root. Both inflate overloads inflate the layout and delegate to bind.
 * bind checks both ids and throws if either is absent, so a constructed instance always holds
 * non-null views.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class FinHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relExpese;

  @NonNull
  public final TextView txtExpenseTitle;

  private FinHeaderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout relExpese,
      @NonNull TextView txtExpenseTitle) {
    this.rootView = rootView;
    this.relExpese = relExpese;
    this.txtExpenseTitle = txtExpenseTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fin_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rel_expese is checked first, so if both views are missing the error names rel_expese, not
      // txt_expense_title.
      id = R.id.rel_expese;
      RelativeLayout relExpese = ViewBindings.findChildViewById(rootView, id);
      if (relExpese == null) {
        break missingId;
      }

      id = R.id.txt_expense_title;
      TextView txtExpenseTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtExpenseTitle == null) {
        break missingId;
      }

      // The cast assumes the bound view is a RelativeLayout.
      return new FinHeaderLayoutBinding((RelativeLayout) rootView, relExpese, txtExpenseTitle);
    }
    // This is reached only through a break. id then holds the id whose lookup returned null, and
    // getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
