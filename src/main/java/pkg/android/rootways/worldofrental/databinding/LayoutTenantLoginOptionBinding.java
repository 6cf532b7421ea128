/*
 * Binds the tenant login option layout: five ListViews, a LinearLayout under t_chart, a
 * RelativeLayout under scl_rel, eight TextViews and innerContent. inflate creates
 * R.layout.layout_tenant_login_option without attaching, optionally adds it to a parent, and
 * passes the root to bind. bind casts the root first, then looks up each remaining id in a fixed
 * order and throws a NullPointerException naming the first id not found. When all are present, the
 * private constructor stores them in final fields for the binding's life.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class LayoutTenantLoginOptionBinding implements ViewBinding {
  /**
   * This is the same object as innerContent, since bind assigns the cast root to both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself, not a child found by id, so the two names refer to one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout innerContent;

  @NonNull
  public final ListView listDoc;

  @NonNull
  public final ListView listPro;

  @NonNull
  public final ListView listRent;

  @NonNull
  public final ListView listTask;

  @NonNull
  public final ListView listTrans;

  @NonNull
  public final RelativeLayout sclRel;

  @NonNull
  public final LinearLayout tChart;

  @NonNull
  public final TextView titel2;

  @NonNull
  public final TextView titel3;

  @NonNull
  public final TextView titel4;

  @NonNull
  public final TextView titel5;

  @NonNull
  public final TextView titel6;

  @NonNull
  public final TextView titel7;

  @NonNull
  public final TextView titel8;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so each instance comes through bind with every view already checked non-null.
   */
  private LayoutTenantLoginOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout innerContent, @NonNull ListView listDoc, @NonNull ListView listPro,
      @NonNull ListView listRent, @NonNull ListView listTask, @NonNull ListView listTrans,
      @NonNull RelativeLayout sclRel, @NonNull LinearLayout tChart, @NonNull TextView titel2,
      @NonNull TextView titel3, @NonNull TextView titel4, @NonNull TextView titel5,
      @NonNull TextView titel6, @NonNull TextView titel7, @NonNull TextView titel8,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.innerContent = innerContent;
    this.listDoc = listDoc;
    this.listPro = listPro;
    this.listRent = listRent;
    this.listTask = listTask;
    this.listTrans = listTrans;
    this.sclRel = sclRel;
    this.tChart = tChart;
    this.titel2 = titel2;
    this.titel3 = titel3;
    this.titel4 = titel4;
    this.titel5 = titel5;
    this.titel6 = titel6;
    this.titel7 = titel7;
    this.titel8 = titel8;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTenantLoginOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with a null parent and no attachment; the root's layout params are then not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTenantLoginOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params shape the root, while false keeps the returned view
    // the layout root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_tenant_login_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTenantLoginOptionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing id could be reported. In the support ticket binding,
      // by contrast, four lookups come first.
      RelativeLayout innerContent = (RelativeLayout) rootView;

      id = R.id.list_doc;
      ListView listDoc = ViewBindings.findChildViewById(rootView, id);
      if (listDoc == null) {
        break missingId;
      }

      id = R.id.list_pro;
      ListView listPro = ViewBindings.findChildViewById(rootView, id);
      if (listPro == null) {
        break missingId;
      }

      id = R.id.list_rent;
      ListView listRent = ViewBindings.findChildViewById(rootView, id);
      if (listRent == null) {
        break missingId;
      }

      id = R.id.list_task;
      ListView listTask = ViewBindings.findChildViewById(rootView, id);
      if (listTask == null) {
        break missingId;
      }

      id = R.id.list_trans;
      ListView listTrans = ViewBindings.findChildViewById(rootView, id);
      if (listTrans == null) {
        break missingId;
      }

      id = R.id.scl_rel;
      // A RelativeLayout found under the root by id, distinct from innerContent, which took the
      // root directly.
      RelativeLayout sclRel = ViewBindings.findChildViewById(rootView, id);
      if (sclRel == null) {
        break missingId;
      }

      id = R.id.t_chart;
      LinearLayout tChart = ViewBindings.findChildViewById(rootView, id);
      if (tChart == null) {
        break missingId;
      }

      // The seven titel lookups run in ascending order. If titel_3 and titel_6 are both absent,
      // the break at titel_3 fires first and the message names titel_3.
      id = R.id.titel_2;
      TextView titel2 = ViewBindings.findChildViewById(rootView, id);
      if (titel2 == null) {
        break missingId;
      }

      id = R.id.titel_3;
      TextView titel3 = ViewBindings.findChildViewById(rootView, id);
      if (titel3 == null) {
        break missingId;
      }

      id = R.id.titel_4;
      TextView titel4 = ViewBindings.findChildViewById(rootView, id);
      if (titel4 == null) {
        break missingId;
      }

      id = R.id.titel_5;
      TextView titel5 = ViewBindings.findChildViewById(rootView, id);
      if (titel5 == null) {
        break missingId;
      }

      id = R.id.titel_6;
      TextView titel6 = ViewBindings.findChildViewById(rootView, id);
      if (titel6 == null) {
        break missingId;
      }

      id = R.id.titel_7;
      TextView titel7 = ViewBindings.findChildViewById(rootView, id);
      if (titel7 == null) {
        break missingId;
      }

      id = R.id.titel_8;
      TextView titel8 = ViewBindings.findChildViewById(rootView, id);
      if (titel8 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All sixteen views passed here are non-null. The repeated cast of rootView cannot fail,
      // because the cast for innerContent already succeeded.
      return new LayoutTenantLoginOptionBinding((RelativeLayout) rootView, innerContent, listDoc,
          listPro, listRent, listTask, listTrans, sclRel, tChart, titel2, titel3, titel4, titel5,
          titel6, titel7, titel8, txtTitle);
    }
    // Reached only by a break from a failed lookup; it converts the saved id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
