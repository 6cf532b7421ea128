/*
 * Gives typed, non-null access to the tenant option layout: seven linear card containers, a nested
 * relative layout, seven text views and the relative layout root. Callers get an instance from
 * either inflate overload, which builds the tree and passes it to bind, or by calling bind on a
 * tree they already hold. bind resolves every required view before the private constructor runs,
 * so a returned binding never holds a null field, and a failed lookup ends in an exception
 * instead. getRoot hands back the same root view that bind received.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class LayoutTenantOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final LinearLayout cardView2;

  @NonNull
  public final LinearLayout cardView3;

  @NonNull
  public final LinearLayout cardView4;

  @NonNull
  public final LinearLayout cardView5;

  @NonNull
  public final LinearLayout cardView6;

  @NonNull
  public final LinearLayout cardView7;

  /**
   * Not found by id: bind stores the root itself here, so this field and getRoot refer to one
   * object.
   */
  @NonNull
  public final RelativeLayout innerContent;

  @NonNull
  public final RelativeLayout sclRel;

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

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each final field is set
   * once with a non-null view.
   */
  private LayoutTenantOptionBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cardView,
      @NonNull LinearLayout cardView2, @NonNull LinearLayout cardView3,
      @NonNull LinearLayout cardView4, @NonNull LinearLayout cardView5,
      @NonNull LinearLayout cardView6, @NonNull LinearLayout cardView7,
      @NonNull RelativeLayout innerContent, @NonNull RelativeLayout sclRel,
      @NonNull TextView titel2, @NonNull TextView titel3, @NonNull TextView titel4,
      @NonNull TextView titel5, @NonNull TextView titel6, @NonNull TextView titel7,
      @NonNull TextView titel8) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.innerContent = innerContent;
    this.sclRel = sclRel;
    this.titel2 = titel2;
    this.titel3 = titel3;
    this.titel4 = titel4;
    this.titel5 = titel5;
    this.titel6 = titel6;
    this.titel7 = titel7;
    this.titel8 = titel8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTenantOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns the root detached, and the inflater has no parent from
    // which to build layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTenantOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is always false, so the parent only shapes the root's layout
    // params; the attach itself is done by addView below. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_tenant_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTenantOptionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed.
    // Example: if card_view3 is absent, cardView and cardView2 are dropped, id still holds
    // R.id.card_view3, and the report below names that id. Lookups run in field order, so only the
    // first absent view is reported.
    missingId: {
      id = R.id.card_view;
      // findChildViewById searches below rootView and yields null when no view has this id; the
      // result type comes from the variable, so a view of another class under this id fails with
      // ClassCastException, not null.
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view2;
      LinearLayout cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.card_view3;
      LinearLayout cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.card_view4;
      LinearLayout cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.card_view5;
      LinearLayout cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.card_view6;
      LinearLayout cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.card_view7;
      LinearLayout cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      // No id is set here and no break can happen; the root is cast directly, throwing
      // ClassCastException if it is not a RelativeLayout.
      RelativeLayout innerContent = (RelativeLayout) rootView;

      id = R.id.scl_rel;
      RelativeLayout sclRel = ViewBindings.findChildViewById(rootView, id);
      if (sclRel == null) {
        break missingId;
      }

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

      // The same root cast as innerContent, so both constructor arguments are the same object.
      return new LayoutTenantOptionBinding((RelativeLayout) rootView, cardView, cardView2, cardView3,
          cardView4, cardView5, cardView6, cardView7, innerContent, sclRel, titel2, titel3, titel4,
          titel5, titel6, titel7, titel8);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure, and the exception passes out through inflate as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
