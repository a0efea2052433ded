/*
 * Holds the raw response body as bytes, which may be null.
 */
package ai.grazie.client.common.model

class HTTPResponse(val bytes: ByteArray?)
