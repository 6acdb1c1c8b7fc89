/*
 * Callback for a ringtone choice. It stores the ringtone's URI string in a shared mutable
 * reference and shows the ringtone's title in the notice row of the add dialog.
 */
package com.lansadex.module_clock

import android.media.Ringtone
import com.lansadex.module_clock.databinding.DialogJinianriAddBinding
import kotlin.jvm.internal.Ref

class EditRingtoneListener(
    private val ringtoneUri: Ref.ObjectRef<String>,
    private val binding: DialogJinianriAddBinding,
    private val fragment: JiNianRiFragment
): (Pair<Ringtone, String>) -> Unit{
    override fun invoke(pair: Pair<Ringtone, String>) {
        // Because the Ref is shared, the save functions read the latest pick from its element.
        ringtoneUri.element = pair.second
        // requireContext throws if the fragment is not attached.
        binding.stv2Notice.setRightString(pair.first.getTitle(fragment.requireContext()))
    }
}
