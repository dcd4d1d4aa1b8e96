package net.lannedor.shinobiorigins.common.utils;

import net.lannedor.shinobiorigins.ShinobiOrigins;

public class MiscUtils {

    /**
     * Logs the report request and the message, then stops with a RuntimeException.
     */
    public static void ReportFatalCrash(String message) {
        ShinobiOrigins.LOGGER.fatal(ShinobiOrigins.REPORT_MSG);
        ShinobiOrigins.LOGGER.fatal(message);
        throw new RuntimeException(message);
    }
}
