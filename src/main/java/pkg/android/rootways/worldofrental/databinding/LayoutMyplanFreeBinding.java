/*
 * Binds the view tree inflated from R.layout.layout_myplan_free to typed final fields, in the same
 * way as LayoutMyplanBinding but for a smaller set of views. The inflate overloads build the tree
 * and pass it to bind, which checks each required id under the root in order and only then calls
 * the private constructor. Views looked up only for layout_myplan, such as ll_you_plan,
 * txt_payment_history and txt_title_2, are not required here, so this layout may omit them without
 * bind failing. A missing required id makes bind throw NullPointerException carrying that id's
 * resource name.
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
 * Instances come only from bind. The class holds nothing but view references, fixed at
 * construction.
 */
public final class LayoutMyplanFreeBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot. It is the view given to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names match those in LayoutMyplanBinding, so code using only shared views such as
   * btnUpgradePro or txtPrice reads the same against either binding. The two classes share no type
   * beyond ViewBinding, though.
   */
  @NonNull
  public final Button btnUpgradePro;

  @NonNull
  public final LinearLayout llPackageDetail;

  @NonNull
  public final LinearLayout llWhatIncluded;

  @NonNull
  public final RelativeLayout relScl;

  @NonNull
  public final ScrollView scl;

  @NonNull
  public final TextView txtApplicants;

  @NonNull
  public final TextView txtImages;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProperties;

  @NonNull
  public final TextView txtStorageSpace;

  @NonNull
  public final TextView txtTenants;

  @NonNull
  public final TextView txtTitle1;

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
  public final TextView txtYourPlan;

  /**
   * Private, and bind is its only caller. bind must supply the views in parameter order: most
   * parameters are TextViews, so a swap would still compile and bind the wrong views.
   */
  private LayoutMyplanFreeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUpgradePro,
      @NonNull LinearLayout llPackageDetail, @NonNull LinearLayout llWhatIncluded,
      @NonNull RelativeLayout relScl, @NonNull ScrollView scl, @NonNull TextView txtApplicants,
      @NonNull TextView txtImages, @NonNull TextView txtPrice, @NonNull TextView txtProperties,
      @NonNull TextView txtStorageSpace, @NonNull TextView txtTenants, @NonNull TextView txtTitle1,
      @NonNull TextView txtTitle3, @NonNull TextView txtTitle4, @NonNull TextView txtTitle4a,
      @NonNull TextView txtTitle5, @NonNull TextView txtTitle5b, @NonNull TextView txtTitle6,
      @NonNull TextView txtTitle7, @NonNull TextView txtUnits, @NonNull TextView txtWhatIncluded,
      @NonNull TextView txtYourPlan) {
    this.rootView = rootView;
    this.btnUpgradePro = btnUpgradePro;
    this.llPackageDetail = llPackageDetail;
    this.llWhatIncluded = llWhatIncluded;
    this.relScl = relScl;
    this.scl = scl;
    this.txtApplicants = txtApplicants;
    this.txtImages = txtImages;
    this.txtPrice = txtPrice;
    this.txtProperties = txtProperties;
    this.txtStorageSpace = txtStorageSpace;
    this.txtTenants = txtTenants;
    this.txtTitle1 = txtTitle1;
    this.txtTitle3 = txtTitle3;
    this.txtTitle4 = txtTitle4;
    this.txtTitle4a = txtTitle4a;
    this.txtTitle5 = txtTitle5;
    this.txtTitle5b = txtTitle5b;
    this.txtTitle6 = txtTitle6;
    this.txtTitle7 = txtTitle7;
    this.txtUnits = txtUnits;
    this.txtWhatIncluded = txtWhatIncluded;
    this.txtYourPlan = txtYourPlan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyplanFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching, so the caller places the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyplanFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is fixed at false so the call returns the layout's own root rather than parent,
    // which bind requires. parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_myplan_free, parent, false);
    if (attachToParent) {
      // Manual attach: when attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyplanFreeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Each failing check jumps to the code after this block, with id naming the view not found. A
    // full pass returns from inside the block and never reaches that code.
    missingId: {
      id = R.id.btn_upgrade_pro;
      // Searches only rootView's descendants. A rootView that is not a ViewGroup fails on this
      // first lookup.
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

      id = R.id.txt_images;
      TextView txtImages = ViewBindings.findChildViewById(rootView, id);
      if (txtImages == null) {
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

      id = R.id.txt_your_plan;
      TextView txtYourPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtYourPlan == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even when every id was
      // found.
      return new LayoutMyplanFreeBinding((RelativeLayout) rootView, btnUpgradePro, llPackageDetail,
          llWhatIncluded, relScl, scl, txtApplicants, txtImages, txtPrice, txtProperties,
          txtStorageSpace, txtTenants, txtTitle1, txtTitle3, txtTitle4, txtTitle4a, txtTitle5,
          txtTitle5b, txtTitle6, txtTitle7, txtUnits, txtWhatIncluded, txtYourPlan);
    }
    // For a layout lacking txt_units, id equals R.id.txt_units here, and the message ends in
    // id/txt_units.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
