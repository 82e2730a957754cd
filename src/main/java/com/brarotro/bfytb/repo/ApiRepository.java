/*
 * Creates an ApiService proxy once, at construction, from NetworkClient's shared Retrofit
 * instance, and exposes it.
 */
package com.brarotro.bfytb.repo;

import com.dream.baselib.network.NetworkClient;
import com.brarotro.bfytb.ApiService;

public final class ApiRepository
{
    public final ApiService api;

    public ApiRepository() {

        this.api = NetworkClient.INSTANCE.getRetrofit().create(ApiService.class);

    }
}
