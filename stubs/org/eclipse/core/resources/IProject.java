// Stand-in: IDE workspace project.
package org.eclipse.core.resources;

public interface IProject extends IFolder {
  String getName();

  IFolder getFolder(String name);
}
