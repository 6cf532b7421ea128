/*
 * Wraps the view tree inflated from R.layout.layout_myplan, whose root is a RelativeLayout, and
 * exposes its button, containers, scroll view and text views as typed final fields so callers need
 * no repeated findViewById calls. Both inflate overloads create the tree through LayoutInflater
 * and hand it to bind. bind looks up every required id under the root and only then calls the
 * private constructor. If any of these ids is absent, bind throws NullPointerException naming it,
 * so the ids in the layout and the lookups here must stay in step. Instances hold nothing but view
 * references, fixed at construction.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances are built
 * only by bind, through the private constructor.
 */
public final class LayoutMyplanBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only by getRoot. It is the same object
   * passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and set once in the constructor. bind passes each one only
   * after its null check, so none is null in a built binding.
   */
  @NonNull
  public final Button btnUpgradePro;

  @NonNull
  public final LinearLayout llPackageDetail;

  @NonNull
  public final LinearLayout llWhatIncluded;

  @NonNull
  public final LinearLayout llYouPlan;

  @NonNull
  public final RelativeLayout relScl;

  @NonNull
  public final ScrollView scl;

  @NonNull
  public final TextView txtApplicants;

  @NonNull
  public final TextView txtHeadingActivationDate;

  @NonNull
  public final TextView txtImages;

  @NonNull
  public final TextView txtMonthlyToYearly;

  @NonNull
  public final TextView txtPaymentHistory;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProperties;

  @NonNull
  public final TextView txtRecurringDt;

  @NonNull
  public final TextView txtStorageSpace;

  @NonNull
  public final TextView txtTenants;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtTitle2q;

  @NonNull
  public final TextView txtTitle3;

  @NonNull
  public final TextView txtTitle4;

  @NonNull
  public final TextView txtTitle4a;

  @NonNull
  public final TextView txtTitle5;

  @NonNull
  public final TextView txtTitle5b;

  @NonNull
  public final TextView txtTitle6;

  @NonNull
  public final TextView txtTitle7;

  @NonNull
  public final TextView txtUnits;

  @NonNull
  public final TextView txtWhatIncluded;

  @NonNull
  public final TextView txtYouPlan;

  @NonNull
  public final TextView txtYourPlan;

  /**
   * Private so that every instance goes through bind's checks. Arguments are stored as given, and
   * bind must pass them in this exact order: most parameters are TextViews, so a swapped pair
   * would still compile and silently bind the wrong views.
   */
  private LayoutMyplanBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUpgradePro,
      @NonNull LinearLayout llPackageDetail, @NonNull LinearLayout llWhatIncluded,
      @NonNull LinearLayout llYouPlan, @NonNull RelativeLayout relScl, @NonNull ScrollView scl,
      @NonNull TextView txtApplicants, @NonNull TextView txtHeadingActivationDate,
      @NonNull TextView txtImages, @NonNull TextView txtMonthlyToYearly,
      @NonNull TextView txtPaymentHistory, @NonNull TextView txtPrice,
      @NonNull TextView txtProperties, @NonNull TextView txtRecurringDt,
      @NonNull TextView txtStorageSpace, @NonNull TextView txtTenants, @NonNull TextView txtTitle1,
      @NonNull TextView txtTitle2, @NonNull TextView txtTitle2q, @NonNull TextView txtTitle3,
      @NonNull TextView txtTitle4, @NonNull TextView txtTitle4a, @NonNull TextView txtTitle5,
      @NonNull TextView txtTitle5b, @NonNull TextView txtTitle6, @NonNull TextView txtTitle7,
      @NonNull TextView txtUnits, @NonNull TextView txtWhatIncluded, @NonNull TextView txtYouPlan,
      @NonNull TextView txtYourPlan) {
    this.rootView = rootView;
    this.btnUpgradePro = btnUpgradePro;
    this.llPackageDetail = llPackageDetail;
    this.llWhatIncluded = llWhatIncluded;
    this.llYouPlan = llYouPlan;
    this.relScl = relScl;
    this.scl = scl;
    this.txtApplicants = txtApplicants;
    this.txtHeadingActivationDate = txtHeadingActivationDate;
    this.txtImages = txtImages;
    this.txtMonthlyToYearly = txtMonthlyToYearly;
    this.txtPaymentHistory = txtPaymentHistory;
    this.txtPrice = txtPrice;
    this.txtProperties = txtProperties;
    this.txtRecurringDt = txtRecurringDt;
    this.txtStorageSpace = txtStorageSpace;
    this.txtTenants = txtTenants;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
    this.txtTitle2q = txtTitle2q;
    this.txtTitle3 = txtTitle3;
    this.txtTitle4 = txtTitle4;
    this.txtTitle4a = txtTitle4a;
    this.txtTitle5 = txtTitle5;
    this.txtTitle5b = txtTitle5b;
    this.txtTitle6 = txtTitle6;
    this.txtTitle7 = txtTitle7;
    this.txtUnits = txtUnits;
    this.txtWhatIncluded = txtWhatIncluded;
    this.txtYouPlan = txtYouPlan;
    this.txtYourPlan = txtYourPlan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that bind received, which is the layout's top-level view when the binding
    // comes from inflate.
    return rootView;
  }

  @NonNull
  public static LayoutMyplanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached, so the
    // caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are built for the parent's type, but always passes
    // false for attaching. With true the inflater would return parent instead of the new root, and
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.layout_myplan, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true the caller must supply a
    // non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyplanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Labeled block: each failed lookup breaks out past the return, leaving id set to the view
    // that was not found for the code after the block to report.
    missingId: {
      id = R.id.btn_upgrade_pro;
      // findChildViewById looks only among rootView's descendants. If rootView is not a ViewGroup
      // it returns null, so this first id, btn_upgrade_pro, is the one reported.
      Button btnUpgradePro = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradePro == null) {
        break missingId;
      }

      id = R.id.ll_package_detail;
      LinearLayout llPackageDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPackageDetail == null) {
        break missingId;
      }

      id = R.id.ll_what_included;
      LinearLayout llWhatIncluded = ViewBindings.findChildViewById(rootView, id);
      if (llWhatIncluded == null) {
        break missingId;
      }

      id = R.id.ll_you_plan;
      LinearLayout llYouPlan = ViewBindings.findChildViewById(rootView, id);
      if (llYouPlan == null) {
        break missingId;
      }

      id = R.id.rel_scl;
      RelativeLayout relScl = ViewBindings.findChildViewById(rootView, id);
      if (relScl == null) {
        break missingId;
      }

      id = R.id.scl;
      ScrollView scl = ViewBindings.findChildViewById(rootView, id);
      if (scl == null) {
        break missingId;
      }

      id = R.id.txt_applicants;
      TextView txtApplicants = ViewBindings.findChildViewById(rootView, id);
      if (txtApplicants == null) {
        break missingId;
      }

      id = R.id.txt_heading_activation_date;
      TextView txtHeadingActivationDate = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadingActivationDate == null) {
        break missingId;
      }

      id = R.id.txt_images;
      TextView txtImages = ViewBindings.findChildViewById(rootView, id);
      if (txtImages == null) {
        break missingId;
      }

      id = R.id.txt_monthly_to_yearly;
      TextView txtMonthlyToYearly = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthlyToYearly == null) {
        break missingId;
      }

      id = R.id.txt_payment_history;
      TextView txtPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentHistory == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_properties;
      TextView txtProperties = ViewBindings.findChildViewById(rootView, id);
      if (txtProperties == null) {
        break missingId;
      }

      id = R.id.txt_recurring_dt;
      TextView txtRecurringDt = ViewBindings.findChildViewById(rootView, id);
      if (txtRecurringDt == null) {
        break missingId;
      }

      id = R.id.txt_storage_space;
      TextView txtStorageSpace = ViewBindings.findChildViewById(rootView, id);
      if (txtStorageSpace == null) {
        break missingId;
      }

      id = R.id.txt_tenants;
      TextView txtTenants = ViewBindings.findChildViewById(rootView, id);
      if (txtTenants == null) {
        break missingId;
      }

      id = R.id.txt_title_1;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_title_2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = R.id.txt_title_2q;
      TextView txtTitle2q = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2q == null) {
        break missingId;
      }

      id = R.id.txt_title_3;
      TextView txtTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle3 == null) {
        break missingId;
      }

      id = R.id.txt_title_4;
      TextView txtTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle4 == null) {
        break missingId;
      }

      id = R.id.txt_title_4a;
      TextView txtTitle4a = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle4a == null) {
        break missingId;
      }

      id = R.id.txt_title_5;
      TextView txtTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle5 == null) {
        break missingId;
      }

      id = R.id.txt_title_5b;
      TextView txtTitle5b = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle5b == null) {
        break missingId;
      }

      id = R.id.txt_title_6;
      TextView txtTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle6 == null) {
        break missingId;
      }

      id = R.id.txt_title_7;
      TextView txtTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle7 == null) {
        break missingId;
      }

      id = R.id.txt_units;
      TextView txtUnits = ViewBindings.findChildViewById(rootView, id);
      if (txtUnits == null) {
        break missingId;
      }

      id = R.id.txt_what_included;
      TextView txtWhatIncluded = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatIncluded == null) {
        break missingId;
      }

      id = R.id.txt_you_plan;
      TextView txtYouPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtYouPlan == null) {
        break missingId;
      }

      // Last lookup. Adding a view to this binding needs a new field, a constructor parameter and
      // assignment, and a lookup block before the return, all kept in matching order.
      id = R.id.txt_your_plan;
      TextView txtYourPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtYourPlan == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a RelativeLayout, even when all ids were found.
      return new LayoutMyplanBinding((RelativeLayout) rootView, btnUpgradePro, llPackageDetail,
          llWhatIncluded, llYouPlan, relScl, scl, txtApplicants, txtHeadingActivationDate,
          txtImages, txtMonthlyToYearly, txtPaymentHistory, txtPrice, txtProperties,
          txtRecurringDt, txtStorageSpace, txtTenants, txtTitle1, txtTitle2, txtTitle2q, txtTitle3,
          txtTitle4, txtTitle4a, txtTitle5, txtTitle5b, txtTitle6, txtTitle7, txtUnits,
          txtWhatIncluded, txtYouPlan, txtYourPlan);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into
    // package:type/entry form. For example, a layout missing txt_price yields a message ending in
    // id/txt_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a mismatched layout fails at bind time rather than at
    // the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
