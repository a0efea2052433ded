package ai.grazie.client.common.cloud

import ai.grazie.client.common.SuspendableHTTPClient
import ai.grazie.client.common.extensions.send
import ai.grazie.client.common.model.HTTPResponse
import ai.grazie.client.common.model.RequestOptions
import ai.grazie.model.cloud.API

class SuspendableCloudClient(private val client: SuspendableHTTPClient, private val url: String) {
    suspend fun send(api: API, body: String, options: RequestOptions): HTTPResponse = client.send(url + api.path, body, options)
    suspend fun send(api: API, options: RequestOptions): HTTPResponse = client.send(url + api.path, options)
    suspend fun get(api: API, options: RequestOptions): HTTPResponse = client.get(url + api.path, options)
}
