// Stand-in wiring for runs and tests: sends the app's HTTP requests (Fuel) for the servers that
// StandInServer stands in for to that server on this machine. The app's URLs stay as they are.
package standin

import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.Request
import java.net.InetAddress
import java.net.URL

/** The hosts the app calls that StandInServer answers. */
val standInHosts = setOf(
    "app.splatoon2.nintendo.net",
    "schedule-api.example",
    "widget-api.example",
    "ika.example",
    "accounts.nintendo.com",
    "api-lp1.znc.srv.nintendo.net"
)

private var mInterceptor: ((((Request) -> Request)) -> ((Request) -> Request))? = null

/**
 * Rewrites every Fuel request to one of [standInHosts] to http://127.0.0.1:[port], keeping path
 * and query, and puts the host asked for in the X-Standin-Host header. Replaces an earlier call's.
 */
fun pointFuelAt(port: Int) {
    unpointFuel()
    val interceptor: ((Request) -> Request) -> ((Request) -> Request) = { next ->
        { req ->
            val url = req.url
            if (url.host in standInHosts) {
                req.header(StandInServer.HOST_HEADER, url.host)
                req.url = URL("http", InetAddress.getLoopbackAddress().hostAddress, port, url.file)
            }
            next(req)
        }
    }
    FuelManager.instance.addRequestInterceptor(interceptor)
    mInterceptor = interceptor
}

/** Removes what [pointFuelAt] added. */
fun unpointFuel() {
    mInterceptor?.let { FuelManager.instance.removeRequestInterceptor(it) }
    mInterceptor = null
}
