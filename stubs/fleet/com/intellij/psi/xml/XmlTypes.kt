// Stand-in: the XML token and element types.
package fleet.com.intellij.psi.xml

import fleet.com.intellij.psi.tree.IElementType

/**
 * IntelliJ declares these types as IElementType constants in an interface, not as an enum.
 */
enum class XmlTokenType : IElementType {
  XML_WHITE_SPACE, XML_REAL_WHITE_SPACE, XML_START_TAG_START, XML_END_TAG_START, XML_TAG_END, XML_EMPTY_ELEMENT_END,
  XML_NAME, XML_EQ, XML_ATTRIBUTE_VALUE_TOKEN, XML_DATA_CHARACTERS, XML_COMMENT
}

enum class XmlElementType : IElementType { XML_TAG, XML_ATTRIBUTE }
