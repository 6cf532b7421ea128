/*
 * Binds every view of the layout_transaction layout to a typed public final field, so callers
 * reach each widget through one object instead of repeated id lookups. Callers get an instance in
 * one of two ways: through inflate, which inflates R.layout.layout_transaction, optionally adds
 * the root to a parent and then calls bind; or through bind directly, on a tree already inflated
 * from that layout. bind looks up each id below the root in a fixed order and throws at the first
 * required view that is absent. Otherwise it passes every view to the private constructor, which
 * only stores them. Eleven fields may be null because their views are looked up without a check;
 * innerContent is the root itself, and include4 holds a binding built from an included layout.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import pkg.android.rootways.worldofrental.R;

/**
 * Implements ViewBinding, so code written against that interface can reach the root through
 * getRoot. Every field is final and set once by the constructor. A binding therefore keeps
 * pointing at the views found at bind time; it does not follow later changes to the tree, such as
 * views removed or replaced afterwards.
 */
public final class LayoutTransactionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to
   * RelativeLayout before storing it here, so a root of any other type makes bind fail with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddSubType;

  @NonNull
  public final Button btnAddVendor;

  /**
   * Typed as TextView although its name suggests a button. bind assigns the found view to a
   * TextView variable and the compiler inserts a cast there, so the layout may use TextView or any
   * subclass of it. If the view under btn_delete becomes some other type, bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final CheckBox chkVisibleToTenant;

  @NonNull
  public final ImageView drLogo;

  @NonNull
  public final EditText edtEndBillingDate;

  @NonNull
  public final EditText edtEndBy;

  @NonNull
  public final EditText edtExpenseDateTime;

  @NonNull
  public final EditText edtExpenseRecuEvery;

  @NonNull
  public final EditText edtRentAmount;

  @NonNull
  public final EditText edtRentFinalAmount;

  @NonNull
  public final EditText edtRentLateFeesValue;

  @NonNull
  public final EditText edtRentNote;

  @NonNull
  public final EditText edtStartBillingDate;

  @NonNull
  public final EditText edtTaxAmount;

  @NonNull
  public final EditText edtTaxAmountVal;

  @NonNull
  public final EditText edtTempName;

  /**
   * A Material TextInputLayout, and required: bind throws if edt_temp_name_layout is absent. Among
   * the inputLayout fields below, only inputLayoutNotes is required; the other four may be null.
   */
  @NonNull
  public final TextInputLayout edtTempNameLayout;

  /**
   * A RelativeLayout despite the Ll in its name. The cast in bind requires header_ll_option to be
   * a RelativeLayout or a subclass of it; otherwise bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout headerLlOption;

  @NonNull
  public final TextView headerTxtComplete;

  @NonNull
  public final TextView headerTxtOverdue;

  @NonNull
  public final TextView headerTxtTitle;

  @NonNull
  public final TextView headerTxtToDo;

  @NonNull
  public final ImageView imgBack;

  /**
   * Nullable: bind looks up img_filter without a null check, so this field is null whenever the
   * inflated layout lacks that id. Every caller must test it before use; the annotation documents
   * this but does not enforce it at runtime.
   */
  @Nullable
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgRentRimnder;

  /**
   * Not looked up by id: bind casts the root view itself to RelativeLayout and stores it here.
   * innerContent and getRoot() therefore return the same object, and this field is never null once
   * bind returns.
   */
  @NonNull
  public final RelativeLayout innerContent;

  /**
   * Nullable, like inputLayoutFinalAmount, inputLayoutTax and inputLayoutTaxValue. bind stores
   * whatever the lookup returns, null included, so check before use.
   */
  @Nullable
  public final TextInputLayout inputLayoutAmount;

  @Nullable
  public final TextInputLayout inputLayoutFinalAmount;

  /**
   * Required, unlike the other inputLayout fields: a layout without input_layout_notes makes bind
   * throw NullPointerException naming that id.
   */
  @NonNull
  public final TextInputLayout inputLayoutNotes;

  @Nullable
  public final TextInputLayout inputLayoutTax;

  @Nullable
  public final TextInputLayout inputLayoutTaxValue;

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
  public final LinearLayout l1SubcategorySpn;

  @NonNull
  public final LinearLayout l2Rent;

  @NonNull
  public final LinearLayout l31Rent;

  @NonNull
  public final LinearLayout l3Rent;

  @NonNull
  public final LinearLayout l4Expense;

  @NonNull
  public final LinearLayout l4Rent;

  @NonNull
  public final LinearLayout l5Rent;

  @NonNull
  public final LinearLayout l61Rent;

  @NonNull
  public final LinearLayout l6Rent;

  @NonNull
  public final LinearLayout l7ExpenseRadoi;

  @NonNull
  public final LinearLayout l7ExpenseRadoi2;

  @NonNull
  public final LinearLayout l7ExpenseRadoi3;

  @NonNull
  public final LinearLayout l7IncomeRadoi;

  /**
   * A RelativeLayout, unlike the l-prefixed LinearLayout fields around it. bind casts the view
   * under l8_expense to this type.
   */
  @NonNull
  public final RelativeLayout l8Expense;

  /**
   * One of four separate ListViews (list, listChild, listIncome, listMain), each under its own id.
   * bind throws if any of them is absent.
   */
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
  public final LinearLayout llAttachReceipt;

  @NonNull
  public final LinearLayout llBillingDate;

  @NonNull
  public final LinearLayout llMakeRecue;

  @NonNull
  public final LinearLayout llRecuring;

  /**
   * Nullable: ll_recurring_cat is looked up without a check, so this is null when the inflated
   * layout does not contain it.
   */
  @Nullable
  public final LinearLayout llRecurringCat;

  @NonNull
  public final LinearLayout llSubType;

  /**
   * Nullable for the same reason. llSubtotalTotal below is a separate view, and that one is
   * required.
   */
  @Nullable
  public final LinearLayout llSubtotal;

  @NonNull
  public final LinearLayout llSubtotalTotal;

  /**
   * Nullable; ll_tax_value is looked up without a check.
   */
  @Nullable
  public final LinearLayout llTaxValue;

  /**
   * Nullable; ll_type is looked up without a check, so test for null before use.
   */
  @Nullable
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llUploadReceipt;

  @NonNull
  public final LinearLayout llVendorName;

  @NonNull
  public final LinearLayout llVisibleToTenant;

  /**
   * Nullable ProgressBar. Its id, progressBar2, is written in camel case in R.id, unlike most ids
   * here, and it is looked up without a check.
   */
  @Nullable
  public final ProgressBar progressBar2;

  @NonNull
  public final RadioButton radCash;

  @NonNull
  public final RadioButton radCheck;

  @NonNull
  public final RadioButton radComplete;

  /**
   * A TextView, not a RadioButton, despite the rad prefix, so it has no checked state of its own.
   * bind throws ClassCastException if rad_complete2 is not a TextView or a subclass.
   */
  @NonNull
  public final TextView radComplete2;

  @NonNull
  public final RadioButton radMakeNo;

  @NonNull
  public final RadioButton radMakeUnschedule;

  @NonNull
  public final RadioButton radMakeYes;

  @NonNull
  public final RadioButton radNa;

  @NonNull
  public final RadioButton radNoEndDate;

  @NonNull
  public final RadioButton radOvrerdue;

  /**
   * An EditText despite the rad prefix, so callers read and set text on it rather than a checked
   * state. bind casts the view under rad_ovrerdue2 to EditText.
   */
  @NonNull
  public final EditText radOvrerdue2;

  @NonNull
  public final RadioButton radTodo;

  @NonNull
  public final RadioButton radTodo2;

  @NonNull
  public final RadioButton radTodo3;

  @NonNull
  public final RadioGroup radioMakeRecure;

  @NonNull
  public final RadioGroup radioPayment;

  @NonNull
  public final RadioGroup radiogoru;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relDraw;

  @NonNull
  public final RelativeLayout relMakeRecure;

  @NonNull
  public final RelativeLayout relTrans;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final CheckBox rentChkMarkComp;

  @NonNull
  public final ImageView sampleButton;

  @NonNull
  public final ScrollView sclAddExpense;

  @NonNull
  public final Spinner spnCategory;

  @NonNull
  public final Spinner spnExpenseRcurType;

  @NonNull
  public final Spinner spnPropertyName;

  @NonNull
  public final Spinner spnPropertyProperty;

  @NonNull
  public final Spinner spnPropertyTanent;

  @NonNull
  public final Spinner spnPropertyUnitName;

  @NonNull
  public final Spinner spnSubcategory;

  @NonNull
  public final Spinner spnVendorName;

  @NonNull
  public final TextView txtAttachReceipt;

  @NonNull
  public final TextView txtClear;

  @NonNull
  public final TextView txtExpenseCancel;

  @NonNull
  public final TextView txtExpenseEndDate;

  @NonNull
  public final TextView txtExpenseS;

  @NonNull
  public final TextView txtExpenseStartDate;

  @NonNull
  public final TextView txtFileName;

  @NonNull
  public final TextView txtInxcomePro;

  @NonNull
  public final TextView txtInxcomeTenant;

  @NonNull
  public final TextView txtMakeRecuringTitel;

  /**
   * txtProName and txtProname below are two distinct views, bound from txt_pro_name and
   * txt_proname. Their names differ only in letter case, so take care not to apply a change meant
   * for one to the other.
   */
  @NonNull
  public final TextView txtProName;

  @NonNull
  public final TextView txtProname;

  @NonNull
  public final TextView txtRangeS;

  @NonNull
  public final TextView txtRauInfo;

  @NonNull
  public final TextView txtRentAmonutCollcetedTitel;

  /**
   * Nullable: txt_rent_amount is looked up without a check. edtRentAmount is a separate EditText,
   * and that one is required.
   */
  @Nullable
  public final TextView txtRentAmount;

  @NonNull
  public final TextView txtRentCancel;

  /**
   * An EditText despite the txt prefix. bind assigns txt_rent_data_time to an EditText variable,
   * so the layout must keep an EditText or a subclass there.
   */
  @NonNull
  public final EditText txtRentDataTime;

  @NonNull
  public final TextView txtRentFreq;

  @NonNull
  public final TextView txtRentRemindeDate;

  @NonNull
  public final TextView txtRentRim;

  @NonNull
  public final TextView txtSubPro;

  @NonNull
  public final TextView txtSubtype;

  @NonNull
  public final TextView txtTransHelp;

  /**
   * Plain View: any widget type under v_expense_blu_1 satisfies the lookup. No cast can fail for
   * this field or for the four View fields after it.
   */
  @NonNull
  public final View vExpenseBlu1;

  @NonNull
  public final View vRentBlu;

  @NonNull
  public final View vRentBlu2;

  @NonNull
  public final View viewCompletedSelected;

  @NonNull
  public final View viewTodoSelected;

  /**
   * Required TabHost; bind throws NullPointerException naming tabhost when it is absent.
   */
  @NonNull
  public final TabHost tabhost;

  /**
   * Not a view but the binding of an included layout. bind finds the include's root by
   * R.id.include4, hands it to IncludeTransactionDatesBinding.bind and stores the result here.
   */
  @NonNull
  public final IncludeTransactionDatesBinding include4;

  /**
   * Together with llReminderDate and btnRentCount, this field follows tabhost and include4 at the
   * end of the declarations, parameters, lookups and constructor call. Those five are assigned
   * first in the constructor, which has no effect because the constructor only stores values.
   */
  @NonNull
  public final LinearLayout llReminderButton;

  @NonNull
  public final LinearLayout llReminderDate;

  @NonNull
  public final Button btnRentCount;

  /**
   * Private, so instances come only from bind. It takes one argument per field, by position. Many
   * neighbouring parameters share a type, such as runs of EditText, LinearLayout and TextView.
   * Swapping two of them in the call from bind still compiles but binds each field to the other's
   * view, so keep this list and that call in the same order. It does no null checks; nullness
   * rests on bind.
   */
  private LayoutTransactionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddSubType,
      @NonNull Button btnAddVendor, @NonNull TextView btnDelete, @NonNull TextView btnDownload,
      @NonNull CheckBox chkVisibleToTenant, @NonNull ImageView drLogo,
      @NonNull EditText edtEndBillingDate, @NonNull EditText edtEndBy,
      @NonNull EditText edtExpenseDateTime, @NonNull EditText edtExpenseRecuEvery,
      @NonNull EditText edtRentAmount, @NonNull EditText edtRentFinalAmount,
      @NonNull EditText edtRentLateFeesValue, @NonNull EditText edtRentNote,
      @NonNull EditText edtStartBillingDate, @NonNull EditText edtTaxAmount,
      @NonNull EditText edtTaxAmountVal, @NonNull EditText edtTempName,
      @NonNull TextInputLayout edtTempNameLayout, @NonNull RelativeLayout headerLlOption,
      @NonNull TextView headerTxtComplete, @NonNull TextView headerTxtOverdue,
      @NonNull TextView headerTxtTitle, @NonNull TextView headerTxtToDo, @NonNull ImageView imgBack,
      @Nullable ImageView imgFilter, @NonNull ImageView imgRentRimnder,
      @NonNull RelativeLayout innerContent, @Nullable TextInputLayout inputLayoutAmount,
      @Nullable TextInputLayout inputLayoutFinalAmount, @NonNull TextInputLayout inputLayoutNotes,
      @Nullable TextInputLayout inputLayoutTax, @Nullable TextInputLayout inputLayoutTaxValue,
      @NonNull RelativeLayout l13, @NonNull LinearLayout l1CategorySpn,
      @NonNull LinearLayout l1ExpenseSpn, @NonNull LinearLayout l1ExpenseSpnUnit,
      @NonNull LinearLayout l1Rent, @NonNull LinearLayout l1RentSpnProperty,
      @NonNull LinearLayout l1RentSpnTanent, @NonNull LinearLayout l1SubcategorySpn,
      @NonNull LinearLayout l2Rent, @NonNull LinearLayout l31Rent, @NonNull LinearLayout l3Rent,
      @NonNull LinearLayout l4Expense, @NonNull LinearLayout l4Rent, @NonNull LinearLayout l5Rent,
      @NonNull LinearLayout l61Rent, @NonNull LinearLayout l6Rent,
      @NonNull LinearLayout l7ExpenseRadoi, @NonNull LinearLayout l7ExpenseRadoi2,
      @NonNull LinearLayout l7ExpenseRadoi3, @NonNull LinearLayout l7IncomeRadoi,
      @NonNull RelativeLayout l8Expense, @NonNull ListView list, @NonNull ListView listChild,
      @NonNull ListView listIncome, @NonNull ListView listMain, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llAttachReceipt, @NonNull LinearLayout llBillingDate,
      @NonNull LinearLayout llMakeRecue, @NonNull LinearLayout llRecuring,
      @Nullable LinearLayout llRecurringCat, @NonNull LinearLayout llSubType,
      @Nullable LinearLayout llSubtotal, @NonNull LinearLayout llSubtotalTotal,
      @Nullable LinearLayout llTaxValue, @Nullable LinearLayout llType,
      @NonNull LinearLayout llUploadReceipt, @NonNull LinearLayout llVendorName,
      @NonNull LinearLayout llVisibleToTenant, @Nullable ProgressBar progressBar2,
      @NonNull RadioButton radCash, @NonNull RadioButton radCheck, @NonNull RadioButton radComplete,
      @NonNull TextView radComplete2, @NonNull RadioButton radMakeNo,
      @NonNull RadioButton radMakeUnschedule, @NonNull RadioButton radMakeYes,
      @NonNull RadioButton radNa, @NonNull RadioButton radNoEndDate,
      @NonNull RadioButton radOvrerdue, @NonNull EditText radOvrerdue2,
      @NonNull RadioButton radTodo, @NonNull RadioButton radTodo2, @NonNull RadioButton radTodo3,
      @NonNull RadioGroup radioMakeRecure, @NonNull RadioGroup radioPayment,
      @NonNull RadioGroup radiogoru, @NonNull RelativeLayout rel, @NonNull RelativeLayout relDraw,
      @NonNull RelativeLayout relMakeRecure, @NonNull RelativeLayout relTrans,
      @NonNull RelativeLayout relativeLayout2, @NonNull CheckBox rentChkMarkComp,
      @NonNull ImageView sampleButton, @NonNull ScrollView sclAddExpense,
      @NonNull Spinner spnCategory, @NonNull Spinner spnExpenseRcurType,
      @NonNull Spinner spnPropertyName, @NonNull Spinner spnPropertyProperty,
      @NonNull Spinner spnPropertyTanent, @NonNull Spinner spnPropertyUnitName,
      @NonNull Spinner spnSubcategory, @NonNull Spinner spnVendorName,
      @NonNull TextView txtAttachReceipt, @NonNull TextView txtClear,
      @NonNull TextView txtExpenseCancel, @NonNull TextView txtExpenseEndDate,
      @NonNull TextView txtExpenseS, @NonNull TextView txtExpenseStartDate,
      @NonNull TextView txtFileName, @NonNull TextView txtInxcomePro,
      @NonNull TextView txtInxcomeTenant, @NonNull TextView txtMakeRecuringTitel,
      @NonNull TextView txtProName, @NonNull TextView txtProname, @NonNull TextView txtRangeS,
      @NonNull TextView txtRauInfo, @NonNull TextView txtRentAmonutCollcetedTitel,
      @Nullable TextView txtRentAmount, @NonNull TextView txtRentCancel,
      @NonNull EditText txtRentDataTime, @NonNull TextView txtRentFreq,
      @NonNull TextView txtRentRemindeDate, @NonNull TextView txtRentRim,
      @NonNull TextView txtSubPro, @NonNull TextView txtSubtype, @NonNull TextView txtTransHelp,
      @NonNull View vExpenseBlu1, @NonNull View vRentBlu, @NonNull View vRentBlu2,
      @NonNull View viewCompletedSelected, @NonNull View viewTodoSelected, @NonNull TabHost tabhost,
      @NonNull IncludeTransactionDatesBinding include4, @NonNull LinearLayout llReminderButton,
      @NonNull LinearLayout llReminderDate, @NonNull Button btnRentCount) {
    // Stores the root passed in by bind. bind also passes that same object as innerContent, so
    // both fields refer to one view.
    this.rootView = rootView;
    this.tabhost = tabhost;
    this.include4 = include4;
    this.llReminderButton = llReminderButton;
    this.llReminderDate = llReminderDate;
    this.btnRentCount = btnRentCount;
    this.btnAddSubType = btnAddSubType;
    this.btnAddVendor = btnAddVendor;
    this.btnDelete = btnDelete;
    this.btnDownload = btnDownload;
    this.chkVisibleToTenant = chkVisibleToTenant;
    this.drLogo = drLogo;
    this.edtEndBillingDate = edtEndBillingDate;
    this.edtEndBy = edtEndBy;
    this.edtExpenseDateTime = edtExpenseDateTime;
    this.edtExpenseRecuEvery = edtExpenseRecuEvery;
    this.edtRentAmount = edtRentAmount;
    this.edtRentFinalAmount = edtRentFinalAmount;
    this.edtRentLateFeesValue = edtRentLateFeesValue;
    this.edtRentNote = edtRentNote;
    this.edtStartBillingDate = edtStartBillingDate;
    this.edtTaxAmount = edtTaxAmount;
    this.edtTaxAmountVal = edtTaxAmountVal;
    this.edtTempName = edtTempName;
    this.edtTempNameLayout = edtTempNameLayout;
    this.headerLlOption = headerLlOption;
    this.headerTxtComplete = headerTxtComplete;
    this.headerTxtOverdue = headerTxtOverdue;
    this.headerTxtTitle = headerTxtTitle;
    this.headerTxtToDo = headerTxtToDo;
    this.imgBack = imgBack;
    this.imgFilter = imgFilter;
    this.imgRentRimnder = imgRentRimnder;
    this.innerContent = innerContent;
    this.inputLayoutAmount = inputLayoutAmount;
    this.inputLayoutFinalAmount = inputLayoutFinalAmount;
    this.inputLayoutNotes = inputLayoutNotes;
    this.inputLayoutTax = inputLayoutTax;
    this.inputLayoutTaxValue = inputLayoutTaxValue;
    this.l13 = l13;
    this.l1CategorySpn = l1CategorySpn;
    this.l1ExpenseSpn = l1ExpenseSpn;
    this.l1ExpenseSpnUnit = l1ExpenseSpnUnit;
    this.l1Rent = l1Rent;
    this.l1RentSpnProperty = l1RentSpnProperty;
    this.l1RentSpnTanent = l1RentSpnTanent;
    this.l1SubcategorySpn = l1SubcategorySpn;
    this.l2Rent = l2Rent;
    this.l31Rent = l31Rent;
    this.l3Rent = l3Rent;
    this.l4Expense = l4Expense;
    this.l4Rent = l4Rent;
    this.l5Rent = l5Rent;
    this.l61Rent = l61Rent;
    this.l6Rent = l6Rent;
    this.l7ExpenseRadoi = l7ExpenseRadoi;
    this.l7ExpenseRadoi2 = l7ExpenseRadoi2;
    this.l7ExpenseRadoi3 = l7ExpenseRadoi3;
    this.l7IncomeRadoi = l7IncomeRadoi;
    this.l8Expense = l8Expense;
    this.list = list;
    this.listChild = listChild;
    this.listIncome = listIncome;
    this.listMain = listMain;
    this.llAmount = llAmount;
    this.llAttachReceipt = llAttachReceipt;
    this.llBillingDate = llBillingDate;
    this.llMakeRecue = llMakeRecue;
    this.llRecuring = llRecuring;
    this.llRecurringCat = llRecurringCat;
    this.llSubType = llSubType;
    this.llSubtotal = llSubtotal;
    this.llSubtotalTotal = llSubtotalTotal;
    this.llTaxValue = llTaxValue;
    this.llType = llType;
    this.llUploadReceipt = llUploadReceipt;
    this.llVendorName = llVendorName;
    this.llVisibleToTenant = llVisibleToTenant;
    this.progressBar2 = progressBar2;
    this.radCash = radCash;
    this.radCheck = radCheck;
    this.radComplete = radComplete;
    this.radComplete2 = radComplete2;
    this.radMakeNo = radMakeNo;
    this.radMakeUnschedule = radMakeUnschedule;
    this.radMakeYes = radMakeYes;
    this.radNa = radNa;
    this.radNoEndDate = radNoEndDate;
    this.radOvrerdue = radOvrerdue;
    this.radOvrerdue2 = radOvrerdue2;
    this.radTodo = radTodo;
    this.radTodo2 = radTodo2;
    this.radTodo3 = radTodo3;
    this.radioMakeRecure = radioMakeRecure;
    this.radioPayment = radioPayment;
    this.radiogoru = radiogoru;
    this.rel = rel;
    this.relDraw = relDraw;
    this.relMakeRecure = relMakeRecure;
    this.relTrans = relTrans;
    this.relativeLayout2 = relativeLayout2;
    this.rentChkMarkComp = rentChkMarkComp;
    this.sampleButton = sampleButton;
    this.sclAddExpense = sclAddExpense;
    this.spnCategory = spnCategory;
    this.spnExpenseRcurType = spnExpenseRcurType;
    this.spnPropertyName = spnPropertyName;
    this.spnPropertyProperty = spnPropertyProperty;
    this.spnPropertyTanent = spnPropertyTanent;
    this.spnPropertyUnitName = spnPropertyUnitName;
    this.spnSubcategory = spnSubcategory;
    this.spnVendorName = spnVendorName;
    this.txtAttachReceipt = txtAttachReceipt;
    this.txtClear = txtClear;
    this.txtExpenseCancel = txtExpenseCancel;
    this.txtExpenseEndDate = txtExpenseEndDate;
    this.txtExpenseS = txtExpenseS;
    this.txtExpenseStartDate = txtExpenseStartDate;
    this.txtFileName = txtFileName;
    this.txtInxcomePro = txtInxcomePro;
    this.txtInxcomeTenant = txtInxcomeTenant;
    this.txtMakeRecuringTitel = txtMakeRecuringTitel;
    this.txtProName = txtProName;
    this.txtProname = txtProname;
    this.txtRangeS = txtRangeS;
    this.txtRauInfo = txtRauInfo;
    this.txtRentAmonutCollcetedTitel = txtRentAmonutCollcetedTitel;
    this.txtRentAmount = txtRentAmount;
    this.txtRentCancel = txtRentCancel;
    this.txtRentDataTime = txtRentDataTime;
    this.txtRentFreq = txtRentFreq;
    this.txtRentRemindeDate = txtRentRemindeDate;
    this.txtRentRim = txtRentRim;
    this.txtSubPro = txtSubPro;
    this.txtSubtype = txtSubtype;
    this.txtTransHelp = txtTransHelp;
    this.vExpenseBlu1 = vExpenseBlu1;
    this.vRentBlu = vRentBlu;
    this.vRentBlu2 = vRentBlu2;
    this.viewCompletedSelected = viewCompletedSelected;
    this.viewTodoSelected = viewTodoSelected;
  }

  /**
   * Returns the layout's root as a RelativeLayout, a narrower return type than the View that
   * ViewBinding declares, so callers get RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is neither attached nor given layout parameters from
   * a container, so the caller must add it somewhere itself.
   */
  @NonNull
  public static LayoutTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. Passing true here would reach parent.addView with a
    // null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates layout_transaction and binds it in one step. LayoutInflater.inflate with attachToRoot
   * true returns the parent; this method instead always returns the binding of the inflated
   * layout's root. parent must be non-null when attachToParent is true, since addView is called on
   * it.
   */
  @NonNull
  public static LayoutTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching. The inflater can then use parent to build the
    // root's layout parameters, while the attach step stays under this method's control.
    View root = inflater.inflate(R.layout.layout_transaction, parent, false);
    if (attachToParent) {
      // Attached before bind runs, so if bind throws, the root has already been added to parent.
      parent.addView(root);
    }
    // Any NullPointerException or ClassCastException from bind passes straight out of inflate;
    // nothing is caught here.
    return bind(root);
  }

  /**
   * Wraps a view tree already inflated from layout_transaction. rootView must be the layout's root
   * RelativeLayout, because views are searched only among its descendants. It returns a fully
   * built binding or throws; it never returns null or a partly filled object.
   */
  @NonNull
  public static LayoutTransactionBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported after the block.
    // Views that only some layout variants contain are looked up without a check.
    int id;
    // A labelled block, not a loop. break missingId jumps past the block to the error path, and
    // the only normal way out is the return at the end of the block, so the code after the block
    // runs only on failure.
    missingId: {
      // First required lookup. If btn_add_sub_type is absent, id still holds R.id.btn_add_sub_type
      // when the break runs, the thrown message names that resource, and no later view is looked
      // up.
      id = R.id.btn_add_sub_type;
      Button btnAddSubType = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSubType == null) {
        break missingId;
      }

      id = R.id.btn_add_vendor;
      Button btnAddVendor = ViewBindings.findChildViewById(rootView, id);
      if (btnAddVendor == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_download;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.chk_visible_to_tenant;
      CheckBox chkVisibleToTenant = ViewBindings.findChildViewById(rootView, id);
      if (chkVisibleToTenant == null) {
        break missingId;
      }

      id = R.id.dr_logo;
      ImageView drLogo = ViewBindings.findChildViewById(rootView, id);
      if (drLogo == null) {
        break missingId;
      }

      id = R.id.edt_end_billing_date;
      EditText edtEndBillingDate = ViewBindings.findChildViewById(rootView, id);
      if (edtEndBillingDate == null) {
        break missingId;
      }

      id = R.id.edt_end_by;
      EditText edtEndBy = ViewBindings.findChildViewById(rootView, id);
      if (edtEndBy == null) {
        break missingId;
      }

      id = R.id.edt_expense_date_time;
      EditText edtExpenseDateTime = ViewBindings.findChildViewById(rootView, id);
      if (edtExpenseDateTime == null) {
        break missingId;
      }

      id = R.id.edt_expense_recu_every;
      EditText edtExpenseRecuEvery = ViewBindings.findChildViewById(rootView, id);
      if (edtExpenseRecuEvery == null) {
        break missingId;
      }

      id = R.id.edt_rent_amount;
      EditText edtRentAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtRentAmount == null) {
        break missingId;
      }

      id = R.id.edt_rent_final_amount;
      EditText edtRentFinalAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtRentFinalAmount == null) {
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

      id = R.id.edt_start_billing_date;
      EditText edtStartBillingDate = ViewBindings.findChildViewById(rootView, id);
      if (edtStartBillingDate == null) {
        break missingId;
      }

      id = R.id.edt_tax_amount;
      EditText edtTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtTaxAmount == null) {
        break missingId;
      }

      id = R.id.edt_tax_amount_val;
      EditText edtTaxAmountVal = ViewBindings.findChildViewById(rootView, id);
      if (edtTaxAmountVal == null) {
        break missingId;
      }

      id = R.id.edt_temp_name;
      EditText edtTempName = ViewBindings.findChildViewById(rootView, id);
      if (edtTempName == null) {
        break missingId;
      }

      // The found view is cast to the Material TextInputLayout, so a different layout class under
      // edt_temp_name_layout throws ClassCastException rather than being treated as missing.
      id = R.id.edt_temp_name_layout;
      TextInputLayout edtTempNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtTempNameLayout == null) {
        break missingId;
      }

      id = R.id.header_ll_option;
      RelativeLayout headerLlOption = ViewBindings.findChildViewById(rootView, id);
      if (headerLlOption == null) {
        break missingId;
      }

      id = R.id.header_txt_complete;
      TextView headerTxtComplete = ViewBindings.findChildViewById(rootView, id);
      if (headerTxtComplete == null) {
        break missingId;
      }

      id = R.id.header_txt_overdue;
      TextView headerTxtOverdue = ViewBindings.findChildViewById(rootView, id);
      if (headerTxtOverdue == null) {
        break missingId;
      }

      id = R.id.header_txt_title;
      TextView headerTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTxtTitle == null) {
        break missingId;
      }

      id = R.id.header_txt_to_do;
      TextView headerTxtToDo = ViewBindings.findChildViewById(rootView, id);
      if (headerTxtToDo == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Optional lookup: there is no null check and no write to id, so a missing img_filter leaves
      // imgFilter null and bind carries on.
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, R.id.img_filter);

      id = R.id.img_rent_rimnder;
      ImageView imgRentRimnder = ViewBindings.findChildViewById(rootView, id);
      if (imgRentRimnder == null) {
        break missingId;
      }

      // The root itself becomes innerContent rather than a search result. A root that is not a
      // RelativeLayout fails here with ClassCastException, but only if every required view before
      // this point was found.
      RelativeLayout innerContent = (RelativeLayout) rootView;

      // Optional, like the lookups for input_layout_final_amount, input_layout_tax and
      // input_layout_tax_value below. Each result, null or not, goes straight to the constructor.
      TextInputLayout inputLayoutAmount = ViewBindings.findChildViewById(rootView, R.id.input_layout_amount);

      TextInputLayout inputLayoutFinalAmount = ViewBindings.findChildViewById(rootView, R.id.input_layout_final_amount);

      id = R.id.input_layout_notes;
      TextInputLayout inputLayoutNotes = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutNotes == null) {
        break missingId;
      }

      TextInputLayout inputLayoutTax = ViewBindings.findChildViewById(rootView, R.id.input_layout_tax);

      TextInputLayout inputLayoutTaxValue = ViewBindings.findChildViewById(rootView, R.id.input_layout_tax_value);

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

      id = R.id.l1_subcategory_spn;
      LinearLayout l1SubcategorySpn = ViewBindings.findChildViewById(rootView, id);
      if (l1SubcategorySpn == null) {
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

      id = R.id.l4_expense;
      LinearLayout l4Expense = ViewBindings.findChildViewById(rootView, id);
      if (l4Expense == null) {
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

      id = R.id.l7_expense_radoi;
      LinearLayout l7ExpenseRadoi = ViewBindings.findChildViewById(rootView, id);
      if (l7ExpenseRadoi == null) {
        break missingId;
      }

      id = R.id.l7_expense_radoi2;
      LinearLayout l7ExpenseRadoi2 = ViewBindings.findChildViewById(rootView, id);
      if (l7ExpenseRadoi2 == null) {
        break missingId;
      }

      id = R.id.l7_expense_radoi3;
      LinearLayout l7ExpenseRadoi3 = ViewBindings.findChildViewById(rootView, id);
      if (l7ExpenseRadoi3 == null) {
        break missingId;
      }

      id = R.id.l7_income_radoi;
      LinearLayout l7IncomeRadoi = ViewBindings.findChildViewById(rootView, id);
      if (l7IncomeRadoi == null) {
        break missingId;
      }

      id = R.id.l8_expense;
      RelativeLayout l8Expense = ViewBindings.findChildViewById(rootView, id);
      if (l8Expense == null) {
        break missingId;
      }

      // From here to list_main, each of the four ListViews is required; a layout keeping only some
      // of them fails at the first absent one in this order.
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

      id = R.id.ll_attach_receipt;
      LinearLayout llAttachReceipt = ViewBindings.findChildViewById(rootView, id);
      if (llAttachReceipt == null) {
        break missingId;
      }

      id = R.id.ll_billing_date;
      LinearLayout llBillingDate = ViewBindings.findChildViewById(rootView, id);
      if (llBillingDate == null) {
        break missingId;
      }

      id = R.id.ll_make_recue;
      LinearLayout llMakeRecue = ViewBindings.findChildViewById(rootView, id);
      if (llMakeRecue == null) {
        break missingId;
      }

      id = R.id.ll_recuring;
      LinearLayout llRecuring = ViewBindings.findChildViewById(rootView, id);
      if (llRecuring == null) {
        break missingId;
      }

      // Optional; a missing ll_recurring_cat does not stop bind.
      LinearLayout llRecurringCat = ViewBindings.findChildViewById(rootView, R.id.ll_recurring_cat);

      id = R.id.ll_sub_type;
      LinearLayout llSubType = ViewBindings.findChildViewById(rootView, id);
      if (llSubType == null) {
        break missingId;
      }

      // Optional, while ll_subtotal_total right after it is required; the two ids differ only by
      // the _total suffix.
      LinearLayout llSubtotal = ViewBindings.findChildViewById(rootView, R.id.ll_subtotal);

      id = R.id.ll_subtotal_total;
      LinearLayout llSubtotalTotal = ViewBindings.findChildViewById(rootView, id);
      if (llSubtotalTotal == null) {
        break missingId;
      }

      // Optional, as is ll_type next, so llTaxValue and llType may both be null in the result.
      LinearLayout llTaxValue = ViewBindings.findChildViewById(rootView, R.id.ll_tax_value);

      LinearLayout llType = ViewBindings.findChildViewById(rootView, R.id.ll_type);

      id = R.id.ll_upload_receipt;
      LinearLayout llUploadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (llUploadReceipt == null) {
        break missingId;
      }

      id = R.id.ll_vendor_name;
      LinearLayout llVendorName = ViewBindings.findChildViewById(rootView, id);
      if (llVendorName == null) {
        break missingId;
      }

      id = R.id.ll_visible_to_tenant;
      LinearLayout llVisibleToTenant = ViewBindings.findChildViewById(rootView, id);
      if (llVisibleToTenant == null) {
        break missingId;
      }

      // Optional ProgressBar; callers must handle null before use.
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, R.id.progressBar2);

      // Each payment and recurrence RadioButton and RadioGroup is required. bind finds them
      // independently and does not check that a button sits inside any given group.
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

      // Declared as TextView although the lookups beside it are RadioButtons. A RadioButton under
      // rad_complete2 would still pass, since RadioButton extends TextView.
      id = R.id.rad_complete2;
      TextView radComplete2 = ViewBindings.findChildViewById(rootView, id);
      if (radComplete2 == null) {
        break missingId;
      }

      id = R.id.rad_make_no;
      RadioButton radMakeNo = ViewBindings.findChildViewById(rootView, id);
      if (radMakeNo == null) {
        break missingId;
      }

      id = R.id.rad_make_unschedule;
      RadioButton radMakeUnschedule = ViewBindings.findChildViewById(rootView, id);
      if (radMakeUnschedule == null) {
        break missingId;
      }

      id = R.id.rad_make_yes;
      RadioButton radMakeYes = ViewBindings.findChildViewById(rootView, id);
      if (radMakeYes == null) {
        break missingId;
      }

      id = R.id.rad_na;
      RadioButton radNa = ViewBindings.findChildViewById(rootView, id);
      if (radNa == null) {
        break missingId;
      }

      id = R.id.rad_no_end_date;
      RadioButton radNoEndDate = ViewBindings.findChildViewById(rootView, id);
      if (radNoEndDate == null) {
        break missingId;
      }

      id = R.id.rad_ovrerdue;
      RadioButton radOvrerdue = ViewBindings.findChildViewById(rootView, id);
      if (radOvrerdue == null) {
        break missingId;
      }

      // Cast to EditText. A RadioButton is a TextView but not an EditText, so a RadioButton under
      // rad_ovrerdue2 would make bind throw ClassCastException.
      id = R.id.rad_ovrerdue2;
      EditText radOvrerdue2 = ViewBindings.findChildViewById(rootView, id);
      if (radOvrerdue2 == null) {
        break missingId;
      }

      id = R.id.rad_todo;
      RadioButton radTodo = ViewBindings.findChildViewById(rootView, id);
      if (radTodo == null) {
        break missingId;
      }

      id = R.id.rad_todo2;
      RadioButton radTodo2 = ViewBindings.findChildViewById(rootView, id);
      if (radTodo2 == null) {
        break missingId;
      }

      id = R.id.rad_todo3;
      RadioButton radTodo3 = ViewBindings.findChildViewById(rootView, id);
      if (radTodo3 == null) {
        break missingId;
      }

      id = R.id.radio_make_recure;
      RadioGroup radioMakeRecure = ViewBindings.findChildViewById(rootView, id);
      if (radioMakeRecure == null) {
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

      id = R.id.rel_make_recure;
      RelativeLayout relMakeRecure = ViewBindings.findChildViewById(rootView, id);
      if (relMakeRecure == null) {
        break missingId;
      }

      id = R.id.rel_trans;
      RelativeLayout relTrans = ViewBindings.findChildViewById(rootView, id);
      if (relTrans == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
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

      // Only fetched; bind does not inspect the ScrollView's contents or scroll position.
      id = R.id.scl_add_expense;
      ScrollView sclAddExpense = ViewBindings.findChildViewById(rootView, id);
      if (sclAddExpense == null) {
        break missingId;
      }

      // bind sets no adapter or listener on any spinner. Whatever the layout declares is all they
      // have until a caller configures them.
      id = R.id.spn_category;
      Spinner spnCategory = ViewBindings.findChildViewById(rootView, id);
      if (spnCategory == null) {
        break missingId;
      }

      id = R.id.spn_expense_rcur_type;
      Spinner spnExpenseRcurType = ViewBindings.findChildViewById(rootView, id);
      if (spnExpenseRcurType == null) {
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

      id = R.id.spn_subcategory;
      Spinner spnSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (spnSubcategory == null) {
        break missingId;
      }

      // The resource id spn_vendorName mixes underscores and camel case. The R.id field is spelled
      // exactly that way, so renaming the id in the layout means changing this line too.
      id = R.id.spn_vendorName;
      Spinner spnVendorName = ViewBindings.findChildViewById(rootView, id);
      if (spnVendorName == null) {
        break missingId;
      }

      id = R.id.txt_attach_receipt;
      TextView txtAttachReceipt = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachReceipt == null) {
        break missingId;
      }

      id = R.id.txt_clear;
      TextView txtClear = ViewBindings.findChildViewById(rootView, id);
      if (txtClear == null) {
        break missingId;
      }

      id = R.id.txt_expense_cancel;
      TextView txtExpenseCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtExpenseCancel == null) {
        break missingId;
      }

      id = R.id.txt_expense_end_date;
      TextView txtExpenseEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpenseEndDate == null) {
        break missingId;
      }

      id = R.id.txt_expense_s;
      TextView txtExpenseS = ViewBindings.findChildViewById(rootView, id);
      if (txtExpenseS == null) {
        break missingId;
      }

      id = R.id.txt_expense_start_date;
      TextView txtExpenseStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpenseStartDate == null) {
        break missingId;
      }

      id = R.id.txt_file_name;
      TextView txtFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtFileName == null) {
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

      id = R.id.txt_make_recuring_titel;
      TextView txtMakeRecuringTitel = ViewBindings.findChildViewById(rootView, id);
      if (txtMakeRecuringTitel == null) {
        break missingId;
      }

      // txt_pro_name here and txt_proname next are separate ids, and each must exist for bind to
      // succeed.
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

      id = R.id.txt_range_s;
      TextView txtRangeS = ViewBindings.findChildViewById(rootView, id);
      if (txtRangeS == null) {
        break missingId;
      }

      id = R.id.txt_rau_info;
      TextView txtRauInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtRauInfo == null) {
        break missingId;
      }

      id = R.id.txt_rent_amonut_collceted_titel;
      TextView txtRentAmonutCollcetedTitel = ViewBindings.findChildViewById(rootView, id);
      if (txtRentAmonutCollcetedTitel == null) {
        break missingId;
      }

      // Optional; unlike its neighbours, a missing txt_rent_amount leaves the field null.
      TextView txtRentAmount = ViewBindings.findChildViewById(rootView, R.id.txt_rent_amount);

      id = R.id.txt_rent_cancel;
      TextView txtRentCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtRentCancel == null) {
        break missingId;
      }

      // Cast to EditText, so this view holds editable text even though its field name starts with
      // txt.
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

      id = R.id.txt_sub_pro;
      TextView txtSubPro = ViewBindings.findChildViewById(rootView, id);
      if (txtSubPro == null) {
        break missingId;
      }

      id = R.id.txt_subtype;
      TextView txtSubtype = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtype == null) {
        break missingId;
      }

      id = R.id.txt_trans_help;
      TextView txtTransHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtTransHelp == null) {
        break missingId;
      }

      // Typed as plain View, so only absence can fail this lookup, not a type mismatch; the same
      // holds for the four View lookups that follow.
      id = R.id.v_expense_blu_1;
      View vExpenseBlu1 = ViewBindings.findChildViewById(rootView, id);
      if (vExpenseBlu1 == null) {
        break missingId;
      }

      id = R.id.v_rent_blu;
      View vRentBlu = ViewBindings.findChildViewById(rootView, id);
      if (vRentBlu == null) {
        break missingId;
      }

      id = R.id.v_rent_blu_2;
      View vRentBlu2 = ViewBindings.findChildViewById(rootView, id);
      if (vRentBlu2 == null) {
        break missingId;
      }

      id = R.id.view_completed_selected;
      View viewCompletedSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewCompletedSelected == null) {
        break missingId;
      }

      id = R.id.view_todo_selected;
      View viewTodoSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewTodoSelected == null) {
        break missingId;
      }

      // The TabHost is found like any other view. bind does not call setup or touch its tabs, so
      // that work is left to the caller.
      id = R.id.tabhost;
      TabHost tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      // The include is first found as a plain View and checked for null here, so a missing include
      // reports R.id.include4 in the message.
      id = R.id.include4;
      View include4_ = ViewBindings.findChildViewById(rootView, id);
      if (include4_ == null) {
        break missingId;
      }
      // The included layout gets its own binding from IncludeTransactionDatesBinding.bind.
      // Anything that call throws propagates out of this method, since nothing here catches it.
      IncludeTransactionDatesBinding include4 = IncludeTransactionDatesBinding.bind(include4_);

      id = R.id.ll_reminder_button;
      LinearLayout llReminderButton = ViewBindings.findChildViewById(rootView, id);
      if (llReminderButton == null) {
        break missingId;
      }

      id = R.id.ll_reminder_date;
      LinearLayout llReminderDate = ViewBindings.findChildViewById(rootView, id);
      if (llReminderDate == null) {
        break missingId;
      }

      // Last required lookup; control reaches the constructor call only after btn_rent_count is
      // found.
      id = R.id.btn_rent_count;
      Button btnRentCount = ViewBindings.findChildViewById(rootView, id);
      if (btnRentCount == null) {
        break missingId;
      }

      // Passes every found view in the constructor's parameter order, with nulls possible only for
      // the optional ones. rootView is cast to RelativeLayout a second time, but the cast for
      // innerContent has already succeeded by now, so this one cannot fail.
      return new LayoutTransactionBinding((RelativeLayout) rootView, btnAddSubType, btnAddVendor,
          btnDelete, btnDownload, chkVisibleToTenant, drLogo, edtEndBillingDate, edtEndBy,
          edtExpenseDateTime, edtExpenseRecuEvery, edtRentAmount, edtRentFinalAmount,
          edtRentLateFeesValue, edtRentNote, edtStartBillingDate, edtTaxAmount, edtTaxAmountVal,
          edtTempName, edtTempNameLayout, headerLlOption, headerTxtComplete, headerTxtOverdue,
          headerTxtTitle, headerTxtToDo, imgBack, imgFilter, imgRentRimnder, innerContent,
          inputLayoutAmount, inputLayoutFinalAmount, inputLayoutNotes, inputLayoutTax,
          inputLayoutTaxValue, l13, l1CategorySpn, l1ExpenseSpn, l1ExpenseSpnUnit, l1Rent,
          l1RentSpnProperty, l1RentSpnTanent, l1SubcategorySpn, l2Rent, l31Rent, l3Rent, l4Expense,
          l4Rent, l5Rent, l61Rent, l6Rent, l7ExpenseRadoi, l7ExpenseRadoi2, l7ExpenseRadoi3,
          l7IncomeRadoi, l8Expense, list, listChild, listIncome, listMain, llAmount, llAttachReceipt,
          llBillingDate, llMakeRecue, llRecuring, llRecurringCat, llSubType, llSubtotal,
          llSubtotalTotal, llTaxValue, llType, llUploadReceipt, llVendorName, llVisibleToTenant,
          progressBar2, radCash, radCheck, radComplete, radComplete2, radMakeNo, radMakeUnschedule,
          radMakeYes, radNa, radNoEndDate, radOvrerdue, radOvrerdue2, radTodo, radTodo2, radTodo3,
          radioMakeRecure, radioPayment, radiogoru, rel, relDraw, relMakeRecure, relTrans,
          relativeLayout2, rentChkMarkComp, sampleButton, sclAddExpense, spnCategory,
          spnExpenseRcurType, spnPropertyName, spnPropertyProperty, spnPropertyTanent,
          spnPropertyUnitName, spnSubcategory, spnVendorName, txtAttachReceipt, txtClear,
          txtExpenseCancel, txtExpenseEndDate, txtExpenseS, txtExpenseStartDate, txtFileName,
          txtInxcomePro, txtInxcomeTenant, txtMakeRecuringTitel, txtProName, txtProname, txtRangeS,
          txtRauInfo, txtRentAmonutCollcetedTitel, txtRentAmount, txtRentCancel, txtRentDataTime,
          txtRentFreq, txtRentRemindeDate, txtRentRim, txtSubPro, txtSubtype, txtTransHelp,
          vExpenseBlu1, vRentBlu, vRentBlu2, viewCompletedSelected, viewTodoSelected, tabhost, include4,
          llReminderButton, llReminderDate, btnRentCount);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form; for example, a missing btn_delete gives a name ending in
    // :id/btn_delete.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named. If several are absent, each appears in
    // turn as the earlier ones are added back to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
