// Stand-in: IDE workbench type.
package org.eclipse.ui;

public interface IEditorDescriptor {
}
