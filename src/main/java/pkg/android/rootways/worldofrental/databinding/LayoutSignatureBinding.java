/*
 * Binds the layout_signature layout: a RelativeLayout root, two TextViews, two nested
 * RelativeLayouts and a DrawingView from the app package. inflate creates the layout and hands the
 * root to bind. bind resolves the five ids in order and builds the immutable binding only when all
 * of them are found. Otherwise it throws a NullPointerException naming the first id it could not
 * find.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.DrawingView;
import pkg.android.rootways.worldofrental.R;

public final class LayoutSignatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView printPDF;

  @NonNull
  public final TextView printPDF2;

  @NonNull
  public final RelativeLayout relTopes;

  @NonNull
  public final RelativeLayout rrDraw;

  /**
   * Must resolve to a DrawingView instance; a plain View with the id views makes bind throw a
   * ClassCastException instead of the missing-id exception.
   */
  @NonNull
  public final DrawingView views;

  private LayoutSignatureBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView printPDF, @NonNull TextView printPDF2, @NonNull RelativeLayout relTopes,
      @NonNull RelativeLayout rrDraw, @NonNull DrawingView views) {
    this.rootView = rootView;
    this.printPDF = printPDF;
    this.printPDF2 = printPDF2;
    this.relTopes = relTopes;
    this.rrDraw = rrDraw;
    this.views = views;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only provides layout parameters; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so breaking out of this block leaves id on the
    // first missing view and skips the rest.
    missingId: {
      // The ids printPDF and printPDF2 are used exactly as they are spelled in the resources, and
      // the field names match them.
      id = R.id.printPDF;
      TextView printPDF = ViewBindings.findChildViewById(rootView, id);
      if (printPDF == null) {
        break missingId;
      }

      id = R.id.printPDF2;
      TextView printPDF2 = ViewBindings.findChildViewById(rootView, id);
      if (printPDF2 == null) {
        break missingId;
      }

      id = R.id.rel_topes;
      RelativeLayout relTopes = ViewBindings.findChildViewById(rootView, id);
      if (relTopes == null) {
        break missingId;
      }

      id = R.id.rr_draw;
      RelativeLayout rrDraw = ViewBindings.findChildViewById(rootView, id);
      if (rrDraw == null) {
        break missingId;
      }

      id = R.id.views;
      // This is the last of five lookups; if both rr_draw and views are missing, only rr_draw is
      // reported.
      DrawingView views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws a ClassCastException after
      // every lookup has succeeded.
      return new LayoutSignatureBinding((RelativeLayout) rootView, printPDF, printPDF2, relTopes,
          rrDraw, views);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
