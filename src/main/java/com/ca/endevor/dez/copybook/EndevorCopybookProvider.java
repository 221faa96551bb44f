/*
 * Resolves COBOL COPY statements for files in Endevor projects by looking up the element's
 * matching component and fetching its text, falling back to the inherited lookup when nothing
 * matches. A matching component is fetched from an already registered temp file, an Endevor
 * retrieve job, or an SCL print of its dataset member. The result is written to a read-only
 * workspace file and registered with TempFileManager. findCopybookPath opens the stream and stores
 * it in a field that getCopybookInputStream returns, so that call must come first.
 */
package com.ca.endevor.dez.copybook;

import com.ca.endevor.core.utils.FileUtils;
import com.ca.endevor.core.utils.IOUtils;
import com.ca.endevor.core.utils.WSUtils;
import com.ca.endevor.element.TempFileManager;
import com.ca.endevor.element.actionopts.RetrieveActionOptions;
import com.ca.endevor.jobs.EndevorPluginJobManager;
import com.ca.endevor.jobs.SubmitSCLJob;
import com.ca.endevor.jobs.elements.RetrieveElementJob;
import com.ca.endevor.model.Component;
import com.ca.endevor.model.Project;
import com.ca.endevor.model.ProjectController;
import com.ca.endevor.model.entities.BaseElement;
import com.ca.endevor.model.entities.Element;
import com.ca.endevor.ui.UIPlugin;
import com.ibm.systemz.cobol.editor.core.copy.parser.Ast.CopyStatement;
import com.ibm.systemz.cobol.editor.core.ftt.FttCopybookProvider;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.List;

import lpg.runtime.Monitor;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourceAttributes;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;

public class EndevorCopybookProvider extends FttCopybookProvider {
  /**
   * Stream opened by findCopybookPath for the resolved Endevor copybook; null makes
   * getCopybookInputStream defer to the superclass.
   */
  private InputStream copybookInputStream = null;

  public EndevorCopybookProvider(CopyStatement copyStatement, IProject project, IFile file,
      Monitor monitor, boolean useCache, int marginR) {
    super(copyStatement, project, file, monitor, useCache, marginR);
  }

  @Override
  protected final IPath findCopybookPath(IProject srcProj, IFile srcFile, String library,
      String copybookName) {
    IFile copybookFile = retrieveComponent(srcFile, srcProj, copybookName);
    if (copybookFile == null) {
      // Cleared so a stream left from an earlier lookup on this instance is not served for a
      // copybook the superclass resolves.
      copybookInputStream = null;
      return super.findCopybookPath(srcProj, srcFile, library, copybookName);
    }
    IPath copybookPath = copybookFile.getFullPath();
    try {
      copybookInputStream = copybookFile.getContents();
    } catch (CoreException e) {
      // On failure the path is still returned and the field keeps its prior value.
      e.printStackTrace();
    }
    return copybookPath;
  }

  @Override
  protected final InputStream getCopybookInputStream() {
    return copybookInputStream != null ? copybookInputStream : super.getCopybookInputStream();
  }

