/*
 * Helpers that hide a view, show it or set its click listener, and do nothing for a null view. The
 * View extensions forward to them with this.
 */
package com.telravik.tool.base.ext

import android.view.View

fun hideView(view: View?) {
    view?.visibility = View.GONE
}

fun showView(view: View?) {
    view?.visibility = View.VISIBLE
}

fun setOnClick(view: View?, action: (View) -> Unit) {
    view?.setOnClickListener { action(it) }
}

fun View.hide() = hideView(this)

fun View.show() = showView(this)

fun View.onClick(action: (View) -> Unit) = setOnClick(this, action)
