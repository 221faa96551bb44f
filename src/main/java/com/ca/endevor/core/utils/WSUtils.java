/*
 * Strips page headers from a print report: a line starting with '1' opens a header that runs to
 * the next empty line, empty lines are dropped, and other lines lose their first column, so
 * "1PRINT", " MEMBER X", "", " A" gives just A and a newline.
 */
package com.ca.endevor.core.utils;

/**
 * Web service output helpers.
 */
public final class WSUtils {

  public static String removeHeadersFromReport(String report) {
    String text = "";
    boolean header = false;
    for (String line : report.split("\n")) {
      if (line.isEmpty())
        header = false;
      else if (line.charAt(0) == '1')
        header = true;
      else if (!header)
        text += line.substring(1) + "\n";
    }
    return text;
  }
}
