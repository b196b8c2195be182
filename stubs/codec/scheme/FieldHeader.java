/*
 * Hands the name, type and id straight to TField and adds nothing.
 */
package codec.scheme;

import org.apache.thrift.protocol.TField;

/**
 * Wire runtime of the codec: a field's name, wire type and id, a thin adapter over libthrift's
 * TField, whose type codes (0 stop, 2 bool, 10 i64, 11 string, 12 struct) the schemes use.
 */
public class FieldHeader extends TField {
    public FieldHeader(String name, byte type, short id) {
        super(name, type, id);
    }
}
