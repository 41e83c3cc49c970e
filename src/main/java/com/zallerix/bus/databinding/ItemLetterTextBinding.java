/*
 * The root view is a FakeBoldTextView kept in the public rootView field; getRoot returns it, and
 * no code here assigns it.
 */
package com.zallerix.bus.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jbase.base.view.textview.FakeBoldTextView;

public final class ItemLetterTextBinding implements ViewBinding {
  @NonNull
  public FakeBoldTextView rootView;

  @Override
  @NonNull
  public FakeBoldTextView getRoot() {
    return rootView;
  }
}
