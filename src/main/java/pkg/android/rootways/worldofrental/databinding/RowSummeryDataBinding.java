/*
 * Ties the child views of the row_summery_data layout to seventeen typed public fields under a
 * RelativeLayout root. Both inflate overloads inflate the layout, attach it only when asked, and
 * then pass the root to bind. Bind is the single lookup path. It checks each ID in a fixed order
 * and throws a NullPointerException naming the first missing one, so a binding object exists only
 * when every view is present. The fields are final and set in the private constructor, so each
 * binding keeps the same view references for its whole life.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class RowSummeryDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutTenantAction;

  @NonNull
  public final LinearLayout llBoootm;

  @NonNull
  public final LinearLayout llCalls;

  @NonNull
  public final RelativeLayout relTanantDataItem;

  @NonNull
  public final TextView rowTanantDollar;

  @NonNull
  public final ImageView rowTanantHHomeph;

  @NonNull
  public final TextView rowTanantLeaseDate;

  @NonNull
  public final TextView rowTanantOccupants;

  @NonNull
  public final TextView rowTanantPrName;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  @NonNull
  public final LinearLayout tantntTops;

  @NonNull
  public final RelativeLayout tantntTops2;

  @NonNull
  public final RelativeLayout tantntTops3;

  private RowSummeryDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTenantAction, @NonNull LinearLayout llBoootm,
      @NonNull LinearLayout llCalls, @NonNull RelativeLayout relTanantDataItem,
      @NonNull TextView rowTanantDollar, @NonNull ImageView rowTanantHHomeph,
      @NonNull TextView rowTanantLeaseDate, @NonNull TextView rowTanantOccupants,
      @NonNull TextView rowTanantPrName, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull TextView t3, @NonNull TextView t4, @NonNull TextView t5,
      @NonNull LinearLayout tantntTops, @NonNull RelativeLayout tantntTops2,
      @NonNull RelativeLayout tantntTops3) {
    this.rootView = rootView;
    this.layoutTenantAction = layoutTenantAction;
    this.llBoootm = llBoootm;
    this.llCalls = llCalls;
    this.relTanantDataItem = relTanantDataItem;
    this.rowTanantDollar = rowTanantDollar;
    this.rowTanantHHomeph = rowTanantHHomeph;
    this.rowTanantLeaseDate = rowTanantLeaseDate;
    this.rowTanantOccupants = rowTanantOccupants;
    this.rowTanantPrName = rowTanantPrName;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.tantntTops = tantntTops;
    this.tantntTops2 = tantntTops2;
    this.tantntTops3 = tantntTops3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSummeryDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching. The caller must add getRoot() to a hierarchy and accept
    // default layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSummeryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attaching is always off in this call and is
    // done by addView below if requested.
    View root = inflater.inflate(R.layout.row_summery_data, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSummeryDataBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its ID to id before searching. After a break, id still names the first
    // view not found, and the remaining lookups are skipped.
    missingId: {
      id = R.id.layout_tenant_action;
      // The search covers only views under rootView. Assigning the result to a typed local means a
      // view of a different class under this ID throws ClassCastException rather than breaking
      // out.
      RelativeLayout layoutTenantAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutTenantAction == null) {
        break missingId;
      }

      id = R.id.ll_boootm;
      LinearLayout llBoootm = ViewBindings.findChildViewById(rootView, id);
      if (llBoootm == null) {
        break missingId;
      }

      id = R.id.ll_calls;
      LinearLayout llCalls = ViewBindings.findChildViewById(rootView, id);
      if (llCalls == null) {
        break missingId;
      }

      id = R.id.rel_tanant_data_item;
      RelativeLayout relTanantDataItem = ViewBindings.findChildViewById(rootView, id);
      if (relTanantDataItem == null) {
        break missingId;
      }

      id = R.id.row_tanant_dollar;
      TextView rowTanantDollar = ViewBindings.findChildViewById(rootView, id);
      if (rowTanantDollar == null) {
        break missingId;
      }

      id = R.id.row_tanant_h_homeph;
      ImageView rowTanantHHomeph = ViewBindings.findChildViewById(rootView, id);
      if (rowTanantHHomeph == null) {
        break missingId;
      }

      id = R.id.row_tanant_lease_date;
      TextView rowTanantLeaseDate = ViewBindings.findChildViewById(rootView, id);
      if (rowTanantLeaseDate == null) {
        break missingId;
      }

      id = R.id.row_tanant_occupants;
      TextView rowTanantOccupants = ViewBindings.findChildViewById(rootView, id);
      if (rowTanantOccupants == null) {
        break missingId;
      }

      id = R.id.row_tanant_pr_name;
      TextView rowTanantPrName = ViewBindings.findChildViewById(rootView, id);
      if (rowTanantPrName == null) {
        break missingId;
      }

      // t1 through t5 are checked one by one. Example: if t3 is absent, t1 and t2 are found but
      // discarded, id stays R.id.t3, and t4, t5 and the rest are never looked up.
      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = ViewBindings.findChildViewById(rootView, id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.tantnt_tops;
      LinearLayout tantntTops = ViewBindings.findChildViewById(rootView, id);
      if (tantntTops == null) {
        break missingId;
      }

      // tantnt_tops_2 and tantnt_tops_3 are IDs separate from tantnt_tops, and each is required on
      // its own. All three must be present for a binding to be created.
      id = R.id.tantnt_tops_2;
      RelativeLayout tantntTops2 = ViewBindings.findChildViewById(rootView, id);
      if (tantntTops2 == null) {
        break missingId;
      }

      id = R.id.tantnt_tops_3;
      RelativeLayout tantntTops3 = ViewBindings.findChildViewById(rootView, id);
      if (tantntTops3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new RowSummeryDataBinding((RelativeLayout) rootView, layoutTenantAction, llBoootm,
          llCalls, relTanantDataItem, rowTanantDollar, rowTanantHHomeph, rowTanantLeaseDate,
          rowTanantOccupants, rowTanantPrName, t1, t2, t3, t4,
          t5, tantntTops, tantntTops2, tantntTops3);
    }
    // Converts the ID left by the break into its resource name, for example one ending in id/t3,
    // so the exception message names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
