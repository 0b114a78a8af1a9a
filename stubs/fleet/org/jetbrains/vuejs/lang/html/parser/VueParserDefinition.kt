// Stand-in: the Vue lexer, parser and element types.
package fleet.org.jetbrains.vuejs.lang.html.parser

import fleet.com.intellij.lang.*
import fleet.com.intellij.lang.javascript.JSTokenTypes.*
import fleet.com.intellij.psi.TokenType
import fleet.com.intellij.psi.tree.*
import fleet.com.intellij.psi.xml.XmlElementType.*
import fleet.com.intellij.psi.xml.XmlTokenType.*
import fleet.com.jetbrains.lang.syntax.SyntaxNode

enum class VueStubElementTypes : IElementType { VUE_FILE, STUBBED_TAG, TEMPLATE_TAG }

// Text mode, then tag mode; a group a token type, the first two switch modes.
private val modes = listOf(
  Regex("""(?s)(</)|(<(?=[A-Za-z]))|(<!--.*?-->)|(/\*.*?\*/)|(\s+)|(\{)|(})|(\()|(\))|(\[)|(])|([^<\s{}()\[\]/]+|.)""") to
    listOf<IElementType>(XML_END_TAG_START, XML_START_TAG_START, XML_COMMENT, C_STYLE_COMMENT, XML_REAL_WHITE_SPACE, LBRACE, RBRACE, LPAR, RPAR, LBRACKET, RBRACKET, XML_DATA_CHARACTERS),
  Regex("""(/>)|(>)|(\s+)|(=)|("[^"]*"|'[^']*')|([^\s>=/"']+|.)""") to
    listOf<IElementType>(XML_EMPTY_ELEMENT_END, XML_TAG_END, XML_WHITE_SPACE, XML_EQ, XML_ATTRIBUTE_VALUE_TOKEN, XML_NAME))

class VueParserDefinition {
  val fileNodeType = VueStubElementTypes.VUE_FILE
  val whitespaceTokens = TokenSet(TokenType.WHITE_SPACE, XML_WHITE_SPACE, XML_REAL_WHITE_SPACE)
  val commentTokens = TokenSet(XML_COMMENT)

  // Each '<' before a letter opens a tag here, even inside script or style, which the plugin's
  // lexer, built on IntelliJ's HTML lexer, lexes as embedded content.
  fun createLexer(project: Any?) = Lexer { text ->
    var mode = 0
    var pos = 0
    buildList {
      while (pos < text.length) {
        val m = modes[mode].first.matchAt(text, pos)!!
        val group = m.groups.drop(1).indexOfFirst { it != null }
        add(SyntaxNode(modes[mode].second[group], pos.toLong(), m.value))
        if (group < 2) mode = 1 - mode
        pos += m.value.length
      }
    }
  }

  fun createParser(project: Any?): Any = VueParser
}

private object VueParser : LightPsiParser {
  override fun parseLight(root: IElementType, builder: PsiBuilder) = with(builder) {
    mark()
    body(true)
    done(root)
  }

  private fun PsiBuilder.body(top: Boolean) {
    while (!eof() && (top || tokenType != XML_END_TAG_START)) if (tokenType == XML_START_TAG_START) tag(top) else advanceLexer()
  }

  private fun PsiBuilder.eat(type: IElementType) = (tokenType == type).also { if (it) advanceLexer() }

  // An end tag of another name is left to an enclosing tag.
  private fun PsiBuilder.tag(top: Boolean) {
    val name = lookAhead(1)
    mark()
    advanceLexer()
    eat(XML_NAME)
    while (tokenType == XML_NAME) {
      mark()
      advanceLexer()
      if (eat(XML_EQ)) eat(XML_ATTRIBUTE_VALUE_TOKEN)
      done(XML_ATTRIBUTE)
    }
    // A void tag like br without '/>' takes the following siblings as its children here, while
    // IntelliJ's HtmlParsing closes it at once.
    if (!eat(XML_EMPTY_ELEMENT_END)) {
      eat(XML_TAG_END)
      body(false)
      if (lookAhead(1) == name && eat(XML_END_TAG_START) && eat(XML_NAME)) eat(XML_TAG_END)
    }
    done(if (!top) XML_TAG else if (name == "template") VueStubElementTypes.TEMPLATE_TAG else VueStubElementTypes.STUBBED_TAG)
  }
}
