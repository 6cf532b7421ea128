/*
 * Binds the views of the layout_property_detail layout to typed public fields, so callers reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind checks
 * each required child in a fixed order and, at the first missing one, throws a
 * NullPointerException naming its resource id. Otherwise it hands every view to the private
 * constructor, which stores them in final fields. Five views are fetched without a check and may
 * be stored as null; every other field is non-null once construction succeeds.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import pkg.android.rootways.worldofrental.R;

/**
 * Holds one inflated view tree. Its fields never change after construction, and because the
 * constructor is private, bind is the only place in this class that creates instances.
 */
public final class LayoutPropertyDetailBinding implements ViewBinding {
  /**
   * The root of the tree, returned by getRoot. bind casts the view it receives to RelativeLayout,
   * so a root of any other type fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMap;

  /**
   * Refers to the very same object as rootView, because bind assigns it from the cast root rather
   * than from a child lookup. Anything done through either field affects the one view.
   */
  @NonNull
  public final RelativeLayout innerContent;

  @NonNull
  public final LinearLayout llAmenities;

  @NonNull
  public final LinearLayout llB;

  @NonNull
  public final LinearLayout llBottoms;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llExpenses;

  @NonNull
  public final LinearLayout llIncomes;

  @NonNull
  public final LinearLayout llInspection;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final LinearLayout llMl;

  @NonNull
  public final LinearLayout llNewTask;

  @NonNull
  public final LinearLayout llRent;

  @NonNull
  public final LinearLayout llSq;

  /**
   * May be null: bind fetches ll_summery without a null check, so this field holds null whenever
   * that id is not found below the root. Test it before use.
   */
  @NonNull
  public final LinearLayout llSummery;

  @NonNull
  public final LinearLayout llT;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final LinearLayout llToper;

  @NonNull
  public final LinearLayout llUnits;

  @NonNull
  public final TextView mainProAdd;

  @NonNull
  public final TextView mainProMap;

  @NonNull
  public final TextView mainProType;

  @NonNull
  public final TextView paerMainProName;

  /**
   * Typed as the androidx.viewpager ViewPager, so the view under the pager id must be that class
   * or a subclass, or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView pagerNon;

  @NonNull
  public final RelativeLayout pagerRel;

  @NonNull
  public final ImageView pagerRight;

  @NonNull
  public final ImageView proAva;

  @NonNull
  public final RelativeLayout relDetail;

  @NonNull
  public final RelativeLayout relPager;

  @NonNull
  public final TextView relProImgCount;

  @NonNull
  public final RelativeLayout relProName;

  @NonNull
  public final ImageView relProsAva;

  @NonNull
  public final RelativeLayout rrelPager;

  @NonNull
  public final ScrollView scl;

  @NonNull
  public final TextView txtAmenities;

  @NonNull
  public final TextView txtBadroom;

  @NonNull
  public final TextView txtCopy;

  @NonNull
  public final TextView txtCurrencySymbol;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtExpenseAdd;

  @NonNull
  public final TextView txtExpenseValue;

  @NonNull
  public final TextView txtExpenseView;

  @NonNull
  public final TextView txtIncomeAdd;

  @NonNull
  public final TextView txtIncomeValue;

  @NonNull
  public final TextView txtIncomeView;

  @NonNull
  public final TextView txtInspectionAdds;

  @NonNull
  public final TextView txtInspectionValues;

  @NonNull
  public final TextView txtInspectionViews;

  @NonNull
  public final TextView txtMap;

  @NonNull
  public final TextView txtMlAdd;

  @NonNull
  public final TextView txtMlValue;

  @NonNull
  public final TextView txtMlView;

  @NonNull
  public final TextView txtRent;

  @NonNull
  public final TextView txtRentHeading;

  @NonNull
  public final TextView txtSqft;

  /**
   * This field and the two after it are fetched unchecked in bind, like llSummery, so each is null
   * when its id is absent from the inflated tree.
   */
  @NonNull
  public final TextView txtSummeryAdd;

  @NonNull
  public final TextView txtSummeryValue;

  @NonNull
  public final TextView txtSummeryView;

  @NonNull
  public final TextView txtTaskAdd;

  /**
   * txtTaskAdd and txtTaskAdds are separate required views, bound from txt_task_add and
   * txt_task_adds. Swapping them in the constructor call still compiles but binds the wrong
   * widget.
   */
  @NonNull
  public final TextView txtTaskAdds;

