/*
 * Routes image downloads for Glide and Picasso through the app's shared OkHttp client. For Glide,
 * a factory is handed to the registry and builds a loader that accepts every GlideUrl. Each load
 * gets an OkHttpFetcher, which enqueues the request asynchronously, returns the response stream,
 * and closes it later in cleanup. For Picasso, a singleton is built around a call factory that
 * delegates to the same client.
 */
package com.milerex.tracker.android.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.util.ContentLengthInputStream
import com.milerex.tracker.android.dashboard.network.RetrofitBuilder
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException
import java.io.InputStream

object ImageLoaders {
    fun installOkHttpForGlide(context: Context) {
        // runCatching swallows any exception and the result is discarded, so the caller is not
        // told when this step fails.
        runCatching {
            Glide.get(context.applicationContext).registry
                .r(GlideUrl::class.java, InputStream::class.java,
                    OkHttpGlideLoaderFactory(RetrofitBuilder.sharedClient))
        }
    }

    fun installOkHttpForPicasso(context: Context) {
        runCatching {
            // The lambda reads RetrofitBuilder.sharedClient each time a request is made rather
            // than capturing it once.
            val cf = Call.Factory { req -> RetrofitBuilder.sharedClient.newCall(req) }
            val p = Picasso.Builder(context.applicationContext)
                .downloader(OkHttp3Downloader(cf))
                .build()
            // Picasso lets its singleton be set only once; a second call, or a call after the
            // default instance exists, throws IllegalStateException, and runCatching absorbs it.
            Picasso.setSingletonInstance(p)
        }
    }

    class OkHttpGlideLoaderFactory(private val client: OkHttpClient) :
        ModelLoaderFactory<GlideUrl, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> =
            OkHttpGlideLoader(client)
        override fun teardown() {}
    }

    class OkHttpGlideLoader(private val client: OkHttpClient) :
        ModelLoader<GlideUrl, InputStream> {
        override fun handles(model: GlideUrl) = true
        override fun buildLoadData(
            model: GlideUrl,
            width: Int,
            height: Int,
            options: Options
        ): ModelLoader.LoadData<InputStream> =
            ModelLoader.LoadData(model, OkHttpFetcher(client, model))
    }

    class OkHttpFetcher(
        private val client: OkHttpClient,
        private val url: GlideUrl
    ) : DataFetcher<InputStream> {
        private var stream: InputStream? = null
        private var body: ResponseBody? = null
        /**
         * It is volatile because cancel() can run on a different thread from the one that stores
         * the call in loadData.
         */
        @Volatile private var call: Call? = null

        override fun cleanup() {
            try { stream?.close() } catch (_: IOException) {}
            // Closing the stream and then the body releases the response, and both fields are
            // reset to null afterwards.
            body?.close(); stream = null; body = null
        }
        override fun cancel() { call?.cancel() }
        override fun getDataClass() = InputStream::class.java
        override fun getDataSource() = DataSource.REMOTE

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            val req = Request.Builder().url(url.toStringUrl()).apply {
                url.headers.forEach { (k, v) -> a(k, v) }
            }.build()
            // The call is stored before it is enqueued, so cancel() can reach a request that is
            // still in flight.
            client.newCall(req).also { call = it }.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) = callback.onLoadFailed(e)
                override fun onResponse(call: Call, response: Response) {
                    // The body is saved before the success check, so cleanup() also closes it when
                    // the response has failed.
                    body = response.body
                    if (!response.isSuccessful) return callback.onLoadFailed(IOException("Request failed with ${response.n()}"))
                    val responseBody = response.body ?: return callback.onLoadFailed(IOException("Empty body for ${url.toStringUrl()}"))
                    // ContentLengthInputStream ties the returned stream to the content length
                    // reported by the response.
                    stream = ContentLengthInputStream.obtain(responseBody.byteStream(), responseBody.contentLength())
                    callback.onDataReady(stream)
                }
            })
        }
    }
}
