/*
 * Checks two pieces of the parcel code under Robolectric: that a ParcelBuffer reads int fields
 * back by the ids they were written under, and the class-name rule by which
 * ParcelHelper.findParcelizer finds the parcelizer of a Parcelizable class.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelBufferTest {
    @Test
    public void intFieldsAreReadBackByIdInWriteOrderAndAMissingIdGivesTheDefault() {
        Parcel parcel = Parcel.obtain();
        ParcelBuffer writer = new ParcelBuffer(parcel, 0, 0, "writer");
        writer.writeIntField(7, 1);
        writer.writeIntField(9, 3);
        writer.finalizeSize();

        // The reader is built over the same parcel, with the parcel's data position after
        // finalizeSize as its third argument.
        ParcelBuffer reader = new ParcelBuffer(parcel, 0, parcel.dataPosition(), "reader");
        assertEquals(7, reader.readIntField(-1, 1));
        assertEquals(9, reader.readIntField(-1, 3));
        // Asking again for id 1, which the reader has already passed, gives the default -1, so
        // reads have to follow the order of the writes.
        assertEquals(-1, reader.readIntField(-1, 1));
        // A fresh reader asked for id 2, which was never written, also gives the default.
        assertEquals(-1, new ParcelBuffer(parcel, 0, parcel.dataPosition(), "reader").readIntField(-1, 2));
    }

    @Test(expected = ClassNotFoundException.class)
    public void findParcelizerNamesPackageAndSimpleNameWithParcelizer() throws ClassNotFoundException {
        // Sample's parcelizer is expected to be SampleParcelizer in the same package; Lone has no
        // LoneParcelizer, so the lookup must throw the ClassNotFoundException the test expects.
        assertEquals(SampleParcelizer.class, ParcelHelper.findParcelizer(Sample.class));
        ParcelHelper.findParcelizer(Lone.class);
    }

    static class Lone implements Parcelizable {
    }
}

class Sample implements Parcelizable {
}

class SampleParcelizer {
}
