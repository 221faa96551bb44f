// Stand-in: IDE workbench type.
package org.eclipse.ui;

public class PartInitException extends Exception {
}
