/*
 * Holds typed references to the fifty ID'd child views of the fragment_transaction layout:
 * buttons, the check box, text fields, radio groups and buttons, the grid view, the sections,
 * spinners and labels. Callers reach them without calling findViewById. Either inflate method
 * inflates the layout and then calls bind, or a caller passes an already inflated tree straight to
 * bind. bind resolves every ID first and only then runs the private constructor. The finished
 * object never changes: every field is final and set once, and getRoot returns the same
 * LinearLayout the fields were looked up under.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.expandablehightgridview.ExpandableHeightGridView;

import pkg.android.rootways.worldofrental.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still ask this binding for its
 * root view.
 */
public final class FragmentTransactionBinding implements ViewBinding {
  /**
   * The root of the inflated layout; bind casts the view it receives to LinearLayout, so the
   * layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is a child view found by ID under rootView. None can be null, because
   * bind throws before construction if any lookup fails. Callers read the fields directly, e.g.
   * binding.edtTotal, rather than through getters.
   */
  @NonNull
  public final Button btnAddAddition;

  @NonNull
  public final Button btnAddDeduction;

  @NonNull
  public final Button btnAddTransType;

  @NonNull
  public final Button btnAddVendor;

  @NonNull
  public final CheckBox chkVisibleTenant;

  @NonNull
  public final EditText edtNotes;

  @NonNull
  public final EditText edtSubtotal;

  @NonNull
  public final EditText edtTax;

  @NonNull
  public final EditText edtTaxAmount;

  @NonNull
  public final EditText edtTotal;

  @NonNull
  public final EditText edtTransDate;

  @NonNull
  public final RadioGroup grpPaymentMethod;

  @NonNull
  public final RadioGroup grpPaymentStatus;

  /**
   * Typed as the library's grid view class, so the view bind finds for list_additional_tax must be
   * of that class.
   */
  @NonNull
  public final ExpandableHeightGridView listAdditionalTax;

  @NonNull
  public final LinearLayout llBillingDate;

  @NonNull
  public final LinearLayout llCalculation;

  @NonNull
  public final LinearLayout llPaymentMethod;

  @NonNull
  public final LinearLayout llPaymentStatus;

  @NonNull
  public final LinearLayout llTax;

  @NonNull
  public final LinearLayout llVendor;

  @NonNull
  public final LinearLayout llVisibleToTenant;

  @NonNull
  public final RadioButton rdoCash;

  @NonNull
  public final RadioButton rdoCheque;

  @NonNull
  public final RadioButton rdoOther;

  @NonNull
  public final RadioButton rdoPaid;

  @NonNull
  public final RadioButton rdoUnpaid;

  @NonNull
  public final Spinner spnProperty;

  @NonNull
  public final Spinner spnSelectVendor;

  @NonNull
  public final Spinner spnTenant;

  @NonNull
  public final Spinner spnTransSubtype;

  @NonNull
  public final Spinner spnTransType;

  @NonNull
  public final Spinner spnUnit;

  @NonNull
  public final TextView txtAttachFile;

  @NonNull
  public final TextView txtAttachReceipt;

  @NonNull
  public final TextView txtBrowseFile;

  @NonNull
  public final TextView txtClear;

  @NonNull
  public final TextView txtDeleteFile;

  @NonNull
  public final TextView txtDownloadFile;

  @NonNull
  public final TextView txtEndBillingDate;

  @NonNull
  public final TextView txtProperty;

  @NonNull
  public final TextView txtStartBillingDate;

  @NonNull
  public final TextView txtSubtotal;

  @NonNull
  public final TextView txtTax;

  @NonNull
  public final TextView txtTenant;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTransSubtype;

  @NonNull
  public final TextView txtTransType;

  @NonNull
  public final TextView txtUnit;

  @NonNull
  public final TextView txtVendor;

  @NonNull
  public final TextView txtVisibleTenantHint;

