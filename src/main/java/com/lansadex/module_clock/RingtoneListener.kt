/*
 * Stores the chosen ringtone's string in the shared ref that the add actions read later, and shows
 * the ringtone's title on the notice row.
 */
package com.lansadex.module_clock

import android.media.Ringtone

import com.lansadex.module_clock.databinding.DialogDaoshuriAddBinding

import kotlin.jvm.internal.Ref

class RingtoneListener(
    val selectRingtone: Ref.ObjectRef<String>,
    val binding: DialogDaoshuriAddBinding,
    val fragment: DaoShuRiFragment,
) : (Pair<Ringtone, String>) -> Unit {
    override fun invoke(pair: Pair<Ringtone, String>) {
        selectRingtone.element = pair.second
        binding.stv2Notice.setRightString(pair.first.getTitle(fragment.requireContext()))
    }
}
