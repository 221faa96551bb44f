/*
 * Reads a stream to its end as text and turns a read failure into a CoreException whose error
 * status holds the exception text.
 */
package com.ca.endevor.core.utils;

import java.io.*;

import org.eclipse.core.runtime.*;

/**
 * Stream helpers.
 */
public final class IOUtils {

  public static String readInputStreamToString(InputStream inputStream) throws CoreException {
    try {
      // Decodes with the platform default charset and leaves the stream open for the caller to
      // close.
      return new String(inputStream.readAllBytes());
    } catch (IOException e) {
      throw new CoreException(Status.error(e.toString()));
    }
  }
}
