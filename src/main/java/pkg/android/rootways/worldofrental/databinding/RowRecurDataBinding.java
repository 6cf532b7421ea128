/*
 * Wraps one inflated row_recur_data view tree and keeps final references to its seventeen child
 * views, so row code can set text and icons without repeated lookups. Creation runs from the
 * one-argument inflate through the three-argument inflate into bind, which resolves every child by
 * ID and passes them all to the private constructor. bind can also be called directly on a view
 * that was inflated elsewhere. Once built, the binding holds no other state and never changes its
 * references.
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
 * Instances come only from bind, since the constructor is private, so every field has already
 * passed bind's null checks.
 */
public final class RowRecurDataBinding implements ViewBinding {
  /**
   * Root of the row, typed RelativeLayout because bind casts the given root to that class; callers
   * reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llTenantLeaseDate;

  @NonNull
  public final RelativeLayout relRentExpenceDataItem;

  @NonNull
  public final TextView rentDate;

  @NonNull
  public final RelativeLayout rentDateRim;

  @NonNull
  public final TextView rentRim;

  @NonNull
  public final TextView rentTxtAmountTitle;

  @NonNull
  public final TextView rentTxtAmountValue;

  @NonNull
  public final TextView rentTxtRentCollectTitle;

  @NonNull
  public final TextView rentTxtRentCollectValue;

  @NonNull
  public final TextView rentTxtRentFreqTitle;

  @NonNull
  public final TextView rentTxtRentFreqValue;

  @NonNull
  public final TextView rentTxtRentNoteTitle;

  @NonNull
  public final TextView rentTxtRentNoteValue;

  @NonNull
  public final TextView rowEmailReceipt;

  @NonNull
  public final TextView rowTanantStatus;

  /**
   * Held as a plain View, so bind accepts whatever view class carries the v23 ID.
   */
  @NonNull
  public final View v23;

