// Stand-in: IDE workspace read-only flag.
package org.eclipse.core.resources;

public class ResourceAttributes {
  boolean readOnly;

  public void setReadOnly(boolean readOnly) {
    this.readOnly = readOnly;
  }
}
