// Stand-in: IDE workbench window.
package org.eclipse.ui;

public interface IWorkbenchWindow {
}
