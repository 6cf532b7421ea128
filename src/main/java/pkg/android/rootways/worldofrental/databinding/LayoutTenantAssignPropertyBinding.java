/*
 * Wraps one inflated copy of layout_tenant_assign_property and exposes views beneath its root as
 * final, typed fields. The two inflate methods build the view tree with a LayoutInflater and pass
 * the root to bind. bind looks up every required id under that root in a fixed order. It either
 * calls the private constructor with all the results or throws for the first id it cannot find.
 * Once built, the object holds only those view references, and getRoot returns the root
 * RelativeLayout for use as a content view or as a child.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.google.android.material.textfield.TextInputLayout;
import pkg.android.rootways.worldofrental.CircleImageView;
import pkg.android.rootways.worldofrental.R;

/**
 * Holds the views of layout_tenant_assign_property that the code reads.
 * bind() throws before construction if any lookup fails.
 */
public final class LayoutTenantAssignPropertyBinding implements ViewBinding {
  /**
   * The view handed to bind, kept only so getRoot can return it. It is typed RelativeLayout
   * because bind casts the root to that class, so a layout whose root is another class fails in
   * bind with ClassCastException before any instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is set once from bind's lookup of its id under the root
   * and is never null afterwards, because the private constructor is reached only after every
   * lookup has found a view.
   */
  @NonNull
  public final Button btnAddTenant;

  @NonNull
  public final EditText edtHowEvery;

  @NonNull
  public final EditText edtPRent;

  @NonNull
  public final EditText edtProAddress;

  /**
   * Bound from R.id.edt_tanant_cedate with type TextView rather than EditText. bind's implicit
   * cast therefore accepts any TextView subclass under this id, and callers get only the TextView
   * API unless they cast it themselves.
   */
  @NonNull
  public final TextView edtTanantCedate;

  /**
   * Typed TextView, so bind's assignment casts whatever sits under R.id.img_add_doc to TextView.
   * If the layout put an ImageView or another non-TextView there, bind would throw
   * ClassCastException instead of returning a binding.
   */
  @NonNull
  public final TextView imgAddDoc;

  @NonNull
  public final ImageView imgAddTenant;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTenant;

  /**
   * Holds the Material TextInputLayout wrapper itself. Reading the text typed into it goes through
   * the wrapper's own API or through some other bound field, not through this reference alone.
   */
  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextInputLayout inputLayout3;

  @NonNull
  public final LinearLayout l10;

  @NonNull
  public final LinearLayout l11;

  @NonNull
  public final RelativeLayout l12;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout l6;

  @NonNull
  public final LinearLayout l9;

  /**
   * The ListView under R.id.listview_tenant. The binding sets no adapter, so the list shows no
   * rows until calling code supplies one.
   */
  @NonNull
  public final ListView listviewTenant;

  @NonNull
  public final LinearLayout ll2;

  /**
   * Typed LinearLayout, so bind accepts any LinearLayout subclass under this id. That includes
   * platform subclasses such as RadioGroup, which would still be exposed only through the
   * LinearLayout API here.
   */
  @NonNull
  public final LinearLayout llRentR1;

  @NonNull
  public final LinearLayout llSpnTlist;

  @NonNull
  public final EditText pRecur;

  /**
   * The three RadioButton fields are found independently by id, and the binding exposes no
   * RadioGroup-typed field. Checked state is therefore read from each button separately through
   * this binding, and whether they exclude one another depends on how the layout nests them.
   */
  @NonNull
  public final RadioButton radTenantCurrent;

  @NonNull
  public final RadioButton radTenantPast;

  @NonNull
  public final RadioButton radTenantWait;

  @NonNull
  public final RelativeLayout relBasicTInfo;

  @NonNull
  public final RelativeLayout relSearch;

  @NonNull
  public final TextView removeDoc;

  /**
   * Both ScrollView fields come from the same inflated layout, so both scrollable sections exist
   * in the tree at once. Which one is visible is left to the code that uses this binding.
   */
  @NonNull
  public final ScrollView sclAddTenant;

  @NonNull
  public final ScrollView sclTanentDetail;

  /**
   * The seven Spinner fields are only located here, with no adapter or selection listener
   * attached. Each starts with whatever entries and state the layout XML gives it.
   */
  @NonNull
  public final Spinner spnAlertYesNo;

  @NonNull
  public final Spinner spnHowToRent;

  @NonNull
  public final Spinner spnProChild;

  @NonNull
  public final Spinner spnProMain;

  @NonNull
  public final Spinner spnProTenant;

  @NonNull
  public final Spinner spnRentR;

  @NonNull
  public final Spinner spnRentRPeriod;

  /**
   * The three tanantDetail ImageViews are bound with no click listener or image set by this class.
   * Any behaviour or picture they show comes from the layout or from calling code.
   */
  @NonNull
  public final ImageView tanantDetailHomeph;

