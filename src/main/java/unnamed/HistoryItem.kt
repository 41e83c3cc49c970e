/*
 * Two plain holders: a mutable slot for one route, and an adapter entry that pairs it with its row
 * type.
 */
package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jbase.bus.bean.BusRouteBean

/** 历史列表的一行所展示的线路 */
class BusRouteViewModel {
    var route: BusRouteBean? = null
}

/** 历史列表的一项，itemType 选择行布局 */
class HistoryItem(override val itemType: Int, val viewModel: BusRouteViewModel) : MultiItemEntity
