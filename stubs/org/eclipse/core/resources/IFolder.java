// Stand-in: IDE workspace folder.
package org.eclipse.core.resources;

import org.eclipse.core.runtime.IProgressMonitor;

public interface IFolder {
  boolean exists();

  /**
   * Omits Eclipse's CoreException.
   */
  void create(boolean force, boolean local, IProgressMonitor monitor);

  IFile getFile(String name);
}
