/*
 * Sets up Vue language support: a language id, a lazily built Vue parser definition, a parser,
 * typing assists and node aspects. The parser runs VueChameleonParser over the Vue lexer and
 * treats comment tokens from Vue, JSX and CSS as comments, so comments inside embedded script and
 * style regions are attached too. vueNodeAspects gives two Vue tag element types the XML tag
 * presentation and folding behaviour and maps JavaScript brace, parenthesis and bracket tokens to
 * JsBraces entries.
 */
package fleet.language.vue

import fleet.api.workspace.document.LanguageId
import fleet.ast.Parser
import fleet.com.intellij.lang.javascript.JSTokenTypes
import fleet.com.intellij.psi.tree.TokenSet
import fleet.frontend.editor.typing.TypingAssistsBuilder
import fleet.frontend.lang.AspectsRegistrar
import fleet.frontend.lang.BraceNodeAspect
import fleet.frontend.lang.FoldableNodeAspect
import fleet.frontend.lang.NodeAspectKey
import fleet.frontend.lang.PresentableNodeAspect
import fleet.lang.intellij.common.ParserFactory
import fleet.language.css.cssParserDefinition
import fleet.language.javascript.JsBraces
import fleet.language.javascript.jsxParserDefinition
import fleet.language.javascript.typingAssists.jsXmlLikeTypingAssists
import fleet.language.xml.XmlTagDeclaration
import fleet.language.xml.xmlHighlightingLexerExtender
import fleet.org.jetbrains.vuejs.lang.html.parser.VueParserDefinition
import fleet.org.jetbrains.vuejs.lang.html.parser.VueStubElementTypes

val VueId = LanguageId("Vue")

/**
 * Created on first access and then shared by the parser's lexer factory and the token sets read
 * below.
 */
val vueParserDefinition by lazy { VueParserDefinition() }

val vueParser: Parser = ParserFactory.stateful {
  ParserFactory.createMarkerParser(
    parser = VueChameleonParser(),
    lexer = { vueParserDefinition.createLexer(null) },
    attachComments = true,
    whiteSpaceTokens = vueParserDefinition.whitespaceTokens,
    commentsTokens = TokenSet.orSet(
      vueParserDefinition.commentTokens,
      jsxParserDefinition.commentTokens,
      cssParserDefinition.commentTokens
    ),
    highlightingLexerExtender = xmlHighlightingLexerExtender)
}

/**
 * Vue reuses the JavaScript XML-like typing assists as they are, with no Vue-specific additions.
 */
val vueTypingAssists: TypingAssistsBuilder = jsXmlLikeTypingAssists

/**
 * Each key pairs an aspect id with an element or token type, so the same node type can carry
 * several aspects.
 */
fun AspectsRegistrar.vueNodeAspects() {
  register(NodeAspectKey(PresentableNodeAspect.Id, VueStubElementTypes.STUBBED_TAG)) { XmlTagDeclaration }
  register(NodeAspectKey(FoldableNodeAspect.Id, VueStubElementTypes.STUBBED_TAG)) { XmlTagDeclaration }
  register(NodeAspectKey(PresentableNodeAspect.Id, VueStubElementTypes.TEMPLATE_TAG)) { XmlTagDeclaration }
  register(NodeAspectKey(FoldableNodeAspect.Id, VueStubElementTypes.TEMPLATE_TAG)) { XmlTagDeclaration }

  // These brace entries let matching work on JavaScript tokens that appear inside Vue files.
  register(NodeAspectKey(BraceNodeAspect.Id, JSTokenTypes.LBRACE)) { JsBraces.LBrace }
  register(NodeAspectKey(BraceNodeAspect.Id, JSTokenTypes.RBRACE)) { JsBraces.RBrace }
  register(NodeAspectKey(BraceNodeAspect.Id, JSTokenTypes.XML_LBRACE)) { JsBraces.XmlLBrace }
  register(NodeAspectKey(BraceNodeAspect.Id, JSTokenTypes.XML_RBRACE)) { JsBraces.XmlRBrace }
  register(NodeAspectKey(BraceNodeAspect.Id, JSTokenTypes.LPAR)) { JsBraces.LPar }
  register(NodeAspectKey(BraceNodeAspect.Id, JSTokenTypes.RPAR)) { JsBraces.RPar }
  register(NodeAspectKey(BraceNodeAspect.Id, JSTokenTypes.LBRACKET)) { JsBraces.LBracket }
  register(NodeAspectKey(BraceNodeAspect.Id, JSTokenTypes.RBRACKET)) { JsBraces.RBracket }
}
