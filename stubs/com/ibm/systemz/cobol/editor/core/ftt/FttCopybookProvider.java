// Stand-in: the IDE COBOL editor's base provider, which finds nothing here.
package com.ibm.systemz.cobol.editor.core.ftt;

import com.ibm.systemz.cobol.editor.core.copy.handler.ICopybookProvider;
import com.ibm.systemz.cobol.editor.core.copy.parser.Ast.CopyStatement;

import java.io.InputStream;

import lpg.runtime.Monitor;

import org.eclipse.core.resources.*;
import org.eclipse.core.runtime.IPath;

public class FttCopybookProvider implements ICopybookProvider {
  private String name;
  private IProject project;
  private IFile file;

  public FttCopybookProvider(CopyStatement copyStatement, IProject project, IFile file,
      Monitor monitor, boolean useCache, int marginR) {
    name = copyStatement.name;
    this.project = project;
    this.file = file;
  }

  /**
   * Always null here, unlike the IDE's search for the copybook, so getContents gives null unless
   * overridden.
   */
  protected IPath findCopybookPath(IProject project, IFile file, String library, String name) {
    return null;
  }

  protected InputStream getCopybookInputStream() {
    return null;
  }

  public InputStream getContents() {
    return findCopybookPath(project, file, null, name) == null ? null : getCopybookInputStream();
  }
}
