/*
 * Decodes CBOR bytes into typed values through a wrapped kotlinx Cbor instance, which defaults to
 * the library's default configuration. Default holds one shared wrapper.
 */
@file:OptIn(ExperimentalSerializationApi::class)

package ai.grazie.utils.cbor

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.cbor.Cbor

class CBOR(private val cbor: Cbor = Cbor) {
    fun <T> parse(deserializer: DeserializationStrategy<T>, bytes: ByteArray): T = cbor.decodeFromByteArray(deserializer, bytes)

    companion object {
        val Default = CBOR()
    }
}
