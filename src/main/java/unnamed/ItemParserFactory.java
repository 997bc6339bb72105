/*
 * Declares a factory type for ParsedItem values and adds no members of its own.
 */
package unnamed;

public final class ItemParserFactory implements ParserFactory<ParsedItem> {}
