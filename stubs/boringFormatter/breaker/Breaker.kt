// Stand-in: the formatter engine's line-breaking and spacing.
package boringFormatter.breaker

import fleet.com.jetbrains.lang.syntax.SyntaxNode

enum class SpacerType(val text: String) { Zero("") }

class Rule(val name: String, val type: SpacerType) {
  var holds: (SyntaxNode, SyntaxNode) -> Boolean = { _, _ -> false }
  fun on(test: (SyntaxNode, SyntaxNode) -> Boolean) { holds = test }
}

class RulesBuilder : ArrayList<Rule>() {
  fun rule(name: String, type: SpacerType, build: Rule.() -> Unit) { add(Rule(name, type).apply(build)) }
}

fun lineBreakRules(build: RulesBuilder.() -> Unit) = RulesBuilder().apply(build)

fun spacerRules(build: RulesBuilder.() -> Unit) = RulesBuilder().apply(build)

fun RulesBuilder.withoutSettings(): List<Rule> = this

enum class CustomReplacerRulesSet { empty }

data class ReplaceOp(val range: LongRange, val text: String)

class ReplacerSession(
  val lineBreakRuleSet: List<Rule>, val spacerRuleSet: List<Rule>, customReplacerRuleSet: CustomReplacerRulesSet,
  val root: SyntaxNode, val text: CharSequence, val range: LongRange, val isNotWhiteSpace: (Any) -> Boolean
) {
  fun calculate(node: SyntaxNode = root): List<ReplaceOp> = node.children.filter { isNotWhiteSpace(it.type) }.zipWithNext { l, r ->
    val rule = (lineBreakRuleSet + spacerRuleSet).find { it.holds(l, r) } ?: return@zipWithNext null
    ReplaceOp(l.end until r.start, rule.type.text).takeIf { l.end in range && r.start in range && text.substring(l.end.toInt(), r.start.toInt()) != it.text }
  }.filterNotNull() + node.children.flatMap(::calculate)
}
