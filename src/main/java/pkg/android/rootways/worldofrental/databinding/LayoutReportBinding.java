/*
 * Binds the views of the layout_report layout to forty typed, final fields, among them seven
 * ListViews, two ExpandableListViews, a ProgressBar, a LinearLayout and a set of containers,
 * images and text labels. inflate builds the view tree and passes its root to bind, which can also
 * take a root that was inflated elsewhere. bind fetches thirty-nine children by id in a fixed
 * order and takes innerContent as the root itself, cast to RelativeLayout. The private constructor
 * runs only when every lookup has succeeded, so a returned binding never has a null field, which
 * matches the @NonNull annotations.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class LayoutReportBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; callers reach the root only through getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView drLogo;

  @NonNull
  public final RelativeLayout finFooteTotalIncome;

  @NonNull
  public final ImageView home;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgList;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrev;

  /**
   * Not looked up by id: bind assigns the root view itself here, so innerContent and getRoot() are
   * the same object.
   */
  @NonNull
  public final RelativeLayout innerContent;

  /**
   * All seven ListViews and both ExpandableListViews are required; each must exist in the layout
   * resource, whatever its visibility, or bind throws before any of them is returned.
   */
  @NonNull
  public final ListView listFin;

  @NonNull
  public final ListView listPro;

  @NonNull
  public final ListView listProChild;

  @NonNull
  public final ListView listProMain;

  @NonNull
  public final ListView listProTen;

  @NonNull
  public final ListView listivewReports;

  @NonNull
  public final ListView listivewTenantLease;

  @NonNull
  public final LinearLayout llMonthYear;

  @NonNull
  public final ExpandableListView lvExp;

  @NonNull
  public final ExpandableListView lvExpTs;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relDraw;

  @NonNull
  public final RelativeLayout relFinance;

  @NonNull
  public final RelativeLayout relNextPrev;

  @NonNull
  public final RelativeLayout relReportHome;

  @NonNull
  public final RelativeLayout relTopHeader;

  @NonNull
  public final RelativeLayout relXpanChildView;

  @NonNull
  public final ImageView sampleButton;

  @NonNull
  public final TextView titelProCatType;

  @NonNull
  public final TextView titelProName;

  @NonNull
  public final TextView txtCustom;

  @NonNull
  public final TextView txtIncomeTotal;

  @NonNull
  public final TextView txtIncomeValue;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtRauInfo;

  @NonNull
  public final TextView txtReportExport;

  @NonNull
  public final TextView txtReportHomeName;

  @NonNull
  public final TextView txtSelTitle;

  @NonNull
  public final TextView txtSubPro;

  @NonNull
  public final TextView txtTaHeader;

  @NonNull
  public final TextView txtYear;

  /**
   * Private and called only from bind once all views are found; the arguments must follow the
   * parameter order exactly, because many share a type and a swapped pair of TextViews or
   * ListViews would still compile but bind the wrong views.
   */
  private LayoutReportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView drLogo,
      @NonNull RelativeLayout finFooteTotalIncome, @NonNull ImageView home,
      @NonNull ImageView imgBack, @NonNull ImageView imgList, @NonNull ImageView imgNext,
      @NonNull ImageView imgPrev, @NonNull RelativeLayout innerContent, @NonNull ListView listFin,
      @NonNull ListView listPro, @NonNull ListView listProChild, @NonNull ListView listProMain,
      @NonNull ListView listProTen, @NonNull ListView listivewReports,
      @NonNull ListView listivewTenantLease, @NonNull LinearLayout llMonthYear,
      @NonNull ExpandableListView lvExp, @NonNull ExpandableListView lvExpTs,
      @NonNull ProgressBar progressBar2, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout relDraw, @NonNull RelativeLayout relFinance,
      @NonNull RelativeLayout relNextPrev, @NonNull RelativeLayout relReportHome,
      @NonNull RelativeLayout relTopHeader, @NonNull RelativeLayout relXpanChildView,
      @NonNull ImageView sampleButton, @NonNull TextView titelProCatType,
      @NonNull TextView titelProName, @NonNull TextView txtCustom,
      @NonNull TextView txtIncomeTotal, @NonNull TextView txtIncomeValue,
      @NonNull TextView txtMonth, @NonNull TextView txtRauInfo,
      @NonNull TextView txtReportExport, @NonNull TextView txtReportHomeName,
      @NonNull TextView txtSelTitle, @NonNull TextView txtSubPro, @NonNull TextView txtTaHeader,
      @NonNull TextView txtYear) {
    this.rootView = rootView;
    this.drLogo = drLogo;
    this.finFooteTotalIncome = finFooteTotalIncome;
    this.home = home;
    this.imgBack = imgBack;
    this.imgList = imgList;
    this.imgNext = imgNext;
    this.imgPrev = imgPrev;
    this.innerContent = innerContent;
    this.listFin = listFin;
    this.listPro = listPro;
    this.listProChild = listProChild;
    this.listProMain = listProMain;
    this.listProTen = listProTen;
    this.listivewReports = listivewReports;
    this.listivewTenantLease = listivewTenantLease;
    this.llMonthYear = llMonthYear;
    this.lvExp = lvExp;
    this.lvExpTs = lvExpTs;
    this.progressBar2 = progressBar2;
    this.rel = rel;
    this.relDraw = relDraw;
    this.relFinance = relFinance;
    this.relNextPrev = relNextPrev;
    this.relReportHome = relReportHome;
    this.relTopHeader = relTopHeader;
    this.relXpanChildView = relXpanChildView;
    this.sampleButton = sampleButton;
    this.titelProCatType = titelProCatType;
    this.titelProName = titelProName;
    this.txtCustom = txtCustom;
    this.txtIncomeTotal = txtIncomeTotal;
    this.txtIncomeValue = txtIncomeValue;
    this.txtMonth = txtMonth;
    this.txtRauInfo = txtRauInfo;
    this.txtReportExport = txtReportExport;
    this.txtReportHomeName = txtReportHomeName;
    this.txtSelTitle = txtSelTitle;
    this.txtSubPro = txtSubPro;
    this.txtTaHeader = txtTaHeader;
    this.txtYear = txtYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, which is also stored in innerContent.
    return rootView;
  }

  @NonNull
  public static LayoutReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout parameters from a container and is
    // attached nowhere; the caller must add it or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the parent only supplies
    // layout parameters and the view is added explicitly below; attachToParent true therefore
    // needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All checks happen in bind, so a layout file lacking any required id fails here with the
    // missing-view exception and no partial binding is ever returned.
    return bind(root);
  }

  @NonNull
  public static LayoutReportBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // A labeled break leaves only this block, skipping the return at its end, so control falls
    // through to the exception below; no loop is involved.
    missingId: {
      // Lookups follow the alphabetical field order, and each first stores its id in id; when
      // several ids are missing, only the first in this order is reported, so missing img_next and
      // txt_year yields a message naming img_next.
      id = R.id.dr_logo;
      ImageView drLogo = ViewBindings.findChildViewById(rootView, id);
      if (drLogo == null) {
        break missingId;
      }

      id = R.id.fin_foote_total_income;
      RelativeLayout finFooteTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (finFooteTotalIncome == null) {
        break missingId;
      }

      id = R.id.home;
      ImageView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_list;
      ImageView imgList = ViewBindings.findChildViewById(rootView, id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_prev;
      ImageView imgPrev = ViewBindings.findChildViewById(rootView, id);
      if (imgPrev == null) {
        break missingId;
      }

      // This cast runs before the list_fin lookup and the thirty-one lookups after it, so a root
      // that is not a RelativeLayout throws ClassCastException here even when later ids are
      // missing too.
      RelativeLayout innerContent = (RelativeLayout) rootView;

      id = R.id.list_fin;
      ListView listFin = ViewBindings.findChildViewById(rootView, id);
      if (listFin == null) {
        break missingId;
      }

      id = R.id.list_pro;
      ListView listPro = ViewBindings.findChildViewById(rootView, id);
      if (listPro == null) {
        break missingId;
      }

      id = R.id.list_pro_child;
      ListView listProChild = ViewBindings.findChildViewById(rootView, id);
      if (listProChild == null) {
        break missingId;
      }

      id = R.id.list_pro_main;
      ListView listProMain = ViewBindings.findChildViewById(rootView, id);
      if (listProMain == null) {
        break missingId;
      }

      id = R.id.list_pro_ten;
      ListView listProTen = ViewBindings.findChildViewById(rootView, id);
      if (listProTen == null) {
        break missingId;
      }

      id = R.id.listivew_reports;
      ListView listivewReports = ViewBindings.findChildViewById(rootView, id);
      if (listivewReports == null) {
        break missingId;
      }

      id = R.id.listivew_tenant_lease;
      ListView listivewTenantLease = ViewBindings.findChildViewById(rootView, id);
      if (listivewTenantLease == null) {
        break missingId;
      }

      id = R.id.ll_month_year;
      LinearLayout llMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (llMonthYear == null) {
        break missingId;
      }

      // The resource ids lvExp and lvExp_ts map to the fields lvExp and lvExpTs; renaming an id in
      // the layout requires matching changes to its lookup, its field and its constructor argument
      // here.
      id = R.id.lvExp;
      ExpandableListView lvExp = ViewBindings.findChildViewById(rootView, id);
      if (lvExp == null) {
        break missingId;
      }

      id = R.id.lvExp_ts;
      ExpandableListView lvExpTs = ViewBindings.findChildViewById(rootView, id);
      if (lvExpTs == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rel_draw;
      RelativeLayout relDraw = ViewBindings.findChildViewById(rootView, id);
      if (relDraw == null) {
        break missingId;
      }

      id = R.id.rel_finance;
      RelativeLayout relFinance = ViewBindings.findChildViewById(rootView, id);
      if (relFinance == null) {
        break missingId;
      }

      id = R.id.rel_next_prev;
      RelativeLayout relNextPrev = ViewBindings.findChildViewById(rootView, id);
      if (relNextPrev == null) {
        break missingId;
      }

      id = R.id.rel_report_home;
      RelativeLayout relReportHome = ViewBindings.findChildViewById(rootView, id);
      if (relReportHome == null) {
        break missingId;
      }

      id = R.id.rel_top_header;
      RelativeLayout relTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (relTopHeader == null) {
        break missingId;
      }

      id = R.id.rel_xpan_child_view;
      RelativeLayout relXpanChildView = ViewBindings.findChildViewById(rootView, id);
      if (relXpanChildView == null) {
        break missingId;
      }

      id = R.id.sample_button;
      ImageView sampleButton = ViewBindings.findChildViewById(rootView, id);
      if (sampleButton == null) {
        break missingId;
      }

      id = R.id.titel_pro_cat_type;
      TextView titelProCatType = ViewBindings.findChildViewById(rootView, id);
      if (titelProCatType == null) {
        break missingId;
      }

      id = R.id.titel_pro_name;
      TextView titelProName = ViewBindings.findChildViewById(rootView, id);
      if (titelProName == null) {
        break missingId;
      }

      id = R.id.txt_custom;
      TextView txtCustom = ViewBindings.findChildViewById(rootView, id);
      if (txtCustom == null) {
        break missingId;
      }

      id = R.id.txt_income_total;
      TextView txtIncomeTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtIncomeTotal == null) {
        break missingId;
      }

      id = R.id.txt_income_value;
      TextView txtIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtIncomeValue == null) {
        break missingId;
      }

      id = R.id.txt_month;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txt_rau_info;
      TextView txtRauInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtRauInfo == null) {
        break missingId;
      }

      id = R.id.txt_report_export;
      TextView txtReportExport = ViewBindings.findChildViewById(rootView, id);
      if (txtReportExport == null) {
        break missingId;
      }

      id = R.id.txt_report_home_name;
      TextView txtReportHomeName = ViewBindings.findChildViewById(rootView, id);
      if (txtReportHomeName == null) {
        break missingId;
      }

      id = R.id.txt_sel_title;
      TextView txtSelTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSelTitle == null) {
        break missingId;
      }

      id = R.id.txt_sub_pro;
      TextView txtSubPro = ViewBindings.findChildViewById(rootView, id);
      if (txtSubPro == null) {
        break missingId;
      }

      id = R.id.txt_ta_header;
      TextView txtTaHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtTaHeader == null) {
        break missingId;
      }

      id = R.id.txt_year;
      TextView txtYear = ViewBindings.findChildViewById(rootView, id);
      if (txtYear == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as innerContent through the earlier cast,
      // followed by the thirty-nine looked-up views in constructor parameter order.
      return new LayoutReportBinding((RelativeLayout) rootView, drLogo, finFooteTotalIncome, home,
          imgBack, imgList, imgNext, imgPrev, innerContent, listFin, listPro, listProChild,
          listProMain, listProTen, listivewReports, listivewTenantLease, llMonthYear, lvExp, lvExpTs,
          progressBar2, rel, relDraw, relFinance, relNextPrev, relReportHome, relTopHeader,
          relXpanChildView, sampleButton, titelProCatType, titelProName, txtCustom, txtIncomeTotal,
          txtIncomeValue, txtMonth, txtRauInfo, txtReportExport, txtReportHomeName, txtSelTitle,
          txtSubPro, txtTaHeader, txtYear);
    }
    // Reached only through a break; getResourceName turns the id left in id back into a
    // package:id/entry string, for example ending in :id/txt_year.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that catches that type also catches a mismatch
    // between this class and the layout resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
