/*
 * Decodes and encodes the fields of a Record through a Protocol. readFields consumes field headers
 * until one with type 0 and routes each header by its id to a typed read that stores the value and
 * sets that field's flag. It skips any header whose id is unknown or whose type code differs from
 * the one the case expects, and calls validate once the end header is consumed. writeFields
 * validates first, writes fields 1 to 17 in id order when their flag allows, and closes with a
 * stop marker.
 */
package codec.scheme;

class RecordStandardScheme extends StandardScheme {

    /**
     * Generic entry point; the cast means any Struct that is not a Record fails with
     * ClassCastException before anything is read.
     */
    @Override
    public void readFields(Protocol iprot, Struct struct) throws ProtocolException {
        readFields(iprot, (Record) struct);
    }

    /**
     * Fills the given Record in place; fields absent from the stream keep whatever value and flag
     * they had before the call.
     */
    public void readFields(Protocol iprot, Record struct) throws ProtocolException {
        iprot.readStructBegin();
        // One pass per field header; the only return is through the type-0 header below, as there
        // is no count of expected fields.
        while (true) {
            FieldHeader field = iprot.readFieldBegin();
            if (field.type == 0) {
                iprot.readStructEnd();
                // Called only after the whole struct is consumed, so its checks see every field
                // the stream carried, whatever their order.
                struct.validate();
                return;
            }
            // Each case stores only on a matching type code: id 4 with type 11 reads a string into
            // field4 and sets its flag, while id 4 with any other type is skipped and leaves
            // field4 and its flag untouched.
            switch (field.id) {
                case 1:
                    if (field.type == 11) {
                        // A repeated id overwrites the earlier value, so the last occurrence wins.
                        struct.field1 = iprot.readString();
                        struct.setField1Set(true);
                        break;
                    }
                    // Skipping consumes the mismatched value by its declared type, so the next
                    // readFieldBegin starts on a header.
                    ProtocolUtil.skip(iprot, field.type);
                    break;
                case 2:
                    if (field.type == 11) {
                        struct.field2 = iprot.readString();
                        struct.setField2Set(true);
                        break;
                    }
                    ProtocolUtil.skip(iprot, field.type);
                    break;
                case 3:
                    if (field.type == 11) {
                        struct.field3 = iprot.readString();
                        struct.setField3Set(true);
                        break;
                    }
                    ProtocolUtil.skip(iprot, field.type);
                    break;
                case 4:
                    if (field.type == 11) {
                        struct.field4 = iprot.readString();
                        struct.setField4Set(true);
                        break;
                    }
                    ProtocolUtil.skip(iprot, field.type);
                    break;
                case 5:
                    if (field.type == 11) {
                        struct.field5 = iprot.readString();
                        struct.setField5Set(true);
                        break;
                    }
                    ProtocolUtil.skip(iprot, field.type);
                    break;
                case 6:
                    if (field.type == 11) {
                        struct.field6 = iprot.readString();
                        struct.setField6Set(true);
                        break;
                    }
                    ProtocolUtil.skip(iprot, field.type);
                    break;
                case 7:
                    if (field.type == 11) {
                        struct.field7 = iprot.readString();
                        struct.setField7Set(true);
                        break;
                    }
                    ProtocolUtil.skip(iprot, field.type);
                    break;
                case 8:
                    if (field.type == 11) {
                        struct.field8 = iprot.readString();
                        struct.setField8Set(true);
                        break;
                    }
                    ProtocolUtil.skip(iprot, field.type);
                    break;
                case 9:
                    // A fresh NestedRecord replaces any previous one and then consumes its own
                    // contents from the same protocol; if that read throws, field9 is already
                    // replaced while its flag stays as it was.
                    if (field.type == 12) {
                        struct.field9 = new NestedRecord();
                        struct.field9.read(iprot);
                        struct.setField9Set(true);
                        break;
                    }
                    ProtocolUtil.skip(iprot, field.type);
                    break;
                case 10:
                    // Fields 10 and 11 hold readBool results, and writeFields decides on them by
                    // the set flag alone.
                    if (field.type == 2) {
                        struct.field10 = iprot.readBool();
                        struct.setField10Set(true);
                        break;
                    }
                    ProtocolUtil.skip(iprot, field.type);
                    break;
                case 11:
                    if (field.type == 2) {
                        struct.field11 = iprot.readBool();
                        struct.setField11Set(true);
                        break;
                    }
                    ProtocolUtil.skip(iprot, field.type);
                    break;
                case 12:
                    if (field.type == 11) {
                        struct.field12 = iprot.readString();
                        struct.setField12Set(true);
                        break;
                    }
                    ProtocolUtil.skip(iprot, field.type);
                    break;
                case 13:
                    if (field.type == 11) {
                        struct.field13 = iprot.readString();
                        struct.setField13Set(true);
                        break;
                    }
                    ProtocolUtil.skip(iprot, field.type);
                    break;
                case 14:
                    if (field.type == 10) {
                        struct.field14 = iprot.readI64();
                        struct.setField14Set(true);
                        break;
                    }
                    ProtocolUtil.skip(iprot, field.type);
                    break;
                case 15:
                    if (field.type == 11) {
                        struct.field15 = iprot.readString();
                        struct.setField15Set(true);
                        break;
                    }
                    ProtocolUtil.skip(iprot, field.type);
                    break;
                case 16:
                    if (field.type == 11) {
                        struct.field16 = iprot.readString();
                        struct.setField16Set(true);
                        break;
                    }
                    ProtocolUtil.skip(iprot, field.type);
                    break;
                case 17:
                    if (field.type == 11) {
                        struct.field17 = iprot.readString();
                        struct.setField17Set(true);
                        break;
                    }
                    ProtocolUtil.skip(iprot, field.type);
                    break;
                // Ids outside 1 to 17 are skipped whatever their type, so a stream with extra
                // fields still reads.
                default:
                    ProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // Runs after every header other than the end marker, stored or skipped alike, keeping
            // begin and end calls paired.
            iprot.readFieldEnd();
        }
    }

    /**
     * Mirrors the read overload: it casts and delegates, so a non-Record Struct fails before any
     * output.
     */
    @Override
    public void writeFields(Protocol oprot, Struct struct) throws ProtocolException {
        writeFields(oprot, (Record) struct);
    }

    /**
     * Validation runs before writeStructBegin, so a check that throws leaves nothing written to
     * oprot.
     */
    public void writeFields(Protocol oprot, Record struct) throws ProtocolException {
        struct.validate();
        oprot.writeStructBegin(Record.STRUCT_DESC);
        // A field is emitted only when its value is non-null and its set flag is on; a flagged
        // null or an unflagged value is omitted. Fields 4 onward use the same test split into
        // nested ifs.
        if (struct.field1 != null && struct.isField1Set()) {
            oprot.writeFieldBegin(Record.FIELD1_DESC);
            oprot.writeString(struct.field1);
            oprot.writeFieldEnd();
        }
        if (struct.field2 != null && struct.isField2Set()) {
            oprot.writeFieldBegin(Record.FIELD2_DESC);
            oprot.writeString(struct.field2);
            oprot.writeFieldEnd();
        }
        if (struct.field3 != null && struct.isField3Set()) {
            oprot.writeFieldBegin(Record.FIELD3_DESC);
            oprot.writeString(struct.field3);
            oprot.writeFieldEnd();
        }
        if (struct.field4 != null) {
            if (struct.isField4Set()) {
                oprot.writeFieldBegin(Record.FIELD4_DESC);
                oprot.writeString(struct.field4);
                oprot.writeFieldEnd();
            }
        }
        if (struct.field5 != null) {
            if (struct.isField5Set()) {
                oprot.writeFieldBegin(Record.FIELD5_DESC);
                oprot.writeString(struct.field5);
                oprot.writeFieldEnd();
            }
        }
        if (struct.field6 != null) {
            if (struct.isField6Set()) {
                oprot.writeFieldBegin(Record.FIELD6_DESC);
                oprot.writeString(struct.field6);
                oprot.writeFieldEnd();
            }
        }
        if (struct.field7 != null) {
            if (struct.isField7Set()) {
                oprot.writeFieldBegin(Record.FIELD7_DESC);
                oprot.writeString(struct.field7);
                oprot.writeFieldEnd();
            }
        }
        if (struct.field8 != null) {
            if (struct.isField8Set()) {
                oprot.writeFieldBegin(Record.FIELD8_DESC);
                oprot.writeString(struct.field8);
                oprot.writeFieldEnd();
            }
        }
        // The nested struct writes its own contents between this field's begin and end.
        if (struct.field9 != null) {
            if (struct.isField9Set()) {
                oprot.writeFieldBegin(Record.FIELD9_DESC);
                struct.field9.write(oprot);
                oprot.writeFieldEnd();
            }
        }
        // Fields 10, 11 and 14 have no null test; a set flag alone writes them, whatever their
        // value.
        if (struct.isField10Set()) {
            oprot.writeFieldBegin(Record.FIELD10_DESC);
            oprot.writeBool(struct.field10);
            oprot.writeFieldEnd();
        }
        if (struct.isField11Set()) {
            oprot.writeFieldBegin(Record.FIELD11_DESC);
            oprot.writeBool(struct.field11);
            oprot.writeFieldEnd();
        }
        if (struct.field12 != null) {
            if (struct.isField12Set()) {
                oprot.writeFieldBegin(Record.FIELD12_DESC);
                oprot.writeString(struct.field12);
                oprot.writeFieldEnd();
            }
        }
        if (struct.field13 != null) {
            if (struct.isField13Set()) {
                oprot.writeFieldBegin(Record.FIELD13_DESC);
                oprot.writeString(struct.field13);
                oprot.writeFieldEnd();
            }
        }
        if (struct.isField14Set()) {
            oprot.writeFieldBegin(Record.FIELD14_DESC);
            oprot.writeI64(struct.field14);
            oprot.writeFieldEnd();
        }
        if (struct.field15 != null) {
            if (struct.isField15Set()) {
                oprot.writeFieldBegin(Record.FIELD15_DESC);
                oprot.writeString(struct.field15);
                oprot.writeFieldEnd();
            }
        }
        if (struct.field16 != null) {
            if (struct.isField16Set()) {
                oprot.writeFieldBegin(Record.FIELD16_DESC);
                oprot.writeString(struct.field16);
                oprot.writeFieldEnd();
            }
        }
        if (struct.field17 != null) {
            if (struct.isField17Set()) {
                oprot.writeFieldBegin(Record.FIELD17_DESC);
                oprot.writeString(struct.field17);
                oprot.writeFieldEnd();
            }
        }
        // Written after every field and before writeStructEnd, marking the end of the field list
        // for a reader.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
