/*
 * Binds the eighteen views of the fragment_add_recurring_task layout to public fields under a
 * LinearLayout root. These are six EditTexts, two TextInputLayouts, five Spinners and five
 * TextViews. The inflate overloads inflate the layout and pass the root to bind; bind can also be
 * called on a view inflated elsewhere. bind checks the ids in the same order as the fields and
 * constructor parameters, throwing at the first one absent. A binding is therefore never returned
 * with part of its views unset, and getRoot returns the very LinearLayout that bind received.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import pkg.android.rootways.worldofrental.R;

/**
 * A view binding for the layout resource R.layout.fragment_add_recurring_task.
 */
public final class FragmentAddRecurringTaskBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is a LinearLayout because bind casts the root to that type, and any
   * other root type would throw ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtEndDate;

  @NonNull
  public final EditText edtNotes;

  @NonNull
  public final EditText edtOccurences;

  @NonNull
  public final EditText edtRecurEvery;

  @NonNull
  public final EditText edtStartDate;

  @NonNull
  public final EditText edtTaskName;

  /**
   * The two TextInputLayouts are separate views from the EditTexts, looked up by their own ids, so
   * code can reach the wrapper and the field independently.
   */
  @NonNull
  public final TextInputLayout inputLayoutEnddate;

  @NonNull
  public final TextInputLayout inputLayoutOccurences;

  /**
   * The five Spinners are bound like the other views; this class sets no adapter or selection on
   * them.
   */
  @NonNull
  public final Spinner spnPeriod;

  @NonNull
  public final Spinner spnPropertyName;

  @NonNull
  public final Spinner spnRecurEvery;

  @NonNull
  public final Spinner spnTenantName;

  @NonNull
  public final Spinner spnUnitName;

  @NonNull
  public final TextView txtPeriod;

  @NonNull
  public final TextView txtPropertyHeading;

  @NonNull
  public final TextView txtRecurEvery;

  @NonNull
  public final TextView txtTenantHeading;

  @NonNull
  public final TextView txtUnitHeading;

  /**
   * Private, with parameters in the same order bind looks them up; only bind creates instances,
   * after every lookup has returned a view.
   */
  private FragmentAddRecurringTaskBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtEndDate, @NonNull EditText edtNotes, @NonNull EditText edtOccurences,
      @NonNull EditText edtRecurEvery, @NonNull EditText edtStartDate,
      @NonNull EditText edtTaskName, @NonNull TextInputLayout inputLayoutEnddate,
      @NonNull TextInputLayout inputLayoutOccurences, @NonNull Spinner spnPeriod,
      @NonNull Spinner spnPropertyName, @NonNull Spinner spnRecurEvery,
      @NonNull Spinner spnTenantName, @NonNull Spinner spnUnitName, @NonNull TextView txtPeriod,
      @NonNull TextView txtPropertyHeading, @NonNull TextView txtRecurEvery,
      @NonNull TextView txtTenantHeading, @NonNull TextView txtUnitHeading) {
    this.rootView = rootView;
    this.edtEndDate = edtEndDate;
    this.edtNotes = edtNotes;
    this.edtOccurences = edtOccurences;
    this.edtRecurEvery = edtRecurEvery;
    this.edtStartDate = edtStartDate;
    this.edtTaskName = edtTaskName;
    this.inputLayoutEnddate = inputLayoutEnddate;
    this.inputLayoutOccurences = inputLayoutOccurences;
    this.spnPeriod = spnPeriod;
    this.spnPropertyName = spnPropertyName;
    this.spnRecurEvery = spnRecurEvery;
    this.spnTenantName = spnTenantName;
    this.spnUnitName = spnUnitName;
    this.txtPeriod = txtPeriod;
    this.txtPropertyHeading = txtPropertyHeading;
    this.txtRecurEvery = txtRecurEvery;
    this.txtTenantHeading = txtTenantHeading;
    this.txtUnitHeading = txtUnitHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddRecurringTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddRecurringTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards only if asked. Passing parent still lets the
    // root receive layout params for that container. parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_add_recurring_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddRecurringTaskBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // findChildViewById searches only the children of rootView, so an id reused in another
      // layout, such as edt_notes, cannot collide here. The result is cast to the declared local
      // type on assignment, so a view with the right id but a different class throws
      // ClassCastException.
      id = R.id.edt_end_date;
      EditText edtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (edtEndDate == null) {
        break missingId;
      }

      id = R.id.edt_notes;
      EditText edtNotes = ViewBindings.findChildViewById(rootView, id);
      if (edtNotes == null) {
        break missingId;
      }

      id = R.id.edt_occurences;
      EditText edtOccurences = ViewBindings.findChildViewById(rootView, id);
      if (edtOccurences == null) {
        break missingId;
      }

      id = R.id.edt_recur_every;
      EditText edtRecurEvery = ViewBindings.findChildViewById(rootView, id);
      if (edtRecurEvery == null) {
        break missingId;
      }

      id = R.id.edt_start_date;
      EditText edtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (edtStartDate == null) {
        break missingId;
      }

      id = R.id.edt_task_name;
      EditText edtTaskName = ViewBindings.findChildViewById(rootView, id);
      if (edtTaskName == null) {
        break missingId;
      }

      id = R.id.input_layout_enddate;
      TextInputLayout inputLayoutEnddate = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEnddate == null) {
        break missingId;
      }

      id = R.id.input_layout_occurences;
      TextInputLayout inputLayoutOccurences = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutOccurences == null) {
        break missingId;
      }

      // Worked case: if the eight lookups above succeed but spn_period is absent, the break leaves
      // id at R.id.spn_period. The exception then names spn_period, even if later views are
      // missing too.
      id = R.id.spn_period;
      Spinner spnPeriod = ViewBindings.findChildViewById(rootView, id);
      if (spnPeriod == null) {
        break missingId;
      }

      id = R.id.spn_property_name;
      Spinner spnPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (spnPropertyName == null) {
        break missingId;
      }

      id = R.id.spn_recur_every;
      Spinner spnRecurEvery = ViewBindings.findChildViewById(rootView, id);
      if (spnRecurEvery == null) {
        break missingId;
      }

      id = R.id.spn_tenant_name;
      Spinner spnTenantName = ViewBindings.findChildViewById(rootView, id);
      if (spnTenantName == null) {
        break missingId;
      }

      id = R.id.spn_unit_name;
      Spinner spnUnitName = ViewBindings.findChildViewById(rootView, id);
      if (spnUnitName == null) {
        break missingId;
      }

      id = R.id.txt_period;
      TextView txtPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriod == null) {
        break missingId;
      }

      id = R.id.txt_property_heading;
      TextView txtPropertyHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtPropertyHeading == null) {
        break missingId;
      }

      id = R.id.txt_recur_every;
      TextView txtRecurEvery = ViewBindings.findChildViewById(rootView, id);
      if (txtRecurEvery == null) {
        break missingId;
      }

      id = R.id.txt_tenant_heading;
      TextView txtTenantHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtTenantHeading == null) {
        break missingId;
      }

      id = R.id.txt_unit_heading;
      TextView txtUnitHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitHeading == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view, which is what lets every field carry
      // a non-null guarantee.
      return new FragmentAddRecurringTaskBinding((LinearLayout) rootView, edtEndDate, edtNotes,
          edtOccurences, edtRecurEvery, edtStartDate, edtTaskName, inputLayoutEnddate,
          inputLayoutOccurences, spnPeriod, spnPropertyName, spnRecurEvery, spnTenantName,
          spnUnitName, txtPeriod, txtPropertyHeading, txtRecurEvery, txtTenantHeading,
          txtUnitHeading);
    }
    // Resolves the int id to its resource name for the message; this line runs only after a break
    // from the labelled block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
