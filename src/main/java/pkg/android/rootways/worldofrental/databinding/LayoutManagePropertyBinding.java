/*
 * Binds the layout_manage_property resource to typed fields, with ExpandableHeightGridView from a
 * library as the type of the list field and plain View for the two line views. inflate creates the
 * tree and calls bind, which casts the root first and then looks up ten child ids, building the
 * instance only if all of them are found. getRoot and innerContent both refer to the root view.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.expandablehightgridview.ExpandableHeightGridView;

import pkg.android.rootways.worldofrental.R;

public final class LayoutManagePropertyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the root itself in bind, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout innerContent;

  @NonNull
  public final ExpandableHeightGridView list;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final LinearLayout relDraw;

  @NonNull
  public final LinearLayout relDraw1;

  @NonNull
  public final TextView txtMainPro;

  @NonNull
  public final TextView txtMainUnit;

  @NonNull
  public final TextView txtRauInfo;

  /**
   * Typed only as View, so any view class at v_pline satisfies the lookup.
   */
  @NonNull
  public final View vPline;

  @NonNull
  public final View vUline;

  private LayoutManagePropertyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout innerContent, @NonNull ExpandableHeightGridView list,
      @NonNull ProgressBar progressBar2, @NonNull RelativeLayout rel,
      @NonNull LinearLayout relDraw, @NonNull LinearLayout relDraw1, @NonNull TextView txtMainPro,
      @NonNull TextView txtMainUnit, @NonNull TextView txtRauInfo, @NonNull View vPline,
      @NonNull View vUline) {
    this.rootView = rootView;
    this.innerContent = innerContent;
    this.list = list;
    this.progressBar2 = progressBar2;
    this.rel = rel;
    this.relDraw = relDraw;
    this.relDraw1 = relDraw1;
    this.txtMainPro = txtMainPro;
    this.txtMainUnit = txtMainUnit;
    this.txtRauInfo = txtRauInfo;
    this.vPline = vPline;
    this.vUline = vUline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutManagePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutManagePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the call returns the layout's root even when a parent
    // is given; attaching, if asked for, follows, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_manage_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast comes first here, so a root that is not a RelativeLayout throws
   * ClassCastException before any id is checked; for a missing child, the first absent id in the
   * order list, progressBar2, rel and so on is the one reported.
   */
  @NonNull
  public static LayoutManagePropertyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Not an id lookup, so this step never takes the break path.
      RelativeLayout innerContent = (RelativeLayout) rootView;

      id = R.id.list;
      ExpandableHeightGridView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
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

      id = R.id.txt_rau_info;
      TextView txtRauInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtRauInfo == null) {
        break missingId;
      }

      id = R.id.v_pline;
      View vPline = ViewBindings.findChildViewById(rootView, id);
      if (vPline == null) {
        break missingId;
      }

      id = R.id.v_uline;
      View vUline = ViewBindings.findChildViewById(rootView, id);
      if (vUline == null) {
        break missingId;
      }

      // rootView is cast a second time; it cannot fail here because the same cast already
      // succeeded above.
      return new LayoutManagePropertyBinding((RelativeLayout) rootView, innerContent, list,
          progressBar2, rel, relDraw, relDraw1, txtMainPro, txtMainUnit, txtRauInfo, vPline, vUline);
    }
    // Only a break reaches this line, and each break follows an assignment to id, so id is always
    // defined here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
