/*
 * Names a server endpoint by the path that gets appended to a base URL.
 */
package ai.grazie.model.cloud

class API(val path: String)
