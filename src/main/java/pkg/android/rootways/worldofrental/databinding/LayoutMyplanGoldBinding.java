/*
 * Wraps the views of the layout_myplan_gold layout so that callers reach each one through a typed
 * final field instead of repeating lookups. Control enters through inflate, which builds the view
 * tree from the layout resource, optionally adds it to a parent, and then hands the root to bind.
 * bind looks up twenty-four child views by id in a fixed order and builds the binding only when
 * every lookup succeeds. The first view that is missing stops the process with an exception that
 * names its resource. An instance holds no state beyond these view references, and they never
 * change for the life of the binding.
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
 * A view binding class for the layout file layout_myplan_gold.xml.
 */
public final class LayoutMyplanGoldBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree. It is typed as RelativeLayout because bind casts the
   * view it receives, and it is private so that it is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and assigned once by the private constructor, so a binding
   * never switches to a different view later. Each field holds the view that bind found for the id
   * named beside it.
   */
  @NonNull // id/btn_upgrade_pro
  public final Button btnUpgradePro;

  @NonNull // id/ll_package_detail
  public final LinearLayout llPackageDetail;

  @NonNull // id/ll_what_included
  public final LinearLayout llWhatIncluded;

  @NonNull // id/rel_scl
  public final RelativeLayout relScl;

  @NonNull // id/scl
  public final ScrollView scl;

  @NonNull // id/txt_applicants
  public final TextView txtApplicants;

  @NonNull // id/txt_images
  public final TextView txtImages;

  @NonNull // id/txt_price
  public final TextView txtPrice;

  @NonNull // id/txt_price_year
  public final TextView txtPriceYear;

  @NonNull // id/txt_properties
  public final TextView txtProperties;

  @NonNull // id/txt_storage_space
  public final TextView txtStorageSpace;

  @NonNull // id/txt_tenants
  public final TextView txtTenants;

  @NonNull // id/txt_title_1
  public final TextView txtTitle1;

  @NonNull // id/txt_title_3
  public final TextView txtTitle3;

  @NonNull // id/txt_title_4
  public final TextView txtTitle4;

  @NonNull // id/txt_title_4a
  public final TextView txtTitle4a;

  @NonNull // id/txt_title_5
  public final TextView txtTitle5;

  @NonNull // id/txt_title_5b
  public final TextView txtTitle5b;

  @NonNull // id/txt_title_6
  public final TextView txtTitle6;

  @NonNull // id/txt_title_7
  public final TextView txtTitle7;

  @NonNull // id/txt_title_8
  public final TextView txtTitle8;

  @NonNull // id/txt_units
  public final TextView txtUnits;

  @NonNull // id/txt_what_included
  public final TextView txtWhatIncluded;

  @NonNull // id/txt_your_plan
  public final TextView txtYourPlan;

  /**
   * The constructor is private, so an instance can only come from bind, which has already checked
   * that none of these arguments is null.
   */
  private LayoutMyplanGoldBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUpgradePro,
      @NonNull LinearLayout llPackageDetail, @NonNull LinearLayout llWhatIncluded,
      @NonNull RelativeLayout relScl, @NonNull ScrollView scl, @NonNull TextView txtApplicants,
      @NonNull TextView txtImages, @NonNull TextView txtPrice, @NonNull TextView txtPriceYear,
      @NonNull TextView txtProperties, @NonNull TextView txtStorageSpace,
      @NonNull TextView txtTenants, @NonNull TextView txtTitle1, @NonNull TextView txtTitle3,
      @NonNull TextView txtTitle4, @NonNull TextView txtTitle4a, @NonNull TextView txtTitle5,
      @NonNull TextView txtTitle5b, @NonNull TextView txtTitle6, @NonNull TextView txtTitle7,
      @NonNull TextView txtTitle8, @NonNull TextView txtUnits, @NonNull TextView txtWhatIncluded,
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
    this.txtPriceYear = txtPriceYear;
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
    this.txtTitle8 = txtTitle8;
    this.txtUnits = txtUnits;
    this.txtWhatIncluded = txtWhatIncluded;
    this.txtYourPlan = txtYourPlan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, for example the one to hand to setContentView
    // or to add to a container.
    return rootView;
  }

  @NonNull
  public static LayoutMyplanGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. With a null parent, LayoutInflater does not apply
    // the root element's layout_ attributes, so the caller must give the root layout parameters
    // when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyplanGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent here only supplies layout parameters.
    // When attachment is requested it is done by hand below, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_myplan_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if bind throws, the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static LayoutMyplanGoldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // In this labeled block, each failed lookup breaks out past the return and leaves id set to
    // the view that was not found. Control then falls through to the throw.
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the earliest
      // one here, for example btn_upgrade_pro before txt_price.
      id = R.id.btn_upgrade_pro;
      // findChildViewById searches beneath rootView and yields null when no view carries the id.
      // The result type is inferred from the local variable, so a view with this id but a
      // different class fails with ClassCastException rather than null.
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

      id = R.id.txt_price_year;
      TextView txtPriceYear = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceYear == null) {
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

      id = R.id.txt_title_8;
      TextView txtTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle8 == null) {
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

      // The cast requires the view given to bind to be a RelativeLayout. It is reached only after
      // all twenty-four children were found.
      return new LayoutMyplanGoldBinding((RelativeLayout) rootView, btnUpgradePro, llPackageDetail,
          llWhatIncluded, relScl, scl, txtApplicants, txtImages, txtPrice, txtPriceYear,
          txtProperties, txtStorageSpace, txtTenants, txtTitle1, txtTitle3, txtTitle4, txtTitle4a,
          txtTitle5, txtTitle5b, txtTitle6, txtTitle7, txtTitle8, txtUnits, txtWhatIncluded,
          txtYourPlan);
    }
    // getResourceName returns the full package:type/name form, so a missing txt_price produces a
    // message ending in id/txt_price.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException at bind time, so a layout that lacks a
    // required id fails here rather than at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
