/*
 * Background Eclipse job that posts its SCL text to a connection URL; on an HTTP 200 reply it
 * keeps the reply body stream, cast to the requested type, for getOutput, and any other code or an
 * I/O failure ends the job with an error status holding the error body or exception text.
 */
package com.ca.endevor.jobs;

import com.ca.endevor.service.EndevorStatus;

import java.io.IOException;
import java.net.*;

import org.eclipse.core.runtime.*;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Posts SCL to the SCM's web service.
 */
public class SubmitSCLJob<T> extends Job {
  private String connection;
  private String scl;
  private Class<T> outputClass;
  /**
   * Null until run succeeds, so read it only after the job has finished, for example after a join.
   */
  private T output;

  public SubmitSCLJob(String connection, String scl, String name, Object unused,
      Class<T> outputClass) {
    super(name);
    this.connection = connection;
    this.scl = scl;
    this.outputClass = outputClass;
  }

  public T getOutput() {
    return output;
  }

  @Override
  protected IStatus run(IProgressMonitor monitor) {
    try {
      HttpURLConnection http = (HttpURLConnection) new URL(connection).openConnection();
      http.setDoOutput(true);
      // Turning on output makes HttpURLConnection send a POST; the SCL goes as bytes in the
      // platform default charset.
      http.getOutputStream().write(scl.getBytes());
      if (http.getResponseCode() != HttpURLConnection.HTTP_OK)
        return new EndevorStatus(IStatus.ERROR, new String(http.getErrorStream().readAllBytes()));
      output = outputClass.cast(http.getInputStream());
      return new EndevorStatus(IStatus.OK, "");
    } catch (IOException e) {
      return new EndevorStatus(IStatus.ERROR, e.toString());
    }
  }
}
