/*
 * Stores the picked type in the shared ref that the add actions read, then updates the dialog's
 * labels to match.
 */
package com.lansadex.module_clock

import androidx.core.view.isVisible

import com.lansadex.module_clock.databinding.DialogDaoshuriAddBinding

import kotlin.jvm.internal.Ref

class TypeListener(val type: Ref.IntRef, val binding: DialogDaoshuriAddBinding) : (Int) -> Unit {
    override fun invoke(selectType: Int) {
        type.element = selectType
        // Only type 0 shows the second date row; every other value takes the else labels and hides
        // that row.
        if (type.element == 0) {
            binding.stv2Type.setRightString("生命倒数日")
            binding.stv2DateTime1.leftTextView.text = "诞生"
        } else {
            binding.stv2Type.setRightString("倒数日")
            binding.stv2DateTime1.leftTextView.text = "时间"
        }
        binding.stv2DateTime2.isVisible = type.element == 0
    }
}
