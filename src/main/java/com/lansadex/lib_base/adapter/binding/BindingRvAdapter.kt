package com.lansadex.lib_base.adapter.binding

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * A list of items, each row a VB binding. Subclasses fill a row in either onBind form. With an empty
 * view set, an empty list shows that layout as its one row.
 */
abstract class BindingRvAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<BaseBindingHolder<VB>>() {

    protected val data = mutableListOf<T>()

    @LayoutRes
    private var emptyLayoutId = 0

    private var onClickListener: ((T) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: List<T>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEmptyView(@LayoutRes layoutId: Int) {
        emptyLayoutId = layoutId
        notifyDataSetChanged()
    }

    /** Called with the item when its row is clicked. */
    fun setOnClickListener(listener: (T) -> Unit) {
        onClickListener = listener
    }

    private fun showsEmpty() = data.isEmpty() && emptyLayoutId != 0

    override fun getItemCount() = if (showsEmpty()) 1 else data.size

    override fun getItemViewType(position: Int) = if (showsEmpty()) EMPTY_VIEW else 0

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder<VB> {
        if (viewType == EMPTY_VIEW) {
            val view = LayoutInflater.from(parent.context).inflate(emptyLayoutId, parent, false)
            return BaseBindingHolder(ViewBinding { view } as VB)
        }
        val holder = BaseBindingHolder(getItemBinding(parent) as VB)
        holder.binding.root.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position in data.indices) onItemClick(position)
        }
        return holder
    }

    protected open fun onItemClick(position: Int) {
        onClickListener?.invoke(data[position])
    }

    override fun onBindViewHolder(holder: BaseBindingHolder<VB>, position: Int) {
        if (showsEmpty()) return
        onBind(holder, data[position])
        onBind(holder.binding, data[position], position)
    }

    open fun onBind(holder: BaseBindingHolder<VB>, item: T) {}

    open fun onBind(binding: VB, item: T, position: Int) {}

    /** By default the VB named in the subclass's type arguments, through its static inflate. */
    open fun getItemBinding(parent: ViewGroup): ViewBinding {
        var type: Class<*>? = javaClass
        while (type != null) {
            val arguments = (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments.orEmpty()
            val bindingClass = arguments.filterIsInstance<Class<*>>()
                .firstOrNull { ViewBinding::class.java.isAssignableFrom(it) }
            if (bindingClass != null) {
                val inflate = bindingClass.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                )
                return inflate.invoke(null, LayoutInflater.from(parent.context), parent, false) as ViewBinding
            }
            type = type.superclass
        }
        throw IllegalStateException("${javaClass.name} names no ViewBinding type")
    }

    companion object {
        private const val EMPTY_VIEW = -1
    }
}
