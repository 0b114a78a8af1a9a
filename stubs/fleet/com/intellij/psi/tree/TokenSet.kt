// Stand-in: the editor's element types and token sets.
package fleet.com.intellij.psi.tree

interface IElementType

class TokenSet(vararg types: IElementType) : Set<IElementType> by setOf(*types) {
  companion object { fun orSet(vararg sets: TokenSet) = TokenSet(*sets.flatMap { it }.toTypedArray()) }
}
