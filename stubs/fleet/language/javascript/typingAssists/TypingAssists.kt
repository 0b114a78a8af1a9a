// Stand-in: the JavaScript and XML typing assists.
package fleet.language.javascript.typingAssists

import fleet.frontend.editor.typing.TypingAssistsBuilder

val jsXmlLikeTypingAssists = TypingAssistsBuilder { mapOf('{' to "}", '(' to ")", '[' to "]", '"' to "\"", '\'' to "'")[it] }
