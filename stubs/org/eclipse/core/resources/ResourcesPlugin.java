// Stand-in: the IDE workspace; a resource is the file of its path under property "workspace".
package org.eclipse.core.resources;

import java.io.*;
import java.nio.file.*;

import org.eclipse.core.runtime.*;
import org.eclipse.core.runtime.Path;

public final class ResourcesPlugin extends File implements IProject, IFile {
  private IPath path;

  private ResourcesPlugin(IPath path) {
    super(System.getProperty("workspace") + path);
    this.path = path;
  }

  public static ResourcesPlugin getWorkspace() {
    return new ResourcesPlugin(Path.ROOT);
  }

  public ResourcesPlugin getRoot() {
    return this;
  }

  public ResourcesPlugin getProject(String name) {
    return getFolder(name);
  }

  public ResourcesPlugin getFolder(String name) {
    return new ResourcesPlugin(path.append(name));
  }

  public ResourcesPlugin getFile(String name) {
    return getFolder(name);
  }

  public IPath getFullPath() {
    return path;
  }

  /**
   * Makes missing parents too and raises no error if the folder exists, whereas an Eclipse
   * folder's create fails in both cases.
   */
  public void create(boolean force, boolean local, IProgressMonitor monitor) {
    mkdirs();
  }

  public InputStream getContents() throws CoreException {
    try {
      return new FileInputStream(this);
    } catch (IOException e) {
      throw new CoreException(Status.error(e.toString()));
    }
  }

  public void setContents(InputStream source, boolean force, boolean keepHistory,
      IProgressMonitor monitor) throws CoreException {
    try {
      Files.copy(source, toPath(), StandardCopyOption.REPLACE_EXISTING);
    } catch (IOException e) {
      throw new CoreException(Status.error(e.toString()));
    }
  }

  public void setResourceAttributes(ResourceAttributes attributes) {
    setWritable(!attributes.readOnly);
  }
}
