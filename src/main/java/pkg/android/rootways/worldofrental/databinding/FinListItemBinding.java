/*
 * Wraps the fin_list_item layout: a RelativeLayout root holding a nested RelativeLayout and four
 * text views. A caller either inflates it through inflate or binds an existing view with bind.
 * Either way, bind resolves all five ids and only then builds the immutable binding.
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

public final class FinListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lll;

  @NonNull
  public final TextView txtPrName;

  @NonNull
  public final TextView txtSubName;

  @NonNull
  public final TextView txtSubNameDate;

  @NonNull
  public final TextView txtSubValue;

  private FinListItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout lll,
      @NonNull TextView txtPrName, @NonNull TextView txtSubName, @NonNull TextView txtSubNameDate,
      @NonNull TextView txtSubValue) {
    this.rootView = rootView;
    this.lll = lll;
    this.txtPrName = txtPrName;
    this.txtSubName = txtSubName;
    this.txtSubNameDate = txtSubNameDate;
    this.txtSubValue = txtSubValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so layout_ attributes on the root element are ignored. The view stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false in the inflater call. The conditional addView below does the
    // attaching instead, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fin_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its id first, so a break always leaves id pointing at the view that
      // could not be found.
      id = R.id.lll;
      RelativeLayout lll = ViewBindings.findChildViewById(rootView, id);
      if (lll == null) {
        break missingId;
      }

      id = R.id.txt_pr_name;
      TextView txtPrName = ViewBindings.findChildViewById(rootView, id);
      if (txtPrName == null) {
        break missingId;
      }

      id = R.id.txt_sub_name;
      TextView txtSubName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubName == null) {
        break missingId;
      }

      id = R.id.txt_sub_name_date;
      TextView txtSubNameDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSubNameDate == null) {
        break missingId;
      }

      id = R.id.txt_sub_value;
      TextView txtSubValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSubValue == null) {
        break missingId;
      }

      return new FinListItemBinding((RelativeLayout) rootView, lll, txtPrName, txtSubName,
          txtSubNameDate, txtSubValue);
    }
    // A view that is missing txt_sub_value, with the other four present, fails here with a message
    // ending in id/txt_sub_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