  /**
   * Private, so instances come only from bind, which supplies non-null arguments. Many
   * neighbouring parameters share a type, so a swapped argument in bind's call would still compile
   * and silently bind the wrong view.
   */
  private FragmentTransactionBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddAddition,
      @NonNull Button btnAddDeduction, @NonNull Button btnAddTransType,
      @NonNull Button btnAddVendor, @NonNull CheckBox chkVisibleTenant,
      @NonNull EditText edtNotes, @NonNull EditText edtSubtotal, @NonNull EditText edtTax,
      @NonNull EditText edtTaxAmount, @NonNull EditText edtTotal, @NonNull EditText edtTransDate,
      @NonNull RadioGroup grpPaymentMethod, @NonNull RadioGroup grpPaymentStatus,
      @NonNull ExpandableHeightGridView listAdditionalTax, @NonNull LinearLayout llBillingDate,
      @NonNull LinearLayout llCalculation, @NonNull LinearLayout llPaymentMethod,
      @NonNull LinearLayout llPaymentStatus, @NonNull LinearLayout llTax,
      @NonNull LinearLayout llVendor, @NonNull LinearLayout llVisibleToTenant,
      @NonNull RadioButton rdoCash, @NonNull RadioButton rdoCheque, @NonNull RadioButton rdoOther,
      @NonNull RadioButton rdoPaid, @NonNull RadioButton rdoUnpaid, @NonNull Spinner spnProperty,
      @NonNull Spinner spnSelectVendor, @NonNull Spinner spnTenant,
      @NonNull Spinner spnTransSubtype, @NonNull Spinner spnTransType, @NonNull Spinner spnUnit,
      @NonNull TextView txtAttachFile, @NonNull TextView txtAttachReceipt,
      @NonNull TextView txtBrowseFile, @NonNull TextView txtClear, @NonNull TextView txtDeleteFile,
      @NonNull TextView txtDownloadFile, @NonNull TextView txtEndBillingDate,
      @NonNull TextView txtProperty, @NonNull TextView txtStartBillingDate,
      @NonNull TextView txtSubtotal, @NonNull TextView txtTax, @NonNull TextView txtTenant,
      @NonNull TextView txtTotal, @NonNull TextView txtTransSubtype, @NonNull TextView txtTransType,
      @NonNull TextView txtUnit, @NonNull TextView txtVendor,
      @NonNull TextView txtVisibleTenantHint) {
    // Plain assignments with no checks, since bind has already rejected any missing view.
    this.rootView = rootView;
    this.btnAddAddition = btnAddAddition;
    this.btnAddDeduction = btnAddDeduction;
    this.btnAddTransType = btnAddTransType;
    this.btnAddVendor = btnAddVendor;
    this.chkVisibleTenant = chkVisibleTenant;
    this.edtNotes = edtNotes;
    this.edtSubtotal = edtSubtotal;
    this.edtTax = edtTax;
    this.edtTaxAmount = edtTaxAmount;
    this.edtTotal = edtTotal;
    this.edtTransDate = edtTransDate;
    this.grpPaymentMethod = grpPaymentMethod;
    this.grpPaymentStatus = grpPaymentStatus;
    this.listAdditionalTax = listAdditionalTax;
    this.llBillingDate = llBillingDate;
    this.llCalculation = llCalculation;
    this.llPaymentMethod = llPaymentMethod;
    this.llPaymentStatus = llPaymentStatus;
    this.llTax = llTax;
    this.llVendor = llVendor;
    this.llVisibleToTenant = llVisibleToTenant;
    this.rdoCash = rdoCash;
    this.rdoCheque = rdoCheque;
    this.rdoOther = rdoOther;
    this.rdoPaid = rdoPaid;
    this.rdoUnpaid = rdoUnpaid;
    this.spnProperty = spnProperty;
    this.spnSelectVendor = spnSelectVendor;
    this.spnTenant = spnTenant;
    this.spnTransSubtype = spnTransSubtype;
    this.spnTransType = spnTransType;
    this.spnUnit = spnUnit;
    this.txtAttachFile = txtAttachFile;
    this.txtAttachReceipt = txtAttachReceipt;
    this.txtBrowseFile = txtBrowseFile;
    this.txtClear = txtClear;
    this.txtDeleteFile = txtDeleteFile;
    this.txtDownloadFile = txtDownloadFile;
    this.txtEndBillingDate = txtEndBillingDate;
    this.txtProperty = txtProperty;
    this.txtStartBillingDate = txtStartBillingDate;
    this.txtSubtotal = txtSubtotal;
    this.txtTax = txtTax;
    this.txtTenant = txtTenant;
    this.txtTotal = txtTotal;
    this.txtTransSubtype = txtTransSubtype;
    this.txtTransType = txtTransType;
    this.txtUnit = txtUnit;
    this.txtVendor = txtVendor;
    this.txtVisibleTenantHint = txtVisibleTenantHint;
  }

  /**
   * The covariant LinearLayout return type narrows ViewBinding's View result, so callers get
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so LayoutInflater returns the layout's own root rather
    // than parent. parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_transaction, parent, false);
    // Attaching by hand afterwards keeps root pointing at the inflated view, which bind needs both
    // to search for children and to cast to LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child view shows up here as the NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * Accepts any tree already inflated from this layout; both inflate overloads also end here, so
   * this is the single place where the views are checked.
   */
  @NonNull
  public static FragmentTransactionBinding bind(@NonNull View rootView) {
    // Looks up every required child view in order; the first one missing is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the ID that failed, so the
    // code after the block can name it. Reaching the return inside means all fifty views were
    // found.
    missingId: {
      // id is reassigned before every lookup so it always names the lookup that was in progress
      // when a break happens.
      id = R.id.btn_add_addition;
      // findChildViewById looks the ID up under rootView. The result is checked against the local
      // variable's type on assignment, so a view of another class under this ID throws
      // ClassCastException instead of yielding null.
      Button btnAddAddition = ViewBindings.findChildViewById(rootView, id);
      // A null result skips every later lookup. If two views are missing, only the earlier one in
      // this order is reported.
      if (btnAddAddition == null) {
        break missingId;
      }

      // The same set-id, look-up, break-on-null pattern repeats for every remaining view, in the
      // same order as the constructor parameters.
      id = R.id.btn_add_deduction;
      Button btnAddDeduction = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDeduction == null) {
        break missingId;
      }

      id = R.id.btn_add_trans_type;
      Button btnAddTransType = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTransType == null) {
        break missingId;
      }

      id = R.id.btn_add_vendor;
      Button btnAddVendor = ViewBindings.findChildViewById(rootView, id);
      if (btnAddVendor == null) {
        break missingId;
      }

      id = R.id.chk_visible_tenant;
      CheckBox chkVisibleTenant = ViewBindings.findChildViewById(rootView, id);
      if (chkVisibleTenant == null) {
        break missingId;
      }

      id = R.id.edt_notes;
      EditText edtNotes = ViewBindings.findChildViewById(rootView, id);
      if (edtNotes == null) {
        break missingId;
      }

      id = R.id.edt_subtotal;
      EditText edtSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (edtSubtotal == null) {
        break missingId;
      }

      id = R.id.edt_tax;
      EditText edtTax = ViewBindings.findChildViewById(rootView, id);
      if (edtTax == null) {
        break missingId;
      }

      id = R.id.edt_tax_amount;
      EditText edtTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtTaxAmount == null) {
        break missingId;
      }

      id = R.id.edt_total;
      EditText edtTotal = ViewBindings.findChildViewById(rootView, id);
      if (edtTotal == null) {
        break missingId;
      }

      id = R.id.edt_trans_date;
      EditText edtTransDate = ViewBindings.findChildViewById(rootView, id);
      if (edtTransDate == null) {
        break missingId;
      }

      // The radio groups and the radio buttons further down are looked up separately; nothing here
      // checks which group holds which button.
      id = R.id.grp_payment_method;
      RadioGroup grpPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (grpPaymentMethod == null) {
        break missingId;
      }

      id = R.id.grp_payment_status;
      RadioGroup grpPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (grpPaymentStatus == null) {
        break missingId;
      }

      id = R.id.list_additional_tax;
      ExpandableHeightGridView listAdditionalTax = ViewBindings.findChildViewById(rootView, id);
      if (listAdditionalTax == null) {
        break missingId;
      }

      id = R.id.ll_billing_date;
      LinearLayout llBillingDate = ViewBindings.findChildViewById(rootView, id);
      if (llBillingDate == null) {
        break missingId;
      }

      id = R.id.ll_calculation;
      LinearLayout llCalculation = ViewBindings.findChildViewById(rootView, id);
      if (llCalculation == null) {
        break missingId;
      }

      id = R.id.ll_payment_method;
      LinearLayout llPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethod == null) {
        break missingId;
      }

      id = R.id.ll_payment_status;
      LinearLayout llPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentStatus == null) {
        break missingId;
      }

      id = R.id.ll_tax;
      LinearLayout llTax = ViewBindings.findChildViewById(rootView, id);
      if (llTax == null) {
        break missingId;
      }

      id = R.id.ll_vendor;
      LinearLayout llVendor = ViewBindings.findChildViewById(rootView, id);
      if (llVendor == null) {
        break missingId;
      }

      id = R.id.ll_visible_to_tenant;
      LinearLayout llVisibleToTenant = ViewBindings.findChildViewById(rootView, id);
      if (llVisibleToTenant == null) {
        break missingId;
      }

      id = R.id.rdo_cash;
      RadioButton rdoCash = ViewBindings.findChildViewById(rootView, id);
      if (rdoCash == null) {
        break missingId;
      }

      id = R.id.rdo_cheque;
      RadioButton rdoCheque = ViewBindings.findChildViewById(rootView, id);
      if (rdoCheque == null) {
        break missingId;
      }

      id = R.id.rdo_other;
      RadioButton rdoOther = ViewBindings.findChildViewById(rootView, id);
      if (rdoOther == null) {
        break missingId;
      }

      id = R.id.rdo_paid;
      RadioButton rdoPaid = ViewBindings.findChildViewById(rootView, id);
      if (rdoPaid == null) {
        break missingId;
      }

      id = R.id.rdo_unpaid;
      RadioButton rdoUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (rdoUnpaid == null) {
        break missingId;
      }

      id = R.id.spn_property;
      Spinner spnProperty = ViewBindings.findChildViewById(rootView, id);
      if (spnProperty == null) {
        break missingId;
      }

      id = R.id.spn_select_vendor;
      Spinner spnSelectVendor = ViewBindings.findChildViewById(rootView, id);
      if (spnSelectVendor == null) {
        break missingId;
      }

      id = R.id.spn_tenant;
      Spinner spnTenant = ViewBindings.findChildViewById(rootView, id);
      if (spnTenant == null) {
        break missingId;
      }

      id = R.id.spn_trans_subtype;
      Spinner spnTransSubtype = ViewBindings.findChildViewById(rootView, id);
      if (spnTransSubtype == null) {
        break missingId;
      }

      id = R.id.spn_trans_type;
      Spinner spnTransType = ViewBindings.findChildViewById(rootView, id);
      if (spnTransType == null) {
        break missingId;
      }

      id = R.id.spn_unit;
      Spinner spnUnit = ViewBindings.findChildViewById(rootView, id);
      if (spnUnit == null) {
        break missingId;
      }

      id = R.id.txt_attach_file;
      TextView txtAttachFile = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachFile == null) {
        break missingId;
      }

      id = R.id.txt_attach_receipt;
      TextView txtAttachReceipt = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachReceipt == null) {
        break missingId;
      }

      id = R.id.txt_browse_file;
      TextView txtBrowseFile = ViewBindings.findChildViewById(rootView, id);
      if (txtBrowseFile == null) {
        break missingId;
      }

      id = R.id.txt_clear;
      TextView txtClear = ViewBindings.findChildViewById(rootView, id);
      if (txtClear == null) {
        break missingId;
      }

      id = R.id.txt_delete_file;
      TextView txtDeleteFile = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteFile == null) {
        break missingId;
      }

      id = R.id.txt_download_file;
      TextView txtDownloadFile = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadFile == null) {
        break missingId;
      }

      id = R.id.txt_end_billing_date;
      TextView txtEndBillingDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndBillingDate == null) {
        break missingId;
      }

      id = R.id.txt_property;
      TextView txtProperty = ViewBindings.findChildViewById(rootView, id);
      if (txtProperty == null) {
        break missingId;
      }

      id = R.id.txt_start_billing_date;
      TextView txtStartBillingDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartBillingDate == null) {
        break missingId;
      }

      id = R.id.txt_subtotal;
      TextView txtSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtotal == null) {
        break missingId;
      }

      id = R.id.txt_tax;
      TextView txtTax = ViewBindings.findChildViewById(rootView, id);
      if (txtTax == null) {
        break missingId;
      }

      id = R.id.txt_tenant;
      TextView txtTenant = ViewBindings.findChildViewById(rootView, id);
      if (txtTenant == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.txt_trans_subtype;
      TextView txtTransSubtype = ViewBindings.findChildViewById(rootView, id);
      if (txtTransSubtype == null) {
        break missingId;
      }

      id = R.id.txt_trans_type;
      TextView txtTransType = ViewBindings.findChildViewById(rootView, id);
      if (txtTransType == null) {
        break missingId;
      }

      id = R.id.txt_unit;
      TextView txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      id = R.id.txt_vendor;
      TextView txtVendor = ViewBindings.findChildViewById(rootView, id);
      if (txtVendor == null) {
        break missingId;
      }

      // The last required lookup; passing it leads straight to construction.
      id = R.id.txt_visible_tenant_hint;
      TextView txtVisibleTenantHint = ViewBindings.findChildViewById(rootView, id);
      if (txtVisibleTenantHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. The argument order
      // here must match the constructor's parameter list exactly.
      return new FragmentTransactionBinding((LinearLayout) rootView, btnAddAddition, btnAddDeduction,
          btnAddTransType, btnAddVendor, chkVisibleTenant, edtNotes, edtSubtotal, edtTax,
          edtTaxAmount, edtTotal, edtTransDate, grpPaymentMethod, grpPaymentStatus,
          listAdditionalTax, llBillingDate, llCalculation, llPaymentMethod, llPaymentStatus,
          llTax, llVendor, llVisibleToTenant, rdoCash, rdoCheque, rdoOther, rdoPaid, rdoUnpaid,
          spnProperty, spnSelectVendor, spnTenant, spnTransSubtype, spnTransType, spnUnit,
          txtAttachFile, txtAttachReceipt, txtBrowseFile, txtClear, txtDeleteFile, txtDownloadFile,
          txtEndBillingDate, txtProperty, txtStartBillingDate, txtSubtotal, txtTax, txtTenant,
          txtTotal, txtTransSubtype, txtTransType, txtUnit, txtVendor, txtVisibleTenantHint);
    }
    // Reached only through a break. getResourceName turns the int ID into its full name of the
    // form package:id/entry, e.g. ending in id/btn_add_vendor when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, so no caller ever sees a null view field;
    // the message names the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
