/*
 * Turns the dashboard layout resource into one object that holds typed references to its views, so
 * callers reach each view through a field instead of repeating id lookups. Either inflate overload
 * builds the view tree from R.layout.dashboard and hands its root to bind, which can also be
 * called directly on a tree that already exists. bind looks up each required id in a fixed order,
 * stops at the first one that is absent and throws with that id's resource name. Only when every
 * lookup succeeds does it call the private constructor, which stores each reference once in a
 * final field, while the view under R.id.tb is wrapped by ToolBarBinding.bind into a nested
 * binding.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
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
 * Implementing ViewBinding lets code that knows only that interface still reach the root through
 * getRoot. The class is final and its only constructor is private, so every instance comes from
 * bind, either directly or through inflate.
 */
public final class DashboardBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; it is kept private, yet the same object
   * is also exposed through the public innerContent field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aa;

  @NonNull
  public final ImageView btnAlert;

  @NonNull
  public final ImageView btnOpenDrawer;

  @NonNull
  public final TextView btnOptionMenu;

  /**
   * Declared as a plain View rather than a widget type, so callers get only the View API through
   * this field and must cast for anything more; ciInspec, ciTenant, viIncome, viProperty and
   * viReport are typed the same way.
   */
  @NonNull
  public final View ciExpense;

  @NonNull
  public final View ciInspec;

  @NonNull
  public final View ciTenant;

  @NonNull
  public final ImageView dashExpenseImg;

  @NonNull
  public final TextView dashExpenseText;

  @NonNull
  public final ImageView dashIncomImg;

  @NonNull
  public final TextView dashIncomeText;

  @NonNull
  public final TextView dashInnspecText;

  @NonNull
  public final TextView dashProText;

  @NonNull
  public final TextView dashReportText;

  @NonNull
  public final TextView dashTanentText;

  @NonNull
  public final RelativeLayout dashboardNotiLayout;

  @NonNull
  public final GridView grid;

  @NonNull
  public final ImageView imgAddExpenance;

  @NonNull
  public final ImageView imgAddIncome;

  @NonNull
  public final ImageView imgAddProperty;

  @NonNull
  public final ImageView imgAddTenant;

  @NonNull
  public final ImageView imgExpenance;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ImageView imgIncome;

  @NonNull
  public final ImageView imgProperties;

  @NonNull
  public final ImageView imgScreenHelp;

  @NonNull
  public final ImageView imgTenants;

  /**
   * Not found by id: bind fills this by casting the root view itself, so it is the very same
   * RelativeLayout that rootView and getRoot hold.
   */
  @NonNull
  public final RelativeLayout innerContent;

  @NonNull
  public final RelativeLayout layoutExpenance;

  @NonNull
  public final RelativeLayout layoutGrossIncome;

  @NonNull
  public final RelativeLayout layoutProperties;

  @NonNull
  public final RelativeLayout layoutTenants;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llExpense;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final LinearLayout llInspec;

  @NonNull
  public final LinearLayout llProperty;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llTenant;

  @NonNull
  public final LinearLayout llTxt11;

  @NonNull
  public final LinearLayout llTxt2;

  @NonNull
  public final LinearLayout llTxt3;

  @NonNull
  public final RelativeLayout r;

  @NonNull
  public final RelativeLayout r2;

  @NonNull
  public final RelativeLayout r3;

  @NonNull
  public final RelativeLayout r4;

  @NonNull
  public final RelativeLayout r5;

  @NonNull
  public final RelativeLayout r6;

  @NonNull
  public final LinearLayout relGallery;

  @NonNull
  public final ImageView rowDashImg;

  @NonNull
  public final ImageView rowDashImg2;

  @NonNull
  public final ImageView rowDashInspecImg;

  @NonNull
  public final ImageView rowDashReportImg;

  @NonNull
  public final ScrollView sclMain;

  /**
   * Holds a nested binding rather than a view, because bind passes the view found under R.id.tb to
   * ToolBarBinding.bind and stores the result here.
   */
  @NonNull
  public final ToolBarBinding tb;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView txtActiveProperties;

  @NonNull
  public final TextView txtClickHere;

  @NonNull
  public final TextView txtCounterProeprty;

  @NonNull
  public final TextView txtCounterTenant;

  @NonNull
  public final TextView txtCurrentTenants;

  @NonNull
  public final TextView txtExpenance;

  @NonNull
  public final TextView txtGrossIncome;

  @NonNull
  public final TextView txtHint;

  @NonNull
  public final TextView txtNotification;

  @NonNull
  public final TextView txtProperties;

  @NonNull
  public final TextView txtTenants;

  @NonNull
  public final TextView txtYearExpenance;

  @NonNull
  public final TextView txtYearIncome;

  @NonNull
  public final View viIncome;

  @NonNull
  public final View viProperty;

  @NonNull
  public final View viReport;

  private DashboardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aa,
      @NonNull ImageView btnAlert, @NonNull ImageView btnOpenDrawer, @NonNull TextView btnOptionMenu,
      @NonNull View ciExpense, @NonNull View ciInspec, @NonNull View ciTenant,
      @NonNull ImageView dashExpenseImg, @NonNull TextView dashExpenseText,
      @NonNull ImageView dashIncomImg, @NonNull TextView dashIncomeText,
      @NonNull TextView dashInnspecText, @NonNull TextView dashProText,
      @NonNull TextView dashReportText, @NonNull TextView dashTanentText,
      @NonNull RelativeLayout dashboardNotiLayout, @NonNull GridView grid,
      @NonNull ImageView imgAddExpenance, @NonNull ImageView imgAddIncome,
      @NonNull ImageView imgAddProperty, @NonNull ImageView imgAddTenant,
      @NonNull ImageView imgExpenance, @NonNull ImageView imgHelp, @NonNull ImageView imgIncome,
      @NonNull ImageView imgProperties, @NonNull ImageView imgScreenHelp,
      @NonNull ImageView imgTenants, @NonNull RelativeLayout innerContent,
      @NonNull RelativeLayout layoutExpenance, @NonNull RelativeLayout layoutGrossIncome,
      @NonNull RelativeLayout layoutProperties, @NonNull RelativeLayout layoutTenants,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout llExpense, @NonNull LinearLayout llIncome,
      @NonNull LinearLayout llInspec, @NonNull LinearLayout llProperty,
      @NonNull LinearLayout llReport, @NonNull LinearLayout llTenant,
      @NonNull LinearLayout llTxt11, @NonNull LinearLayout llTxt2, @NonNull LinearLayout llTxt3,
      @NonNull RelativeLayout r, @NonNull RelativeLayout r2, @NonNull RelativeLayout r3,
      @NonNull RelativeLayout r4, @NonNull RelativeLayout r5, @NonNull RelativeLayout r6,
      @NonNull LinearLayout relGallery, @NonNull ImageView rowDashImg,
      @NonNull ImageView rowDashImg2, @NonNull ImageView rowDashInspecImg,
      @NonNull ImageView rowDashReportImg, @NonNull ScrollView sclMain, @NonNull ToolBarBinding tb,
      @NonNull RelativeLayout toolbarLayout, @NonNull TextView txtActiveProperties,
      @NonNull TextView txtClickHere, @NonNull TextView txtCounterProeprty,
      @NonNull TextView txtCounterTenant, @NonNull TextView txtCurrentTenants,
      @NonNull TextView txtExpenance, @NonNull TextView txtGrossIncome, @NonNull TextView txtHint,
      @NonNull TextView txtNotification, @NonNull TextView txtProperties,
      @NonNull TextView txtTenants, @NonNull TextView txtYearExpenance,
      @NonNull TextView txtYearIncome, @NonNull View viIncome, @NonNull View viProperty,
      @NonNull View viReport) {
    // Each field is assigned exactly once here, which is what allows all of them to be final; the
    // binding never reads the tree again, so views that are later added or replaced in the layout
    // are not reflected in these fields.
    this.rootView = rootView;
    this.aa = aa;
    this.btnAlert = btnAlert;
    this.btnOpenDrawer = btnOpenDrawer;
    this.btnOptionMenu = btnOptionMenu;
    this.ciExpense = ciExpense;
    this.ciInspec = ciInspec;
    this.ciTenant = ciTenant;
    this.dashExpenseImg = dashExpenseImg;
    this.dashExpenseText = dashExpenseText;
    this.dashIncomImg = dashIncomImg;
    this.dashIncomeText = dashIncomeText;
    this.dashInnspecText = dashInnspecText;
    this.dashProText = dashProText;
    this.dashReportText = dashReportText;
    this.dashTanentText = dashTanentText;
    this.dashboardNotiLayout = dashboardNotiLayout;
    this.grid = grid;
    this.imgAddExpenance = imgAddExpenance;
    this.imgAddIncome = imgAddIncome;
    this.imgAddProperty = imgAddProperty;
    this.imgAddTenant = imgAddTenant;
    this.imgExpenance = imgExpenance;
    this.imgHelp = imgHelp;
    this.imgIncome = imgIncome;
    this.imgProperties = imgProperties;
    this.imgScreenHelp = imgScreenHelp;
    this.imgTenants = imgTenants;
    this.innerContent = innerContent;
    this.layoutExpenance = layoutExpenance;
    this.layoutGrossIncome = layoutGrossIncome;
    this.layoutProperties = layoutProperties;
    this.layoutTenants = layoutTenants;
    this.linearLayout = linearLayout;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llExpense = llExpense;
    this.llIncome = llIncome;
    this.llInspec = llInspec;
    this.llProperty = llProperty;
    this.llReport = llReport;
    this.llTenant = llTenant;
    this.llTxt11 = llTxt11;
    this.llTxt2 = llTxt2;
    this.llTxt3 = llTxt3;
    this.r = r;
    this.r2 = r2;
    this.r3 = r3;
    this.r4 = r4;
    this.r5 = r5;
    this.r6 = r6;
    this.relGallery = relGallery;
    this.rowDashImg = rowDashImg;
    this.rowDashImg2 = rowDashImg2;
    this.rowDashInspecImg = rowDashInspecImg;
    this.rowDashReportImg = rowDashReportImg;
    this.sclMain = sclMain;
    this.tb = tb;
    this.toolbarLayout = toolbarLayout;
    this.txtActiveProperties = txtActiveProperties;
    this.txtClickHere = txtClickHere;
    this.txtCounterProeprty = txtCounterProeprty;
    this.txtCounterTenant = txtCounterTenant;
    this.txtCurrentTenants = txtCurrentTenants;
    this.txtExpenance = txtExpenance;
    this.txtGrossIncome = txtGrossIncome;
    this.txtHint = txtHint;
    this.txtNotification = txtNotification;
    this.txtProperties = txtProperties;
    this.txtTenants = txtTenants;
    this.txtYearExpenance = txtYearExpenance;
    this.txtYearIncome = txtYearIncome;
    this.viIncome = viIncome;
    this.viProperty = viProperty;
    this.viReport = viReport;
  }

  /**
   * Returns the same object that bind received, already narrowed to RelativeLayout; no lookup or
   * check happens here.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the one combination where a null
    // parent is allowed; the returned root has no parent, and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false: with the flag true and a null parent,
   * the addView call throws NullPointerException.
   */
  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With true as the last argument, LayoutInflater.inflate would return the parent rather than
    // the inflated root, and bind would then search the wrong tree. Passing false keeps the return
    // value the inflated root, while a non-null parent still lets the inflater derive layout
    // params for it.
    View root = inflater.inflate(R.layout.dashboard, parent, false);
    // Attaching happens before bind runs, so if bind then throws for a missing view, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the missing-view and cast checks in bind apply equally
    // to freshly inflated trees and to trees passed to bind directly.
    return bind(root);
  }

  /**
   * Resolves every required view below rootView and throws NullPointerException naming the first
   * id that is absent; a partially filled binding is never returned. rootView must be a
   * RelativeLayout, because the cast that fills innerContent throws ClassCastException otherwise,
   * after the lookups before it have already run.
   */
  @NonNull
  public static DashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: any failed lookup breaks out to the error code after it, so reaching the end
    // of the block means every reference is non-null, and the return inside the block is the only
    // way to succeed.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent only the first in the
      // sequence is reported; for example, if both R.id.btn_alert and R.id.grid were missing, the
      // message would name btn_alert's resource, because it is tried earlier.
      id = R.id.aa;
      // findChildViewById returns a generic type inferred from the variable it is assigned to, so
      // a view that has this id but a different class fails here with ClassCastException instead
      // of producing null.
      ImageView aa = ViewBindings.findChildViewById(rootView, id);
      if (aa == null) {
        // Breaking out while id still holds R.id.aa is what lets the error code name this view;
        // every later step sets id before its lookup for the same reason.
        break missingId;
      }

      // Every step below repeats the same three moves: set id, look it up, break on null. A view
      // added to the layout needs those three lines plus a field, a constructor parameter and an
      // assignment, each placed in the same relative order.
      id = R.id.btn_alert;
      ImageView btnAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnAlert == null) {
        break missingId;
      }

      id = R.id.btn_open_drawer;
      ImageView btnOpenDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenDrawer == null) {
        break missingId;
      }

      id = R.id.btn_option_menu;
      TextView btnOptionMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionMenu == null) {
        break missingId;
      }

      id = R.id.ci_expense;
      View ciExpense = ViewBindings.findChildViewById(rootView, id);
      if (ciExpense == null) {
        break missingId;
      }

      id = R.id.ci_inspec;
      View ciInspec = ViewBindings.findChildViewById(rootView, id);
      if (ciInspec == null) {
        break missingId;
      }

      id = R.id.ci_tenant;
      View ciTenant = ViewBindings.findChildViewById(rootView, id);
      if (ciTenant == null) {
        break missingId;
      }

      id = R.id.dash_expense_img;
      ImageView dashExpenseImg = ViewBindings.findChildViewById(rootView, id);
      if (dashExpenseImg == null) {
        break missingId;
      }

      id = R.id.dash_expense_text;
      TextView dashExpenseText = ViewBindings.findChildViewById(rootView, id);
      if (dashExpenseText == null) {
        break missingId;
      }

      id = R.id.dash_incom_img;
      ImageView dashIncomImg = ViewBindings.findChildViewById(rootView, id);
      if (dashIncomImg == null) {
        break missingId;
      }

      id = R.id.dash_income_text;
      TextView dashIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (dashIncomeText == null) {
        break missingId;
      }

      id = R.id.dash_innspec_text;
      TextView dashInnspecText = ViewBindings.findChildViewById(rootView, id);
      if (dashInnspecText == null) {
        break missingId;
      }

      id = R.id.dash_pro_text;
      TextView dashProText = ViewBindings.findChildViewById(rootView, id);
      if (dashProText == null) {
        break missingId;
      }

      id = R.id.dash_report_text;
      TextView dashReportText = ViewBindings.findChildViewById(rootView, id);
      if (dashReportText == null) {
        break missingId;
      }

      id = R.id.dash_tanent_text;
      TextView dashTanentText = ViewBindings.findChildViewById(rootView, id);
      if (dashTanentText == null) {
        break missingId;
      }

      id = R.id.dashboard_noti_layout;
      RelativeLayout dashboardNotiLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardNotiLayout == null) {
        break missingId;
      }

      id = R.id.grid;
      GridView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.img_add_expenance;
      ImageView imgAddExpenance = ViewBindings.findChildViewById(rootView, id);
      if (imgAddExpenance == null) {
        break missingId;
      }

      id = R.id.img_add_income;
      ImageView imgAddIncome = ViewBindings.findChildViewById(rootView, id);
      if (imgAddIncome == null) {
        break missingId;
      }

      id = R.id.img_add_property;
      ImageView imgAddProperty = ViewBindings.findChildViewById(rootView, id);
      if (imgAddProperty == null) {
        break missingId;
      }

      id = R.id.img_add_tenant;
      ImageView imgAddTenant = ViewBindings.findChildViewById(rootView, id);
      if (imgAddTenant == null) {
        break missingId;
      }

      id = R.id.img_expenance;
      ImageView imgExpenance = ViewBindings.findChildViewById(rootView, id);
      if (imgExpenance == null) {
        break missingId;
      }

      id = R.id.img_help;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.img_income;
      ImageView imgIncome = ViewBindings.findChildViewById(rootView, id);
      if (imgIncome == null) {
        break missingId;
      }

      id = R.id.img_properties;
      ImageView imgProperties = ViewBindings.findChildViewById(rootView, id);
      if (imgProperties == null) {
        break missingId;
      }

      id = R.id.img_screen_help;
      ImageView imgScreenHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgScreenHelp == null) {
        break missingId;
      }

      id = R.id.img_tenants;
      ImageView imgTenants = ViewBindings.findChildViewById(rootView, id);
      if (imgTenants == null) {
        break missingId;
      }

      // The root itself serves as innerContent, so no id is recorded and this step cannot break
      // out of the block; it can fail only through the cast throwing ClassCastException, which
      // leaves bind directly and never reaches the missing-id message.
      RelativeLayout innerContent = (RelativeLayout) rootView;

      id = R.id.layout_expenance;
      RelativeLayout layoutExpenance = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpenance == null) {
        break missingId;
      }

      id = R.id.layout_gross_income;
      RelativeLayout layoutGrossIncome = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrossIncome == null) {
        break missingId;
      }

      id = R.id.layout_properties;
      RelativeLayout layoutProperties = ViewBindings.findChildViewById(rootView, id);
      if (layoutProperties == null) {
        break missingId;
      }

      id = R.id.layout_tenants;
      RelativeLayout layoutTenants = ViewBindings.findChildViewById(rootView, id);
      if (layoutTenants == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_expense;
      LinearLayout llExpense = ViewBindings.findChildViewById(rootView, id);
      if (llExpense == null) {
        break missingId;
      }

      id = R.id.ll_income;
      LinearLayout llIncome = ViewBindings.findChildViewById(rootView, id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.ll_inspec;
      LinearLayout llInspec = ViewBindings.findChildViewById(rootView, id);
      if (llInspec == null) {
        break missingId;
      }

      id = R.id.ll_property;
      LinearLayout llProperty = ViewBindings.findChildViewById(rootView, id);
      if (llProperty == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_tenant;
      LinearLayout llTenant = ViewBindings.findChildViewById(rootView, id);
      if (llTenant == null) {
        break missingId;
      }

      id = R.id.ll_txt_1_1;
      LinearLayout llTxt11 = ViewBindings.findChildViewById(rootView, id);
      if (llTxt11 == null) {
        break missingId;
      }

      id = R.id.ll_txt_2;
      LinearLayout llTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (llTxt2 == null) {
        break missingId;
      }

      id = R.id.ll_txt_3;
      LinearLayout llTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (llTxt3 == null) {
        break missingId;
      }

      id = R.id.r;
      RelativeLayout r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.r2;
      RelativeLayout r2 = ViewBindings.findChildViewById(rootView, id);
      if (r2 == null) {
        break missingId;
      }

      id = R.id.r3;
      RelativeLayout r3 = ViewBindings.findChildViewById(rootView, id);
      if (r3 == null) {
        break missingId;
      }

      id = R.id.r4;
      RelativeLayout r4 = ViewBindings.findChildViewById(rootView, id);
      if (r4 == null) {
        break missingId;
      }

      id = R.id.r5;
      RelativeLayout r5 = ViewBindings.findChildViewById(rootView, id);
      if (r5 == null) {
        break missingId;
      }

      id = R.id.r6;
      RelativeLayout r6 = ViewBindings.findChildViewById(rootView, id);
      if (r6 == null) {
        break missingId;
      }

      id = R.id.rel_gallery;
      LinearLayout relGallery = ViewBindings.findChildViewById(rootView, id);
      if (relGallery == null) {
        break missingId;
      }

      id = R.id.row_dash_img;
      ImageView rowDashImg = ViewBindings.findChildViewById(rootView, id);
      if (rowDashImg == null) {
        break missingId;
      }

      id = R.id.row_dash_img2;
      ImageView rowDashImg2 = ViewBindings.findChildViewById(rootView, id);
      if (rowDashImg2 == null) {
        break missingId;
      }

      id = R.id.row_dash_inspec_img;
      ImageView rowDashInspecImg = ViewBindings.findChildViewById(rootView, id);
      if (rowDashInspecImg == null) {
        break missingId;
      }

      id = R.id.row_dash_report_img;
      ImageView rowDashReportImg = ViewBindings.findChildViewById(rootView, id);
      if (rowDashReportImg == null) {
        break missingId;
      }

      id = R.id.scl_main;
      ScrollView sclMain = ViewBindings.findChildViewById(rootView, id);
      if (sclMain == null) {
        break missingId;
      }

      id = R.id.tb;
      // Looked up as a plain View because only ToolBarBinding.bind uses it; the null check comes
      // first so that an absent view is reported here by its id instead of being handed to the
      // nested bind.
      View tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }
      // The nested bind resolves the views inside this subtree; anything it throws is not caught
      // here and passes straight out of this bind. The constructor stores the nested binding, not
      // the raw view.
      ToolBarBinding binding_tb = ToolBarBinding.bind(tb);

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.txt_active_properties;
      TextView txtActiveProperties = ViewBindings.findChildViewById(rootView, id);
      if (txtActiveProperties == null) {
        break missingId;
      }

      id = R.id.txt_click_here;
      TextView txtClickHere = ViewBindings.findChildViewById(rootView, id);
      if (txtClickHere == null) {
        break missingId;
      }

      id = R.id.txt_counter_proeprty;
      TextView txtCounterProeprty = ViewBindings.findChildViewById(rootView, id);
      if (txtCounterProeprty == null) {
        break missingId;
      }

      id = R.id.txt_counter_tenant;
      TextView txtCounterTenant = ViewBindings.findChildViewById(rootView, id);
      if (txtCounterTenant == null) {
        break missingId;
      }

      id = R.id.txt_current_tenants;
      TextView txtCurrentTenants = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentTenants == null) {
        break missingId;
      }

      id = R.id.txt_expenance;
      TextView txtExpenance = ViewBindings.findChildViewById(rootView, id);
      if (txtExpenance == null) {
        break missingId;
      }

      id = R.id.txt_gross_income;
      TextView txtGrossIncome = ViewBindings.findChildViewById(rootView, id);
      if (txtGrossIncome == null) {
        break missingId;
      }

      id = R.id.txt_hint;
      TextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = R.id.txt_notification;
      TextView txtNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtNotification == null) {
        break missingId;
      }

      id = R.id.txt_properties;
      TextView txtProperties = ViewBindings.findChildViewById(rootView, id);
      if (txtProperties == null) {
        break missingId;
      }

      id = R.id.txt_tenants;
      TextView txtTenants = ViewBindings.findChildViewById(rootView, id);
      if (txtTenants == null) {
        break missingId;
      }

      id = R.id.txt_year_expenance;
      TextView txtYearExpenance = ViewBindings.findChildViewById(rootView, id);
      if (txtYearExpenance == null) {
        break missingId;
      }

      id = R.id.txt_year_income;
      TextView txtYearIncome = ViewBindings.findChildViewById(rootView, id);
      if (txtYearIncome == null) {
        break missingId;
      }

      id = R.id.vi_income;
      View viIncome = ViewBindings.findChildViewById(rootView, id);
      if (viIncome == null) {
        break missingId;
      }

      id = R.id.vi_property;
      View viProperty = ViewBindings.findChildViewById(rootView, id);
      if (viProperty == null) {
        break missingId;
      }

      // Last required lookup; control reaches the constructor call only after it succeeds.
      id = R.id.vi_report;
      View viReport = ViewBindings.findChildViewById(rootView, id);
      if (viReport == null) {
        break missingId;
      }

      // Passes binding_tb instead of the raw view, and innerContent, which is the root again, so
      // rootView and innerContent end up referring to one object; the arguments match the
      // constructor's parameters one for one.
      return new DashboardBinding((RelativeLayout) rootView, aa, btnAlert, btnOpenDrawer,
          btnOptionMenu, ciExpense, ciInspec, ciTenant, dashExpenseImg, dashExpenseText,
          dashIncomImg, dashIncomeText, dashInnspecText, dashProText, dashReportText,
          dashTanentText, dashboardNotiLayout, grid, imgAddExpenance, imgAddIncome,
          imgAddProperty, imgAddTenant, imgExpenance, imgHelp, imgIncome, imgProperties,
          imgScreenHelp, imgTenants, innerContent, layoutExpenance, layoutGrossIncome,
          layoutProperties, layoutTenants, linearLayout, ll1, ll2, ll3, llExpense, llIncome,
          llInspec, llProperty, llReport, llTenant, llTxt11, llTxt2, llTxt3, r, r2, r3, r4, r5, r6,
          relGallery, rowDashImg, rowDashImg2, rowDashInspecImg, rowDashReportImg, sclMain,
          binding_tb, toolbarLayout, txtActiveProperties, txtClickHere, txtCounterProeprty,
          txtCounterTenant, txtCurrentTenants, txtExpenance, txtGrossIncome, txtHint,
          txtNotification, txtProperties, txtTenants, txtYearExpenance, txtYearIncome, viIncome,
          viProperty, viReport);
    }
    // Reached only through a break, so id holds exactly the id whose lookup returned null;
    // getResourceName turns that number into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent view makes the whole bind fail with this one exception, so callers never receive
    // a binding that has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