  @NonNull
  public final TextView txtTaskValue;

  @NonNull
  public final TextView txtTaskValues;

  @NonNull
  public final TextView txtTaskView;

  @NonNull
  public final TextView txtTaskViews;

  @NonNull
  public final TextView txtTenants;

  @NonNull
  public final TextView txtUnitAdd;

  @NonNull
  public final TextView txtUnitValue;

  @NonNull
  public final TextView txtUnitView;

  @NonNull
  public final View v1;

  /**
   * Fetched unchecked in bind, so this is null when the v10 id is absent, while the other plain
   * View fields in this block are required.
   */
  @NonNull
  public final View v10;

  @NonNull
  public final View v2;

  /**
   * Bound from the id v2_1; the field name drops the underscore.
   */
  @NonNull
  public final View v21;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  @NonNull
  public final View v7;

  @NonNull
  public final View v8;

  @NonNull
  public final View v9;

  /**
   * Takes every view by position, in the same order bind passes them. Dozens of parameters share
   * the TextView type, so swapping two arguments still compiles and silently binds the wrong
   * views. Any change must update this signature, the assignments below and the call in bind
   * together.
   */
  private LayoutPropertyDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMap,
      @NonNull RelativeLayout innerContent, @NonNull LinearLayout llAmenities,
      @NonNull LinearLayout llB, @NonNull LinearLayout llBottoms, @NonNull LinearLayout llCopy,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llExpenses, @NonNull LinearLayout llIncomes,
      @NonNull LinearLayout llInspection, @NonNull LinearLayout llMap, @NonNull LinearLayout llMl,
      @NonNull LinearLayout llNewTask, @NonNull LinearLayout llRent, @NonNull LinearLayout llSq,
      @NonNull LinearLayout llSummery, @NonNull LinearLayout llT, @NonNull LinearLayout llTask,
      @NonNull LinearLayout llToper, @NonNull LinearLayout llUnits, @NonNull TextView mainProAdd,
      @NonNull TextView mainProMap, @NonNull TextView mainProType,
      @NonNull TextView paerMainProName, @NonNull ViewPager pager, @NonNull ImageView pagerNon,
      @NonNull RelativeLayout pagerRel, @NonNull ImageView pagerRight, @NonNull ImageView proAva,
      @NonNull RelativeLayout relDetail, @NonNull RelativeLayout relPager,
      @NonNull TextView relProImgCount, @NonNull RelativeLayout relProName,
      @NonNull ImageView relProsAva, @NonNull RelativeLayout rrelPager, @NonNull ScrollView scl,
      @NonNull TextView txtAmenities, @NonNull TextView txtBadroom, @NonNull TextView txtCopy,
      @NonNull TextView txtCurrencySymbol, @NonNull TextView txtDelete, @NonNull TextView txtEdit,
      @NonNull TextView txtExpenseAdd, @NonNull TextView txtExpenseValue,
      @NonNull TextView txtExpenseView, @NonNull TextView txtIncomeAdd,
      @NonNull TextView txtIncomeValue, @NonNull TextView txtIncomeView,
      @NonNull TextView txtInspectionAdds, @NonNull TextView txtInspectionValues,
      @NonNull TextView txtInspectionViews, @NonNull TextView txtMap, @NonNull TextView txtMlAdd,
      @NonNull TextView txtMlValue, @NonNull TextView txtMlView, @NonNull TextView txtRent,
      @NonNull TextView txtRentHeading, @NonNull TextView txtSqft, @NonNull TextView txtSummeryAdd,
      @NonNull TextView txtSummeryValue, @NonNull TextView txtSummeryView,
      @NonNull TextView txtTaskAdd, @NonNull TextView txtTaskAdds, @NonNull TextView txtTaskValue,
      @NonNull TextView txtTaskValues, @NonNull TextView txtTaskView,
      @NonNull TextView txtTaskViews, @NonNull TextView txtTenants, @NonNull TextView txtUnitAdd,
      @NonNull TextView txtUnitValue, @NonNull TextView txtUnitView, @NonNull View v1,
      @NonNull View v10, @NonNull View v2, @NonNull View v21, @NonNull View v3, @NonNull View v4,
      @NonNull View v5, @NonNull View v6, @NonNull View v7, @NonNull View v8, @NonNull View v9) {
    // Each argument is stored as given, with no null check here. The non-null guarantees come from
    // the checks in bind, the only caller of this private constructor.
    this.rootView = rootView;
    this.imgMap = imgMap;
    this.innerContent = innerContent;
    this.llAmenities = llAmenities;
    this.llB = llB;
    this.llBottoms = llBottoms;
    this.llCopy = llCopy;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llExpenses = llExpenses;
    this.llIncomes = llIncomes;
    this.llInspection = llInspection;
    this.llMap = llMap;
    this.llMl = llMl;
    this.llNewTask = llNewTask;
    this.llRent = llRent;
    this.llSq = llSq;
    this.llSummery = llSummery;
    this.llT = llT;
    this.llTask = llTask;
    this.llToper = llToper;
    this.llUnits = llUnits;
    this.mainProAdd = mainProAdd;
    this.mainProMap = mainProMap;
    this.mainProType = mainProType;
    this.paerMainProName = paerMainProName;
    this.pager = pager;
    this.pagerNon = pagerNon;
    this.pagerRel = pagerRel;
    this.pagerRight = pagerRight;
    this.proAva = proAva;
    this.relDetail = relDetail;
    this.relPager = relPager;
    this.relProImgCount = relProImgCount;
    this.relProName = relProName;
    this.relProsAva = relProsAva;
    this.rrelPager = rrelPager;
    this.scl = scl;
    this.txtAmenities = txtAmenities;
    this.txtBadroom = txtBadroom;
    this.txtCopy = txtCopy;
    this.txtCurrencySymbol = txtCurrencySymbol;
    this.txtDelete = txtDelete;
    this.txtEdit = txtEdit;
    this.txtExpenseAdd = txtExpenseAdd;
    this.txtExpenseValue = txtExpenseValue;
    this.txtExpenseView = txtExpenseView;
    this.txtIncomeAdd = txtIncomeAdd;
    this.txtIncomeValue = txtIncomeValue;
    this.txtIncomeView = txtIncomeView;
    this.txtInspectionAdds = txtInspectionAdds;
    this.txtInspectionValues = txtInspectionValues;
    this.txtInspectionViews = txtInspectionViews;
    this.txtMap = txtMap;
    this.txtMlAdd = txtMlAdd;
    this.txtMlValue = txtMlValue;
    this.txtMlView = txtMlView;
    this.txtRent = txtRent;
    this.txtRentHeading = txtRentHeading;
    this.txtSqft = txtSqft;
    this.txtSummeryAdd = txtSummeryAdd;
    this.txtSummeryValue = txtSummeryValue;
    this.txtSummeryView = txtSummeryView;
    this.txtTaskAdd = txtTaskAdd;
    this.txtTaskAdds = txtTaskAdds;
    this.txtTaskValue = txtTaskValue;
    this.txtTaskValues = txtTaskValues;
    this.txtTaskView = txtTaskView;
    this.txtTaskViews = txtTaskViews;
    this.txtTenants = txtTenants;
    this.txtUnitAdd = txtUnitAdd;
    this.txtUnitValue = txtUnitValue;
    this.txtUnitView = txtUnitView;
    this.v1 = v1;
    this.v10 = v10;
    this.v2 = v2;
    this.v21 = v21;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
    this.v9 = v9;
  }

  /**
   * Satisfies ViewBinding by returning the field set from the view passed to bind, not a fresh
   * lookup. It is the same object held in innerContent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root therefore gets no LayoutParams generated from its XML
   * layout attributes, and the caller must attach it somewhere itself.
   */
  @NonNull
  public static LayoutPropertyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the addView branch in the overload below is skipped.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it to parent, then binds the fields. A non-null
   * parent is used during inflation even when attachToParent is false, so the root receives
   * LayoutParams suited to that parent.
   */
  @NonNull
  public static LayoutPropertyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The returned view
    // is therefore this layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_property_detail, parent, false);
    // Attachment happens here, after inflation. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException. The view is added before bind runs, so if
    // bind then throws, the root stays attached.
    if (attachToParent) {
      // addView keeps the LayoutParams the root already received from parent during inflation,
      // instead of falling back to the parent's defaults.
      parent.addView(root);
    }
    // bind runs on the inflated root, not on parent, so lookups stay within this layout's own tree
    // even after it is attached.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the expected ids, whether it was inflated by the
   * methods above or obtained elsewhere. It either returns a binding with all required fields set
   * or throws; it never returns null.
   */
  @NonNull
  public static LayoutPropertyDetailBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets each failed check jump past the constructor call straight to the
    // throw below, so reaching the return means every required view was found. id is assigned
    // before each required lookup so that, after a break, it holds the id that failed.
    missingId: {
      // Order decides what is reported. If both ll_b and txt_map are absent, the ll_b check comes
      // first, so the exception names ll_b and txt_map is never examined.
      id = R.id.img_map;
      // findChildViewById is generic, so the returned View is cast to ImageView on assignment. A
      // view of another type under this id throws ClassCastException instead of taking the
      // missing-id path.
      ImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      // innerContent is not looked up; it is the root itself, cast to RelativeLayout. A root of
      // another type throws ClassCastException here, after img_map has already been checked.
      RelativeLayout innerContent = (RelativeLayout) rootView;

      id = R.id.ll_amenities;
      LinearLayout llAmenities = ViewBindings.findChildViewById(rootView, id);
      if (llAmenities == null) {
        break missingId;
      }

      id = R.id.ll_b;
      LinearLayout llB = ViewBindings.findChildViewById(rootView, id);
      if (llB == null) {
        break missingId;
      }

      id = R.id.ll_bottoms;
      LinearLayout llBottoms = ViewBindings.findChildViewById(rootView, id);
      if (llBottoms == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_expenses;
      LinearLayout llExpenses = ViewBindings.findChildViewById(rootView, id);
      if (llExpenses == null) {
        break missingId;
      }

      id = R.id.ll_incomes;
      LinearLayout llIncomes = ViewBindings.findChildViewById(rootView, id);
      if (llIncomes == null) {
        break missingId;
      }

      id = R.id.ll_inspection;
      LinearLayout llInspection = ViewBindings.findChildViewById(rootView, id);
      if (llInspection == null) {
        break missingId;
      }

      id = R.id.ll_map;
      LinearLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.ll_ml;
      LinearLayout llMl = ViewBindings.findChildViewById(rootView, id);
      if (llMl == null) {
        break missingId;
      }

      id = R.id.ll_new_task;
      LinearLayout llNewTask = ViewBindings.findChildViewById(rootView, id);
      if (llNewTask == null) {
        break missingId;
      }

      id = R.id.ll_rent;
      LinearLayout llRent = ViewBindings.findChildViewById(rootView, id);
      if (llRent == null) {
        break missingId;
      }

      id = R.id.ll_sq;
      LinearLayout llSq = ViewBindings.findChildViewById(rootView, id);
      if (llSq == null) {
        break missingId;
      }

      // No id assignment and no null check, so ll_summery is optional: a missing one yields null
      // rather than an exception. id keeps the previous required id, which does no harm because no
      // break follows this lookup.
      LinearLayout llSummery = ViewBindings.findChildViewById(rootView, R.id.ll_summery);

      id = R.id.ll_t;
      LinearLayout llT = ViewBindings.findChildViewById(rootView, id);
      if (llT == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.ll_toper;
      LinearLayout llToper = ViewBindings.findChildViewById(rootView, id);
      if (llToper == null) {
        break missingId;
      }

      id = R.id.ll_units;
      LinearLayout llUnits = ViewBindings.findChildViewById(rootView, id);
      if (llUnits == null) {
        break missingId;
      }

      id = R.id.main_pro_add;
      TextView mainProAdd = ViewBindings.findChildViewById(rootView, id);
      if (mainProAdd == null) {
        break missingId;
      }

      id = R.id.main_pro_map;
      TextView mainProMap = ViewBindings.findChildViewById(rootView, id);
      if (mainProMap == null) {
        break missingId;
      }

      id = R.id.main_pro_type;
      TextView mainProType = ViewBindings.findChildViewById(rootView, id);
      if (mainProType == null) {
        break missingId;
      }

      id = R.id.paer_main_pro_name;
      TextView paerMainProName = ViewBindings.findChildViewById(rootView, id);
      if (paerMainProName == null) {
        break missingId;
      }

      // Only the lookup happens here. No adapter or page is set, so the pager stays empty until a
      // caller configures it.
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pager_non;
      ImageView pagerNon = ViewBindings.findChildViewById(rootView, id);
      if (pagerNon == null) {
        break missingId;
      }

      id = R.id.pager_rel;
      RelativeLayout pagerRel = ViewBindings.findChildViewById(rootView, id);
      if (pagerRel == null) {
        break missingId;
      }

      id = R.id.pager_right;
      ImageView pagerRight = ViewBindings.findChildViewById(rootView, id);
      if (pagerRight == null) {
        break missingId;
      }

      id = R.id.pro_ava;
      ImageView proAva = ViewBindings.findChildViewById(rootView, id);
      if (proAva == null) {
        break missingId;
      }

      id = R.id.rel_detail;
      RelativeLayout relDetail = ViewBindings.findChildViewById(rootView, id);
      if (relDetail == null) {
        break missingId;
      }

      id = R.id.rel_pager;
      RelativeLayout relPager = ViewBindings.findChildViewById(rootView, id);
      if (relPager == null) {
        break missingId;
      }

      id = R.id.rel_pro_img_count;
      TextView relProImgCount = ViewBindings.findChildViewById(rootView, id);
      if (relProImgCount == null) {
        break missingId;
      }

      id = R.id.rel_proName;
      RelativeLayout relProName = ViewBindings.findChildViewById(rootView, id);
      if (relProName == null) {
        break missingId;
      }

      id = R.id.rel_pros_ava;
      ImageView relProsAva = ViewBindings.findChildViewById(rootView, id);
      if (relProsAva == null) {
        break missingId;
      }

      id = R.id.rrel_pager;
      RelativeLayout rrelPager = ViewBindings.findChildViewById(rootView, id);
      if (rrelPager == null) {
        break missingId;
      }

      // Checked like any other required view. The lookup searches all descendants of rootView, so
      // how deeply scl is nested does not affect the result.
      id = R.id.scl;
      ScrollView scl = ViewBindings.findChildViewById(rootView, id);
      if (scl == null) {
        break missingId;
      }

      id = R.id.txt_amenities;
      TextView txtAmenities = ViewBindings.findChildViewById(rootView, id);
      if (txtAmenities == null) {
        break missingId;
      }

      id = R.id.txt_badroom;
      TextView txtBadroom = ViewBindings.findChildViewById(rootView, id);
      if (txtBadroom == null) {
        break missingId;
      }

      id = R.id.txt_copy;
      TextView txtCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtCopy == null) {
        break missingId;
      }

      id = R.id.txt_currency_symbol;
      TextView txtCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.txt_delete;
      TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txt_edit;
      TextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txt_expense_add;
      TextView txtExpenseAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtExpenseAdd == null) {
        break missingId;
      }

      id = R.id.txt_expense_value;
      TextView txtExpenseValue = ViewBindings.findChildViewById(rootView, id);
      if (txtExpenseValue == null) {
        break missingId;
      }

      id = R.id.txt_expense_view;
      TextView txtExpenseView = ViewBindings.findChildViewById(rootView, id);
      if (txtExpenseView == null) {
        break missingId;
      }

      id = R.id.txt_income_add;
      TextView txtIncomeAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtIncomeAdd == null) {
        break missingId;
      }

      id = R.id.txt_income_value;
      TextView txtIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtIncomeValue == null) {
        break missingId;
      }

      id = R.id.txt_income_view;
      TextView txtIncomeView = ViewBindings.findChildViewById(rootView, id);
      if (txtIncomeView == null) {
        break missingId;
      }

      id = R.id.txt_inspection_adds;
      TextView txtInspectionAdds = ViewBindings.findChildViewById(rootView, id);
      if (txtInspectionAdds == null) {
        break missingId;
      }

      id = R.id.txt_inspection_values;
      TextView txtInspectionValues = ViewBindings.findChildViewById(rootView, id);
      if (txtInspectionValues == null) {
        break missingId;
      }

      id = R.id.txt_inspection_views;
      TextView txtInspectionViews = ViewBindings.findChildViewById(rootView, id);
      if (txtInspectionViews == null) {
        break missingId;
      }

      id = R.id.txt_map;
      TextView txtMap = ViewBindings.findChildViewById(rootView, id);
      if (txtMap == null) {
        break missingId;
      }

      id = R.id.txt_ml_add;
      TextView txtMlAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtMlAdd == null) {
        break missingId;
      }

      id = R.id.txt_ml_value;
      TextView txtMlValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMlValue == null) {
        break missingId;
      }

      id = R.id.txt_ml_view;
      TextView txtMlView = ViewBindings.findChildViewById(rootView, id);
      if (txtMlView == null) {
        break missingId;
      }

      id = R.id.txt_rent;
      TextView txtRent = ViewBindings.findChildViewById(rootView, id);
      if (txtRent == null) {
        break missingId;
      }

      id = R.id.txt_rent_heading;
      TextView txtRentHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtRentHeading == null) {
        break missingId;
      }

      id = R.id.txt_sqft;
      TextView txtSqft = ViewBindings.findChildViewById(rootView, id);
      if (txtSqft == null) {
        break missingId;
      }

      // The three summary text views are optional too: they are fetched without updating id or
      // checking for null, unlike the txt_sqft check before them and the txt_task_add check after
      // them.
      TextView txtSummeryAdd = ViewBindings.findChildViewById(rootView, R.id.txt_summery_add);

      TextView txtSummeryValue = ViewBindings.findChildViewById(rootView, R.id.txt_summery_value);

      TextView txtSummeryView = ViewBindings.findChildViewById(rootView, R.id.txt_summery_view);

      id = R.id.txt_task_add;
      TextView txtTaskAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskAdd == null) {
        break missingId;
      }

      id = R.id.txt_task_adds;
      TextView txtTaskAdds = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskAdds == null) {
        break missingId;
      }

      id = R.id.txt_task_value;
      TextView txtTaskValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskValue == null) {
        break missingId;
      }

      id = R.id.txt_task_values;
      TextView txtTaskValues = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskValues == null) {
        break missingId;
      }

      id = R.id.txt_task_view;
      TextView txtTaskView = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskView == null) {
        break missingId;
      }

      id = R.id.txt_task_views;
      TextView txtTaskViews = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskViews == null) {
        break missingId;
      }

      id = R.id.txt_tenants;
      TextView txtTenants = ViewBindings.findChildViewById(rootView, id);
      if (txtTenants == null) {
        break missingId;
      }

      id = R.id.txt_unit_add;
      TextView txtUnitAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitAdd == null) {
        break missingId;
      }

      id = R.id.txt_unit_value;
      TextView txtUnitValue = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitValue == null) {
        break missingId;
      }

      id = R.id.txt_unit_view;
      TextView txtUnitView = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitView == null) {
        break missingId;
      }

      // The plain View lookups start here. They are typed as View, so any widget under these ids
      // passes without a cast failure; only absence triggers the break.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // v10 is optional, while v1 before it and v2 after it are required. It is one of only five
      // lookups in this method that skip the check, alongside ll_summery and the three summary
      // text views.
      View v10 = ViewBindings.findChildViewById(rootView, R.id.v10);

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // The v2_1 id feeds the v21 field, so searching for v21 among the ids will not find this
      // lookup.
      id = R.id.v2_1;
      View v21 = ViewBindings.findChildViewById(rootView, id);
      if (v21 == null) {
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

      id = R.id.v9;
      View v9 = ViewBindings.findChildViewById(rootView, id);
      if (v9 == null) {
        break missingId;
      }

      // Reached only when every checked lookup found a view. The root is cast again for the
      // rootView parameter, giving the same object passed as innerContent, and the arguments
      // follow the constructor's parameter order exactly.
      return new LayoutPropertyDetailBinding((RelativeLayout) rootView, imgMap, innerContent,
          llAmenities, llB, llBottoms, llCopy, llDelete, llEdit, llExpenses, llIncomes,
          llInspection, llMap, llMl, llNewTask, llRent, llSq, llSummery, llT, llTask, llToper,
          llUnits, mainProAdd, mainProMap, mainProType, paerMainProName, pager, pagerNon, pagerRel,
          pagerRight, proAva, relDetail, relPager, relProImgCount, relProName, relProsAva,
          rrelPager, scl, txtAmenities, txtBadroom, txtCopy, txtCurrencySymbol, txtDelete, txtEdit,
          txtExpenseAdd, txtExpenseValue, txtExpenseView, txtIncomeAdd, txtIncomeValue,
          txtIncomeView, txtInspectionAdds, txtInspectionValues, txtInspectionViews, txtMap,
          txtMlAdd, txtMlValue, txtMlView, txtRent, txtRentHeading, txtSqft, txtSummeryAdd,
          txtSummeryValue, txtSummeryView, txtTaskAdd, txtTaskAdds, txtTaskValue, txtTaskValues,
          txtTaskView, txtTaskViews, txtTenants, txtUnitAdd, txtUnitValue, txtUnitView, v1, v10,
          v2, v21, v3, v4, v5, v6, v7, v8, v9);
    }
    // Reached only through a break, so id holds the resource id that failed. getResourceName
    // returns the full package:type/entry form, so a missing ll_t yields a message ending in
    // id/ll_t, preceded by the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every caller of bind or either inflate method gets
    // either a binding whose checked fields are all set or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
