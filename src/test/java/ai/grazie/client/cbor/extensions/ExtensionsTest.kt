/*
 * Checks the CBOR request helpers against fake servers that echo each request back as a
 * CBOR-encoded list of strings, so each assertion reads the URL and body that the helper actually
 * sent. The blocking, suspendable and cloud clients are covered in turn, with the
 * explicit-serializer and type-inferred forms of sendAndGet, the bodiless sendAndGet, and get. The
 * expected bodies show the request list turned into JSON text, while each reply is decoded from
 * CBOR.
 */
@file:OptIn(ExperimentalSerializationApi::class)

package ai.grazie.client.cbor.extensions

import ai.grazie.client.common.HTTPClient
import ai.grazie.client.common.SuspendableHTTPClient
import ai.grazie.client.common.cloud.SuspendableCloudClient
import ai.grazie.client.common.model.HTTPResponse
import ai.grazie.client.common.model.RequestOptions
import ai.grazie.model.cloud.API
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.cbor.Cbor
import kotlin.test.Test
import kotlin.test.assertEquals

class ExtensionsTest {
    private val strings = ListSerializer(String.serializer())

    /**
     * Builds a reply whose CBOR bytes hold the given strings in order, so decoding it with strings
     * returns them as a list.
     */
    private fun answer(vararg request: String) = HTTPResponse(Cbor.encodeToByteArray(strings, request.toList()))

    private val server = object : SuspendableHTTPClient {
        override suspend fun send(url: String, body: String, options: RequestOptions) = answer(url, body)
        // Get replies put "GET" first, so they cannot be confused with a send echo of the same
        // URL.
        override suspend fun get(url: String, options: RequestOptions) = answer("GET", url)
    }

    @Test
    fun httpClient() {
        val client = object : HTTPClient {
            override fun send(url: String, body: String, options: RequestOptions) = answer(url, body)
        }
        assertEquals(listOf("u", "[\"a\"]"), client.sendAndGet("u", listOf("a"), strings, strings))
        assertEquals(listOf("u", "[\"b\"]"), client.sendAndGet<List<String>, List<String>>("u", listOf("b")))
    }

    @Test
    fun suspendableHTTPClient() = runBlocking {
        assertEquals(listOf("u", "[\"a\"]"), server.sendAndGet("u", listOf("a"), strings, strings))
        assertEquals(listOf("u", "[\"b\"]"), server.sendAndGet<List<String>, List<String>>("u", listOf("b")))
        // With no request value, the echoed body is the empty string that the bodiless send
        // extension passes.
        assertEquals(listOf("u", ""), server.sendAndGet("u", strings))
        assertEquals(listOf("GET", "u"), server.get<List<String>>("u"))
    }

    @Test
    fun suspendableCloudClient() = runBlocking {
        val cloud = SuspendableCloudClient(server, "http://localhost")
        val api = API("/a")
        val url = "http://localhost/a"
        assertEquals(listOf(url, "[\"a\"]"), cloud.sendAndGet(api, listOf("a"), strings, strings))
        assertEquals(listOf(url, "[\"b\"]"), cloud.sendAndGet<List<String>, List<String>>(api, listOf("b")))
        assertEquals(listOf(url, ""), cloud.sendAndGet(api, strings))
        assertEquals(listOf("GET", url), cloud.get<List<String>>(api))
    }
}
