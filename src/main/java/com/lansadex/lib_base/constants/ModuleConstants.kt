package com.lansadex.lib_base.constants

import com.lansadex.lib_base.app.BaseApplication
import java.util.Properties

object ModuleConstants {
    /** The book-info service's address, from the setting assets/server.properties. */
    val baseUrl: String by lazy {
        Properties().apply { BaseApplication.application!!.assets.open("server.properties").use { load(it) } }
            .getProperty("baseUrl")
    }
}
