/*
 * Holds direct references to twenty-six child views of the layout_account_tenant layout and to its
 * RelativeLayout root, so callers reach each view through a field instead of repeated lookups.
 * Either inflate overload inflates that layout and hands the new root to bind. bind looks up every
 * required id under the root in a fixed order and only then calls the private constructor, so any
 * instance it returns has every field set. If any id is absent, bind throws a NullPointerException
 * naming the first absent id instead of returning a partial object. All fields are final and set
 * once, and the object keeps no other state.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import pkg.android.rootways.worldofrental.R;

public final class LayoutAccountTenantBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; its type is
   * RelativeLayout because bind casts the root to that type before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bar;

  @NonNull
  public final CheckBox ckhClose;

  @NonNull
  public final Button dialogSaveUnit;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextInputLayout inputLayout3;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout relD;

  @NonNull
  public final LinearLayout relDraw;

  @NonNull
  public final LinearLayout relDraw1;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtC1;

  @NonNull
  public final Button txtClose;

  @NonNull
  public final TextView txtMainPro;

  @NonNull
  public final TextView txtMainUnit;

  @NonNull
  public final TextView txtRules;

  @NonNull
  public final View vMed;

  @NonNull
  public final View vPline;

  @NonNull
  public final View vSt;

  @NonNull
  public final View vUline;

  @NonNull
  public final View vWeak;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   * The argument order here must match the call at the end of bind: several parameters share a
   * type (three EditText, four RelativeLayout, five View and so on), so a swapped pair would still
   * compile and silently bind the wrong view to a field.
   */
  private LayoutAccountTenantBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bar,
      @NonNull CheckBox ckhClose, @NonNull Button dialogSaveUnit, @NonNull EditText editText1,
      @NonNull EditText editText2, @NonNull EditText editText3,
      @NonNull TextInputLayout inputLayout1, @NonNull TextInputLayout inputLayout2,
      @NonNull TextInputLayout inputLayout3, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel2, @NonNull RelativeLayout relD,
      @NonNull LinearLayout relDraw, @NonNull LinearLayout relDraw1, @NonNull TextView txt,
      @NonNull TextView txtC1, @NonNull Button txtClose, @NonNull TextView txtMainPro,
      @NonNull TextView txtMainUnit, @NonNull TextView txtRules, @NonNull View vMed,
      @NonNull View vPline, @NonNull View vSt, @NonNull View vUline, @NonNull View vWeak) {
    this.rootView = rootView;
    this.bar = bar;
    this.ckhClose = ckhClose;
    this.dialogSaveUnit = dialogSaveUnit;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.rel = rel;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.relD = relD;
    this.relDraw = relDraw;
    this.relDraw1 = relDraw1;
    this.txt = txt;
    this.txtC1 = txtC1;
    this.txtClose = txtClose;
    this.txtMainPro = txtMainPro;
    this.txtMainUnit = txtMainUnit;
    this.txtRules = txtRules;
    this.vMed = vMed;
    this.vPline = vPline;
    this.vSt = vSt;
    this.vUline = vUline;
    this.vWeak = vWeak;
  }

  /**
   * Returns the same root view that was given to bind, already narrowed to RelativeLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view is not attached anywhere and, as LayoutInflater does for
   * a null root, the layout_ attributes on the layout's root element get no LayoutParams; the
   * caller must attach the view itself.
   */
  @NonNull
  public static LayoutAccountTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so it can build LayoutParams that fit that parent,
   * always with attachToRoot false. With attachToRoot true LayoutInflater would return parent
   * instead of the layout's own root, and bind needs the layout's root.
   */
  @NonNull
  public static LayoutAccountTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_account_tenant, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here. The view is added
    // before bind runs, so if bind then throws, the view stays inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the views under rootView for each required id. rootView must be this layout's
   * RelativeLayout root, or the cast in the final return throws ClassCastException; that cast is
   * reached only after all twenty-six lookups succeed.
   */
  @NonNull
  public static LayoutAccountTenantBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bar;
      LinearLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // Lookups run in field order, so only the first absent id in this sequence is reported. If
      // both ckh_close and txt_close are absent, this check breaks out first and the message names
      // ckh_close alone.
      id = R.id.ckh_close;
      CheckBox ckhClose = ViewBindings.findChildViewById(rootView, id);
      if (ckhClose == null) {
        break missingId;
      }

      id = R.id.dialog_save_unit;
      Button dialogSaveUnit = ViewBindings.findChildViewById(rootView, id);
      if (dialogSaveUnit == null) {
        break missingId;
      }

      id = R.id.editText1;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.editText3;
      EditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is cast to the local's type on assignment. A
      // view that has the right id but a different class fails here with ClassCastException
      // instead of being reported as missing.
      id = R.id.input_layout_1;
      TextInputLayout inputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout1 == null) {
        break missingId;
      }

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

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rel_1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel_2;
      RelativeLayout rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.rel_d;
      RelativeLayout relD = ViewBindings.findChildViewById(rootView, id);
      if (relD == null) {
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

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_c_1;
      TextView txtC1 = ViewBindings.findChildViewById(rootView, id);
      if (txtC1 == null) {
        break missingId;
      }

      id = R.id.txt_close;
      Button txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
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

      id = R.id.txt_rules;
      TextView txtRules = ViewBindings.findChildViewById(rootView, id);
      if (txtRules == null) {
        break missingId;
      }

      // The five lookups typed as plain View, from v_med to v_weak, accept a view of any class, so
      // they fail only when the id is absent.
      id = R.id.v_med;
      View vMed = ViewBindings.findChildViewById(rootView, id);
      if (vMed == null) {
        break missingId;
      }

      id = R.id.v_pline;
      View vPline = ViewBindings.findChildViewById(rootView, id);
      if (vPline == null) {
        break missingId;
      }

      id = R.id.v_st;
      View vSt = ViewBindings.findChildViewById(rootView, id);
      if (vSt == null) {
        break missingId;
      }

      id = R.id.v_uline;
      View vUline = ViewBindings.findChildViewById(rootView, id);
      if (vUline == null) {
        break missingId;
      }

      id = R.id.v_weak;
      View vWeak = ViewBindings.findChildViewById(rootView, id);
      if (vWeak == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast of rootView is the one place where
      // the root's type is checked.
      return new LayoutAccountTenantBinding((RelativeLayout) rootView, bar, ckhClose,
          dialogSaveUnit, editText1, editText2, editText3, inputLayout1, inputLayout2, inputLayout3,
          rel, rel1, rel2, relD, relDraw, relDraw1, txt, txtC1, txtClose, txtMainPro, txtMainUnit,
          txtRules, vMed, vPline, vSt, vUline, vWeak);
    }
    // id still holds the value assigned just before the break, which is the lookup that failed.
    // getResourceName turns it into a package:type/entry string; for example, it ends in id/v_weak
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the resource name surfaces a broken layout at bind time, instead of at
    // whatever later point a missing view would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
