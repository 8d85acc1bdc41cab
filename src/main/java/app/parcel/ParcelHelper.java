/*
 * Provides int and Parcelable field helpers on top of the abstract field primitives, and finds a
 * class's companion Parcelizer class by name. The helpers cast this to ParcelBuffer, so they only
 * work on that subclass.
 */
package app.parcel;

import android.os.Parcelable;

public abstract class ParcelHelper {
    public abstract void startField(int field);

    public abstract void finalizeSize();

    public abstract boolean seekToField(int field);

    public int readIntField(int defaultValue, int id) {
        // If seekToField finds no field with this id, defaultValue is returned.
        if (!seekToField(id))
            return defaultValue;
        return ((ParcelBuffer) this).parcel.readInt();
    }

    public <T extends Parcelable> T readParcelableField(T defaultValue, int id) {
        if (!seekToField(id))
            return defaultValue;
        return ((ParcelBuffer) this).parcel.readParcelable(ParcelBuffer.class.getClassLoader());
    }

    public void writeIntField(int value, int id) {
        // The size stays a 0 placeholder until the next startField or a finalizeSize call.
        startField(id);
        ((ParcelBuffer) this).parcel.writeInt(value);
    }

    public static Class findParcelizer(Class<? extends Parcelizable> parcelableClass) throws ClassNotFoundException {
        // For a class app.parcel.Point the name becomes app.parcel.PointParcelizer; the false flag
        // loads that class without running its static initializer.
        String pkgName = parcelableClass.getPackage().getName(),
                parcelizerClassname = String.format("%s.%sParcelizer", pkgName, parcelableClass.getSimpleName());
        return Class.forName(parcelizerClassname, false, parcelableClass.getClassLoader());
    }
}
