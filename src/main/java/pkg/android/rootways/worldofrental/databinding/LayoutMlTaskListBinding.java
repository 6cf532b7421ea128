/*
 * Gives typed access to the child views of the layout_ml_task_list layout, whose root is a
 * RelativeLayout. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up every
 * listed id below the root in a fixed order and stops at the first one it cannot find, reporting
 * that id's resource name. Only when every lookup succeeds does it call the private constructor,
 * so each instance holds final, non-null references to views inside one root, read through the
 * public fields and getRoot.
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.expandablehightgridview.ExpandableHeightGridView;
import pkg.android.rootways.worldofrental.R;

/**
 * Holds the views of layout_ml_task_list that the code reads.
 * bind() throws before construction if any lookup fails.
 */
public final class LayoutMlTaskListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object bind received, cast to
   * RelativeLayout, and every other field was found below it, so all fields belong to the view
   * tree of this one root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnAddAddition through btnAddVendor are looked up as Button. If a view carrying one of these
   * ids exists but is not a Button, bind fails with a ClassCastException at the local assignment,
   * not through the missing-view message.
   */
  @NonNull
  public final Button btnAddAddition;

  @NonNull
  public final Button btnAddDeduction;

  @NonNull
  public final Button btnAddSubType;

  @NonNull
  public final Button btnAddVendor;

  /**
   * Declared as TextView although the name starts with btn, so the lookup only requires a TextView
   * or subclass, and callers see only TextView members without a cast. Changing the declared type
   * means the layout must supply a view of the new class.
   */
  @NonNull
  public final TextView btnDelete;

  /**
   * Also a TextView. Click handling works because setOnClickListener is a View method, but
   * Button-specific members are not reachable through this field.
   */
  @NonNull
  public final TextView btnDownload;

  /**
   * The only CheckBox in the binding, so it is the one field here whose checked state is
   * independent of any radio selection logic in this class.
   */
  @NonNull
  public final CheckBox chkAddAsTrans;

  /**
   * The edt fields are EditText, so getText returns an Editable that callers can modify in place.
   * The binding reads no text itself, and every value comes from the views at the time the caller
   * asks.
   */
  @NonNull
  public final EditText edtExpenseAmount;

  @NonNull
  public final EditText edtExpenseNote;

  @NonNull
  public final EditText edtMilageTreackDistance;

  @NonNull
  public final EditText edtMilageTreackGasRate;

  @NonNull
  public final EditText edtMilageTreackNote;

  @NonNull
  public final EditText edtRentAmount;

  @NonNull
  public final EditText edtRentNote;

  @NonNull
  public final EditText edtSubTotal;

  /**
   * Unlike its edt neighbours this field is a TextView, so getText returns a plain CharSequence
   * rather than an Editable. Code treating it as an input field must not assume EditText
   * behaviour.
   */
  @NonNull
  public final TextView edtTanantCedate;

  @NonNull
  public final EditText edtTaskNote;

  @NonNull
  public final EditText edtTaskType;

  @NonNull
  public final EditText edtTotalAmount;

  @NonNull
  public final EditText edtTransDate;

  /**
   * Typed as plain View, so the lookup accepts a view of any class with this id, and only View
   * members such as visibility and layout are available without a cast.
   */
  @NonNull
  public final View goneview;

  /**
   * The header fields group a LinearLayout container and two TextViews. Each is found
   * independently by id, so their nesting in the layout is not checked here.
   */
  @NonNull
  public final LinearLayout headerLlOption;

  @NonNull
  public final TextView headerTxtComplete;

  @NonNull
  public final TextView headerTxtToDo;

  /**
   * Named with img but declared as TextView, so the view with this id must be a TextView or
   * subclass, and image-specific calls like setImageResource are not available on it.
   */
  @NonNull
  public final TextView imgAddDoc;

  /**
   * imgAddTenant, imgBrowse, imgRemove and imgTenant are ImageView, while imgAddDoc and imgPost in
   * this group are not, so the img prefix does not tell the type; check each declaration before
   * calling class-specific methods.
   */
  @NonNull
  public final ImageView imgAddTenant;

  @NonNull
  public final ImageView imgBrowse;

  /**
   * Declared as Button despite the img prefix; a view with id img_post of another class makes the
   * cast in bind fail.
   */
  @NonNull
  public final Button imgPost;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final ImageView imgTenant;

  /**
   * The l1, l3 and l4 LinearLayouts are found by id like any other view; hiding or showing one
   * affects its children, which here are bound as separate fields with their own lookups.
   */
  @NonNull
  public final LinearLayout l1AlertBefore;

  @NonNull
  public final LinearLayout l1TaskSpnTenant;

  @NonNull
  public final LinearLayout l1TaskSpnUnit;

  @NonNull
  public final LinearLayout l3Rent;

  @NonNull
  public final LinearLayout l4Expense;

  @NonNull
  public final LinearLayout l4MilageTreack;

  /**
   * One of two ListViews in the binding; this one is bound to R.id.list, the other to
   * R.id.ListTask, so adapters set on one do not reach the other.
   */
  @NonNull
  public final ListView list;

  /**
   * Typed as ExpandableHeightGridView from the lib.expandablehightgridview package, so the layout
   * must declare that class or a subclass at list_additional_tax for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final ExpandableHeightGridView listAdditionalTax;

  /**
   * Named list but declared as LinearLayout, so it has no adapter; callers fill it by adding child
   * views.
   */
  @NonNull
  public final LinearLayout listHistory;

  /**
   * The field name keeps the capital L of its id R.id.ListTask, which breaks the lower-camel
   * pattern of the other fields.
   */
  @NonNull
  public final ListView ListTask;

  @NonNull
  public final LinearLayout llChatLayout;

  @NonNull
  public final LinearLayout llSubType;

  @NonNull
  public final LinearLayout llTaskAsTrans;

  @NonNull
  public final LinearLayout llTransDetail;

  /**
   * The rad fields are independent RadioButton references. Whether they exclude each other depends
   * on RadioGroup parents in the layout, which bind does not look up, so this class enforces no
   * single selection.
   */
  @NonNull
  public final RadioButton radCash;

  @NonNull
  public final RadioButton radCheck;

  @NonNull
  public final RadioButton radExpenseComplete;

  @NonNull
  public final RadioButton radExpenseTodo;

  @NonNull
  public final RadioButton radNa;

  @NonNull
  public final RadioButton radRentComplete;

  @NonNull
  public final RadioButton radRentTodo;

  @NonNull
  public final RadioButton radTaskAlertNo;

  @NonNull
  public final RadioButton radTaskAlertYes;

  @NonNull
  public final RadioButton radTaskComplete;

  @NonNull
  public final RadioButton radTaskTodo;

  @NonNull
  public final RadioButton radTenantCurrent;

  @NonNull
  public final RadioButton radTenantPast;

  @NonNull
  public final RadioButton radTenantWait;

  /**
   * A second set of RadioButtons with the rdo prefix. rdoCash and radCash are separate views bound
   * to different ids, rdo_cash and rad_cash, so setting one does not change the other.
   */
  @NonNull
  public final RadioButton rdoCash;

  @NonNull
  public final RadioButton rdoCheque;

  @NonNull
  public final RadioButton rdoOther;

  @NonNull
  public final RadioButton rdoPaid;

  @NonNull
  public final RadioButton rdoUnpaid;

  /**
   * Two RelativeLayout containers whose field names keep the spelling of their ids rel_hjistory
   * and rel_who_createed; renaming a field does not rename the id, which must match the layout.
   */
  @NonNull
  public final RelativeLayout relHjistory;

  @NonNull
  public final RelativeLayout relWhoCreateed;

  /**
   * The scl fields are ScrollViews looked up by id inside the same root. Each must exist even when
   * hidden, because bind checks presence, not visibility.
   */
  @NonNull
  public final ScrollView sclAddExpense;

  @NonNull
  public final ScrollView sclAddRent;

  @NonNull
  public final ScrollView sclAddTask;

  @NonNull
  public final ScrollView sclMilageTreack;

  @NonNull
  public final ScrollView sclTanent;

  /**
   * The spn fields are Spinners; the binding sets no adapter, so each shows nothing until a caller
   * supplies one.
   */
  @NonNull
  public final Spinner spnAlertBefore;

  @NonNull
  public final Spinner spnAlertYesNo;

  @NonNull
  public final Spinner spnCategory;

  @NonNull
  public final Spinner spnExpenseType;

  @NonNull
  public final Spinner spnTaskPriority;

  @NonNull
  public final Spinner spnTaskProName;

  @NonNull
  public final Spinner spnTaskTanentName;

  @NonNull
  public final Spinner spnTaskUnitName;

  @NonNull
  public final Spinner spnTransSubType;

  @NonNull
  public final Spinner spnTransType;

  /**
   * Bound to R.id.spn_vendorName, an id mixing snake and camel case, so the field name matches it
   * only after the usual conversion of underscores.
   */
  @NonNull
  public final Spinner spnVendorName;

  /**
   * The tanent fields mix EditText and TextView types; each declaration decides whether callers
   * receive an Editable from getText or a plain CharSequence.
   */
  @NonNull
  public final EditText tanentEdtMonthlyRent;

  @NonNull
  public final EditText tanentEdtOccupant;

  /**
   * tanentEdtTanantCsdate and tanentEdtTanantDateAlert are TextView despite the Edt in their
   * names, matching how edtTanantCedate is declared.
   */
  @NonNull
  public final TextView tanentEdtTanantCsdate;

  @NonNull
  public final TextView tanentEdtTanantDateAlert;

  @NonNull
  public final EditText tanentEdtTanantDepo;

  @NonNull
  public final EditText tanentEdtTanantRentDueDayZip;

  @NonNull
  public final EditText tanentEdtTenantEmails;

  @NonNull
  public final EditText tanentEdtTenantHoNo;

  @NonNull
  public final EditText tanentEdtTenantLname;

  @NonNull
  public final EditText tanentEdtTenantName;

  @NonNull
  public final EditText tanentEdtTenantPhones;

  /**
   * tanentL7, tanentL71 and tanentL8 are LinearLayouts with ids tanent_l7, tanent_l71 and
   * tanent_l8; tanentL71 is a separate view from tanentL7, not a child reference derived from it.
   */
  @NonNull
  public final LinearLayout tanentL7;

  @NonNull
  public final LinearLayout tanentL71;

  @NonNull
  public final LinearLayout tanentL8;

  /**
   * The txt fields are mostly TextView, but txtExpenseDateTime and txtRentDataTime below are
   * EditText, so their getText returns an Editable.
   */
  @NonNull
  public final TextView txtDocCounter;

  /**
   * EditText despite the txt prefix; the view at txt_expense_date_time must be an EditText or
   * subclass.
   */
  @NonNull
  public final EditText txtExpenseDateTime;

  @NonNull
  public final TextView txtMilageTreackDate;

  @NonNull
  public final TextView txtOn;

  @NonNull
  public final TextView txtRauInfo;

  @NonNull
  public final EditText txtRentDataTime;

  @NonNull
  public final TextView txtSubtype;

  @NonNull
  public final TextView txtTaskCounter;

  @NonNull
  public final TextView txtTaskDateTime;

  @NonNull
  public final TextView txtTaskDueDateTime;

  @NonNull
  public final TextView txtTaskSum;

  /**
   * txtWho1 through txtWho5 are five separate TextViews with ids txt_who_1 to txt_who_5, each
   * found by its own lookup, so one missing id fails bind on its own.
   */
  @NonNull
  public final TextView txtWho1;

  @NonNull
  public final TextView txtWho2;

  @NonNull
  public final TextView txtWho3;

  @NonNull
  public final TextView txtWho4;

  @NonNull
  public final TextView txtWho5;

  /**
   * viewCompleted and viewPending are plain Views, so bind accepts any view class at
   * view_completed and view_pending.
   */
  @NonNull
  public final View viewCompleted;

  @NonNull
  public final View viewPending;

  /**
   * Private, so bind is the only way to obtain an instance. It checks nothing itself and relies on
   * bind having passed only non-null views. Parameters follow the field declaration order, which
   * is also the argument order of the call at the end of bind, so adding a view means changing the
   * field, this list, the assignments and that call together.
   */
  private LayoutMlTaskListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddAddition,
      @NonNull Button btnAddDeduction, @NonNull Button btnAddSubType, @NonNull Button btnAddVendor,
      @NonNull TextView btnDelete, @NonNull TextView btnDownload, @NonNull CheckBox chkAddAsTrans,
      @NonNull EditText edtExpenseAmount, @NonNull EditText edtExpenseNote,
      @NonNull EditText edtMilageTreackDistance, @NonNull EditText edtMilageTreackGasRate,
      @NonNull EditText edtMilageTreackNote, @NonNull EditText edtRentAmount,
      @NonNull EditText edtRentNote, @NonNull EditText edtSubTotal,
      @NonNull TextView edtTanantCedate, @NonNull EditText edtTaskNote,
      @NonNull EditText edtTaskType, @NonNull EditText edtTotalAmount,
      @NonNull EditText edtTransDate, @NonNull View goneview, @NonNull LinearLayout headerLlOption,
      @NonNull TextView headerTxtComplete, @NonNull TextView headerTxtToDo,
      @NonNull TextView imgAddDoc, @NonNull ImageView imgAddTenant, @NonNull ImageView imgBrowse,
      @NonNull Button imgPost, @NonNull ImageView imgRemove, @NonNull ImageView imgTenant,
      @NonNull LinearLayout l1AlertBefore, @NonNull LinearLayout l1TaskSpnTenant,
      @NonNull LinearLayout l1TaskSpnUnit, @NonNull LinearLayout l3Rent,
      @NonNull LinearLayout l4Expense, @NonNull LinearLayout l4MilageTreack,
      @NonNull ListView list, @NonNull ExpandableHeightGridView listAdditionalTax,
      @NonNull LinearLayout listHistory, @NonNull ListView ListTask,
      @NonNull LinearLayout llChatLayout, @NonNull LinearLayout llSubType,
      @NonNull LinearLayout llTaskAsTrans, @NonNull LinearLayout llTransDetail,
      @NonNull RadioButton radCash, @NonNull RadioButton radCheck,
      @NonNull RadioButton radExpenseComplete, @NonNull RadioButton radExpenseTodo,
      @NonNull RadioButton radNa, @NonNull RadioButton radRentComplete,
      @NonNull RadioButton radRentTodo, @NonNull RadioButton radTaskAlertNo,
      @NonNull RadioButton radTaskAlertYes, @NonNull RadioButton radTaskComplete,
      @NonNull RadioButton radTaskTodo, @NonNull RadioButton radTenantCurrent,
      @NonNull RadioButton radTenantPast, @NonNull RadioButton radTenantWait,
      @NonNull RadioButton rdoCash, @NonNull RadioButton rdoCheque, @NonNull RadioButton rdoOther,
      @NonNull RadioButton rdoPaid, @NonNull RadioButton rdoUnpaid,
      @NonNull RelativeLayout relHjistory, @NonNull RelativeLayout relWhoCreateed,
      @NonNull ScrollView sclAddExpense, @NonNull ScrollView sclAddRent,
      @NonNull ScrollView sclAddTask, @NonNull ScrollView sclMilageTreack,
      @NonNull ScrollView sclTanent, @NonNull Spinner spnAlertBefore,
      @NonNull Spinner spnAlertYesNo, @NonNull Spinner spnCategory,
      @NonNull Spinner spnExpenseType, @NonNull Spinner spnTaskPriority,
      @NonNull Spinner spnTaskProName, @NonNull Spinner spnTaskTanentName,
      @NonNull Spinner spnTaskUnitName, @NonNull Spinner spnTransSubType,
      @NonNull Spinner spnTransType, @NonNull Spinner spnVendorName,
      @NonNull EditText tanentEdtMonthlyRent, @NonNull EditText tanentEdtOccupant,
      @NonNull TextView tanentEdtTanantCsdate, @NonNull TextView tanentEdtTanantDateAlert,
      @NonNull EditText tanentEdtTanantDepo, @NonNull EditText tanentEdtTanantRentDueDayZip,
      @NonNull EditText tanentEdtTenantEmails, @NonNull EditText tanentEdtTenantHoNo,
      @NonNull EditText tanentEdtTenantLname, @NonNull EditText tanentEdtTenantName,
      @NonNull EditText tanentEdtTenantPhones, @NonNull LinearLayout tanentL7,
      @NonNull LinearLayout tanentL71, @NonNull LinearLayout tanentL8,
      @NonNull TextView txtDocCounter, @NonNull EditText txtExpenseDateTime,
      @NonNull TextView txtMilageTreackDate, @NonNull TextView txtOn, @NonNull TextView txtRauInfo,
      @NonNull EditText txtRentDataTime, @NonNull TextView txtSubtype,
      @NonNull TextView txtTaskCounter, @NonNull TextView txtTaskDateTime,
      @NonNull TextView txtTaskDueDateTime, @NonNull TextView txtTaskSum,
      @NonNull TextView txtWho1, @NonNull TextView txtWho2, @NonNull TextView txtWho3,
      @NonNull TextView txtWho4, @NonNull TextView txtWho5, @NonNull View viewCompleted,
      @NonNull View viewPending) {
    // Each assignment stores the reference as given; the binding sets no listeners and changes no
    // view state.
    this.rootView = rootView;
    this.btnAddAddition = btnAddAddition;
    this.btnAddDeduction = btnAddDeduction;
    this.btnAddSubType = btnAddSubType;
    this.btnAddVendor = btnAddVendor;
    this.btnDelete = btnDelete;
    this.btnDownload = btnDownload;
    this.chkAddAsTrans = chkAddAsTrans;
    this.edtExpenseAmount = edtExpenseAmount;
    this.edtExpenseNote = edtExpenseNote;
    this.edtMilageTreackDistance = edtMilageTreackDistance;
    this.edtMilageTreackGasRate = edtMilageTreackGasRate;
    this.edtMilageTreackNote = edtMilageTreackNote;
    this.edtRentAmount = edtRentAmount;
    this.edtRentNote = edtRentNote;
    this.edtSubTotal = edtSubTotal;
    this.edtTanantCedate = edtTanantCedate;
    this.edtTaskNote = edtTaskNote;
    this.edtTaskType = edtTaskType;
    this.edtTotalAmount = edtTotalAmount;
    this.edtTransDate = edtTransDate;
    this.goneview = goneview;
    this.headerLlOption = headerLlOption;
    this.headerTxtComplete = headerTxtComplete;
    this.headerTxtToDo = headerTxtToDo;
    this.imgAddDoc = imgAddDoc;
    this.imgAddTenant = imgAddTenant;
    this.imgBrowse = imgBrowse;
    this.imgPost = imgPost;
    this.imgRemove = imgRemove;
    this.imgTenant = imgTenant;
    this.l1AlertBefore = l1AlertBefore;
    this.l1TaskSpnTenant = l1TaskSpnTenant;
    this.l1TaskSpnUnit = l1TaskSpnUnit;
    this.l3Rent = l3Rent;
    this.l4Expense = l4Expense;
    this.l4MilageTreack = l4MilageTreack;
    this.list = list;
    this.listAdditionalTax = listAdditionalTax;
    this.listHistory = listHistory;
    this.ListTask = ListTask;
    this.llChatLayout = llChatLayout;
    this.llSubType = llSubType;
    this.llTaskAsTrans = llTaskAsTrans;
    this.llTransDetail = llTransDetail;
    this.radCash = radCash;
    this.radCheck = radCheck;
    this.radExpenseComplete = radExpenseComplete;
    this.radExpenseTodo = radExpenseTodo;
    this.radNa = radNa;
    this.radRentComplete = radRentComplete;
    this.radRentTodo = radRentTodo;
    this.radTaskAlertNo = radTaskAlertNo;
    this.radTaskAlertYes = radTaskAlertYes;
    this.radTaskComplete = radTaskComplete;
    this.radTaskTodo = radTaskTodo;
    this.radTenantCurrent = radTenantCurrent;
    this.radTenantPast = radTenantPast;
    this.radTenantWait = radTenantWait;
    this.rdoCash = rdoCash;
    this.rdoCheque = rdoCheque;
    this.rdoOther = rdoOther;
    this.rdoPaid = rdoPaid;
    this.rdoUnpaid = rdoUnpaid;
    this.relHjistory = relHjistory;
    this.relWhoCreateed = relWhoCreateed;
    this.sclAddExpense = sclAddExpense;
    this.sclAddRent = sclAddRent;
    this.sclAddTask = sclAddTask;
    this.sclMilageTreack = sclMilageTreack;
    this.sclTanent = sclTanent;
    this.spnAlertBefore = spnAlertBefore;
    this.spnAlertYesNo = spnAlertYesNo;
    this.spnCategory = spnCategory;
    this.spnExpenseType = spnExpenseType;
    this.spnTaskPriority = spnTaskPriority;
    this.spnTaskProName = spnTaskProName;
    this.spnTaskTanentName = spnTaskTanentName;
    this.spnTaskUnitName = spnTaskUnitName;
    this.spnTransSubType = spnTransSubType;
    this.spnTransType = spnTransType;
    this.spnVendorName = spnVendorName;
    this.tanentEdtMonthlyRent = tanentEdtMonthlyRent;
    this.tanentEdtOccupant = tanentEdtOccupant;
    this.tanentEdtTanantCsdate = tanentEdtTanantCsdate;
    this.tanentEdtTanantDateAlert = tanentEdtTanantDateAlert;
    this.tanentEdtTanantDepo = tanentEdtTanantDepo;
    this.tanentEdtTanantRentDueDayZip = tanentEdtTanantRentDueDayZip;
    this.tanentEdtTenantEmails = tanentEdtTenantEmails;
    this.tanentEdtTenantHoNo = tanentEdtTenantHoNo;
    this.tanentEdtTenantLname = tanentEdtTenantLname;
    this.tanentEdtTenantName = tanentEdtTenantName;
    this.tanentEdtTenantPhones = tanentEdtTenantPhones;
    this.tanentL7 = tanentL7;
    this.tanentL71 = tanentL71;
    this.tanentL8 = tanentL8;
    this.txtDocCounter = txtDocCounter;
    this.txtExpenseDateTime = txtExpenseDateTime;
    this.txtMilageTreackDate = txtMilageTreackDate;
    this.txtOn = txtOn;
    this.txtRauInfo = txtRauInfo;
    this.txtRentDataTime = txtRentDataTime;
    this.txtSubtype = txtSubtype;
    this.txtTaskCounter = txtTaskCounter;
    this.txtTaskDateTime = txtTaskDateTime;
    this.txtTaskDueDateTime = txtTaskDueDateTime;
    this.txtTaskSum = txtTaskSum;
    this.txtWho1 = txtWho1;
    this.txtWho2 = txtWho2;
    this.txtWho3 = txtWho3;
    this.txtWho4 = txtWho4;
    this.txtWho5 = txtWho5;
    this.viewCompleted = viewCompleted;
    this.viewPending = viewPending;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, which Java allows
   * for overriding methods, so callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view bind received, the one to hand to a container or an activity's
    // setContentView.
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With a null parent, LayoutInflater has no parent to
   * build LayoutParams from, so the root's layout_ attributes in the XML are not applied until
   * some container adds the root with its own params.
   */
  @NonNull
  public static LayoutMlTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView below is called on
   * null and throws NullPointerException before bind runs.
   */
  @NonNull
  public static LayoutMlTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so that inflate returns the new root rather than the
    // parent, which is what bind needs. Passing parent still lets LayoutInflater create
    // LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.layout_ml_task_list, parent, false);
    // Attaching is done here instead of by LayoutInflater so the return value above stays the
    // inflated root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if bind throws while attachToParent is true, the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any View, but the constructor call at the end casts it to RelativeLayout. Lookups
   * search below rootView, so each id must belong to one of its descendants.
   */
  @NonNull
  public static LayoutMlTaskListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // The labeled block ends with a return, so control reaches the code after it only through a
    // break, and then id still holds the value assigned just before the lookup that returned null.
    missingId: {
      // Lookups run in field declaration order, and only the first missing id is reported.
      // Example: with btn_add_addition present but btn_add_deduction and btn_delete both absent,
      // the break happens at btn_add_deduction and btn_delete is never checked.
      id = R.id.btn_add_addition;
      // findChildViewById is generic, so the result is cast to the declared local type. A view
      // found under this id but of another class throws ClassCastException here rather than
      // returning null.
      Button btnAddAddition = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddition == null) {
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

      id = R.id.btn_add_vendor;
      Button btnAddVendor = ViewBindings.findChildViewById(rootView, id);
      if (btnAddVendor == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      // The local type sets what the layout must supply: TextView here, so a Button at btn_delete
      // would also pass, Button being a TextView subclass.
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_download;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.chk_add_as_trans;
      CheckBox chkAddAsTrans = ViewBindings.findChildViewById(rootView, id);
      if (chkAddAsTrans == null) {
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

      id = R.id.edt_milage_treack_distance;
      EditText edtMilageTreackDistance = ViewBindings.findChildViewById(rootView, id);
      if (edtMilageTreackDistance == null) {
        break missingId;
      }

      id = R.id.edt_milage_treack_gas_rate;
      EditText edtMilageTreackGasRate = ViewBindings.findChildViewById(rootView, id);
      if (edtMilageTreackGasRate == null) {
        break missingId;
      }

      id = R.id.edt_milage_treack_note;
      EditText edtMilageTreackNote = ViewBindings.findChildViewById(rootView, id);
      if (edtMilageTreackNote == null) {
        break missingId;
      }

      id = R.id.edt_rent_amount;
      EditText edtRentAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtRentAmount == null) {
        break missingId;
      }

      id = R.id.edt_rent_note;
      EditText edtRentNote = ViewBindings.findChildViewById(rootView, id);
      if (edtRentNote == null) {
        break missingId;
      }

      id = R.id.edt_sub_total;
      EditText edtSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (edtSubTotal == null) {
        break missingId;
      }

      id = R.id.edt_tanant_cedate;
      TextView edtTanantCedate = ViewBindings.findChildViewById(rootView, id);
      if (edtTanantCedate == null) {
        break missingId;
      }

      id = R.id.edt_task_note;
      EditText edtTaskNote = ViewBindings.findChildViewById(rootView, id);
      if (edtTaskNote == null) {
        break missingId;
      }

      id = R.id.edt_task_type;
      EditText edtTaskType = ViewBindings.findChildViewById(rootView, id);
      if (edtTaskType == null) {
        break missingId;
      }

      id = R.id.edt_total_amount;
      EditText edtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtTotalAmount == null) {
        break missingId;
      }

      id = R.id.edt_trans_date;
      EditText edtTransDate = ViewBindings.findChildViewById(rootView, id);
      if (edtTransDate == null) {
        break missingId;
      }

      id = R.id.goneview;
      // Declared as View, so any view class at goneview passes; only a missing id can make this
      // step break.
      View goneview = ViewBindings.findChildViewById(rootView, id);
      if (goneview == null) {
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

      id = R.id.header_txt_to_do;
      TextView headerTxtToDo = ViewBindings.findChildViewById(rootView, id);
      if (headerTxtToDo == null) {
        break missingId;
      }

      id = R.id.img_add_doc;
      // A TextView lookup under an img name; the cast applies to the local type, not to the
      // field's name.
      TextView imgAddDoc = ViewBindings.findChildViewById(rootView, id);
      if (imgAddDoc == null) {
        break missingId;
      }

      id = R.id.img_add_tenant;
      ImageView imgAddTenant = ViewBindings.findChildViewById(rootView, id);
      if (imgAddTenant == null) {
        break missingId;
      }

      id = R.id.img_browse;
      ImageView imgBrowse = ViewBindings.findChildViewById(rootView, id);
      if (imgBrowse == null) {
        break missingId;
      }

      id = R.id.img_post;
      // Requires a Button at img_post; an ImageView there would fail the cast here before the
      // missing-view path is reached.
      Button imgPost = ViewBindings.findChildViewById(rootView, id);
      if (imgPost == null) {
        break missingId;
      }

      id = R.id.img_remove;
      ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.img_tenant;
      ImageView imgTenant = ViewBindings.findChildViewById(rootView, id);
      if (imgTenant == null) {
        break missingId;
      }

      id = R.id.l1_alert_before;
      LinearLayout l1AlertBefore = ViewBindings.findChildViewById(rootView, id);
      if (l1AlertBefore == null) {
        break missingId;
      }

      id = R.id.l1_task_spn_tenant;
      LinearLayout l1TaskSpnTenant = ViewBindings.findChildViewById(rootView, id);
      if (l1TaskSpnTenant == null) {
        break missingId;
      }

      id = R.id.l1_task_spn_unit;
      LinearLayout l1TaskSpnUnit = ViewBindings.findChildViewById(rootView, id);
      if (l1TaskSpnUnit == null) {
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

      id = R.id.l4_milage_treack;
      LinearLayout l4MilageTreack = ViewBindings.findChildViewById(rootView, id);
      if (l4MilageTreack == null) {
        break missingId;
      }

      id = R.id.list;
      // R.id.list and R.id.ListTask below are different ids, so both must exist for bind to
      // succeed.
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_additional_tax;
      // The view must be an ExpandableHeightGridView or subclass; a plain GridView at
      // list_additional_tax fails the cast.
      ExpandableHeightGridView listAdditionalTax = ViewBindings.findChildViewById(rootView, id);
      if (listAdditionalTax == null) {
        break missingId;
      }

      id = R.id.list_history;
      LinearLayout listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.ListTask;
      // Looked up by R.id.ListTask, the capitalised id the field name mirrors.
      ListView ListTask = ViewBindings.findChildViewById(rootView, id);
      if (ListTask == null) {
        break missingId;
      }

      id = R.id.ll_chat_layout;
      LinearLayout llChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (llChatLayout == null) {
        break missingId;
      }

      id = R.id.ll_sub_type;
      LinearLayout llSubType = ViewBindings.findChildViewById(rootView, id);
      if (llSubType == null) {
        break missingId;
      }

      id = R.id.ll_task_as_trans;
      LinearLayout llTaskAsTrans = ViewBindings.findChildViewById(rootView, id);
      if (llTaskAsTrans == null) {
        break missingId;
      }

      id = R.id.ll_trans_detail;
      LinearLayout llTransDetail = ViewBindings.findChildViewById(rootView, id);
      if (llTransDetail == null) {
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

      id = R.id.rad_expense_complete;
      RadioButton radExpenseComplete = ViewBindings.findChildViewById(rootView, id);
      if (radExpenseComplete == null) {
        break missingId;
      }

      id = R.id.rad_expense_todo;
      RadioButton radExpenseTodo = ViewBindings.findChildViewById(rootView, id);
      if (radExpenseTodo == null) {
        break missingId;
      }

      id = R.id.rad_na;
      RadioButton radNa = ViewBindings.findChildViewById(rootView, id);
      if (radNa == null) {
        break missingId;
      }

      id = R.id.rad_rent_complete;
      RadioButton radRentComplete = ViewBindings.findChildViewById(rootView, id);
      if (radRentComplete == null) {
        break missingId;
      }

      id = R.id.rad_rent_todo;
      RadioButton radRentTodo = ViewBindings.findChildViewById(rootView, id);
      if (radRentTodo == null) {
        break missingId;
      }

      id = R.id.rad_task_alert_no;
      RadioButton radTaskAlertNo = ViewBindings.findChildViewById(rootView, id);
      if (radTaskAlertNo == null) {
        break missingId;
      }

      id = R.id.rad_task_alert_yes;
      RadioButton radTaskAlertYes = ViewBindings.findChildViewById(rootView, id);
      if (radTaskAlertYes == null) {
        break missingId;
      }

      id = R.id.rad_task_complete;
      RadioButton radTaskComplete = ViewBindings.findChildViewById(rootView, id);
      if (radTaskComplete == null) {
        break missingId;
      }

      id = R.id.rad_task_todo;
      RadioButton radTaskTodo = ViewBindings.findChildViewById(rootView, id);
      if (radTaskTodo == null) {
        break missingId;
      }

      id = R.id.rad_tenant_current;
      RadioButton radTenantCurrent = ViewBindings.findChildViewById(rootView, id);
      if (radTenantCurrent == null) {
        break missingId;
      }

      id = R.id.rad_tenant_past;
      RadioButton radTenantPast = ViewBindings.findChildViewById(rootView, id);
      if (radTenantPast == null) {
        break missingId;
      }

      id = R.id.rad_tenant_wait;
      RadioButton radTenantWait = ViewBindings.findChildViewById(rootView, id);
      if (radTenantWait == null) {
        break missingId;
      }

      id = R.id.rdo_cash;
      // rdo_cash is looked up separately from rad_cash earlier, so a layout with only one of them
      // fails bind.
      RadioButton rdoCash = ViewBindings.findChildViewById(rootView, id);
      if (rdoCash == null) {
        break missingId;
      }

      id = R.id.rdo_cheque;
      RadioButton rdoCheque = ViewBindings.findChildViewById(rootView, id);
      if (rdoCheque == null) {
        break missingId;
      }

      id = R.id.rdo_other;
      RadioButton rdoOther = ViewBindings.findChildViewById(rootView, id);
      if (rdoOther == null) {
        break missingId;
      }

      id = R.id.rdo_paid;
      RadioButton rdoPaid = ViewBindings.findChildViewById(rootView, id);
      if (rdoPaid == null) {
        break missingId;
      }

      id = R.id.rdo_unpaid;
      RadioButton rdoUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (rdoUnpaid == null) {
        break missingId;
      }

      id = R.id.rel_hjistory;
      RelativeLayout relHjistory = ViewBindings.findChildViewById(rootView, id);
      if (relHjistory == null) {
        break missingId;
      }

      id = R.id.rel_who_createed;
      RelativeLayout relWhoCreateed = ViewBindings.findChildViewById(rootView, id);
      if (relWhoCreateed == null) {
        break missingId;
      }

      id = R.id.scl_add_expense;
      ScrollView sclAddExpense = ViewBindings.findChildViewById(rootView, id);
      if (sclAddExpense == null) {
        break missingId;
      }

      id = R.id.scl_add_rent;
      ScrollView sclAddRent = ViewBindings.findChildViewById(rootView, id);
      if (sclAddRent == null) {
        break missingId;
      }

      id = R.id.scl_add_task;
      ScrollView sclAddTask = ViewBindings.findChildViewById(rootView, id);
      if (sclAddTask == null) {
        break missingId;
      }

      id = R.id.scl_milage_treack;
      ScrollView sclMilageTreack = ViewBindings.findChildViewById(rootView, id);
      if (sclMilageTreack == null) {
        break missingId;
      }

      id = R.id.scl_tanent;
      ScrollView sclTanent = ViewBindings.findChildViewById(rootView, id);
      if (sclTanent == null) {
        break missingId;
      }

      id = R.id.spn_alert_before;
      Spinner spnAlertBefore = ViewBindings.findChildViewById(rootView, id);
      if (spnAlertBefore == null) {
        break missingId;
      }

      id = R.id.spn_alert_yes_no;
      Spinner spnAlertYesNo = ViewBindings.findChildViewById(rootView, id);
      if (spnAlertYesNo == null) {
        break missingId;
      }

      id = R.id.spn_category;
      Spinner spnCategory = ViewBindings.findChildViewById(rootView, id);
      if (spnCategory == null) {
        break missingId;
      }

      id = R.id.spn_expense_type;
      Spinner spnExpenseType = ViewBindings.findChildViewById(rootView, id);
      if (spnExpenseType == null) {
        break missingId;
      }

      id = R.id.spn_task_priority;
      Spinner spnTaskPriority = ViewBindings.findChildViewById(rootView, id);
      if (spnTaskPriority == null) {
        break missingId;
      }

      id = R.id.spn_task_pro_name;
      Spinner spnTaskProName = ViewBindings.findChildViewById(rootView, id);
      if (spnTaskProName == null) {
        break missingId;
      }

      id = R.id.spn_task_tanent_name;
      Spinner spnTaskTanentName = ViewBindings.findChildViewById(rootView, id);
      if (spnTaskTanentName == null) {
        break missingId;
      }

      id = R.id.spn_task_unit_name;
      Spinner spnTaskUnitName = ViewBindings.findChildViewById(rootView, id);
      if (spnTaskUnitName == null) {
        break missingId;
      }

      id = R.id.spn_trans_sub_type;
      Spinner spnTransSubType = ViewBindings.findChildViewById(rootView, id);
      if (spnTransSubType == null) {
        break missingId;
      }

      id = R.id.spn_trans_type;
      Spinner spnTransType = ViewBindings.findChildViewById(rootView, id);
      if (spnTransType == null) {
        break missingId;
      }

      id = R.id.spn_vendorName;
      // The id keeps the mixed-case resource name spn_vendorName, which is also what the error
      // message would show if it were missing.
      Spinner spnVendorName = ViewBindings.findChildViewById(rootView, id);
      if (spnVendorName == null) {
        break missingId;
      }

      id = R.id.tanent_edt_monthly_rent;
      EditText tanentEdtMonthlyRent = ViewBindings.findChildViewById(rootView, id);
      if (tanentEdtMonthlyRent == null) {
        break missingId;
      }

      id = R.id.tanent_edt_occupant;
      EditText tanentEdtOccupant = ViewBindings.findChildViewById(rootView, id);
      if (tanentEdtOccupant == null) {
        break missingId;
      }

      id = R.id.tanent_edt_tanant_csdate;
      TextView tanentEdtTanantCsdate = ViewBindings.findChildViewById(rootView, id);
      if (tanentEdtTanantCsdate == null) {
        break missingId;
      }

      id = R.id.tanent_edt_tanant_date_alert;
      TextView tanentEdtTanantDateAlert = ViewBindings.findChildViewById(rootView, id);
      if (tanentEdtTanantDateAlert == null) {
        break missingId;
      }

      id = R.id.tanent_edt_tanant_depo;
      EditText tanentEdtTanantDepo = ViewBindings.findChildViewById(rootView, id);
      if (tanentEdtTanantDepo == null) {
        break missingId;
      }

      id = R.id.tanent_edt_tanant_rent_due_day_zip;
      EditText tanentEdtTanantRentDueDayZip = ViewBindings.findChildViewById(rootView, id);
      if (tanentEdtTanantRentDueDayZip == null) {
        break missingId;
      }

      id = R.id.tanent_edt_tenant_emails;
      EditText tanentEdtTenantEmails = ViewBindings.findChildViewById(rootView, id);
      if (tanentEdtTenantEmails == null) {
        break missingId;
      }

      id = R.id.tanent_edt_tenant_ho_no;
      EditText tanentEdtTenantHoNo = ViewBindings.findChildViewById(rootView, id);
      if (tanentEdtTenantHoNo == null) {
        break missingId;
      }

      id = R.id.tanent_edt_tenant_lname;
      EditText tanentEdtTenantLname = ViewBindings.findChildViewById(rootView, id);
      if (tanentEdtTenantLname == null) {
        break missingId;
      }

      id = R.id.tanent_edt_tenant_name;
      EditText tanentEdtTenantName = ViewBindings.findChildViewById(rootView, id);
      if (tanentEdtTenantName == null) {
        break missingId;
      }

      id = R.id.tanent_edt_tenant_phones;
      EditText tanentEdtTenantPhones = ViewBindings.findChildViewById(rootView, id);
      if (tanentEdtTenantPhones == null) {
        break missingId;
      }

      id = R.id.tanent_l7;
      LinearLayout tanentL7 = ViewBindings.findChildViewById(rootView, id);
      if (tanentL7 == null) {
        break missingId;
      }

      id = R.id.tanent_l71;
      LinearLayout tanentL71 = ViewBindings.findChildViewById(rootView, id);
      if (tanentL71 == null) {
        break missingId;
      }

      id = R.id.tanent_l8;
      LinearLayout tanentL8 = ViewBindings.findChildViewById(rootView, id);
      if (tanentL8 == null) {
        break missingId;
      }

      id = R.id.txt_doc_counter;
      TextView txtDocCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtDocCounter == null) {
        break missingId;
      }

      id = R.id.txt_expense_date_time;
      // Requires an EditText at txt_expense_date_time; a plain TextView with that id would fail
      // the cast.
      EditText txtExpenseDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtExpenseDateTime == null) {
        break missingId;
      }

      id = R.id.txt_milage_treack_date;
      TextView txtMilageTreackDate = ViewBindings.findChildViewById(rootView, id);
      if (txtMilageTreackDate == null) {
        break missingId;
      }

      id = R.id.txt_on;
      TextView txtOn = ViewBindings.findChildViewById(rootView, id);
      if (txtOn == null) {
        break missingId;
      }

      id = R.id.txt_rau_info;
      TextView txtRauInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtRauInfo == null) {
        break missingId;
      }

      id = R.id.txt_rent_data_time;
      EditText txtRentDataTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRentDataTime == null) {
        break missingId;
      }

      id = R.id.txt_subtype;
      TextView txtSubtype = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtype == null) {
        break missingId;
      }

      id = R.id.txt_task_counter;
      TextView txtTaskCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskCounter == null) {
        break missingId;
      }

      id = R.id.txt_task_date_time;
      TextView txtTaskDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskDateTime == null) {
        break missingId;
      }

      id = R.id.txt_task_due_date_time;
      TextView txtTaskDueDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskDueDateTime == null) {
        break missingId;
      }

      id = R.id.txt_task_sum;
      TextView txtTaskSum = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskSum == null) {
        break missingId;
      }

      id = R.id.txt_who_1;
      // Each of the five txt_who ids is checked separately, so a layout with only four fails here
      // at the missing one.
      TextView txtWho1 = ViewBindings.findChildViewById(rootView, id);
      if (txtWho1 == null) {
        break missingId;
      }

      id = R.id.txt_who_2;
      TextView txtWho2 = ViewBindings.findChildViewById(rootView, id);
      if (txtWho2 == null) {
        break missingId;
      }

      id = R.id.txt_who_3;
      TextView txtWho3 = ViewBindings.findChildViewById(rootView, id);
      if (txtWho3 == null) {
        break missingId;
      }

      id = R.id.txt_who_4;
      TextView txtWho4 = ViewBindings.findChildViewById(rootView, id);
      if (txtWho4 == null) {
        break missingId;
      }

      id = R.id.txt_who_5;
      TextView txtWho5 = ViewBindings.findChildViewById(rootView, id);
      if (txtWho5 == null) {
        break missingId;
      }

      id = R.id.view_completed;
      View viewCompleted = ViewBindings.findChildViewById(rootView, id);
      if (viewCompleted == null) {
        break missingId;
      }

      id = R.id.view_pending;
      // The last lookup; passing it means every listed id was found and the constructor call below
      // runs.
      View viewPending = ViewBindings.findChildViewById(rootView, id);
      if (viewPending == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all lookups. A root of another class
      // with all ids present therefore fails with ClassCastException, not with the missing-view
      // message.
      return new LayoutMlTaskListBinding((RelativeLayout) rootView, btnAddAddition,
          btnAddDeduction, btnAddSubType, btnAddVendor, btnDelete, btnDownload, chkAddAsTrans,
          edtExpenseAmount, edtExpenseNote, edtMilageTreackDistance, edtMilageTreackGasRate,
          edtMilageTreackNote, edtRentAmount, edtRentNote, edtSubTotal, edtTanantCedate,
          edtTaskNote, edtTaskType, edtTotalAmount, edtTransDate, goneview, headerLlOption,
          headerTxtComplete, headerTxtToDo, imgAddDoc, imgAddTenant, imgBrowse, imgPost, imgRemove,
          imgTenant, l1AlertBefore, l1TaskSpnTenant, l1TaskSpnUnit, l3Rent, l4Expense,
          l4MilageTreack, list, listAdditionalTax, listHistory, ListTask, llChatLayout, llSubType,
          llTaskAsTrans, llTransDetail, radCash, radCheck, radExpenseComplete, radExpenseTodo,
          radNa, radRentComplete, radRentTodo, radTaskAlertNo, radTaskAlertYes, radTaskComplete,
          radTaskTodo, radTenantCurrent, radTenantPast, radTenantWait, rdoCash, rdoCheque,
          rdoOther, rdoPaid, rdoUnpaid, relHjistory, relWhoCreateed, sclAddExpense, sclAddRent,
          sclAddTask, sclMilageTreack, sclTanent, spnAlertBefore, spnAlertYesNo, spnCategory,
          spnExpenseType, spnTaskPriority, spnTaskProName, spnTaskTanentName, spnTaskUnitName,
          spnTransSubType, spnTransType, spnVendorName, tanentEdtMonthlyRent, tanentEdtOccupant,
          tanentEdtTanantCsdate, tanentEdtTanantDateAlert, tanentEdtTanantDepo,
          tanentEdtTanantRentDueDayZip, tanentEdtTenantEmails, tanentEdtTenantHoNo,
          tanentEdtTenantLname, tanentEdtTenantName, tanentEdtTenantPhones, tanentL7, tanentL71,
          tanentL8, txtDocCounter, txtExpenseDateTime, txtMilageTreackDate, txtOn, txtRauInfo,
          txtRentDataTime, txtSubtype, txtTaskCounter, txtTaskDateTime, txtTaskDueDateTime,
          txtTaskSum, txtWho1, txtWho2, txtWho3, txtWho4, txtWho5, viewCompleted, viewPending);
    }
    // getResourceName turns the int id into a package:type/entry string. Example: if txt_who_3 is
    // the first missing id, the name ends in id/txt_who_3. It throws Resources.NotFoundException
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name. The exception type is
    // NullPointerException, so only a handler for that type or a supertype intercepts it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
