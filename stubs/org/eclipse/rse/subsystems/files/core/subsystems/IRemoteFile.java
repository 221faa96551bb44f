// Stand-in: a remote USS file of the IDE.
package org.eclipse.rse.subsystems.files.core.subsystems;

public interface IRemoteFile {
  String getParentPath();

  String getName();
}
