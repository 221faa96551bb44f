// Stand-in: IDE workspace file.
package org.eclipse.core.resources;

import java.io.InputStream;

import org.eclipse.core.runtime.*;

public interface IFile {
  String getName();

  IPath getFullPath();

  boolean exists();

  InputStream getContents() throws CoreException;

  /**
   * Replaces an existing file, where Eclipse's create fails instead.
   */
  default void create(InputStream source, boolean force, IProgressMonitor monitor)
      throws CoreException {
    setContents(source, force, false, monitor);
  }

  void setContents(InputStream source, boolean force, boolean keepHistory,
      IProgressMonitor monitor) throws CoreException;

  void setResourceAttributes(ResourceAttributes attributes);
}
