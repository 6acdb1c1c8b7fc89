/*
 * Forwards saves, deletes and the newest-first Flow of saved styles to the dao. The dao is fetched
 * through WidgetDatabase on each access, so the database is only built when first used.
 */
package com.lansadex.module_appwidget.room

/** The saved widget styles, newest first. */
object WidgetRepository {

    private val dao get() = WidgetDatabase.getInstance().dao

    val widgets get() = dao.getAll()

    suspend fun saveWidget(entity: WidgetEntity) = dao.insert(entity)

    suspend fun deleteWidget(entity: WidgetEntity) = dao.delete(entity)
}
