/*
 * Reads and writes a struct with no fields of its own: read takes field headers until the stop
 * header and skips each field's value by its type, and write emits only a struct begin, a stop
 * marker and a struct end.
 */
package codec.scheme;

import org.apache.thrift.protocol.TStruct;

/**
 * The struct a Record holds in field 9. It has no known fields of its own: reading skips
 * whatever fields arrive, and writing gives an empty struct.
 */
public class NestedRecord implements Struct {
    static final TStruct STRUCT_DESC = new TStruct("NestedRecord");

    public void read(Protocol iprot) throws ProtocolException {
        iprot.readStructBegin();
        while (true) {
            FieldHeader field = iprot.readFieldBegin();
            // Type 0 is the stop marker that ends the field list.
            if (field.type == 0) {
                break;
            }
            ProtocolUtil.skip(iprot, field.type);
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    public void write(Protocol oprot) throws ProtocolException {
        oprot.writeStructBegin(STRUCT_DESC);
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
