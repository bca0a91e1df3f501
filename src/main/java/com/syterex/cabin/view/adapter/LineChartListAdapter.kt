package com.syterex.cabin.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.syterex.cabin.R
import com.syterex.cabin.data.model.InterfaceConnectionInfo
import com.syterex.cabin.databinding.LineChartRowItemBinding

/**
 * The bandwidth sheet's pages: one chart a connected interface, its sent and received rates over
 * the samples in rxTx.
 */
class LineChartListAdapter(private val interaction: Interaction) :
    ListAdapter<InterfaceConnectionInfo, LineChartListAdapter.ViewHolder>(InterfaceDiff) {

    interface Interaction {
        fun onItemSelected(position: Int, item: InterfaceConnectionInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LineChartRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(private val binding: LineChartRowItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: InterfaceConnectionInfo) {
            binding.variable = item
            binding.root.setOnClickListener { interaction.onItemSelected(bindingAdapterPosition, item) }
            // The points carry no time of their own (the fragment makes them with 0): each is one
            // polling interval after the one before.
            val context = binding.root.context
            binding.lineChart.data = LineData(
                LineDataSet(item.rxTx.mapIndexed { i, it -> Entry(i.toFloat(), it.tx) }, "TX")
                    .apply { color = ContextCompat.getColor(context, R.color.colorAccent) },
                LineDataSet(item.rxTx.mapIndexed { i, it -> Entry(i.toFloat(), it.rx) }, "RX")
                    .apply { color = ContextCompat.getColor(context, R.color.green_100) }
            )
            binding.lineChart.invalidate()
            binding.executePendingBindings()
        }
    }

    /** An interface is the same page while its name is; its samples change in place. */
    private object InterfaceDiff : DiffUtil.ItemCallback<InterfaceConnectionInfo>() {
        override fun areItemsTheSame(oldItem: InterfaceConnectionInfo, newItem: InterfaceConnectionInfo) = oldItem.ifName == newItem.ifName
        override fun areContentsTheSame(oldItem: InterfaceConnectionInfo, newItem: InterfaceConnectionInfo) = false
    }
}
