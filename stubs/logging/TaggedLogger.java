/* Replaces outside library code: writes messages to the Android log, named by this logger and tagged per call. */
package logging;

import android.util.Log;

public final class TaggedLogger {

    private final String name;

    public TaggedLogger(String name) {
        this.name = name;
    }

    public void debug(String tag, String message) {
        write(Log.DEBUG, tag, message, null);
    }

    public void info(String tag, String message) {
        write(Log.INFO, tag, message, null);
    }

    public void warn(String tag, String message, Throwable throwable) {
        write(Log.WARN, tag, message, throwable);
    }

    public void error(String tag, String message, Throwable throwable) {
        write(Log.ERROR, tag, message, throwable);
    }

    public void verbose(String tag, String message, Throwable throwable) {
        write(Log.VERBOSE, tag, message, throwable);
    }

    private void write(int priority, String tag, String message, Throwable throwable) {
        String text = name + ": " + message;
        Log.println(priority, tag, throwable == null ? text : text + '\n' + Log.getStackTraceString(throwable));
    }
}
