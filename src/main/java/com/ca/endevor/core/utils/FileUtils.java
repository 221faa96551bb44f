/*
 * Returns a handle to a named file inside a project folder, creating that folder first if it is
 * missing; the file itself is not created.
 */
package com.ca.endevor.core.utils;

import org.eclipse.core.resources.*;

/**
 * Workspace file helpers.
 */
public final class FileUtils {

  public static IFile getResourceFromDir(String fileName, String dirName, IProject project) {
    IFolder folder = project.getFolder(dirName);
    if (!folder.exists())
      folder.create(true, true, null);
    return folder.getFile(fileName);
  }
}
