/*
 * Wraps the activity_guide layout so that callers reach its root ConstraintLayout and two text
 * views through typed final fields instead of repeated lookups. A caller either calls inflate,
 * which builds the view tree and hands it to bind, or calls bind on a tree it already has.
 */
package com.zallerix.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.zallerix.bus.R;

import unnamed.StringDecoder;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLTextView tvLocation;

  @NonNull
  public final TextView tvSelectCity;

  public ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView tvLocation,
      @NonNull TextView tvSelectCity) {
    this.rootView = rootView;
    this.tvLocation = tvLocation;
    this.tvSelectCity = tvSelectCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view, so the view is attached below only when the caller asks for
    // it.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so an inflated layout with a missing child fails here in the
    // same way as a tree passed in directly.
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // Children are looked up in a fixed order, tvLocation then tvSelectCity, and a binding is
    // built only when both are found.
    missingId: {
      id = R.id.tvLocation;
      BLTextView tvLocation = (BLTextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvSelectCity;
      TextView tvSelectCity = (TextView) rootView.findViewById(id);
      if (tvSelectCity == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root of another type fails with
      // ClassCastException, not the exception below.
      return new ActivityGuideBinding((ConstraintLayout) rootView, tvLocation, tvSelectCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
