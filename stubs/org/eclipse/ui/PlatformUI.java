// Stand-in: the IDE workbench; a window is always active.
package org.eclipse.ui;

public final class PlatformUI {

  public static IWorkbench getWorkbench() {
    return () -> new IWorkbenchWindow() { };
  }
}
