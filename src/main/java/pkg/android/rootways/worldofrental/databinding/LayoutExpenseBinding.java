/*
 * Gives typed access to each ID-bearing view in the expense layout, so callers use fields instead
 * of repeating lookups. The inflate methods parse R.layout.layout_expense and hand the resulting
 * tree to bind. bind finds each child by ID in a fixed order, checks that none is missing and
 * passes them all to the private constructor, which only stores them. The root must be a
 * RelativeLayout, because bind casts it; both rootView and innerContent point at that root. Every
 * field is final, so a built instance never changes which views it refers to.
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
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private; a caller can therefore rely on every public field being non-null.
 */
public final class LayoutExpenseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind sets it to the same view it was given, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chkExpenseMarkComp;

  @NonNull
  public final ImageView drLogo;

  @NonNull
  public final EditText edtExpenseAmount;

  @NonNull
  public final EditText edtExpenseNote;

  @NonNull
  public final ImageView headerAddIcon;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDateBrowse;

  /**
   * Unlike the other fields, this is not found by ID: bind assigns the root view itself, so
   * innerContent and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout innerContent;

  @NonNull
  public final LinearLayout l1Expense;

  @NonNull
  public final LinearLayout l1ExpenseProeprty;

  @NonNull
  public final LinearLayout l1ExpenseSpn;

  @NonNull
  public final LinearLayout l1ExpenseSpnTanent;

  @NonNull
  public final LinearLayout l1ExpenseSpnUnit;

  @NonNull
  public final LinearLayout l2Expense;

  @NonNull
  public final LinearLayout l3Expense;

  @NonNull
  public final LinearLayout l4Expense;

  @NonNull
  public final LinearLayout l5Expense;

  @NonNull
  public final LinearLayout l6Expense;

  @NonNull
  public final LinearLayout l7Expense;

  @NonNull
  public final LinearLayout l7ExpenseRadoi;

  /**
   * Declared as a RelativeLayout while l1Expense through l7Expense are LinearLayouts; the declared
   * type must match the element in the layout, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout l8Expense;

  /**
   * The four ListView fields (list, listChild, listIncome, listMain) each come from their own ID,
   * so they are four distinct views.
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
  public final ProgressBar progressBar2;

  @NonNull
  public final RadioButton radComplete;

  @NonNull
  public final RadioButton radOvrerdue;

  @NonNull
  public final RadioButton radTodo;

  @NonNull
  public final RadioGroup radiogoru;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relDraw;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final ImageView sampleButton;

  @NonNull
  public final ScrollView sclAddExpense;

  @NonNull
  public final TextView sclTxtProname;

  @NonNull
  public final Spinner spnExpenseProeprty;

  @NonNull
  public final Spinner spnExpenseType;

  @NonNull
  public final Spinner spnPropertyName;

  @NonNull
  public final Spinner spnPropertyTanent;

  @NonNull
  public final Spinner spnPropertyUnitName;

  @NonNull
  public final TextView txtDateTiem;

  @NonNull
  public final TextView txtExpenseAmount;

  @NonNull
  public final TextView txtExpenseCancel;

  /**
   * Typed as EditText despite its prefix, so callers get EditText methods without a cast; the
   * layout element must be an EditText or a subclass.
   */
  @NonNull
  public final EditText txtExpenseDateTime;

  @NonNull
  public final TextView txtExpenseFreq;

  @NonNull
  public final TextView txtExpensePro;

  @NonNull
  public final TextView txtExpenseProeptyName;

  @NonNull
  public final TextView txtExpenseRim;

  @NonNull
  public final TextView txtExpenseS;

  /**
   * Typed as ImageView, not TextView; code that treats it as text must go through this declared
   * type.
   */
  @NonNull
  public final ImageView txtExpenseSave;

  @NonNull
  public final TextView txtExpenseType;

  @NonNull
  public final TextView txtProname;

  @NonNull
  public final TextView txtSubPro;

  @NonNull
  public final TextView tztNotes;

  /**
   * Declared as a plain View, so any view class in the layout satisfies the lookup for this ID.
   */
  @NonNull
  public final View vExpenseBlu1;

  private LayoutExpenseBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox chkExpenseMarkComp,
      @NonNull ImageView drLogo, @NonNull EditText edtExpenseAmount,
      @NonNull EditText edtExpenseNote, @NonNull ImageView headerAddIcon,
      @NonNull ImageView imgBack, @NonNull ImageView imgDateBrowse,
      @NonNull RelativeLayout innerContent, @NonNull LinearLayout l1Expense,
      @NonNull LinearLayout l1ExpenseProeprty, @NonNull LinearLayout l1ExpenseSpn,
      @NonNull LinearLayout l1ExpenseSpnTanent, @NonNull LinearLayout l1ExpenseSpnUnit,
      @NonNull LinearLayout l2Expense, @NonNull LinearLayout l3Expense,
      @NonNull LinearLayout l4Expense, @NonNull LinearLayout l5Expense,
      @NonNull LinearLayout l6Expense, @NonNull LinearLayout l7Expense,
      @NonNull LinearLayout l7ExpenseRadoi, @NonNull RelativeLayout l8Expense, @NonNull ListView list,
      @NonNull ListView listChild, @NonNull ListView listIncome, @NonNull ListView listMain,
      @NonNull ProgressBar progressBar2, @NonNull RadioButton radComplete,
      @NonNull RadioButton radOvrerdue, @NonNull RadioButton radTodo, @NonNull RadioGroup radiogoru,
      @NonNull RelativeLayout rel, @NonNull RelativeLayout relDraw, @NonNull RelativeLayout relTop,
      @NonNull ImageView sampleButton, @NonNull ScrollView sclAddExpense,
      @NonNull TextView sclTxtProname, @NonNull Spinner spnExpenseProeprty,
      @NonNull Spinner spnExpenseType, @NonNull Spinner spnPropertyName,
      @NonNull Spinner spnPropertyTanent, @NonNull Spinner spnPropertyUnitName,
      @NonNull TextView txtDateTiem, @NonNull TextView txtExpenseAmount,
      @NonNull TextView txtExpenseCancel, @NonNull EditText txtExpenseDateTime,
      @NonNull TextView txtExpenseFreq, @NonNull TextView txtExpensePro,
      @NonNull TextView txtExpenseProeptyName, @NonNull TextView txtExpenseRim,
      @NonNull TextView txtExpenseS, @NonNull ImageView txtExpenseSave,
      @NonNull TextView txtExpenseType, @NonNull TextView txtProname, @NonNull TextView txtSubPro,
      @NonNull TextView tztNotes, @NonNull View vExpenseBlu1) {
    // The root is stored first, but no assignment depends on another, so the order of these lines
    // has no effect.
    this.rootView = rootView;
    this.chkExpenseMarkComp = chkExpenseMarkComp;
    this.drLogo = drLogo;
    this.edtExpenseAmount = edtExpenseAmount;
    this.edtExpenseNote = edtExpenseNote;
    this.headerAddIcon = headerAddIcon;
    this.imgBack = imgBack;
    this.imgDateBrowse = imgDateBrowse;
    this.innerContent = innerContent;
    this.l1Expense = l1Expense;
    this.l1ExpenseProeprty = l1ExpenseProeprty;
    this.l1ExpenseSpn = l1ExpenseSpn;
    this.l1ExpenseSpnTanent = l1ExpenseSpnTanent;
    this.l1ExpenseSpnUnit = l1ExpenseSpnUnit;
    this.l2Expense = l2Expense;
    this.l3Expense = l3Expense;
    this.l4Expense = l4Expense;
    this.l5Expense = l5Expense;
    this.l6Expense = l6Expense;
    this.l7Expense = l7Expense;
    this.l7ExpenseRadoi = l7ExpenseRadoi;
    this.l8Expense = l8Expense;
    this.list = list;
    this.listChild = listChild;
    this.listIncome = listIncome;
    this.listMain = listMain;
    this.progressBar2 = progressBar2;
    this.radComplete = radComplete;
    this.radOvrerdue = radOvrerdue;
    this.radTodo = radTodo;
    this.radiogoru = radiogoru;
    this.rel = rel;
    this.relDraw = relDraw;
    this.relTop = relTop;
    this.sampleButton = sampleButton;
    this.sclAddExpense = sclAddExpense;
    this.sclTxtProname = sclTxtProname;
    this.spnExpenseProeprty = spnExpenseProeprty;
    this.spnExpenseType = spnExpenseType;
    this.spnPropertyName = spnPropertyName;
    this.spnPropertyTanent = spnPropertyTanent;
    this.spnPropertyUnitName = spnPropertyUnitName;
    this.txtDateTiem = txtDateTiem;
    this.txtExpenseAmount = txtExpenseAmount;
    this.txtExpenseCancel = txtExpenseCancel;
    this.txtExpenseDateTime = txtExpenseDateTime;
    this.txtExpenseFreq = txtExpenseFreq;
    this.txtExpensePro = txtExpensePro;
    this.txtExpenseProeptyName = txtExpenseProeptyName;
    this.txtExpenseRim = txtExpenseRim;
    this.txtExpenseS = txtExpenseS;
    this.txtExpenseSave = txtExpenseSave;
    this.txtExpenseType = txtExpenseType;
    this.txtProname = txtProname;
    this.txtSubPro = txtSubPro;
    this.tztNotes = tztNotes;
    this.vExpenseBlu1 = vExpenseBlu1;
  }

  /**
   * Implements ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get
   * the root's layout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance bind received, not a copy or a fresh inflation.
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no LayoutParams for the root, so the layout_
   * attributes on the root element are not applied until something adds the view to a parent.
   */
  @NonNull
  public static LayoutExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is created detached and the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets LayoutParams built from its layout_ attributes; when
   * attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static LayoutExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even if the caller asked to attach, so LayoutInflater
    // returns the layout's own root rather than parent, which bind needs as its argument.
    View root = inflater.inflate(R.layout.layout_expense, parent, false);
    if (attachToParent) {
      // Attaching is done here, after inflation, so the root returned by inflate is still the view
      // passed to bind.
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required child is missing, the exception comes
    // after the view was already added to parent.
    return bind(root);
  }

  /**
   * Builds the binding from an existing tree, for example one inflated elsewhere; the tree must
   * hold every ID looked up below, and its root must be a RelativeLayout.
   */
  @NonNull
  public static LayoutExpenseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing aborts binding.
    int id;
    // The labeled block is the only failure path: each null check breaks out of it and skips the
    // return, landing at the exception below with id still holding the ID that just failed; the
    // label and the later local variable share a name, which Java allows because labels live in a
    // separate namespace.
    missingId: {
      // id is updated before each lookup so that, on failure, the message can name the exact ID
      // that was missing.
      id = R.id.chk_expense_mark_comp;
      // The helper returns a generic type, so the cast happens at this assignment: a view with
      // this ID but another class throws ClassCastException here instead of returning null.
      CheckBox chkExpenseMarkComp = ViewBindings.findChildViewById(rootView, id);
      if (chkExpenseMarkComp == null) {
        break missingId;
      }

      id = R.id.dr_logo;
      // Trace: if the layout had no dr_logo view, this returns null, the check breaks out with id
      // equal to R.id.dr_logo, and the exception message ends in the full resource name of that
      // ID, like "<package>:id/dr_logo".
      ImageView drLogo = ViewBindings.findChildViewById(rootView, id);
      if (drLogo == null) {
        break missingId;
      }

      id = R.id.edt_expense_amount;
      EditText edtExpenseAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtExpenseAmount == null) {
        break missingId;
      }

      id = R.id.edt_expense_note;
      EditText edtExpenseNote = ViewBindings.findChildViewById(rootView, id);
      if (edtExpenseNote == null) {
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

      // Not a lookup but a cast of the root, reached only after the seven lookups above have
      // succeeded; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout innerContent = (RelativeLayout) rootView;

      id = R.id.l1_expense;
      // Lookups run in this fixed order, so if several IDs are missing, only the first one in this
      // sequence is reported.
      LinearLayout l1Expense = ViewBindings.findChildViewById(rootView, id);
      if (l1Expense == null) {
        break missingId;
      }

      id = R.id.l1_expense_proeprty;
      LinearLayout l1ExpenseProeprty = ViewBindings.findChildViewById(rootView, id);
      if (l1ExpenseProeprty == null) {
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

      id = R.id.l2_expense;
      LinearLayout l2Expense = ViewBindings.findChildViewById(rootView, id);
      if (l2Expense == null) {
        break missingId;
      }

      id = R.id.l3_expense;
      LinearLayout l3Expense = ViewBindings.findChildViewById(rootView, id);
      if (l3Expense == null) {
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

      id = R.id.l7_expense;
      LinearLayout l7Expense = ViewBindings.findChildViewById(rootView, id);
      if (l7Expense == null) {
        break missingId;
      }

      id = R.id.l7_expense_radoi;
      LinearLayout l7ExpenseRadoi = ViewBindings.findChildViewById(rootView, id);
      if (l7ExpenseRadoi == null) {
        break missingId;
      }

      id = R.id.l8_expense;
      // This lookup assigns to a RelativeLayout, unlike the LinearLayout lookups before it, so the
      // element with this ID must be a RelativeLayout or a subclass.
      RelativeLayout l8Expense = ViewBindings.findChildViewById(rootView, id);
      if (l8Expense == null) {
        break missingId;
      }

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

      id = R.id.progressBar2;
      // The resource ID is already in camelCase, so the field keeps the same name as the ID.
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.rad_complete;
      RadioButton radComplete = ViewBindings.findChildViewById(rootView, id);
      if (radComplete == null) {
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

      id = R.id.radiogoru;
      // The RadioGroup and its three RadioButtons are looked up separately by ID; nothing here
      // checks that the buttons sit inside the group.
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

      id = R.id.scl_txt_proname;
      TextView sclTxtProname = ViewBindings.findChildViewById(rootView, id);
      if (sclTxtProname == null) {
        break missingId;
      }

      id = R.id.spn_expense_proeprty;
      Spinner spnExpenseProeprty = ViewBindings.findChildViewById(rootView, id);
      if (spnExpenseProeprty == null) {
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

      id = R.id.txt_date_tiem;
      TextView txtDateTiem = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTiem == null) {
        break missingId;
      }

      id = R.id.txt_expense_amount;
      TextView txtExpenseAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtExpenseAmount == null) {
        break missingId;
      }

      id = R.id.txt_expense_cancel;
      TextView txtExpenseCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtExpenseCancel == null) {
        break missingId;
      }

      id = R.id.txt_expense_date_time;
      // Assigned to EditText, which matches the field's declared type; a plain TextView with this
      // ID would fail the cast at this line.
      EditText txtExpenseDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtExpenseDateTime == null) {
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

      id = R.id.txt_expense_proepty_name;
      TextView txtExpenseProeptyName = ViewBindings.findChildViewById(rootView, id);
      if (txtExpenseProeptyName == null) {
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
      // Assigned to ImageView, which matches the field's declared type.
      ImageView txtExpenseSave = ViewBindings.findChildViewById(rootView, id);
      if (txtExpenseSave == null) {
        break missingId;
      }

      id = R.id.txt_expense_type;
      TextView txtExpenseType = ViewBindings.findChildViewById(rootView, id);
      if (txtExpenseType == null) {
        break missingId;
      }

      id = R.id.txt_proname;
      TextView txtProname = ViewBindings.findChildViewById(rootView, id);
      if (txtProname == null) {
        break missingId;
      }

      id = R.id.txt_sub_pro;
      TextView txtSubPro = ViewBindings.findChildViewById(rootView, id);
      if (txtSubPro == null) {
        break missingId;
      }

      id = R.id.tzt_notes;
      TextView tztNotes = ViewBindings.findChildViewById(rootView, id);
      if (tztNotes == null) {
        break missingId;
      }

      id = R.id.v_expense_blu_1;
      // Last required lookup; since it assigns to plain View, only a missing ID can fail it, never
      // a class mismatch.
      View vExpenseBlu1 = ViewBindings.findChildViewById(rootView, id);
      if (vExpenseBlu1 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root is cast again here, and
      // it is the same object already stored as innerContent.
      return new LayoutExpenseBinding((RelativeLayout) rootView, chkExpenseMarkComp, drLogo,
          edtExpenseAmount, edtExpenseNote, headerAddIcon, imgBack, imgDateBrowse, innerContent,
          l1Expense, l1ExpenseProeprty, l1ExpenseSpn, l1ExpenseSpnTanent, l1ExpenseSpnUnit, l2Expense,
          l3Expense, l4Expense, l5Expense, l6Expense, l7Expense, l7ExpenseRadoi, l8Expense, list,
          listChild, listIncome, listMain, progressBar2, radComplete, radOvrerdue, radTodo, radiogoru,
          rel, relDraw, relTop, sampleButton, sclAddExpense, sclTxtProname, spnExpenseProeprty,
          spnExpenseType, spnPropertyName, spnPropertyTanent, spnPropertyUnitName, txtDateTiem,
          txtExpenseAmount, txtExpenseCancel, txtExpenseDateTime, txtExpenseFreq, txtExpensePro,
          txtExpenseProeptyName, txtExpenseRim, txtExpenseS, txtExpenseSave, txtExpenseType, txtProname,
          txtSubPro, tztNotes, vExpenseBlu1);
    }
    // Reached only through a break, so id always holds a real ID from R, and getResourceName turns
    // it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException whose message gives the resource name, so
    // the failure points at the layout entry instead of at a later null dereference in caller
    // code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
