// Stand-in: the IDE workbench.
package org.eclipse.ui;

public interface IWorkbench {
  IWorkbenchWindow getActiveWorkbenchWindow();
}
