/*
 * OkHttp interceptor that adds the device id passed in, Build model and brand, an OS version
 * string, and fixed platform and SDK version headers to each request.
 */
package net.quameren

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

class DeviceIdInterceptor(
    private val deviceId: String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder().apply {
                addHeader("device-id", deviceId)
                addHeader("device-type", Build.MODEL)
                addHeader("device-family", Build.BRAND)
                addHeader("os-version", buildOsVersion())
                addHeader("platform", "Android")
                addHeader("sdk-version", "1.4.1")
            }.build()
        )
    }

    /**
     * Joins API level and release name, for example SDK_INT 34 and RELEASE "14" give "Version 34
     * (14)".
     */
    fun buildOsVersion(): String {
        val androidOS = Build.VERSION.RELEASE
        val androidApiLevel = Build.VERSION.SDK_INT
        return "Version $androidApiLevel ($androidOS)"
    }
}
