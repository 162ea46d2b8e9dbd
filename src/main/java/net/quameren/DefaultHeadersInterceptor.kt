/*
 * OkHttp interceptor that adds an ip-address header to each request. On every call it scans the
 * network interfaces in enumeration order and takes the first non-loopback IPv4 address.
 */
package net.quameren

import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import okhttp3.Interceptor
import okhttp3.Response

class DefaultHeadersInterceptor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        var ip: String? = null

        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            interfaceLoop@ while (interfaces.hasMoreElements()) {
                val networkInterface = interfaces.nextElement()
                val addresses = networkInterface.inetAddresses
                while (addresses.hasMoreElements()) {
                    val address = addresses.nextElement()

                    // Filter out loopback addresses and IPv6 addresses
                    if (!address.isLoopbackAddress && address is Inet4Address) {
                        ip = address.hostAddress
                        // The labeled break leaves both loops at the first match, so later
                        // interfaces are never checked.
                        break@interfaceLoop
                    }
                }
            }
        } catch (e: SocketException) {
            e.printStackTrace()
        }

        // If nothing matched or enumeration threw, the header is still sent with fixed placeholder
        // text.
        requestBuilder.addHeader("ip-address", ip ?: "IP Not Available")

        return chain.proceed(requestBuilder.build())
    }
}
