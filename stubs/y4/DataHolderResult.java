/* Replaces outside library code: a result backed by a DataHolder, released by its receiver. */
package y4;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import x4.Result;

public class DataHolderResult implements Result {

    public final Status status;

    public final DataHolder dataHolder;

    public DataHolderResult(DataHolder dataHolder, Status status) {
        this.dataHolder = dataHolder;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public void release() {
        if (dataHolder != null) {
            dataHolder.close();
        }
    }
}
