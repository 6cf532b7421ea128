/*
 * Binds the payment detail layout to typed fields: a pay button, two period radio buttons, card,
 * tax and total caption and value TextViews, and a nested toolbar binding. inflate builds
 * R.layout.activity_payment_detail and passes its root to bind, which looks up each ID in order
 * and throws at the first one missing. The toolbar is first found as a plain View and then wrapped
 * by ToolBarBinding.bind, so the toolbar field exposes that nested binding rather than a view. The
 * root must be a LinearLayout because bind casts it.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class ActivityPaymentDetailBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPayNpw;

  @NonNull
  public final LinearLayout llPaymentDetail;

  /**
   * rdoPerMonth and rdoPerYear are looked up separately, and this class does not link them to each
   * other.
   */
  @NonNull
  public final RadioButton rdoPerMonth;

  @NonNull
  public final RadioButton rdoPerYear;

  /**
   * Holds the ToolBarBinding built from the view under R.id.toolbar, not that view itself.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * Caption and value fields come in pairs, such as txtCardNumber with txtCardNumberValue; each
   * has its own ID and must be present on its own for bind to succeed.
   */
  @NonNull
  public final TextView txtCardEdit;

  @NonNull
  public final TextView txtCardNumber;

  @NonNull
  public final TextView txtCardNumberValue;

  @NonNull
  public final TextView txtCardType;

  @NonNull
  public final TextView txtCardTypeValue;

  @NonNull
  public final TextView txtCreditCardDesc;

  @NonNull
  public final TextView txtExpiryDt;

  @NonNull
  public final TextView txtExpiryDtValue;

  @NonNull
  public final TextView txtPackageDesc;

  @NonNull
  public final TextView txtSelectPeriod;

  @NonNull
  public final TextView txtTax;

  @NonNull
  public final TextView txtTaxValue;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalValue;

  /**
   * Private, so the only way to get an instance is bind, after every lookup has succeeded; each
   * argument is stored unchanged in its final field.
   */
  private ActivityPaymentDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnPayNpw,
      @NonNull LinearLayout llPaymentDetail, @NonNull RadioButton rdoPerMonth,
      @NonNull RadioButton rdoPerYear, @NonNull ToolBarBinding toolbar, @NonNull TextView txtCardEdit,
      @NonNull TextView txtCardNumber, @NonNull TextView txtCardNumberValue,
      @NonNull TextView txtCardType, @NonNull TextView txtCardTypeValue,
      @NonNull TextView txtCreditCardDesc, @NonNull TextView txtExpiryDt,
      @NonNull TextView txtExpiryDtValue, @NonNull TextView txtPackageDesc,
      @NonNull TextView txtSelectPeriod, @NonNull TextView txtTax, @NonNull TextView txtTaxValue,
      @NonNull TextView txtTotal, @NonNull TextView txtTotalValue) {
    this.rootView = rootView;
    this.btnPayNpw = btnPayNpw;
    this.llPaymentDetail = llPaymentDetail;
    this.rdoPerMonth = rdoPerMonth;
    this.rdoPerYear = rdoPerYear;
    this.toolbar = toolbar;
    this.txtCardEdit = txtCardEdit;
    this.txtCardNumber = txtCardNumber;
    this.txtCardNumberValue = txtCardNumberValue;
    this.txtCardType = txtCardType;
    this.txtCardTypeValue = txtCardTypeValue;
    this.txtCreditCardDesc = txtCreditCardDesc;
    this.txtExpiryDt = txtExpiryDt;
    this.txtExpiryDtValue = txtExpiryDtValue;
    this.txtPackageDesc = txtPackageDesc;
    this.txtSelectPeriod = txtSelectPeriod;
    this.txtTax = txtTax;
    this.txtTaxValue = txtTaxValue;
    this.txtTotal = txtTotal;
    this.txtTotalValue = txtTotalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's own root; true would return parent and
    // bind would cast the wrong view.
    View root = inflater.inflate(R.layout.activity_payment_detail, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be named in the exception.
    int id;
    // Labeled block: a missing view breaks to the throw after it, and success returns from inside,
    // so the throw runs only on failure.
    missingId: {
      id = R.id.btn_pay_npw;
      Button btnPayNpw = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNpw == null) {
        break missingId;
      }

      id = R.id.ll_payment_detail;
      LinearLayout llPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentDetail == null) {
        break missingId;
      }

      id = R.id.rdo_per_month;
      RadioButton rdoPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (rdoPerMonth == null) {
        break missingId;
      }

      id = R.id.rdo_per_year;
      RadioButton rdoPerYear = ViewBindings.findChildViewById(rootView, id);
      if (rdoPerYear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept untyped because only the wrapper below uses it; if it is absent, id is R.id.toolbar
      // and the failure is reported like any other view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped right away, before the text views are looked up; only binding_toolbar reaches the
      // constructor, and the raw toolbar view is not kept.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      id = R.id.txt_card_edit;
      TextView txtCardEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtCardEdit == null) {
        break missingId;
      }

      id = R.id.txt_card_number;
      TextView txtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNumber == null) {
        break missingId;
      }

      id = R.id.txt_card_number_value;
      TextView txtCardNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNumberValue == null) {
        break missingId;
      }

      id = R.id.txt_card_type;
      TextView txtCardType = ViewBindings.findChildViewById(rootView, id);
      if (txtCardType == null) {
        break missingId;
      }

      id = R.id.txt_card_type_value;
      TextView txtCardTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCardTypeValue == null) {
        break missingId;
      }

      id = R.id.txt_credit_card_desc;
      TextView txtCreditCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditCardDesc == null) {
        break missingId;
      }

      id = R.id.txt_expiry_dt;
      TextView txtExpiryDt = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiryDt == null) {
        break missingId;
      }

      id = R.id.txt_expiry_dt_value;
      TextView txtExpiryDtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiryDtValue == null) {
        break missingId;
      }

      id = R.id.txt_package_desc;
      TextView txtPackageDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageDesc == null) {
        break missingId;
      }

      id = R.id.txt_select_period;
      TextView txtSelectPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectPeriod == null) {
        break missingId;
      }

      id = R.id.txt_tax;
      TextView txtTax = ViewBindings.findChildViewById(rootView, id);
      if (txtTax == null) {
        break missingId;
      }

      id = R.id.txt_tax_value;
      TextView txtTaxValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxValue == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.txt_total_value;
      TextView txtTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a LinearLayout.
      return new ActivityPaymentDetailBinding((LinearLayout) rootView, btnPayNpw, llPaymentDetail,
          rdoPerMonth, rdoPerYear, binding_toolbar, txtCardEdit, txtCardNumber, txtCardNumberValue,
          txtCardType, txtCardTypeValue, txtCreditCardDesc, txtExpiryDt, txtExpiryDtValue,
          txtPackageDesc, txtSelectPeriod, txtTax, txtTaxValue, txtTotal, txtTotalValue);
    }
    // Example: if every view through txt_expiry_dt is found but txt_expiry_dt_value is missing, id
    // is R.id.txt_expiry_dt_value, the message ends with that ID's full resource name, and the
    // views found so far, binding_toolbar included, are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
