package app.games.rpc;

import logging.TaggedLogger;

public final class GamesLog {

    /**
     * All methods share this single logger; only the per-call tag varies.
     */
    public static final TaggedLogger LOGGER = new TaggedLogger("Games");

    /**
     * Logs a debug message with the prefixed tag
     */
    public static void logDebug(final String tag, final String message) {
        LOGGER.debug(formatTag(tag), message);
    }

    /**
     * Logs a warning message
     */
    public static void logWarning(final String tag, final String message, final Throwable throwable) {
        LOGGER.warn(formatTag(tag), message, throwable);
    }

    /**
     * Logs a error message
     */
    public static void logError(final String tag, final String message, final Throwable throwable) {
        LOGGER.error(formatTag(tag), message, throwable);
    }

    /**
     * Logs an info message with the prefixed tag
     */
    public static void logInfo(final String tag, final String message) {
        LOGGER.info(formatTag(tag), message);
    }

    /**
     * Logs a verbose message with the prefixed tag
     */
    public static void logVerbose(String tag, String message, Throwable throwable) {
        LOGGER.verbose(formatTag(tag), message, throwable);
    }

    /**
     * Prefixes the tag with the service name
     */
    public static String formatTag(String tag) {
        // For example, tag "Auth" becomes "PlayGamesServices[Auth]", and a null tag is formatted
        // as "null" rather than throwing.
        return String.format("%s[%s]", "PlayGamesServices", tag);
    }
}
