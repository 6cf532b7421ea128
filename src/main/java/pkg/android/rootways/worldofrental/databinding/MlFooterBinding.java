/*
 * Binds the views of the ml_footer layout, whose root is a RelativeLayout, into one object with a
 * final field per child view. Callers can use either inflate method, both of which end in bind, or
 * they can pass an already inflated root straight to bind. bind looks up each child by id in a
 * fixed order. At the first child it cannot find, it throws with that id's resource name, so any
 * binding it returns has every field set. getRoot returns the same root view that bind received.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class MlFooterBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A view that is bound to this binding object.
   */
  @NonNull
  public final LinearLayout finFooteTotalExpense;

  @NonNull
  public final ImageView i1;

  @NonNull
  public final ImageView i2;

  @NonNull
  public final LinearLayout llMls;

  @NonNull
  public final RelativeLayout r2;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final RelativeLayout rr;

  /**
   * A view that is bound to this binding object.
   */
  @NonNull
  public final TextView txtPaidValue;

  @NonNull
  public final TextView txtTotalMilageTitleCostValue;

  /**
   * A view that is bound to this binding object.
   */
  @NonNull
  public final TextView txtTotalMilageTitleValue;

  /**
   * A view that is bound to this binding object.
   */
  @NonNull
  public final TextView txtUnpaidValue;

  /**
   * Private, so instances come only from bind, which has already found every view; the constructor
   * only stores them.
   */
  private MlFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout finFooteTotalExpense, @NonNull ImageView i1, @NonNull ImageView i2,
      @NonNull LinearLayout llMls, @NonNull RelativeLayout r2, @NonNull RelativeLayout relTop,
      @NonNull RelativeLayout rr, @NonNull TextView txtPaidValue,
      @NonNull TextView txtTotalMilageTitleCostValue, @NonNull TextView txtTotalMilageTitleValue,
      @NonNull TextView txtUnpaidValue) {
    this.rootView = rootView;
    this.finFooteTotalExpense = finFooteTotalExpense;
    this.i1 = i1;
    this.i2 = i2;
    this.llMls = llMls;
    this.r2 = r2;
    this.relTop = relTop;
    this.rr = rr;
    this.txtPaidValue = txtPaidValue;
    this.txtTotalMilageTitleCostValue = txtTotalMilageTitleCostValue;
    this.txtTotalMilageTitleValue = txtTotalMilageTitleValue;
    this.txtUnpaidValue = txtUnpaidValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is never
   * attached.
   */
  @NonNull
  public static MlFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MlFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the root's layout attributes are resolved against it, but always passes
    // false for attaching. With true, LayoutInflater would return the parent instead of the layout
    // root, and bind needs the layout root itself.
    View root = inflater.inflate(R.layout.ml_footer, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MlFooterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id just searched, so
    // the throw below is reached only when a view is missing. For example, if txt_paid_value is
    // absent, the seven lookups before it succeed, id is left as R.id.txt_paid_value, and the
    // lookups after it never run.
    missingId: {
      id = R.id.fin_foote_total_expense;
      LinearLayout finFooteTotalExpense = ViewBindings.findChildViewById(rootView, id);
      if (finFooteTotalExpense == null) {
        break missingId;
      }

      id = R.id.i1;
      ImageView i1 = ViewBindings.findChildViewById(rootView, id);
      if (i1 == null) {
        break missingId;
      }

      id = R.id.i2;
      ImageView i2 = ViewBindings.findChildViewById(rootView, id);
      if (i2 == null) {
        break missingId;
      }

      id = R.id.ll_mls;
      LinearLayout llMls = ViewBindings.findChildViewById(rootView, id);
      if (llMls == null) {
        break missingId;
      }

      id = R.id.r2;
      RelativeLayout r2 = ViewBindings.findChildViewById(rootView, id);
      if (r2 == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.rr;
      RelativeLayout rr = ViewBindings.findChildViewById(rootView, id);
      if (rr == null) {
        break missingId;
      }

      id = R.id.txt_paid_value;
      TextView txtPaidValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPaidValue == null) {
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

      id = R.id.txt_unpaid_value;
      TextView txtUnpaidValue = ViewBindings.findChildViewById(rootView, id);
      if (txtUnpaidValue == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout; any other root type fails here,
      // after all children were found.
      return new MlFooterBinding((RelativeLayout) rootView, finFooteTotalExpense, i1, i2, llMls, r2,
          relTop, rr, txtPaidValue, txtTotalMilageTitleCostValue, txtTotalMilageTitleValue,
          txtUnpaidValue);
    }
    // getResourceName yields the qualified name in the form package:type/entry, so the message
    // names the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
