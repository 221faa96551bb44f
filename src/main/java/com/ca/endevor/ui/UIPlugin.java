/*
 * Static helpers that find a workspace project by name and write errors to this class's log4j
 * logger.
 */
package com.ca.endevor.ui;

import org.apache.log4j.Logger;
import org.eclipse.core.resources.*;
import org.eclipse.core.runtime.IStatus;

/**
 * The plug-in's workspace and log.
 */
public final class UIPlugin {
  private static final Logger LOGGER = Logger.getLogger(UIPlugin.class);

  public static IProject getEclipseProject(String name) {
    return ResourcesPlugin.getWorkspace().getRoot().getProject(name);
  }

  public static void log(IStatus status) {
    // Logs at error level whatever the status's severity, with its exception, if any, as the
    // cause.
    LOGGER.error(status.getMessage(), status.getException());
  }

  public static void logError(Exception e) {
    LOGGER.error(e.getMessage(), e);
  }
}