  @NonNull
  public final ImageView tanantDetailMail;

  @NonNull
  public final ImageView tanantDetailMobile;

  /**
   * Typed as this app's own CircleImageView, so bind's cast requires that class or a subclass
   * under R.id.tanant_detail_per_icon. A plain ImageView with that id would make bind throw
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView tanantDetailPerIcon;

  @NonNull
  public final TextView tanantDetailStatus;

  @NonNull
  public final EditText tanentEdtFullName;

  @NonNull
  public final EditText tanentEdtLName;

  @NonNull
  public final EditText tanentEdtOccupant;

  /**
   * This field and the one after it are typed TextView even though nearby fields with similar
   * prefixes are EditText. An EditText in the layout would still pass bind, since EditText extends
   * TextView.
   */
  @NonNull
  public final TextView tanentEdtTanantCsdate;

  @NonNull
  public final TextView tanentEdtTanantDateAlert;

  @NonNull
  public final EditText tanentEdtTanantDepo;

  @NonNull
  public final EditText tanentEdtTanantRd;

  @NonNull
  public final EditText tanentEdtTanantRentAmount;

  @NonNull
  public final EditText tanentEdtTanantRentDueDayZip;

  @NonNull
  public final EditText tanentEdtTanantSd;

  @NonNull
  public final EditText tanentEdtTenantEmails;

  @NonNull
  public final EditText tanentEdtTenantHoNo;

  @NonNull
  public final EditText tanentEdtTenantName;

  @NonNull
  public final EditText tanentEdtTenantPhones;

  /**
   * The tanentL and tanentSpin fields are all typed LinearLayout. A layout that swaps any of them
   * to a non-LinearLayout container breaks bind with ClassCastException, not with the missing-view
   * error.
   */
  @NonNull
  public final LinearLayout tanentL1;

  @NonNull
  public final LinearLayout tanentL11;

  @NonNull
  public final LinearLayout tanentL7;

  @NonNull
  public final LinearLayout tanentL71;

  @NonNull
  public final LinearLayout tanentL8;

  @NonNull
  public final LinearLayout tanentSpinChildPro;

  @NonNull
  public final LinearLayout tanentSpinTenantsList;

  @NonNull
  public final TextView tanentTxtMonthlyRent;

  @NonNull
  public final TextView tanentTxtTenantName;

  @NonNull
  public final TextView tenentEdit;

  @NonNull
  public final TextView titelHowOftern;

  @NonNull
  public final EditText tNotes;

  /**
   * A TextView holding no value of its own in this class. Any count it displays is text set by the
   * code that uses the binding.
   */
  @NonNull
  public final TextView txtDocCounter;

  @NonNull
  public final TextView txtLeaseAlert;

  @NonNull
  public final TextView txtLeaseAlertHint;

  @NonNull
  public final TextView txtLeasePeriod;

  @NonNull
  public final TextView txtMailTitle;

  @NonNull
  public final TextView txtOn;

  /**
   * The txtPro and txtTan fields pair up by name only, as label and Value. The binding links no
   * pair, and each is a separate TextView found by its own id, so either half can be missing and
   * fail bind on its own.
   */
  @NonNull
  public final TextView txtProAddress;

  @NonNull
  public final TextView txtProAddressValue;

  @NonNull
  public final TextView txtProDeposit;

  @NonNull
  public final TextView txtProDepositValue;

  @NonNull
  public final TextView txtProLeaserSdate;

  @NonNull
  public final TextView txtProLeaserSdateValue;

  @NonNull
  public final TextView txtProName;

  @NonNull
  public final TextView txtProNameValue;

  @NonNull
  public final TextView txtProRentDueDate;

  @NonNull
  public final TextView txtProRentDueDateValue;

  @NonNull
  public final TextView txtProSecDepositValue;

  @NonNull
  public final TextView txtRauInfo;

  @NonNull
  public final TextView txtRentDesc;

  @NonNull
  public final TextView txtSelectProperty;

  @NonNull
  public final TextView txtTanCellNo;

  @NonNull
  public final TextView txtTanCellNoValue;

  @NonNull
  public final TextView txtTanEmail;

  @NonNull
  public final TextView txtTanEmailValue;

  @NonNull
  public final TextView txtTanPhonNo;

  @NonNull
  public final TextView txtTanPhonNoValue;

  @NonNull
  public final TextView txtTanTitleValue;

  @NonNull
  public final TextView txtTenant;

  @NonNull
  public final TextView txtUnit;

