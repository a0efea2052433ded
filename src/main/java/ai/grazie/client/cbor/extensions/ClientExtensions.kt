/*
 * Adds a blocking call that sends the input as a JSON body and decodes the raw response bytes as
 * CBOR into the output type, with codecs and options replaceable per call.
 */
package ai.grazie.client.cbor.extensions

import ai.grazie.client.common.HTTPClient
import ai.grazie.client.common.model.RequestOptions
import ai.grazie.utils.cbor.CBOR
import ai.grazie.utils.json.JSON
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

/**
 * The !! turns a response without bytes into a NullPointerException before any CBOR parsing.
 */
fun <I, O> HTTPClient.sendAndGet(url: String, content: I, input: KSerializer<I>, output: KSerializer<O>, options: RequestOptions = RequestOptions(), json: JSON = JSON.Default, cbor: CBOR = CBOR.Default): O = cbor.parse(output, send(url, json.string(input, content), options).bytes!!)
/**
 * Does the same work as the explicit form, with both serializers looked up from the reified types
 * at the call site.
 */
inline fun <reified I, reified O> HTTPClient.sendAndGet(url: String, content: I, options: RequestOptions = RequestOptions(), json: JSON = JSON.Default, cbor: CBOR = CBOR.Default): O = cbor.parse(serializer<O>(), send(url, json.string(serializer<I>(), content), options).bytes!!)
