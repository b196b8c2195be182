/*
 * Encodes a Record with three fields set into an in-memory buffer through the binary protocol
 * wrapped in Protocol, prints the bytes, then decodes them into a fresh Record and prints the
 * three values back.
 */
package codec.scheme;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TMemoryBuffer;

import java.util.Arrays;

/**
 * Writes a Record with several fields to bytes and reads it back.
 */
public class RecordExample {
    public static void main(String[] args) throws Exception {
        Record record = new Record();
        record.field1 = "IMG_0001.jpg";
        record.setField1Set(true);
        record.field10 = true;
        record.setField10Set(true);
        record.field14 = 1765800000000L;
        record.setField14Set(true);

        TMemoryBuffer buffer = new TMemoryBuffer(64);
        record.write(new Protocol(new TBinaryProtocol(buffer)));
        // getArray returns the whole backing array, which can be longer than what was written, so
        // it is cut to length() bytes.
        byte[] bytes = Arrays.copyOf(buffer.getArray(), buffer.length());
        System.out.println("wrote " + bytes.length + " bytes: " + Arrays.toString(bytes));

        TMemoryBuffer input = new TMemoryBuffer(bytes.length);
        input.write(bytes);
        Record back = new Record();
        back.read(new Protocol(new TBinaryProtocol(input)));
        System.out.println("read field1=" + back.field1 + " field10=" + back.field10 + " field14=" + back.field14);
    }
}
