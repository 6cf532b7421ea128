/*
 * Holds typed references to the views of the property inspection layout so callers can use them
 * without calling findViewById themselves. A caller gets an instance from one of the inflate
 * methods, which inflate R.layout.layout_property_inspection and hand the root to bind, or calls
 * bind directly on a view already inflated from that layout. bind looks up each required child by
 * id in a fixed order and passes them all to the private constructor, which stores them in final
 * fields. If any child is missing, no binding is built and a NullPointerException naming the first
 * missing id is thrown. getRoot returns the top RelativeLayout that the caller then shows or
 * attaches.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import pkg.android.rootways.worldofrental.R;

public final class LayoutPropertyInspectionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * RelativeLayout, so the layout's root must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field below is final and set once in the constructor; since bind only calls
   * the constructor after each lookup returned non-null, none of them is null on a built binding.
   */
  @NonNull
  public final FloatingActionButton btnAddBuildingImages;

  @NonNull
  public final ImageView btnDeleteGal;

  @NonNull
  public final ImageView drLogo;

  @NonNull
  public final Spinner edtProCon;

  @NonNull
  public final EditText edtProNote;

  @NonNull
  public final Spinner edtProPortion;

  @NonNull
  public final Spinner edtProView;

  @NonNull
  public final ImageView finBack;

  @NonNull
  public final TextView financialHeaderYear;

  @NonNull
  public final Gallery gallery;

  @NonNull
  public final ImageView imgAddGallery;

  @NonNull
  public final ImageView imgBack;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and rootView refer
   * to the same object.
   */
  @NonNull
  public final RelativeLayout innerContent;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextInputLayout inputLayoutInsDate;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l10;

  @NonNull
  public final LinearLayout l101;

  @NonNull
  public final RelativeLayout l12;

  @NonNull
  public final LinearLayout l1ExpenseSpnMain;

  @NonNull
  public final LinearLayout l1ExpenseSpnUnit;

  @NonNull
  public final LinearLayout l1Portion;

  @NonNull
  public final LinearLayout l1View;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final ListView listProChild;

  @NonNull
  public final ListView listProMain;

  @NonNull
  public final ListView listitems;

  @NonNull
  public final ListView listitemsIns;

  @NonNull
  public final LinearLayout llUploadImageHint;

  @NonNull
  public final ExpandableListView lvExp;

  @NonNull
  public final ViewPager proInsPager;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relAddInspe;

  @NonNull
  public final RelativeLayout relDraw;

  @NonNull
  public final RelativeLayout relHeaderSubheader;

  @NonNull
  public final RelativeLayout relScl;

  @NonNull
  public final RelativeLayout relUploadImage;

  @NonNull
  public final ImageView sampleButton;

  @NonNull
  public final ScrollView scl;

  @NonNull
  public final Spinner spnPropertyProName;

  @NonNull
  public final Spinner spnPropertyUnitName;

  @NonNull
  public final TextView titelInspectionType;

  @NonNull
  public final EditText txtDateValue;

  @NonNull
  public final TextView txtGalleryImagetText;

  @NonNull
  public final TextView txtRauInfo;

  @NonNull
  public final TextView txtSubPro;

  @NonNull
  public final TextView txtTimeValue;

  @NonNull
  public final View v;

  /**
   * Only reachable through bind, which guarantees every argument has been found; the parameter
   * order must match the argument order of the call in bind exactly, since many parameters share a
   * type (several ImageView, Spinner, LinearLayout and RelativeLayout) and a swap would still
   * compile while binding the wrong view.
   */
  private LayoutPropertyInspectionBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnAddBuildingImages, @NonNull ImageView btnDeleteGal,
      @NonNull ImageView drLogo, @NonNull Spinner edtProCon, @NonNull EditText edtProNote,
      @NonNull Spinner edtProPortion, @NonNull Spinner edtProView, @NonNull ImageView finBack,
      @NonNull TextView financialHeaderYear, @NonNull Gallery gallery,
      @NonNull ImageView imgAddGallery, @NonNull ImageView imgBack,
      @NonNull RelativeLayout innerContent, @NonNull TextInputLayout inputLayout2,
      @NonNull TextInputLayout inputLayoutInsDate, @NonNull LinearLayout l1,
      @NonNull LinearLayout l10, @NonNull LinearLayout l101, @NonNull RelativeLayout l12,
      @NonNull LinearLayout l1ExpenseSpnMain, @NonNull LinearLayout l1ExpenseSpnUnit,
      @NonNull LinearLayout l1Portion, @NonNull LinearLayout l1View, @NonNull LinearLayout l2,
      @NonNull ListView listProChild, @NonNull ListView listProMain, @NonNull ListView listitems,
      @NonNull ListView listitemsIns, @NonNull LinearLayout llUploadImageHint,
      @NonNull ExpandableListView lvExp, @NonNull ViewPager proInsPager, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout relAddInspe, @NonNull RelativeLayout relDraw,
      @NonNull RelativeLayout relHeaderSubheader, @NonNull RelativeLayout relScl,
      @NonNull RelativeLayout relUploadImage, @NonNull ImageView sampleButton,
      @NonNull ScrollView scl, @NonNull Spinner spnPropertyProName,
      @NonNull Spinner spnPropertyUnitName, @NonNull TextView titelInspectionType,
      @NonNull EditText txtDateValue, @NonNull TextView txtGalleryImagetText,
      @NonNull TextView txtRauInfo, @NonNull TextView txtSubPro, @NonNull TextView txtTimeValue,
      @NonNull View v) {
    this.rootView = rootView;
    this.btnAddBuildingImages = btnAddBuildingImages;
    this.btnDeleteGal = btnDeleteGal;
    this.drLogo = drLogo;
    this.edtProCon = edtProCon;
    this.edtProNote = edtProNote;
    this.edtProPortion = edtProPortion;
    this.edtProView = edtProView;
    this.finBack = finBack;
    this.financialHeaderYear = financialHeaderYear;
    this.gallery = gallery;
    this.imgAddGallery = imgAddGallery;
    this.imgBack = imgBack;
    this.innerContent = innerContent;
    this.inputLayout2 = inputLayout2;
    this.inputLayoutInsDate = inputLayoutInsDate;
    this.l1 = l1;
    this.l10 = l10;
    this.l101 = l101;
    this.l12 = l12;
    this.l1ExpenseSpnMain = l1ExpenseSpnMain;
    this.l1ExpenseSpnUnit = l1ExpenseSpnUnit;
    this.l1Portion = l1Portion;
    this.l1View = l1View;
    this.l2 = l2;
    this.listProChild = listProChild;
    this.listProMain = listProMain;
    this.listitems = listitems;
    this.listitemsIns = listitemsIns;
    this.llUploadImageHint = llUploadImageHint;
    this.lvExp = lvExp;
    this.proInsPager = proInsPager;
    this.rel = rel;
    this.relAddInspe = relAddInspe;
    this.relDraw = relDraw;
    this.relHeaderSubheader = relHeaderSubheader;
    this.relScl = relScl;
    this.relUploadImage = relUploadImage;
    this.sampleButton = sampleButton;
    this.scl = scl;
    this.spnPropertyProName = spnPropertyProName;
    this.spnPropertyUnitName = spnPropertyUnitName;
    this.titelInspectionType = titelInspectionType;
    this.txtDateValue = txtDateValue;
    this.txtGalleryImagetText = txtGalleryImagetText;
    this.txtRauInfo = txtRauInfo;
    this.txtSubPro = txtSubPro;
    this.txtTimeValue = txtTimeValue;
    this.v = v;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout return type, so callers can use it
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent; the caller is left to add it to a container or set it as content.
   */
  @NonNull
  public static LayoutPropertyInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; parent may be null only when attachToParent is false,
   * because the attach step calls parent.addView directly.
   */
  @NonNull
  public static LayoutPropertyInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent; a non-null parent is still passed so the root's layout params are
    // generated from it.
    View root = inflater.inflate(R.layout.layout_property_inspection, parent, false);
    // Attaching is done by hand after inflation so that root keeps pointing at the inflated
    // layout; with attachToParent true and parent null this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind fails here with a NullPointerException if the inflated layout lacks any required id.
    return bind(root);
  }

  /**
   * Works on any view, not only one inflated by this class, provided it is a RelativeLayout
   * holding every required id among its children; otherwise it throws instead of returning a
   * partial binding.
   */
  @NonNull
  public static LayoutPropertyInspectionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The labelled block acts as a single exit point: each failed lookup jumps past the
    // constructor call to the error code below, with id still holding the id that failed.
    missingId: {
      // Lookups run in a fixed sequence and stop at the first miss, so only the earliest missing
      // id in this order is reported even if several are absent; for example, if
      // btn_add_building_images and btn_delete_gal are found but dr_logo is not, the break happens
      // at the third lookup and the message names dr_logo.
      id = R.id.btn_add_building_images;
      // ViewBindings.findChildViewById searches the children of rootView for the id and returns
      // null when there is no match; the result is assigned straight to the declared type, so a
      // view of a different class under this id fails with a ClassCastException rather than a
      // null.
      FloatingActionButton btnAddBuildingImages = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBuildingImages == null) {
        break missingId;
      }

      id = R.id.btn_delete_gal;
      ImageView btnDeleteGal = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteGal == null) {
        break missingId;
      }

      id = R.id.dr_logo;
      ImageView drLogo = ViewBindings.findChildViewById(rootView, id);
      if (drLogo == null) {
        break missingId;
      }

      id = R.id.edt_pro_con;
      Spinner edtProCon = ViewBindings.findChildViewById(rootView, id);
      if (edtProCon == null) {
        break missingId;
      }

      id = R.id.edt_pro_note;
      EditText edtProNote = ViewBindings.findChildViewById(rootView, id);
      if (edtProNote == null) {
        break missingId;
      }

      id = R.id.edt_pro_portion;
      Spinner edtProPortion = ViewBindings.findChildViewById(rootView, id);
      if (edtProPortion == null) {
        break missingId;
      }

      id = R.id.edt_pro_view;
      Spinner edtProView = ViewBindings.findChildViewById(rootView, id);
      if (edtProView == null) {
        break missingId;
      }

      id = R.id.fin_back;
      ImageView finBack = ViewBindings.findChildViewById(rootView, id);
      if (finBack == null) {
        break missingId;
      }

      id = R.id.financial_header_year;
      TextView financialHeaderYear = ViewBindings.findChildViewById(rootView, id);
      if (financialHeaderYear == null) {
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

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The root is taken as the inner content without a lookup or null check; this cast runs
      // before the remaining lookups, so a root that is not a RelativeLayout fails here with a
      // ClassCastException instead of the missing-view error.
      RelativeLayout innerContent = (RelativeLayout) rootView;

      // Resumes id lookups after the root cast; id still holds the previous value until this
      // assignment, which matters only if a later check breaks out.
      id = R.id.input_layout_2;
      TextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = R.id.input_layout_ins_date;
      TextInputLayout inputLayoutInsDate = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutInsDate == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l10;
      LinearLayout l10 = ViewBindings.findChildViewById(rootView, id);
      if (l10 == null) {
        break missingId;
      }

      id = R.id.l101;
      LinearLayout l101 = ViewBindings.findChildViewById(rootView, id);
      if (l101 == null) {
        break missingId;
      }

      id = R.id.l12;
      RelativeLayout l12 = ViewBindings.findChildViewById(rootView, id);
      if (l12 == null) {
        break missingId;
      }

      id = R.id.l1_expense_spn_main;
      LinearLayout l1ExpenseSpnMain = ViewBindings.findChildViewById(rootView, id);
      if (l1ExpenseSpnMain == null) {
        break missingId;
      }

      id = R.id.l1_expense_spn_unit;
      LinearLayout l1ExpenseSpnUnit = ViewBindings.findChildViewById(rootView, id);
      if (l1ExpenseSpnUnit == null) {
        break missingId;
      }

      id = R.id.l1_portion;
      LinearLayout l1Portion = ViewBindings.findChildViewById(rootView, id);
      if (l1Portion == null) {
        break missingId;
      }

      id = R.id.l1_view;
      LinearLayout l1View = ViewBindings.findChildViewById(rootView, id);
      if (l1View == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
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

      id = R.id.listitems;
      ListView listitems = ViewBindings.findChildViewById(rootView, id);
      if (listitems == null) {
        break missingId;
      }

      id = R.id.listitems_ins;
      ListView listitemsIns = ViewBindings.findChildViewById(rootView, id);
      if (listitemsIns == null) {
        break missingId;
      }

      id = R.id.ll_upload_image_hint;
      LinearLayout llUploadImageHint = ViewBindings.findChildViewById(rootView, id);
      if (llUploadImageHint == null) {
        break missingId;
      }

      // This id is written in camel case in the resource, unlike the underscore names around it,
      // so R.id.lvExp must match the layout exactly.
      id = R.id.lvExp;
      ExpandableListView lvExp = ViewBindings.findChildViewById(rootView, id);
      if (lvExp == null) {
        break missingId;
      }

      id = R.id.pro_ins_pager;
      ViewPager proInsPager = ViewBindings.findChildViewById(rootView, id);
      if (proInsPager == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rel_add_inspe;
      RelativeLayout relAddInspe = ViewBindings.findChildViewById(rootView, id);
      if (relAddInspe == null) {
        break missingId;
      }

      id = R.id.rel_draw;
      RelativeLayout relDraw = ViewBindings.findChildViewById(rootView, id);
      if (relDraw == null) {
        break missingId;
      }

      id = R.id.rel_header_subheader;
      RelativeLayout relHeaderSubheader = ViewBindings.findChildViewById(rootView, id);
      if (relHeaderSubheader == null) {
        break missingId;
      }

      id = R.id.rel_scl;
      RelativeLayout relScl = ViewBindings.findChildViewById(rootView, id);
      if (relScl == null) {
        break missingId;
      }

      // The resource id keeps an upper-case letter in rel_upload_Image; renaming it in the layout
      // without updating this line breaks compilation.
      id = R.id.rel_upload_Image;
      RelativeLayout relUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (relUploadImage == null) {
        break missingId;
      }

      id = R.id.sample_button;
      ImageView sampleButton = ViewBindings.findChildViewById(rootView, id);
      if (sampleButton == null) {
        break missingId;
      }

      id = R.id.scl;
      ScrollView scl = ViewBindings.findChildViewById(rootView, id);
      if (scl == null) {
        break missingId;
      }

      id = R.id.spn_property_pro_name;
      Spinner spnPropertyProName = ViewBindings.findChildViewById(rootView, id);
      if (spnPropertyProName == null) {
        break missingId;
      }

      id = R.id.spn_property_unit_name;
      Spinner spnPropertyUnitName = ViewBindings.findChildViewById(rootView, id);
      if (spnPropertyUnitName == null) {
        break missingId;
      }

      id = R.id.titel_inspection_type;
      TextView titelInspectionType = ViewBindings.findChildViewById(rootView, id);
      if (titelInspectionType == null) {
        break missingId;
      }

      id = R.id.txt_date_value;
      EditText txtDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDateValue == null) {
        break missingId;
      }

      id = R.id.txt_gallery_imaget_text;
      TextView txtGalleryImagetText = ViewBindings.findChildViewById(rootView, id);
      if (txtGalleryImagetText == null) {
        break missingId;
      }

      id = R.id.txt_rau_info;
      TextView txtRauInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtRauInfo == null) {
        break missingId;
      }

      id = R.id.txt_sub_pro;
      TextView txtSubPro = ViewBindings.findChildViewById(rootView, id);
      if (txtSubPro == null) {
        break missingId;
      }

      id = R.id.txt_time_value;
      TextView txtTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeValue == null) {
        break missingId;
      }

      // Last lookup in the sequence; once it succeeds every required view has been found and only
      // the constructor call remains.
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block; rootView is cast again here and is
      // also passed as innerContent, so both fields hold the same view.
      return new LayoutPropertyInspectionBinding((RelativeLayout) rootView, btnAddBuildingImages,
          btnDeleteGal, drLogo, edtProCon, edtProNote, edtProPortion, edtProView, finBack,
          financialHeaderYear, gallery, imgAddGallery, imgBack, innerContent, inputLayout2,
          inputLayoutInsDate, l1, l10, l101, l12, l1ExpenseSpnMain, l1ExpenseSpnUnit, l1Portion,
          l1View, l2, listProChild, listProMain, listitems, listitemsIns, llUploadImageHint, lvExp,
          proInsPager, rel, relAddInspe, relDraw, relHeaderSubheader, relScl, relUploadImage,
          sampleButton, scl, spnPropertyProName, spnPropertyUnitName, titelInspectionType,
          txtDateValue, txtGalleryImagetText, txtRauInfo, txtSubPro, txtTimeValue, v);
    }
    // Reached only through a break; getResourceName turns the integer id of the failed lookup into
    // its package:id/name form, so for the earlier example the text ends in id/dr_logo, and an id
    // unknown to these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers of bind and inflate
    // never receive a binding with missing views and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
