/*
 * Checks the Vue support against one file with a template and a script: how tags nest, which
 * aspects nodes get, which spacing ops come out, the indent of each line and what typing a
 * character inserts.
 */
package fleet.language.vue

import andel.text.*
import boringFormatter.breaker.ReplaceOp
import fleet.com.intellij.psi.xml.XmlTokenType.*
import fleet.frontend.editor.editorconfig.*
import fleet.frontend.lang.*
import fleet.language.javascript.JsBraces
import fleet.org.jetbrains.vuejs.lang.html.parser.VueStubElementTypes.*
import kotlin.test.*

class VueTest {
  private val vue = "<template>\n<div>\n<p>{x}</p>\n<br>\n\n</div>\n</template>\n<script>\nf()\n</script>\n"
  private val root = vueParser.parse(vue)
  private val template = root.children[0]

  @Test fun parsesTopLevelTagsAndLeavesUnclosedTagsBodiless() {
    assertEquals(listOf(TEMPLATE_TAG, XML_REAL_WHITE_SPACE, STUBBED_TAG, XML_REAL_WHITE_SPACE), root.children.map { it.type })
    // Template child 4 is the div and div child 6 is the br; the br's body stops at </div>, and
    // the blank lines before that join the div rather than the br, so its text is only <br>.
    assertEquals("<br>", "${template.children[4].children[6].text}")
  }

  @Test fun outlinesFoldsAndPairsBraces() {
    val aspects = AspectsRegistrar().apply { vueNodeAspects() }
    assertEquals("template", (aspects[PresentableNodeAspect.Id, template] as PresentableNodeAspect).presentableText(template))
    // The template's > ends at 10 and </template> starts at 41, so the fold spans everything
    // between them.
    assertEquals(10L until 41, (aspects[FoldableNodeAspect.Id, template] as FoldableNodeAspect).foldRange(template))
    assertEquals(JsBraces.LBrace, aspects[BraceNodeAspect.Id, root.leaves().first { it.text == "{" }])
  }

  @Test fun removesSpaceOnlyAfterLoneColonAttribute() {
    val ops = listOf("<div : title=\"x\">", "<div :a b>").map {
      VueLineBreakerAndSpacer.createLineBreakingAndSpacingOps(EditorConfigs(), Text(it), vueParser.parse(it), TextRange(0, 0))
    }
    // In the first input the lone colon sits at 5, so the space at 6 is removed; in the second, :a
    // lexes as one name, so no op comes out.
    assertEquals(listOf(listOf(ReplaceOp(6L until 7, "")), listOf()), ops)
  }

  @Test fun indentsTemplateTagsButNotScriptBodies() {
    val indents = VueIndenter.indentRange(0L..9, root, Text(vue), null, TypingSettings(1)).map { it.second.text.length }
    assertEquals(listOf(0, 1, 2, 2, 2, 1, 0, 0, 0, 0), indents)
    assertEquals("  ", VueIndenter.indentNewLine(4, root, Text(vue), null, TypingSettings(1))?.text)
    assertEquals(emptyList(), VueIndenter.indentRange(LongRange.EMPTY, root, Text(vue), null, TypingSettings()))
  }

  @Test fun typingClosesBracketsAndQuotes() =
    assertEquals(listOf("}", ")", "]", "\"", "'", null), "{([\"'a".map { vueTypingAssists.typed(it) })
}
