/*
 * Binds the layout_summery layout: three ListViews, four RadioButtons and a RadioGroup, six
 * RelativeLayouts, four LinearLayouts, eight TextViews and four plain Views. inflate inflates that
 * layout and passes its root to bind. bind looks up 30 children in a fixed order and stops at the
 * first that is missing, throwing a NullPointerException with its resource name. Only when every
 * lookup succeeds does bind call the private constructor, so each public field is non-null for the
 * life of the binding.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class LayoutSummeryBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts it to RelativeLayout only after all 30
   * lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listTask;

  @NonNull
  public final ListView listTenats;

  @NonNull
  public final ListView listTrnas;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llRadioTrans;

  /**
   * The four RadioButtons are resolved from the root, not through radioPayment, so they are found
   * anywhere beneath the root; this binding does not itself tie them to that group.
   */
  @NonNull
  public final RadioButton radLm;

  @NonNull
  public final RadioButton radLy;

  @NonNull
  public final RadioButton radTm;

  @NonNull
  public final RadioButton radTy;

  @NonNull
  public final RadioGroup radioPayment;

  @NonNull
  public final RelativeLayout rel;

  /**
   * Typed LinearLayout. The declared type must match the element in the XML, because bind casts
   * the lookup result on assignment.
   */
  @NonNull
  public final LinearLayout relDraw;

  @NonNull
  public final LinearLayout relDraw1;

  @NonNull
  public final RelativeLayout relReport;

  @NonNull
  public final RelativeLayout relTask;

  @NonNull
  public final RelativeLayout relTenant;

  @NonNull
  public final RelativeLayout relTrans;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView titel1;

  @NonNull
  public final TextView titel1ForPiChart;

  @NonNull
  public final TextView titel1ForTask;

  @NonNull
  public final TextView titel1ForTenant;

  @NonNull
  public final TextView txtReport;

  @NonNull
  public final TextView txtTask;

  @NonNull
  public final TextView txtTenant;

  @NonNull
  public final TextView txtTras;

  /**
   * Declared as plain View, so callers get only View methods, such as visibility and background,
   * from these four fields.
   */
  @NonNull
  public final View vRline;

  @NonNull
  public final View vTaline;

  @NonNull
  public final View vTeline;

  @NonNull
  public final View vTrline;

  /**
   * Arguments are positional and several share a type, so bind must pass them in this exact order.
   * Swapping two TextViews or two RelativeLayouts would compile and silently bind the wrong views.
   */
  private LayoutSummeryBinding(@NonNull RelativeLayout rootView, @NonNull ListView listTask,
      @NonNull ListView listTenats, @NonNull ListView listTrnas, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llRadioTrans, @NonNull RadioButton radLm, @NonNull RadioButton radLy,
      @NonNull RadioButton radTm, @NonNull RadioButton radTy, @NonNull RadioGroup radioPayment,
      @NonNull RelativeLayout rel, @NonNull LinearLayout relDraw, @NonNull LinearLayout relDraw1,
      @NonNull RelativeLayout relReport, @NonNull RelativeLayout relTask,
      @NonNull RelativeLayout relTenant, @NonNull RelativeLayout relTrans,
      @NonNull RelativeLayout relative, @NonNull TextView titel1,
      @NonNull TextView titel1ForPiChart, @NonNull TextView titel1ForTask,
      @NonNull TextView titel1ForTenant, @NonNull TextView txtReport, @NonNull TextView txtTask,
      @NonNull TextView txtTenant, @NonNull TextView txtTras, @NonNull View vRline,
      @NonNull View vTaline, @NonNull View vTeline, @NonNull View vTrline) {
    this.rootView = rootView;
    this.listTask = listTask;
    this.listTenats = listTenats;
    this.listTrnas = listTrnas;
    this.llHeader = llHeader;
    this.llRadioTrans = llRadioTrans;
    this.radLm = radLm;
    this.radLy = radLy;
    this.radTm = radTm;
    this.radTy = radTy;
    this.radioPayment = radioPayment;
    this.rel = rel;
    this.relDraw = relDraw;
    this.relDraw1 = relDraw1;
    this.relReport = relReport;
    this.relTask = relTask;
    this.relTenant = relTenant;
    this.relTrans = relTrans;
    this.relative = relative;
    this.titel1 = titel1;
    this.titel1ForPiChart = titel1ForPiChart;
    this.titel1ForTask = titel1ForTask;
    this.titel1ForTenant = titel1ForTenant;
    this.txtReport = txtReport;
    this.txtTask = txtTask;
    this.txtTenant = txtTenant;
    this.txtTras = txtTras;
    this.vRline = vRline;
    this.vTaline = vTaline;
    this.vTeline = vTeline;
    this.vTrline = vTrline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSummeryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent type from which to build LayoutParams for the
    // root's layout_ attributes, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSummeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and done by addView below, so bind always receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.layout_summery, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSummeryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every lookup assigns id before searching, so a break leaves id on the failing view. For
    // instance, if rad_tm is missing, the seven lookups before it pass, id is R.id.rad_tm at the
    // break, and the 22 lookups after it never run.
    missingId: {
      id = R.id.list_task;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, and it returns null on no match rather than throwing.
      ListView listTask = ViewBindings.findChildViewById(rootView, id);
      if (listTask == null) {
        break missingId;
      }

      id = R.id.list_tenats;
      ListView listTenats = ViewBindings.findChildViewById(rootView, id);
      if (listTenats == null) {
        break missingId;
      }

      id = R.id.list_trnas;
      ListView listTrnas = ViewBindings.findChildViewById(rootView, id);
      if (listTrnas == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_radio_trans;
      LinearLayout llRadioTrans = ViewBindings.findChildViewById(rootView, id);
      if (llRadioTrans == null) {
        break missingId;
      }

      id = R.id.rad_lm;
      RadioButton radLm = ViewBindings.findChildViewById(rootView, id);
      if (radLm == null) {
        break missingId;
      }

      id = R.id.rad_ly;
      RadioButton radLy = ViewBindings.findChildViewById(rootView, id);
      if (radLy == null) {
        break missingId;
      }

      id = R.id.rad_tm;
      RadioButton radTm = ViewBindings.findChildViewById(rootView, id);
      if (radTm == null) {
        break missingId;
      }

      id = R.id.rad_ty;
      RadioButton radTy = ViewBindings.findChildViewById(rootView, id);
      if (radTy == null) {
        break missingId;
      }

      id = R.id.radio_payment;
      RadioGroup radioPayment = ViewBindings.findChildViewById(rootView, id);
      if (radioPayment == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rel_draw;
      // The generic lookup result is cast to the declared type on assignment. An XML element of a
      // different class therefore fails here with ClassCastException instead of breaking to the
      // missing-id throw.
      LinearLayout relDraw = ViewBindings.findChildViewById(rootView, id);
      if (relDraw == null) {
        break missingId;
      }

      id = R.id.rel_draw_1;
      LinearLayout relDraw1 = ViewBindings.findChildViewById(rootView, id);
      if (relDraw1 == null) {
        break missingId;
      }

      id = R.id.rel_report;
      RelativeLayout relReport = ViewBindings.findChildViewById(rootView, id);
      if (relReport == null) {
        break missingId;
      }

      id = R.id.rel_task;
      RelativeLayout relTask = ViewBindings.findChildViewById(rootView, id);
      if (relTask == null) {
        break missingId;
      }

      id = R.id.rel_tenant;
      RelativeLayout relTenant = ViewBindings.findChildViewById(rootView, id);
      if (relTenant == null) {
        break missingId;
      }

      id = R.id.rel_trans;
      RelativeLayout relTrans = ViewBindings.findChildViewById(rootView, id);
      if (relTrans == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.titel_1;
      TextView titel1 = ViewBindings.findChildViewById(rootView, id);
      if (titel1 == null) {
        break missingId;
      }

      id = R.id.titel_1_for_pi_chart;
      TextView titel1ForPiChart = ViewBindings.findChildViewById(rootView, id);
      if (titel1ForPiChart == null) {
        break missingId;
      }

      id = R.id.titel_1_for_task;
      TextView titel1ForTask = ViewBindings.findChildViewById(rootView, id);
      if (titel1ForTask == null) {
        break missingId;
      }

      id = R.id.titel_1_for_tenant;
      TextView titel1ForTenant = ViewBindings.findChildViewById(rootView, id);
      if (titel1ForTenant == null) {
        break missingId;
      }

      id = R.id.txt_report;
      TextView txtReport = ViewBindings.findChildViewById(rootView, id);
      if (txtReport == null) {
        break missingId;
      }

      id = R.id.txt_task;
      TextView txtTask = ViewBindings.findChildViewById(rootView, id);
      if (txtTask == null) {
        break missingId;
      }

      id = R.id.txt_tenant;
      TextView txtTenant = ViewBindings.findChildViewById(rootView, id);
      if (txtTenant == null) {
        break missingId;
      }

      id = R.id.txt_tras;
      TextView txtTras = ViewBindings.findChildViewById(rootView, id);
      if (txtTras == null) {
        break missingId;
      }

      id = R.id.v_rline;
      View vRline = ViewBindings.findChildViewById(rootView, id);
      if (vRline == null) {
        break missingId;
      }

      id = R.id.v_taline;
      View vTaline = ViewBindings.findChildViewById(rootView, id);
      if (vTaline == null) {
        break missingId;
      }

      id = R.id.v_teline;
      View vTeline = ViewBindings.findChildViewById(rootView, id);
      if (vTeline == null) {
        break missingId;
      }

      id = R.id.v_trline;
      View vTrline = ViewBindings.findChildViewById(rootView, id);
      if (vTrline == null) {
        break missingId;
      }

      // The root cast happens only here, after all 30 views are found.
      return new LayoutSummeryBinding((RelativeLayout) rootView, listTask, listTenats, listTrnas,
          llHeader, llRadioTrans, radLm, radLy, radTm, radTy, radioPayment, rel, relDraw, relDraw1,
          relReport, relTask, relTenant, relTrans, relative, titel1, titel1ForPiChart,
          titel1ForTask, titel1ForTenant, txtReport, txtTask, txtTenant, txtTras, vRline, vTaline,
          vTeline, vTrline);
    }
    // Reached only through a break. getResourceName turns the saved id into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
