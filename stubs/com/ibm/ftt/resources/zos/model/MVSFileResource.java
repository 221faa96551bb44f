// Stand-in: a remote dataset, or a member of one, of the IDE.
package com.ibm.ftt.resources.zos.model;

public class MVSFileResource {
  private MVSFileResource parent;
  private String name;

  public MVSFileResource(MVSFileResource parent, String name) {
    this.parent = parent;
    this.name = name;
  }

  public MVSFileResource getParentRemoteFile() {
    return parent;
  }

  public boolean isFile() {
    return parent != null;
  }

  public String getName() {
    return name;
  }

  public String getNameWithExt() {
    return name;
  }

  public String getFileExtension() {
    return name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : null;
  }
}
