/*
 * Wraps the activity_location layout: inflate creates the view tree and bind resolves an image
 * view and three text views by id into final fields next to the root ConstraintLayout. The binding
 * is built only after every lookup succeeds. A missing child stops the lookups at once and raises
 * an exception naming that child.
 */
package com.zallerix.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jbase.base.view.textview.RegularTextView;
import com.noober.background.view.BLTextView;
import com.zallerix.bus.R;

import unnamed.StringDecoder;

public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView text;

  @NonNull
  public final RegularTextView tvContent;

  @NonNull
  public final BLTextView tvSelectCity;

  public ActivityLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView text, @NonNull RegularTextView tvContent,
      @NonNull BLTextView tvSelectCity) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.text = text;
    this.tvContent = tvContent;
    this.tvSelectCity = tvSelectCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it in the next step, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // The lookup order is imageView, text, tv_content, tvSelectCity, so if both text and
    // tvSelectCity are absent the error reports text, the first one checked.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The cast expects the project's RegularTextView, so a plain TextView under this id fails
      // with ClassCastException instead of the missing-view error.
      RegularTextView tvContent = (RegularTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSelectCity;
      BLTextView tvSelectCity = (BLTextView) rootView.findViewById(id);
      if (tvSelectCity == null) {
        break missingId;
      }

      // findViewById also searches the root itself, but none of these ids is the root's, so each
      // field refers to a child inside the ConstraintLayout.
      return new ActivityLocationBinding((ConstraintLayout) rootView, imageView, text, tvContent,
          tvSelectCity);
    }
    // Only the id of the failed lookup reaches this point, and its full resource name is appended
    // to the message so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
