package app.parcel;

/**
 * Marks a class whose parcelizer ParcelHelper.findParcelizer looks up.
 */
public interface Parcelizable {
}
