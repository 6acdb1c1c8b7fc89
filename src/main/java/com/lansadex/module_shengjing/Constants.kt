/*
 * Holds module-wide values: two fixed lists of image resource ids and one mutable ShengJing slot
 * that starts empty.
 */
package com.lansadex.module_shengjing

import com.lansadex.module_shengjing.data.ShengJing

object Constants {

    val hotImages = listOf(
        R.mipmap.sj_pic_001,
        R.mipmap.sj_pic_002,
        R.mipmap.sj_pic_003
    )

    val chapterImages = listOf(
        R.mipmap.sj_pic_004,
        R.mipmap.pic_005,
        R.mipmap.pic_006,
        R.mipmap.pic_007,
        R.mipmap.pic_008,
        R.mipmap.pic_009,
        R.mipmap.pic_010,
        R.mipmap.pic_011,
        R.mipmap.pic_012,
        R.mipmap.pic_013,
        R.mipmap.pic_014,
        R.mipmap.pic_015
    )

    /**
     * This is shared, process-wide mutable state that starts as null, so every reader must handle
     * null.
     */
    var shengJing: ShengJing? = null
}
