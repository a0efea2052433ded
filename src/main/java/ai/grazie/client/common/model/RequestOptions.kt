/*
 * Options passed through with each send and get call; it has no members.
 */
package ai.grazie.client.common.model

class RequestOptions
