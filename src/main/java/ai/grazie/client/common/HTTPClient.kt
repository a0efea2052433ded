/*
 * Blocking contract that sends a string body to a URL and returns the raw response.
 */
package ai.grazie.client.common

import ai.grazie.client.common.model.HTTPResponse
import ai.grazie.client.common.model.RequestOptions

interface HTTPClient {
    fun send(url: String, body: String, options: RequestOptions): HTTPResponse
}
