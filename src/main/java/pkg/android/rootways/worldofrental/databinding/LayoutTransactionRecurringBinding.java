/*
 * Gives screen code typed, final references to the views of the layout_transaction_recurring
 * layout, so no code has to repeat its own id lookups. Either inflate overload builds the layout
 * and hands its root to bind. bind can also be called on a root that other code inflated. bind
 * looks up each id under the root in a fixed order inside a labeled block, stops at the first
 * required view it cannot find, and throws a NullPointerException that names that id. Six views
 * are optional and are stored as null when absent, while every other field is non-null once an
 * instance exists; an instance holds only these references and never changes them.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import lib.expandablehightgridview.ExpandableHeightGridView;

import pkg.android.rootways.worldofrental.R;

public final class LayoutTransactionRecurringBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. bind casts the view it is given to
   * RelativeLayout, so a layout whose top element is another type fails with ClassCastException
   * before any instance exists, unless a required view earlier in lookup order is missing first.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every field marked NonNull, this is never null on a built binding, because bind throws
   * before calling the constructor if the view is absent.
   */
  @NonNull
  public final Button btnAddAddition;

  @NonNull
  public final Button btnAddDeduction;

  @NonNull
  public final Button btnAddSubType;

  /**
   * Typed as TextView rather than Button, so bind accepts any TextView subclass under
   * btn_download, and callers get only the TextView API without a cast.
   */
  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final ImageView drLogo;

  /**
   * Declared as plain View, so bind accepts any widget class under edt_end_by, and callers need a
   * cast before using text or editing methods on it.
   */
  @NonNull
  public final View edtEndBy;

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
  public final EditText edtTempName;

  @NonNull
  public final TextInputLayout edtTempNameLayout;

  @NonNull
  public final EditText edtVendorName;

  @NonNull
  public final LinearLayout headerLlOption;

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

  @NonNull
  public final ImageView imgRentRimnder;

  /**
   * Refers to the same object as rootView, because bind assigns it from a cast of the root rather
   * than from an id lookup. Visibility, padding or children changed through either field affect
   * one and the same view.
   */
  @NonNull
  public final RelativeLayout innerContent;

  @NonNull
  public final TextInputLayout inputLayoutNotes;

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

  @NonNull
  public final RelativeLayout l8Expense;

  /**
   * Only the ListView itself is bound; bind sets no adapter, so the list shows nothing until
   * screen code supplies one.
   */
  @NonNull
  public final ListView list;

  /**
   * Typed with the library ExpandableHeightGridView class, so the layout must use that class or a
   * subclass under list_additional_tax, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ExpandableHeightGridView listAdditionalTax;

  @NonNull
  public final ListView listChild;

  @NonNull
  public final ListView listIncome;

  @NonNull
  public final ListView listMain;

  /**
   * May be null, because bind stores whatever the lookup returns without a check, so callers must
   * test it before use.
   */
  @Nullable
  public final LinearLayout llAdditionalTax;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llAttachReceipt;

  @NonNull
  public final LinearLayout llMakeRecue;

  @NonNull
  public final LinearLayout llRecuring;

  /**
   * Optional like llAdditionalTax; a missing ll_recurring_cat leaves this null instead of stopping
   * bind.
   */
  @Nullable
  public final LinearLayout llRecurringCat;

  @NonNull
  public final LinearLayout llSubType;

  @NonNull
  public final LinearLayout llSubtotal;

  @NonNull
  public final LinearLayout llTaxValue;

  /**
   * Optional container; null when the layout has no ll_type, so any visibility change through it
   * needs a null check.
   */
  @Nullable
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llUploadReceipt;

  /**
   * Optional, while edtVendorName is required, so the vendor-name EditText is always present even
   * when this wrapper is null.
   */
  @Nullable
  public final LinearLayout llVendorName;

  /**
   * Optional progress bar; code that shows or hides it must check for null first.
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
   * Declared as TextView, not RadioButton, so checked-state methods are not available through this
   * field without a cast.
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
   * An EditText, unlike its RadioButton neighbours, so its value is read and written as text.
   */
  @NonNull
  public final EditText radOvrerdue2;

  @NonNull
  public final RadioButton radTodo;

  @NonNull
  public final RadioButton radTodo2;

  @NonNull
  public final RadioButton radTodo3;

  /**
   * The group and the buttons radMakeYes, radMakeNo and radMakeUnschedule are bound as separate
   * fields; bind only checks that each id exists, not that the buttons sit inside this group.
   */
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
  public final CheckBox rentChkMarkComp;

  @NonNull
  public final ImageView sampleButton;

  @NonNull
  public final ScrollView sclAddExpense;

  /**
   * bind binds the Spinner as inflated and sets no adapter or selection, so its items come from
   * screen code.
   */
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
  public final TextView txtAttachReceipt;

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
   * Optional, whereas edtRentAmount is required; code touching this field must allow for null
   * while edtRentAmount is always present.
   */
  @Nullable
  public final TextView txtRentAmount;

  @NonNull
  public final TextView txtRentCancel;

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
   * The androidx appcompat SearchView, not the framework class; a framework SearchView under
   * sv_fuel_search would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SearchView svFuelSearch;

  @NonNull
  public final TextView tvHeaderCloseRent;

  @NonNull
  public final TextView tvHeaderDel;

  /**
   * Private, so instances come only from bind, which has already checked every non-null argument.
   * The constructor itself only stores references and checks nothing, so the NonNull markers here
   * are kept by bind, not enforced.
   */
  private LayoutTransactionRecurringBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddAddition, @NonNull Button btnAddDeduction,
      @NonNull Button btnAddSubType, @NonNull TextView btnDownload, @NonNull ImageView drLogo,
      @NonNull View edtEndBy, @NonNull EditText edtExpenseDateTime,
      @NonNull EditText edtExpenseRecuEvery, @NonNull EditText edtRentAmount,
      @NonNull EditText edtRentFinalAmount, @NonNull EditText edtRentLateFeesValue,
      @NonNull EditText edtRentNote, @NonNull EditText edtTempName,
      @NonNull TextInputLayout edtTempNameLayout, @NonNull EditText edtVendorName,
      @NonNull LinearLayout headerLlOption, @NonNull TextView headerTxtComplete,
      @NonNull TextView headerTxtOverdue, @NonNull TextView headerTxtTitle,
      @NonNull TextView headerTxtToDo, @NonNull ImageView imgBack, @NonNull ImageView imgRentRimnder,
      @NonNull RelativeLayout innerContent, @NonNull TextInputLayout inputLayoutNotes,
      @NonNull RelativeLayout l13, @NonNull LinearLayout l1CategorySpn,
      @NonNull LinearLayout l1ExpenseSpn, @NonNull LinearLayout l1ExpenseSpnUnit,
      @NonNull LinearLayout l1Rent, @NonNull LinearLayout l1RentSpnProperty,
      @NonNull LinearLayout l1RentSpnTanent, @NonNull LinearLayout l1SubcategorySpn,
      @NonNull LinearLayout l2Rent, @NonNull LinearLayout l31Rent, @NonNull LinearLayout l3Rent,
      @NonNull LinearLayout l4Expense, @NonNull LinearLayout l4Rent, @NonNull LinearLayout l5Rent,
      @NonNull LinearLayout l61Rent, @NonNull LinearLayout l6Rent,
      @NonNull LinearLayout l7ExpenseRadoi, @NonNull LinearLayout l7ExpenseRadoi2,
      @NonNull LinearLayout l7ExpenseRadoi3, @NonNull LinearLayout l7IncomeRadoi,
      @NonNull RelativeLayout l8Expense, @NonNull ListView list,
      @NonNull ExpandableHeightGridView listAdditionalTax, @NonNull ListView listChild,
      @NonNull ListView listIncome, @NonNull ListView listMain,
      @Nullable LinearLayout llAdditionalTax, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llAttachReceipt, @NonNull LinearLayout llMakeRecue,
      @NonNull LinearLayout llRecuring, @Nullable LinearLayout llRecurringCat,
      @NonNull LinearLayout llSubType, @NonNull LinearLayout llSubtotal,
      @NonNull LinearLayout llTaxValue, @Nullable LinearLayout llType,
      @NonNull LinearLayout llUploadReceipt, @Nullable LinearLayout llVendorName,
      @Nullable ProgressBar progressBar2, @NonNull RadioButton radCash,
      @NonNull RadioButton radCheck, @NonNull RadioButton radComplete, @NonNull TextView radComplete2,
      @NonNull RadioButton radMakeNo, @NonNull RadioButton radMakeUnschedule,
      @NonNull RadioButton radMakeYes, @NonNull RadioButton radNa,
      @NonNull RadioButton radNoEndDate, @NonNull RadioButton radOvrerdue,
      @NonNull EditText radOvrerdue2, @NonNull RadioButton radTodo, @NonNull RadioButton radTodo2,
      @NonNull RadioButton radTodo3, @NonNull RadioGroup radioMakeRecure,
      @NonNull RadioGroup radioPayment, @NonNull RadioGroup radiogoru, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout relDraw, @NonNull RelativeLayout relMakeRecure,
      @NonNull RelativeLayout relTrans, @NonNull CheckBox rentChkMarkComp,
      @NonNull ImageView sampleButton, @NonNull ScrollView sclAddExpense,
      @NonNull Spinner spnCategory, @NonNull Spinner spnExpenseRcurType,
      @NonNull Spinner spnPropertyName, @NonNull Spinner spnPropertyProperty,
      @NonNull Spinner spnPropertyTanent, @NonNull Spinner spnPropertyUnitName,
      @NonNull Spinner spnSubcategory, @NonNull TextView txtAttachReceipt,
      @NonNull TextView txtExpenseCancel, @NonNull TextView txtExpenseEndDate,
      @NonNull TextView txtExpenseS, @NonNull TextView txtExpenseStartDate,
      @NonNull TextView txtFileName, @NonNull TextView txtInxcomePro,
      @NonNull TextView txtInxcomeTenant, @NonNull TextView txtMakeRecuringTitel,
      @NonNull TextView txtProName, @NonNull TextView txtProname, @NonNull TextView txtRangeS,
      @NonNull TextView txtRauInfo, @NonNull TextView txtRentAmonutCollcetedTitel,
      @Nullable TextView txtRentAmount, @NonNull TextView txtRentCancel,
      @NonNull EditText txtRentDataTime, @NonNull TextView txtRentFreq,
      @NonNull TextView txtRentRemindeDate, @NonNull TextView txtRentRim, @NonNull TextView txtSubPro,
      @NonNull TextView txtSubtype, @NonNull View vExpenseBlu1, @NonNull View vRentBlu,
      @NonNull View vRentBlu2, @NonNull View viewCompletedSelected,
      @NonNull View viewTodoSelected, @NonNull SearchView svFuelSearch,
      @NonNull TextView tvHeaderCloseRent, @NonNull TextView tvHeaderDel) {
    // The parameter order must match the call at the end of bind exactly. Many neighbouring
    // parameters share a type, so swapping two of them would still compile and silently bind the
    // wrong view to a field.
    this.rootView = rootView;
    this.btnAddAddition = btnAddAddition;
    this.btnAddDeduction = btnAddDeduction;
    this.btnAddSubType = btnAddSubType;
    this.btnDownload = btnDownload;
    this.drLogo = drLogo;
    this.edtEndBy = edtEndBy;
    this.edtExpenseDateTime = edtExpenseDateTime;
    this.edtExpenseRecuEvery = edtExpenseRecuEvery;
    this.edtRentAmount = edtRentAmount;
    this.edtRentFinalAmount = edtRentFinalAmount;
    this.edtRentLateFeesValue = edtRentLateFeesValue;
    this.edtRentNote = edtRentNote;
    this.edtTempName = edtTempName;
    this.edtTempNameLayout = edtTempNameLayout;
    this.edtVendorName = edtVendorName;
    this.headerLlOption = headerLlOption;
    this.headerTxtComplete = headerTxtComplete;
    this.headerTxtOverdue = headerTxtOverdue;
    this.headerTxtTitle = headerTxtTitle;
    this.headerTxtToDo = headerTxtToDo;
    this.imgBack = imgBack;
    this.imgRentRimnder = imgRentRimnder;
    this.innerContent = innerContent;
    this.inputLayoutNotes = inputLayoutNotes;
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
    this.listAdditionalTax = listAdditionalTax;
    this.listChild = listChild;
    this.listIncome = listIncome;
    this.listMain = listMain;
    this.llAdditionalTax = llAdditionalTax;
    this.llAmount = llAmount;
    this.llAttachReceipt = llAttachReceipt;
    this.llMakeRecue = llMakeRecue;
    this.llRecuring = llRecuring;
    this.llRecurringCat = llRecurringCat;
    this.llSubType = llSubType;
    this.llSubtotal = llSubtotal;
    this.llTaxValue = llTaxValue;
    this.llType = llType;
    this.llUploadReceipt = llUploadReceipt;
    this.llVendorName = llVendorName;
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
    this.txtAttachReceipt = txtAttachReceipt;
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
    this.vExpenseBlu1 = vExpenseBlu1;
    this.vRentBlu = vRentBlu;
    this.vRentBlu2 = vRentBlu2;
    this.viewCompletedSelected = viewCompletedSelected;
    this.viewTodoSelected = viewTodoSelected;
    this.svFuelSearch = svFuelSearch;
    this.tvHeaderCloseRent = tvHeaderCloseRent;
    this.tvHeaderDel = tvHeaderDel;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout return type. This is the view to place
   * on screen, and it is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent,
   * and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutTransactionRecurringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the view is
   * added with parent.addView, which throws NullPointerException on a null parent. A non-null
   * parent with attachToParent false is still useful, since LayoutInflater uses it to build the
   * root's layout params.
   */
  @NonNull
  public static LayoutTransactionRecurringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for it. Had true been
    // passed, LayoutInflater would return the parent instead of the layout root, and bind would
    // then search and cast the parent.
    View root = inflater.inflate(R.layout.layout_transaction_recurring, parent, false);
    // The root is added before bind runs. If bind then throws for a missing view, the root is
    // already in parent's hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    // Applies the same checks as a direct bind call, so a missing required view surfaces here as
    // the same NullPointerException.
    return bind(root);
  }

  /**
   * Works on any root, not only one made by inflate, but the view must be the RelativeLayout root
   * of this layout. Required ids are looked up in the order written below, and the first absent
   * one ends the search. A layout missing several views therefore reports only the earliest of
   * them.
   */
  @NonNull
  public static LayoutTransactionRecurringBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is the only value carried out of the labeled
    // block, which is why each required lookup assigns it before calling findChildViewById.
    int id;
    // The labeled block serves as a forward jump: break missingId skips the remaining lookups and
    // the return and lands on the throw below. Reaching the end of the block always returns, so
    // the throw runs only after a break.
    missingId: {
      // findChildViewById is generic, so its result is cast to the declared type at assignment. A
      // view of an unrelated class under this id throws ClassCastException instead of taking the
      // missing-id path.
      id = R.id.btn_add_addition;
      Button btnAddAddition = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddition == null) {
        // Worked case: if the layout has no btn_add_addition, the lookup yields null while id
        // still holds R.id.btn_add_addition. Control then jumps past the return to the throw,
        // whose message ends with that id's resource name.
        break missingId;
      }

      id = R.id.btn_add_deduction;
      Button btnAddDeduction = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDeduction == null) {
        break missingId;
      }

      id = R.id.btn_add_sub_type;
      Button btnAddSubType = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSubType == null) {
        break missingId;
      }

      id = R.id.btn_download;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.dr_logo;
      ImageView drLogo = ViewBindings.findChildViewById(rootView, id);
      if (drLogo == null) {
        break missingId;
      }

      id = R.id.edt_end_by;
      View edtEndBy = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.edt_temp_name;
      EditText edtTempName = ViewBindings.findChildViewById(rootView, id);
      if (edtTempName == null) {
        break missingId;
      }

      id = R.id.edt_temp_name_layout;
      TextInputLayout edtTempNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtTempNameLayout == null) {
        break missingId;
      }

      id = R.id.edt_vendor_name;
      EditText edtVendorName = ViewBindings.findChildViewById(rootView, id);
      if (edtVendorName == null) {
        break missingId;
      }

      id = R.id.header_ll_option;
      LinearLayout headerLlOption = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.img_rent_rimnder;
      ImageView imgRentRimnder = ViewBindings.findChildViewById(rootView, id);
      if (imgRentRimnder == null) {
        break missingId;
      }

      // The root becomes innerContent by a cast, not a lookup, since findChildViewById looks among
      // the root's children. This cast runs before the remaining lookups, so a root that is not a
      // RelativeLayout throws ClassCastException here even if later required views are also
      // missing.
      RelativeLayout innerContent = (RelativeLayout) rootView;

      id = R.id.input_layout_notes;
      TextInputLayout inputLayoutNotes = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutNotes == null) {
        break missingId;
      }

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

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_additional_tax;
      ExpandableHeightGridView listAdditionalTax = ViewBindings.findChildViewById(rootView, id);
      if (listAdditionalTax == null) {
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

      // Optional lookup: the id is passed inline without updating id, and the result is not
      // checked, so a null is stored as is and never triggers the exception. id keeps the value
      // from list_main, which does no harm because the next required lookup reassigns it before
      // any break.
      LinearLayout llAdditionalTax = ViewBindings.findChildViewById(rootView, R.id.ll_additional_tax);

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

      // Another optional view; when it is absent the field is null, and the lookups that follow
      // are unaffected.
      LinearLayout llRecurringCat = ViewBindings.findChildViewById(rootView, R.id.ll_recurring_cat);

      id = R.id.ll_sub_type;
      LinearLayout llSubType = ViewBindings.findChildViewById(rootView, id);
      if (llSubType == null) {
        break missingId;
      }

      id = R.id.ll_subtotal;
      LinearLayout llSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (llSubtotal == null) {
        break missingId;
      }

      id = R.id.ll_tax_value;
      LinearLayout llTaxValue = ViewBindings.findChildViewById(rootView, id);
      if (llTaxValue == null) {
        break missingId;
      }

      // Optional, like ll_additional_tax; the field stays null if the layout has no ll_type.
      LinearLayout llType = ViewBindings.findChildViewById(rootView, R.id.ll_type);

      id = R.id.ll_upload_receipt;
      LinearLayout llUploadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (llUploadReceipt == null) {
        break missingId;
      }

      // Optional wrapper, while the edt_vendor_name lookup above is required, so the EditText must
      // exist even when this container does not.
      LinearLayout llVendorName = ViewBindings.findChildViewById(rootView, R.id.ll_vendor_name);

      // Optional progress bar, looked up the same way: inline id, no check and no effect on the
      // error path.
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, R.id.progressBar2);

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

      id = R.id.txt_attach_receipt;
      TextView txtAttachReceipt = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachReceipt == null) {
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

      // Optional text view; unlike the required lookups around it, a null here is kept and passed
      // to the constructor.
      TextView txtRentAmount = ViewBindings.findChildViewById(rootView, R.id.txt_rent_amount);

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

      id = R.id.sv_fuel_search;
      SearchView svFuelSearch = ViewBindings.findChildViewById(rootView, id);
      if (svFuelSearch == null) {
        break missingId;
      }

      id = R.id.tv_header_close_rent;
      TextView tvHeaderCloseRent = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderCloseRent == null) {
        break missingId;
      }

      // Last required lookup. Once it passes, every NonNull constructor argument refers to a found
      // view, so the return cannot receive a null for any of them.
      id = R.id.tv_header_del;
      TextView tvHeaderDel = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDel == null) {
        break missingId;
      }

      // Casts rootView again instead of reusing innerContent; both refer to the same object, so
      // the rootView and innerContent fields end up identical.
      return new LayoutTransactionRecurringBinding((RelativeLayout) rootView, btnAddAddition,
          btnAddDeduction, btnAddSubType, btnDownload, drLogo, edtEndBy, edtExpenseDateTime,
          edtExpenseRecuEvery, edtRentAmount, edtRentFinalAmount, edtRentLateFeesValue,
          edtRentNote, edtTempName, edtTempNameLayout, edtVendorName, headerLlOption,
          headerTxtComplete, headerTxtOverdue, headerTxtTitle, headerTxtToDo, imgBack,
          imgRentRimnder, innerContent, inputLayoutNotes, l13, l1CategorySpn, l1ExpenseSpn,
          l1ExpenseSpnUnit, l1Rent, l1RentSpnProperty, l1RentSpnTanent, l1SubcategorySpn, l2Rent,
          l31Rent, l3Rent, l4Expense, l4Rent, l5Rent, l61Rent, l6Rent, l7ExpenseRadoi,
          l7ExpenseRadoi2, l7ExpenseRadoi3, l7IncomeRadoi, l8Expense, list, listAdditionalTax,
          listChild, listIncome, listMain, llAdditionalTax, llAmount, llAttachReceipt, llMakeRecue,
          llRecuring, llRecurringCat, llSubType, llSubtotal, llTaxValue, llType, llUploadReceipt,
          llVendorName, progressBar2, radCash, radCheck, radComplete, radComplete2, radMakeNo,
          radMakeUnschedule, radMakeYes, radNa, radNoEndDate, radOvrerdue, radOvrerdue2, radTodo,
          radTodo2, radTodo3, radioMakeRecure, radioPayment, radiogoru, rel, relDraw, relMakeRecure,
          relTrans, rentChkMarkComp, sampleButton, sclAddExpense, spnCategory, spnExpenseRcurType,
          spnPropertyName, spnPropertyProperty, spnPropertyTanent, spnPropertyUnitName,
          spnSubcategory, txtAttachReceipt, txtExpenseCancel, txtExpenseEndDate, txtExpenseS,
          txtExpenseStartDate, txtFileName, txtInxcomePro, txtInxcomeTenant, txtMakeRecuringTitel,
          txtProName, txtProname, txtRangeS, txtRauInfo, txtRentAmonutCollcetedTitel, txtRentAmount,
          txtRentCancel, txtRentDataTime, txtRentFreq, txtRentRemindeDate, txtRentRim, txtSubPro,
          txtSubtype, vExpenseBlu1, vRentBlu, vRentBlu2, viewCompletedSelected, viewTodoSelected,
          svFuelSearch, tvHeaderCloseRent, tvHeaderDel);
    }
    // Reached only through a break, when id holds the first required id whose lookup returned
    // null. getResourceName turns it into the package:type/entry form, ending in id/rad_cash when
    // rad_cash is missing, and itself throws Resources.NotFoundException if the view's resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers of bind and inflate never
    // receive a partly filled binding, and the message names only the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
