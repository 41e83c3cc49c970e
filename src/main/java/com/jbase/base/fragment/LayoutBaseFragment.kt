/*
 * Base fragment that inflates a subclass layout and overlays a hidden, centred progress bar on it.
 * It calls lazyFetchData once for each created view, at the first resume after that view is
 * created.
 */
package com.jbase.base.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment

/**
 * 以布局为内容的 Fragment：首次显示时调用一次 lazyFetchData()，并带一个加载指示器
 */
abstract class LayoutBaseFragment : Fragment() {

    /**
     * Holds the inflated layout, not the FrameLayout wrapper. Reading it before onCreateView
     * throws, because it is lateinit.
     */
    lateinit var rootView: View
    private var loading: ProgressBar? = null
    private var fetched = false

    abstract fun getLayoutId(): Int

    open fun lazyFetchData() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val content = inflater.inflate(getLayoutId(), container, false)
        val progress = ProgressBar(requireContext()).apply { visibility = View.GONE }
        rootView = content
        loading = progress
        return FrameLayout(requireContext()).apply {
            addView(content)
            addView(progress, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
    }

    override fun onResume() {
        super.onResume()
        if (!fetched) {
            fetched = true
            lazyFetchData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting fetched lets a recreated view fetch again on its first resume. Clearing
        // loading makes showLoading and hideLoading do nothing while no view exists.
        fetched = false
        loading = null
    }

    fun showLoading() {
        loading?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        loading?.visibility = View.GONE
    }
}
