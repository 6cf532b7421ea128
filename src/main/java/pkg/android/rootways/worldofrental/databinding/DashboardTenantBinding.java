/*
 * Binds the dashboard_tenant layout, rooted in a RelativeLayout, to one public field per required
 * view, including a nested ToolBarBinding for the included tb view. The inflate overloads inflate
 * the layout and delegate to bind, which looks up every ID in a fixed order inside one labeled
 * block. The first lookup that returns null breaks out of the block, and the shared id variable
 * then names that view in the thrown NullPointerException. The constructor is called only when
 * every lookup succeeds, so a returned binding never has a null field.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class DashboardTenantBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind sets it from the same object it also stores in innerContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aa;

  @NonNull
  public final ImageView btnAlert;

  @NonNull
  public final ImageView btnOpenDrawer;

  @NonNull
  public final RelativeLayout dashboardNotiLayout;

  @NonNull
  public final ImageView imgContactLandloard;

  @NonNull
  public final ImageView imgRepairReq;

  @NonNull
  public final ImageView imgScreenHelp;

  @NonNull
  public final ImageView imgTaskStatus;

  @NonNull
  public final ImageView imgTransDetail;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it and getRoot() refer to the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout innerContent;

  @NonNull
  public final RelativeLayout llExpense;

  @NonNull
  public final RelativeLayout llIncome;

  @NonNull
  public final RelativeLayout llInspec;

  @NonNull
  public final RelativeLayout llProperty;

  @NonNull
  public final ScrollView sclMain;

  /**
   * A nested binding rather than a view; its own fields come from ToolBarBinding.bind applied to
   * the view found under R.id.tb.
   */
  @NonNull
  public final ToolBarBinding tb;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView txtActiveProperties;

  @NonNull
  public final TextView txtNotification;

  @NonNull
  public final TextView txtProperties;

  @NonNull
  public final TextView txtReqDesc;

  @NonNull
  public final TextView txtSendRepairReq;

  @NonNull
  public final TextView txtTask;

  @NonNull
  public final TextView txtTaskStatus;

  @NonNull
  public final TextView txtTransList;

  @NonNull
  public final TextView txtTransaction;

  /**
   * Private, so bindings are built only through bind, which has already checked every argument for
   * null. The argument order must match the positional call at the end of bind.
   */
  private DashboardTenantBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aa,
      @NonNull ImageView btnAlert, @NonNull ImageView btnOpenDrawer,
      @NonNull RelativeLayout dashboardNotiLayout, @NonNull ImageView imgContactLandloard,
      @NonNull ImageView imgRepairReq, @NonNull ImageView imgScreenHelp,
      @NonNull ImageView imgTaskStatus, @NonNull ImageView imgTransDetail,
      @NonNull RelativeLayout innerContent, @NonNull RelativeLayout llExpense,
      @NonNull RelativeLayout llIncome, @NonNull RelativeLayout llInspec,
      @NonNull RelativeLayout llProperty, @NonNull ScrollView sclMain, @NonNull ToolBarBinding tb,
      @NonNull RelativeLayout toolbarLayout, @NonNull TextView txtActiveProperties,
      @NonNull TextView txtNotification, @NonNull TextView txtProperties,
      @NonNull TextView txtReqDesc, @NonNull TextView txtSendRepairReq, @NonNull TextView txtTask,
      @NonNull TextView txtTaskStatus, @NonNull TextView txtTransList,
      @NonNull TextView txtTransaction) {
    this.rootView = rootView;
    this.aa = aa;
    this.btnAlert = btnAlert;
    this.btnOpenDrawer = btnOpenDrawer;
    this.dashboardNotiLayout = dashboardNotiLayout;
    this.imgContactLandloard = imgContactLandloard;
    this.imgRepairReq = imgRepairReq;
    this.imgScreenHelp = imgScreenHelp;
    this.imgTaskStatus = imgTaskStatus;
    this.imgTransDetail = imgTransDetail;
    this.innerContent = innerContent;
    this.llExpense = llExpense;
    this.llIncome = llIncome;
    this.llInspec = llInspec;
    this.llProperty = llProperty;
    this.sclMain = sclMain;
    this.tb = tb;
    this.toolbarLayout = toolbarLayout;
    this.txtActiveProperties = txtActiveProperties;
    this.txtNotification = txtNotification;
    this.txtProperties = txtProperties;
    this.txtReqDesc = txtReqDesc;
    this.txtSendRepairReq = txtSendRepairReq;
    this.txtTask = txtTask;
    this.txtTaskStatus = txtTaskStatus;
    this.txtTransList = txtTransList;
    this.txtTransaction = txtTransaction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, typed more narrowly than the View declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static DashboardTenantBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, so the call returns the layout's root rather than
    // the parent, and bind receives that root. Attaching happens in the next step, and with
    // attachToParent true the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dashboard_tenant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardTenantBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break it is the first required ID that was
    // not found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, so no
    // partially built binding escapes.
    missingId: {
      id = R.id.aa;
      // findChildViewById searches the root's descendants. A null result means the layout lacks
      // this ID, and the later checks are never reached.
      ImageView aa = ViewBindings.findChildViewById(rootView, id);
      if (aa == null) {
        break missingId;
      }

      id = R.id.btn_alert;
      ImageView btnAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnAlert == null) {
        break missingId;
      }

      id = R.id.btn_open_drawer;
      ImageView btnOpenDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenDrawer == null) {
        break missingId;
      }

      id = R.id.dashboard_noti_layout;
      RelativeLayout dashboardNotiLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardNotiLayout == null) {
        break missingId;
      }

      id = R.id.img_contact_landloard;
      ImageView imgContactLandloard = ViewBindings.findChildViewById(rootView, id);
      if (imgContactLandloard == null) {
        break missingId;
      }

      id = R.id.img_repair_req;
      ImageView imgRepairReq = ViewBindings.findChildViewById(rootView, id);
      if (imgRepairReq == null) {
        break missingId;
      }

      id = R.id.img_screen_help;
      ImageView imgScreenHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgScreenHelp == null) {
        break missingId;
      }

      id = R.id.img_task_status;
      ImageView imgTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgTaskStatus == null) {
        break missingId;
      }

      id = R.id.img_trans_detail;
      ImageView imgTransDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgTransDetail == null) {
        break missingId;
      }

      // No lookup for innerContent: the root is cast, which throws ClassCastException if the bound
      // view is not a RelativeLayout, even though the first nine lookups already passed.
      RelativeLayout innerContent = (RelativeLayout) rootView;

      id = R.id.ll_expense;
      RelativeLayout llExpense = ViewBindings.findChildViewById(rootView, id);
      if (llExpense == null) {
        break missingId;
      }

      id = R.id.ll_income;
      RelativeLayout llIncome = ViewBindings.findChildViewById(rootView, id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.ll_inspec;
      RelativeLayout llInspec = ViewBindings.findChildViewById(rootView, id);
      if (llInspec == null) {
        break missingId;
      }

      id = R.id.ll_property;
      RelativeLayout llProperty = ViewBindings.findChildViewById(rootView, id);
      if (llProperty == null) {
        break missingId;
      }

      id = R.id.scl_main;
      ScrollView sclMain = ViewBindings.findChildViewById(rootView, id);
      if (sclMain == null) {
        break missingId;
      }

      id = R.id.tb;
      // Looked up as a plain View because it is only handed on to the nested ToolBarBinding.
      View tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything thrown by the nested bind surfaces ahead of
      // a missing ID further down this list.
      ToolBarBinding binding_tb = ToolBarBinding.bind(tb);

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.txt_active_properties;
      TextView txtActiveProperties = ViewBindings.findChildViewById(rootView, id);
      if (txtActiveProperties == null) {
        break missingId;
      }

      id = R.id.txt_notification;
      TextView txtNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtNotification == null) {
        break missingId;
      }

      id = R.id.txt_properties;
      TextView txtProperties = ViewBindings.findChildViewById(rootView, id);
      if (txtProperties == null) {
        break missingId;
      }

      id = R.id.txt_req_desc;
      TextView txtReqDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtReqDesc == null) {
        break missingId;
      }

      id = R.id.txt_send_repair_req;
      TextView txtSendRepairReq = ViewBindings.findChildViewById(rootView, id);
      if (txtSendRepairReq == null) {
        break missingId;
      }

      id = R.id.txt_task;
      TextView txtTask = ViewBindings.findChildViewById(rootView, id);
      if (txtTask == null) {
        break missingId;
      }

      id = R.id.txt_task_status;
      TextView txtTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskStatus == null) {
        break missingId;
      }

      id = R.id.txt_trans_list;
      TextView txtTransList = ViewBindings.findChildViewById(rootView, id);
      if (txtTransList == null) {
        break missingId;
      }

      id = R.id.txt_transaction;
      TextView txtTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtTransaction == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root is cast again for the rootView field,
      // giving the same object as innerContent.
      return new DashboardTenantBinding((RelativeLayout) rootView, aa, btnAlert, btnOpenDrawer,
          dashboardNotiLayout, imgContactLandloard, imgRepairReq, imgScreenHelp, imgTaskStatus,
          imgTransDetail, innerContent, llExpense, llIncome, llInspec, llProperty, sclMain,
          binding_tb, toolbarLayout, txtActiveProperties, txtNotification, txtProperties,
          txtReqDesc, txtSendRepairReq, txtTask, txtTaskStatus, txtTransList, txtTransaction);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, e.g.
    // R.id.txt_task becomes a name ending in id/txt_task.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
