/*
 * A confirmation dialog built on a layout with confirm and cancel views. setOnConfirmListener
 * returns the dialog, so the call can be chained before show.
 */
package com.zallerix.bus.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.zallerix.bus.R

/**
 * 清空历史的确认框：确定时运行监听并关闭，取消时只关闭
 */
class ClearDialog(activity: Activity) : Dialog(activity) {

    private var onConfirm: (() -> Unit)? = null

    fun setOnConfirmListener(listener: () -> Unit): ClearDialog {
        onConfirm = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_clear)
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            // With no listener set, confirm only dismisses.
            onConfirm?.invoke()
            dismiss()
        }
        findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
    }
}
