/*
 * Binds the views of the layout_expense_recuring layout to typed, final fields, so callers reach
 * each widget without their own findViewById calls. An instance comes either from inflate, which
 * builds the view tree from R.layout.layout_expense_recuring and then binds it, or from bind, on a
 * view tree that already exists. bind looks up every required id under the root in a fixed order,
 * and the first id that is absent aborts the whole binding with a NullPointerException naming that
 * id. Once built, the object holds only the root and its views, all in final fields set once in
 * the private constructor.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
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
 * Implementing ViewBinding lets code that works with any binding reach this layout's root through
 * getRoot. The class is final and its only constructor is private, so instances come only from
 * inflate or bind.
 */
public final class LayoutExpenseRecuringBinding implements ViewBinding {
  /**
   * The root of the bound tree. bind casts the given view to RelativeLayout, so a root of any
   * other class fails with ClassCastException before a binding exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field, like every field below, is non-null once construction finishes, since bind returns
   * only after each lookup has found its view.
   */
  @NonNull
  public final EditText edtAmountRec;

  @NonNull
  public final EditText edtEndBy;

  @NonNull
  public final EditText edtExpenseDateTime;

  @NonNull
  public final EditText edtExpenseRecuEvery;

  @NonNull
  public final ImageView headerAddIcon;

  /**
   * Not a separate child: bind assigns the root view itself here, so innerContent and getRoot()
   * return the same RelativeLayout, and a change made through one is seen through the other.
   */
  @NonNull
  public final RelativeLayout innerContent;

  @NonNull
  public final LinearLayout l1Expense;

  @NonNull
  public final LinearLayout l1ExpenseSpn;

  @NonNull
  public final LinearLayout l1ExpenseSpnTanent;

  @NonNull
  public final LinearLayout l1ExpenseSpnUnit;

  @NonNull
  public final LinearLayout l1ExpenseSub;

  @NonNull
  public final LinearLayout l4Expense;

  @NonNull
  public final LinearLayout l5Expense;

  @NonNull
  public final LinearLayout l6Expense;

  @NonNull
  public final LinearLayout l7ExpenseRadoi;

  @NonNull
  public final LinearLayout l7ExpenseRadoi2;

  @NonNull
  public final LinearLayout l7ExpenseRadoi3;

  @NonNull
  public final RelativeLayout l8Expense;

  /**
   * The ListView found under R.id.list; binding only locates it, and its adapter and items are
   * left to the caller.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout llRecuring;

  /**
   * Although its name starts like the radio buttons' names, the declared type is TextView, so the
   * view with id rad_complete2 must be a TextView or a subclass for bind to succeed.
   */
  @NonNull
  public final TextView radComplete2;

  /**
   * Declared as EditText, so the layout view behind rad_ovrerdue2 must be an EditText or a
   * subclass; a plain TextView there would fail the assignment in bind with ClassCastException.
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
  public final RelativeLayout relTop;

  @NonNull
  public final ScrollView sclAddExpense;

  @NonNull
  public final TextView sclTxtProname;

  @NonNull
  public final Spinner spnExpenseRcurType;

  @NonNull
  public final Spinner spnExpenseStype;

  @NonNull
  public final Spinner spnExpenseType;

  @NonNull
  public final Spinner spnPropertyName;

  @NonNull
  public final Spinner spnPropertyTanent;

  @NonNull
  public final Spinner spnPropertyUnitName;

  @NonNull
  public final TextView txtExpenseCancel;

  @NonNull
  public final TextView txtExpenseEndDate;

  @NonNull
  public final TextView txtExpenseFreq;

  @NonNull
  public final TextView txtExpensePro;

  @NonNull
  public final TextView txtExpenseRim;

  @NonNull
  public final TextView txtExpenseS;

  /**
   * Declared as ImageView, not TextView, so callers can set images and click listeners on it but
   * cannot call setText.
   */
  @NonNull
  public final ImageView txtExpenseSave;

  @NonNull
  public final TextView txtExpenseStartDate;

  @NonNull
  public final TextView txtExpenseStype;

  @NonNull
  public final TextView txtExpenseTenant;

  @NonNull
  public final TextView txtExpenseType;

  @NonNull
  public final TextView tztNotes;

  /**
   * Typed as a plain View, so any kind of view with id v_expense_blu_1 satisfies the lookup.
   */
  @NonNull
  public final View vExpenseBlu1;