  @NonNull
  public final View v8;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   * The constructor copies its arguments and does no lookup or check of its own. Its parameter
   * order must match the argument order in bind's return. Many neighbouring parameters share a
   * type, so a swapped pair would still compile but would silently bind the wrong views.
   */
  private LayoutTenantAssignPropertyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddTenant, @NonNull EditText edtHowEvery, @NonNull EditText edtPRent,
      @NonNull EditText edtProAddress, @NonNull TextView edtTanantCedate,
      @NonNull TextView imgAddDoc, @NonNull ImageView imgAddTenant, @NonNull ImageView imgBack,
      @NonNull ImageView imgTenant, @NonNull TextInputLayout inputLayout2,
      @NonNull TextInputLayout inputLayout3, @NonNull LinearLayout l10, @NonNull LinearLayout l11,
      @NonNull RelativeLayout l12, @NonNull LinearLayout l2, @NonNull LinearLayout l6,
      @NonNull LinearLayout l9, @NonNull ListView listviewTenant, @NonNull LinearLayout ll2,
      @NonNull LinearLayout llRentR1, @NonNull LinearLayout llSpnTlist, @NonNull EditText pRecur,
      @NonNull RadioButton radTenantCurrent, @NonNull RadioButton radTenantPast,
      @NonNull RadioButton radTenantWait, @NonNull RelativeLayout relBasicTInfo,
      @NonNull RelativeLayout relSearch, @NonNull TextView removeDoc,
      @NonNull ScrollView sclAddTenant, @NonNull ScrollView sclTanentDetail,
      @NonNull Spinner spnAlertYesNo, @NonNull Spinner spnHowToRent, @NonNull Spinner spnProChild,
      @NonNull Spinner spnProMain, @NonNull Spinner spnProTenant, @NonNull Spinner spnRentR,
      @NonNull Spinner spnRentRPeriod, @NonNull ImageView tanantDetailHomeph,
      @NonNull ImageView tanantDetailMail, @NonNull ImageView tanantDetailMobile,
      @NonNull CircleImageView tanantDetailPerIcon, @NonNull TextView tanantDetailStatus,
      @NonNull EditText tanentEdtFullName, @NonNull EditText tanentEdtLName,
      @NonNull EditText tanentEdtOccupant, @NonNull TextView tanentEdtTanantCsdate,
      @NonNull TextView tanentEdtTanantDateAlert, @NonNull EditText tanentEdtTanantDepo,
      @NonNull EditText tanentEdtTanantRd, @NonNull EditText tanentEdtTanantRentAmount,
      @NonNull EditText tanentEdtTanantRentDueDayZip, @NonNull EditText tanentEdtTanantSd,
      @NonNull EditText tanentEdtTenantEmails, @NonNull EditText tanentEdtTenantHoNo,
      @NonNull EditText tanentEdtTenantName, @NonNull EditText tanentEdtTenantPhones,
      @NonNull LinearLayout tanentL1, @NonNull LinearLayout tanentL11,
      @NonNull LinearLayout tanentL7, @NonNull LinearLayout tanentL71,
      @NonNull LinearLayout tanentL8, @NonNull LinearLayout tanentSpinChildPro,
      @NonNull LinearLayout tanentSpinTenantsList, @NonNull TextView tanentTxtMonthlyRent,
      @NonNull TextView tanentTxtTenantName, @NonNull TextView tenentEdit,
      @NonNull TextView titelHowOftern, @NonNull EditText tNotes, @NonNull TextView txtDocCounter,
      @NonNull TextView txtLeaseAlert, @NonNull TextView txtLeaseAlertHint,
      @NonNull TextView txtLeasePeriod, @NonNull TextView txtMailTitle, @NonNull TextView txtOn,
      @NonNull TextView txtProAddress, @NonNull TextView txtProAddressValue,
      @NonNull TextView txtProDeposit, @NonNull TextView txtProDepositValue,
      @NonNull TextView txtProLeaserSdate, @NonNull TextView txtProLeaserSdateValue,
      @NonNull TextView txtProName, @NonNull TextView txtProNameValue,
      @NonNull TextView txtProRentDueDate, @NonNull TextView txtProRentDueDateValue,
      @NonNull TextView txtProSecDepositValue, @NonNull TextView txtRauInfo,
      @NonNull TextView txtRentDesc, @NonNull TextView txtSelectProperty,
      @NonNull TextView txtTanCellNo, @NonNull TextView txtTanCellNoValue,
      @NonNull TextView txtTanEmail, @NonNull TextView txtTanEmailValue,
      @NonNull TextView txtTanPhonNo, @NonNull TextView txtTanPhonNoValue,
      @NonNull TextView txtTanTitleValue, @NonNull TextView txtTenant, @NonNull TextView txtUnit,
      @NonNull View v8) {
    // Assignments follow the parameter list one for one. Every field is final, so each must be
    // assigned exactly once here or the class will not compile, and a new field needs both a
    // parameter and an assignment.
    this.rootView = rootView;
    this.btnAddTenant = btnAddTenant;
    this.edtHowEvery = edtHowEvery;
    this.edtPRent = edtPRent;
    this.edtProAddress = edtProAddress;
    this.edtTanantCedate = edtTanantCedate;
    this.imgAddDoc = imgAddDoc;
    this.imgAddTenant = imgAddTenant;
    this.imgBack = imgBack;
    this.imgTenant = imgTenant;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.l10 = l10;
    this.l11 = l11;
    this.l12 = l12;
    this.l2 = l2;
    this.l6 = l6;
    this.l9 = l9;
    this.listviewTenant = listviewTenant;
    this.ll2 = ll2;
    this.llRentR1 = llRentR1;
    this.llSpnTlist = llSpnTlist;
    this.pRecur = pRecur;
    this.radTenantCurrent = radTenantCurrent;
    this.radTenantPast = radTenantPast;
    this.radTenantWait = radTenantWait;
    this.relBasicTInfo = relBasicTInfo;
    this.relSearch = relSearch;
    this.removeDoc = removeDoc;
    this.sclAddTenant = sclAddTenant;
    this.sclTanentDetail = sclTanentDetail;
    this.spnAlertYesNo = spnAlertYesNo;
    this.spnHowToRent = spnHowToRent;
    this.spnProChild = spnProChild;
    this.spnProMain = spnProMain;
    this.spnProTenant = spnProTenant;
    this.spnRentR = spnRentR;
    this.spnRentRPeriod = spnRentRPeriod;
    this.tanantDetailHomeph = tanantDetailHomeph;
    this.tanantDetailMail = tanantDetailMail;
    this.tanantDetailMobile = tanantDetailMobile;
    this.tanantDetailPerIcon = tanantDetailPerIcon;
    this.tanantDetailStatus = tanantDetailStatus;
    this.tanentEdtFullName = tanentEdtFullName;
    this.tanentEdtLName = tanentEdtLName;
    this.tanentEdtOccupant = tanentEdtOccupant;
    this.tanentEdtTanantCsdate = tanentEdtTanantCsdate;
    this.tanentEdtTanantDateAlert = tanentEdtTanantDateAlert;
    this.tanentEdtTanantDepo = tanentEdtTanantDepo;
    this.tanentEdtTanantRd = tanentEdtTanantRd;
    this.tanentEdtTanantRentAmount = tanentEdtTanantRentAmount;
    this.tanentEdtTanantRentDueDayZip = tanentEdtTanantRentDueDayZip;
    this.tanentEdtTanantSd = tanentEdtTanantSd;
    this.tanentEdtTenantEmails = tanentEdtTenantEmails;
    this.tanentEdtTenantHoNo = tanentEdtTenantHoNo;
    this.tanentEdtTenantName = tanentEdtTenantName;
    this.tanentEdtTenantPhones = tanentEdtTenantPhones;
    this.tanentL1 = tanentL1;
    this.tanentL11 = tanentL11;
    this.tanentL7 = tanentL7;
    this.tanentL71 = tanentL71;
    this.tanentL8 = tanentL8;
    this.tanentSpinChildPro = tanentSpinChildPro;
    this.tanentSpinTenantsList = tanentSpinTenantsList;
    this.tanentTxtMonthlyRent = tanentTxtMonthlyRent;
    this.tanentTxtTenantName = tanentTxtTenantName;
    this.tenentEdit = tenentEdit;
    this.titelHowOftern = titelHowOftern;
    this.tNotes = tNotes;
    this.txtDocCounter = txtDocCounter;
    this.txtLeaseAlert = txtLeaseAlert;
    this.txtLeaseAlertHint = txtLeaseAlertHint;
    this.txtLeasePeriod = txtLeasePeriod;
    this.txtMailTitle = txtMailTitle;
    this.txtOn = txtOn;
    this.txtProAddress = txtProAddress;
    this.txtProAddressValue = txtProAddressValue;
    this.txtProDeposit = txtProDeposit;
    this.txtProDepositValue = txtProDepositValue;
    this.txtProLeaserSdate = txtProLeaserSdate;
    this.txtProLeaserSdateValue = txtProLeaserSdateValue;
    this.txtProName = txtProName;
    this.txtProNameValue = txtProNameValue;
    this.txtProRentDueDate = txtProRentDueDate;
    this.txtProRentDueDateValue = txtProRentDueDateValue;
    this.txtProSecDepositValue = txtProSecDepositValue;
    this.txtRauInfo = txtRauInfo;
    this.txtRentDesc = txtRentDesc;
    this.txtSelectProperty = txtSelectProperty;
    this.txtTanCellNo = txtTanCellNo;
    this.txtTanCellNoValue = txtTanCellNoValue;
    this.txtTanEmail = txtTanEmail;
    this.txtTanEmailValue = txtTanEmailValue;
    this.txtTanPhonNo = txtTanPhonNo;
    this.txtTanPhonNoValue = txtTanPhonNoValue;
    this.txtTanTitleValue = txtTanTitleValue;
    this.txtTenant = txtTenant;
    this.txtUnit = txtUnit;
    this.v8 = v8;
  }

  /**
   * Implements ViewBinding.getRoot with a narrower return type, so callers get the RelativeLayout
   * without a cast. It returns the same view object bind received, not a copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTenantAssignPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater has no parent from which to build layout
    // parameters. The root's own layout_width and layout_height attributes are then not applied
    // until the view is added somewhere that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTenantAssignPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so that the call returns the layout's own root
    // rather than the parent, and that root can be bound. The parent is still passed so
    // LayoutInflater can create layout parameters that match it.
    View root = inflater.inflate(R.layout.layout_tenant_assign_property, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    // addView then appends the root after any children the parent already has.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching. If bind then throws for a missing view, the root has
    // already been added to the parent and stays there.
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere, and searches beneath it for each id in the
   * order written below. The first absent id ends the search, so later ids are never checked. Each
   * local's declared type makes its assignment a cast, so a view of the wrong class under a
   * correct id throws ClassCastException rather than the missing-view error. For example, if
   * btn_add_tenant exists but edt_how_every does not, id holds R.id.edt_how_every when the block
   * exits, and that name is reported.
   */
  @NonNull
  public static LayoutTenantAssignPropertyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // The labelled block gives every lookup a single exit. A break skips the constructor call and
    // falls through to the throw, while full success leaves by return, so the code after the block
    // runs only on failure. The label and the later String local share a name, which Java allows
    // because labels live in a separate namespace.
    missingId: {
      // id is assigned before each lookup rather than after it, so when a break happens, id still
      // names the lookup that just failed.
      id = R.id.btn_add_tenant;
      // findChildViewById yields null when no view under rootView carries this id. The null check
      // after it turns that into the break, and the same three-step pattern repeats for every
      // field.
      Button btnAddTenant = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTenant == null) {
        break missingId;
      }

      id = R.id.edt_how_every;
      EditText edtHowEvery = ViewBindings.findChildViewById(rootView, id);
      if (edtHowEvery == null) {
        break missingId;
      }

      id = R.id.edt_p_rent;
      EditText edtPRent = ViewBindings.findChildViewById(rootView, id);
      if (edtPRent == null) {
        break missingId;
      }

      id = R.id.edt_pro_address;
      EditText edtProAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtProAddress == null) {
        break missingId;
      }

      id = R.id.edt_tanant_cedate;
      TextView edtTanantCedate = ViewBindings.findChildViewById(rootView, id);
      if (edtTanantCedate == null) {
        break missingId;
      }

      id = R.id.img_add_doc;
      TextView imgAddDoc = ViewBindings.findChildViewById(rootView, id);
      if (imgAddDoc == null) {
        break missingId;
      }

      id = R.id.img_add_tenant;
      ImageView imgAddTenant = ViewBindings.findChildViewById(rootView, id);
      if (imgAddTenant == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_tenant;
      ImageView imgTenant = ViewBindings.findChildViewById(rootView, id);
      if (imgTenant == null) {
        break missingId;
      }

      // The generic result is cast to TextInputLayout on assignment, so this id must sit on the
      // Material wrapper itself. A view nested inside the wrapper carrying the id would fail the
      // cast.
      id = R.id.input_layout_2;
      TextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = R.id.input_layout_3;
      TextInputLayout inputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout3 == null) {
        break missingId;
      }

      id = R.id.l10;
      LinearLayout l10 = ViewBindings.findChildViewById(rootView, id);
      if (l10 == null) {
        break missingId;
      }

      id = R.id.l11;
      LinearLayout l11 = ViewBindings.findChildViewById(rootView, id);
      if (l11 == null) {
        break missingId;
      }

      id = R.id.l12;
      RelativeLayout l12 = ViewBindings.findChildViewById(rootView, id);
      if (l12 == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.l6;
      LinearLayout l6 = ViewBindings.findChildViewById(rootView, id);
      if (l6 == null) {
        break missingId;
      }

      id = R.id.l9;
      LinearLayout l9 = ViewBindings.findChildViewById(rootView, id);
      if (l9 == null) {
        break missingId;
      }

      // Found only by id, like the others. The ListView's adapter and item state are untouched
      // here, so binding an already-populated tree keeps whatever adapter it had.
      id = R.id.listview_tenant;
      ListView listviewTenant = ViewBindings.findChildViewById(rootView, id);
      if (listviewTenant == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_rent_r1;
      LinearLayout llRentR1 = ViewBindings.findChildViewById(rootView, id);
      if (llRentR1 == null) {
        break missingId;
      }

      id = R.id.ll_spn_tlist;
      LinearLayout llSpnTlist = ViewBindings.findChildViewById(rootView, id);
      if (llSpnTlist == null) {
        break missingId;
      }

      id = R.id.p_recur;
      EditText pRecur = ViewBindings.findChildViewById(rootView, id);
      if (pRecur == null) {
        break missingId;
      }

      // The three radio buttons are checked one after another. If rad_tenant_current is present
      // but rad_tenant_past is not, the error names rad_tenant_past, and rad_tenant_wait is never
      // looked up.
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

      id = R.id.rel_basic_t_info;
      RelativeLayout relBasicTInfo = ViewBindings.findChildViewById(rootView, id);
      if (relBasicTInfo == null) {
        break missingId;
      }

      id = R.id.rel_search;
      RelativeLayout relSearch = ViewBindings.findChildViewById(rootView, id);
      if (relSearch == null) {
        break missingId;
      }

      id = R.id.remove_doc;
      TextView removeDoc = ViewBindings.findChildViewById(rootView, id);
      if (removeDoc == null) {
        break missingId;
      }

      id = R.id.scl_add_tenant;
      ScrollView sclAddTenant = ViewBindings.findChildViewById(rootView, id);
      if (sclAddTenant == null) {
        break missingId;
      }

      id = R.id.scl_tanent_detail;
      ScrollView sclTanentDetail = ViewBindings.findChildViewById(rootView, id);
      if (sclTanentDetail == null) {
        break missingId;
      }

      // Spinner lookups run in alphabetical order of their ids, like the rest of bind. Adding a
      // view in the middle changes which id is reported when several are missing, but not whether
      // bind fails.
      id = R.id.spn_alert_yes_no;
      Spinner spnAlertYesNo = ViewBindings.findChildViewById(rootView, id);
      if (spnAlertYesNo == null) {
        break missingId;
      }

      id = R.id.spn_how_to_rent;
      Spinner spnHowToRent = ViewBindings.findChildViewById(rootView, id);
      if (spnHowToRent == null) {
        break missingId;
      }

      id = R.id.spn_pro_child;
      Spinner spnProChild = ViewBindings.findChildViewById(rootView, id);
      if (spnProChild == null) {
        break missingId;
      }

      id = R.id.spn_pro_main;
      Spinner spnProMain = ViewBindings.findChildViewById(rootView, id);
      if (spnProMain == null) {
        break missingId;
      }

      id = R.id.spn_pro_tenant;
      Spinner spnProTenant = ViewBindings.findChildViewById(rootView, id);
      if (spnProTenant == null) {
        break missingId;
      }

      id = R.id.spn_rent_r;
      Spinner spnRentR = ViewBindings.findChildViewById(rootView, id);
      if (spnRentR == null) {
        break missingId;
      }

      id = R.id.spn_rent_r_period;
      Spinner spnRentRPeriod = ViewBindings.findChildViewById(rootView, id);
      if (spnRentRPeriod == null) {
        break missingId;
      }

      id = R.id.tanant_detail_homeph;
      ImageView tanantDetailHomeph = ViewBindings.findChildViewById(rootView, id);
      if (tanantDetailHomeph == null) {
        break missingId;
      }

      id = R.id.tanant_detail_mail;
      ImageView tanantDetailMail = ViewBindings.findChildViewById(rootView, id);
      if (tanantDetailMail == null) {
        break missingId;
      }

      id = R.id.tanant_detail_mobile;
      ImageView tanantDetailMobile = ViewBindings.findChildViewById(rootView, id);
      if (tanantDetailMobile == null) {
        break missingId;
      }

      // The expected class here is CircleImageView from this app's package. The layout must use
      // that class, or a subclass of it, under this id for the assignment to succeed.
      id = R.id.tanant_detail_per_icon;
      CircleImageView tanantDetailPerIcon = ViewBindings.findChildViewById(rootView, id);
      if (tanantDetailPerIcon == null) {
        break missingId;
      }

      id = R.id.tanant_detail_status;
      TextView tanantDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (tanantDetailStatus == null) {
        break missingId;
      }

      id = R.id.tanent_edt_full_name;
      EditText tanentEdtFullName = ViewBindings.findChildViewById(rootView, id);
      if (tanentEdtFullName == null) {
        break missingId;
      }

      id = R.id.tanent_edt_l_name;
      EditText tanentEdtLName = ViewBindings.findChildViewById(rootView, id);
      if (tanentEdtLName == null) {
        break missingId;
      }

      id = R.id.tanent_edt_occupant;
      EditText tanentEdtOccupant = ViewBindings.findChildViewById(rootView, id);
      if (tanentEdtOccupant == null) {
        break missingId;
      }

      // Read into a TextView although nearby lookups of similar names expect EditText. Either
      // class passes here, since EditText is a TextView.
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

      id = R.id.tanent_edt_tanant_rd;
      EditText tanentEdtTanantRd = ViewBindings.findChildViewById(rootView, id);
      if (tanentEdtTanantRd == null) {
        break missingId;
      }

      id = R.id.tanent_edt_tanant_rent_amount;
      EditText tanentEdtTanantRentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tanentEdtTanantRentAmount == null) {
        break missingId;
      }

      id = R.id.tanent_edt_tanant_rent_due_day_zip;
      EditText tanentEdtTanantRentDueDayZip = ViewBindings.findChildViewById(rootView, id);
      if (tanentEdtTanantRentDueDayZip == null) {
        break missingId;
      }

      id = R.id.tanent_edt_tanant_sd;
      EditText tanentEdtTanantSd = ViewBindings.findChildViewById(rootView, id);
      if (tanentEdtTanantSd == null) {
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

      id = R.id.tanent_l1;
      LinearLayout tanentL1 = ViewBindings.findChildViewById(rootView, id);
      if (tanentL1 == null) {
        break missingId;
      }

      id = R.id.tanent_l11;
      LinearLayout tanentL11 = ViewBindings.findChildViewById(rootView, id);
      if (tanentL11 == null) {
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

      id = R.id.tanent_spin_child_pro;
      LinearLayout tanentSpinChildPro = ViewBindings.findChildViewById(rootView, id);
      if (tanentSpinChildPro == null) {
        break missingId;
      }

      id = R.id.tanent_spin_tenants_list;
      LinearLayout tanentSpinTenantsList = ViewBindings.findChildViewById(rootView, id);
      if (tanentSpinTenantsList == null) {
        break missingId;
      }

      id = R.id.tanent_txt_monthly_rent;
      TextView tanentTxtMonthlyRent = ViewBindings.findChildViewById(rootView, id);
      if (tanentTxtMonthlyRent == null) {
        break missingId;
      }

      id = R.id.tanent_txt_tenant_name;
      TextView tanentTxtTenantName = ViewBindings.findChildViewById(rootView, id);
      if (tanentTxtTenantName == null) {
        break missingId;
      }

      id = R.id.tenent_edit;
      TextView tenentEdit = ViewBindings.findChildViewById(rootView, id);
      if (tenentEdit == null) {
        break missingId;
      }

      // The id constant is spelled titel__how_oftern with a double underscore, while the local and
      // field collapse it to titelHowOftern. The resource name must keep that exact spelling for
      // this line to compile.
      id = R.id.titel__how_oftern;
      TextView titelHowOftern = ViewBindings.findChildViewById(rootView, id);
      if (titelHowOftern == null) {
        break missingId;
      }

      id = R.id.t_notes;
      EditText tNotes = ViewBindings.findChildViewById(rootView, id);
      if (tNotes == null) {
        break missingId;
      }

      id = R.id.txt_doc_counter;
      TextView txtDocCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtDocCounter == null) {
        break missingId;
      }

      id = R.id.txt_lease_alert;
      TextView txtLeaseAlert = ViewBindings.findChildViewById(rootView, id);
      if (txtLeaseAlert == null) {
        break missingId;
      }

      id = R.id.txt_lease_alert_hint;
      TextView txtLeaseAlertHint = ViewBindings.findChildViewById(rootView, id);
      if (txtLeaseAlertHint == null) {
        break missingId;
      }

      id = R.id.txt_lease_period;
      TextView txtLeasePeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtLeasePeriod == null) {
        break missingId;
      }

      id = R.id.txt_mail_title;
      TextView txtMailTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMailTitle == null) {
        break missingId;
      }

      id = R.id.txt_on;
      TextView txtOn = ViewBindings.findChildViewById(rootView, id);
      if (txtOn == null) {
        break missingId;
      }

      id = R.id.txt_pro_address;
      TextView txtProAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtProAddress == null) {
        break missingId;
      }

      id = R.id.txt_pro_address_value;
      TextView txtProAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (txtProAddressValue == null) {
        break missingId;
      }

      id = R.id.txt_pro_deposit;
      TextView txtProDeposit = ViewBindings.findChildViewById(rootView, id);
      if (txtProDeposit == null) {
        break missingId;
      }

      id = R.id.txt_pro_deposit_value;
      TextView txtProDepositValue = ViewBindings.findChildViewById(rootView, id);
      if (txtProDepositValue == null) {
        break missingId;
      }

      id = R.id.txt_pro_leaser_sdate;
      TextView txtProLeaserSdate = ViewBindings.findChildViewById(rootView, id);
      if (txtProLeaserSdate == null) {
        break missingId;
      }

      id = R.id.txt_pro_leaser_sdate_value;
      TextView txtProLeaserSdateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtProLeaserSdateValue == null) {
        break missingId;
      }

      id = R.id.txt_pro_name;
      TextView txtProName = ViewBindings.findChildViewById(rootView, id);
      if (txtProName == null) {
        break missingId;
      }

      id = R.id.txt_pro_name_value;
      TextView txtProNameValue = ViewBindings.findChildViewById(rootView, id);
      if (txtProNameValue == null) {
        break missingId;
      }

      id = R.id.txt_pro_rent_due_date;
      TextView txtProRentDueDate = ViewBindings.findChildViewById(rootView, id);
      if (txtProRentDueDate == null) {
        break missingId;
      }

      id = R.id.txt_pro_rent_due_date_value;
      TextView txtProRentDueDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtProRentDueDateValue == null) {
        break missingId;
      }

      id = R.id.txt_pro_sec_deposit_value;
      TextView txtProSecDepositValue = ViewBindings.findChildViewById(rootView, id);
      if (txtProSecDepositValue == null) {
        break missingId;
      }

      id = R.id.txt_rau_info;
      TextView txtRauInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtRauInfo == null) {
        break missingId;
      }

      id = R.id.txt_rent_desc;
      TextView txtRentDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtRentDesc == null) {
        break missingId;
      }

      id = R.id.txt_select_property;
      TextView txtSelectProperty = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectProperty == null) {
        break missingId;
      }

      id = R.id.txt_tan_cell_no;
      TextView txtTanCellNo = ViewBindings.findChildViewById(rootView, id);
      if (txtTanCellNo == null) {
        break missingId;
      }

      id = R.id.txt_tan_cell_no_value;
      TextView txtTanCellNoValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTanCellNoValue == null) {
        break missingId;
      }

      id = R.id.txt_tan_email;
      TextView txtTanEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtTanEmail == null) {
        break missingId;
      }

      id = R.id.txt_tan_email_value;
      TextView txtTanEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTanEmailValue == null) {
        break missingId;
      }

      id = R.id.txt_tan_phon_no;
      TextView txtTanPhonNo = ViewBindings.findChildViewById(rootView, id);
      if (txtTanPhonNo == null) {
        break missingId;
      }

      id = R.id.txt_tan_phon_no_value;
      TextView txtTanPhonNoValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTanPhonNoValue == null) {
        break missingId;
      }

      id = R.id.txt_tan_title_value;
      TextView txtTanTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTanTitleValue == null) {
        break missingId;
      }

      id = R.id.txt_tenant;
      TextView txtTenant = ViewBindings.findChildViewById(rootView, id);
      if (txtTenant == null) {
        break missingId;
      }

      id = R.id.txt_unit;
      TextView txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      // Looked up as plain View, so any view class passes the cast, and only the id's absence can
      // make this step fail.
      id = R.id.v8;
      View v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so every constructor argument is non-null.
      // The root is cast to RelativeLayout only at this point, so a root of another class fails
      // with ClassCastException after all lookups have already succeeded. Arguments must stay in
      // the constructor's parameter order.
      return new LayoutTenantAssignPropertyBinding((RelativeLayout) rootView, btnAddTenant,
          edtHowEvery, edtPRent, edtProAddress, edtTanantCedate, imgAddDoc, imgAddTenant, imgBack,
          imgTenant, inputLayout2, inputLayout3, l10, l11, l12, l2, l6, l9, listviewTenant, ll2,
          llRentR1, llSpnTlist, pRecur, radTenantCurrent, radTenantPast, radTenantWait,
          relBasicTInfo, relSearch, removeDoc, sclAddTenant, sclTanentDetail, spnAlertYesNo,
          spnHowToRent, spnProChild, spnProMain, spnProTenant, spnRentR, spnRentRPeriod,
          tanantDetailHomeph, tanantDetailMail, tanantDetailMobile, tanantDetailPerIcon,
          tanantDetailStatus, tanentEdtFullName, tanentEdtLName, tanentEdtOccupant,
          tanentEdtTanantCsdate, tanentEdtTanantDateAlert, tanentEdtTanantDepo, tanentEdtTanantRd,
          tanentEdtTanantRentAmount, tanentEdtTanantRentDueDayZip, tanentEdtTanantSd,
          tanentEdtTenantEmails, tanentEdtTenantHoNo, tanentEdtTenantName, tanentEdtTenantPhones,
          tanentL1, tanentL11, tanentL7, tanentL71, tanentL8, tanentSpinChildPro,
          tanentSpinTenantsList, tanentTxtMonthlyRent, tanentTxtTenantName, tenentEdit,
          titelHowOftern, tNotes, txtDocCounter, txtLeaseAlert, txtLeaseAlertHint, txtLeasePeriod,
          txtMailTitle, txtOn, txtProAddress, txtProAddressValue, txtProDeposit,
          txtProDepositValue, txtProLeaserSdate, txtProLeaserSdateValue, txtProName,
          txtProNameValue, txtProRentDueDate, txtProRentDueDateValue, txtProSecDepositValue,
          txtRauInfo, txtRentDesc, txtSelectProperty, txtTanCellNo, txtTanCellNoValue, txtTanEmail,
          txtTanEmailValue, txtTanPhonNo, txtTanPhonNoValue, txtTanTitleValue, txtTenant, txtUnit,
          v8);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName turns
    // it into the full package:type/entry name for the message. If the id were not a known
    // resource, that call would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying that name, so callers that want to
    // handle a missing view must catch NullPointerException. No partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
