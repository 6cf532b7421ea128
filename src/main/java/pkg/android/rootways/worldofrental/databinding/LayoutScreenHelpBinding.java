/*
 * Binds the views of the layout_screen_help layout, a LinearLayout holding fourteen TextViews, for
 * direct typed access. inflate creates the layout from its resource and passes the root to bind.
 * bind looks up each TextView in a fixed order and builds the immutable binding only when all of
 * them are found. Otherwise it throws a NullPointerException that names the first id it could not
 * find.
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

public final class LayoutScreenHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtInspection;

  @NonNull
  public final TextView txtLease;

  @NonNull
  public final TextView txtProfile;

  @NonNull
  public final TextView txtProperty;

  /**
   * One of seven step views, txtStep1 to txtStep7; bind treats all seven as required.
   */
  @NonNull
  public final TextView txtStep1;

  @NonNull
  public final TextView txtStep2;

  @NonNull
  public final TextView txtStep3;

  @NonNull
  public final TextView txtStep4;

  @NonNull
  public final TextView txtStep5;

  @NonNull
  public final TextView txtStep6;

  @NonNull
  public final TextView txtStep7;

  @NonNull
  public final TextView txtTasks;

  @NonNull
  public final TextView txtTenant;

  @NonNull
  public final TextView txtTransaction;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private LayoutScreenHelpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtInspection, @NonNull TextView txtLease, @NonNull TextView txtProfile,
      @NonNull TextView txtProperty, @NonNull TextView txtStep1, @NonNull TextView txtStep2,
      @NonNull TextView txtStep3, @NonNull TextView txtStep4, @NonNull TextView txtStep5,
      @NonNull TextView txtStep6, @NonNull TextView txtStep7, @NonNull TextView txtTasks,
      @NonNull TextView txtTenant, @NonNull TextView txtTransaction) {
    this.rootView = rootView;
    this.txtInspection = txtInspection;
    this.txtLease = txtLease;
    this.txtProfile = txtProfile;
    this.txtProperty = txtProperty;
    this.txtStep1 = txtStep1;
    this.txtStep2 = txtStep2;
    this.txtStep3 = txtStep3;
    this.txtStep4 = txtStep4;
    this.txtStep5 = txtStep5;
    this.txtStep6 = txtStep6;
    this.txtStep7 = txtStep7;
    this.txtTasks = txtTasks;
    this.txtTenant = txtTenant;
    this.txtTransaction = txtTransaction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScreenHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent and does not attach it; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScreenHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters and the returned
    // view is the layout root; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_screen_help, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScreenHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so breaking out of this block leaves id holding
    // the view that was missing; the lookups that come after it are not attempted.
    missingId: {
      id = R.id.txt_inspection;
      // This lookup runs first, so if both txt_inspection and txt_tenant are missing, the message
      // names txt_inspection.
      TextView txtInspection = ViewBindings.findChildViewById(rootView, id);
      if (txtInspection == null) {
        break missingId;
      }

      id = R.id.txt_lease;
      TextView txtLease = ViewBindings.findChildViewById(rootView, id);
      if (txtLease == null) {
        break missingId;
      }

      id = R.id.txt_profile;
      TextView txtProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtProfile == null) {
        break missingId;
      }

      id = R.id.txt_property;
      TextView txtProperty = ViewBindings.findChildViewById(rootView, id);
      if (txtProperty == null) {
        break missingId;
      }

      // The step views are looked up in order from 1 to 7, so a missing txt_step_5 is reported
      // only if steps 1 to 4 were found.
      id = R.id.txt_step_1;
      TextView txtStep1 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep1 == null) {
        break missingId;
      }

      id = R.id.txt_step_2;
      TextView txtStep2 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep2 == null) {
        break missingId;
      }

      id = R.id.txt_step_3;
      TextView txtStep3 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep3 == null) {
        break missingId;
      }

      id = R.id.txt_step_4;
      TextView txtStep4 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep4 == null) {
        break missingId;
      }

      id = R.id.txt_step_5;
      TextView txtStep5 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep5 == null) {
        break missingId;
      }

      id = R.id.txt_step_6;
      TextView txtStep6 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep6 == null) {
        break missingId;
      }

      id = R.id.txt_step_7;
      TextView txtStep7 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep7 == null) {
        break missingId;
      }

      id = R.id.txt_tasks;
      TextView txtTasks = ViewBindings.findChildViewById(rootView, id);
      if (txtTasks == null) {
        break missingId;
      }

      id = R.id.txt_tenant;
      TextView txtTenant = ViewBindings.findChildViewById(rootView, id);
      if (txtTenant == null) {
        break missingId;
      }

      // This is the last of 14 lookups; reaching the return below means every TextView was found.
      id = R.id.txt_transaction;
      TextView txtTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtTransaction == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, even though every
      // child lookup succeeded.
      return new LayoutScreenHelpBinding((LinearLayout) rootView, txtInspection, txtLease,
          txtProfile, txtProperty, txtStep1, txtStep2, txtStep3, txtStep4, txtStep5, txtStep6,
          txtStep7, txtTasks, txtTenant, txtTransaction);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
