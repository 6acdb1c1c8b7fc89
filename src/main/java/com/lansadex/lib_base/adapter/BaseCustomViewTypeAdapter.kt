package com.lansadex.lib_base.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter whose rows are layouts chosen by view type: getViewType picks the type of a position,
 * getLayoutId the layout of a type, and onBind fills the inflated row.
 */
abstract class BaseCustomViewTypeAdapter<T> : RecyclerView.Adapter<BaseViewHolder>() {

    var data: List<T> = emptyList()
        private set

    abstract fun getLayoutId(viewType: Int): Int

    abstract fun getViewType(position: Int): Int

    abstract fun onBind(holder: BaseViewHolder, viewType: Int, position: Int)

    override fun getItemViewType(position: Int): Int = getViewType(position)

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        onBind(holder, holder.itemViewType, position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: List<T>) {
        data = list
        notifyDataSetChanged()
    }
}
