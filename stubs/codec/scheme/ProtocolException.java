package codec.scheme;

import org.apache.thrift.TException;

/**
 * Wire runtime of the codec: the error of a read or write, a thin adapter over libthrift's
 * TException.
 */
public class ProtocolException extends Exception {
    public ProtocolException(TException cause) {
        super(cause.getMessage(), cause);
    }
}
