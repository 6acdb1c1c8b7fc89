/*
 * Applies a type choice: stores it in the shared type holder read at save time, relabels the type
 * and first date-time rows, and shows the second date-time row only for type 0.
 */
package com.lansadex.module_clock

import android.view.View

import com.lansadex.module_clock.databinding.DialogDaoshuriAddBinding

import kotlin.jvm.internal.Ref

internal class TypeSetter(private val type: Ref.IntRef,private val binding: DialogDaoshuriAddBinding) : (Int) -> Unit {
    override fun invoke(value: Int) {
        type.element = value
        if (type.element == 0) {
            binding.stv2Type.setRightString("生命倒数日")
            binding.stv2DateTime1.leftTextView.text = "诞生"
        } else {
            binding.stv2Type.setRightString("倒数日")
            binding.stv2DateTime1.leftTextView.text = "时间"
        }
        binding.stv2DateTime2.visibility =
            if (type.element == 0) View.VISIBLE else View.GONE
    }
}
