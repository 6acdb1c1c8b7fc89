package com.lansadex.lib_base.adapter.binding

import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding

/** A BindingRvAdapter whose clicked row becomes the one selected row. */
abstract class BindingRvSelectAdapter<T, VB : ViewBinding> : BindingRvAdapter<T, VB>() {

    private var selectedPosition = -1

    /** The selected row's position and item, or null while none is selected. */
    val selectedItem: Pair<Int, T>?
        get() = if (selectedPosition in data.indices) selectedPosition to data[selectedPosition] else null

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectItem(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun isSelected(position: Int) = position == selectedPosition

    fun isSelected(item: T, position: Int) = isSelected(position)

    override fun onItemClick(position: Int) {
        setSelectItem(position)
        super.onItemClick(position)
    }
}
