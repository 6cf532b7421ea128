/*
 * Binds the help_dashboard layout, a LinearLayout root holding thirteen TextViews, to typed fields
 * so callers need no findViewById calls. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up each child by ID and returns a binding only when all of them are
 * present; otherwise it throws, naming the first absent ID. The fields are final and set once in
 * the private constructor, so a binding stays tied to one view tree.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class HelpDashboardBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is kept private and exposed through getRoot, which returns it
   * typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAlertDetail;

  @NonNull
  public final TextView txtAlertHeading;

  @NonNull
  public final TextView txtExpenseDetail;

  @NonNull
  public final TextView txtExpenseHeading;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtIncomeDetail;

  @NonNull
  public final TextView txtIncomeHeading;

  @NonNull
  public final TextView txtInfoDetail;

  @NonNull
  public final TextView txtInfoHeading;

  @NonNull
  public final TextView txtPropertyDetail;

  @NonNull
  public final TextView txtPropertyHeading;

  @NonNull
  public final TextView txtTenantDetails;

  @NonNull
  public final TextView txtTenantHeading;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private HelpDashboardBinding(@NonNull LinearLayout rootView, @NonNull TextView txtAlertDetail,
      @NonNull TextView txtAlertHeading, @NonNull TextView txtExpenseDetail,
      @NonNull TextView txtExpenseHeading, @NonNull TextView txtHeading,
      @NonNull TextView txtIncomeDetail, @NonNull TextView txtIncomeHeading,
      @NonNull TextView txtInfoDetail, @NonNull TextView txtInfoHeading,
      @NonNull TextView txtPropertyDetail, @NonNull TextView txtPropertyHeading,
      @NonNull TextView txtTenantDetails, @NonNull TextView txtTenantHeading) {
    this.rootView = rootView;
    this.txtAlertDetail = txtAlertDetail;
    this.txtAlertHeading = txtAlertHeading;
    this.txtExpenseDetail = txtExpenseDetail;
    this.txtExpenseHeading = txtExpenseHeading;
    this.txtHeading = txtHeading;
    this.txtIncomeDetail = txtIncomeDetail;
    this.txtIncomeHeading = txtIncomeHeading;
    this.txtInfoDetail = txtInfoDetail;
    this.txtInfoHeading = txtInfoHeading;
    this.txtPropertyDetail = txtPropertyDetail;
    this.txtPropertyHeading = txtPropertyHeading;
    this.txtTenantDetails = txtTenantDetails;
    this.txtTenantHeading = txtTenantHeading;
  }

  /**
   * Covariant override that returns LinearLayout rather than View, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static HelpDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout root itself, which bind needs;
    // parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.help_dashboard, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpDashboardBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its ID in id.
    int id;
    // Lookups run in field order. If both txt_alert_detail and txt_heading were absent, the break
    // happens at the first, and the exception names txt_alert_detail.
    missingId: {
      id = R.id.txt_alert_detail;
      // findChildViewById searches the views below rootView, so an ID set on the root itself would
      // not match.
      TextView txtAlertDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertDetail == null) {
        break missingId;
      }

      id = R.id.txt_alert_heading;
      TextView txtAlertHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertHeading == null) {
        break missingId;
      }

      id = R.id.txt_expense_detail;
      TextView txtExpenseDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtExpenseDetail == null) {
        break missingId;
      }

      id = R.id.txt_expense_heading;
      TextView txtExpenseHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtExpenseHeading == null) {
        break missingId;
      }

      id = R.id.txt_heading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txt_income_detail;
      TextView txtIncomeDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtIncomeDetail == null) {
        break missingId;
      }

      id = R.id.txt_income_heading;
      TextView txtIncomeHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtIncomeHeading == null) {
        break missingId;
      }

      id = R.id.txt_info_detail;
      TextView txtInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoDetail == null) {
        break missingId;
      }

      id = R.id.txt_info_heading;
      TextView txtInfoHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoHeading == null) {
        break missingId;
      }

      id = R.id.txt_property_detail;
      TextView txtPropertyDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtPropertyDetail == null) {
        break missingId;
      }

      id = R.id.txt_property_heading;
      TextView txtPropertyHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtPropertyHeading == null) {
        break missingId;
      }

      id = R.id.txt_tenant_details;
      TextView txtTenantDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtTenantDetails == null) {
        break missingId;
      }

      id = R.id.txt_tenant_heading;
      TextView txtTenantHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtTenantHeading == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new HelpDashboardBinding((LinearLayout) rootView, txtAlertDetail, txtAlertHeading,
          txtExpenseDetail, txtExpenseHeading, txtHeading, txtIncomeDetail, txtIncomeHeading,
          txtInfoDetail, txtInfoHeading, txtPropertyDetail, txtPropertyHeading, txtTenantDetails,
          txtTenantHeading);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
