/*
 * Holds typed references to the listed views of the row_pkg_data layout, so callers can reach them
 * without their own lookups. Either inflate overload turns the layout resource into a view tree
 * and hands its root to bind. bind looks up each required ID beneath that root and, once all are
 * found, passes them to the private constructor. The object only stores references to views that
 * stay in the tree, so changing a field's text or visibility changes what is on screen. A missing
 * ID stops binding with a NullPointerException that names the resource.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

/**
 * All references are final and assigned once in the private constructor, so instances come only
 * from bind or inflate, and bind refuses to construct one while any view is absent.
 */
public final class RowPkgDataBinding implements ViewBinding {
  /**
   * Top view of the row; bind casts its argument to RelativeLayout, so a root of another type
   * fails there with ClassCastException before this is ever set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView bestValue;

  @NonNull
  public final ImageView i1;

  @NonNull
  public final ImageView i2;

  @NonNull
  public final RelativeLayout relIm1;

  @NonNull
  public final RelativeLayout relIm2;

  @NonNull
  public final RelativeLayout relIm3;

  @NonNull
  public final RelativeLayout relPkContent;

  @NonNull
  public final RelativeLayout relPkContent1;

  @NonNull
  public final RelativeLayout relTops;

  @NonNull
  public final TextView txtBlankLease;

  @NonNull
  public final TextView txtBuyNow;

  @NonNull
  public final TextView txtCurrencyMonth;

  @NonNull
  public final TextView txtCurrencySymbol;

  @NonNull
  public final TextView txtDoc;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtForwhat;

  @NonNull
  public final TextView txtMemSpace;

  @NonNull
  public final TextView txtProCount;

  @NonNull
  public final TextView txtRentApplicant;

  @NonNull
  public final TextView txtRentLease;

  @NonNull
  public final TextView txtTenCount;

  @NonNull
  public final TextView txtUnitCount;

  @NonNull
  public final TextView txtValue;

  @NonNull
  public final TextView txtYear;

  @NonNull
  public final TextView tztTitle;

  @NonNull
  public final View v0;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v2a;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v4a;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  @NonNull
  public final View v7;

  @NonNull
  public final View v8;

  /**
   * Private so that bind is the only way in; it copies each argument into the matching field with
   * no checks, relying on bind to have found every view. The argument order in bind must match
   * this list exactly, because many neighbouring parameters share a type and a swap would still
   * compile.
   */
  private RowPkgDataBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView bestValue, @NonNull ImageView i1, @NonNull ImageView i2,
      @NonNull RelativeLayout relIm1, @NonNull RelativeLayout relIm2, @NonNull RelativeLayout relIm3,
      @NonNull RelativeLayout relPkContent, @NonNull RelativeLayout relPkContent1,
      @NonNull RelativeLayout relTops, @NonNull TextView txtBlankLease,
      @NonNull TextView txtBuyNow, @NonNull TextView txtCurrencyMonth,
      @NonNull TextView txtCurrencySymbol, @NonNull TextView txtDoc, @NonNull TextView txtEmail,
      @NonNull TextView txtForwhat, @NonNull TextView txtMemSpace, @NonNull TextView txtProCount,
      @NonNull TextView txtRentApplicant, @NonNull TextView txtRentLease,
      @NonNull TextView txtTenCount, @NonNull TextView txtUnitCount, @NonNull TextView txtValue,
      @NonNull TextView txtYear, @NonNull TextView tztTitle, @NonNull View v0, @NonNull View v1,
      @NonNull View v2, @NonNull View v2a, @NonNull View v3, @NonNull View v4, @NonNull View v4a,
      @NonNull View v5, @NonNull View v6, @NonNull View v7, @NonNull View v8) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bestValue = bestValue;
    this.i1 = i1;
    this.i2 = i2;
    this.relIm1 = relIm1;
    this.relIm2 = relIm2;
    this.relIm3 = relIm3;
    this.relPkContent = relPkContent;
    this.relPkContent1 = relPkContent1;
    this.relTops = relTops;
    this.txtBlankLease = txtBlankLease;
    this.txtBuyNow = txtBuyNow;
    this.txtCurrencyMonth = txtCurrencyMonth;
    this.txtCurrencySymbol = txtCurrencySymbol;
    this.txtDoc = txtDoc;
    this.txtEmail = txtEmail;
    this.txtForwhat = txtForwhat;
    this.txtMemSpace = txtMemSpace;
    this.txtProCount = txtProCount;
    this.txtRentApplicant = txtRentApplicant;
    this.txtRentLease = txtRentLease;
    this.txtTenCount = txtTenCount;
    this.txtUnitCount = txtUnitCount;
    this.txtValue = txtValue;
    this.txtYear = txtYear;
    this.tztTitle = tztTitle;
    this.v0 = v0;
    this.v1 = v1;
    this.v2 = v2;
    this.v2a = v2a;
    this.v3 = v3;
    this.v4 = v4;
    this.v4a = v4a;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
  }

  /**
   * Returns the same root view that was passed to bind, typed as RelativeLayout; this is the view
   * a caller adds to the screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static RowPkgDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static RowPkgDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the return value the inflated root rather
    // than the parent, which is what bind needs, while a non-null parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.row_pkg_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from row_pkg_data, whether inflated here or elsewhere. Lookups
   * run in a fixed order and the first absent ID ends the block: if both best_value and txt_doc
   * were missing, the message would name only best_value, because the txt_doc lookup is never
   * reached.
   */
  @NonNull
  public static RowPkgDataBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // break missingId jumps past the return to the error path with id still holding the failed
    // lookup's ID; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.arrow;
      // findChildViewById searches beneath rootView and yields null instead of throwing when the
      // ID is absent, which is what each null check relies on.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.best_value;
      ImageView bestValue = ViewBindings.findChildViewById(rootView, id);
      if (bestValue == null) {
        break missingId;
      }

      id = R.id.i1;
      ImageView i1 = ViewBindings.findChildViewById(rootView, id);
      if (i1 == null) {
        break missingId;
      }

      id = R.id.i2;
      ImageView i2 = ViewBindings.findChildViewById(rootView, id);
      if (i2 == null) {
        break missingId;
      }

      id = R.id.rel_im1;
      RelativeLayout relIm1 = ViewBindings.findChildViewById(rootView, id);
      if (relIm1 == null) {
        break missingId;
      }

      id = R.id.rel_im2;
      RelativeLayout relIm2 = ViewBindings.findChildViewById(rootView, id);
      if (relIm2 == null) {
        break missingId;
      }

      id = R.id.rel_im3;
      RelativeLayout relIm3 = ViewBindings.findChildViewById(rootView, id);
      if (relIm3 == null) {
        break missingId;
      }

      id = R.id.rel_pk_content;
      RelativeLayout relPkContent = ViewBindings.findChildViewById(rootView, id);
      if (relPkContent == null) {
        break missingId;
      }

      id = R.id.rel_pk_content_1;
      RelativeLayout relPkContent1 = ViewBindings.findChildViewById(rootView, id);
      if (relPkContent1 == null) {
        break missingId;
      }

      id = R.id.rel_tops;
      RelativeLayout relTops = ViewBindings.findChildViewById(rootView, id);
      if (relTops == null) {
        break missingId;
      }

      id = R.id.txt_blank_lease;
      TextView txtBlankLease = ViewBindings.findChildViewById(rootView, id);
      if (txtBlankLease == null) {
        break missingId;
      }

      id = R.id.txt_buy_now;
      TextView txtBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyNow == null) {
        break missingId;
      }

      id = R.id.txt_currency_month;
      TextView txtCurrencyMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrencyMonth == null) {
        break missingId;
      }

      id = R.id.txt_currency_symbol;
      TextView txtCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.txt_doc;
      TextView txtDoc = ViewBindings.findChildViewById(rootView, id);
      if (txtDoc == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_forwhat;
      TextView txtForwhat = ViewBindings.findChildViewById(rootView, id);
      if (txtForwhat == null) {
        break missingId;
      }

      id = R.id.txt_mem_space;
      TextView txtMemSpace = ViewBindings.findChildViewById(rootView, id);
      if (txtMemSpace == null) {
        break missingId;
      }

      id = R.id.txt_pro_count;
      TextView txtProCount = ViewBindings.findChildViewById(rootView, id);
      if (txtProCount == null) {
        break missingId;
      }

      id = R.id.txt_rent_applicant;
      TextView txtRentApplicant = ViewBindings.findChildViewById(rootView, id);
      if (txtRentApplicant == null) {
        break missingId;
      }

      id = R.id.txt_rent_lease;
      TextView txtRentLease = ViewBindings.findChildViewById(rootView, id);
      if (txtRentLease == null) {
        break missingId;
      }

      id = R.id.txt_ten_count;
      TextView txtTenCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTenCount == null) {
        break missingId;
      }

      id = R.id.txt_unit_count;
      TextView txtUnitCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitCount == null) {
        break missingId;
      }

      id = R.id.txt_value;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      id = R.id.txt_year;
      TextView txtYear = ViewBindings.findChildViewById(rootView, id);
      if (txtYear == null) {
        break missingId;
      }

      id = R.id.tzt_title;
      TextView tztTitle = ViewBindings.findChildViewById(rootView, id);
      if (tztTitle == null) {
        break missingId;
      }

      id = R.id.v0;
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v2a;
      View v2a = ViewBindings.findChildViewById(rootView, id);
      if (v2a == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v4a;
      View v4a = ViewBindings.findChildViewById(rootView, id);
      if (v4a == null) {
        break missingId;
      }

      id = R.id.v5;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v7;
      View v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }

      id = R.id.v8;
      View v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }

      // The cast assumes the root of row_pkg_data is a RelativeLayout; binding a view of another
      // type throws ClassCastException here, after every child lookup has already passed.
      return new RowPkgDataBinding((RelativeLayout) rootView, arrow, bestValue, i1, i2, relIm1,
          relIm2, relIm3, relPkContent, relPkContent1, relTops, txtBlankLease, txtBuyNow,
          txtCurrencyMonth, txtCurrencySymbol, txtDoc, txtEmail, txtForwhat, txtMemSpace,
          txtProCount, txtRentApplicant, txtRentLease, txtTenCount, txtUnitCount, txtValue, txtYear,
          tztTitle, v0, v1, v2, v2a, v3, v4, v4a, v5, v6, v7, v8);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, for example one
    // ending in id/txt_doc, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller of bind never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
