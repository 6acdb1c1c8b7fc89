/*
 * Deletes the record and only then shows the fragment's success dialog.
 */
package com.lansadex.module_clock

suspend fun deleteDaoShuRi(daoShuRi: DaoShuRi, fragment: DaoShuRiFragment) {
    DaoShuRiDataUtil.delete(daoShuRi)
    fragment.deleteSuccessDialog()
}
