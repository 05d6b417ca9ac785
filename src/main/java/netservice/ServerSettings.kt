package netservice

/**
 * Where the app's servers are: the backend API and the Qiniu upload host. Both point at this machine (the
 * backend stand-in, stubs/backend/BackendServer) and are read on every use from system properties:
 * - elcake.server.url   full base URL, e.g. http://127.0.0.1:18080/
 * - elcake.server.port  port on 127.0.0.1 when elcake.server.url is not set (default 18080)
 * - elcake.upload.host  Qiniu upload host (host:port, no scheme); default the backend's 127.0.0.1:port
 */
object ServerSettings {

    const val DEFAULT_PORT = 18080

    val port: Int
        get() = System.getProperty("elcake.server.port")?.toIntOrNull() ?: DEFAULT_PORT

    val baseUrl: String
        get() = System.getProperty("elcake.server.url") ?: "http://127.0.0.1:$port/"

    val uploadHost: String
        get() = System.getProperty("elcake.upload.host") ?: "127.0.0.1:$port"
}
