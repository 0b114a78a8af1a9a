// Stand-in: the formatter engine's indenter.
package boringFormatter.indenter

import fleet.com.jetbrains.lang.syntax.SyntaxNode

class IndentRule(val name: String) {
  var starts: SyntaxNode.() -> Boolean = { false }
  var ends: SyntaxNode.() -> SyntaxNode? = { null }
  var indentType = 1 // indent units the region adds
  fun startsAt(test: SyntaxNode.() -> Boolean) { starts = test }
  fun endsBefore(end: SyntaxNode.() -> SyntaxNode?) { ends = end }
}

class IndentingRulesBuilder : ArrayList<IndentRule>() {
  val skip = 0
  fun rule(name: String, build: IndentRule.() -> Unit) { add(IndentRule(name).apply(build)) }
  fun createFor(languages: List<Any>): List<IndentRule> = this
}

fun indentingRules(build: IndentingRulesBuilder.() -> Unit) = IndentingRulesBuilder().apply(build)

interface IndentParserSpecific {
  fun getBaseNode(root: SyntaxNode, range: LongRange): SyntaxNode
  fun isNewLine(token: SyntaxNode): Boolean
  fun isSpace(token: SyntaxNode): Boolean
}

enum class IndentingLogger { noLog }

class IndentingSession(
  val indentingRules: List<IndentRule>, val rootNode: SyntaxNode, val sourceText: CharSequence, val rangeToUpdate: LongRange,
  val editorSettings: String, val indentParserSpecific: IndentParserSpecific, logger: IndentingLogger,
  val shouldFallBackToPrevLineIndentWhenRuleIndeterminable: Boolean
) {
  private fun indentAt(start: Int) = Regex("[ \t]*").matchAt(sourceText, start)!!.value

  // Inside a token that is no whitespace, no rule decides.
  fun calculate(): List<String> {
    val base = indentParserSpecific.getBaseNode(rootNode, rangeToUpdate)
    fun units(node: SyntaxNode, p: Int): Int = node.children.sumOf { units(it, p) } + (indentingRules.find { it.starts(node) }
      ?.takeIf { p in node.end until (it.ends(node)?.start ?: node.parent()?.end ?: 0) }?.indentType ?: 0)
    val lineStarts = (0..sourceText.length).filter { it == 0 || sourceText[it - 1] == '\n' }
    return lineStarts.filter { it in rangeToUpdate }.map { start ->
      val p = start + indentAt(start).length
      val token = base.leaves().find { p > it.start && p < it.end }
      if (token == null || indentParserSpecific.isNewLine(token) || indentParserSpecific.isSpace(token))
        editorSettings.repeat(units(base, p))
      else indentAt(if (shouldFallBackToPrevLineIndentWhenRuleIndeterminable) lineStarts.lastOrNull { it < start } ?: start else start)
    }
  }
}
