/*
 * Gives typed access to the eighteen required children of the row_unit_list layout. These are
 * containers, images, a CheckBox, text fields and two plain Views, all kept in public final
 * fields. Both inflate methods create the view tree and delegate to bind, which is also the entry
 * point for a tree inflated elsewhere. bind looks up each id in declaration order and constructs
 * the holder only after all eighteen succeed. Otherwise it throws a NullPointerException naming
 * the first missing id. The layout root must be a RelativeLayout, because bind casts it to one.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class RowUnitListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * card_view and rel_botoom are bound as LinearLayout, so both children must be LinearLayouts in
   * the layout. Any other class fails bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout relBotoom;

  @NonNull
  public final RelativeLayout relImgss;

  @NonNull
  public final RelativeLayout relTops;

  /**
   * The one CheckBox in the row. Its view must be a CheckBox or a subclass for the typed
   * assignment in bind to succeed.
   */
  @NonNull
  public final CheckBox roeCheckRent;

  @NonNull
  public final TextView roeProArea;

  @NonNull
  public final TextView roeProBath;

  @NonNull
  public final TextView roeProBed;

  @NonNull
  public final TextView roeProName;

  @NonNull
  public final TextView roeProRent;

  @NonNull
  public final TextView roeProRentTxt;

  @NonNull
  public final TextView roeProUnit;

  @NonNull
  public final TextView txtViewDetail;

  @NonNull
  public final TextView txtViewMaps;

  /**
   * vBottom and vUp are typed as plain View, so any widget class with these ids satisfies bind.
   * Only their presence is checked.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vUp;

  /**
   * Private: instances come only from bind. Every argument is a child already found below
   * rootView.
   */
  private RowUnitListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cardView,
      @NonNull ImageView img, @NonNull ImageView imgArrow, @NonNull LinearLayout relBotoom,
      @NonNull RelativeLayout relImgss, @NonNull RelativeLayout relTops,
      @NonNull CheckBox roeCheckRent, @NonNull TextView roeProArea, @NonNull TextView roeProBath,
      @NonNull TextView roeProBed, @NonNull TextView roeProName, @NonNull TextView roeProRent,
      @NonNull TextView roeProRentTxt, @NonNull TextView roeProUnit,
      @NonNull TextView txtViewDetail, @NonNull TextView txtViewMaps, @NonNull View vBottom,
      @NonNull View vUp) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.img = img;
    this.imgArrow = imgArrow;
    this.relBotoom = relBotoom;
    this.relImgss = relImgss;
    this.relTops = relTops;
    this.roeCheckRent = roeCheckRent;
    this.roeProArea = roeProArea;
    this.roeProBath = roeProBath;
    this.roeProBed = roeProBed;
    this.roeProName = roeProName;
    this.roeProRent = roeProRent;
    this.roeProRentTxt = roeProRentTxt;
    this.roeProUnit = roeProUnit;
    this.txtViewDetail = txtViewDetail;
    this.txtViewMaps = txtViewMaps;
    this.vBottom = vBottom;
    this.vUp = vUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUnitListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned row is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUnitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so addView below is the only attach step. A true
    // attachToParent with a null parent throws on that call.
    View root = inflater.inflate(R.layout.row_unit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUnitListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // Any of the eighteen breaks below jumps straight past the return. The throw then reports the
    // id assigned just before that break.
    missingId: {
      // Lookup order fixes which id is reported when several are absent. If both card_view and
      // v_up are missing, only card_view is named.
      id = R.id.card_view;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.rel_botoom;
      LinearLayout relBotoom = ViewBindings.findChildViewById(rootView, id);
      if (relBotoom == null) {
        break missingId;
      }

      id = R.id.rel_imgss;
      RelativeLayout relImgss = ViewBindings.findChildViewById(rootView, id);
      if (relImgss == null) {
        break missingId;
      }

      id = R.id.rel_tops;
      RelativeLayout relTops = ViewBindings.findChildViewById(rootView, id);
      if (relTops == null) {
        break missingId;
      }

      id = R.id.roe_check_rent;
      CheckBox roeCheckRent = ViewBindings.findChildViewById(rootView, id);
      if (roeCheckRent == null) {
        break missingId;
      }

      id = R.id.roe_pro_area;
      TextView roeProArea = ViewBindings.findChildViewById(rootView, id);
      if (roeProArea == null) {
        break missingId;
      }

      id = R.id.roe_pro_bath;
      TextView roeProBath = ViewBindings.findChildViewById(rootView, id);
      if (roeProBath == null) {
        break missingId;
      }

      id = R.id.roe_pro_bed;
      TextView roeProBed = ViewBindings.findChildViewById(rootView, id);
      if (roeProBed == null) {
        break missingId;
      }

      id = R.id.roe_pro_name;
      TextView roeProName = ViewBindings.findChildViewById(rootView, id);
      if (roeProName == null) {
        break missingId;
      }

      id = R.id.roe_pro_rent;
      TextView roeProRent = ViewBindings.findChildViewById(rootView, id);
      if (roeProRent == null) {
        break missingId;
      }

      id = R.id.roe_pro_rent_txt;
      TextView roeProRentTxt = ViewBindings.findChildViewById(rootView, id);
      if (roeProRentTxt == null) {
        break missingId;
      }

      id = R.id.roe_pro_unit;
      TextView roeProUnit = ViewBindings.findChildViewById(rootView, id);
      if (roeProUnit == null) {
        break missingId;
      }

      id = R.id.txt_view_detail;
      TextView txtViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDetail == null) {
        break missingId;
      }

      id = R.id.txt_view_maps;
      TextView txtViewMaps = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMaps == null) {
        break missingId;
      }

      // The last two lookups accept any View subclass, so they can fail only when the id is
      // absent.
      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_up;
      View vUp = ViewBindings.findChildViewById(rootView, id);
      if (vUp == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned views. This cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new RowUnitListBinding((RelativeLayout) rootView, cardView, img, imgArrow, relBotoom,
          relImgss, relTops, roeCheckRent, roeProArea, roeProBath, roeProBed, roeProName,
          roeProRent, roeProRentTxt, roeProUnit, txtViewDetail, txtViewMaps, vBottom, vUp);
    }
    // For example, if every child except txt_view_maps exists, the first fifteen lookups succeed.
    // The sixteenth breaks with id set to R.id.txt_view_maps, and the message ends with
    // "id/txt_view_maps".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
