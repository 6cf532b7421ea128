/*
 * Binds the views of the financial report layout to typed final fields. The inflate overloads
 * create the tree and pass its root to bind, and bind resolves each child id in a fixed order
 * before calling the private constructor. Because the first failed lookup ends the search, at most
 * one missing id is reported per call. No field is ever null or reassigned, so a binding can be
 * kept and reused for as long as its views live.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class LayoutFinancialReportBinding implements ViewBinding {
  /**
   * Root RelativeLayout handed back by getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView drLogo;

  @NonNull
  public final ImageView finBack;

  @NonNull
  public final TextView financialHeaderYear;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgList;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrev;

  /**
   * Same object as rootView, since bind uses the root view for inner_content instead of looking up
   * a child.
   */
  @NonNull
  public final RelativeLayout innerContent;

  @NonNull
  public final ListView listFin;

  @NonNull
  public final ListView listPro;

  @NonNull
  public final ListView listProChild;

  @NonNull
  public final ListView listProMain;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relDraw;

  @NonNull
  public final RelativeLayout relHeaderSubheader;

  @NonNull
  public final RelativeLayout relNextPrev;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final ImageView sampleButton;

  @NonNull
  public final TextView titel;

  @NonNull
  public final TextView txtSelTitle;

  @NonNull
  public final TextView txtSubPro;

  /**
   * Typed as a plain View, so bind accepts any kind of view with this id, unlike the other fields,
   * which need their exact widget class.
   */
  @NonNull
  public final View v;

  /**
   * Only bind calls this, after checking every argument for null, so callers can read any field
   * without a null check.
   */
  private LayoutFinancialReportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView drLogo,
      @NonNull ImageView finBack, @NonNull TextView financialHeaderYear, @NonNull ImageView imgBack,
      @NonNull ImageView imgList, @NonNull ImageView imgNext, @NonNull ImageView imgPrev,
      @NonNull RelativeLayout innerContent, @NonNull ListView listFin, @NonNull ListView listPro,
      @NonNull ListView listProChild, @NonNull ListView listProMain, @NonNull ImageView logo,
      @NonNull RelativeLayout rel, @NonNull RelativeLayout relDraw,
      @NonNull RelativeLayout relHeaderSubheader, @NonNull RelativeLayout relNextPrev,
      @NonNull RelativeLayout relTop, @NonNull ImageView sampleButton, @NonNull TextView titel,
      @NonNull TextView txtSelTitle, @NonNull TextView txtSubPro, @NonNull View v) {
    this.rootView = rootView;
    this.drLogo = drLogo;
    this.finBack = finBack;
    this.financialHeaderYear = financialHeaderYear;
    this.imgBack = imgBack;
    this.imgList = imgList;
    this.imgNext = imgNext;
    this.imgPrev = imgPrev;
    this.innerContent = innerContent;
    this.listFin = listFin;
    this.listPro = listPro;
    this.listProChild = listProChild;
    this.listProMain = listProMain;
    this.logo = logo;
    this.rel = rel;
    this.relDraw = relDraw;
    this.relHeaderSubheader = relHeaderSubheader;
    this.relNextPrev = relNextPrev;
    this.relTop = relTop;
    this.sampleButton = sampleButton;
    this.titel = titel;
    this.txtSelTitle = txtSelTitle;
    this.txtSubPro = txtSubPro;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Short form for inflating with no parent: the root is not attached, and the caller must add
   * getRoot() to a container.
   */
  @NonNull
  public static LayoutFinancialReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinancialReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // left to the lines below, so root is always the layout's own top view.
    View root = inflater.inflate(R.layout.layout_financial_report, parent, false);
    // With attachToParent true and a null parent, addView is called on null, so parent is required
    // whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in the same order as the fields, and each check writes id before the search,
   * so the throw after the block always names the first view that was not found.
   */
  @NonNull
  public static LayoutFinancialReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break here skips the return and goes straight to building the error message; the views
    // found before the break are discarded.
    missingId: {
      id = R.id.dr_logo;
      // The result type is inferred from the local variable, so a view with this id but a class
      // other than ImageView fails with a ClassCastException at this assignment.
      ImageView drLogo = ViewBindings.findChildViewById(rootView, id);
      if (drLogo == null) {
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

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_list;
      ImageView imgList = ViewBindings.findChildViewById(rootView, id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_prev;
      ImageView imgPrev = ViewBindings.findChildViewById(rootView, id);
      if (imgPrev == null) {
        break missingId;
      }

      // inner_content is the root itself, so this is a cast and no lookup; it runs only after the
      // seven views above have been found, so a root of the wrong type fails here with a
      // ClassCastException.
      RelativeLayout innerContent = (RelativeLayout) rootView;

      id = R.id.list_fin;
      ListView listFin = ViewBindings.findChildViewById(rootView, id);
      if (listFin == null) {
        break missingId;
      }

      id = R.id.list_pro;
      ListView listPro = ViewBindings.findChildViewById(rootView, id);
      if (listPro == null) {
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

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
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

      id = R.id.rel_header_subheader;
      RelativeLayout relHeaderSubheader = ViewBindings.findChildViewById(rootView, id);
      if (relHeaderSubheader == null) {
        break missingId;
      }

      id = R.id.rel_next_prev;
      RelativeLayout relNextPrev = ViewBindings.findChildViewById(rootView, id);
      if (relNextPrev == null) {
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

      id = R.id.titel;
      TextView titel = ViewBindings.findChildViewById(rootView, id);
      if (titel == null) {
        break missingId;
      }

      id = R.id.txt_sel_title;
      TextView txtSelTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSelTitle == null) {
        break missingId;
      }

      id = R.id.txt_sub_pro;
      TextView txtSubPro = ViewBindings.findChildViewById(rootView, id);
      if (txtSubPro == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Only reached after all 22 lookups succeed; rootView is cast once more for the first
      // argument, so it and innerContent refer to one instance.
      return new LayoutFinancialReportBinding((RelativeLayout) rootView, drLogo, finBack,
          financialHeaderYear, imgBack, imgList, imgNext, imgPrev, innerContent, listFin, listPro,
          listProChild, listProMain, logo, rel, relDraw, relHeaderSubheader, relNextPrev, relTop,
          sampleButton, titel, txtSelTitle, txtSubPro, v);
    }
    // The numeric id is turned into its package, type and entry name for the message; failures
    // arrive as a NullPointerException, not a dedicated exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
