/*
 * Builds a Retrofit for baseUrl on the ApiClient client chosen by allowRedirects.
 */
package app.data.remote.session

import network.client.ApiClient
import retrofit2.Retrofit

object RequestModule {
    fun createClient(baseUrl: String, allowRedirects: Boolean): Retrofit =
        ApiClient.buildRetrofit(baseUrl, ApiClient.getClient(allowRedirects))
}
