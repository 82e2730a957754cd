// Stands in for the app's backend (com.brarotro.bfytb.ApiService and com.dream.common.api.ApiService) and its file store.
package server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Answers from the data folder (data.json, faces/, pages/) and from what was sent to it, in the
 * {"code":200,"msg":"ok","data":...} envelope. State lives in memory and is reset by [start].
 */
object StandInServer {
    private val gson = Gson()
    private var http: HttpServer? = null
    private var dataDir = File("stubs/server-data")
    private var data = JsonObject()
    private val received = HashMap<String, MutableList<String>>()
    private val chats = ArrayList<JsonObject>()
    private val backups = ArrayList<JsonObject>()
    private val blobs = HashMap<String, ByteArray>()
    private var lastId = 0
    private val failing = HashSet<String>()

    /** Base URL, e.g. "http://127.0.0.1:PORT/". */
    @JvmStatic
    var baseUrl = ""
        private set

    /** Starts on 127.0.0.1 ([port] 0 picks a free one) with empty state; returns the base URL. */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = 0, dataDir: File? = null): String {
        stop()
        this.dataDir = dataDir ?: File("stubs/server-data")
        data = JsonParser.parseString(File(this.dataDir, "data.json").readText()).asJsonObject
        received.clear(); chats.clear(); backups.clear(); blobs.clear(); failing.clear(); lastId = 0
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
        server.start()
        http = server
        baseUrl = "http://127.0.0.1:${server.address.port}/"
        return baseUrl
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        http?.stop(0)
        http = null
    }

    /** Bodies received on [path] (e.g. "/common/report/risk"), oldest first; for GET the query string. */
    @JvmStatic
    @Synchronized
    fun received(path: String): List<String> = received[path]?.toList() ?: emptyList()

    /** Sets one ad switch of the ad config: on or off, and the show cap ([limit] 0 = none). */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun setAdSwitch(op: String, on: Boolean, limit: Int = 0) {
        val config = data.getAsJsonObject("adConfig")
        val ops = config.getAsJsonArray("adOpVos") ?: JsonArray().also { config.add("adOpVos", it) }
        val item = ops.map { it.asJsonObject }.firstOrNull { it.get("op").asString == op } ?: JsonObject().also { ops.add(it) }
        item.addProperty("op", op)
        item.addProperty("opStatus", if (on) "1" else "0")
        item.addProperty("opValue", limit)
    }

    /** Makes [path] answer HTTP 500, as a failing server does ([on] false: answers again). */
    @JvmStatic
    @Synchronized
    fun setFailing(path: String, on: Boolean) {
        if (on) failing.add(path) else failing.remove(path)
    }

    /** Sets the ad config's status (review mode). */
    @JvmStatic
    @Synchronized
    fun setReviewMode(on: Boolean) = data.getAsJsonObject("adConfig").addProperty("status", on)

    /** Sets a switch answered by /common/switch. */
    @JvmStatic
    @Synchronized
    fun setSwitch(name: String, on: Boolean) = data.getAsJsonObject("switches").addProperty(name, on)

    @JvmStatic
    fun main(args: Array<String>) {
        val url = start(args.getOrNull(0)?.toInt() ?: 0, args.getOrNull(1)?.let(::File))
        println(url)
    }

    @Synchronized
    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val body = ex.requestBody.readBytes()
        if (path.startsWith("/cos/")) return cos(ex, path.removePrefix("/cos/"), body)
        if (path.startsWith("/faces/") || path.startsWith("/pages/")) return file(ex, path.trimStart('/'))
        if (path in failing) return send(ex, 500, envelope(500, "server error", null), "application/json")
        received.getOrPut(path) { ArrayList() }.add(if (ex.requestMethod == "GET") ex.requestURI.rawQuery ?: "" else String(body))
        val result: JsonElement? = when (path) {
            "/resource/app/face/type" -> JsonObject().apply {
                addProperty("prefix", baseUrl + "faces/")
                add("top", JsonArray().apply {
                    data.getAsJsonArray("faceTypes").forEach { type ->
                        add(type.deepCopy().asJsonObject.apply { add("packages", packages(get("id").asInt)) })
                    }
                })
            }
            "/resource/app/face/package" -> JsonObject().apply {
                add("packages", packages(query(ex)["typeId"]?.toIntOrNull()))
                addProperty("prefix", baseUrl + "faces/")
            }
            "/resource/app/chat/backup/push" -> {
                val record = JsonParser.parseString(String(body)).asJsonObject
                record.addProperty("id", (++lastId).toString())
                if (!record.has("backupDate")) record.addProperty("backupDate", SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date()))
                chats.add(record)
                JsonPrimitive(record.get("id").asString)
            }
            "/resource/app/chat/backup/list" -> JsonObject().apply {
                addProperty("prefix", baseUrl + "cos/")
                add("list", JsonArray().apply { chats.forEach { add(it) } })
            }
            "/resource/app/chat/backup/del" -> {
                val ids = JsonParser.parseString(String(body)).asJsonObject.getAsJsonArray("ids").map { it.asBigDecimal.stripTrailingZeros().toPlainString() }
                JsonPrimitive(chats.removeAll { it.get("id").asString in ids }.toString())
            }
            "/resource/app/file/list" -> JsonObject().apply { add("list", JsonArray().apply { backups.forEach { add(it) } }) }
            "/common/policy/links" -> JsonObject().apply {
                data.getAsJsonObject("policyPages").entrySet().forEach { (k, v) -> addProperty(k, baseUrl + "pages/" + v.asString) }
            }
            "/common/ad/location" -> data.get("adLocation")
            "/common/ad/config" -> data.get("adConfig")
            "/common/report/behavior" -> data.get("behavior")
            "/common/report/earnings" -> JsonObject().apply { addProperty("id", received.getValue(path).size) }
            "/common/report/risk" -> JsonPrimitive(received.getValue(path).size)
            "/common/feedback" -> JsonPrimitive(received.getValue(path).size)
            "/common/switch" -> query(ex)["name"]?.let { data.getAsJsonObject("switches").get(it) } ?: JsonPrimitive(false)
            "/common/backup" -> {
                val record = JsonParser.parseString(String(body)).asJsonObject
                record.addProperty("id", ++lastId)
                record.addProperty("url", baseUrl + "cos/" + record.get("ossFileName").asString)
                backups.add(record)
                JsonPrimitive(lastId)
            }
            else -> return send(ex, 404, envelope(404, "not found", null), "application/json")
        }
        send(ex, 200, envelope(200, "ok", result), "application/json")
    }

    private fun packages(typeId: Int?) = JsonArray().apply {
        data.getAsJsonArray("facePackages").filter { it.asJsonObject.get("typeId").asInt == typeId }.forEach { add(it) }
    }

    /** Raw bytes under a key: PUT or POST stores, GET reads, DELETE removes. */
    private fun cos(ex: HttpExchange, key: String, body: ByteArray) = when (ex.requestMethod) {
        "PUT", "POST" -> {
            blobs[key] = body
            send(ex, 200, envelope(200, "ok", JsonPrimitive(key)), "application/json")
        }
        "DELETE" -> send(ex, 200, envelope(200, "ok", JsonPrimitive(blobs.remove(key) != null)), "application/json")
        else -> blobs[key]?.let { send(ex, 200, it, "application/octet-stream") } ?: send(ex, 404, envelope(404, "not found", null), "application/json")
    }

    private fun file(ex: HttpExchange, name: String) {
        val f = File(dataDir, name)
        if (!f.isFile || !f.canonicalPath.startsWith(dataDir.canonicalPath)) return send(ex, 404, envelope(404, "not found", null), "application/json")
        val type = when (f.extension) { "gif" -> "image/gif"; "html" -> "text/html; charset=utf-8"; else -> "application/octet-stream" }
        send(ex, 200, f.readBytes(), type)
    }

    private fun query(ex: HttpExchange): Map<String, String> = (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
        .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun envelope(code: Int, msg: String, result: JsonElement?) = gson.toJson(JsonObject().apply {
        addProperty("code", code); addProperty("msg", msg); add("data", result)
    }).toByteArray()

    private fun send(ex: HttpExchange, status: Int, bytes: ByteArray, type: String) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.write(bytes)
    }
}
