/*
 * Wraps the activity_permission layout, binding a status bar view, a tips frame, a linear layout
 * and a description text view, and exposing the root ConstraintLayout under two fields. The
 * inflate methods create the tree and pass it to bind. bind fills the fields in order and throws
 * if any looked-up child is absent.
 */
package com.zallerix.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jbase.base.view.FakeStatusBar;
import com.noober.background.view.BLLinearLayout;
import com.zallerix.bus.R;

import unnamed.StringDecoder;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FakeStatusBar fakeStatusBar;

  @NonNull
  public final FrameLayout flTips;

  @NonNull
  public final BLLinearLayout llBlack;

  /**
   * Holds the same object as rootView, because bind fills both from one cast of the root view
   * rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvPermissionDescription;

  public ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FakeStatusBar fakeStatusBar, @NonNull FrameLayout flTips,
      @NonNull BLLinearLayout llBlack, @NonNull ConstraintLayout root,
      @NonNull TextView tvPermissionDescription) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.flTips = flTips;
    this.llBlack = llBlack;
    this.root = root;
    this.tvPermissionDescription = tvPermissionDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and the attach step below runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // Four children are looked up by id, and the root is taken straight from the passed view.
    missingId: {
      id = R.id.fake_status_bar;
      FakeStatusBar fakeStatusBar = (FakeStatusBar) rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.fl_tips;
      FrameLayout flTips = (FrameLayout) rootView.findViewById(id);
      if (flTips == null) {
        break missingId;
      }

      id = R.id.ll_black;
      BLLinearLayout llBlack = (BLLinearLayout) rootView.findViewById(id);
      if (llBlack == null) {
        break missingId;
      }

      // No lookup and no null check are needed here, so this step can never send control to the
      // missing-id branch. A root that is not a ConstraintLayout fails with ClassCastException
      // instead.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_permission_description;
      TextView tvPermissionDescription = (TextView) rootView.findViewById(id);
      if (tvPermissionDescription == null) {
        break missingId;
      }

      // rootView and root receive the same reference, so code may use either field for the
      // layout's top view.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, fakeStatusBar, flTips,
          llBlack, root, tvPermissionDescription);
    }
    // The id at this point belongs to whichever of the four lookups failed first. For example,
    // with fl_tips and ll_black both absent, the message names fl_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
