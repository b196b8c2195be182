package codec.scheme;

/**
 * Wire runtime of the codec: a value that a StandardScheme reads and writes.
 */
public interface Struct {
}