  /**
   * Returns null when the project is unknown to ProjectController, the file maps to no Element, or
   * no component matches. Matching is case-insensitive, first on element name, then on dataset
   * member name. A match whose retrieval fails or is cancelled ends the whole search with null
   * rather than trying later components.
   */
  private IFile retrieveComponent(IFile file, IProject project, String copybookName) {
    IFile compFile = null;
    Project endevorProject = ProjectController.getInstance().getProject(project.getName());
    if (endevorProject == null)
      return null;
    BaseElement baseEle = TempFileManager.getInstance().getElement(1, file);
    if (baseEle == null || !(baseEle instanceof Element))
      return null;
    Element ele = (Element) baseEle;
    List<Component> compList = ele.getComponents();
    if (compList == null)
      return null;
    for (Component component : compList) {
      // Only components whose type value is 1 are considered.
      if (component.getComponentType().intValue() != 1)
        continue;
      // Starts writable so an existing read-only copy can be overwritten before it is locked again
      // below.
      ResourceAttributes attributes = new ResourceAttributes();
      attributes.setReadOnly(false);
      InputStream inputStream = null;
      /* try to retrieve the copybook as an Endevor element */
      try {
        if (component.getElementName() != null
            && component.getElementName().equalsIgnoreCase(copybookName)) {
          // A component already registered with TempFileManager is reused without contacting the
          // server.
          compFile = TempFileManager.getInstance().findComponent(component);
          if (compFile != null)
            return compFile;
          // Target file is named after the element and placed by the source file name plus
          // ".comp"; it is only created once content arrives.
          compFile =
              FileUtils.getResourceFromDir(component.getElementName(), file.getName() + ".comp",
                  UIPlugin.getEclipseProject(project.getName()));
          RetrieveActionOptions options = new RetrieveActionOptions();
          options.setCcid(endevorProject.getCCID());
          options.setComment(endevorProject.getDescription());
          options.setNoSignout(true);
          options.setSearch(true);
          RetrieveElementJob retrieveJob =
              new RetrieveElementJob(endevorProject.getConnectionObject(), component, options);
          // Blocks until the job finishes so its result and stream can be read on the next lines.
          EndevorPluginJobManager.getInstance().scheduleBlocking(retrieveJob);
          IStatus status = retrieveJob.getResult();
          inputStream = retrieveJob.getStream();
          if (inputStream == null || status.getSeverity() == IStatus.CANCEL
              || status.getSeverity() == IStatus.ERROR)
            return null;
        }
        /* If copybook not found, print the member from its dataset */
        if (inputStream == null && component.getMember() != null
            && component.getMember().equalsIgnoreCase(copybookName)) {
          // Reached when no element stream was obtained, e.g. the element name differs from the
          // copybook name but the member name matches.
          compFile = TempFileManager.getInstance().findComponent(component);
          if (compFile != null)
            return compFile;
          compFile =
              FileUtils.getResourceFromDir(component.getMember(), file.getName() + ".comp",
                  UIPlugin.getEclipseProject(project.getName()));
          // For member COPYA in dataset A.B this builds PRINT MEMBER 'COPYA' FROM DSNAME 'A.B' TO
          // LOCALFILE .
          String requestSCL =
              "PRINT MEMBER '" + component.getMember() + "' FROM DSNAME '" + component.getDsn()
                  + "' TO LOCALFILE .";
          SubmitSCLJob<InputStream> submitJob =
              new SubmitSCLJob<InputStream>(endevorProject.getConnectionObject(), requestSCL, "E",
                  null, InputStream.class);
          EndevorPluginJobManager.getInstance().scheduleBlocking(submitJob);
          inputStream = submitJob.getOutput();
          // Only ERROR severity or missing output aborts here.
          if (inputStream == null || submitJob.getResult().getSeverity() == IStatus.ERROR)
            return null;
          /* remove report headers from the printed member */
          String report = IOUtils.readInputStreamToString(inputStream);
          String printedMember = WSUtils.removeHeadersFromReport(report);
          // Re-encoded with the platform default charset, since getBytes is given none.
          inputStream = new ByteArrayInputStream(printedMember.getBytes());
        }
        /* If copybook retrieved */
        if (inputStream != null) {
          if (!compFile.exists())
            compFile.create(inputStream, true, null);
          else {
            compFile.setResourceAttributes(attributes);
            compFile.setContents(inputStream, true, false, null);
          }
          // Locked read-only and registered so later lookups return it through findComponent
          // without another server call.
          attributes.setReadOnly(true);
          compFile.setResourceAttributes(attributes);
          TempFileManager.getInstance().addComponent(compFile, component);
          return compFile;
        }
      } catch (CoreException e) {
        // A workspace failure aborts the whole search, not just this component.
        UIPlugin.logError(e);
        return null;
      }
    }
    return null;
  }
}
