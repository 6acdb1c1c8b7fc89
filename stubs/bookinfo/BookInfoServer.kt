// Stand-in for the book-info service that module_read's books name in their jsonData (the real
// server can't be had): a small HTTP server on the JDK's com.sun.net.httpserver, on this machine.
// It answers each book's jsonData path with that book's JSON (author_info, content_info, info_list)
// from books.json beside this file, serves the cover images of cover/, and answers 404 otherwise.
package bookinfo

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.util.Properties

class BookInfoServer(private val dir: File) {

    private val books: List<JsonObject> =
        JsonParser.parseString(File(dir, "books.json").readText()).asJsonArray.map { it.asJsonObject }

    fun start(port: Int): HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/") { exchange -> exchange.use { answer(it) } }
            start()
        }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/")
        val book = books.firstOrNull { it["jsonData"].asString == path }
        val (type, body) = when {
            book != null -> "application/json; charset=utf-8" to JsonObject().apply {
                listOf("author_info", "content_info", "info_list").forEach { add(it, book[it]) }
            }.toString().toByteArray()
            books.any { it["cover"].asString == path } -> "image/png" to File(dir, path).readBytes()
            else -> return exchange.sendResponseHeaders(404, -1)
        }
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.write(body)
    }

    companion object {
        /** Serves on the port of the app's setting, src/main/assets/server.properties; run from the repository root. */
        @JvmStatic
        fun main(args: Array<String>) {
            val settings = Properties().apply { File("src/main/assets/server.properties").reader().use { load(it) } }
            BookInfoServer(File("stubs/bookinfo")).start(URI(settings.getProperty("baseUrl")).port)
        }
    }
}
