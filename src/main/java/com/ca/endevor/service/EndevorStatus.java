package com.ca.endevor.service;

import org.eclipse.core.runtime.Status;

/**
 * The status of a request to the SCM.
 */
public class EndevorStatus extends Status {

  public EndevorStatus(int severity, String message) {
    super(severity, "com.ca.endevor", message);
  }
}
