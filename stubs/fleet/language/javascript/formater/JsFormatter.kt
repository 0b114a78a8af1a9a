// Stand-in: the JavaScript formatter; only the tag-body rule is kept.
package fleet.language.javascript.formater

import boringFormatter.breaker.RulesBuilder
import boringFormatter.indenter.IndentingRulesBuilder
import boringFormatter.lastRightSibling
import fleet.com.intellij.psi.xml.XmlTokenType
import fleet.language.xml.formater.isBeforeStartOfXmlTagBody

fun jsLineBreakRules(builder: RulesBuilder) {}
fun jsSpaceRules(builder: RulesBuilder) {}

fun IndentingRulesBuilder.jsIndentingRules() = rule("xml-tag-body") {
  startsAt { isBeforeStartOfXmlTagBody() }
  endsBefore { lastRightSibling(XmlTokenType.XML_END_TAG_START) }
}
