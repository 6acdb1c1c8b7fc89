/*
 * Singleton function object that creates FragmentDaojishiBinding, so it can be passed wherever a
 * three-argument binding factory of this shape is expected.
 */
package com.lansadex.module_clock

import android.view.LayoutInflater
import android.view.ViewGroup

import com.lansadex.module_clock.databinding.FragmentDaojishiBinding

object DaoShuRiInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentDaojishiBinding {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean) =
        FragmentDaojishiBinding.inflate(layoutInflater, viewGroup, attachToParent)
}
