package codec.scheme;

/**
 * Wire runtime of the codec: reads and writes a struct's fields through a Protocol.
 */
public abstract class StandardScheme {
    public abstract void readFields(Protocol iprot, Struct struct) throws ProtocolException;

    public abstract void writeFields(Protocol oprot, Struct struct) throws ProtocolException;
}
