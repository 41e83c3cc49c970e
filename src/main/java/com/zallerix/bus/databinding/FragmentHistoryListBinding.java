/*
 * Wraps a history-list fragment layout whose root is a BLConstraintLayout, binding eight children:
 * a selection view, delete and empty-state layouts, a RecyclerView, and cancel, clear, empty and
 * search text views. The class has no inflate method, so the caller inflates the layout and passes
 * its root to bind. bind resolves every child by id before building the binding.
 */
package com.zallerix.bus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.zallerix.bus.R;

import unnamed.StringDecoder;

public final class FragmentHistoryListBinding implements ViewBinding {
  @NonNull
  public final BLConstraintLayout rootView;

  @NonNull
  public final BLView checkedView;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final BLTextView tvSearch;

  public FragmentHistoryListBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLView checkedView, @NonNull LinearLayout llDelete, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel, @NonNull TextView tvClear,
      @NonNull TextView tvEmpty, @NonNull BLTextView tvSearch) {
    this.rootView = rootView;
    this.checkedView = checkedView;
    this.llDelete = llDelete;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvClear = tvClear;
    this.tvEmpty = tvEmpty;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The passed view must be this layout's root, because bind both searches it for the children and
   * becomes the binding's root.
   */
  @NonNull
  public static FragmentHistoryListBinding bind(@NonNull View view) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // The eight lookups follow the field order, from checked_view to tv_search, and the first one
    // that is null stops the rest.
    missingId: {
      id = R.id.checked_view;
      BLView checkedView = (BLView) view.findViewById(id);
      if (checkedView == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = (LinearLayout) view.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = (LinearLayout) view.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) view.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = (TextView) view.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = (TextView) view.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_search;
      // tv_search is the last lookup, so reaching the constructor means that all eight children
      // were found.
      BLTextView tvSearch = (BLTextView) view.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast to BLConstraintLayout, so a root of another type throws
      // ClassCastException here instead of the missing-view exception below.
      return new FragmentHistoryListBinding((BLConstraintLayout) view, checkedView, llDelete,
          llEmpty, recyclerView, tvCancel, tvClear, tvEmpty, tvSearch);
    }
    // The resource name of the failing id is appended to the message. For example, a layout
    // without llEmpty reports llEmpty, even if later children such as tvEmpty are also absent.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
