/*
 * Lists the system ringtones of a given type as pairs of a Ringtone and its URI string.
 */
package com.lansadex.module_clock

import android.content.Context
import android.media.Ringtone
import android.media.RingtoneManager

/**
 * 查询所有系统 铃声
 * @param context
 * @param type
 */
suspend fun querySystemRingtones(
    context: Context,
    type: Int
): List<Pair<Ringtone,String>> {
    // type is a RingtoneManager type constant that limits which sounds the cursor returns.
    val manager = RingtoneManager(context).apply { setType(type) }

    // use closes the cursor when done, even if an exception is thrown.
    return manager.cursor.use {
        buildList {
            while (it.moveToNext()) {
                val uri = manager.getRingtoneUri(it.position)
                // Entries whose Ringtone cannot be created are skipped.
                RingtoneManager.getRingtone(context,uri)?.also {r ->
                    add(r to uri.toString())
                }
            }
        }
    }
}
