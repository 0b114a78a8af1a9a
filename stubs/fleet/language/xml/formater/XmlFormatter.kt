// Stand-in: the XML formatter's helpers.
package fleet.language.xml.formater

import boringFormatter.indenter.IndentingRulesBuilder
import boringFormatter.lastRightSibling
import fleet.com.intellij.psi.xml.XmlTokenType.*
import fleet.com.jetbrains.lang.syntax.SyntaxNode

fun SyntaxNode.isBeforeStartOfXmlTagBody() =
  type == XML_TAG_END && lastRightSibling(XML_END_TAG_START) != null

// A tag without an end tag opens no body here.
fun IndentingRulesBuilder.ignoreHtmlSingletonTagsRule() {}
