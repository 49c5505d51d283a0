// Stand-in wiring for runs and tests: sends the app's HTTP requests (Fuel) and picture loads (Glide)
// for the servers that StandInServer stands in for to that server on this machine. The app's URLs
// stay as they are.
package standin

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.Request
import java.io.InputStream
import java.net.InetAddress
import java.net.URL

/** The hosts the app calls that StandInServer answers. */
val standInHosts = setOf(
    "app.splatoon2.nintendo.net",
    "schedule-api.example",
    "widget-api.example",
    "ika.example",
    "img.example",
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

/**
 * Points Glide's URL loads for [standInHosts] at http://127.0.0.1:[port] as [pointFuelAt] does for
 * Fuel: replaces, in the app's Glide registry, the loader of GlideUrl to InputStream with one that
 * rewrites host and port (the host asked for goes in the X-Standin-Host header) and hands on to
 * Glide's own HTTP loader. Replaces an earlier call's.
 */
fun pointGlideAt(context: Context, port: Int) {
    // Made without a model cache, whereas the loader that Glide's own factory registers for
    // GlideUrl shares a cache of up to 500 URLs across loads.
    val http = HttpGlideUrlLoader()
    val loader = object : ModelLoader<GlideUrl, InputStream> {
        override fun handles(model: GlideUrl) = true
        override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream>? {
            val url = model.toURL()
            val to = if (url.host !in standInHosts) model else GlideUrl(URL("http", InetAddress.getLoopbackAddress().hostAddress, port, url.file),
                    LazyHeaders.Builder().addHeader(StandInServer.HOST_HEADER, url.host).build())
            return http.buildLoadData(to, width, height, options)
        }
    }
    Glide.get(context).registry.replace(GlideUrl::class.java, InputStream::class.java, object : ModelLoaderFactory<GlideUrl, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory) = loader
        override fun teardown() {}
    })
}
