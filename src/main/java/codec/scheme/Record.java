/*
 * Holds seventeen optional values with one set flag each, and hands reading and writing to a new
 * RecordStandardScheme, which gets this record and works on its public fields and flags. A value
 * and its flag are separate: assigning a field does not mark it set, so callers also call the
 * matching setter, as RecordExample does. The descriptors give the scheme each field's name, wire
 * type and id.
 */
package codec.scheme;

import org.apache.thrift.protocol.TStruct;

/**
 * A record of seventeen optional fields, each with its own set flag, read and written by
 * RecordStandardScheme.
 */
public class Record implements Struct {
    static final TStruct STRUCT_DESC = new TStruct("Record");
    /**
     * Type codes follow Thrift's TType numbering and match each Java field: 11 string, 12 struct
     * (field9), 2 bool (field10, field11), 10 i64 (field14); ids run 1 to 17 in field order.
     */
    static final FieldHeader FIELD1_DESC = new FieldHeader("field1", (byte) 11, (short) 1);
    static final FieldHeader FIELD2_DESC = new FieldHeader("field2", (byte) 11, (short) 2);
    static final FieldHeader FIELD3_DESC = new FieldHeader("field3", (byte) 11, (short) 3);
    static final FieldHeader FIELD4_DESC = new FieldHeader("field4", (byte) 11, (short) 4);
    static final FieldHeader FIELD5_DESC = new FieldHeader("field5", (byte) 11, (short) 5);
    static final FieldHeader FIELD6_DESC = new FieldHeader("field6", (byte) 11, (short) 6);
    static final FieldHeader FIELD7_DESC = new FieldHeader("field7", (byte) 11, (short) 7);
    static final FieldHeader FIELD8_DESC = new FieldHeader("field8", (byte) 11, (short) 8);
    static final FieldHeader FIELD9_DESC = new FieldHeader("field9", (byte) 12, (short) 9);
    static final FieldHeader FIELD10_DESC = new FieldHeader("field10", (byte) 2, (short) 10);
    static final FieldHeader FIELD11_DESC = new FieldHeader("field11", (byte) 2, (short) 11);
    static final FieldHeader FIELD12_DESC = new FieldHeader("field12", (byte) 11, (short) 12);
    static final FieldHeader FIELD13_DESC = new FieldHeader("field13", (byte) 11, (short) 13);
    static final FieldHeader FIELD14_DESC = new FieldHeader("field14", (byte) 10, (short) 14);
    static final FieldHeader FIELD15_DESC = new FieldHeader("field15", (byte) 11, (short) 15);
    static final FieldHeader FIELD16_DESC = new FieldHeader("field16", (byte) 11, (short) 16);
    static final FieldHeader FIELD17_DESC = new FieldHeader("field17", (byte) 11, (short) 17);

    public String field1;
    public String field2;
    public String field3;
    public String field4;
    public String field5;
    public String field6;
    public String field7;
    public String field8;
    public NestedRecord field9;
    /**
     * field10, field11 and field14 are primitives that default to false and 0, so only their flags
     * tell an unset field from one set to false or 0.
     */
    public boolean field10;
    public boolean field11;
    public String field12;
    public String field13;
    public long field14;
    public String field15;
    public String field16;
    public String field17;

    /**
     * Indexed by field id, so index 0 is never used and ids 1 to 17 need 18 slots; every flag
     * starts false.
     */
    private final boolean[] set = new boolean[18];

    /**
     * Nothing is required of a record, so any record passes.
     */
    public void validate() throws ProtocolException {
    }

    public void read(Protocol iprot) throws ProtocolException {
        // A new scheme object is made on every call, so no scheme state carries over between
        // records or calls.
        new RecordStandardScheme().readFields(iprot, this);
    }

    public void write(Protocol oprot) throws ProtocolException {
        new RecordStandardScheme().writeFields(oprot, this);
    }

    /**
     * Each isFieldNSet and setFieldNSet pair reads or writes set[N] for field id N; changing a
     * flag never touches the value field.
     */
    public boolean isField1Set() {
        return set[1];
    }

    public void setField1Set(boolean value) {
        set[1] = value;
    }

    public boolean isField2Set() {
        return set[2];
    }

    public void setField2Set(boolean value) {
        set[2] = value;
    }

    public boolean isField3Set() {
        return set[3];
    }

    public void setField3Set(boolean value) {
        set[3] = value;
    }

    public boolean isField4Set() {
        return set[4];
    }

    public void setField4Set(boolean value) {
        set[4] = value;
    }

    public boolean isField5Set() {
        return set[5];
    }

    public void setField5Set(boolean value) {
        set[5] = value;
    }

    public boolean isField6Set() {
        return set[6];
    }

    public void setField6Set(boolean value) {
        set[6] = value;
    }

    public boolean isField7Set() {
        return set[7];
    }

    public void setField7Set(boolean value) {
        set[7] = value;
    }

    public boolean isField8Set() {
        return set[8];
    }

    public void setField8Set(boolean value) {
        set[8] = value;
    }

    public boolean isField9Set() {
        return set[9];
    }

    public void setField9Set(boolean value) {
        set[9] = value;
    }

    public boolean isField10Set() {
        return set[10];
    }

    public void setField10Set(boolean value) {
        set[10] = value;
    }

    public boolean isField11Set() {
        return set[11];
    }

    public void setField11Set(boolean value) {
        set[11] = value;
    }

    public boolean isField12Set() {
        return set[12];
    }

    public void setField12Set(boolean value) {
        set[12] = value;
    }

    public boolean isField13Set() {
        return set[13];
    }

    public void setField13Set(boolean value) {
        set[13] = value;
    }

    public boolean isField14Set() {
        return set[14];
    }

    public void setField14Set(boolean value) {
        set[14] = value;
    }

    public boolean isField15Set() {
        return set[15];
    }

    public void setField15Set(boolean value) {
        set[15] = value;
    }

    public boolean isField16Set() {
        return set[16];
    }

    public void setField16Set(boolean value) {
        set[16] = value;
    }

    public boolean isField17Set() {
        return set[17];
    }

    public void setField17Set(boolean value) {
        set[17] = value;
    }
}
