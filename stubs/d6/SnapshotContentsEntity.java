/* Replaces outside library code: the bytes of an opened snapshot, usable until closed. */
package d6;

import l5.Contents;

public final class SnapshotContentsEntity implements SnapshotContents {

    private Contents contents;

    public SnapshotContentsEntity(Contents contents) {
        this.contents = contents;
    }

    @Override
    public Contents getContents() {
        return contents;
    }

    @Override
    public boolean isClosed() {
        return contents == null;
    }

    @Override
    public void close() {
        contents = null;
    }

    @Override
    public byte[] readFully() {
        b5.Preconditions.checkState(!isClosed(), "Must provide a previously opened SnapshotContents");
        return contents.getBytes();
    }

    @Override
    public void writeBytes(byte[] bytes) {
        b5.Preconditions.checkState(!isClosed(), "Must provide a previously opened SnapshotContents");
        // Swaps bytes in memory; the library writes to a file and returns whether it worked.
        contents.setBytes(bytes);
    }
}
