/*
 * Binds a receipt layout whose root is a RelativeLayout, giving callers typed references to its
 * buttons, images, grid, nested layouts and text views. The inflate overloads build the view tree
 * from the layout resource and pass its root to bind; bind can also be called directly on a tree
 * that already exists. bind checks nineteen children in a fixed order and stops at the first
 * absent one, throwing a NullPointerException that carries its resource name, so every field of a
 * returned instance is non-null. References are final and set once in the private constructor.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.expandablehightgridview.ExpandableHeightGridView;

import pkg.android.rootways.worldofrental.R;

public final class FragmentEmailReceiptBinding implements ViewBinding {
  /**
   * The RelativeLayout that getRoot returns; it is the root passed to bind, cast only after every
   * child was found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEmailReceipt;

  @NonNull
  public final Button btnSaveAsPdf;

  @NonNull
  public final ImageView imgPaymentStatus;

  @NonNull
  public final ImageView imgSignatureView;

  /**
   * Typed as ExpandableHeightGridView from the imported library. The lookup result is cast to that
   * class, so a view of another class under this ID fails with a ClassCastException during bind.
   */
  @NonNull
  public final ExpandableHeightGridView listPaymentDesc;

  /**
   * Container views such as this one, llFooter and relTop1 are exposed as well, so callers can
   * show, hide or measure whole sections rather than single labels.
   */
  @NonNull
  public final LinearLayout llBillingPeriod;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final RelativeLayout relTop1;

  @NonNull
  public final TextView txtBillingPeriod;

  @NonNull
  public final TextView txtPaymentMethod;

  @NonNull
  public final TextView txtPaymentType;

  @NonNull
  public final TextView txtPropertyName;

  @NonNull
  public final TextView txtReceiptHeading;

  @NonNull
  public final TextView txtReceiptNumber;

  @NonNull
  public final TextView txtReceivedBy;

  @NonNull
  public final TextView txtSubTotal;

  @NonNull
  public final TextView txtTenantName;

  @NonNull
  public final TextView txtTotalCharges;

  @NonNull
  public final TextView txtTransDate;

  /**
   * Called only from bind once all nineteen lookups succeed. The argument order must match the
   * field list: there are eleven consecutive TextView parameters, so a swapped pair would still
   * compile but bind the wrong labels.
   */
  private FragmentEmailReceiptBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnEmailReceipt, @NonNull Button btnSaveAsPdf,
      @NonNull ImageView imgPaymentStatus, @NonNull ImageView imgSignatureView,
      @NonNull ExpandableHeightGridView listPaymentDesc, @NonNull LinearLayout llBillingPeriod,
      @NonNull LinearLayout llFooter, @NonNull RelativeLayout relTop1,
      @NonNull TextView txtBillingPeriod, @NonNull TextView txtPaymentMethod,
      @NonNull TextView txtPaymentType, @NonNull TextView txtPropertyName,
      @NonNull TextView txtReceiptHeading, @NonNull TextView txtReceiptNumber,
      @NonNull TextView txtReceivedBy, @NonNull TextView txtSubTotal,
      @NonNull TextView txtTenantName, @NonNull TextView txtTotalCharges,
      @NonNull TextView txtTransDate) {
    this.rootView = rootView;
    this.btnEmailReceipt = btnEmailReceipt;
    this.btnSaveAsPdf = btnSaveAsPdf;
    this.imgPaymentStatus = imgPaymentStatus;
    this.imgSignatureView = imgSignatureView;
    this.listPaymentDesc = listPaymentDesc;
    this.llBillingPeriod = llBillingPeriod;
    this.llFooter = llFooter;
    this.relTop1 = relTop1;
    this.txtBillingPeriod = txtBillingPeriod;
    this.txtPaymentMethod = txtPaymentMethod;
    this.txtPaymentType = txtPaymentType;
    this.txtPropertyName = txtPropertyName;
    this.txtReceiptHeading = txtReceiptHeading;
    this.txtReceiptNumber = txtReceiptNumber;
    this.txtReceivedBy = txtReceivedBy;
    this.txtSubTotal = txtSubTotal;
    this.txtTenantName = txtTenantName;
    this.txtTotalCharges = txtTotalCharges;
    this.txtTransDate = txtTransDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the returned root stays detached until
    // a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the layout's own root instead of
    // parent; parent still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.fragment_email_receipt, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the receipt layout. A null parent with
      // attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailReceiptBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step writes id first and then looks the view up, so a break leaves id naming the failed
    // view. For example, with btn_email_receipt present but btn_save_as_pdf absent, id is
    // R.id.btn_save_as_pdf when control leaves the block.
    missingId: {
      id = R.id.btn_email_receipt;
      Button btnEmailReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailReceipt == null) {
        break missingId;
      }

      id = R.id.btn_save_as_pdf;
      Button btnSaveAsPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAsPdf == null) {
        break missingId;
      }

      id = R.id.img_payment_status;
      ImageView imgPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentStatus == null) {
        break missingId;
      }

      id = R.id.img_signature_view;
      ImageView imgSignatureView = ViewBindings.findChildViewById(rootView, id);
      if (imgSignatureView == null) {
        break missingId;
      }

      id = R.id.list_payment_desc;
      ExpandableHeightGridView listPaymentDesc = ViewBindings.findChildViewById(rootView, id);
      if (listPaymentDesc == null) {
        break missingId;
      }

      id = R.id.ll_billing_period;
      LinearLayout llBillingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llBillingPeriod == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.rel_top1;
      RelativeLayout relTop1 = ViewBindings.findChildViewById(rootView, id);
      if (relTop1 == null) {
        break missingId;
      }

      id = R.id.txt_billing_period;
      TextView txtBillingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtBillingPeriod == null) {
        break missingId;
      }

      id = R.id.txt_payment_method;
      TextView txtPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMethod == null) {
        break missingId;
      }

      id = R.id.txt_payment_type;
      TextView txtPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentType == null) {
        break missingId;
      }

      id = R.id.txt_property_name;
      TextView txtPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (txtPropertyName == null) {
        break missingId;
      }

      id = R.id.txt_receipt_heading;
      TextView txtReceiptHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiptHeading == null) {
        break missingId;
      }

      id = R.id.txt_receipt_number;
      TextView txtReceiptNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiptNumber == null) {
        break missingId;
      }

      id = R.id.txt_received_by;
      TextView txtReceivedBy = ViewBindings.findChildViewById(rootView, id);
      if (txtReceivedBy == null) {
        break missingId;
      }

      id = R.id.txt_sub_total;
      TextView txtSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTotal == null) {
        break missingId;
      }

      id = R.id.txt_tenant_name;
      TextView txtTenantName = ViewBindings.findChildViewById(rootView, id);
      if (txtTenantName == null) {
        break missingId;
      }

      id = R.id.txt_total_charges;
      TextView txtTotalCharges = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCharges == null) {
        break missingId;
      }

      id = R.id.txt_trans_date;
      TextView txtTransDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTransDate == null) {
        break missingId;
      }

      // Only reachable when every lookup returned non-null. The RelativeLayout cast is applied
      // last, so a root of another class throws a ClassCastException after all nineteen children
      // were found.
      return new FragmentEmailReceiptBinding((RelativeLayout) rootView, btnEmailReceipt,
          btnSaveAsPdf, imgPaymentStatus, imgSignatureView, listPaymentDesc, llBillingPeriod,
          llFooter, relTop1, txtBillingPeriod, txtPaymentMethod, txtPaymentType, txtPropertyName,
          txtReceiptHeading, txtReceiptNumber, txtReceivedBy, txtSubTotal, txtTenantName,
          txtTotalCharges, txtTransDate);
    }
    // getResourceName yields the package-qualified name, for example one ending in
    // id/txt_trans_date, so the exception message shows a name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception rather than a null or partly filled binding; this throw and the
    // return inside the block are the method's only exits.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
