// Stand-in: the editor's file address.
package fleet.api

data class FileAddress(val path: String)
