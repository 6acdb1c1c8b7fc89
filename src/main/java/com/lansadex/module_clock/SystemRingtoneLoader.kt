/*
 * Lists the ringtones of one RingtoneManager type as pairs of a Ringtone and its URI string.
 */
package com.lansadex.module_clock

import android.content.Context
import android.media.Ringtone
import android.media.RingtoneManager

internal class SystemRingtoneLoader(private val context: Context, private val type: Int)  {
    suspend fun load(): List<Pair<Ringtone, String>> {
        val manager = RingtoneManager(context)
        manager.setType(type)
        // use closes the cursor even on failure; rows whose getRingtone returns null are skipped,
        // so an empty cursor gives an empty list.
        return manager.cursor.use { cursor ->
            buildList {
                while (cursor.moveToNext()) {
                    val uri = manager.getRingtoneUri(cursor.position)
                    val ringtone = RingtoneManager.getRingtone(context, uri)
                    if (ringtone != null) {
                        add(Pair(ringtone, uri.toString()))
                    }
                }
            }
        }
    }
}
