/* Replaces outside library code: a buffer of entities read from the rows of a DataHolder. */
package z4;

import com.google.android.gms.common.data.DataHolder;

public abstract class AbstractDataBuffer<T> {

    protected final DataHolder dataHolder;

    protected AbstractDataBuffer(DataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }

    public int getCount() {
        return dataHolder == null ? 0 : dataHolder.getCount();
    }

    public abstract T get(int position);

    public void release() {
        if (dataHolder != null) {
            dataHolder.close();
        }
    }

    public void close() {
        release();
    }
}
