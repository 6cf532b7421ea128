/*
 * Gives typed access to the views of the layout_income layout resource. A caller gets an instance
 * either by inflating the layout through one of the two inflate methods or by passing an already
 * inflated root to bind, and both inflate paths end in bind. bind looks up each required child by
 * its resource id and throws at the first one that is absent. Otherwise it passes every view to
 * the private constructor, which stores them in final fields. After that the object holds no
 * further state and only hands back those references, with getRoot returning the layout's root
 * RelativeLayout.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

/**
 * Implements ViewBinding so generic code can call getRoot. Each field is assigned once in the
 * constructor and never changes, so a binding stays tied to the one view tree it was built from,
 * and inflating the layout again needs a new binding.
 */
public final class LayoutIncomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind stores the same object here and in
   * innerContent, so the two always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public fields are marked NonNull because bind returns an instance only after every lookup has
   * produced a non-null view. The annotation is a promise to callers and lint, not a runtime
   * check.
   */
  @NonNull
  public final ImageView drLogo;

  @NonNull
  public final EditText edtRentAmount;

  @NonNull
  public final EditText edtRentLateFeesValue;

  @NonNull
  public final EditText edtRentNote;

  @NonNull
  public final ImageView headerAddIcon;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDateBrowse;

  @NonNull
  public final ImageView imgRentRimnder;

  /**
   * Unlike the other fields, this one is not found by id: bind casts the root itself, so
   * innerContent and getRoot() return the very same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout innerContent;

  @NonNull
  public final RelativeLayout l13;

  @NonNull
  public final LinearLayout l1CategorySpn;

  @NonNull
  public final LinearLayout l1ExpenseSpn;

  @NonNull
  public final LinearLayout l1ExpenseSpnUnit;

  @NonNull
  public final LinearLayout l1Rent;

  @NonNull
  public final LinearLayout l1RentSpnProperty;

  @NonNull
  public final LinearLayout l1RentSpnTanent;

  @NonNull
  public final LinearLayout l2Rent;

  @NonNull
  public final LinearLayout l31Rent;

  @NonNull
  public final LinearLayout l3Rent;

  @NonNull
  public final LinearLayout l4Rent;

  @NonNull
  public final LinearLayout l5Rent;

  @NonNull
  public final LinearLayout l61Rent;

  @NonNull
  public final LinearLayout l6Rent;

  @NonNull
  public final LinearLayout l7IncomeRadoi;

  @NonNull
  public final ListView list;

  @NonNull
  public final ListView listChild;

  @NonNull
  public final ListView listIncome;

  @NonNull
  public final ListView listMain;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RadioButton radCash;

  @NonNull
  public final RadioButton radCheck;

  @NonNull
  public final RadioButton radComplete;

  @NonNull
  public final RadioButton radNa;

  @NonNull
  public final RadioButton radOvrerdue;

  @NonNull
  public final RadioButton radTodo;

  /**
   * Two separate RadioGroups; each keeps its own single checked button, so checking a button in
   * one does not clear a selection held by the other.
   */
  @NonNull
  public final RadioGroup radioPayment;

  @NonNull
  public final RadioGroup radiogoru;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relDraw;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final CheckBox rentChkMarkComp;

  @NonNull
  public final ImageView sampleButton;

  @NonNull
  public final ScrollView sclAddExpense;

  @NonNull
  public final Spinner spnCategory;

  @NonNull
  public final Spinner spnPropertyName;

  @NonNull
  public final Spinner spnPropertyProperty;

  @NonNull
  public final Spinner spnPropertyTanent;

  @NonNull
  public final Spinner spnPropertyUnitName;

  @NonNull
  public final TextView txtExpenseS;

  @NonNull
  public final TextView txtInxcomePro;

  @NonNull
  public final TextView txtInxcomeTenant;

  @NonNull
  public final TextView txtProName;

  @NonNull
  public final TextView txtProname;

  @NonNull
  public final TextView txtRentAmonutCollcetedTitel;

  @NonNull
  public final TextView txtRentAmount;

  @NonNull
  public final TextView txtRentCancel;

  /**
   * Declared as EditText even though its name begins with txt. The view with this id in the layout
   * must be an EditText or a subclass, otherwise bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText txtRentDataTime;

  @NonNull
  public final TextView txtRentFreq;

  @NonNull
  public final TextView txtRentRemindeDate;

  @NonNull
  public final TextView txtRentRim;

  /**
   * Typed as ImageView, so callers get no text methods here; as with every field, the declared
   * type must match the view the layout puts at this id.
   */
  @NonNull
  public final ImageView txtRentSave;

  @NonNull
  public final TextView txtSubPro;

  /**
   * Declared as plain View, so bind accepts whatever view type the layout puts at this id without
   * any cast failure.
   */
  @NonNull
  public final View vRentBlu;

  @NonNull
  public final View vRentBlu2;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   * The parameter order must stay in step with the argument list in bind, because many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private LayoutIncomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView drLogo,
      @NonNull EditText edtRentAmount, @NonNull EditText edtRentLateFeesValue,
      @NonNull EditText edtRentNote, @NonNull ImageView headerAddIcon, @NonNull ImageView imgBack,
      @NonNull ImageView imgDateBrowse, @NonNull ImageView imgRentRimnder,
      @NonNull RelativeLayout innerContent, @NonNull RelativeLayout l13,
      @NonNull LinearLayout l1CategorySpn, @NonNull LinearLayout l1ExpenseSpn,
      @NonNull LinearLayout l1ExpenseSpnUnit, @NonNull LinearLayout l1Rent,
      @NonNull LinearLayout l1RentSpnProperty, @NonNull LinearLayout l1RentSpnTanent,
      @NonNull LinearLayout l2Rent, @NonNull LinearLayout l31Rent, @NonNull LinearLayout l3Rent,
      @NonNull LinearLayout l4Rent, @NonNull LinearLayout l5Rent, @NonNull LinearLayout l61Rent,
      @NonNull LinearLayout l6Rent, @NonNull LinearLayout l7IncomeRadoi, @NonNull ListView list,
      @NonNull ListView listChild, @NonNull ListView listIncome, @NonNull ListView listMain,
      @NonNull LinearLayout llAmount, @NonNull ProgressBar progressBar2,
      @NonNull RadioButton radCash, @NonNull RadioButton radCheck,
      @NonNull RadioButton radComplete, @NonNull RadioButton radNa,
      @NonNull RadioButton radOvrerdue, @NonNull RadioButton radTodo,
      @NonNull RadioGroup radioPayment, @NonNull RadioGroup radiogoru, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout relDraw, @NonNull RelativeLayout relTop,
      @NonNull CheckBox rentChkMarkComp, @NonNull ImageView sampleButton,
      @NonNull ScrollView sclAddExpense, @NonNull Spinner spnCategory,
      @NonNull Spinner spnPropertyName, @NonNull Spinner spnPropertyProperty,
      @NonNull Spinner spnPropertyTanent, @NonNull Spinner spnPropertyUnitName,
      @NonNull TextView txtExpenseS, @NonNull TextView txtInxcomePro,
      @NonNull TextView txtInxcomeTenant, @NonNull TextView txtProName, @NonNull TextView txtProname,
      @NonNull TextView txtRentAmonutCollcetedTitel, @NonNull TextView txtRentAmount,
      @NonNull TextView txtRentCancel, @NonNull EditText txtRentDataTime,
      @NonNull TextView txtRentFreq, @NonNull TextView txtRentRemindeDate,
      @NonNull TextView txtRentRim, @NonNull ImageView txtRentSave, @NonNull TextView txtSubPro,
      @NonNull View vRentBlu, @NonNull View vRentBlu2) {
    // Plain assignments with no copying or checks; each field refers to the same view object that
    // lives in the view tree.
    this.rootView = rootView;
    this.drLogo = drLogo;
    this.edtRentAmount = edtRentAmount;
    this.edtRentLateFeesValue = edtRentLateFeesValue;
    this.edtRentNote = edtRentNote;
    this.headerAddIcon = headerAddIcon;
    this.imgBack = imgBack;
    this.imgDateBrowse = imgDateBrowse;
    this.imgRentRimnder = imgRentRimnder;
    this.innerContent = innerContent;
    this.l13 = l13;
    this.l1CategorySpn = l1CategorySpn;
    this.l1ExpenseSpn = l1ExpenseSpn;
    this.l1ExpenseSpnUnit = l1ExpenseSpnUnit;
    this.l1Rent = l1Rent;
    this.l1RentSpnProperty = l1RentSpnProperty;
    this.l1RentSpnTanent = l1RentSpnTanent;
    this.l2Rent = l2Rent;
    this.l31Rent = l31Rent;
    this.l3Rent = l3Rent;
    this.l4Rent = l4Rent;
    this.l5Rent = l5Rent;
    this.l61Rent = l61Rent;
    this.l6Rent = l6Rent;
    this.l7IncomeRadoi = l7IncomeRadoi;
    this.list = list;
    this.listChild = listChild;
    this.listIncome = listIncome;
    this.listMain = listMain;
    this.llAmount = llAmount;
    this.progressBar2 = progressBar2;
    this.radCash = radCash;
    this.radCheck = radCheck;
    this.radComplete = radComplete;
    this.radNa = radNa;
    this.radOvrerdue = radOvrerdue;
    this.radTodo = radTodo;
    this.radioPayment = radioPayment;
    this.radiogoru = radiogoru;
    this.rel = rel;
    this.relDraw = relDraw;
    this.relTop = relTop;
    this.rentChkMarkComp = rentChkMarkComp;
    this.sampleButton = sampleButton;
    this.sclAddExpense = sclAddExpense;
    this.spnCategory = spnCategory;
    this.spnPropertyName = spnPropertyName;
    this.spnPropertyProperty = spnPropertyProperty;
    this.spnPropertyTanent = spnPropertyTanent;
    this.spnPropertyUnitName = spnPropertyUnitName;
    this.txtExpenseS = txtExpenseS;
    this.txtInxcomePro = txtInxcomePro;
    this.txtInxcomeTenant = txtInxcomeTenant;
    this.txtProName = txtProName;
    this.txtProname = txtProname;
    this.txtRentAmonutCollcetedTitel = txtRentAmonutCollcetedTitel;
    this.txtRentAmount = txtRentAmount;
    this.txtRentCancel = txtRentCancel;
    this.txtRentDataTime = txtRentDataTime;
    this.txtRentFreq = txtRentFreq;
    this.txtRentRemindeDate = txtRentRemindeDate;
    this.txtRentRim = txtRentRim;
    this.txtRentSave = txtRentSave;
    this.txtSubPro = txtSubPro;
    this.vRentBlu = vRentBlu;
    this.vRentBlu2 = vRentBlu2;
  }

  /**
   * Returns the stored root; the return type is narrowed from View to RelativeLayout, which Java
   * allows because an overriding method may return a subtype.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams built from its layout_ attributes;
   * whatever container it is later added to supplies default ones.
   */
  @NonNull
  public static LayoutIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, the only combination of the
    // three-argument form that needs no container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates layout_income and binds it; a missing required view surfaces here as the
   * NullPointerException thrown by bind.
   */
  @NonNull
  public static LayoutIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching: a non-null parent still lets the
    // inflater build LayoutParams for the root from its XML attributes, while the explicit addView
    // below does the attaching. With attachToRoot true the inflater would return the parent
    // instead of the layout's root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.layout_income, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly; for example inflate(inflater, null, true) throws here before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the root has already been added
    // to parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any already inflated root, provided it is a RelativeLayout that contains every
   * required child id with the expected view type. The root itself is not looked up by id; it is
   * used directly as innerContent.
   */
  @NonNull
  public static LayoutIncomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out
    // of the block and its id is reported below.
    int id;
    // Labelled block: each failed lookup uses break to jump past the return to the error path,
    // with id still holding the resource id of the view that was not found. The local String named
    // missingId below does not clash with this label, since Java keeps labels and variables in
    // separate namespaces.
    missingId: {
      id = R.id.dr_logo;
      // findChildViewById is generic, so the result is cast to ImageView at this assignment. A
      // view of another type at this id throws ClassCastException instead of taking the
      // missing-view path, and the same holds for every lookup below.
      ImageView drLogo = ViewBindings.findChildViewById(rootView, id);
      if (drLogo == null) {
        break missingId;
      }

      id = R.id.edt_rent_amount;
      EditText edtRentAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtRentAmount == null) {
        break missingId;
      }

      id = R.id.edt_rent_late_fees_value;
      EditText edtRentLateFeesValue = ViewBindings.findChildViewById(rootView, id);
      if (edtRentLateFeesValue == null) {
        break missingId;
      }

      id = R.id.edt_rent_note;
      EditText edtRentNote = ViewBindings.findChildViewById(rootView, id);
      if (edtRentNote == null) {
        break missingId;
      }

      id = R.id.header_add_icon;
      ImageView headerAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerAddIcon == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_date_browse;
      ImageView imgDateBrowse = ViewBindings.findChildViewById(rootView, id);
      if (imgDateBrowse == null) {
        break missingId;
      }

      id = R.id.img_rent_rimnder;
      ImageView imgRentRimnder = ViewBindings.findChildViewById(rootView, id);
      if (imgRentRimnder == null) {
        break missingId;
      }

      // No lookup here: the root is used as innerContent, so a root of another type throws
      // ClassCastException at this line. Order matters: if one of the eight views looked up above
      // is missing, that NullPointerException comes first and this cast is never reached.
      RelativeLayout innerContent = (RelativeLayout) rootView;

      id = R.id.l13;
      RelativeLayout l13 = ViewBindings.findChildViewById(rootView, id);
      if (l13 == null) {
        break missingId;
      }

      id = R.id.l1_category_spn;
      LinearLayout l1CategorySpn = ViewBindings.findChildViewById(rootView, id);
      if (l1CategorySpn == null) {
        break missingId;
      }

      id = R.id.l1_expense_spn;
      LinearLayout l1ExpenseSpn = ViewBindings.findChildViewById(rootView, id);
      if (l1ExpenseSpn == null) {
        break missingId;
      }

      id = R.id.l1_expense_spn_unit;
      LinearLayout l1ExpenseSpnUnit = ViewBindings.findChildViewById(rootView, id);
      if (l1ExpenseSpnUnit == null) {
        break missingId;
      }

      id = R.id.l1_rent;
      LinearLayout l1Rent = ViewBindings.findChildViewById(rootView, id);
      if (l1Rent == null) {
        break missingId;
      }

      id = R.id.l1_rent_spn_property;
      LinearLayout l1RentSpnProperty = ViewBindings.findChildViewById(rootView, id);
      if (l1RentSpnProperty == null) {
        break missingId;
      }

      id = R.id.l1_rent_spn_tanent;
      LinearLayout l1RentSpnTanent = ViewBindings.findChildViewById(rootView, id);
      if (l1RentSpnTanent == null) {
        break missingId;
      }

      id = R.id.l2_rent;
      LinearLayout l2Rent = ViewBindings.findChildViewById(rootView, id);
      if (l2Rent == null) {
        break missingId;
      }

      id = R.id.l31_rent;
      LinearLayout l31Rent = ViewBindings.findChildViewById(rootView, id);
      if (l31Rent == null) {
        break missingId;
      }

      id = R.id.l3_rent;
      LinearLayout l3Rent = ViewBindings.findChildViewById(rootView, id);
      if (l3Rent == null) {
        break missingId;
      }

      id = R.id.l4_rent;
      LinearLayout l4Rent = ViewBindings.findChildViewById(rootView, id);
      if (l4Rent == null) {
        break missingId;
      }

      id = R.id.l5_rent;
      LinearLayout l5Rent = ViewBindings.findChildViewById(rootView, id);
      if (l5Rent == null) {
        break missingId;
      }

      id = R.id.l61_rent;
      LinearLayout l61Rent = ViewBindings.findChildViewById(rootView, id);
      if (l61Rent == null) {
        break missingId;
      }

      id = R.id.l6_rent;
      LinearLayout l6Rent = ViewBindings.findChildViewById(rootView, id);
      if (l6Rent == null) {
        break missingId;
      }

      id = R.id.l7_income_radoi;
      LinearLayout l7IncomeRadoi = ViewBindings.findChildViewById(rootView, id);
      if (l7IncomeRadoi == null) {
        break missingId;
      }

      // Lookups run in field order, not in layout order, so when several views are missing only
      // the first in this sequence is named; for example, if both list and rad_cash are absent,
      // the message names list.
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_child;
      ListView listChild = ViewBindings.findChildViewById(rootView, id);
      if (listChild == null) {
        break missingId;
      }

      id = R.id.list_income;
      ListView listIncome = ViewBindings.findChildViewById(rootView, id);
      if (listIncome == null) {
        break missingId;
      }

      id = R.id.list_main;
      ListView listMain = ViewBindings.findChildViewById(rootView, id);
      if (listMain == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.rad_cash;
      RadioButton radCash = ViewBindings.findChildViewById(rootView, id);
      if (radCash == null) {
        break missingId;
      }

      id = R.id.rad_check;
      RadioButton radCheck = ViewBindings.findChildViewById(rootView, id);
      if (radCheck == null) {
        break missingId;
      }

      id = R.id.rad_complete;
      RadioButton radComplete = ViewBindings.findChildViewById(rootView, id);
      if (radComplete == null) {
        break missingId;
      }

      id = R.id.rad_na;
      RadioButton radNa = ViewBindings.findChildViewById(rootView, id);
      if (radNa == null) {
        break missingId;
      }

      id = R.id.rad_ovrerdue;
      RadioButton radOvrerdue = ViewBindings.findChildViewById(rootView, id);
      if (radOvrerdue == null) {
        break missingId;
      }

      id = R.id.rad_todo;
      RadioButton radTodo = ViewBindings.findChildViewById(rootView, id);
      if (radTodo == null) {
        break missingId;
      }

      id = R.id.radio_payment;
      RadioGroup radioPayment = ViewBindings.findChildViewById(rootView, id);
      if (radioPayment == null) {
        break missingId;
      }

      id = R.id.radiogoru;
      RadioGroup radiogoru = ViewBindings.findChildViewById(rootView, id);
      if (radiogoru == null) {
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

      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.rent_chk_mark_comp;
      CheckBox rentChkMarkComp = ViewBindings.findChildViewById(rootView, id);
      if (rentChkMarkComp == null) {
        break missingId;
      }

      id = R.id.sample_button;
      ImageView sampleButton = ViewBindings.findChildViewById(rootView, id);
      if (sampleButton == null) {
        break missingId;
      }

      id = R.id.scl_add_expense;
      ScrollView sclAddExpense = ViewBindings.findChildViewById(rootView, id);
      if (sclAddExpense == null) {
        break missingId;
      }

      id = R.id.spn_category;
      Spinner spnCategory = ViewBindings.findChildViewById(rootView, id);
      if (spnCategory == null) {
        break missingId;
      }

      id = R.id.spn_property_name;
      Spinner spnPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (spnPropertyName == null) {
        break missingId;
      }

      id = R.id.spn_property_property;
      Spinner spnPropertyProperty = ViewBindings.findChildViewById(rootView, id);
      if (spnPropertyProperty == null) {
        break missingId;
      }

      id = R.id.spn_property_tanent;
      Spinner spnPropertyTanent = ViewBindings.findChildViewById(rootView, id);
      if (spnPropertyTanent == null) {
        break missingId;
      }

      id = R.id.spn_property_unit_name;
      Spinner spnPropertyUnitName = ViewBindings.findChildViewById(rootView, id);
      if (spnPropertyUnitName == null) {
        break missingId;
      }

      id = R.id.txt_expense_s;
      TextView txtExpenseS = ViewBindings.findChildViewById(rootView, id);
      if (txtExpenseS == null) {
        break missingId;
      }

      id = R.id.txt_inxcome_pro;
      TextView txtInxcomePro = ViewBindings.findChildViewById(rootView, id);
      if (txtInxcomePro == null) {
        break missingId;
      }

      id = R.id.txt_inxcome_tenant;
      TextView txtInxcomeTenant = ViewBindings.findChildViewById(rootView, id);
      if (txtInxcomeTenant == null) {
        break missingId;
      }

      id = R.id.txt_pro_name;
      TextView txtProName = ViewBindings.findChildViewById(rootView, id);
      if (txtProName == null) {
        break missingId;
      }

      id = R.id.txt_proname;
      TextView txtProname = ViewBindings.findChildViewById(rootView, id);
      if (txtProname == null) {
        break missingId;
      }

      id = R.id.txt_rent_amonut_collceted_titel;
      TextView txtRentAmonutCollcetedTitel = ViewBindings.findChildViewById(rootView, id);
      if (txtRentAmonutCollcetedTitel == null) {
        break missingId;
      }

      id = R.id.txt_rent_amount;
      TextView txtRentAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtRentAmount == null) {
        break missingId;
      }

      id = R.id.txt_rent_cancel;
      TextView txtRentCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtRentCancel == null) {
        break missingId;
      }

      id = R.id.txt_rent_data_time;
      EditText txtRentDataTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRentDataTime == null) {
        break missingId;
      }

      id = R.id.txt_rent_freq;
      TextView txtRentFreq = ViewBindings.findChildViewById(rootView, id);
      if (txtRentFreq == null) {
        break missingId;
      }

      id = R.id.txt_rent_reminde_date;
      TextView txtRentRemindeDate = ViewBindings.findChildViewById(rootView, id);
      if (txtRentRemindeDate == null) {
        break missingId;
      }

      id = R.id.txt_rent_rim;
      TextView txtRentRim = ViewBindings.findChildViewById(rootView, id);
      if (txtRentRim == null) {
        break missingId;
      }

      id = R.id.txt_rent_save;
      ImageView txtRentSave = ViewBindings.findChildViewById(rootView, id);
      if (txtRentSave == null) {
        break missingId;
      }

      id = R.id.txt_sub_pro;
      TextView txtSubPro = ViewBindings.findChildViewById(rootView, id);
      if (txtSubPro == null) {
        break missingId;
      }

      id = R.id.v_rent_blu;
      View vRentBlu = ViewBindings.findChildViewById(rootView, id);
      if (vRentBlu == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required id was found with the expected
      // type.
      id = R.id.v_rent_blu_2;
      View vRentBlu2 = ViewBindings.findChildViewById(rootView, id);
      if (vRentBlu2 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. The first argument
      // casts rootView again for the private rootView field, and innerContent carries that same
      // object.
      return new LayoutIncomeBinding((RelativeLayout) rootView, drLogo, edtRentAmount,
          edtRentLateFeesValue, edtRentNote, headerAddIcon, imgBack, imgDateBrowse, imgRentRimnder,
          innerContent, l13, l1CategorySpn, l1ExpenseSpn, l1ExpenseSpnUnit, l1Rent,
          l1RentSpnProperty, l1RentSpnTanent, l2Rent, l31Rent, l3Rent, l4Rent, l5Rent, l61Rent,
          l6Rent, l7IncomeRadoi, list, listChild, listIncome, listMain, llAmount, progressBar2,
          radCash, radCheck, radComplete, radNa, radOvrerdue, radTodo, radioPayment, radiogoru, rel,
          relDraw, relTop, rentChkMarkComp, sampleButton, sclAddExpense, spnCategory, spnPropertyName,
          spnPropertyProperty, spnPropertyTanent, spnPropertyUnitName, txtExpenseS, txtInxcomePro,
          txtInxcomeTenant, txtProName, txtProname, txtRentAmonutCollcetedTitel, txtRentAmount,
          txtRentCancel, txtRentDataTime, txtRentFreq, txtRentRemindeDate, txtRentRim, txtRentSave,
          txtSubPro, vRentBlu, vRentBlu2);
    }
    // Reached only through a break, so id is the first missing view's id. getResourceName turns it
    // into the package:type/entry form; for example, a missing list view gives a name ending in
    // id/list.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding;
    // concat joins the fixed prefix and the resolved resource name into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
