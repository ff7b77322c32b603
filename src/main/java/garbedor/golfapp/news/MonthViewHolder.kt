package garbedor.golfapp.news

import garbedor.golfapp.databinding.ItemMonthNameBinding

import androidx.recyclerview.widget.RecyclerView

/**
 * A month section of ExpandableAdapter: its name and its nested list of news.
 */
class MonthViewHolder(val binding: ItemMonthNameBinding) : RecyclerView.ViewHolder(binding.root)
