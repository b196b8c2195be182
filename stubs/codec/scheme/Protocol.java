/*
 * Forwards every read and write to the TProtocol it was given and rethrows any TException as
 * ProtocolException; readFieldBegin copies the returned TField into a new FieldHeader.
 */
package codec.scheme;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

/**
 * Wire runtime of the codec: a thin adapter over a libthrift protocol that the caller hands in,
 * turning its TException into ProtocolException.
 */
public class Protocol {
    final TProtocol protocol;

    public Protocol(TProtocol protocol) {
        this.protocol = protocol;
    }

    interface Call<T> {
        T run() throws TException;
    }

    interface Step {
        void run() throws TException;
    }

    static <T> T call(Call<T> call) throws ProtocolException {
        try {
            return call.run();
        } catch (TException e) {
            throw new ProtocolException(e);
        }
    }

    static void call(Step step) throws ProtocolException {
        // A void step is run through the value-returning call by returning null, so both share one
        // catch.
        call(() -> {
            step.run();
            return null;
        });
    }

    public void readStructBegin() throws ProtocolException {
        call(() -> protocol.readStructBegin());
    }

    public void readStructEnd() throws ProtocolException {
        call(() -> protocol.readStructEnd());
    }

    public FieldHeader readFieldBegin() throws ProtocolException {
        TField field = call(() -> protocol.readFieldBegin());
        return new FieldHeader(field.name, field.type, field.id);
    }

    public void readFieldEnd() throws ProtocolException {
        call(() -> protocol.readFieldEnd());
    }

    public String readString() throws ProtocolException {
        return call(() -> protocol.readString());
    }

    public boolean readBool() throws ProtocolException {
        return call(() -> protocol.readBool());
    }

    public long readI64() throws ProtocolException {
        return call(() -> protocol.readI64());
    }

    public void writeStructBegin(TStruct struct) throws ProtocolException {
        call(() -> protocol.writeStructBegin(struct));
    }

    public void writeStructEnd() throws ProtocolException {
        call(() -> protocol.writeStructEnd());
    }

    public void writeFieldBegin(FieldHeader field) throws ProtocolException {
        call(() -> protocol.writeFieldBegin(field));
    }

    public void writeFieldEnd() throws ProtocolException {
        call(() -> protocol.writeFieldEnd());
    }

    public void writeFieldStop() throws ProtocolException {
        call(() -> protocol.writeFieldStop());
    }

    public void writeString(String value) throws ProtocolException {
        call(() -> protocol.writeString(value));
    }

    public void writeBool(boolean value) throws ProtocolException {
        call(() -> protocol.writeBool(value));
    }

    public void writeI64(long value) throws ProtocolException {
        call(() -> protocol.writeI64(value));
    }
}