  /**
   * Only stores the references it receives and checks none of them, because bind has already
   * confirmed each one is present.
   */
  private LayoutExpenseRecuringBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtAmountRec, @NonNull EditText edtEndBy,
      @NonNull EditText edtExpenseDateTime, @NonNull EditText edtExpenseRecuEvery,
      @NonNull ImageView headerAddIcon, @NonNull RelativeLayout innerContent,
      @NonNull LinearLayout l1Expense, @NonNull LinearLayout l1ExpenseSpn,
      @NonNull LinearLayout l1ExpenseSpnTanent, @NonNull LinearLayout l1ExpenseSpnUnit,
      @NonNull LinearLayout l1ExpenseSub, @NonNull LinearLayout l4Expense,
      @NonNull LinearLayout l5Expense, @NonNull LinearLayout l6Expense,
      @NonNull LinearLayout l7ExpenseRadoi, @NonNull LinearLayout l7ExpenseRadoi2,
      @NonNull LinearLayout l7ExpenseRadoi3, @NonNull RelativeLayout l8Expense,
      @NonNull ListView list, @NonNull LinearLayout llRecuring, @NonNull TextView radComplete2,
      @NonNull EditText radOvrerdue2, @NonNull RadioButton radTodo, @NonNull RadioButton radTodo2,
      @NonNull RadioButton radTodo3, @NonNull RelativeLayout relTop,
      @NonNull ScrollView sclAddExpense, @NonNull TextView sclTxtProname,
      @NonNull Spinner spnExpenseRcurType, @NonNull Spinner spnExpenseStype,
      @NonNull Spinner spnExpenseType, @NonNull Spinner spnPropertyName,
      @NonNull Spinner spnPropertyTanent, @NonNull Spinner spnPropertyUnitName,
      @NonNull TextView txtExpenseCancel, @NonNull TextView txtExpenseEndDate,
      @NonNull TextView txtExpenseFreq, @NonNull TextView txtExpensePro,
      @NonNull TextView txtExpenseRim, @NonNull TextView txtExpenseS,
      @NonNull ImageView txtExpenseSave, @NonNull TextView txtExpenseStartDate,
      @NonNull TextView txtExpenseStype, @NonNull TextView txtExpenseTenant,
      @NonNull TextView txtExpenseType, @NonNull TextView tztNotes, @NonNull View vExpenseBlu1) {
    this.rootView = rootView;
    this.edtAmountRec = edtAmountRec;
    this.edtEndBy = edtEndBy;
    this.edtExpenseDateTime = edtExpenseDateTime;
    this.edtExpenseRecuEvery = edtExpenseRecuEvery;
    this.headerAddIcon = headerAddIcon;
    this.innerContent = innerContent;
    this.l1Expense = l1Expense;
    this.l1ExpenseSpn = l1ExpenseSpn;
    this.l1ExpenseSpnTanent = l1ExpenseSpnTanent;
    this.l1ExpenseSpnUnit = l1ExpenseSpnUnit;
    this.l1ExpenseSub = l1ExpenseSub;
    this.l4Expense = l4Expense;
    this.l5Expense = l5Expense;
    this.l6Expense = l6Expense;
    this.l7ExpenseRadoi = l7ExpenseRadoi;
    this.l7ExpenseRadoi2 = l7ExpenseRadoi2;
    this.l7ExpenseRadoi3 = l7ExpenseRadoi3;
    this.l8Expense = l8Expense;
    this.list = list;
    this.llRecuring = llRecuring;
    this.radComplete2 = radComplete2;
    this.radOvrerdue2 = radOvrerdue2;
    this.radTodo = radTodo;
    this.radTodo2 = radTodo2;
    this.radTodo3 = radTodo3;
    this.relTop = relTop;
    this.sclAddExpense = sclAddExpense;
    this.sclTxtProname = sclTxtProname;
    this.spnExpenseRcurType = spnExpenseRcurType;
    this.spnExpenseStype = spnExpenseStype;
    this.spnExpenseType = spnExpenseType;
    this.spnPropertyName = spnPropertyName;
    this.spnPropertyTanent = spnPropertyTanent;
    this.spnPropertyUnitName = spnPropertyUnitName;
    this.txtExpenseCancel = txtExpenseCancel;
    this.txtExpenseEndDate = txtExpenseEndDate;
    this.txtExpenseFreq = txtExpenseFreq;
    this.txtExpensePro = txtExpensePro;
    this.txtExpenseRim = txtExpenseRim;
    this.txtExpenseS = txtExpenseS;
    this.txtExpenseSave = txtExpenseSave;
    this.txtExpenseStartDate = txtExpenseStartDate;
    this.txtExpenseStype = txtExpenseStype;
    this.txtExpenseTenant = txtExpenseTenant;
    this.txtExpenseType = txtExpenseType;
    this.tztNotes = tztNotes;
    this.vExpenseBlu1 = vExpenseBlu1;
  }

  /**
   * Returns the RelativeLayout that was passed to bind, the same object as innerContent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the tree is built without a parent, so the
   * root's layout parameters from the XML are not resolved against any container until the root is
   * added to one.
   */
  @NonNull
  public static LayoutExpenseRecuringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root; when attachToParent is false, parent may be null and is used only by the inflater.
   */
  @NonNull
  public static LayoutExpenseRecuringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the inflated root itself, while parent, if
    // given, still supplies the root's layout parameters. With true, inflate would return parent
    // instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_expense_recuring, parent, false);
    // Adds the root as the last child of parent before bind runs, so if an id is missing, the
    // exception is thrown after the view is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes this throw, so no binding is ever returned for a layout that matches
    // only in part.
    return bind(root);
  }

  /**
   * Works on an already inflated tree, such as one built by inflate above. rootView must be a
   * RelativeLayout containing every id looked up below; the views are found here, not created.
   */
  @NonNull
  public static LayoutExpenseRecuringBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with its id left in "id" for the error message.
    int id;
    // The block ends in a return, so on success control never falls out of it; it leaves only
    // through a break, which means a lookup failed.
    missingId: {
      // Lookups run in this fixed order and id is overwritten before each one, so when several
      // views are missing, the error names the first one in this sequence, for example
      // edt_amount_rec ahead of edt_end_by.
      id = R.id.edt_amount_rec;
      // findChildViewById searches the views beneath rootView for id and returns null when none
      // matches. Its generic result is cast to the declared type at this assignment, so a view of
      // the wrong class throws ClassCastException instead of breaking out.
      EditText edtAmountRec = ViewBindings.findChildViewById(rootView, id);
      if (edtAmountRec == null) {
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

      id = R.id.header_add_icon;
      ImageView headerAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerAddIcon == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as innerContent, so this step cannot break out, but
      // the cast throws ClassCastException if rootView is not a RelativeLayout.
      RelativeLayout innerContent = (RelativeLayout) rootView;

      id = R.id.l1_expense;
      LinearLayout l1Expense = ViewBindings.findChildViewById(rootView, id);
      if (l1Expense == null) {
        break missingId;
      }

      id = R.id.l1_expense_spn;
      LinearLayout l1ExpenseSpn = ViewBindings.findChildViewById(rootView, id);
      if (l1ExpenseSpn == null) {
        break missingId;
      }

      id = R.id.l1_expense_spn_tanent;
      LinearLayout l1ExpenseSpnTanent = ViewBindings.findChildViewById(rootView, id);
      if (l1ExpenseSpnTanent == null) {
        break missingId;
      }

      id = R.id.l1_expense_spn_unit;
      LinearLayout l1ExpenseSpnUnit = ViewBindings.findChildViewById(rootView, id);
      if (l1ExpenseSpnUnit == null) {
        break missingId;
      }

      id = R.id.l1_expense_sub;
      LinearLayout l1ExpenseSub = ViewBindings.findChildViewById(rootView, id);
      if (l1ExpenseSub == null) {
        break missingId;
      }

      id = R.id.l4_expense;
      LinearLayout l4Expense = ViewBindings.findChildViewById(rootView, id);
      if (l4Expense == null) {
        break missingId;
      }

      id = R.id.l5_expense;
      LinearLayout l5Expense = ViewBindings.findChildViewById(rootView, id);
      if (l5Expense == null) {
        break missingId;
      }

      id = R.id.l6_expense;
      LinearLayout l6Expense = ViewBindings.findChildViewById(rootView, id);
      if (l6Expense == null) {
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

      id = R.id.ll_recuring;
      LinearLayout llRecuring = ViewBindings.findChildViewById(rootView, id);
      if (llRecuring == null) {
        break missingId;
      }

      id = R.id.rad_complete2;
      TextView radComplete2 = ViewBindings.findChildViewById(rootView, id);
      if (radComplete2 == null) {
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

      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.scl_add_expense;
      ScrollView sclAddExpense = ViewBindings.findChildViewById(rootView, id);
      if (sclAddExpense == null) {
        break missingId;
      }

      id = R.id.scl_txt_proname;
      TextView sclTxtProname = ViewBindings.findChildViewById(rootView, id);
      if (sclTxtProname == null) {
        break missingId;
      }

      id = R.id.spn_expense_rcur_type;
      Spinner spnExpenseRcurType = ViewBindings.findChildViewById(rootView, id);
      if (spnExpenseRcurType == null) {
        break missingId;
      }

      id = R.id.spn_expense_stype;
      Spinner spnExpenseStype = ViewBindings.findChildViewById(rootView, id);
      if (spnExpenseStype == null) {
        break missingId;
      }

      id = R.id.spn_expense_type;
      Spinner spnExpenseType = ViewBindings.findChildViewById(rootView, id);
      if (spnExpenseType == null) {
        break missingId;
      }

      id = R.id.spn_property_name;
      Spinner spnPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (spnPropertyName == null) {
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

      id = R.id.txt_expense_freq;
      TextView txtExpenseFreq = ViewBindings.findChildViewById(rootView, id);
      if (txtExpenseFreq == null) {
        break missingId;
      }

      id = R.id.txt_expense_pro;
      TextView txtExpensePro = ViewBindings.findChildViewById(rootView, id);
      if (txtExpensePro == null) {
        break missingId;
      }

      id = R.id.txt_expense_rim;
      TextView txtExpenseRim = ViewBindings.findChildViewById(rootView, id);
      if (txtExpenseRim == null) {
        break missingId;
      }

      id = R.id.txt_expense_s;
      TextView txtExpenseS = ViewBindings.findChildViewById(rootView, id);
      if (txtExpenseS == null) {
        break missingId;
      }

      id = R.id.txt_expense_save;
      ImageView txtExpenseSave = ViewBindings.findChildViewById(rootView, id);
      if (txtExpenseSave == null) {
        break missingId;
      }

      id = R.id.txt_expense_start_date;
      TextView txtExpenseStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpenseStartDate == null) {
        break missingId;
      }

      id = R.id.txt_expense_stype;
      TextView txtExpenseStype = ViewBindings.findChildViewById(rootView, id);
      if (txtExpenseStype == null) {
        break missingId;
      }

      id = R.id.txt_expense_tenant;
      TextView txtExpenseTenant = ViewBindings.findChildViewById(rootView, id);
      if (txtExpenseTenant == null) {
        break missingId;
      }

      id = R.id.txt_expense_type;
      TextView txtExpenseType = ViewBindings.findChildViewById(rootView, id);
      if (txtExpenseType == null) {
        break missingId;
      }

      id = R.id.tzt_notes;
      TextView tztNotes = ViewBindings.findChildViewById(rootView, id);
      if (tztNotes == null) {
        break missingId;
      }

      id = R.id.v_expense_blu_1;
      View vExpenseBlu1 = ViewBindings.findChildViewById(rootView, id);
      if (vExpenseBlu1 == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so each argument is non-null; rootView is cast
      // again for the root field and is the same object as innerContent.
      return new LayoutExpenseRecuringBinding((RelativeLayout) rootView, edtAmountRec, edtEndBy,
          edtExpenseDateTime, edtExpenseRecuEvery, headerAddIcon, innerContent, l1Expense,
          l1ExpenseSpn, l1ExpenseSpnTanent, l1ExpenseSpnUnit, l1ExpenseSub, l4Expense, l5Expense,
          l6Expense, l7ExpenseRadoi, l7ExpenseRadoi2, l7ExpenseRadoi3, l8Expense, list, llRecuring,
          radComplete2, radOvrerdue2, radTodo, radTodo2, radTodo3, relTop, sclAddExpense,
          sclTxtProname, spnExpenseRcurType, spnExpenseStype, spnExpenseType, spnPropertyName,
          spnPropertyTanent, spnPropertyUnitName, txtExpenseCancel, txtExpenseEndDate,
          txtExpenseFreq, txtExpensePro, txtExpenseRim, txtExpenseS, txtExpenseSave,
          txtExpenseStartDate, txtExpenseStype, txtExpenseTenant, txtExpenseType, tztNotes,
          vExpenseBlu1);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name of the
    // form package:id/entry, so a missing tzt_notes would appear with id/tzt_notes at the end of
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception needs no throws clause on bind or inflate; its message joins
    // the fixed prefix with the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
