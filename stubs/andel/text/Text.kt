// Stand-in: the editor's text model.
package andel.text

class Text(val string: String) {
  val charCount get() = string.length.toLong()
  fun view() = this
}

class Line(val line: Long)

val Long.line get() = Line(this)

class TextLine(val fromChar: Long)

fun Text.textLine(line: Line) = TextLine(string.split('\n').take(line.line.toInt()).sumOf { it.length + 1L })

data class TextRange(val start: Long, val end: Long)
