/*
 * Handles a ringtone pick by storing the pair's string and showing the ringtone's title in the
 * dialog's notice row.
 */
package com.lansadex.module_clock

import android.media.Ringtone

import com.lansadex.module_clock.databinding.DialogDaoshuriAddBinding

import kotlin.jvm.internal.Ref

internal class RingtoneSetter(private val selectRingtone: Ref.ObjectRef<String>,private val binding: DialogDaoshuriAddBinding,private val fragment: DaoShuRiFragment) : (Pair<Ringtone, String>) -> Unit {
    override fun invoke(value: Pair<Ringtone, String>) {
        // SaveNewDaoShuRi and SaveDaoShuRiWithId read this shared holder when they save.
        selectRingtone.element = value.second
        binding.stv2Notice.setRightString(value.first.getTitle(fragment.requireContext()))
    }
}
