/*
 * Wraps the ttype layout: a list, four relative layout sections, a scroll view and three text
 * views, under a relative layout root that is also exposed as innerContent. inflate builds the
 * tree and passes it to bind, which looks up the nine children in field order and constructs the
 * binding only when all exist. A missing child ends the lookups and throws with that id's resource
 * name, so callers never receive a binding with null fields.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class LayoutTtypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up: bind casts the root into this field, so it and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout innerContent;

  @NonNull
  public final ListView list;

  @NonNull
  public final RelativeLayout relExpense;

  @NonNull
  public final RelativeLayout relIncome;

  @NonNull
  public final RelativeLayout relLiability;

  @NonNull
  public final RelativeLayout relTops;

  /**
   * Found by id like the others; being a child view, it is a different object from the root.
   */
  @NonNull
  public final ScrollView scl;

  @NonNull
  public final TextView txtLibilityBackup;

  @NonNull
  public final TextView txtTtypeBackup;

  @NonNull
  public final TextView txtUpgradeBackup;

  /**
   * Private and reached only from bind after all nine lookups succeeded, so every final field is
   * assigned once with a non-null view.
   */
  private LayoutTtypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout innerContent, @NonNull ListView list,
      @NonNull RelativeLayout relExpense, @NonNull RelativeLayout relIncome,
      @NonNull RelativeLayout relLiability, @NonNull RelativeLayout relTops,
      @NonNull ScrollView scl, @NonNull TextView txtLibilityBackup,
      @NonNull TextView txtTtypeBackup, @NonNull TextView txtUpgradeBackup) {
    this.rootView = rootView;
    this.innerContent = innerContent;
    this.list = list;
    this.relExpense = relExpense;
    this.relIncome = relIncome;
    this.relLiability = relLiability;
    this.relTops = relTops;
    this.scl = scl;
    this.txtLibilityBackup = txtLibilityBackup;
    this.txtTtypeBackup = txtTtypeBackup;
    this.txtUpgradeBackup = txtUpgradeBackup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTtypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached; the inflater has no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done separately by addView; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_ttype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTtypeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The cast runs before any id is set, so a root of the wrong class throws ClassCastException
      // rather than a missing-view report.
      RelativeLayout innerContent = (RelativeLayout) rootView;

      // Each id is stored before its search, so after a break id names the failed view; with
      // rel_tops missing, list and the three earlier sections are discarded and rel_tops is
      // reported.
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.rel_expense;
      RelativeLayout relExpense = ViewBindings.findChildViewById(rootView, id);
      if (relExpense == null) {
        break missingId;
      }

      id = R.id.rel_income;
      RelativeLayout relIncome = ViewBindings.findChildViewById(rootView, id);
      if (relIncome == null) {
        break missingId;
      }

      id = R.id.rel_liability;
      RelativeLayout relLiability = ViewBindings.findChildViewById(rootView, id);
      if (relLiability == null) {
        break missingId;
      }

      id = R.id.rel_tops;
      RelativeLayout relTops = ViewBindings.findChildViewById(rootView, id);
      if (relTops == null) {
        break missingId;
      }

      id = R.id.scl;
      // The variable's type decides the cast, so a view under this id that is not a ScrollView
      // throws ClassCastException instead of breaking.
      ScrollView scl = ViewBindings.findChildViewById(rootView, id);
      if (scl == null) {
        break missingId;
      }

      id = R.id.txt_libility_backup;
      TextView txtLibilityBackup = ViewBindings.findChildViewById(rootView, id);
      if (txtLibilityBackup == null) {
        break missingId;
      }

      id = R.id.txt_ttype_backup;
      TextView txtTtypeBackup = ViewBindings.findChildViewById(rootView, id);
      if (txtTtypeBackup == null) {
        break missingId;
      }

      id = R.id.txt_upgrade_backup;
      TextView txtUpgradeBackup = ViewBindings.findChildViewById(rootView, id);
      if (txtUpgradeBackup == null) {
        break missingId;
      }

      // rootView and innerContent go in as the same object, cast to RelativeLayout twice.
      return new LayoutTtypeBinding((RelativeLayout) rootView, innerContent, list, relExpense,
          relIncome, relLiability, relTops, scl, txtLibilityBackup, txtTtypeBackup,
          txtUpgradeBackup);
    }
    // Reached only by a break, with id holding the first view in order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
