/*
 * Sends a request through a SuspendableCloudClient, encoding any request body as a JSON string,
 * and decodes the response bytes as CBOR into the requested type. The reified overloads take their
 * serializers from the type arguments.
 */
package ai.grazie.client.cbor.extensions

import ai.grazie.client.common.cloud.SuspendableCloudClient
import ai.grazie.client.common.model.RequestOptions
import ai.grazie.model.cloud.API
import ai.grazie.utils.cbor.CBOR
import ai.grazie.utils.json.JSON
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

suspend fun <I, O> SuspendableCloudClient.sendAndGet(
    api: API,
    content: I,
    input: KSerializer<I>,
    output: KSerializer<O>,
    options: RequestOptions = RequestOptions(),
    json: JSON = JSON.Default,
    cbor: CBOR = CBOR.Default
): O {
    // The body goes out as a JSON string, but the reply is read as CBOR below.
    val response = send(api, json.string(input, content), options)
    // A response with null bytes throws NullPointerException here instead of returning a value.
    return cbor.parse(output, response.bytes!!)
}

suspend inline fun <reified I, reified O> SuspendableCloudClient.sendAndGet(
    api: API,
    content: I,
    options: RequestOptions = RequestOptions(),
    json: JSON = JSON.Default,
    cbor: CBOR = CBOR.Default
): O = sendAndGet(api, content, serializer<I>(), serializer<O>(), options, json, cbor)

/**
 * Variant with no request body.
 */
suspend fun <O> SuspendableCloudClient.sendAndGet(
    api: API,
    output: KSerializer<O>,
    options: RequestOptions = RequestOptions(),
    cbor: CBOR = CBOR.Default,
): O {
    val response = send(api, options)
    return cbor.parse(output, response.bytes!!)
}

suspend inline fun <reified O> SuspendableCloudClient.get(
    api: API,
    options: RequestOptions = RequestOptions(),
    cbor: CBOR = CBOR.Default
): O {
    val response = get(api, options)
    return cbor.parse(serializer<O>(), response.bytes!!)
}
