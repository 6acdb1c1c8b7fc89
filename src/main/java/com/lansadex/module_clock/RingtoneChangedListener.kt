/*
 * Keeps a chosen ringtone's string in a shared holder and shows that ringtone's title on the add
 * dialog's notice row.
 */
package com.lansadex.module_clock

import android.media.Ringtone
import com.lansadex.module_clock.databinding.DialogJinianriAddBinding
import kotlin.jvm.internal.Ref

/**
 * 铃声更改监听器
 */
internal class RingtoneChangedListener(
    private val selectRingtone: Ref.ObjectRef<String>,
    private val binding: DialogJinianriAddBinding,
    private val fragment: JiNianRiFragment
) : (Pair<out Ringtone, String>) -> Unit {
    override fun invoke(pair: Pair<out Ringtone, String>) {
        // The holder is shared with this listener's creator, which can read the choice later.
        selectRingtone.element = pair.second
        // Throws if the fragment is not attached.
        binding.stv2Notice.setRightString(pair.first.getTitle(fragment.requireContext()))
    }
}
