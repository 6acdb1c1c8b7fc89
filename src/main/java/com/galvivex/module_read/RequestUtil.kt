/*
 * Fetches a book's details over the network and parses the reply into BookData on a background
 * coroutine. One shared Retrofit service is built when the object is first used. getBookInfo hands
 * the parsed result or null to the caller's callback.
 */
package com.galvivex.module_read

import com.blankj.utilcode.util.LogUtils
import com.galvivex.module_read.room.BookData
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_net.client.RetrofitClient
import com.lansadex.lib_net.services.BaseUrlService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Retrofit

object RequestUtil {
    private val client: Retrofit = RetrofitClient.build(ModuleConstants.baseUrl).build()
    private val api: BaseUrlService = client.create(BaseUrlService::class.java)

    /**
     * The callback runs on the IO dispatcher thread, not the main thread, so UI code must switch
     * threads itself. Network and parse errors give null, but an exception thrown by the callback
     * itself is not caught here.
     */
    fun getBookInfo(scope: CoroutineScope, jsonData: String, callback: (data: BookData?) -> Unit) {
        scope.launch(Dispatchers.IO) {
            runCatching {
                val string = api.getUrl(jsonData).string().apply {
                    LogUtils.e("test==", this)
                }
                Gson().fromJson<BookData>(string, object : TypeToken<BookData>() {}.type)
            }.onSuccess {
                callback.invoke(it)
            }.onFailure {
                LogUtils.e("RequestFilmDataUtil", it)
                callback.invoke(null)
            }
        }
    }
}
