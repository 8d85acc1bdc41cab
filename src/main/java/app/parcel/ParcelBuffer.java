/*
 * Writes and reads tagged fields inside a region of a Parcel, each stored as an int size, an int
 * id, then the data. On the write side, startField records where a field starts and writes a
 * placeholder size. finalizeSize then patches the real size in. On the read side, seekToField
 * walks those headers from startPosition toward endPosition, using readPosition, which only moves
 * forward.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

public class ParcelBuffer extends ParcelHelper {
    public final Parcel parcel;
    public final int startPosition;
    public final String name;
    public final int endPosition;
    /**
     * Maps each field id to the parcel offset of its size header, so finalizeSize can go back and
     * patch it.
     */
    public final SparseIntArray positions = new SparseIntArray();

    public ParcelBuffer(Parcel parcel, int startPosition, int endPosition, String name) {
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        readPosition = startPosition;
        this.name = name;
    }

    /**
     * Field initializers run before the constructor body, so the constructor's readPosition =
     * startPosition still takes effect.
     */
    public int currentField = -1, readPosition = 0;

    // Writes the size of the current field back into its header
    @Override
    public void finalizeSize() {
        // Before any startField there is no open field to patch.
        if (currentField < 0)
            return;
        // The size includes the 8-byte header: a field starting at 100 that holds one int ends at
        // 112 and gets size 12.
        int start = positions.get(currentField), end = parcel.dataPosition();
        parcel.setDataPosition(start);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    // Each field is stored as size, id, data
    @Override
    public boolean seekToField(int field) {
        int position = -1;
        while (true) {
            if (readPosition >= endPosition)
                break;
            parcel.setDataPosition(readPosition);
            int size = parcel.readInt(), id = parcel.readInt();
            // readPosition moves past every header it reads, including the matching one, so fields
            // must be requested in the order they were written.
            this.readPosition += size;
            if (id == field) {
                position = parcel.dataPosition();
                break;
            }
        }
        if (position == -1)
            return false;
        // This leaves the parcel just after the header, so the caller's next read gets the field's
        // data.
        parcel.setDataPosition(position);
        return true;
    }

    @Override
    public void startField(int field) {
        finalizeSize();
        currentField = field;
        positions.put(field, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(field);
    }
}
