/*
 * Gives the suspending client the same JSON-in, CBOR-out call, plus bodiless forms that only
 * decode a CBOR reply; reified overloads resolve serializers at the call site.
 */
package ai.grazie.client.cbor.extensions

import ai.grazie.client.common.SuspendableHTTPClient
import ai.grazie.client.common.extensions.send
import ai.grazie.client.common.model.RequestOptions
import ai.grazie.utils.cbor.CBOR
import ai.grazie.utils.json.JSON
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

/**
 * A response without bytes ends in a NullPointerException from !!.
 */
suspend fun <I, O> SuspendableHTTPClient.sendAndGet(url: String, content: I, input: KSerializer<I>, output: KSerializer<O>, options: RequestOptions = RequestOptions(), json: JSON = JSON.Default, cbor: CBOR = CBOR.Default): O = cbor.parse(output, send(url, json.string(input, content), options).bytes!!)
/**
 * Only resolves serializers; encoding, sending and decoding all happen in the explicit overload
 * above.
 */
suspend inline fun <reified I, reified O> SuspendableHTTPClient.sendAndGet(url: String, content: I, options: RequestOptions = RequestOptions(), json: JSON = JSON.Default, cbor: CBOR = CBOR.Default): O = this.sendAndGet(url, content, serializer<I>(), serializer<O>(), options, json, cbor)

/**
 * Uses the imported send extension without a request body, so no JSON codec is involved.
 */
suspend fun <O> SuspendableHTTPClient.sendAndGet(url: String, output: KSerializer<O>, options: RequestOptions = RequestOptions(), cbor: CBOR = CBOR.Default): O = cbor.parse(output, send(url, options).bytes!!)
/**
 * Issues get(url, options) on the client instead of send, then decodes its bytes as CBOR.
 */
suspend inline fun <reified O> SuspendableHTTPClient.get(url: String, options: RequestOptions = RequestOptions(), cbor: CBOR = CBOR.Default): O = cbor.parse(serializer<O>(), get(url, options).bytes!!)
