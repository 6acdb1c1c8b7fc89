// Stand-in for the ad library com.sc.lib_ad: ad services are not rebuilt here. It loads no ad and
// hides the container that an ad would fill.
package com.sc.lib_ad

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner

fun LifecycleOwner.loadInformationFlowAd(container: ViewGroup) {
    container.visibility = View.GONE
}

fun LifecycleOwner.destroyInformationFlowAd() {}
