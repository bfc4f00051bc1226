/* Replaces outside library code: carries a cover image, and knows the folder it may spill to. */
package com.google.android.gms.common.data;

import java.io.File;

public final class BitmapTeleporter {

    private File tempDir;

    public void setTempDir(File tempDir) {
        this.tempDir = tempDir;
    }
}