  /**
   * Only stores the references; all lookup and null checking happens in bind beforehand.
   */
  private RowRecurDataBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon,
      @NonNull LinearLayout llTenantLeaseDate, @NonNull RelativeLayout relRentExpenceDataItem,
      @NonNull TextView rentDate, @NonNull RelativeLayout rentDateRim, @NonNull TextView rentRim,
      @NonNull TextView rentTxtAmountTitle, @NonNull TextView rentTxtAmountValue,
      @NonNull TextView rentTxtRentCollectTitle, @NonNull TextView rentTxtRentCollectValue,
      @NonNull TextView rentTxtRentFreqTitle, @NonNull TextView rentTxtRentFreqValue,
      @NonNull TextView rentTxtRentNoteTitle, @NonNull TextView rentTxtRentNoteValue,
      @NonNull TextView rowEmailReceipt, @NonNull TextView rowTanantStatus, @NonNull View v23) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.llTenantLeaseDate = llTenantLeaseDate;
    this.relRentExpenceDataItem = relRentExpenceDataItem;
    this.rentDate = rentDate;
    this.rentDateRim = rentDateRim;
    this.rentRim = rentRim;
    this.rentTxtAmountTitle = rentTxtAmountTitle;
    this.rentTxtAmountValue = rentTxtAmountValue;
    this.rentTxtRentCollectTitle = rentTxtRentCollectTitle;
    this.rentTxtRentCollectValue = rentTxtRentCollectValue;
    this.rentTxtRentFreqTitle = rentTxtRentFreqTitle;
    this.rentTxtRentFreqValue = rentTxtRentFreqValue;
    this.rentTxtRentNoteTitle = rentTxtRentNoteTitle;
    this.rentTxtRentNoteValue = rentTxtRentNoteValue;
    this.rowEmailReceipt = rowEmailReceipt;
    this.rowTanantStatus = rowTanantStatus;
    this.v23 = v23;
  }

  /**
   * Returns the very view bind received, already cast to RelativeLayout, which satisfies the
   * ViewBinding contract.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no parent LayoutParams until
   * it is added somewhere, and the result is not attached.
   */
  @NonNull
  public static RowRecurDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so inflate returns the row itself rather than parent, while a
   * non-null parent still supplies LayoutParams from the layout's root attributes; the row is then
   * added by hand when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static RowRecurDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_recur_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRecurDataBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // id always holds the ID being looked up, so when a break leaves the block it still names the
    // first child that was absent, and the return inside is reached only when all seventeen
    // lookups succeed. For example, if img_icon is found but ll_tenant_lease_date is not, the
    // block exits with id set to R.id.ll_tenant_lease_date and the later fifteen lookups never
    // run.
    missingId: {
      id = R.id.img_icon;
      // findChildViewById returns null when no view under rootView carries the ID, and that null
      // is the only signal for a missing child.
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ll_tenant_lease_date;
      LinearLayout llTenantLeaseDate = ViewBindings.findChildViewById(rootView, id);
      if (llTenantLeaseDate == null) {
        break missingId;
      }

      id = R.id.rel_rent_expence_data_item;
      RelativeLayout relRentExpenceDataItem = ViewBindings.findChildViewById(rootView, id);
      if (relRentExpenceDataItem == null) {
        break missingId;
      }

      id = R.id.rent_date;
      TextView rentDate = ViewBindings.findChildViewById(rootView, id);
      if (rentDate == null) {
        break missingId;
      }

      id = R.id.rent_date_rim;
      RelativeLayout rentDateRim = ViewBindings.findChildViewById(rootView, id);
      if (rentDateRim == null) {
        break missingId;
      }

      id = R.id.rent_rim;
      TextView rentRim = ViewBindings.findChildViewById(rootView, id);
      if (rentRim == null) {
        break missingId;
      }

      id = R.id.rent_txt_amount_title;
      TextView rentTxtAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentTxtAmountTitle == null) {
        break missingId;
      }

      id = R.id.rent_txt_amount_value;
      TextView rentTxtAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (rentTxtAmountValue == null) {
        break missingId;
      }

      id = R.id.rent_txt_rent_collect_title;
      TextView rentTxtRentCollectTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentTxtRentCollectTitle == null) {
        break missingId;
      }

      id = R.id.rent_txt_rent_collect_value;
      TextView rentTxtRentCollectValue = ViewBindings.findChildViewById(rootView, id);
      if (rentTxtRentCollectValue == null) {
        break missingId;
      }

      id = R.id.rent_txt_rent_freq_title;
      TextView rentTxtRentFreqTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentTxtRentFreqTitle == null) {
        break missingId;
      }

      id = R.id.rent_txt_rent_freq_value;
      TextView rentTxtRentFreqValue = ViewBindings.findChildViewById(rootView, id);
      if (rentTxtRentFreqValue == null) {
        break missingId;
      }

      id = R.id.rent_txt_rent_note_title;
      TextView rentTxtRentNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentTxtRentNoteTitle == null) {
        break missingId;
      }

      id = R.id.rent_txt_rent_note_value;
      TextView rentTxtRentNoteValue = ViewBindings.findChildViewById(rootView, id);
      if (rentTxtRentNoteValue == null) {
        break missingId;
      }

      id = R.id.row_email_receipt;
      TextView rowEmailReceipt = ViewBindings.findChildViewById(rootView, id);
      if (rowEmailReceipt == null) {
        break missingId;
      }

      id = R.id.row_tanant_status;
      TextView rowTanantStatus = ViewBindings.findChildViewById(rootView, id);
      if (rowTanantStatus == null) {
        break missingId;
      }

      id = R.id.v23;
      View v23 = ViewBindings.findChildViewById(rootView, id);
      if (v23 == null) {
        break missingId;
      }

      // The cast needs the given root to be a RelativeLayout; a root of another class fails here
      // with ClassCastException even though all children were found.
      return new RowRecurDataBinding((RelativeLayout) rootView, imgIcon, llTenantLeaseDate,
          relRentExpenceDataItem, rentDate, rentDateRim, rentRim, rentTxtAmountTitle,
          rentTxtAmountValue, rentTxtRentCollectTitle, rentTxtRentCollectValue, rentTxtRentFreqTitle,
          rentTxtRentFreqValue, rentTxtRentNoteTitle, rentTxtRentNoteValue, rowEmailReceipt,
          rowTanantStatus, v23);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; the
    // local variable and the block label share a name, which Java allows because labels have a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
