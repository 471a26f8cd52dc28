package tnt.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Time stamps for headings, messages and file names.
 */
public class TNTDateTime
{
    /** @return The current date and time, safe to use inside a file name, e.g. "2020-03-13_14-05-09"
     */
    public static String getDateTime()
    {
        return new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(new Date());
    }

    /** @return The current date and time in a readable standard form, e.g. "Fri Mar 13, 2020 2:05:09 PM"
     */
    public static String getDateTimeStandardFormat()
    {
        return new SimpleDateFormat("EEE MMM d, yyyy h:mm:ss a").format(new Date());
    }
}
