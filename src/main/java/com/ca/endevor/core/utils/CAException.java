/*
 * A checked Eclipse exception that carries the status describing a failure.
 */
package com.ca.endevor.core.utils;

import org.eclipse.core.runtime.*;

/**
 * The plug-in's checked exception.
 */
public class CAException extends CoreException {

  public CAException(IStatus status) {
    super(status);
  }
}
