/*
 * A multi-type adapter with one registered item type, 5, whose rows show the route's end station
 * text. A null route makes the text argument null.
 */
package com.zallerix.bus.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zallerix.bus.R
import unnamed.HistoryItem

/**
 * 首页的历史线路列表
 */
class HistoryStopAdapter : BaseMultiItemQuickAdapter<HistoryItem, BaseViewHolder>() {

    init {
        addItemType(5, R.layout.item_history_route)
    }

    override fun convert(holder: BaseViewHolder, item: HistoryItem) {
        holder.setText(R.id.tv_route, item.viewModel.route?.busEndstan)
    }
}
