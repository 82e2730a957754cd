package com.dream.baselib.network

import okhttp3.Interceptor

/**
 * What [NetworkClient.init] lets its caller set before the client is built.
 */
class NetworkConfig {
    var baseUrl: String = ""
    var okHttpInterceptors: List<Interceptor> = emptyList()
}
