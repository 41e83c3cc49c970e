/*
 * Wraps a collection-list fragment layout whose root is a BLConstraintLayout, exposing twelve
 * child views as final fields. These include a RecyclerView, empty-state and tips areas, and
 * delete, cancel, clear and search controls. The class has no inflate method, so a caller inflates
 * the layout itself and hands the root to bind. bind then resolves each child by id and builds the
 * binding only when all twelve are found.
 */
package com.zallerix.bus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jbase.base.view.textview.MarqueeTextView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.zallerix.bus.R;

import unnamed.StringDecoder;

public final class FragmentCollectionListBinding implements ViewBinding {
  @NonNull
  public final BLConstraintLayout rootView;

  @NonNull
  public final BLView checkedView;

  @NonNull
  public final ImageView ivNoPermission;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BLRelativeLayout rlTips;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final BLTextView tvSearch;

  @NonNull
  public final BLTextView tvTipsBtn;

  @NonNull
  public final MarqueeTextView tvTipsText;

  public FragmentCollectionListBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLView checkedView, @NonNull ImageView ivNoPermission,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recyclerView, @NonNull BLRelativeLayout rlTips,
      @NonNull TextView tvCancel, @NonNull TextView tvClear, @NonNull TextView tvEmpty,
      @NonNull BLTextView tvSearch, @NonNull BLTextView tvTipsBtn,
      @NonNull MarqueeTextView tvTipsText) {
    this.rootView = rootView;
    this.checkedView = checkedView;
    this.ivNoPermission = ivNoPermission;
    this.llDelete = llDelete;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.rlTips = rlTips;
    this.tvCancel = tvCancel;
    this.tvClear = tvClear;
    this.tvEmpty = tvEmpty;
    this.tvSearch = tvSearch;
    this.tvTipsBtn = tvTipsBtn;
    this.tvTipsText = tvTipsText;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * bind is the only way to create this binding from a view, so the view passed in must already be
   * the inflated root of this layout.
   */
  @NonNull
  public static FragmentCollectionListBinding bind(@NonNull View view) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // The twelve lookups run in the order of the fields, from checked_view to tv_tips_text, and
    // the first one that returns null ends the block.
    missingId: {
      id = R.id.checked_view;
      BLView checkedView = (BLView) view.findViewById(id);
      if (checkedView == null) {
        break missingId;
      }

      // iv_no_permission, rlTips and the two tips views exist only in this binding, not in the
      // history-list one, so a layout reused from there would fail here with iv_no_permission
      // named.
      id = R.id.iv_no_permission;
      ImageView ivNoPermission = (ImageView) view.findViewById(id);
      if (ivNoPermission == null) {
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

      id = R.id.rlTips;
      BLRelativeLayout rlTips = (BLRelativeLayout) view.findViewById(id);
      if (rlTips == null) {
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
      BLTextView tvSearch = (BLTextView) view.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_tips_btn;
      BLTextView tvTipsBtn = (BLTextView) view.findViewById(id);
      if (tvTipsBtn == null) {
        break missingId;
      }

      id = R.id.tv_tips_text;
      // The cast expects the project's MarqueeTextView, so a plain TextView under tv_tips_text
      // fails with ClassCastException rather than the missing-view error.
      MarqueeTextView tvTipsText = (MarqueeTextView) view.findViewById(id);
      if (tvTipsText == null) {
        break missingId;
      }

      // The passed view is cast to BLConstraintLayout to serve as the root. A view of another
      // type, such as a plain ConstraintLayout, throws ClassCastException even when every child
      // was found.
      return new FragmentCollectionListBinding((BLConstraintLayout) view, checkedView,
          ivNoPermission, llDelete, llEmpty, recyclerView, rlTips, tvCancel, tvClear, tvEmpty,
          tvSearch, tvTipsBtn, tvTipsText);
    }
    // The message ends with the resource name of the first absent child. If tv_cancel and
    // tv_tips_btn are both missing, tv_cancel is reported, because it is checked first.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
