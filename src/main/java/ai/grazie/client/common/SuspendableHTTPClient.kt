/*
 * Coroutine contract for HTTP calls: send passes a string body with the URL, while get takes no
 * body, and both return the raw response.
 */
package ai.grazie.client.common

import ai.grazie.client.common.model.HTTPResponse
import ai.grazie.client.common.model.RequestOptions

interface SuspendableHTTPClient {
    suspend fun send(url: String, body: String, options: RequestOptions): HTTPResponse
    suspend fun get(url: String, options: RequestOptions): HTTPResponse
}
