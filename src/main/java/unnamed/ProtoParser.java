/*
 * Declares a ParserFactory for ProtoPayload and adds no members of its own.
 */
package unnamed;

public final class ProtoParser implements ParserFactory<ProtoPayload> {
}
