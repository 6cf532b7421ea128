/*
 * Binds one payment-history list row: it inflates row_payment_history_list or wraps an existing
 * row, then fetches eleven required child views by id into final public fields. inflate always
 * hands its result to bind. bind is the only caller of the private constructor, so each binding it
 * returns has every field set. The first id it cannot find aborts binding with an exception naming
 * that id.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class RowPaymentHistoryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBoootm;

  @NonNull
  public final RelativeLayout relTaskDataItem;

  @NonNull
  public final RelativeLayout tantntTops2;

  @NonNull
  public final TextView titel1;

  @NonNull
  public final TextView titel2;

  @NonNull
  public final TextView titel3;

  @NonNull
  public final TextView titel4;

  @NonNull
  public final TextView titel5;

  @NonNull
  public final TextView titel6;

  @NonNull
  public final TextView titel9;

  /**
   * Typed as plain View, so whatever view type carries v_tenent_bottom is accepted. The other
   * fields need the exact widget type, and a mismatch there throws ClassCastException at
   * assignment in bind.
   */
  @NonNull
  public final View vTenentBottom;

  /**
   * Private; instances come only from bind, after all eleven lookups returned non-null views.
   */
  private RowPaymentHistoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBoootm, @NonNull RelativeLayout relTaskDataItem,
      @NonNull RelativeLayout tantntTops2, @NonNull TextView titel1, @NonNull TextView titel2,
      @NonNull TextView titel3, @NonNull TextView titel4, @NonNull TextView titel5,
      @NonNull TextView titel6, @NonNull TextView titel9, @NonNull View vTenentBottom) {
    this.rootView = rootView;
    this.llBoootm = llBoootm;
    this.relTaskDataItem = relTaskDataItem;
    this.tantntTops2 = tantntTops2;
    this.titel1 = titel1;
    this.titel2 = titel2;
    this.titel3 = titel3;
    this.titel4 = titel4;
    this.titel5 = titel5;
    this.titel6 = titel6;
    this.titel9 = titel9;
    this.vTenentBottom = vTenentBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaymentHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the row to parent only on request. parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static RowPaymentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_payment_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentHistoryListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order inside this block; a null result breaks out with id still set
    // to the failing lookup's id. Only the first missing view gets reported.
    missingId: {
      id = R.id.ll_boootm;
      LinearLayout llBoootm = ViewBindings.findChildViewById(rootView, id);
      if (llBoootm == null) {
        break missingId;
      }

      id = R.id.rel_task_data_item;
      RelativeLayout relTaskDataItem = ViewBindings.findChildViewById(rootView, id);
      if (relTaskDataItem == null) {
        break missingId;
      }

      id = R.id.tantnt_tops_2;
      RelativeLayout tantntTops2 = ViewBindings.findChildViewById(rootView, id);
      if (tantntTops2 == null) {
        break missingId;
      }

      id = R.id.titel1;
      TextView titel1 = ViewBindings.findChildViewById(rootView, id);
      if (titel1 == null) {
        break missingId;
      }

      id = R.id.titel2;
      TextView titel2 = ViewBindings.findChildViewById(rootView, id);
      if (titel2 == null) {
        break missingId;
      }

      id = R.id.titel3;
      TextView titel3 = ViewBindings.findChildViewById(rootView, id);
      if (titel3 == null) {
        break missingId;
      }

      id = R.id.titel4;
      TextView titel4 = ViewBindings.findChildViewById(rootView, id);
      if (titel4 == null) {
        break missingId;
      }

      id = R.id.titel5;
      TextView titel5 = ViewBindings.findChildViewById(rootView, id);
      if (titel5 == null) {
        break missingId;
      }

      id = R.id.titel6;
      TextView titel6 = ViewBindings.findChildViewById(rootView, id);
      if (titel6 == null) {
        break missingId;
      }

      id = R.id.titel9;
      TextView titel9 = ViewBindings.findChildViewById(rootView, id);
      if (titel9 == null) {
        break missingId;
      }

      id = R.id.v_tenent_bottom;
      // Like the other lookups, this searches below rootView for the id. A null result here is
      // treated the same way as for the typed views.
      View vTenentBottom = ViewBindings.findChildViewById(rootView, id);
      if (vTenentBottom == null) {
        break missingId;
      }

      // Requires rootView itself to be a RelativeLayout, or this cast throws ClassCastException.
      return new RowPaymentHistoryListBinding((RelativeLayout) rootView, llBoootm,
          relTaskDataItem, tantntTops2, titel1, titel2, titel3, titel4, titel5, titel6, titel9,
          vTenentBottom);
    }
    // Converts the numeric id into its "package:type/entry" resource name for a readable error
    // message before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
