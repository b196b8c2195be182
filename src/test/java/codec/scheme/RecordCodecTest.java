/*
 * Checks Record's codec against a binary protocol over one memory buffer: a round trip of set
 * fields, and decoding hand-written bytes that mix an unknown field, a known id with the wrong
 * type and a valid field.
 */
package codec.scheme;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TMemoryBuffer;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RecordCodecTest {
    private final TMemoryBuffer buffer;
    private final TProtocol wire;

    /**
     * JUnit makes a new instance for each test method, so each test starts with an empty buffer;
     * the same buffer is written and then read, so reading takes back what was written.
     */
    public RecordCodecTest() throws Exception {
        buffer = new TMemoryBuffer(256);
        wire = new TBinaryProtocol(buffer);
    }

    @Test
    public void recordRoundTripsThroughBinaryProtocol() throws Exception {
        Record record = new Record();
        record.field1 = "IMG_0001.jpg";
        record.setField1Set(true);
        record.field9 = new NestedRecord();
        record.setField9Set(true);
        record.field11 = true;
        record.setField11Set(true);
        record.field14 = -42L;
        record.setField14Set(true);
        record.field17 = "last";
        record.setField17Set(true);
        // Value assigned without its flag; the test expects it not to come back, and field10,
        // never set, to read back unset.
        record.field2 = "set flag off";
        record.write(new Protocol(wire));

        Record back = new Record();
        back.read(new Protocol(wire));
        assertEquals("IMG_0001.jpg", back.field1);
        assertTrue(back.isField9Set());
        assertTrue(back.field11);
        assertEquals(-42L, back.field14);
        assertEquals("last", back.field17);
        assertFalse(back.isField2Set());
        assertFalse(back.isField10Set());
    }

    @Test
    public void unknownIdsAndWrongTypesAreSkippedAndTheRestDecodes() throws Exception {
        wire.writeStructBegin(new TStruct("Record"));
        // Id 99 is not a Record field; its nested struct must be skipped whole, inner string
        // included, for the fields after it to decode.
        wire.writeFieldBegin(new TField("unknown", TType.STRUCT, (short) 99));
        wire.writeStructBegin(new TStruct("Extra"));
        wire.writeFieldBegin(new TField("inner", TType.STRING, (short) 1));
        wire.writeString("ignored");
        wire.writeFieldEnd();
        wire.writeFieldStop();
        wire.writeStructEnd();
        wire.writeFieldEnd();
        // Id 1 is a string field in Record, so this i64 is expected to be skipped and field1 left
        // unset.
        wire.writeFieldBegin(new TField("field1", TType.I64, (short) 1));
        wire.writeI64(7L);
        wire.writeFieldEnd();
        wire.writeFieldBegin(new TField("field14", TType.I64, (short) 14));
        wire.writeI64(1765800000000L);
        wire.writeFieldEnd();
        wire.writeFieldStop();
        wire.writeStructEnd();

        Record back = new Record();
        back.read(new Protocol(wire));
        assertFalse(back.isField1Set());
        assertEquals(1765800000000L, back.field14);
        assertTrue(back.isField14Set());
    }
}
