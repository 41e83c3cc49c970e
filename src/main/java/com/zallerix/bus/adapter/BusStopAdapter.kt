/*
 * A RecyclerView adapter that keeps its own copy of a station list. Each station becomes one
 * TextView row, with its name prefixed by label.
 */
package com.zallerix.bus.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jbase.bus.bean.BusStations
import com.zallerix.bus.R

/**
 * 附近站点列表，每个站点一行，站名前加上 label
 */
class BusStopAdapter(private val label: String) : RecyclerView.Adapter<BusStopAdapter.Holder>() {

    private val stations = ArrayList<BusStations>()

    class Holder(val name: TextView) : RecyclerView.ViewHolder(name)

    fun setData(list: List<BusStations>) {
        // Because the adapter copies into its own list, later changes to the caller's list show
        // only after another setData.
        stations.clear()
        stations.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The layout's root must be a TextView, because it is cast to one and used directly as the
     * holder's view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_bus_stop, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.name.text = label + stations[position].name
    }

    override fun getItemCount(): Int = stations.size
}
