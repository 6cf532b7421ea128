/*
 * Wraps one inflated pay-history layout so callers reach its child views through typed final
 * fields instead of repeated id lookups. Callers start at either inflate overload, which inflates
 * R.layout.layout_pay_history and hands the root to bind; bind may also be called directly on a
 * view that already holds that layout. bind resolves every child id in a fixed order and stops at
 * the first one it cannot find. It then throws with that id's resource name, so a binding object
 * exists only when all 87 child views were found. The root itself must be a RelativeLayout, since
 * bind casts it before constructing the binding.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
 * Holds one reference per child view plus the root; all are set once in the private constructor
 * and never reassigned, so a binding stays tied to the view tree it was built from. Adding or
 * removing a view means changing five places in step: the field, the constructor parameter, its
 * assignment, the lookup block in bind, and the argument list of the final constructor call, all
 * kept in the same order.
 */
public final class LayoutPayHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; it is the same
   * object passed to bind, narrowed to RelativeLayout by the cast there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appli;

  @NonNull
  public final Button btnAddPaymentDetail;

  @NonNull
  public final ImageView cvvHelp;

  /**
   * The EditText fields are references to live widgets; the binding stores no text of its own, so
   * values come from the widgets at the moment callers read them.
   */
  @NonNull
  public final EditText edtCh;

  @NonNull
  public final EditText edtCont;

  @NonNull
  public final EditText edtCvvValue;

  @NonNull
  public final EditText edtInvoiceNo;

  @NonNull
  public final EditText edtProAddress;

  @NonNull
  public final EditText edtProBath;

  @NonNull
  public final EditText edtProBed;

  @NonNull
  public final EditText edtProNote;

  @NonNull
  public final EditText edtProProvince;

  @NonNull
  public final EditText edtProRent;

  @NonNull
  public final EditText edtProSqrt;

  @NonNull
  public final EditText edtRecAmt;

  @NonNull
  public final EditText edtState;

  @NonNull
  public final EditText edtStreet;

  @NonNull
  public final EditText edtTaxRate;

  @NonNull
  public final EditText edtZipCode;

  @NonNull
  public final Gallery gallery;

  @NonNull
  public final ImageView imgAddGallery;

  /**
   * Container-typed fields such as this one are required just like the input widgets; the declared
   * type (LinearLayout or RelativeLayout) must match the layout, or the assignment in bind fails
   * with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout l10;

  @NonNull
  public final LinearLayout l11;

  @NonNull
  public final RelativeLayout l12;

  @NonNull
  public final RelativeLayout l13;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout l21;

  @NonNull
  public final LinearLayout l3;

  @NonNull
  public final LinearLayout l3City;

  @NonNull
  public final LinearLayout l4;

  @NonNull
  public final LinearLayout l4St;

  @NonNull
  public final LinearLayout l5;

  @NonNull
  public final LinearLayout l6;

  @NonNull
  public final LinearLayout l6a;

  @NonNull
  public final LinearLayout l6b;

  @NonNull
  public final LinearLayout l6c;

  @NonNull
  public final LinearLayout l6d;

  @NonNull
  public final LinearLayout l7;

  @NonNull
  public final LinearLayout l7Bed;

  @NonNull
  public final LinearLayout l8;

  @NonNull
  public final LinearLayout l81;

  /**
   * Only the ListView widget is supplied here; the binding sets no adapter, so any rows come from
   * whoever holds the binding.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout llBath;

  @NonNull
  public final LinearLayout llBeds;

  @NonNull
  public final LinearLayout llRecur;

  @NonNull
  public final LinearLayout llRecureValu;

  /**
   * The two RadioButton fields are bound separately from their RadioGroup below, so callers can
   * check or set either button directly or work through the group.
   */
  @NonNull
  public final RadioButton radProRentNo;

  @NonNull
  public final RadioButton radProRentYes;

  @NonNull
  public final RadioGroup radioProRentStatus;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relDetail;

  @NonNull
  public final LinearLayout relDraw;

  @NonNull
  public final LinearLayout relDraw1;

  @NonNull
  public final TextView roomSize;

  @NonNull
  public final ScrollView scl;

  @NonNull
  public final RelativeLayout sclRel;

  /**
   * The binding sets no adapter or selection on the spinners; any contents come from the layout or
   * from callers.
   */
  @NonNull
  public final Spinner spnMon;

  @NonNull
  public final Spinner spnYear;

  /**
   * TextView fields are plain references; the binding attaches no listeners and sets no text on
   * any view, so all behaviour is added by the code that holds it.
   */
  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView titel1;

  @NonNull
  public final TextView titel2;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtCh;

  @NonNull
  public final TextView txtCityTitle;

  @NonNull
  public final TextView txtCont;

  @NonNull
  public final TextView txtCountryTitle;

  @NonNull
  public final TextView txtGalleryImagetText;

  @NonNull
  public final TextView txtInvoinceNo;

  @NonNull
  public final TextView txtMainPro;

  @NonNull
  public final TextView txtMainUnit;

  @NonNull
  public final TextView txtProAddressTitle;

  @NonNull
  public final TextView txtRecAmt;

  @NonNull
  public final TextView txtRentTitle;

  @NonNull
  public final TextView txtRented;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtStateTitle;

  @NonNull
  public final TextView txtStreet;

  @NonNull
  public final TextView txtZipCode;

  @NonNull
  public final TextView txtZipTitle;

  @NonNull
  public final TextView utility;

  /**
   * Fields typed only as View are looked up without a narrower type, so the layout may declare any
   * View subclass for these ids and bind still succeeds.
   */
  @NonNull
  public final View vBg3;

  @NonNull
  public final View vBg4;

  @NonNull
  public final View vBootom;

  @NonNull
  public final View vPline;

  @NonNull
  public final View vUline;

  /**
   * Private, so a binding can only come from bind, which is the sole caller and passes views it
   * has already null-checked. Many neighbouring parameters share a type, so an argument-order slip
   * in bind would still compile and silently swap two fields; keep this list aligned with the call
   * at the end of bind.
   */
  private LayoutPayHistoryBinding(@NonNull RelativeLayout rootView, @NonNull TextView appli,
      @NonNull Button btnAddPaymentDetail, @NonNull ImageView cvvHelp, @NonNull EditText edtCh,
      @NonNull EditText edtCont, @NonNull EditText edtCvvValue, @NonNull EditText edtInvoiceNo,
      @NonNull EditText edtProAddress, @NonNull EditText edtProBath, @NonNull EditText edtProBed,
      @NonNull EditText edtProNote, @NonNull EditText edtProProvince, @NonNull EditText edtProRent,
      @NonNull EditText edtProSqrt, @NonNull EditText edtRecAmt, @NonNull EditText edtState,
      @NonNull EditText edtStreet, @NonNull EditText edtTaxRate, @NonNull EditText edtZipCode,
      @NonNull Gallery gallery, @NonNull ImageView imgAddGallery, @NonNull LinearLayout l10,
      @NonNull LinearLayout l11, @NonNull RelativeLayout l12, @NonNull RelativeLayout l13,
      @NonNull LinearLayout l2, @NonNull LinearLayout l21, @NonNull LinearLayout l3,
      @NonNull LinearLayout l3City, @NonNull LinearLayout l4, @NonNull LinearLayout l4St,
      @NonNull LinearLayout l5, @NonNull LinearLayout l6, @NonNull LinearLayout l6a,
      @NonNull LinearLayout l6b, @NonNull LinearLayout l6c, @NonNull LinearLayout l6d,
      @NonNull LinearLayout l7, @NonNull LinearLayout l7Bed, @NonNull LinearLayout l8,
      @NonNull LinearLayout l81, @NonNull ListView list, @NonNull LinearLayout llBath,
      @NonNull LinearLayout llBeds, @NonNull LinearLayout llRecur, @NonNull LinearLayout llRecureValu,
      @NonNull RadioButton radProRentNo, @NonNull RadioButton radProRentYes,
      @NonNull RadioGroup radioProRentStatus, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout relDetail, @NonNull LinearLayout relDraw,
      @NonNull LinearLayout relDraw1, @NonNull TextView roomSize, @NonNull ScrollView scl,
      @NonNull RelativeLayout sclRel, @NonNull Spinner spnMon, @NonNull Spinner spnYear,
      @NonNull TextView textView6, @NonNull TextView textView9, @NonNull TextView titel1,
      @NonNull TextView titel2, @NonNull TextView txtCancel, @NonNull TextView txtCh,
      @NonNull TextView txtCityTitle, @NonNull TextView txtCont, @NonNull TextView txtCountryTitle,
      @NonNull TextView txtGalleryImagetText, @NonNull TextView txtInvoinceNo,
      @NonNull TextView txtMainPro, @NonNull TextView txtMainUnit, @NonNull TextView txtProAddressTitle,
      @NonNull TextView txtRecAmt, @NonNull TextView txtRentTitle, @NonNull TextView txtRented,
      @NonNull TextView txtSave, @NonNull TextView txtState, @NonNull TextView txtStateTitle,
      @NonNull TextView txtStreet, @NonNull TextView txtZipCode, @NonNull TextView txtZipTitle,
      @NonNull TextView utility, @NonNull View vBg3, @NonNull View vBg4, @NonNull View vBootom,
      @NonNull View vPline, @NonNull View vUline) {
    // Plain assignments with no checks of their own; the non-null guarantee rests entirely on bind
    // having rejected every missing view first.
    this.rootView = rootView;
    this.appli = appli;
    this.btnAddPaymentDetail = btnAddPaymentDetail;
    this.cvvHelp = cvvHelp;
    this.edtCh = edtCh;
    this.edtCont = edtCont;
    this.edtCvvValue = edtCvvValue;
    this.edtInvoiceNo = edtInvoiceNo;
    this.edtProAddress = edtProAddress;
    this.edtProBath = edtProBath;
    this.edtProBed = edtProBed;
    this.edtProNote = edtProNote;
    this.edtProProvince = edtProProvince;
    this.edtProRent = edtProRent;
    this.edtProSqrt = edtProSqrt;
    this.edtRecAmt = edtRecAmt;
    this.edtState = edtState;
    this.edtStreet = edtStreet;
    this.edtTaxRate = edtTaxRate;
    this.edtZipCode = edtZipCode;
    this.gallery = gallery;
    this.imgAddGallery = imgAddGallery;
    this.l10 = l10;
    this.l11 = l11;
    this.l12 = l12;
    this.l13 = l13;
    this.l2 = l2;
    this.l21 = l21;
    this.l3 = l3;
    this.l3City = l3City;
    this.l4 = l4;
    this.l4St = l4St;
    this.l5 = l5;
    this.l6 = l6;
    this.l6a = l6a;
    this.l6b = l6b;
    this.l6c = l6c;
    this.l6d = l6d;
    this.l7 = l7;
    this.l7Bed = l7Bed;
    this.l8 = l8;
    this.l81 = l81;
    this.list = list;
    this.llBath = llBath;
    this.llBeds = llBeds;
    this.llRecur = llRecur;
    this.llRecureValu = llRecureValu;
    this.radProRentNo = radProRentNo;
    this.radProRentYes = radProRentYes;
    this.radioProRentStatus = radioProRentStatus;
    this.rel = rel;
    this.relDetail = relDetail;
    this.relDraw = relDraw;
    this.relDraw1 = relDraw1;
    this.roomSize = roomSize;
    this.scl = scl;
    this.sclRel = sclRel;
    this.spnMon = spnMon;
    this.spnYear = spnYear;
    this.textView6 = textView6;
    this.textView9 = textView9;
    this.titel1 = titel1;
    this.titel2 = titel2;
    this.txtCancel = txtCancel;
    this.txtCh = txtCh;
    this.txtCityTitle = txtCityTitle;
    this.txtCont = txtCont;
    this.txtCountryTitle = txtCountryTitle;
    this.txtGalleryImagetText = txtGalleryImagetText;
    this.txtInvoinceNo = txtInvoinceNo;
    this.txtMainPro = txtMainPro;
    this.txtMainUnit = txtMainUnit;
    this.txtProAddressTitle = txtProAddressTitle;
    this.txtRecAmt = txtRecAmt;
    this.txtRentTitle = txtRentTitle;
    this.txtRented = txtRented;
    this.txtSave = txtSave;
    this.txtState = txtState;
    this.txtStateTitle = txtStateTitle;
    this.txtStreet = txtStreet;
    this.txtZipCode = txtZipCode;
    this.txtZipTitle = txtZipTitle;
    this.utility = utility;
    this.vBg3 = vBg3;
    this.vBg4 = vBg4;
    this.vBootom = vBootom;
    this.vPline = vPline;
    this.vUline = vUline;
  }

  /**
   * Satisfies ViewBinding with a covariant RelativeLayout return, so callers get the root without
   * a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for callers with no parent: it delegates with a null parent and no attachment, so the
   * root is inflated detached and LayoutInflater ignores the root's layout_* attributes, since no
   * parent supplies LayoutParams for them.
   */
  @NonNull
  public static LayoutPayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent is passed only so LayoutInflater can build
    // LayoutParams for the root. Attachment is done by hand below, so the binding always gets the
    // inflated view itself, whereas LayoutInflater returns the parent when it attaches.
    View root = inflater.inflate(R.layout.layout_pay_history, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, but its lookups search only under root, so attaching first does
    // not change which views are found.
    return bind(root);
  }

  /**
   * Works on any view whose subtree already holds this layout, not only on views from inflate.
   * Lookups run in field order and stop at the first missing id; views found before a failure are
   * dropped with the locals.
   */
  @NonNull
  public static LayoutPayHistoryBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block; id then holds the id that was not found.
    int id;
    // A labeled block rather than a loop: each break jumps straight past the return to the error
    // path, so the return inside is the only normal exit.
    missingId: {
      id = R.id.appli;
      // findChildViewById checks each child of rootView and that child's subtree, not rootView
      // itself, and yields null when the id is absent. Its result is assigned to the declared
      // type, so a view with this id but of another type fails here with ClassCastException rather
      // than taking the missing-id path.
      TextView appli = ViewBindings.findChildViewById(rootView, id);
      if (appli == null) {
        break missingId;
      }

      id = R.id.btn_add_payment_detail;
      Button btnAddPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      // Example: if appli exists but btn_add_payment_detail does not, the first check passes, id
      // becomes R.id.btn_add_payment_detail, this check breaks, and the thrown message ends in
      // that entry's name.
      if (btnAddPaymentDetail == null) {
        break missingId;
      }

      // Every block follows the same three steps: set id, look up, break on null. Setting id
      // before the lookup is what keeps the error message naming the right view, so any new block
      // must keep that order.
      id = R.id.cvv_help;
      ImageView cvvHelp = ViewBindings.findChildViewById(rootView, id);
      if (cvvHelp == null) {
        break missingId;
      }

      id = R.id.edt_ch;
      EditText edtCh = ViewBindings.findChildViewById(rootView, id);
      if (edtCh == null) {
        break missingId;
      }

      id = R.id.edt_cont;
      EditText edtCont = ViewBindings.findChildViewById(rootView, id);
      if (edtCont == null) {
        break missingId;
      }

      id = R.id.edt_cvv_value;
      EditText edtCvvValue = ViewBindings.findChildViewById(rootView, id);
      if (edtCvvValue == null) {
        break missingId;
      }

      id = R.id.edt_invoice_no;
      EditText edtInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (edtInvoiceNo == null) {
        break missingId;
      }

      id = R.id.edt_pro_address;
      EditText edtProAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtProAddress == null) {
        break missingId;
      }

      id = R.id.edt_pro_bath;
      EditText edtProBath = ViewBindings.findChildViewById(rootView, id);
      if (edtProBath == null) {
        break missingId;
      }

      id = R.id.edt_pro_bed;
      EditText edtProBed = ViewBindings.findChildViewById(rootView, id);
      if (edtProBed == null) {
        break missingId;
      }

      id = R.id.edt_pro_note;
      EditText edtProNote = ViewBindings.findChildViewById(rootView, id);
      if (edtProNote == null) {
        break missingId;
      }

      id = R.id.edt_pro_province;
      EditText edtProProvince = ViewBindings.findChildViewById(rootView, id);
      if (edtProProvince == null) {
        break missingId;
      }

      id = R.id.edt_pro_rent;
      EditText edtProRent = ViewBindings.findChildViewById(rootView, id);
      if (edtProRent == null) {
        break missingId;
      }

      id = R.id.edt_pro_sqrt;
      EditText edtProSqrt = ViewBindings.findChildViewById(rootView, id);
      if (edtProSqrt == null) {
        break missingId;
      }

      id = R.id.edt_rec_amt;
      EditText edtRecAmt = ViewBindings.findChildViewById(rootView, id);
      if (edtRecAmt == null) {
        break missingId;
      }

      id = R.id.edt_state;
      EditText edtState = ViewBindings.findChildViewById(rootView, id);
      if (edtState == null) {
        break missingId;
      }

      id = R.id.edt_street;
      EditText edtStreet = ViewBindings.findChildViewById(rootView, id);
      if (edtStreet == null) {
        break missingId;
      }

      id = R.id.edt_tax_rate;
      EditText edtTaxRate = ViewBindings.findChildViewById(rootView, id);
      if (edtTaxRate == null) {
        break missingId;
      }

      id = R.id.edt_zip_code;
      EditText edtZipCode = ViewBindings.findChildViewById(rootView, id);
      if (edtZipCode == null) {
        break missingId;
      }

      id = R.id.gallery;
      Gallery gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.img_add_gallery;
      ImageView imgAddGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgAddGallery == null) {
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

      id = R.id.l13;
      RelativeLayout l13 = ViewBindings.findChildViewById(rootView, id);
      if (l13 == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.l21;
      LinearLayout l21 = ViewBindings.findChildViewById(rootView, id);
      if (l21 == null) {
        break missingId;
      }

      id = R.id.l3;
      LinearLayout l3 = ViewBindings.findChildViewById(rootView, id);
      if (l3 == null) {
        break missingId;
      }

      id = R.id.l3_city;
      LinearLayout l3City = ViewBindings.findChildViewById(rootView, id);
      if (l3City == null) {
        break missingId;
      }

      id = R.id.l4;
      LinearLayout l4 = ViewBindings.findChildViewById(rootView, id);
      if (l4 == null) {
        break missingId;
      }

      id = R.id.l4_st;
      LinearLayout l4St = ViewBindings.findChildViewById(rootView, id);
      if (l4St == null) {
        break missingId;
      }

      id = R.id.l5;
      LinearLayout l5 = ViewBindings.findChildViewById(rootView, id);
      if (l5 == null) {
        break missingId;
      }

      id = R.id.l6;
      LinearLayout l6 = ViewBindings.findChildViewById(rootView, id);
      if (l6 == null) {
        break missingId;
      }

      id = R.id.l6a;
      LinearLayout l6a = ViewBindings.findChildViewById(rootView, id);
      if (l6a == null) {
        break missingId;
      }

      id = R.id.l6b;
      LinearLayout l6b = ViewBindings.findChildViewById(rootView, id);
      if (l6b == null) {
        break missingId;
      }

      id = R.id.l6c;
      LinearLayout l6c = ViewBindings.findChildViewById(rootView, id);
      if (l6c == null) {
        break missingId;
      }

      id = R.id.l6d;
      LinearLayout l6d = ViewBindings.findChildViewById(rootView, id);
      if (l6d == null) {
        break missingId;
      }

      id = R.id.l7;
      LinearLayout l7 = ViewBindings.findChildViewById(rootView, id);
      if (l7 == null) {
        break missingId;
      }

      id = R.id.l7_bed;
      LinearLayout l7Bed = ViewBindings.findChildViewById(rootView, id);
      if (l7Bed == null) {
        break missingId;
      }

      id = R.id.l8;
      LinearLayout l8 = ViewBindings.findChildViewById(rootView, id);
      if (l8 == null) {
        break missingId;
      }

      id = R.id.l8_1;
      LinearLayout l81 = ViewBindings.findChildViewById(rootView, id);
      if (l81 == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_bath;
      LinearLayout llBath = ViewBindings.findChildViewById(rootView, id);
      if (llBath == null) {
        break missingId;
      }

      id = R.id.ll_beds;
      LinearLayout llBeds = ViewBindings.findChildViewById(rootView, id);
      if (llBeds == null) {
        break missingId;
      }

      id = R.id.ll_recur;
      LinearLayout llRecur = ViewBindings.findChildViewById(rootView, id);
      if (llRecur == null) {
        break missingId;
      }

      id = R.id.ll_recure_valu;
      LinearLayout llRecureValu = ViewBindings.findChildViewById(rootView, id);
      if (llRecureValu == null) {
        break missingId;
      }

      id = R.id.rad_pro_rent_no;
      RadioButton radProRentNo = ViewBindings.findChildViewById(rootView, id);
      if (radProRentNo == null) {
        break missingId;
      }

      id = R.id.rad_pro_rent_yes;
      RadioButton radProRentYes = ViewBindings.findChildViewById(rootView, id);
      if (radProRentYes == null) {
        break missingId;
      }

      // The group is looked up after its two buttons, and that order does not matter for finding
      // them, since each lookup searches the tree on its own. The order does fix which id is
      // reported when several are missing: the earliest one in this sequence wins.
      id = R.id.radio_pro_rent_status;
      RadioGroup radioProRentStatus = ViewBindings.findChildViewById(rootView, id);
      if (radioProRentStatus == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rel_detail;
      RelativeLayout relDetail = ViewBindings.findChildViewById(rootView, id);
      if (relDetail == null) {
        break missingId;
      }

      id = R.id.rel_draw;
      LinearLayout relDraw = ViewBindings.findChildViewById(rootView, id);
      if (relDraw == null) {
        break missingId;
      }

      id = R.id.rel_draw_1;
      LinearLayout relDraw1 = ViewBindings.findChildViewById(rootView, id);
      if (relDraw1 == null) {
        break missingId;
      }

      id = R.id.room_size;
      TextView roomSize = ViewBindings.findChildViewById(rootView, id);
      if (roomSize == null) {
        break missingId;
      }

      // Views nested inside the ScrollView are still found by the other lookups, because the
      // search reaches descendants of rootView, not just its direct children.
      id = R.id.scl;
      ScrollView scl = ViewBindings.findChildViewById(rootView, id);
      if (scl == null) {
        break missingId;
      }

      id = R.id.scl_rel;
      RelativeLayout sclRel = ViewBindings.findChildViewById(rootView, id);
      if (sclRel == null) {
        break missingId;
      }

      id = R.id.spn_mon;
      Spinner spnMon = ViewBindings.findChildViewById(rootView, id);
      if (spnMon == null) {
        break missingId;
      }

      id = R.id.spn_year;
      Spinner spnYear = ViewBindings.findChildViewById(rootView, id);
      if (spnYear == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.titel_1;
      TextView titel1 = ViewBindings.findChildViewById(rootView, id);
      if (titel1 == null) {
        break missingId;
      }

      id = R.id.titel_2;
      TextView titel2 = ViewBindings.findChildViewById(rootView, id);
      if (titel2 == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_ch;
      TextView txtCh = ViewBindings.findChildViewById(rootView, id);
      if (txtCh == null) {
        break missingId;
      }

      id = R.id.txt_city_title;
      TextView txtCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCityTitle == null) {
        break missingId;
      }

      id = R.id.txt_cont;
      TextView txtCont = ViewBindings.findChildViewById(rootView, id);
      if (txtCont == null) {
        break missingId;
      }

      id = R.id.txt_country_title;
      TextView txtCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryTitle == null) {
        break missingId;
      }

      id = R.id.txt_gallery_imaget_text;
      TextView txtGalleryImagetText = ViewBindings.findChildViewById(rootView, id);
      if (txtGalleryImagetText == null) {
        break missingId;
      }

      id = R.id.txt_invoince_no;
      TextView txtInvoinceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoinceNo == null) {
        break missingId;
      }

      id = R.id.txt_main_pro;
      TextView txtMainPro = ViewBindings.findChildViewById(rootView, id);
      if (txtMainPro == null) {
        break missingId;
      }

      id = R.id.txt_main_unit;
      TextView txtMainUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtMainUnit == null) {
        break missingId;
      }

      id = R.id.txt_pro_address_title;
      TextView txtProAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProAddressTitle == null) {
        break missingId;
      }

      id = R.id.txt_rec_amt;
      TextView txtRecAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtRecAmt == null) {
        break missingId;
      }

      id = R.id.txt_rent_title;
      TextView txtRentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRentTitle == null) {
        break missingId;
      }

      id = R.id.txt_rented;
      TextView txtRented = ViewBindings.findChildViewById(rootView, id);
      if (txtRented == null) {
        break missingId;
      }

      id = R.id.txt_save;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txt_state_title;
      TextView txtStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStateTitle == null) {
        break missingId;
      }

      id = R.id.txt_street;
      TextView txtStreet = ViewBindings.findChildViewById(rootView, id);
      if (txtStreet == null) {
        break missingId;
      }

      id = R.id.txt_zip_code;
      TextView txtZipCode = ViewBindings.findChildViewById(rootView, id);
      if (txtZipCode == null) {
        break missingId;
      }

      id = R.id.txt_zip_title;
      TextView txtZipTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtZipTitle == null) {
        break missingId;
      }

      id = R.id.utility;
      TextView utility = ViewBindings.findChildViewById(rootView, id);
      if (utility == null) {
        break missingId;
      }

      id = R.id.v_bg_3;
      View vBg3 = ViewBindings.findChildViewById(rootView, id);
      if (vBg3 == null) {
        break missingId;
      }

      id = R.id.v_bg_4;
      View vBg4 = ViewBindings.findChildViewById(rootView, id);
      if (vBg4 == null) {
        break missingId;
      }

      id = R.id.v_bootom;
      View vBootom = ViewBindings.findChildViewById(rootView, id);
      if (vBootom == null) {
        break missingId;
      }

      id = R.id.v_pline;
      View vPline = ViewBindings.findChildViewById(rootView, id);
      if (vPline == null) {
        break missingId;
      }

      // Last of the 87 lookups; falling past this check means every field has a non-null view and
      // the constructor can be called.
      id = R.id.v_uline;
      View vUline = ViewBindings.findChildViewById(rootView, id);
      if (vUline == null) {
        break missingId;
      }

      // The only construction site. rootView is cast to RelativeLayout here, after all lookups, so
      // a root of another type fails with ClassCastException instead of the missing-view message,
      // and only once every child has been found.
      return new LayoutPayHistoryBinding((RelativeLayout) rootView, appli, btnAddPaymentDetail,
          cvvHelp, edtCh, edtCont, edtCvvValue, edtInvoiceNo, edtProAddress, edtProBath, edtProBed,
          edtProNote, edtProProvince, edtProRent, edtProSqrt, edtRecAmt, edtState, edtStreet,
          edtTaxRate, edtZipCode, gallery, imgAddGallery, l10, l11, l12, l13, l2, l21, l3, l3City,
          l4, l4St, l5, l6, l6a, l6b, l6c, l6d, l7, l7Bed, l8, l81, list, llBath, llBeds, llRecur,
          llRecureValu, radProRentNo, radProRentYes, radioProRentStatus, rel, relDetail, relDraw,
          relDraw1, roomSize, scl, sclRel, spnMon, spnYear, textView6, textView9, titel1, titel2,
          txtCancel, txtCh, txtCityTitle, txtCont, txtCountryTitle, txtGalleryImagetText,
          txtInvoinceNo, txtMainPro, txtMainUnit, txtProAddressTitle, txtRecAmt, txtRentTitle,
          txtRented, txtSave, txtState, txtStateTitle, txtStreet, txtZipCode, txtZipTitle, utility,
          vBg3, vBg4, vBootom, vPline, vUline);
    }
    // Reached only through a break, so id holds the first id that was not found; getResourceName
    // turns it into the package:type/entry form, so the message names the view instead of showing
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every caller of bind and of both inflate overloads
    // either gets a complete binding or an exception, and no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
