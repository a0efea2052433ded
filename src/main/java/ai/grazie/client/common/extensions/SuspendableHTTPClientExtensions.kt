/*
 * Lets a suspendable client send without a body by passing an empty string as the body.
 */
package ai.grazie.client.common.extensions

import ai.grazie.client.common.SuspendableHTTPClient
import ai.grazie.client.common.model.HTTPResponse
import ai.grazie.client.common.model.RequestOptions

suspend fun SuspendableHTTPClient.send(url: String, options: RequestOptions): HTTPResponse = send(url, "", options)
