/* Replaces outside library code: a parcelable table of named columns and rows, with a status code and a metadata bundle. */
package com.google.android.gms.common.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public final class DataHolder implements Parcelable {

    public static final Creator<DataHolder> CREATOR = new Creator<DataHolder>() {
        @Override
        public DataHolder createFromParcel(Parcel in) {
            String[] columns = in.createStringArray();
            Object[][] rows = new Object[in.readInt()][];
            for (int row = 0; row < rows.length; row++) {
                rows[row] = new Object[columns.length];
                for (int column = 0; column < columns.length; column++) {
                    rows[row][column] = in.readValue(DataHolder.class.getClassLoader());
                }
            }
            int statusCode = in.readInt();
            return new DataHolder(columns, rows, statusCode, in.readBundle(DataHolder.class.getClassLoader()));
        }

        @Override
        public DataHolder[] newArray(int size) {
            return new DataHolder[size];
        }
    };

    private final List<String> columns;

    private final Object[][] rows;

    private final int statusCode;

    private final Bundle metadata;

    private boolean closed;

    public DataHolder(String[] columns, Object[][] rows, int statusCode, Bundle metadata) {
        this.columns = Arrays.asList(columns);
        this.rows = rows;
        this.statusCode = statusCode;
        this.metadata = metadata;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Bundle getMetadata() {
        return metadata;
    }

    public int getCount() {
        return closed ? 0 : rows.length;
    }

    /**
     * Takes a row index alone, whereas the library's getters also take the window index that its
     * getWindowIndex gives for the row.
     */
    public Object getValue(String column, int row) {
        if (closed) {
            throw new IllegalStateException("Buffer is closed.");
        }
        int index = columns.indexOf(column);
        if (index < 0) {
            throw new IllegalArgumentException("No such column: " + column);
        }
        return rows[row][index];
    }

    public String getString(String column, int row) {
        return (String) getValue(column, row);
    }

    public long getLong(String column, int row) {
        return ((Number) getValue(column, row)).longValue();
    }

    public int getInteger(String column, int row) {
        return ((Number) getValue(column, row)).intValue();
    }

    /**
     * Casts the stored value to Boolean, so a numeric cell throws here, whereas the library reads
     * the cell as a long and answers whether it equals 1.
     */
    public boolean getBoolean(String column, int row) {
        return (Boolean) getValue(column, row);
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        closed = true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStringArray(columns.toArray(new String[0]));
        out.writeInt(rows.length);
        for (Object[] row : rows) {
            for (Object value : row) {
                out.writeValue(value);
            }
        }
        out.writeInt(statusCode);
        out.writeBundle(metadata);
    }
}
