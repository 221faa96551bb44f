/*
 * Hands the COBOL editor an EndevorCopybookProvider for each COPY statement and claims support
 * only for projects registered with ProjectController.
 */
package com.ca.endevor.dez.copybook;

import com.ca.endevor.model.ProjectController;
import com.ibm.systemz.cobol.editor.core.copy.handler.ICopybookProvider;
import com.ibm.systemz.cobol.editor.core.copy.handler.ICopybookProviderFactory;
import com.ibm.systemz.cobol.editor.core.copy.handler.ICopybookProviderFactory2;
import com.ibm.systemz.cobol.editor.core.copy.parser.Ast.CopyStatement;

import lpg.runtime.Monitor;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.ui.IEditorDescriptor;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PartInitException;

public class EndevorCopybookProviderFactory
    implements ICopybookProviderFactory, ICopybookProviderFactory2 {

  /**
   * Support level reported for projects ProjectController knows; all others get 0.
   */
  static final int CUSTOM = 4;

  /* uses a right margin of column 73 */
  public final ICopybookProvider getCopybookProvider(CopyStatement copyStatement,
      IProject project, IFile file, Monitor monitor, boolean useCache) {
    return new EndevorCopybookProvider(copyStatement, project, file, monitor, useCache, 73);
  }

  public final ICopybookProvider getCopybookProvider(CopyStatement copyStatement,
      IProject project, IFile file, Monitor monitor, boolean useCache, int marginR) {
    // Same provider, with the caller's right margin passed through instead of the fixed one.
    return new EndevorCopybookProvider(copyStatement, project, file, monitor, useCache, marginR);
  }

  public final IEditorPart openCopybookFile(IFile file, IEditorDescriptor editorDescriptor)
      throws PartInitException {
    // Always returns null without opening an editor.
    return null;
  }

  /**
   * Membership is checked by Eclipse project name, so an unregistered project falls back to other
   * factories' levels.
   */
  public final int supportLevel(IProject project, IFile file) {
    if (ProjectController.getInstance().contains(project.getName())) {
      return CUSTOM;
    }
    return 0;
  }
}
