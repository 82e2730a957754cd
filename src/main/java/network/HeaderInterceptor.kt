/*
 * An OkHttp interceptor that copies each request with the JSON content type, package, version,
 * platform and OS release headers set, replacing any same-named values, then proceeds with the
 * copy.
 */
package network

import android.os.Build
import com.dream.baselib.utils.AppHolder
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the common headers to every request: the app's package and version, and the platform.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val context = AppHolder.getContext()
        // Package info is read again on every request; a null versionName is sent as an empty
        // header.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        val request = chain.request().newBuilder()
            .header("Content-Type", "application/json")
            .header("packageName", context.packageName)
            .header("versionName", version)
            .header("platform", "android")
            .header("osVersion", Build.VERSION.RELEASE ?: "")
            .build()
        return chain.proceed(request)
    }
}
