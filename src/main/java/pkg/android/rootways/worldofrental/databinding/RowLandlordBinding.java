/*
 * Inflates or wraps the row_landlord layout and keeps typed references to its child views, so
 * callers can reach them without their own lookups. Both inflate methods create the view tree and
 * hand its root to bind. bind looks up each child by id in a fixed order. It throws at the first
 * required view that is absent and otherwise passes every reference to the private constructor.
 * Three references may be null because bind never checks them.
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

/**
 * Only bind can create an instance, since the constructor is private; the fields are final, so a
 * binding keeps pointing at the views found when it was built.
 */
public final class RowLandlordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCalls;

  @NonNull
  public final RelativeLayout relTanantDataItem;

  @NonNull
  public final ImageView rowTanantHomeph;

  @NonNull
  public final ImageView rowTanantMail;

  /**
   * May be null: bind stores whatever the lookup returned for this id without checking it, and the
   * same holds for the other two fields marked nullable.
   */
  @Nullable
  public final ImageView rowTanantMail1;

  @NonNull
  public final ImageView rowTanantMobile;

  @NonNull
  public final TextView rowTanantName;

  @Nullable
  public final TextView rowTanantName1;

  @NonNull
  public final TextView rowTanantPrName;

  @Nullable
  public final TextView rowTanantPrName1;

  @NonNull
  public final RelativeLayout tantntTops;

  private RowLandlordBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llCalls,
      @NonNull RelativeLayout relTanantDataItem, @NonNull ImageView rowTanantHomeph,
      @NonNull ImageView rowTanantMail, @Nullable ImageView rowTanantMail1,
      @NonNull ImageView rowTanantMobile, @NonNull TextView rowTanantName,
      @Nullable TextView rowTanantName1, @NonNull TextView rowTanantPrName,
      @Nullable TextView rowTanantPrName1, @NonNull RelativeLayout tantntTops) {
    this.rootView = rootView;
    this.llCalls = llCalls;
    this.relTanantDataItem = relTanantDataItem;
    this.rowTanantHomeph = rowTanantHomeph;
    this.rowTanantMail = rowTanantMail;
    this.rowTanantMail1 = rowTanantMail1;
    this.rowTanantMobile = rowTanantMobile;
    this.rowTanantName = rowTanantName;
    this.rowTanantName1 = rowTanantName1;
    this.rowTanantPrName = rowTanantPrName;
    this.rowTanantPrName1 = rowTanantPrName1;
    this.tantntTops = tantntTops;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLandlordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLandlordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the returned view is the inflated root; the parent only
    // supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.row_landlord, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLandlordBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id, which names it in the error.
    int id;
    // Lookups run in this order, so if several required views are absent, the error names the
    // first one in this sequence.
    missingId: {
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

      id = R.id.row_tanant_homeph;
      ImageView rowTanantHomeph = ViewBindings.findChildViewById(rootView, id);
      if (rowTanantHomeph == null) {
        break missingId;
      }

      id = R.id.row_tanant_mail;
      ImageView rowTanantMail = ViewBindings.findChildViewById(rootView, id);
      if (rowTanantMail == null) {
        break missingId;
      }

      // Optional view
      id = R.id.row_tanant_mail1;
      // Absence is allowed here: a null result is kept, and bind moves on to the next id.
      ImageView rowTanantMail1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.row_tanant_mobile;
      ImageView rowTanantMobile = ViewBindings.findChildViewById(rootView, id);
      if (rowTanantMobile == null) {
        break missingId;
      }

      id = R.id.row_tanant_name;
      TextView rowTanantName = ViewBindings.findChildViewById(rootView, id);
      if (rowTanantName == null) {
        break missingId;
      }

      // Optional view
      id = R.id.row_tanant_name1;
      TextView rowTanantName1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.row_tanant_pr_name;
      TextView rowTanantPrName = ViewBindings.findChildViewById(rootView, id);
      if (rowTanantPrName == null) {
        break missingId;
      }

      // Optional view
      id = R.id.row_tanant_pr_name1;
      TextView rowTanantPrName1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tantnt_tops;
      RelativeLayout tantntTops = ViewBindings.findChildViewById(rootView, id);
      if (tantntTops == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; any other root class fails with a
      // ClassCastException.
      return new RowLandlordBinding((RelativeLayout) rootView, llCalls, relTanantDataItem,
          rowTanantHomeph, rowTanantMail, rowTanantMail1, rowTanantMobile, rowTanantName,
          rowTanantName1, rowTanantPrName, rowTanantPrName1, tantntTops);
    }
    // Reached only through a break, so id holds the first required id whose lookup gave null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
