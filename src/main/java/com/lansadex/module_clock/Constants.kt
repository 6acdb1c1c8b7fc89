/*
 * Holds the sixteen mipmap resource ids offered as background choices, in display order. They form
 * a top-level list of Int ids, the same item type that BackgroundAdapter binds.
 */
package com.lansadex.module_clock

val background = listOf(
    R.mipmap.aa_pic_morentupian,
    R.mipmap.aa_img_001,
    R.mipmap.aa_img_002,
    R.mipmap.aa_img_003,
    R.mipmap.aa_img_004,
    R.mipmap.aa_img_005,
    R.mipmap.aa_img_006,
    R.mipmap.aa_img_007,
    R.mipmap.aa_img_008,
    R.mipmap.aa_img_009,
    R.mipmap.aa_img_010,
    R.mipmap.aa_img_011,
    R.mipmap.aa_img_012,
    R.mipmap.aa_img_013,
    R.mipmap.aa_img_014,
    R.mipmap.aa_img_015,
)
