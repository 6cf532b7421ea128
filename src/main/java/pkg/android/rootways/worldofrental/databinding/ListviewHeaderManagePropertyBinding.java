/*
 * Binds the R.layout.listview_header_manage_property tree to a RelativeLayout root and 47 child
 * views. Of these, 32 are required and typed @NonNull, and 15 are optional and typed @Nullable.
 * inflate builds the tree, optionally attaches it, and hands it to bind. bind searches the
 * children in field declaration order. It stops at the first required view it cannot find and
 * throws with that view's resource name. Optional views are stored as found, null included. A
 * successful bind passes every result to the private constructor, so a binding either holds all
 * required views or is never created.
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

public final class ListviewHeaderManagePropertyBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First required lookup in bind. If it is absent, the exception names R.id.dflkj and no other
   * view is searched.
   */
  @NonNull
  public final LinearLayout dflkj;

  /**
   * This and the next thirteen fields, down to listHeaderProName, are required, and bind checks
   * them consecutively before any optional lookup.
   */
  @NonNull
  public final ImageView headerAddIcon;

  @NonNull
  public final ImageView headerBackIcon;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final LinearLayout headerLlOption;

  @NonNull
  public final TextView headerProRentText;

  @NonNull
  public final RelativeLayout headerRelTop;

  @NonNull
  public final ImageView headerTitleIcon;

  @NonNull
  public final TextView headerTxtComplete;

  @NonNull
  public final TextView headerTxtOverdue;

  @NonNull
  public final TextView headerTxtTitle;

  @NonNull
  public final TextView headerTxtToDo;

  /**
   * Typed CheckBox, so the view under R.id.list_header_check_rent must be a CheckBox. The generic
   * lookup result is cast on assignment in bind, and a different view class throws
   * ClassCastException there.
   */
  @NonNull
  public final CheckBox listHeaderCheckRent;

  @NonNull
  public final TextView listHeaderProName;

  /**
   * Optional: null when the inflated tree has no R.id.ll_all_headers view, so callers must
   * null-check it before use.
   */
  @Nullable
  public final RelativeLayout llAllHeaders;

  /**
   * Optional like llAllHeaders; a missing R.id.ll_header_topics leaves it null instead of failing
   * bind.
   */
  @Nullable
  public final LinearLayout llHeaderTopics;

  /**
   * Optional; null when R.id.ll_header_trans_topics is absent from the tree.
   */
  @Nullable
  public final LinearLayout llHeaderTransTopics;

  /**
   * Required again; bind resumes id-checked lookups here, right after the three optional layouts.
   */
  @NonNull
  public final LinearLayout llMileageTarckTableTitle;

  /**
   * This starts six required RelativeLayouts, through relRowDeleteHeaderSubheader, each
   * null-checked in bind in this order.
   */
  @NonNull
  public final RelativeLayout relHeaderSubheader;

  @NonNull
  public final RelativeLayout relMilageTrackHeader;

  @NonNull
  public final RelativeLayout relMilageTrackHeaderTop;

  @NonNull
  public final RelativeLayout relOther;

  @NonNull
  public final RelativeLayout relRowDelete;

  @NonNull
  public final RelativeLayout relRowDeleteHeaderSubheader;

  /**
   * This and rowDeleteHeaderHBackIcon are required ImageViews, looked up separately by their own
   * ids.
   */
  @NonNull
  public final ImageView rowDeleteHeaderBackIcon;

  @NonNull
  public final ImageView rowDeleteHeaderHBackIcon;

  /**
   * This and titelRowDeleteHeader1 are the last required views before the block of optional
   * TextViews.
   */
  @NonNull
  public final TextView titelHeader1;

  @NonNull
  public final TextView titelRowDeleteHeader1;

  /**
   * This starts ten optional TextViews, txt2 through txtT7. Each is null when its id is absent,
   * and none of them can make bind throw.
   */
  @Nullable
  public final TextView txt2;

  @Nullable
  public final TextView txt3;

  @Nullable
  public final TextView txt4;

  @Nullable
  public final TextView txt5;

  @Nullable
  public final TextView txtT2;

  @Nullable
  public final TextView txtT3;

  @Nullable
  public final TextView txtT4;

  @Nullable
  public final TextView txtT5;

  @Nullable
  public final TextView txtT6;

  @Nullable
  public final TextView txtT7;

  /**
   * This starts four required TextViews, checked in bind after the optional TextViews.
   */
  @NonNull
  public final TextView txtTotalMilageCostTitle;

  @NonNull
  public final TextView txtTotalMilageTitle;

  @NonNull
  public final TextView txtTotalMilageTitleCostValue;

  @NonNull
  public final TextView txtTotalMilageTitleValue;

  /**
   * A plain View with no narrower type, so any view class under R.id.v_header is accepted; only
   * its absence fails bind.
   */
  @NonNull
  public final View vHeader;

  @NonNull
  public final View vHeaderBg1;

  /**
   * Last required view. Once it is found, bind can no longer throw for a missing view.
   */
  @NonNull
  public final View vHeaderBg2;

  /**
   * Optional, like viewTodoSelected below; both are looked up last and may be null.
   */
  @Nullable
  public final View viewCompletedSelected;

  @Nullable
  public final View viewTodoSelected;

  private ListviewHeaderManagePropertyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dflkj, @NonNull ImageView headerAddIcon,
      @NonNull ImageView headerBackIcon, @NonNull ImageView headerImg,
      @NonNull LinearLayout headerLlOption, @NonNull TextView headerProRentText,
      @NonNull RelativeLayout headerRelTop, @NonNull ImageView headerTitleIcon,
      @NonNull TextView headerTxtComplete, @NonNull TextView headerTxtOverdue,
      @NonNull TextView headerTxtTitle, @NonNull TextView headerTxtToDo,
      @NonNull CheckBox listHeaderCheckRent, @NonNull TextView listHeaderProName,
      @Nullable RelativeLayout llAllHeaders, @Nullable LinearLayout llHeaderTopics,
      @Nullable LinearLayout llHeaderTransTopics, @NonNull LinearLayout llMileageTarckTableTitle,
      @NonNull RelativeLayout relHeaderSubheader, @NonNull RelativeLayout relMilageTrackHeader,
      @NonNull RelativeLayout relMilageTrackHeaderTop, @NonNull RelativeLayout relOther,
      @NonNull RelativeLayout relRowDelete, @NonNull RelativeLayout relRowDeleteHeaderSubheader,
      @NonNull ImageView rowDeleteHeaderBackIcon, @NonNull ImageView rowDeleteHeaderHBackIcon,
      @NonNull TextView titelHeader1, @NonNull TextView titelRowDeleteHeader1, @Nullable TextView txt2,
      @Nullable TextView txt3, @Nullable TextView txt4, @Nullable TextView txt5,
      @Nullable TextView txtT2, @Nullable TextView txtT3, @Nullable TextView txtT4,
      @Nullable TextView txtT5, @Nullable TextView txtT6, @Nullable TextView txtT7,
      @NonNull TextView txtTotalMilageCostTitle, @NonNull TextView txtTotalMilageTitle,
      @NonNull TextView txtTotalMilageTitleCostValue, @NonNull TextView txtTotalMilageTitleValue,
      @NonNull View vHeader, @NonNull View vHeaderBg1, @NonNull View vHeaderBg2,
      @Nullable View viewCompletedSelected, @Nullable View viewTodoSelected) {
    this.rootView = rootView;
    this.dflkj = dflkj;
    this.headerAddIcon = headerAddIcon;
    this.headerBackIcon = headerBackIcon;
    this.headerImg = headerImg;
    this.headerLlOption = headerLlOption;
    this.headerProRentText = headerProRentText;
    this.headerRelTop = headerRelTop;
    this.headerTitleIcon = headerTitleIcon;
    this.headerTxtComplete = headerTxtComplete;
    this.headerTxtOverdue = headerTxtOverdue;
    this.headerTxtTitle = headerTxtTitle;
    this.headerTxtToDo = headerTxtToDo;
    this.listHeaderCheckRent = listHeaderCheckRent;
    this.listHeaderProName = listHeaderProName;
    this.llAllHeaders = llAllHeaders;
    this.llHeaderTopics = llHeaderTopics;
    this.llHeaderTransTopics = llHeaderTransTopics;
    this.llMileageTarckTableTitle = llMileageTarckTableTitle;
    this.relHeaderSubheader = relHeaderSubheader;
    this.relMilageTrackHeader = relMilageTrackHeader;
    this.relMilageTrackHeaderTop = relMilageTrackHeaderTop;
    this.relOther = relOther;
    this.relRowDelete = relRowDelete;
    this.relRowDeleteHeaderSubheader = relRowDeleteHeaderSubheader;
    this.rowDeleteHeaderBackIcon = rowDeleteHeaderBackIcon;
    this.rowDeleteHeaderHBackIcon = rowDeleteHeaderHBackIcon;
    this.titelHeader1 = titelHeader1;
    this.titelRowDeleteHeader1 = titelRowDeleteHeader1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txtT2 = txtT2;
    this.txtT3 = txtT3;
    this.txtT4 = txtT4;
    this.txtT5 = txtT5;
    this.txtT6 = txtT6;
    this.txtT7 = txtT7;
    this.txtTotalMilageCostTitle = txtTotalMilageCostTitle;
    this.txtTotalMilageTitle = txtTotalMilageTitle;
    this.txtTotalMilageTitleCostValue = txtTotalMilageTitleCostValue;
    this.txtTotalMilageTitleValue = txtTotalMilageTitleValue;
    this.vHeader = vHeader;
    this.vHeaderBg1 = vHeaderBg1;
    this.vHeaderBg2 = vHeaderBg2;
    this.viewCompletedSelected = viewCompletedSelected;
    this.viewTodoSelected = viewTodoSelected;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewHeaderManagePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes are not applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewHeaderManagePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The addView below attaches instead,
    // and it needs parent non-null or it throws NullPointerException.
    View root = inflater.inflate(R.layout.listview_header_manage_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ListviewHeaderManagePropertyBinding bind(@NonNull View rootView) {
    // On a missing required view, throws with that view's resource name;
    // views looked up without an id check are optional and may be null.
    int id;
    // Labeled block: every break jumps to the throw below with id still holding the last value
    // assigned, and the return inside is the only way out on success.
    missingId: {
      // Each required lookup sets id first so a break reports the right resource. For example, if
      // dflkj through header_img are found but header_ll_option is not, id is
      // R.id.header_ll_option and the message carries that name.
      id = R.id.dflkj;
      LinearLayout dflkj = ViewBindings.findChildViewById(rootView, id);
      if (dflkj == null) {
        break missingId;
      }

      id = R.id.header_add_icon;
      ImageView headerAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerAddIcon == null) {
        break missingId;
      }

      id = R.id.header_back_icon;
      ImageView headerBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerBackIcon == null) {
        break missingId;
      }

      id = R.id.header_img;
      ImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.header_ll_option;
      LinearLayout headerLlOption = ViewBindings.findChildViewById(rootView, id);
      if (headerLlOption == null) {
        break missingId;
      }

      id = R.id.header_pro_rent_text;
      TextView headerProRentText = ViewBindings.findChildViewById(rootView, id);
      if (headerProRentText == null) {
        break missingId;
      }

      id = R.id.header_rel_top;
      RelativeLayout headerRelTop = ViewBindings.findChildViewById(rootView, id);
      if (headerRelTop == null) {
        break missingId;
      }

      id = R.id.header_title_icon;
      ImageView headerTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleIcon == null) {
        break missingId;
      }

      id = R.id.header_txt_complete;
      TextView headerTxtComplete = ViewBindings.findChildViewById(rootView, id);
      if (headerTxtComplete == null) {
        break missingId;
      }

      id = R.id.header_txt_overdue;
      TextView headerTxtOverdue = ViewBindings.findChildViewById(rootView, id);
      if (headerTxtOverdue == null) {
        break missingId;
      }

      id = R.id.header_txt_title;
      TextView headerTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTxtTitle == null) {
        break missingId;
      }

      id = R.id.header_txt_to_do;
      TextView headerTxtToDo = ViewBindings.findChildViewById(rootView, id);
      if (headerTxtToDo == null) {
        break missingId;
      }

      id = R.id.list_header_check_rent;
      CheckBox listHeaderCheckRent = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderCheckRent == null) {
        break missingId;
      }

      id = R.id.list_header_pro_name;
      TextView listHeaderProName = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderProName == null) {
        break missingId;
      }

      // Optional lookups pass their id directly and leave id untouched; a null result is stored
      // rather than treated as missing.
      RelativeLayout llAllHeaders = ViewBindings.findChildViewById(rootView, R.id.ll_all_headers);
      LinearLayout llHeaderTopics = ViewBindings.findChildViewById(rootView, R.id.ll_header_topics);
      LinearLayout llHeaderTransTopics = ViewBindings.findChildViewById(rootView, R.id.ll_header_trans_topics);
      // id is reassigned before this required lookup, so none of the optional lookups above can
      // appear in an error message.
      id = R.id.ll_mileage_tarck_table_title;
      LinearLayout llMileageTarckTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMileageTarckTableTitle == null) {
        break missingId;
      }

      id = R.id.rel_header_subheader;
      RelativeLayout relHeaderSubheader = ViewBindings.findChildViewById(rootView, id);
      if (relHeaderSubheader == null) {
        break missingId;
      }

      id = R.id.rel_milage_track_header;
      RelativeLayout relMilageTrackHeader = ViewBindings.findChildViewById(rootView, id);
      if (relMilageTrackHeader == null) {
        break missingId;
      }

      id = R.id.rel_milage_track_header_top;
      RelativeLayout relMilageTrackHeaderTop = ViewBindings.findChildViewById(rootView, id);
      if (relMilageTrackHeaderTop == null) {
        break missingId;
      }

      id = R.id.rel_other;
      RelativeLayout relOther = ViewBindings.findChildViewById(rootView, id);
      if (relOther == null) {
        break missingId;
      }

      id = R.id.rel_row_delete;
      RelativeLayout relRowDelete = ViewBindings.findChildViewById(rootView, id);
      if (relRowDelete == null) {
        break missingId;
      }

      id = R.id.rel_row_delete_header_subheader;
      RelativeLayout relRowDeleteHeaderSubheader = ViewBindings.findChildViewById(rootView, id);
      if (relRowDeleteHeaderSubheader == null) {
        break missingId;
      }

      id = R.id.row_delete_header_back_icon;
      ImageView rowDeleteHeaderBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowDeleteHeaderBackIcon == null) {
        break missingId;
      }

      id = R.id.row_delete_header_h_back_icon;
      ImageView rowDeleteHeaderHBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowDeleteHeaderHBackIcon == null) {
        break missingId;
      }

      id = R.id.titel_header_1;
      TextView titelHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (titelHeader1 == null) {
        break missingId;
      }

      id = R.id.titel_row_delete_header_1;
      TextView titelRowDeleteHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (titelRowDeleteHeader1 == null) {
        break missingId;
      }

      // None of these ten results is checked, so whatever the tree holds, this block cannot cause
      // a throw.
      TextView txt2 = ViewBindings.findChildViewById(rootView, R.id.txt_2);
      TextView txt3 = ViewBindings.findChildViewById(rootView, R.id.txt_3);
      TextView txt4 = ViewBindings.findChildViewById(rootView, R.id.txt_4);
      TextView txt5 = ViewBindings.findChildViewById(rootView, R.id.txt_5);
      TextView txtT2 = ViewBindings.findChildViewById(rootView, R.id.txt_t2);
      TextView txtT3 = ViewBindings.findChildViewById(rootView, R.id.txt_t3);
      TextView txtT4 = ViewBindings.findChildViewById(rootView, R.id.txt_t4);
      TextView txtT5 = ViewBindings.findChildViewById(rootView, R.id.txt_t5);
      TextView txtT6 = ViewBindings.findChildViewById(rootView, R.id.txt_t6);
      TextView txtT7 = ViewBindings.findChildViewById(rootView, R.id.txt_t7);

      // Required checks resume here. Because the optional lookups never set id, a failure here
      // still names the exact missing view.
      id = R.id.txt_total_milage_cost_title;
      TextView txtTotalMilageCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMilageCostTitle == null) {
        break missingId;
      }

      id = R.id.txt_total_milage_title;
      TextView txtTotalMilageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMilageTitle == null) {
        break missingId;
      }

      id = R.id.txt_total_milage_title_cost_value;
      TextView txtTotalMilageTitleCostValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMilageTitleCostValue == null) {
        break missingId;
      }

      id = R.id.txt_total_milage_title_value;
      TextView txtTotalMilageTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMilageTitleValue == null) {
        break missingId;
      }

      // These three are typed View, so only absence, not view class, can fail them.
      id = R.id.v_header;
      View vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      id = R.id.v_header_bg_1;
      View vHeaderBg1 = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderBg1 == null) {
        break missingId;
      }

      id = R.id.v_header_bg_2;
      View vHeaderBg2 = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderBg2 == null) {
        break missingId;
      }

      // The last two lookups are optional, so after vHeaderBg2 is found bind always reaches the
      // return below.
      View viewCompletedSelected = ViewBindings.findChildViewById(rootView, R.id.view_completed_selected);
      View viewTodoSelected = ViewBindings.findChildViewById(rootView, R.id.view_todo_selected);

      // Arguments follow the constructor's parameter order exactly. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ListviewHeaderManagePropertyBinding((RelativeLayout) rootView, dflkj,
          headerAddIcon, headerBackIcon, headerImg, headerLlOption, headerProRentText,
          headerRelTop, headerTitleIcon, headerTxtComplete, headerTxtOverdue, headerTxtTitle,
          headerTxtToDo, listHeaderCheckRent, listHeaderProName, llAllHeaders, llHeaderTopics,
          llHeaderTransTopics, llMileageTarckTableTitle, relHeaderSubheader, relMilageTrackHeader,
          relMilageTrackHeaderTop, relOther, relRowDelete, relRowDeleteHeaderSubheader,
          rowDeleteHeaderBackIcon, rowDeleteHeaderHBackIcon, titelHeader1, titelRowDeleteHeader1,
          txt2, txt3, txt4, txt5, txtT2, txtT3, txtT4, txtT5, txtT6, txtT7, txtTotalMilageCostTitle,
          txtTotalMilageTitle, txtTotalMilageTitleCostValue, txtTotalMilageTitleValue, vHeader,
          vHeaderBg1, vHeaderBg2, viewCompletedSelected, viewTodoSelected);
    }
    // Resources.getResourceName turns the failing id into its package:type/entry form for the
    // message. An id unknown to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
