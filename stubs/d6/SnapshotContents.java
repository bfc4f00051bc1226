/* Replaces outside library code: the bytes of an opened snapshot, usable until closed. */
package d6;

import l5.Contents;

public interface SnapshotContents {

    Contents getContents();

    boolean isClosed();

    void close();

    byte[] readFully();

    void writeBytes(byte[] bytes);
}
