package codec.scheme;

import org.apache.thrift.protocol.TProtocolUtil;

/**
 * Wire runtime of the codec: a thin adapter over libthrift's TProtocolUtil.
 */
public class ProtocolUtil {
    /** Reads past one value of the given wire type. */
    public static void skip(Protocol protocol, byte type) throws ProtocolException {
        Protocol.call(() -> TProtocolUtil.skip(protocol.protocol, type));
    }
}
